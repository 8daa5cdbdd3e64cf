package es.rentador.mercartes;

import android.app.Activity;

public class i0 extends Activity {
}
