/*
 * Declares no members; MenuTest expects the Plano option to name it with the default flags.
 */
package es.rentador.mercartes;

import android.app.Activity;

public class PlanoActivity extends Activity {
}
