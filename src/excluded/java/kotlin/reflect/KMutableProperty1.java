package kotlin.reflect;

/**
 * Joins KProperty1's receiver-based access with KProperty's flags. Declares nothing of its own.
 */
public interface KMutableProperty1 extends KProperty1, KProperty {
}
