package oa;

/**
 * Adds const and lateinit flags on top of b_2's member contract.
 */
public interface m_2 extends b_2 {
    boolean isConst();

    boolean isLateinit();
}
