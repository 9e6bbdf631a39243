/*
 * Adds function-only modifier queries, such as infix, inline and operator, to callables.
 */
package kotlin.reflect;

public interface KFunction extends KCallable, kotlin.Function {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
