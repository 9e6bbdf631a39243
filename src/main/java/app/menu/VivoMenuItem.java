/*
 * Menu entry with code 20 and its own label and icon resources, stored as the shared instance that
 * MenuItems lists.
 */
package app.menu;

import com.dallelia.androidcodes.R;

public final class VivoMenuItem extends MenuItem {

    public static final VivoMenuItem instance = new VivoMenuItem((short) 20, R.string.feature_home_nav_vivo,
            R.drawable.feature_home_ic_nav_vivo);

    public VivoMenuItem(short code, int labelRes, int iconRes) {
        super(code, labelRes, iconRes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof VivoMenuItem))
            return false;

        // Equality is by class alone, never by fields, so the fixed hash code always agrees with
        // it.
        return true;
    }

    @Override
    public int hashCode() {
        return 1276499345;
    }

    @Override
    public String toString() {
        return "VivoMenuItem";
    }
}
