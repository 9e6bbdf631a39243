package oa;

/**
 * Joins i_2's receiver-free get with m_2's flags. Declares nothing of its own.
 */
public interface f_2 extends i_2, m_2 {
}
