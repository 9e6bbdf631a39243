package about.ui

import c4.n_2

// Links the top to the top of one reference and the start to the end of the other.
class ChainConstraintLambda(val topReference: c4.d_2, val endReference: c4.d_2, val kind: Int) : (c4.c_2) -> Unit {

    override fun invoke(p: c4.c_2) {
        when (kind) {
            0 -> {
                n_2.b(p.e, topReference.e, 0.0f, 6)
                n_2.a(p.d, endReference.f)
            }
            else -> {
                n_2.b(p.e, topReference.e, 0.0f, 6)
                n_2.a(p.d, endReference.f)
                n_2.a(p.f, p.c.f)
            }
        }
    }
}
