/*
 * Menu entry with code 9 and its own label and icon resources, kept as the shared instance that
 * MenuItems lists.
 */
package app.menu;

import com.dallelia.androidcodes.R;

public final class OppoMenuItem extends MenuItem {

    public static final OppoMenuItem instance = new OppoMenuItem((short) 9, R.string.feature_home_nav_oppo,
            R.drawable.feature_home_ic_nav_oppo);

    public OppoMenuItem(short code, int labelRes, int iconRes) {
        super(code, labelRes, iconRes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof OppoMenuItem))
            return false;

        // Every instance of this class equals every other, ignoring code, label and icon, which
        // the constant hash code matches.
        return true;
    }

    @Override
    public int hashCode() {
        return 1858243717;
    }

    @Override
    public String toString() {
        return "OppoMenuItem";
    }
}
