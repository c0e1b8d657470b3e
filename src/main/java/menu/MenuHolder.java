package menu;

import androidx.appcompat.view.menu.MenuBuilder;

/** One open level of a cascading popup menu: the [menu] it shows. */
public class MenuHolder {
    public final MenuBuilder menu;

    public MenuHolder(MenuBuilder menu) {
        this.menu = menu;
    }
}
