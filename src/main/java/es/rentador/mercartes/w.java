package es.rentador.mercartes;

import android.app.Activity;

public class w extends Activity {
}
