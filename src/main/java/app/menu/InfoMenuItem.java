/*
 * Info menu entry with code 102, the highest code and last element of MenuItems, held as its
 * shared instance.
 */
package app.menu;

import com.dallelia.androidcodes.R;

public final class InfoMenuItem extends MenuItem {

    public static final InfoMenuItem instance = new InfoMenuItem((short) 102, R.string.feature_home_nav_info,
            R.drawable.feature_home_ic_nav_how_to);

    public InfoMenuItem(short code, int labelRes, int iconRes) {
        super(code, labelRes, iconRes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof InfoMenuItem))
            return false;

        // Any instance of this class equals any other, whatever its fields, so the constant hash
        // code stays consistent with it.
        return true;
    }

    @Override
    public int hashCode() {
        return -1947149421;
    }

    @Override
    public String toString() {
        return "InfoMenuItem";
    }
}
