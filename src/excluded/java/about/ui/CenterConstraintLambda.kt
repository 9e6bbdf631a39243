package about.ui

import c4.n_2

// Links the top and the start to the parent.
object CenterConstraintLambda : (c4.c_2) -> Unit {

    override fun invoke(p: c4.c_2) {
        val top = p.e
        val parent = p.c
        // Only the top and the start are linked, so the end side stays unconstrained.
        n_2.b(top, parent.e, 0.0f, 6)
        n_2.a(p.d, parent.d)
    }
}
