package app.ui;

import com.dallelia.androidcodes.R;

import app.ads.DialogComponents;
import app.model.SettingsItem;

import ha.Function1;
import ha.r_2;

import java.util.List;

import k1.Composer;
import k1.ComposerImpl;
import k1.n_2;
import k1.w0_2;

import t9.Unit;

public final class LanguageItemContent implements r_2 {
    public final List items;
    public final int selectedIndex;
    public final Function1 onLanguageSelected;
    public final Function1 onSettingClick;

    public LanguageItemContent(List items, int selectedIndex, Function1 onLanguageSelected, Function1 onSettingClick) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onLanguageSelected = onLanguageSelected;
        this.onSettingClick = onSettingClick;
    }

    @Override
    public Object b(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        j0.c_2 scope = (j0.c_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        // Mask 6 records whether scope changed. When the caller left those bits unset, the
        // composer fills them in: 4 means changed, 2 means unchanged.
        if ((flags & 6) == 0) {
            flags |= ((ComposerImpl) composer).f(scope) ? 4 : 2;
        }
        // Mask 48 does the same for index: 32 means changed, 16 means unchanged.
        if ((flags & 48) == 0) {
            flags |= ((ComposerImpl) composer).d(index) ? 32 : 16;
        }
        // Render the item only when the composer does not allow skipping it
        if (((ComposerImpl) composer).O(flags & 1, (flags & 147) != 146)) {
            // index must be within items, or get throws.
            SettingsItem item = (SettingsItem) this.items.get(index);
            ((ComposerImpl) composer).W(-1683094309);
            // Only the item with id 0 opens the language chooser. Every other id renders as an
            // ordinary setting row that reports clicks through onSettingClick.
            if (item.id == 0) {
                ((ComposerImpl) composer).W(-1683026265);
                String title = o7.t_2.D0(composer, R.string.core_ui_choose_app_lang);
                // Languages appear in the order English then Arabic. selectedIndex and the
                // chooser's result refer to positions in this list.
                List languages = u9.l_2.q0(new String[]{o7.t_2.D0(composer, R.string.core_ui_lang_english), o7.t_2.D0(composer, R.string.core_ui_lang_arabic)});
                Function1 onSelected = this.onLanguageSelected;
                boolean selectorChanged = ((ComposerImpl) composer).f(onSelected);
                Object remembered = ((ComposerImpl) composer).L();
                // Reuses the stored wrapper unless the callback changed or nothing is stored yet.
                // That way a new wrapper is created only when onLanguageSelected itself changes.
                if (selectorChanged || remembered == n_2.a) {
                    remembered = new w0_2(onSelected, 1);
                    ((ComposerImpl) composer).g0(remembered);
                }
                DialogComponents.showSelectableList(title, languages, this.selectedIndex, (Function1) remembered, composer, 0);
                ((ComposerImpl) composer).p(false);
            } else {
                ((ComposerImpl) composer).W(-1682177113);
                SettingsScreens.showItem(item, this.onSettingClick, composer, 0);
                ((ComposerImpl) composer).p(false);
            }
            ((ComposerImpl) composer).p(false);
        } else {
            ((ComposerImpl) composer).R();
        }
        return Unit.a;
    }
}
