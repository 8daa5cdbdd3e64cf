package es.rentador.mercartes;

import android.app.Activity;

/**
 * Declares no members; MenuTest expects the Configuracion option, the last one, to name it.
 */
public class SettingsActivity extends Activity {
}
