/*
 * Declares no members; MenuTest expects the MiAgenda option to name it once OCULTA_AGENDA is off.
 */
package es.rentador.mercartes;

import android.app.Activity;

public class MiAgendaExpositoresActivity extends Activity {
}
