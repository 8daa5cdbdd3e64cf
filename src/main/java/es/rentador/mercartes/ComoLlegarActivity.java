/*
 * Declares no members, so it keeps Activity's default behaviour unchanged.
 */
package es.rentador.mercartes;

import android.app.Activity;

public class ComoLlegarActivity extends Activity {
}
