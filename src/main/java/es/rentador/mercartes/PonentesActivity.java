/*
 * Declares no members; MenuTest expects the Actividades option to name it.
 */
package es.rentador.mercartes;

import android.app.Activity;

public class PonentesActivity extends Activity {
}
