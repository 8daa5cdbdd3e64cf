package es.rentador.mercartes;

import android.app.Activity;

public class j extends Activity {
}
