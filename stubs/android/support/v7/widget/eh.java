// Stand-in: the support library's popup menu item listener under its shrunk name; it plugs straight into the
// framework's PopupMenu.
package android.support.v7.widget;

import android.view.MenuItem;
import android.widget.PopupMenu;

public interface eh extends PopupMenu.OnMenuItemClickListener {
    boolean a(MenuItem item);

    @Override
    default boolean onMenuItemClick(MenuItem item) {
        return a(item);
    }
}
