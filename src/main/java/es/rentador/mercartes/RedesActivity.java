/*
 * Declares no members, so it keeps Activity's default behaviour; MenuTest expects the Redes option
 * to name it.
 */
package es.rentador.mercartes;

import android.app.Activity;

public class RedesActivity extends Activity {
}
