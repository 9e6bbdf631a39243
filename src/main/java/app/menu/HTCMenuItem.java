/*
 * Menu entry with code 4 and its own label and icon resources, held as the shared instance that
 * MenuItems lists.
 */
package app.menu;

import com.dallelia.androidcodes.R;

public final class HTCMenuItem extends MenuItem {

    public static final HTCMenuItem instance = new HTCMenuItem((short) 4, R.string.feature_home_nav_htc,
            R.drawable.feature_home_ic_nav_htc);

    public HTCMenuItem(short code, int labelRes, int iconRes) {
        super(code, labelRes, iconRes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof HTCMenuItem))
            return false;

        // Every instance of this class equals every other, ignoring its fields, which the fixed
        // hash code keeps consistent.
        return true;
    }

    @Override
    public int hashCode() {
        return -701020938;
    }

    @Override
    public String toString() {
        return "HTCMenuItem";
    }
}
