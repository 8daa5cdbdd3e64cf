/*
 * Checks the drawer menu that Config.cargaOpcionesMenu builds and that s shows. The first test
 * reads the ListView that s installs as its content and compares every adapter item, index by
 * index, against three parallel expectations: key, screen class and title string. It also checks
 * the Expositores option's filter and extras. The second test changes Config flags and values one
 * at a time, reloads the options through opcion after each change, and restores the changed fields
 * in a finally block, because they are static and outlive the test.
 */
package es.rentador.mercartes;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void inicioMuestraLasOpcionesDeLosFlags() {
        s inicio = Robolectric.buildActivity(s.class).setup().get();
        // setContentView puts the ListView as the only child of android.R.id.content, hence child
        // 0.
        ListView lista = (ListView) ((ViewGroup) inicio.findViewById(android.R.id.content)).getChildAt(0);

        // These three lists must stay aligned: entry i of each describes option i, and eleven
        // entries are expected with the defaults.
        List<String> claves = Arrays.asList("Inicio", "Expositores", "Profesionales", "Agenda", "Actividades",
                "Acreditacion", "Mensajes", "Redes", "Plano", "Docs", "Configuracion");
        List<Class<?>> pantallas = Arrays.asList(s.class, ListadoActivity.class, ListadoActivity.class,
                ListadoActivity.class, PonentesActivity.class, AcreditacionActivity.class, MensajesActivity.class,
                RedesActivity.class, PlanoActivity.class, DocsActivity.class, SettingsActivity.class);
        // Titles do not always follow the keys: Agenda expects opcion_actividades and Actividades
        // expects opcion_ponentes.
        int[] titulos = {R.string.opcion_inicio, R.string.opcion_expositores, R.string.opcion_nuestros_profesionales,
                R.string.opcion_actividades, R.string.opcion_ponentes, R.string.opcion_acreditacion,
                R.string.opcion_mensajes, R.string.opcion_redes_sociales, R.string.opcion_plano, R.string.opcion_docs,
                R.string.opcion_configuracion};

        assertEquals(claves.size(), lista.getAdapter().getCount());
        for (int i = 0; i < claves.size(); i++) {
            OpcionMenu opcion = (OpcionMenu) lista.getAdapter().getItem(i);
            assertEquals(claves.get(i), opcion.clave);
            assertEquals(pantallas.get(i), opcion.pantalla);
            // getView with a null convertView inflates a new row, so this checks the title text
            // that s's adapter sets rather than toString().
            TextView fila = (TextView) lista.getAdapter().getView(i, null, lista);
            assertEquals(inicio.getString(titulos[i]), fila.getText().toString());
        }
        OpcionMenu expositores = Config.opcionesMenu.get(1);
        // The filter is a SQL fragment that keeps its surrounding spaces, so it can be appended to
        // a query as is.
        assertEquals(" and expositor.tipo=2 ", expositores.filtro);
        // getBoolean falls back to true, so only a key stored explicitly as false passes.
        assertFalse(expositores.extras.getBoolean("filtro_sector", true));
        assertFalse(expositores.extras.getBoolean("filtro_sector_texto", true));
    }

    @Test
    public void planoInicioYAgendaSegunSusAjustes() {
        Context ctx = RuntimeEnvironment.getApplication();
        // Saved so the finally block can put back the real plan URL. Every other field is reset to
        // a fixed value instead.
        String urlPlano = Config.app.URLPlano;
        try {
            // With PLANO_IMAGEN on and an empty app URL, the Plano option takes URL_PLANO_IMAGEN.
            Config.PLANO_IMAGEN = true;
            Config.URL_PLANO_IMAGEN = "file:android_asset/plano.png";
            Config.app.URLPlano = "";
            OpcionMenu plano = opcion(ctx, "Plano");
            assertEquals("file:android_asset/plano.png", plano.url);
            assertEquals(PlanoImagenActivity.class, plano.pantalla);

            // A non-empty URLPlano from the web service takes precedence over URL_PLANO_IMAGEN,
            // while the screen stays PlanoImagenActivity.
            Config.app.URLPlano = "https://plano.example/expo";
            plano = opcion(ctx, "Plano");
            assertEquals("https://plano.example/expo", plano.url);
            assertEquals(PlanoImagenActivity.class, plano.pantalla);

            Config.ES_INICIO_WEB = true;
            assertEquals(Config.URL_HOME, opcion(ctx, "Inicio").url);

            Config.OCULTA_AGENDA = false;
            assertEquals(MiAgendaExpositoresActivity.class, opcion(ctx, "MiAgenda").pantalla);
            // The count catches duplicates, since the options are rebuilt many times in this test.
            assertEquals(1, Config.opcionesMenu.stream().filter(o -> o.clave.equals("MiAgenda")).count());
        } finally {
            Config.PLANO_IMAGEN = false;
            Config.URL_PLANO_IMAGEN = "";
            Config.app.URLPlano = urlPlano;
            Config.ES_INICIO_WEB = false;
            Config.OCULTA_AGENDA = true;
        }
    }

    /**
     * Rebuilds the options on every call so the latest flag values apply. It fails the test with
     * AssertionError when no option has the key.
     */
    private static OpcionMenu opcion(Context ctx, String clave) {
        Config.cargaOpcionesMenu(ctx);
        for (OpcionMenu opcion : Config.opcionesMenu) if (opcion.clave.equals(clave)) return opcion;
        throw new AssertionError("no option " + clave);
    }
}
