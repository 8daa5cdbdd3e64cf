/*
 * Declares no members, so it keeps Activity's default behaviour; MenuTest expects the Mensajes
 * option to name it.
 */
package es.rentador.mercartes;

import android.app.Activity;

public class MensajesActivity extends Activity {
}
