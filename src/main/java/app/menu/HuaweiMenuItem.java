/*
 * Menu entry with code 12 and its own label and icon resources, held as the shared instance that
 * MenuItems lists.
 */
package app.menu;

import com.dallelia.androidcodes.R;

public final class HuaweiMenuItem extends MenuItem {

    public static final HuaweiMenuItem instance = new HuaweiMenuItem((short) 12, R.string.feature_home_nav_huwawei,
            R.drawable.feature_home_ic_nav_huawei);

    public HuaweiMenuItem(short code, int labelRes, int iconRes) {
        super(code, labelRes, iconRes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof HuaweiMenuItem))
            return false;

        // Any instance of this class counts as equal to any other, independent of code, label or
        // icon, matching the constant hash.
        return true;
    }

    @Override
    public int hashCode() {
        return 1557527555;
    }

    @Override
    public String toString() {
        return "HuwaweiMenuItem";
    }
}
