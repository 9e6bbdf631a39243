package oa;

import ha.Function0;

public interface i_2 extends m_2, Function0 {
    /**
     * Reads the value without a receiver. The type is also callable as a no-argument function.
     */
    Object get();
}
