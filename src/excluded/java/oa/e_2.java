package oa;

/**
 * Adds function-only modifier flags. isSuspend is redeclared so both parents' declarations merge
 * into one.
 */
public interface e_2 extends b_2, t9.e_2 {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
