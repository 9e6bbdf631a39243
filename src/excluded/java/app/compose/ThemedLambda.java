/*
 * Stores the arguments of one composable call together with its changed flags, so that invoking
 * the object with a composer repeats that call. The changed value given to invoke is ignored, and
 * the stored bits are used instead. Each kind casts the same five slots to different types, so the
 * constructor arguments must match what the chosen kind expects.
 */
package app.compose;

import h1.ThemeColors;
import h1.ThemeDefaults;
import h1.ThemeShapes;
import h1.ThemeSurface;
import h1.ThemeTypography;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import k1.Composables;
import k1.Composer;

import kotlin.Unit;

import x.ContentBlock;
import x.ItemScope;
import x.ItemSlot;
import x.ItemsKt;

import y1.Modifier;

/**
 * A restart wrapper for three calls. Kind 0 re-invokes SearchScreen, kind 1 re-invokes Theme, and
 * any other kind re-invokes Item. The five slots follow each callee's parameter order, except that
 * in the default branch fifth is passed last.
 */
public final class ThemedLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * These are the caller's changed flags. Every branch ORs in 1 before calling
     * updateChangedFlags, so bit 0 is always set; for example, bits of 4 become 5.
     */
    public final int bits;

    /**
     * Nothing is checked here. If the slot types do not match the kind, a ClassCastException is
     * thrown only when invoke runs.
     */
    public ThemedLambda(Object first, Object second, Object third, Object fourth, Object fifth, int bits, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only composerArg is read, and every branch returns Unit.
        switch (this.kind) {
            case 0: {
                String query = (String) this.first;
                Modifier modifier = (Modifier) this.second;
                Function1 onQueryChange = (Function1) this.third;
                Function1 onBackEvent = (Function1) this.fourth;
                Function0 onAction = (Function0) this.fifth;
                Composer composer = (Composer) composerArg;
                // bits | 1 sets bit 0 of the changed flags, which forces the restarted call to
                // run.
                SearchScreenKt.SearchScreen(query, modifier, onQueryChange, onBackEvent, onAction, composer, Composables.updateChangedFlags(this.bits | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ThemeColors colorScheme = (ThemeColors) this.first;
                ThemeDefaults typography = (ThemeDefaults) this.second;
                ThemeShapes shapes = (ThemeShapes) this.third;
                ThemeTypography itemProvider = (ThemeTypography) this.fourth;
                Function2 content = (Function2) this.fifth;
                Composer composer = (Composer) composerArg;
                ThemeSurface.Theme(colorScheme, typography, shapes, itemProvider, content, composer, Composables.updateChangedFlags(this.bits | 1));
                return Unit.INSTANCE;
            }
            // Every kind other than 0 and 1 reaches this branch, including negative kinds.
            default: {
                ContentBlock contentBlock = (ContentBlock) this.first;
                ItemScope scope = (ItemScope) this.second;
                // fifth is cast before third and fourth, but it is passed after them as Item's
                // fifth argument.
                ItemSlot item = (ItemSlot) this.fifth;
                Composer composer = (Composer) composerArg;
                int flags = Composables.updateChangedFlags(this.bits | 1);
                // third and fourth are passed to Item uncast.
                ItemsKt.Item(contentBlock, scope, this.third, this.fourth, item, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
