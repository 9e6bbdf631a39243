/*
 * Implements one function object whose integer kind picks a branch, with first and second holding
 * the values that branch captured and arg the value it is called with. Kind 0 fills a graph
 * builder with six app destinations, kind 1 fills pop-up options for a navigate call, kind 2
 * removes a posted task, kind 3 launches a state job, kinds 4 to 6 return dispose actions for
 * tracked state, and the rest release an interaction. Each branch casts its inputs without checks,
 * so a kind paired with the wrong values throws ClassCastException.
 */
package app.navigation

import app.callbacks.StateJob
import app.composable.ComposableBlock
import app.dispatch.GraphBuilder
import app.dispatch.NavControllerAction
import app.dispatch.NavigationController
import app.dispatch.OptionsBuilder
import app.dispatch.PopUpOptions
import app.graph.GraphDestinations
import app.handlers.HandlerDispatcher
import app.interaction.InteractionEvent
import app.interaction.InteractionRequest
import app.interaction.InteractionTracker
import app.platform.DisposeAction
import app.screens.ScreenContent
import app.screens.UpScreenContent
import app.settings.SettingsContent
import app.tasks.WorkRunnable
import app.tracking.EmptyDisposable
import app.tracking.StateListener
import app.tracking.StateObserver
import app.tracking.TrackedState

import com.dallelia.androidcodes.core.ui.navigation.Route

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class NavHostLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val onNavigateUp = first as () -> Unit
                val navController = second as NavigationController
                val builder = arg as GraphBuilder

                // Splash is registered with Defaults.options rather than a ComposableBlock of its
                // own, unlike the five routes after it.
                GraphDestinations.addDestination(builder, Route.Splash::class, Defaults.options)

                // The navigation callbacks handed to these screens capture navController, so the
                // screens navigate through the same controller whose graph is being built here.
                GraphDestinations.addDestination(builder, Route.OnBoarding::class, ComposableBlock(-39761464, ScreenContent(
                    NavControllerAction(navController, 2), 1), true)
                )

                GraphDestinations.addDestination(builder, Route.Home::class, ComposableBlock(-252613153, ScreenContent(NavigateLambda(navController, 0), 0), true)
                )

                GraphDestinations.addDestination(builder, Route.Info::class, ComposableBlock(-547229496, UpScreenContent(0, onNavigateUp), true)
                )

                GraphDestinations.addDestination(builder, Route.Settings::class, ComposableBlock(1770299299, SettingsContent(onNavigateUp, NavigateLambda(navController, 1)), true)
                )

                GraphDestinations.addDestination(builder, Route.About::class, ComposableBlock(-830272244, UpScreenContent(1, onNavigateUp), true)
                )

                return Unit
            }

            1 -> {
                // A null route selects the start-destination branch below; the cast accepts null
                // but throws for any non-String value.
                val popUpRoute = first as String?
                val navController = second as NavigationController
                val optionsBuilder = arg as OptionsBuilder

                if (popUpRoute != null) {
                    // Blank includes whitespace, so a route of " " throws here before any option
                    // is set.
                    if (popUpRoute.isBlank()) {
                        throw IllegalArgumentException("Cannot pop up to an empty route")
                    }
                    optionsBuilder.popUpToRoute = popUpRoute
                    // With a route given, the id is set to -1, the route itself is popped as well
                    // (inclusive), and state is not saved.
                    optionsBuilder.popUpToId = -1
                    optionsBuilder.popUpToInclusive = true
                    optionsBuilder.popUpToSaveState = false
                } else {
                    // No route given: pop up to the graph's start destination.
                    optionsBuilder.popUpToId = navController.state.graph().startDestination.id
                    optionsBuilder.popUpToInclusive = false
                    val popUpOptions = PopUpOptions()
                    popUpOptions.inclusive = true
                    // Inclusive is first set false and then overwritten with true from the
                    // PopUpOptions, so the start destination is popped too; saveState is whatever
                    // a new PopUpOptions holds.
                    optionsBuilder.popUpToInclusive = popUpOptions.inclusive
                    optionsBuilder.popUpToSaveState = popUpOptions.saveState
                }
                return Unit
            }

            2 -> {
                val dispatcher = first as HandlerDispatcher
                val task = second as WorkRunnable
                dispatcher.handler.removeCallbacks(task)
                return Unit
            }

            3 -> {
                val scope = first as CoroutineScope
                val state = second as TrackedState
                // UNDISPATCHED runs the job on the calling thread up to its first suspension
                // before launch returns; the result here is an EmptyDisposable rather than a
                // DisposeAction.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = StateJob(state, null))
                return EmptyDisposable()
            }

            4 -> {
                val parent = first as TrackedState
                val child = second as TrackedState
                // The child is linked to the parent before the DisposeAction over that same pair
                // is built and returned.
                parent.children.add(child)
                return DisposeAction(8, parent, child)
            }

            5 -> {
                val state = first as TrackedState
                val observer = second as StateObserver
                state.observers.add(observer)
                return DisposeAction(10, state, observer)
            }

            6 -> {
                val state = first as TrackedState
                val listener = second as StateListener
                return DisposeAction(9, state, listener)
            }

            7 -> {
                val tracker = first as InteractionTracker
                val event = second as InteractionEvent
                // This kind and the fallback both call tracker.release, differing only in whether
                // second is cast to InteractionEvent or InteractionRequest.
                tracker.release(event)
                return Unit
            }

            else -> {
                // Every kind outside 0 to 7, negative values included, lands here.
                val tracker = first as InteractionTracker
                val request = second as InteractionRequest
                tracker.release(request)
                return Unit
            }
        }
    }
}
