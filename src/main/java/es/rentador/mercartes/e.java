package es.rentador.mercartes;

import android.app.Activity;

public class e extends Activity {
}
