package es.rentador.mercartes;

import android.content.Context;

public class Utilidades {

    // The language code the app shows in
    public static String idioma(Context ctx) {
        return ctx.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }
}
