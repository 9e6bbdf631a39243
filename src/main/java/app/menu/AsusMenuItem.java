/*
 * Menu entry with code 18 and its own label and icon resources, kept as the shared instance that
 * MenuItems lists.
 */
package app.menu;

import com.dallelia.androidcodes.R;

public final class AsusMenuItem extends MenuItem {

    public static final AsusMenuItem instance = new AsusMenuItem((short) 18, R.string.feature_home_nav_asus,
            R.drawable.feature_home_ic_nav_asus);

    public AsusMenuItem(short code, int labelRes, int iconRes) {
        super(code, labelRes, iconRes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof AsusMenuItem))
            return false;

        // Any two instances of this class are equal regardless of fields, matching the constant
        // value hashCode returns.
        return true;
    }

    @Override
    public int hashCode() {
        return -667251915;
    }

    @Override
    public String toString() {
        return "AsusMenuItem";
    }
}
