/*
 * Menu entry with code 6 and its own label and icon resources, held as the shared instance that
 * MenuItems lists.
 */
package app.menu;

import com.dallelia.androidcodes.R;

public final class MotorolaMenuItem extends MenuItem {

    public static final MotorolaMenuItem instance = new MotorolaMenuItem((short) 6, R.string.feature_home_nav_motorola,
            R.drawable.feature_home_ic_nav_motorola);

    public MotorolaMenuItem(short code, int labelRes, int iconRes) {
        super(code, labelRes, iconRes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof MotorolaMenuItem))
            return false;

        // Any instance of this class equals any other whatever its code, label or icon, so the
        // fixed hash code stays consistent.
        return true;
    }

    @Override
    public int hashCode() {
        return 1779276276;
    }

    @Override
    public String toString() {
        return "MotorolaMenuItem";
    }
}
