/*
 * Menu entry with code 25 and its own label and icon resources, kept as the shared instance that
 * MenuItems lists.
 */
package app.menu;

import com.dallelia.androidcodes.R;

public final class MeizuMenuItem extends MenuItem {

    public static final MeizuMenuItem instance = new MeizuMenuItem((short) 25, R.string.feature_home_nav_meizu,
            R.drawable.feature_home_ic_nav_meizu);

    public MeizuMenuItem(short code, int labelRes, int iconRes) {
        super(code, labelRes, iconRes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof MeizuMenuItem))
            return false;

        // Any two instances of this class are equal independent of fields, consistent with the
        // constant value hashCode returns.
        return true;
    }

    @Override
    public int hashCode() {
        return 749841579;
    }

    @Override
    public String toString() {
        return "MeizuMenuItem";
    }

}
