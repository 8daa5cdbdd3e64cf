package es.rentador.mercartes.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

// Registry of the entities that the app synchronises
public class a_2 {

    public static boolean d;
    public static List<a_3> g = new ArrayList<>();

    public a_2(Context ctx) {
    }

    // Descriptor of one synchronised entity
    public static class a_3 {

        public Object a;      // the entity
        public String b;      // its modification field
        public String c;      // its URL
        public boolean d;     // whether it is active
        public String e;      // its own URL, as the weather entity's
        public String f;      // its id field
        public boolean g = true;

        public a_3(Object a, String b, String c, String e, boolean d) {
            this(a, b, c, e, d, "");
        }

        public a_3(Object a, String b, String c, String e, boolean d, String f) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.e = e;
            this.d = d;
            this.f = f;
        }
    }
}
