/*
 * A property read without a receiver, either through get or as a zero-argument function.
 */
package kotlin.reflect;

import kotlin.jvm.functions.Function0;

public interface KProperty0 extends KProperty, Function0 {
    Object get();
}
