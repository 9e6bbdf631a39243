/*
 * Acts as a navigation callback bound to one controller: kinds 0 and 1 navigate to the Route
 * passed as arg, and any other kind treats arg as an OptionsBuilder and points it at the graph's
 * start destination.
 */
package app.navigation

import app.dispatch.NavigationController
import app.dispatch.OptionsBuilder
import app.dispatch.PopUpOptions
import app.lambdas.OptionLambda

import com.dallelia.androidcodes.core.ui.navigation.Route

class NavigateLambda(
    val navController: NavigationController,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                NavigationController.navigate(navController, arg as Route)
            }

            1 -> {
                NavigationController.navigate(navController, arg as Route)
            }

            else -> {
                // Pop up to the graph's start destination, configured by OptionLambda.
                val g0Builder = arg as OptionsBuilder

                val navState = navController.state
                val navBackStackStartId = navState.graph().startDestination.id

                val configure: (Any?) -> Any? = OptionLambda(18)

                g0Builder.popUpToId = navBackStackStartId
                g0Builder.popUpToInclusive = false

                val popUpToBuilder = PopUpOptions()
                configure.invoke(popUpToBuilder)

                // PopUpToInclusive was set false above and is now replaced by whatever inclusive
                // value OptionLambda left in the new PopUpOptions.
                g0Builder.popUpToInclusive = popUpToBuilder.inclusive
                g0Builder.popUpToSaveState = popUpToBuilder.saveState
            }
        }
        return Unit
    }
}
