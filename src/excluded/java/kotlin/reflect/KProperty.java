package kotlin.reflect;

/**
 * Adds const and lateinit flags on top of KCallable's member contract.
 */
public interface KProperty extends KCallable {
    boolean isConst();

    boolean isLateinit();

    /**
     * Extends KFunction without adding members. Exists only as a distinct type.
     */
    interface Getter extends KFunction {
    }
}
