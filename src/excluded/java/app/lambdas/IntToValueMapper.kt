package app.lambdas

/**
 * Maps `false` to [f2.t_2.h] and an [Int] to the value built from it by [f2.b0_2.c].
 */
object IntToValueMapper : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (p1) {
        // Only false is special-cased; true or a non-Int fails the cast.
        false -> f2.t_2(f2.t_2.h)
        else -> f2.t_2(f2.b0_2.c(p1 as Int))
    }
}
