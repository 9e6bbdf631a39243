/*
 * Finds the NavigationEventDispatcherOwner for a composable. An owner provided through
 * LocalNavEventDispatcher wins; otherwise the lookup climbs from the composition's host view
 * through its parents, checking each view for a tagged owner.
 */
package app.ui.navigation

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalView
import androidx.navigationevent.NavigationEventDispatcherOwner
import app.view.ViewParents
import com.dallelia.androidcodes.R

object NavEventDispatcherResolver {

    /**
     * Defaults to null, so the view-tree search runs unless an enclosing composable provides an
     * owner; because it is static, changing the provided value recomposes everything under the
     * provider.
     */
    val LocalNavEventDispatcher: ProvidableCompositionLocal<NavigationEventDispatcherOwner?> =
        staticCompositionLocalOf { null }

    // Prefers the provided owner, otherwise walks up the view tree looking for a tagged owner.
    @Composable
    fun findNavEventDispatcher(): NavigationEventDispatcherOwner? {
        val compositionLocal = LocalNavEventDispatcher.current
        if (compositionLocal != null) {
            return compositionLocal
        }
        var view: View? = LocalView.current
        while (view != null) {
            val eventDispatcherTag =
                view.getTag(R.id.view_tree_navigation_event_dispatcher_owner)
            // A tag holding anything other than an owner is ignored and the walk moves up.
            if (eventDispatcherTag is NavigationEventDispatcherOwner) {
                return eventDispatcherTag
            }

            // A parent that is not a View, or no parent at all, becomes null here and ends the
            // walk.
            view = ViewParents.parentOf(view) as? View
        }
        // Null means neither the composition local nor any view up to the top carried an owner.
        return null
    }
}
