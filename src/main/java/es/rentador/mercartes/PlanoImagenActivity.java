/*
 * Declares no members; MenuTest expects the Plano option to name it when PLANO_IMAGEN is on.
 */
package es.rentador.mercartes;

import android.app.Activity;

public class PlanoImagenActivity extends Activity {
}
