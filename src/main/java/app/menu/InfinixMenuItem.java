/*
 * Menu entry with code 11 and its own label and icon resources, stored as the shared instance that
 * MenuItems lists.
 */
package app.menu;

import com.dallelia.androidcodes.R;

public final class InfinixMenuItem extends MenuItem {

    public static final InfinixMenuItem instance = new InfinixMenuItem((short) 11, R.string.feature_home_nav_infinix,
            R.drawable.feature_home_ic_nav_infinix);

    public InfinixMenuItem(short code, int labelRes, int iconRes) {
        super(code, labelRes, iconRes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof InfinixMenuItem))
            return false;

        // Any two instances of this class are equal regardless of code, label or icon, in line
        // with the constant hashCode value.
        return true;
    }

    @Override
    public int hashCode() {
        return 899193876;
    }

    @Override
    public String toString() {
        return "InfinixMenuItem";
    }
}
