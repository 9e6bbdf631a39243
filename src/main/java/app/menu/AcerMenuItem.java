/*
 * Menu entry with code 19 and its own label and icon resources, held as the shared instance that
 * MenuItems lists.
 */
package app.menu;

import com.dallelia.androidcodes.R;

public final class AcerMenuItem extends MenuItem {

    public static final AcerMenuItem instance = new AcerMenuItem((short) 19, R.string.feature_home_nav_acer,
            R.drawable.feature_home_ic_nav_acer);

    public AcerMenuItem(short code, int labelRes, int iconRes) {
        super(code, labelRes, iconRes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof AcerMenuItem))
            return false;

        // Any instance of this class equals any other, whatever its fields, so the fixed hash code
        // stays consistent with it.
        return true;
    }

    @Override
    public int hashCode() {
        return -1324097996;
    }

    @Override
    public String toString() {
        return "AcerMenuItem";
    }
}
