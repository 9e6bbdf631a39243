/*
 * Menu entry with code 22 and its own label and icon resources, kept as the shared instance that
 * MenuItems lists.
 */
package app.menu;

import com.dallelia.androidcodes.R;

public final class KarbonnMenuItem extends MenuItem {

    public static final KarbonnMenuItem instance = new KarbonnMenuItem((short) 22, R.string.feature_home_nav_karbonn,
            R.drawable.feature_home_ic_nav_karbonn);

    public KarbonnMenuItem(short code, int labelRes, int iconRes) {
        super(code, labelRes, iconRes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof KarbonnMenuItem))
            return false;

        // Any two instances of this class are equal whatever their code, label or icon, matching
        // the fixed hash code below.
        return true;
    }

    @Override
    public int hashCode() {
        return -117666232;
    }

    @Override
    public String toString() {
        return "KarbonnMenuItem";
    }
}
