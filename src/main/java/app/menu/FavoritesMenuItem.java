/*
 * Favorites menu entry with code 100, just above the range of per-brand codes, held as the shared
 * instance that MenuItems lists.
 */
package app.menu;

import com.dallelia.androidcodes.R;

public final class FavoritesMenuItem extends MenuItem {

    public static final FavoritesMenuItem instance = new FavoritesMenuItem((short) 100,
            R.string.feature_home_nav_favorites, R.drawable.feature_home_ic_baseline_favorite_24);

    public FavoritesMenuItem(short code, int labelRes, int iconRes) {
        super(code, labelRes, iconRes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof FavoritesMenuItem))
            return false;

        // Any instance of this class equals any other, so two such items with different fields
        // still compare and hash the same.
        return true;
    }

    @Override
    public int hashCode() {
        return -1439057738;
    }

    @Override
    public String toString() {
        return "FavoritesMenuItem";
    }
}
