package es.rentador.mercartes;

import android.content.Context;
import android.net.Uri;

import es.rentador.mercartes.model.Cita;
import es.rentador.mercartes.model.Meteo;
import es.rentador.mercartes.model.Producto;
import es.rentador.mercartes.model.a_2;
import es.rentador.mercartes.model.a_2.a_3;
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

    private static final String EMAIL = "ana maria@feria.example";
    private static final String PASSWORD = "cl@ve 1";
    private static final String CODIGO = "RC 7";

    private final Context ctx = RuntimeEnvironment.getApplication();

    @After
    public void restaura() {
        Config.email = "";
        Config.password = "";
        Config.rentadorCode = "";
        Config.TIENE_LOGIN_CON_PASSWORD = true;
        Config.TIENE_NETWORKING_CHECK_CITAS = false;
    }

    @Test
    public void registroSinLogin() {
        Config.cargaEntidades(ctx);

        assertTrue(a_2.d);
        assertFalse(entidad(Participante.class).d);
        assertFalse(entidad(Conversacion.class).d);
        assertFalse(entidad(Cita.class).d);
        assertNull(entidad(MatchMakingCheck.class));
        assertFalse(entidad(Producto.class).g);
        a_3 meteo = entidad(Meteo.class);
        assertEquals(Config.WS_METEO + Uri.encode(ctx.getString(R.string.ciudad)), meteo.e);
        assertEquals(Config.TIENE_METEO, meteo.d);
    }

    @Test
    public void registroConLogin() {
        Config.email = EMAIL;
        Config.password = PASSWORD;
        Config.rentadorCode = CODIGO;
        Config.cargaEntidades(ctx);

        participantesYConversacionesDelUsuario();
        assertTrue(entidad(Cita.class).d);
        assertEquals(Config.WS_CITA + "?passext=" + Uri.encode(PASSWORD) + "&email=" + Uri.encode(EMAIL) + "&soloaceptadas=1",
                entidad(Cita.class).c);

        Config.TIENE_LOGIN_CON_PASSWORD = false;
        Config.cargaEntidades(ctx);
        assertEquals(Config.WS_CITA + "?xeriacode=" + Uri.encode(CODIGO) + "&email=" + Uri.encode(EMAIL) + "&soloaceptadas=1",
                entidad(Cita.class).c);
    }

    @Test
    public void actualizaConLogin() {
        Config.TIENE_NETWORKING_CHECK_CITAS = true;
        Config.cargaEntidades(ctx);
        Config.email = EMAIL;
        Config.password = PASSWORD;
        Config.actualizaEntidadesConLogin(ctx);

        assertTrue(entidad(Cita.class).d);
        assertEquals(Config.WS_CITA + "?email=" + Uri.encode(EMAIL) + "&passext=" + Uri.encode(PASSWORD) + "&soloaceptadas=1",
                entidad(Cita.class).c);
        participantesYConversacionesDelUsuario();
        assertTrue(entidad(MatchMakingCheck.class).d);
        assertEquals(Config.WS_URL + "/SubeMatchMakingCheck/" + Config.WS_CLAVE + "?email=" + Uri.encode(EMAIL) + "&passext=" + Uri.encode(PASSWORD),
                entidad(MatchMakingCheck.class).c);

        Config.password = "";
        Config.rentadorCode = CODIGO;
        Config.actualizaEntidadesConLogin(ctx);
        assertEquals(Config.WS_CITA + "?xeriacode=" + Uri.encode(CODIGO) + "&email=" + Uri.encode(EMAIL) + "&soloaceptadas=1",
                entidad(Cita.class).c);
    }

    private static void participantesYConversacionesDelUsuario() {
        String usuario = "&user=" + Uri.encode(EMAIL) + "&password=" + Uri.encode(PASSWORD);
        assertTrue(entidad(Participante.class).d);
        assertEquals(Config.WS_NETW_URL + "/DameParticipantes/?clave=" + Config.WS_CLAVE + usuario, entidad(Participante.class).c);
        assertTrue(entidad(Conversacion.class).d);
        assertEquals(Config.WS_NETW_URL + "/DameConversaciones/?clave=" + Config.WS_CLAVE + usuario, entidad(Conversacion.class).c);
    }

    private static a_3 entidad(Class<?> tipo) {
        for (a_3 entidad : a_2.g) if (tipo.isInstance(entidad.a)) return entidad;
        return null;
    }
}
