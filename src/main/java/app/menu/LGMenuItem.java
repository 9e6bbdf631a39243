/*
 * Menu entry with code 7 and its own label and icon resources, held as the shared instance that
 * MenuItems lists.
 */
package app.menu;

import com.dallelia.androidcodes.R;

public final class LGMenuItem extends MenuItem {

    public static final LGMenuItem instance = new LGMenuItem((short) 7, R.string.feature_home_nav_lg,
            R.drawable.feature_home_ic_nav_lg);

    public LGMenuItem(short code, int labelRes, int iconRes) {
        super(code, labelRes, iconRes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof LGMenuItem))
            return false;

        // Equality depends only on the class, never on the fields, so the constant hash code
        // agrees with it.
        return true;
    }

    @Override
    public int hashCode() {
        return -1498294272;
    }

    @Override
    public String toString() {
        return "LGMenuItem";
    }
}
