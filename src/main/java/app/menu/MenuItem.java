/*
 * Base for menu entries: a short code plus label and icon resource ids, all fixed at construction.
 */
package app.menu;

public abstract class MenuItem {

    public final short code;

    public final int labelRes;

    public final int iconRes;

    public MenuItem(short code, int labelRes, int iconRes) {
        this.code = code;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }
}
