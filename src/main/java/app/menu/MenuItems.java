/*
 * Gathers the shared instance of each menu entry into one ordered list: codes 1 to 27 in ascending
 * order, then 100, 101 and 102, thirty elements in all.
 */
package app.menu;

import java.util.Arrays;
import java.util.List;

public abstract class MenuItems {
    /**
     * Arrays.asList returns a fixed-size list backed by the array, so elements can be replaced but
     * add or remove throws UnsupportedOperationException. Reading each instance field first loads
     * that class, which builds its item with the code, label and icon shown in its own file.
     */
    public static final List<MenuItem> items = Arrays.asList(new MenuItem[]{
            GenericMenuItem.instance,
            PixelMenuItem.instance,
            SamsungMenuItem.instance,
            HTCMenuItem.instance,
            SonyMenuItem.instance,
            MotorolaMenuItem.instance,
            LGMenuItem.instance,
            LenovoMenuItem.instance,
            OppoMenuItem.instance,
            XiaomiMenuItem.instance,
            InfinixMenuItem.instance,
            HuaweiMenuItem.instance,
            NokiaMenuItem.instance,
            OneplusMenuItem.instance,
            TecnoMenuItem.instance,
            LavaMenuItem.instance,
            PanasonicMenuItem.instance,
            AsusMenuItem.instance,
            AcerMenuItem.instance,
            VivoMenuItem.instance,
            CoolpadMenuItem.instance,
            KarbonnMenuItem.instance,
            GioneeMenuItem.instance,
            IvoomiMenuItem.instance,
            MeizuMenuItem.instance,
            IkallMenuItem.instance,
            ItelMenuItem.instance,
            FavoritesMenuItem.instance,
            AppSettingsMenuItem.instance,
            InfoMenuItem.instance
    });
}
