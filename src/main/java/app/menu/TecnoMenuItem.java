/*
 * Menu entry with code 15 and its own label and icon resources, held as the shared instance that
 * MenuItems lists.
 */
package app.menu;

import com.dallelia.androidcodes.R;

public final class TecnoMenuItem extends MenuItem {

    public static final TecnoMenuItem instance = new TecnoMenuItem((short) 15, R.string.feature_home_nav_tecno,
            R.drawable.feature_home_ic_nav_tecno);

    public TecnoMenuItem(short code, int labelRes, int iconRes) {
        super(code, labelRes, iconRes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof TecnoMenuItem))
            return false;

        // Any instance of this class is equal to any other, ignoring code, label and icon, which
        // the constant hash code matches.
        return true;
    }

    @Override
    public int hashCode() {
        return 1205781042;
    }

    @Override
    public String toString() {
        return "TecnoMenuItem";
    }
}
