/*
 * Menu entry with code 24 and its own label and icon resources, held as the shared instance that
 * MenuItems lists.
 */
package app.menu;

import com.dallelia.androidcodes.R;

public final class IvoomiMenuItem extends MenuItem {

    public static final IvoomiMenuItem instance = new IvoomiMenuItem((short) 24, R.string.feature_home_nav_ivoomi,
            R.drawable.feature_home_ic_nav_ivoomi);

    public IvoomiMenuItem(short code, int labelRes, int iconRes) {
        super(code, labelRes, iconRes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof IvoomiMenuItem))
            return false;

        // Every instance of this class counts as equal to every other regardless of fields,
        // consistent with the constant hashCode.
        return true;
    }

    @Override
    public int hashCode() {
        return 1937341774;
    }

    @Override
    public String toString() {
        return "IvoomiMenuItem";
    }
}
