package es.rentador.mercartes;

import android.os.Bundle;

// An option of the drawer menu
public class b0 {

    public String a;      // key
    public String b;      // title
    public int c;         // icon
    public Class<?> d;    // target screen
    public int e;
    public boolean f;
    public String g;      // URL
    public String h;      // SQL filter
    public Bundle i;      // extras

    public b0(String a, String b, int c, Class<?> d, int e, boolean f, String g) {
        this(a, b, c, d, e, f, g, "");
    }

    public b0(String a, String b, int c, Class<?> d, int e, boolean f, String g, String h) {
        this(a, b, c, d, e, f, g, h, new Bundle());
    }

    public b0(String a, String b, int c, Class<?> d, int e, boolean f, String g, String h, Bundle i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
