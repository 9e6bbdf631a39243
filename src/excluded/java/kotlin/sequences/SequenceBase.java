/*
 * Abstract base type that adds nothing beyond ja.a_2.
 */
package kotlin.sequences;

public abstract class SequenceBase extends ja.a_2 {}
