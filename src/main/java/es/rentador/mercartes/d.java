package es.rentador.mercartes;

import android.app.Activity;

public class d extends Activity {
}
