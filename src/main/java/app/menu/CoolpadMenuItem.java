/*
 * Menu entry with code 21 and its own label and icon resources, stored as the shared instance that
 * MenuItems lists.
 */
package app.menu;

import com.dallelia.androidcodes.R;

public final class CoolpadMenuItem extends MenuItem {

    public static final CoolpadMenuItem instance = new CoolpadMenuItem((short) 21, R.string.feature_home_nav_coolpad,
            R.drawable.feature_home_ic_nav_coolpad);

    public CoolpadMenuItem(short code, int labelRes, int iconRes) {
        super(code, labelRes, iconRes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof CoolpadMenuItem))
            return false;

        // Equality depends only on the class, never on code, label or icon, so the fixed hash code
        // always agrees with it.
        return true;
    }

    @Override
    public int hashCode() {
        return 1747403593;
    }

    @Override
    public String toString() {
        return "CoolpadMenuItem";
    }
}
