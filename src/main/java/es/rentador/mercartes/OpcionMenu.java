/*
 * Holds one menu entry as public mutable fields. The two shorter constructors chain into the full
 * one: the first passes an empty filtro, and the second passes a new empty Bundle as extras. So
 * filtro and extras are never null unless a caller hands in null itself. The s screen reads only
 * titulo and icono, while the tests check clave, pantalla, url, filtro and extras.
 */
package es.rentador.mercartes;

import android.os.Bundle;

// An option of the drawer menu
public class OpcionMenu {

    /**
     * Key the tests search by, such as "Plano" or "Expositores"; nothing here forces keys to be
     * unique.
     */
    public String clave;
    public String titulo;
    /**
     * Drawable resource id that s draws at the row's start; 0 shows the row without an icon.
     */
    public int icono;
    /**
     * Screen class tied to the option; in MenuTest several keys share one class, such as
     * ListadoActivity for three options.
     */
    public Class<?> pantalla;
    public int e;
    public boolean f;
    public String url;
    public String filtro;      // SQL filter
    /**
     * The tests read flags with getBoolean, whose default applies when a key is absent from this
     * Bundle.
     */
    public Bundle extras;

    public OpcionMenu(String clave, String titulo, int icono, Class<?> pantalla, int e, boolean f, String url) {
        this(clave, titulo, icono, pantalla, e, f, url, "");
    }

    public OpcionMenu(String clave, String titulo, int icono, Class<?> pantalla, int e, boolean f, String url, String filtro) {
        this(clave, titulo, icono, pantalla, e, f, url, filtro, new Bundle());
    }

    public OpcionMenu(String clave, String titulo, int icono, Class<?> pantalla, int e, boolean f, String url, String filtro, Bundle extras) {
        this.clave = clave;
        this.titulo = titulo;
        this.icono = icono;
        this.pantalla = pantalla;
        this.e = e;
        this.f = f;
        this.url = url;
        this.filtro = filtro;
        this.extras = extras;
    }
}
