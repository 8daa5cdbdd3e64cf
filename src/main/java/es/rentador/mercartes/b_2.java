package es.rentador.mercartes;

import android.app.Activity;

public class b_2 extends Activity {
}
