package oa;

/**
 * Extends e_2 without adding members. Exists only as a distinct type.
 */
public interface h_2 extends e_2 {
}
