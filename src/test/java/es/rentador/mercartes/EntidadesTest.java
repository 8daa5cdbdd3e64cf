/*
 * Checks how Config.cargaEntidades and Config.actualizaEntidadesConLogin fill
 * RegistroEntidades.entidades from the static credentials in Config.email, Config.password and
 * Config.rentadorCode, and from Config's feature flags. Each test sets Config fields, calls the
 * loader, and reads entries back through entidad, which matches on the type of each entry's
 * modelo. The Config fields are static and shared across tests, so restaura puts them back after
 * every test. For the update path, cargaEntidades must run first so there are entries to rewrite.
 * Expected URLs are built with Uri.encode, so any change in parameter order or escaping inside
 * Config breaks the exact string comparisons.
 */
package es.rentador.mercartes;

import android.content.Context;
import android.net.Uri;

import es.rentador.mercartes.model.Cita;
import es.rentador.mercartes.model.Meteo;
import es.rentador.mercartes.model.Producto;
import es.rentador.mercartes.model.RegistroEntidades;
import es.rentador.mercartes.model.RegistroEntidades.Entidad;
import es.rentador.mercartes.model.networking.Conversacion;
import es.rentador.mercartes.model.networking.MatchMakingCheck;
import es.rentador.mercartes.model.networking.Participante;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EntidadesTest {

    /**
     * The space and '@' make escaping visible: Uri.encode turns this into
     * "ana%20maria%40feria.example".
     */
    private static final String EMAIL = "ana maria@feria.example";
    /**
     * Encoded as "cl%40ve%201", so a raw value pasted into a URL would fail the comparisons.
     */
    private static final String PASSWORD = "cl@ve 1";
    /**
     * Encoded as "RC%207" in the xeriacode parameter.
     */
    private static final String CODIGO = "RC 7";

    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Resets the static Config fields each test changes to fixed values (empty credentials,
     * password login on, networking check off). The registry list itself is not cleared here, so
     * each test reloads it before reading.
     */
    @After
    public void restaura() {
        Config.email = "";
        Config.password = "";
        Config.rentadorCode = "";
        Config.TIENE_LOGIN_CON_PASSWORD = true;
        Config.TIENE_NETWORKING_CHECK_CITAS = false;
    }

    /**
     * With no credentials, the entries tied to a user stay inactive. MatchMakingCheck has no entry
     * at all here, whereas actualizaConLogin, which turns TIENE_NETWORKING_CHECK_CITAS on first,
     * finds one.
     */
    @Test
    public void registroSinLogin() {
        Config.cargaEntidades(ctx);

        // The test requires only that the static d flag is true after loading.
        assertTrue(RegistroEntidades.d);
        assertFalse(entidad(Participante.class).activa);
        assertFalse(entidad(Conversacion.class).activa);
        assertFalse(entidad(Cita.class).activa);
        assertNull(entidad(MatchMakingCheck.class));
        // Entidad's g starts as true, so this false value shows that cargaEntidades changes it for
        // Producto.
        assertFalse(entidad(Producto.class).g);
        Entidad meteo = entidad(Meteo.class);
        // The weather entry's url carries no login data: just WS_METEO plus the ciudad string
        // resource escaped by Uri.encode.
        assertEquals(Config.WS_METEO + Uri.encode(ctx.getString(R.string.ciudad)), meteo.url);
        // The weather entry is active exactly as TIENE_METEO says, whatever the login state.
        assertEquals(Config.TIENE_METEO, meteo.activa);
    }

    /**
     * Credentials are set before cargaEntidades, so the first load already builds the login URLs.
     * In those URLs the credential parameter comes before email.
     */
    @Test
    public void registroConLogin() {
        Config.email = EMAIL;
        Config.password = PASSWORD;
        Config.rentadorCode = CODIGO;
        Config.cargaEntidades(ctx);

        participantesYConversacionesDelUsuario();
        assertTrue(entidad(Cita.class).activa);
        // Password form, e.g.
        // "?passext=cl%40ve%201&email=ana%20maria%40feria.example&soloaceptadas=1" after WS_CITA.
        assertEquals(Config.WS_CITA + "?passext=" + Uri.encode(PASSWORD) + "&email=" + Uri.encode(EMAIL) + "&soloaceptadas=1",
                entidad(Cita.class).urlLogin);

        // The flag is read only during loading, so the registry must be reloaded before the new
        // URL shows up.
        Config.TIENE_LOGIN_CON_PASSWORD = false;
        Config.cargaEntidades(ctx);
        // With password login off, the rentador code replaces the password in a xeriacode
        // parameter, e.g. "?xeriacode=RC%207&email=...".
        assertEquals(Config.WS_CITA + "?xeriacode=" + Uri.encode(CODIGO) + "&email=" + Uri.encode(EMAIL) + "&soloaceptadas=1",
                entidad(Cita.class).urlLogin);
    }

    /**
     * Loads the entries first, then sets credentials and calls the update method. Unlike
     * cargaEntidades, it puts email before passext in the Cita URL.
     */
    @Test
    public void actualizaConLogin() {
        Config.TIENE_NETWORKING_CHECK_CITAS = true;
        Config.cargaEntidades(ctx);
        Config.email = EMAIL;
        Config.password = PASSWORD;
        Config.actualizaEntidadesConLogin(ctx);

        assertTrue(entidad(Cita.class).activa);
        // Same values as in registroConLogin, but the order is
        // "?email=...&passext=...&soloaceptadas=1", so each builder has its own fixed order.
        assertEquals(Config.WS_CITA + "?email=" + Uri.encode(EMAIL) + "&passext=" + Uri.encode(PASSWORD) + "&soloaceptadas=1",
                entidad(Cita.class).urlLogin);
        participantesYConversacionesDelUsuario();
        assertTrue(entidad(MatchMakingCheck.class).activa);
        // This URL is built on WS_URL rather than WS_NETW_URL. It is WS_CLAVE as a path segment
        // followed by email and passext, with no soloaceptadas.
        assertEquals(Config.WS_URL + "/SubeMatchMakingCheck/" + Config.WS_CLAVE + "?email=" + Uri.encode(EMAIL) + "&passext=" + Uri.encode(PASSWORD),
                entidad(MatchMakingCheck.class).urlLogin);

        // TIENE_LOGIN_CON_PASSWORD is still true, yet an empty password with a code set is enough
        // to get the xeriacode form.
        Config.password = "";
        Config.rentadorCode = CODIGO;
        Config.actualizaEntidadesConLogin(ctx);
        // On this path the xeriacode form keeps xeriacode first, then email, unlike the
        // email-first password form above.
        assertEquals(Config.WS_CITA + "?xeriacode=" + Uri.encode(CODIGO) + "&email=" + Uri.encode(EMAIL) + "&soloaceptadas=1",
                entidad(Cita.class).urlLogin);
    }

    /**
     * Shared by both login tests, so the load and update paths must produce identical URLs. Both
     * URLs use WS_NETW_URL with clave=WS_CLAVE, then user and password taken from the raw
     * password.
     */
    private static void participantesYConversacionesDelUsuario() {
        String usuario = "&user=" + Uri.encode(EMAIL) + "&password=" + Uri.encode(PASSWORD);
        assertTrue(entidad(Participante.class).activa);
        assertEquals(Config.WS_NETW_URL + "/DameParticipantes/?clave=" + Config.WS_CLAVE + usuario, entidad(Participante.class).urlLogin);
        assertTrue(entidad(Conversacion.class).activa);
        assertEquals(Config.WS_NETW_URL + "/DameConversaciones/?clave=" + Config.WS_CLAVE + usuario, entidad(Conversacion.class).urlLogin);
    }

    /**
     * Returns the first entry whose modelo is an instance of the given type, or null when there is
     * none. A null modelo never matches, since isInstance(null) is false.
     */
    private static Entidad entidad(Class<?> tipo) {
        for (Entidad entidad : RegistroEntidades.entidades) if (tipo.isInstance(entidad.modelo)) return entidad;
        return null;
    }
}
