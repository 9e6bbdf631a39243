/*
 * Menu entry with code 5 and its own label and icon resources, kept as the shared instance that
 * MenuItems lists.
 */
package app.menu;

import com.dallelia.androidcodes.R;

public final class SonyMenuItem extends MenuItem {

    public static final SonyMenuItem instance = new SonyMenuItem((short) 5, R.string.feature_home_nav_sony,
            R.drawable.feature_home_ic_nav_sony);

    public SonyMenuItem(short code, int labelRes, int iconRes) {
        super(code, labelRes, iconRes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof SonyMenuItem))
            return false;

        // Every instance of this class equals every other regardless of fields, consistent with
        // the fixed hash code.
        return  true;
    }

    @Override
    public int hashCode() {
        return -625089780;
    }

    @Override
    public String toString() {
        return "SonyMenuItem";
    }
}
