package es.rentador.mercartes;

import android.app.Activity;

public class c_2 extends Activity {
}
