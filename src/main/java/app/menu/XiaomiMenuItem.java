/*
 * Menu entry with code 10 and its own label and icon resources, held as the shared instance that
 * MenuItems lists.
 */
package app.menu;

import com.dallelia.androidcodes.R;

public final class XiaomiMenuItem extends MenuItem {

    public static final XiaomiMenuItem instance = new XiaomiMenuItem((short) 10, R.string.feature_home_nav_xiaomi,
            R.drawable.feature_home_ic_nav_xiaomi);

    public XiaomiMenuItem(short code, int labelRes, int iconRes) {
        super(code, labelRes, iconRes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof XiaomiMenuItem))
            return false;

        // Any two instances of this class are equal regardless of code, label or icon, consistent
        // with the constant hashCode value.
        return true;
    }

    @Override
    public int hashCode() {
        return 656010720;
    }

    @Override
    public String toString() {
        return "XiaomiMenuItem";
    }
}
