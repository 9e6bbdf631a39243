/*
 * Builds an ElementNode from its five values and, when the element is replaced, pushes the new
 * values into the existing node instead of creating another. update copies state and enabled onto
 * the node, publishes a fresh NodeConfig through the state's holder, and moves the node's delegate
 * to the new state's indication when the state object changed. equals compares all five properties
 * so Compose can tell whether update is needed.
 */
package app.callbacks

import androidx.compose.ui.node.ModifierNodeElement
import app.lambdas.Source
import composables.Interactions

class NodeElement(
    val state: NodeState,
    val owner: Owner,
    val source: Source,
    val enabled: Boolean,
    val interactions: Interactions,
) : ModifierNodeElement<ElementNode>() {

    override fun create(): ElementNode = ElementNode(
        state = state,
        owner = owner,
        source = source,
        enabled = enabled,
        interactions = interactions
    )

    override fun update(node: ElementNode) {
        val oldState = node.state
        node.state = state
        val newEnabled = enabled
        node.enabled = newEnabled
        // The config carries enabled and its negation; its last flag is true only when
        // interactions.type is 4.
        state.stateHolder.config.value = NodeConfig(
            owner,
            source,
            newEnabled,
            !newEnabled,
            interactions.type == 4
        )
        // With an equal state, the delegate stays where it is rather than being removed and
        // re-added to the same list.
        if (oldState != state) {
            // Move the delegate from the indication it was attached to over to the new state's one.
            val delegate = node.delegate
            val newIndication = state.indication
            // Removal comes first so the delegate is never listed under two indications; a null
            // indication leaves it attached to nothing.
            delegate.attached?.nodes?.remove(delegate)
            newIndication?.nodes?.add(delegate)
            delegate.attached = newIndication
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeElement) return false

        return state == other.state &&
            enabled == other.enabled &&
            owner == other.owner &&
            source == other.source &&
            interactions == other.interactions
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + owner.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * 31 * result + interactions.hashCode()
        return result
    }

}
