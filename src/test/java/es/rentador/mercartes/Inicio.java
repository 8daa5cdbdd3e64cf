/*
 * Launches the s screen through Robolectric's full setup lifecycle and prints each loaded menu
 * option's title with its screen class's simple name. It then renders the window's decor view into
 * a bitmap and writes it as a PNG. Native graphics mode makes that drawing produce real pixels.
 */
package es.rentador.mercartes;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

// Start of the app under Robolectric: mvn -B test -Dtest=Inicio
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Inicio {

    @Test
    public void arranca() throws Exception {
        // setup() drives create, start and resume and makes the window visible, so the view has
        // been laid out before its size is read.
        s inicio = Robolectric.buildActivity(s.class).setup().get();
        for (OpcionMenu opcion : Config.opcionesMenu) System.out.println(opcion.titulo + " -> " + opcion.pantalla.getSimpleName());

        View pantalla = inicio.getWindow().getDecorView();
        // ARGB_8888 uses four bytes per pixel. createBitmap throws IllegalArgumentException if
        // layout left the width or height at zero.
        Bitmap imagen = Bitmap.createBitmap(pantalla.getWidth(), pantalla.getHeight(), Bitmap.Config.ARGB_8888);
        pantalla.draw(new Canvas(imagen));
        // The path is relative to the working directory, and try-with-resources closes the stream
        // even when compress fails.
        try (FileOutputStream salida = new FileOutputStream("target/inicio.png")) {
            // PNG is lossless, so the quality argument of 100 is ignored.
            imagen.compress(Bitmap.CompressFormat.PNG, 100, salida);
        }
        System.out.println("target/inicio.png");
    }
}
