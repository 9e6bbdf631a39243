/*
 * Menu entry with code 14 and its own label and icon resources, held as the shared instance that
 * MenuItems lists.
 */
package app.menu;

import com.dallelia.androidcodes.R;

public final class OneplusMenuItem extends MenuItem {

    public static final OneplusMenuItem instance = new OneplusMenuItem((short) 14, R.string.feature_home_nav_oneplus,
            R.drawable.feature_home_ic_nav_oneplus);

    public OneplusMenuItem(short code, int labelRes, int iconRes) {
        super(code, labelRes, iconRes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof OneplusMenuItem))
            return false;

        // Any two instances of this class are equal regardless of their fields, consistent with
        // the fixed value hashCode returns.
        return true;
    }

    @Override
    public int hashCode() {
        return -60336737;
    }

    @Override
    public String toString() {
        return "OneplusMenuItem";
    }
}
