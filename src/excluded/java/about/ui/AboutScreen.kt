package about.ui

import app.tasks2.d2_2
import android.content.Context
import com.dallelia.androidcodes.R
import com.dallelia.androidcodes.core.ui.theme.LOGO_HEIGHT
import com.dallelia.androidcodes.core.ui.theme.LOGO_WIDTH
import com.dallelia.androidcodes.core.ui.theme.S_PADDING
import com.dallelia.androidcodes.core.ui.theme.XS_PADDING
import com.dallelia.androidcodes.core.ui.theme.helveticaFamily
import h0.k1_2
import h1.p3_2
import h1.u3_2
import h1.w3
import h1.y_2
import h1.z_2
import k1.j1_2
import k1.n_2
import k1.o_2
import k1.t_2
import k1.u_2
import k1.z0_2
import app.work.b0_2
import x2.p0_2

class AboutScreen(
    val resultState: z0_2<Unit>,
    val layoutScope: c4.i_2,
    val onBackClick: () -> Unit,
    val text: String,
    val context: Context,
) : (o_2, Int) -> Unit {

    override fun invoke(composer: o_2, changed: Int) {
        // A skipped call returns before the result state is written, so everything from the
        // previous run stays in place.
        if ((changed and 3) == 2) {
            val skipping = composer as t_2
            if (skipping.A()) {
                com.dallelia.androidcodes.R()
                return
            }
        }
        resultState.value = Unit
        val scope = layoutScope
        // Kept so the end of the call can tell whether building the references changed b.
        val previousHelpersHash = scope.b
        // Resets the scope before its children are constrained again.
        scope.a.i.clear()
        scope.d = scope.c
        scope.b = 0
        scope.f = 0
        val impl = composer as t_2
        impl.W(695705023)
        var refsHolder = scope.e
        // Created once and stored on the scope, so later runs reuse the same holder.
        if (refsHolder == null) {
            refsHolder = c4.b_2(scope)
            scope.e = refsHolder
        }
        val refs = refsHolder.a as c4.i_2
        // Taken in this fixed order on every run, after the reset above.
        val titleRef = refs.d()
        val aboutRef = refs.d()
        val logoRef = refs.d()
        val linksRef = refs.d()
        val firstLinkRef = refs.d()
        val secondLinkRef = refs.d()
        val thirdLinkRef = refs.d()
        val fourthLinkRef = refs.d()
        var titleConstraints = impl.L()
        val empty = n_2.a
        // A slot equal to the empty marker means nothing is stored yet; the new value is then
        // stored so later runs reuse it.
        if (titleConstraints === empty) {
            titleConstraints = CenterConstraintLambda
            impl.g0(titleConstraints)
        }
        val modifier = y1.m_2.c
        val titleModifier = c4.i_2.b(modifier, titleRef, titleConstraints as (c4.c_2) -> Unit)
        val colorSchemeLocal = z_2.a
        val primaryColor = (impl.j(colorSchemeLocal) as y_2).q
        val typographyLocal = w3.a
        val titleFontSize = (impl.j(typographyLocal) as u3_2).g.a.b
        val fontFamily = helveticaFamily
        p3_2.b(text, titleModifier, primaryColor, titleFontSize, null, fontFamily, 0L, null, 0L, 2, false, 1, 0, null, impl, 0, 24960, 241512)
        val titleChanged = impl.f(titleRef)
        var aboutConstraints = impl.L()
        // Rebuilt when the title reference changes, so the lambda never links to an older
        // reference.
        if (titleChanged || aboutConstraints === empty) {
            aboutConstraints = ConstraintLambda(titleRef, 0)
            impl.g0(aboutConstraints)
        }
        val aboutModifier = c4.i_2.b(modifier, aboutRef, aboutConstraints as (c4.c_2) -> Unit)
        p3_2.b(o7.t_2.D0(impl, R.string.core_ui_about), aboutModifier, (impl.j(colorSchemeLocal) as y_2).q, (impl.j(typographyLocal) as u3_2).h.a.b, null,
            helveticaFamily, 0L, null, 0L, 2, false, 0, 0, null, impl, 0, 384, 257896)
        val logoSize = k1_2.i(modifier, LOGO_WIDTH, LOGO_HEIGHT)
        val corner = p0.c_2(20)
        val logoModifier = x0.d_2.e(logoSize, p0.d_2(corner, corner, corner, corner), XS_PADDING, impl)
        val aboutChanged = impl.f(aboutRef)
        var logoConstraints = impl.L()
        // Rebuilt when the previous reference changes, like the title's constraints.
        if (aboutChanged || logoConstraints === empty) {
            logoConstraints = ConstraintLambda(aboutRef, 1)
            impl.g0(logoConstraints)
        }
        val constrainedLogo = c4.i_2.b(logoModifier, logoRef, logoConstraints as (c4.c_2) -> Unit)
        val ctx = context
        val contextChanged = impl.h(ctx)
        var websiteAction = impl.L()
        // Rebuilt when the context changes, so a click never uses an older context.
        if (contextChanged || websiteAction === empty) {
            websiteAction = OpenSocialLinkAction(ctx, 0)
            impl.g0(websiteAction)
        }
        val clickableLogo = z.l_2.g(constrainedLogo, false, null, websiteAction as () -> Unit, 15)
        val boxPolicy = h0.j_2.d(y1.c_2.c, false)
        val compositeKey = impl.T
        // Folds the 64-bit key into 32 bits: key 0x0000000100000002 gives 0x0000000100000003, and
        // toInt keeps 3.
        val compositeKeyHash = (compositeKey xor (compositeKey ushr 32)).toInt()
        val locals = impl.l()
        val materialized = y1.a_2.c(impl, clickableLogo)
        val nodeFactory = z2.f_2.b
        // Emits the box node that holds the logo.
        impl.Z()
        if (impl.S) {
            impl.k(nodeFactory)
        } else {
            impl.j0()
        }
        u_2.B(z2.f_2.e, boxPolicy, impl)
        u_2.B(z2.f_2.d, locals, impl)
        u_2.t(impl, compositeKeyHash, z2.f_2.f)
        u_2.x(impl, z2.f_2.g)
        u_2.B(z2.f_2.c, materialized, impl)
        val imageModifier = h0.d_2.p(modifier, S_PADDING).V(k1_2.c)
        val logoPainter = b0_2.M(impl, R.drawable.feature_settings_brand_logo)
        val logoDescription = o7.t_2.D0(impl, R.string.feature_settings_logo_image)
        val imageFlags = k2.c_2.`$stable` or 0x6000
        z.l_2.b(logoPainter, logoDescription, imageModifier, null, x2.j_2.b, 0.0f, impl, imageFlags, 104)
        impl.p(true)
        val logoChanged = impl.f(logoRef)
        var linksConstraints = impl.L()
        if (logoChanged || linksConstraints === empty) {
            linksConstraints = ConstraintLambda(logoRef, 2)
            impl.g0(linksConstraints)
        }
        val linksModifier = c4.i_2.b(modifier, linksRef, linksConstraints as (c4.c_2) -> Unit)
        impl.W(-1003410150)
        impl.W(212064437)
        impl.p(false)
        val density = impl.j(d2_2.h) as x3.e_2
        var measurerValue = impl.L()
        // Created once with the density of the first run; later density changes do not rebuild it.
        if (measurerValue === empty) {
            measurerValue = c4.p_2(density)
            impl.g0(measurerValue)
        }
        val measurer = measurerValue as c4.p_2
        var innerScopeValue = impl.L()
        if (innerScopeValue === empty) {
            innerScopeValue = c4.i_2()
            impl.g0(innerScopeValue)
        }
        val innerScope = innerScopeValue as c4.i_2
        var flagValue = impl.L()
        if (flagValue === empty) {
            // The flag starts false; the toggle flips it on each constraint change.
            flagValue = u_2.v(false)
            impl.g0(flagValue)
        }
        val constraintsChanged = flagValue as z0_2<Boolean>
        var constraintSetValue = impl.L()
        if (constraintSetValue === empty) {
            constraintSetValue = c4.k(innerScope)
            impl.g0(constraintSetValue)
        }
        val constraintSet = constraintSetValue as c4.k
        var trackerValue = impl.L()
        if (trackerValue === empty) {
            val tracker = j1_2(Unit, k1.g_2.g)
            impl.g0(tracker)
            trackerValue = tracker
        }
        val contentTracker = trackerValue as z0_2<Unit>
        // The policy is rebuilt when the measurer changes or when d(257) reports a change.
        val measurerChanged = impl.h(measurer) or impl.d(257)
        var policyValue = impl.L()
        if (measurerChanged || policyValue === empty) {
            policyValue = ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, constraintsChanged, 1)
            impl.g0(policyValue)
        }
        val measurePolicy = policyValue as p0_2
        var toggleValue = impl.L()
        // Created once; it captures the flag and constraint set, which are also created once, so
        // its captures never go stale.
        if (toggleValue === empty) {
            toggleValue = ToggleFlagLambda(constraintsChanged, constraintSet, 1)
            impl.g0(toggleValue)
        }
        val onConstraintsChanged = toggleValue as () -> Unit
        val measurerInstanceChanged = impl.h(measurer)
        var semanticsValue = impl.L()
        // Rebuilt whenever the measurer instance changes, so the semantics hold the current
        // measurer.
        if (measurerInstanceChanged || semanticsValue === empty) {
            semanticsValue = LocalProviderLambda(measurer, 1)
            impl.g0(semanticsValue)
        }
        x2.z_2.a(h3.o_2.a(linksModifier, false, semanticsValue as (h3.y_2) -> Unit),
            s1.h_2.c(1200550679, ConstraintContentLambda(contentTracker, innerScope, onConstraintsChanged, firstLinkRef, logoRef, ctx, secondLinkRef, thirdLinkRef, fourthLinkRef), impl), measurePolicy, impl, 48)
        // With the earlier p(false), these close the three groups opened by W above.
        impl.p(false)
        impl.p(false)
        // onBackClick is passed on only when b changed during this call.
        if (layoutScope.b != previousHelpersHash) {
            u_2.g(onBackClick, impl)
        }
    }
}
