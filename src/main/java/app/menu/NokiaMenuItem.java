/*
 * Menu entry with code 13 and its own label and icon resources, stored as the shared instance that
 * MenuItems lists.
 */
package app.menu;

import com.dallelia.androidcodes.R;

public final class NokiaMenuItem extends MenuItem {

    public static final NokiaMenuItem instance = new NokiaMenuItem((short) 13, R.string.feature_home_nav_nokia,
            R.drawable.feature_home_ic_nav_nokia);

    public NokiaMenuItem(short code, int labelRes, int iconRes) {
        super(code, labelRes, iconRes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof NokiaMenuItem))
            return false;

        // Equality is by class alone, so items with different fields still compare equal, matching
        // the constant hash code.
        return true;
    }

    @Override
    public int hashCode() {
        return -1011523775;
    }

    @Override
    public String toString() {
        return "NokiaMenuItem";
    }
}
