/*
 * Menu entry with code 17 and its own label and icon resources, held as the shared instance that
 * MenuItems lists.
 */
package app.menu;

import com.dallelia.androidcodes.R;

public final class PanasonicMenuItem extends MenuItem {

    public static final PanasonicMenuItem instance = new PanasonicMenuItem((short) 17,
            R.string.feature_home_nav_panasonic, R.drawable.feature_home_ic_nav_panasonic);

    public PanasonicMenuItem(short code, int labelRes, int iconRes) {
        super(code, labelRes, iconRes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof PanasonicMenuItem))
            return false;

        // Any instance of this class counts as equal to any other regardless of fields, in line
        // with the fixed hash code below.
        return  true;
    }

    @Override
    public int hashCode() {
        return -737175897;
    }

    @Override
    public String toString() {
        return "PanasonicMenuItem";
    }
}
