package es.rentador.mercartes;

import android.content.Context;

public class n0 {

    // The language code the app shows in
    public static String f(Context ctx) {
        return ctx.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }
}
