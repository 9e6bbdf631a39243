package oa;

import ha.Function2;

/**
 * An m_2 that can also be called as a two-argument function. Adds no members.
 */
public interface l_2 extends m_2, Function2 {
}
