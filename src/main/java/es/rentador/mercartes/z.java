package es.rentador.mercartes;

import android.app.Activity;

public class z extends Activity {
}
