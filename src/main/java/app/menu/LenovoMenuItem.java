/*
 * Menu entry with code 8 and its own label and icon resources, held as the shared instance that
 * MenuItems lists.
 */
package app.menu;

import com.dallelia.androidcodes.R;

public final class LenovoMenuItem extends MenuItem {

    public static final LenovoMenuItem instance = new LenovoMenuItem((short) 8, R.string.feature_home_nav_lenovo,
            R.drawable.feature_home_ic_nav_lenovo);

    public LenovoMenuItem(short code, int labelRes, int iconRes) {
        super(code, labelRes, iconRes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof LenovoMenuItem))
            return false;

        // Every instance of this class is equal to every other regardless of code, label or icon,
        // matching the constant hash value.
        return true;
    }

    @Override
    public int hashCode() {
        return 1256020568;
    }

    @Override
    public String toString() {
        return "LenovoMenuItem";
    }
}
