package es.rentador.mercartes;

import android.app.Activity;

public class l extends Activity {
}
