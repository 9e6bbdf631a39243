/*
 * Wraps the field content in a color scope. When composition is not skipped, it resolves the
 * colors and builds a ContentComposer from the stored values. It then passes that ContentComposer,
 * keyed with a fixed constant, to the colors object's a method with changed value 6.
 */
package composables;

import app.callbacks.b2_2;
import app.callbacks.x1_2;

import b1.e0_2;

import app.motion.e2_2;

import kotlin.jvm.functions.Function2;

import k1.Composer;
import k1.ComposerImpl;

import app.lambdas.l0_2;

import kotlin.Unit;

import z.c1_2;

public final class ContentLauncher implements Function2 {
    public final b2_2 target;
    public final c1_2 size;
    public final l0_2 fontFamily;
    public final w0.k clip;
    public final boolean state;
    public final e0_2 typography;
    public final f2.p_2 shape;
    public final z0.f_2 interaction;
    public final e1.m_2 style;
    public final boolean ripple;
    public final x1_2 layout;
    public final SlotKey options;
    public final e2_2 extra;
    public final z0.c_2 colors;

    public final boolean enabled;
    public final boolean content;

    public ContentLauncher(z0.c_2 colors, z0.f_2 interaction, x1_2 layout, l0_2 fontFamily, boolean enabled, boolean content, b2_2 target, e0_2 typography, f2.p_2 shape, boolean ripple, c1_2 size, e2_2 extra, w0.k clip, e1.m_2 style, boolean state, SlotKey options) {
        this.colors = colors;
        this.interaction = interaction;
        this.layout = layout;
        this.fontFamily = fontFamily;
        this.enabled = enabled;
        this.content = content;
        this.target = target;
        this.typography = typography;
        this.shape = shape;
        this.ripple = ripple;
        this.size = size;
        this.extra = extra;
        this.clip = clip;
        this.style = style;
        this.state = state;
        this.options = options;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changed = (Integer) object2;
        // (changed & 3) != 2 allows a skip only when the low two bits are exactly 2.
        boolean shouldRun = (changed & 3) != 2;
        int forced = changed & 1;
        ComposerImpl composer2 = (ComposerImpl) composer;
        if (composer2.O(forced, shouldRun)) {
            z0.c_2 colors = this.colors;
            // A null colors argument falls back to FieldDefaults.colors; colors itself is not
            // forwarded to ContentComposer.
            z0.c_2 resolved = colors == null ? FieldDefaults.colors : colors;
            ContentComposer composelambda;
            // Arguments map by position, not by name: content becomes visible, target becomes
            // state, typography becomes target, shape becomes content, ripple becomes active, size
            // becomes shape, extra becomes style, style becomes mode, state becomes extraFlag and
            // options becomes extra.
            composelambda = new ContentComposer(interaction, layout, fontFamily, enabled, content, target, typography, shape, ripple, size, extra, clip, style, state, options);
            resolved.a(s1.h_2.c(1969169726, composelambda, composer2), composer2, 6);
        } else {
            composer2.R();
        }

        Unit result = Unit.a;
        return result;
    }
}
