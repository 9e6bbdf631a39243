package app.lifecycle

import androidx.lifecycle.v_2
import h1.v3_2
import k1.r1_2
import k1.x2_2

/**
 * Reads the lifecycle owner composition local that Compose UI exposes through
 * `AndroidCompositionLocals_androidKt`, using reflection, and falls back to a new
 * composition local when it can't be read.
 */
object LifecycleLocals {
    /**
     * Any throwable from loading the class or calling the getter is caught here rather than
     * escaping the object's initialization.
     */
    @JvmField
    val LocalLifecycleOwner: r1_2 = run {
        val result: Any? = try {
            val classLoader =
                v_2::class
                    .java
                    .classLoader!!
            val klass =
                classLoader.loadClass(
                    "androidx.compose.ui.platform.AndroidCompositionLocals_androidKt",
                )
            val getter = klass.getMethod("getLocalLifecycleOwner")
            // A getter carrying this annotation is not used.
            if (getter.annotations.any { it is Deprecated }) {
                null
            } else {
                // A return value that is not an r1_2 becomes null, which selects the x2_2 fallback
                // below.
                getter.invoke(null) as? r1_2
            }
        } catch (e: Throwable) {
            a.a_2.m(e)
        }
        (if (result !is Result.Failure) result else null) as r1_2? ?: x2_2(v3_2(17))
    }
}
