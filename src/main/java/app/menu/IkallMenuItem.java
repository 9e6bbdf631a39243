/*
 * Menu entry with code 26 and its own label and icon resources, kept as the shared instance that
 * MenuItems lists.
 */
package app.menu;

import com.dallelia.androidcodes.R;

public final class IkallMenuItem extends MenuItem {

    public static final IkallMenuItem instance = new IkallMenuItem((short) 26, R.string.feature_home_nav_ikall,
            R.drawable.feature_home_ic_nav_ikall);

    public IkallMenuItem(short code, int labelRes, int iconRes) {
        super(code, labelRes, iconRes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof IkallMenuItem))
            return false;

        // Equality depends only on the class, so items with different fields still match,
        // consistent with the fixed hash code.
        return true;
    }

    @Override
    public int hashCode() {
        return 1732101662;
    }

    @Override
    public String toString() {
        return "IkallMenuItem";
    }
}
