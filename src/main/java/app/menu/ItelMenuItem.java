/*
 * Menu entry with code 27, the last of the 1 to 27 range, held with its label and icon as the
 * shared instance.
 */
package app.menu;

import com.dallelia.androidcodes.R;

public final class ItelMenuItem extends MenuItem {

    public static final ItelMenuItem instance = new ItelMenuItem((short) 27, R.string.feature_home_nav_itel,
            R.drawable.feature_home_ic_nav_itel);

    public ItelMenuItem(short code, int labelRes, int iconRes) {
        super(code, labelRes, iconRes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ItelMenuItem))
            return false;

        // Equality is decided by class alone, ignoring code, label and icon, which the fixed hash
        // code matches.
        return true;
    }

    @Override
    public int hashCode() {
        return 1479953911;
    }

    @Override
    public String toString() {
        return "ItelMenuItem";
    }
}
