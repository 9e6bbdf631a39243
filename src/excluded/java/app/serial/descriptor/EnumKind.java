/*
 * Provides a single shared ENUM kind, a direct c4.a_2 subclass built with 13.
 */
package app.serial.descriptor;

public final class EnumKind extends c4.a_2 {

    public static final EnumKind ENUM = new EnumKind(13);

    public EnumKind(int i) {
        super(i);
    }

}
