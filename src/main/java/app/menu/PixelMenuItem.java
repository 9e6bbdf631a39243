/*
 * Menu entry with code 2 and its own label and icon resources, stored as the shared instance that
 * MenuItems lists.
 */
package app.menu;

import com.dallelia.androidcodes.R;

public final class PixelMenuItem extends MenuItem {

    public static final PixelMenuItem instance = new PixelMenuItem((short) 2, R.string.feature_home_nav_pixel,
            R.drawable.feature_home_ic_nav_pixel);

    public PixelMenuItem(short code, int labelRes, int iconRes) {
        super(code, labelRes, iconRes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof PixelMenuItem))
            return false;

        // Equality depends only on the class, not on code, label or icon, so the constant hash
        // code stays consistent with it.
        return true;
    }

    @Override
    public int hashCode() {
        return -1879465883;
    }

    @Override
    public String toString() {
        return "PixelMenuItem";
    }
}
