/*
 * Declares no members; MenuTest expects Expositores, Profesionales and Agenda all to name it.
 */
package es.rentador.mercartes;

import android.app.Activity;

public class ListadoActivity extends Activity {
}
