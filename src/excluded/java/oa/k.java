package oa;

import ha.Function1;

/**
 * Every read needs a receiver. getGetter exposes the accessor as a j_2.
 */
public interface k extends m_2, Function1 {
    Object get(Object receiver);

    Object getDelegate(Object receiver);

    j_2 getGetter();
}
