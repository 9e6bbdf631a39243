package kotlin.reflect;

/**
 * Joins KProperty0's receiver-free get with KProperty's flags. Declares nothing of its own.
 */
public interface KMutableProperty0 extends KProperty0, KProperty {
}
