package kotlin.reflect;

import kotlin.jvm.functions.Function2;

/**
 * A KProperty that can also be called as a two-argument function. Adds no members.
 */
public interface KProperty2 extends KProperty, Function2 {
}
