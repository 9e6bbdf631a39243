/*
 * Provides a single shared NULL kind, a direct c4.a_2 subclass built with 13.
 */
package app.serial.descriptor;

public final class NullKind extends c4.a_2 {

    public static final NullKind NULL = new NullKind(13);

    public NullKind(int i) {
        super(i);
    }

}
