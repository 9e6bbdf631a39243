package oa;

/**
 * Joins k's receiver-based access with m_2's flags. Declares nothing of its own.
 */
public interface g_2 extends k, m_2 {
}
