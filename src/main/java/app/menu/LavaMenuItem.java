/*
 * Menu entry with code 16 and its own label and icon resources, stored as the shared instance that
 * MenuItems lists.
 */
package app.menu;

import com.dallelia.androidcodes.R;

public final class LavaMenuItem extends MenuItem {

    public static final LavaMenuItem instance = new LavaMenuItem((short) 16, R.string.feature_home_nav_lava,
            R.drawable.feature_home_ic_nav_lava);

    public LavaMenuItem(short code, int labelRes, int iconRes) {
        super(code, labelRes, iconRes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof LavaMenuItem))
            return false;

        // Any instance of this class equals any other, ignoring its fields, which the fixed hash
        // code keeps consistent.
        return true;
    }

    @Override
    public int hashCode() {
        return 1010939845;
    }

    @Override
    public String toString() {
        return "LavaMenuItem";
    }
}
