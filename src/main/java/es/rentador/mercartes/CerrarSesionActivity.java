/*
 * Declares no members, so it runs with Activity's default behaviour unchanged.
 */
package es.rentador.mercartes;

import android.app.Activity;

public class CerrarSesionActivity extends Activity {
}
