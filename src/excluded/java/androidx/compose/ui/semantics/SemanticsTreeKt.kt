/*
 * Creates a q_2 for a layout node and collects, from an owner's root, a map of nodes to bounds
 * clipped against area not yet claimed. collectSemanticsNodes recurses depth-first and shares one
 * unaccounted Region, which starts as the root's bounds. Each node is stored with its bounds
 * intersected with that Region. Traversal groups, decided by isTraversalGroup and isHidden,
 * subtract their bounds from it after their children are visited.
 */
package androidx.compose.ui.semantics

import android.graphics.Region
import android.os.Trace
import androidx.collection.IntObjectMap
import androidx.collection.MutableIntObjectMap
import androidx.collection.emptyIntObjectMap
import z2.f0_2
import z2.w1_2

/**
 * Bounds, 10 by 10 at the origin, given to a node with e set when its parent is missing or its
 * parent's layout node fails H().
 */
val DefaultRect = e2.c_2(0.0f, 0.0f, 10.0f, 10.0f)

/**
 * The chain must hold a w1_2 node: if the first node's g lacks bit 8 or the walk finds none, the
 * !! below throws NullPointerException.
 */
fun createSemanticsNode(layoutNode: f0_2, mergingEnabled: Boolean): q_2 {
    val first = layoutNode.S.f
    var semanticsNode: w1_2? = null
    if ((first.g and 8) != 0) {
        var head: y1.o_2? = first
        // Walks the node chain (and delegates) for the first semantics modifier node
        search@ while (head != null) {
            if ((head.f and 8) != 0) {
                var current: y1.o_2? = head
                var stack: m1.e_2<y1.o_2>? = null
                while (current != null) {
                    if (current is w1_2) {
                        semanticsNode = current
                        break@search
                    }
                    // With exactly one delegate carrying bit 8, the walk moves into it; with more,
                    // current and every later match go on a stack. Example: delegates A (set), B
                    // (clear), C (set) make A current, then push A and C.
                    if ((current.f and 8) != 0 && current is z2.j_2) {
                        var delegate: y1.o_2? = current.B
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.f and 8) != 0) {
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    if (stack == null) {
                                        stack = m1.e_2(arrayOfNulls<y1.o_2>(16), 0)
                                    }
                                    if (current != null) {
                                        stack.b(current)
                                        current = null
                                    }
                                    stack.b(delegate)
                                }
                            }
                            delegate = delegate.j
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    current = z2.k.e(stack)
                }
            }
            if ((head.g and 8) == 0) {
                break
            }
            head = head.j
        }
    }
    val outerNode = (semanticsNode!! as y1.o_2).c
    val config = layoutNode.w() ?: m_2()
    return q_2(outerNode, mergingEnabled, layoutNode, config)
}

fun getAllUncoveredSemanticsNodesToIntObjectMap(
    owner: s,
    includeDeactivatedNodes: (q_2) -> Boolean
): IntObjectMap<r_2> {
    Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap")
    try {
        val rootNode = owner.a()
        val layoutNode = rootNode.c
        // Only a root whose layout node passes H() and G() is collected; otherwise the map is
        // empty. One j7.i_2 holds the unaccounted Region shared by the whole walk; the other is
        // scratch, overwritten with each node's bounds.
        if (layoutNode.H() && layoutNode.G()) {
            val result = MutableIntObjectMap<r_2>(48)
            val unaccounted = j7.i_2(0.toByte(), 10)
            val rootBounds = x1.b_2.e(rootNode.g())
            (unaccounted.d as Region).set(rootBounds.a, rootBounds.b, rootBounds.c, rootBounds.d)
            collectSemanticsNodes(unaccounted, rootNode, result, includeDeactivatedNodes, rootNode, j7.i_2(0.toByte(), 10))
            return result
        }
        return emptyIntObjectMap()
    } finally {
        Trace.endSection()
    }
}

fun collectSemanticsNodes(
    unaccounted: j7.i_2,
    node: q_2,
    result: MutableIntObjectMap<r_2>,
    includeDeactivatedNodes: (q_2) -> Boolean,
    parent: q_2,
    covered: j7.i_2
) {
    // node stays the root across recursion while parent is the node being visited, so id equals
    // rootId only for the root.
    val rootId = node.g
    val region = covered.d as Region
    val layoutNode = parent.c
    var id = parent.g
    val isAttachedAndPlaced = layoutNode.H() && layoutNode.G()
    val unaccountedRegion = unaccounted.d as Region

    if ((!unaccountedRegion.isEmpty || id == rootId) && (isAttachedAndPlaced || parent.e)) {
        val semanticsNode = parent.f()
        val bounds = if (semanticsNode == null) {
            layoutNode.S.c.d1()
        } else {
            val modifierNode = (semanticsNode as y1.o_2).c
            val hasConfigValue = getConfigValue(parent.d, l_2.b) != null
            if (!modifierNode.c.z_3) {
                e2.c_2.e
            } else if (!hasConfigValue) {
                val coordinator = z2.k.r(modifierNode, 8)
                x2.z_2.i(coordinator).w(coordinator, true)
            } else {
                z2.k.r(modifierNode, 8).d1()
            }
        }
        val intBounds = x1.b_2.e(bounds)
        region.set(intBounds.a, intBounds.b, intBounds.c, intBounds.d)

        // The root itself is stored under -1
        if (id == rootId) {
            id = -1
        }

        // Region.op returns true when the intersection is non-empty, so only a node with uncovered
        // area is stored clipped and has its children visited.
        if (region.op(unaccountedRegion, Region.Op.INTERSECT)) {
            val coveredBounds = region.bounds
            result[id] = r_2(
                parent,
                x3.o_2(coveredBounds.left, coveredBounds.top, coveredBounds.right, coveredBounds.bottom)
            )

            val children: List<q_2> = q_2.j(4, parent)
            // Children go last to first. Example: siblings A then B are both traversal groups with
            // equal bounds. B subtracts its area first, so A's intersection is empty and A is
            // stored only if its e is set.
            for (i in children.size - 1 downTo 0) {
                // Children for which the callback returns true are skipped.
                if (!includeDeactivatedNodes(children[i])) {
                    collectSemanticsNodes(unaccounted, node, result, includeDeactivatedNodes, children[i], covered)
                }
            }

            // Subtracting after the children lets descendants still intersect the group's own
            // area.
            if (isTraversalGroup(parent)) {
                unaccountedRegion.op(intBounds.a, intBounds.b, intBounds.c, intBounds.d, Region.Op.DIFFERENCE)
            }
        } else if (parent.e) {
            val parentNode = parent.l()
            val parentBounds = if (parentNode != null && parentNode.c?.H() == true) {
                parentNode.g()
            } else {
                DefaultRect
            }
            result[id] = r_2(parent, x1.b_2.e(parentBounds))
        } else if (id == -1) {
            val coveredBounds = region.bounds
            result[id] = r_2(
                parent,
                x3.o_2(coveredBounds.left, coveredBounds.top, coveredBounds.right, coveredBounds.bottom)
            )
        }
    }
}

fun getConfigValue(config: m_2, key: x_2): Any? = config.c.g(key)

/**
 * Hidden when the coordinator exists and Q0() is true, or when the config contains u_2.p or u_2.o.
 */
fun isHidden(node: q_2): Boolean {
    val coordinator = node.d()
    val config = node.d
    if (coordinator == null || !coordinator.Q0()) {
        if (!config.c.c(u_2.p) && !config.c.c(u_2.o)) {
            return false
        }
    }
    return true
}

/**
 * Hidden nodes are never traversal groups; otherwise config.f, or any stored key whose c flag is
 * true, makes one.
 */
fun isTraversalGroup(node: q_2): Boolean {
    if (isHidden(node)) {
        return false
    }
    val config = node.d
    if (config.f) {
        return true
    }
    // Scans the occupied slots of the configuration map for a key with flag c set
    val map = config.c
    val keys = map.b
    val metadata = map.a
    val lastIndex = metadata.size - 2
    if (lastIndex >= 0) {
        var i = 0
        while (true) {
            var slot = metadata[i]
            if ((((slot.inv() shl 7) and slot) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // Eight slots per word except the last, which gets seven: at i == lastIndex, inv()
                // of 0 is -1 and ushr 31 gives 1; earlier words give 0.
                val count = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until count) {
                    if ((slot and 0xffL) < 128L) {
                        val index = (i shl 3) + j
                        if ((keys[index] as x_2).c) {
                            return true
                        }
                    }
                    slot = slot shr 8
                }
                if (count != 8) {
                    return false
                }
            }
            if (i == lastIndex) {
                return false
            }
            i++
        }
    }
    return false
}
