/*
 * Menu entry with code 3 and its own label and icon resources, held as the shared instance that
 * MenuItems lists.
 */
package app.menu;

import com.dallelia.androidcodes.R;

public final class SamsungMenuItem extends MenuItem {

    public static final SamsungMenuItem instance = new SamsungMenuItem((short) 3, R.string.feature_home_nav_samsung,
            R.drawable.feature_home_ic_nav_samsung);

    public SamsungMenuItem(short code, int labelRes, int iconRes) {
        super(code, labelRes, iconRes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof SamsungMenuItem))
            return false;

        // Any two instances of this class are equal whatever their fields, matching the constant
        // value that hashCode returns.
        return true;
    }

    @Override
    public int hashCode() {
        return 294773401;
    }

    @Override
    public String toString() {
        return "SamsungMenuItem";
    }
}
