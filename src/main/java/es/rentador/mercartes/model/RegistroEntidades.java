package es.rentador.mercartes.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

// Registry of the entities that the app synchronises
public class RegistroEntidades {

    public static boolean d;
    public static List<Entidad> entidades = new ArrayList<>();

    public RegistroEntidades(Context ctx) {
    }

    // Descriptor of one synchronised entity
    public static class Entidad {

        public Object modelo;
        public String campoModificacion;
        public String urlLogin;      // its URL with the user's login data
        public boolean activa;
        public String url;           // its URL without login data, as the weather entity's
        public String campoId;
        public boolean g = true;

        public Entidad(Object modelo, String campoModificacion, String urlLogin, String url, boolean activa) {
            this(modelo, campoModificacion, urlLogin, url, activa, "");
        }

        public Entidad(Object modelo, String campoModificacion, String urlLogin, String url, boolean activa, String campoId) {
            this.modelo = modelo;
            this.campoModificacion = campoModificacion;
            this.urlLogin = urlLogin;
            this.url = url;
            this.activa = activa;
            this.campoId = campoId;
        }
    }
}
