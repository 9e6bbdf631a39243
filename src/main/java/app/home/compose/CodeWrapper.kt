/*
 * Wraps a SecretCode as a list item whose equality, hash and text all come from the wrapped code
 * alone.
 */
package app.home.compose

import app.model.SecretCode

class CodeWrapper(val code: SecretCode) : ListItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CodeWrapper) return false
        return code == other.code
    }

    override fun hashCode(): Int = code.hashCode()

    override fun toString(): String = "Code(code=$code)"
}
