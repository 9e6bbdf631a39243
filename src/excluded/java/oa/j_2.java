package oa;

import ha.Function1;

/**
 * An h_2 that can also be called as a one-argument function. Adds no members.
 */
public interface j_2 extends h_2, Function1 {
}
