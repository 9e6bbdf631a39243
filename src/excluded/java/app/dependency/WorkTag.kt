/*
 * Pairs a tag string with an optional work spec id.
 */
package app.dependency

public class WorkTag(@JvmField public val tag: String, @JvmField public val workSpecId: String?)
