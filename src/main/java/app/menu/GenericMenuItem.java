/*
 * Menu entry with code 1, the lowest code and first element of MenuItems, held as its shared
 * instance with label and icon.
 */
package app.menu;

import com.dallelia.androidcodes.R;

public final class GenericMenuItem extends MenuItem {

    public static final GenericMenuItem instance = new GenericMenuItem((short) 1, R.string.feature_home_nav_generic,
            R.drawable.feature_home_ic_nav_android);

    public GenericMenuItem(short code, int labelRes, int iconRes) {
        super(code, labelRes, iconRes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof GenericMenuItem))
            return false;

        // Equality is by class alone, so the code, label and icon never affect it; the constant
        // hash code matches that rule.
        return true;
    }

    @Override
    public int hashCode() {
        return 274530166;
    }

    @Override
    public String toString() {
        return "GenericMenuItem";
    }
}
