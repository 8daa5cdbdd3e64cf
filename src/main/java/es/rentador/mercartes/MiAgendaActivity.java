/*
 * Declares no members; lifecycle and drawing come entirely from Activity.
 */
package es.rentador.mercartes;

import android.app.Activity;

public class MiAgendaActivity extends Activity {
}
