package es.rentador.mercartes;

import android.app.Activity;

public class a0 extends Activity {
}
