package kotlin.reflect;

import kotlin.jvm.functions.Function1;

/**
 * Every read needs a receiver. getGetter exposes the accessor as a Getter.
 */
public interface KProperty1 extends KProperty, Function1 {
    Object get(Object receiver);

    Object getDelegate(Object receiver);

    Getter getGetter();

    /**
     * A KProperty.Getter that can also be called as a one-argument function. Adds no members.
     */
    interface Getter extends KProperty.Getter, Function1 {
    }
}
