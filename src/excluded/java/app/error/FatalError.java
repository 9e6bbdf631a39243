/*
 * Unchecked Error that carries only a message, passed straight to Error's constructor.
 */
package app.error;

public final class FatalError extends Error {
    public FatalError(String msg) {
        super(msg);
    }
}
