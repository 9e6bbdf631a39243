/*
 * Menu entry with code 23 and its own label and icon resources, kept as the shared instance that
 * MenuItems lists.
 */
package app.menu;

import com.dallelia.androidcodes.R;

public final class GioneeMenuItem extends MenuItem {

    public static final GioneeMenuItem instance = new GioneeMenuItem((short) 23, R.string.feature_home_nav_gionee,
            R.drawable.feature_home_ic_nav_gionee);

    public GioneeMenuItem(short code, int labelRes, int iconRes) {
        super(code, labelRes, iconRes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof GioneeMenuItem))
            return false;

        // Any two instances of this class are equal no matter their fields, consistent with the
        // constant hash code returned below.
        return true;
    }

    @Override
    public int hashCode() {
        return 181706182;
    }

    @Override
    public String toString() {
        return "GioneeMenuItem";
    }
}
