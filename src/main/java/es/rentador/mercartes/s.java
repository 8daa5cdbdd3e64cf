/*
 * Sets up the launch screen in onCreate. It applies Config's theme, has Config fill its entity
 * registry and its menu option list, then shows that list in a bare ListView. Each row uses the
 * platform's one-line layout and shows the option's title with its icon at the start.
 */
package es.rentador.mercartes;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

// Home screen and launcher: the drawer menu's options
public class s extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and before any view is built; otherwise the
        // window and ListView keep the earlier theme.
        setTheme(Config.THEME);
        super.onCreate(savedInstanceState);
        Config.cargaEntidades(this);
        Config.cargaOpcionesMenu(this);

        ListView lista = new ListView(this);
        // The adapter reads its items from Config.opcionesMenu as loaded just above, so rows
        // follow that list's order.
        lista.setAdapter(new ArrayAdapter<OpcionMenu>(this, android.R.layout.simple_list_item_1, Config.opcionesMenu) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // simple_list_item_1 is a lone TextView, which makes this cast hold. The text is
                // then replaced because ArrayAdapter would otherwise show the option's toString().
                TextView fila = (TextView) super.getView(position, convertView, parent);
                OpcionMenu opcion = getItem(position);
                fila.setText(opcion.titulo);
                fila.setCompoundDrawablesRelativeWithIntrinsicBounds(opcion.icono, 0, 0, 0);
                // Padding in pixels between the start icon and the title text.
                fila.setCompoundDrawablePadding(24);
                return fila;
            }
        });
        setContentView(lista);
    }
}
