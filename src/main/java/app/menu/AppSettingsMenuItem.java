/*
 * Settings menu entry with code 101, reusing a home-feature icon with a core UI label, held as the
 * shared instance that MenuItems lists.
 */
package app.menu;

import com.dallelia.androidcodes.R;

public final class AppSettingsMenuItem extends MenuItem {

    public static final AppSettingsMenuItem instance = new AppSettingsMenuItem((short) 101,
            R.string.core_ui_nav_app_settings, R.drawable.feature_home_ic_nav_settings);

    public AppSettingsMenuItem(short code, int labelRes, int iconRes) {
        super(code, labelRes, iconRes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof AppSettingsMenuItem))
            return false;

        // Every instance of this class counts as equal, ignoring code, label and icon, which
        // matches the constant hash code below.
        return true;
    }

    @Override
    public int hashCode() {
        return -979926141;
    }

    @Override
    public String toString() {
        return "AppSettingsMenuItem";
    }
}
