package es.rentador.mercartes;

import android.app.Activity;

public class q extends Activity {
}
