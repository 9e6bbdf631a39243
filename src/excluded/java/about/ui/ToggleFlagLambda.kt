package about.ui

import k1.z0_2

// Flips the boolean state and marks the constraint set as changed.
class ToggleFlagLambda(val state: z0_2<Boolean>, val constraintSet: c4.k, val kind: Int) : () -> Unit {

    override fun invoke() {
        // Flipping rather than setting true changes the value on every call, so repeated calls
        // stay observable.
        state.value = !state.value
        constraintSet.g = true
    }
}
