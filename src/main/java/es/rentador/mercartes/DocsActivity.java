/*
 * Declares no members, so it keeps Activity's default behaviour; MenuTest expects the Docs option
 * to name it.
 */
package es.rentador.mercartes;

import android.app.Activity;

public class DocsActivity extends Activity {
}
