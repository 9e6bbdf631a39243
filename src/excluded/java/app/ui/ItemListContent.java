/*
 * Holds every argument of one SettingsScreens.showItemList call so that the call can be repeated
 * through the two-argument Function2 interface, each time with the composer passed in.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import k1.Composer;
import k1.u_2;

import kotlin.Unit;

public final class ItemListContent implements Function2 {
    public final y1.p_2 modifier;
    public final List items;
    public final int index;
    public final Function1 onItemClick;
    public final Function1 onItemSelect;
    public final int changedFlags;
    public final int defaultFlags;

    public ItemListContent(y1.p_2 modifier, List items, int index, Function1 onItemClick, Function1 onItemSelect, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.items = items;
        this.index = index;
        this.onItemClick = onItemClick;
        this.onItemSelect = onItemSelect;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object flagsArg) {
        // A first argument that is not a Composer throws ClassCastException here.
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The captured changedFlags get their lowest bit forced on before u_2.E turns them into
        // the flags for the repeated call, while defaultFlags pass through unchanged.
        int flags = u_2.E(this.changedFlags | 1);
        SettingsScreens.showItemList(this.modifier, this.items, this.index, this.onItemClick, this.onItemSelect, composer, flags, this.defaultFlags);
        return Unit.a;
    }
}
