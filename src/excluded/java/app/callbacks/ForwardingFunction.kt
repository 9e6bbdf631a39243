/*
 * Adapts a bound reference into a one-argument Unit function whose invoke dispatches on kind: kind
 * 0 passes an ActionCode's value to an EditorNode's performAction, and any other kind hands the
 * argument as a UiEvent to an EventHandler.
 */
package app.callbacks

import actions.ActionCode
import events.UiEvent
import handlers.EventHandler
import kotlin.jvm.internal.a_2

class ForwardingFunction(
    arity: Int,
    boundReceiver: Any?,
    ownerType: Class<*>,
    simpleName: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : a_2(
    arity,
    flags,
    ownerType,
    boundReceiver,
    simpleName,
    signature,
), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val inputEvent = (p1 as ActionCode)
                (c as EditorNode).performAction(inputEvent.value)
            }

            else -> {
                val event = p1 as UiEvent
                (c as EventHandler).handle(event)
            }
        }
    }
}
