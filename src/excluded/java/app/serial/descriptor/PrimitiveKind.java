/*
 * Provides nine shared primitive kinds, from BYTE through UNIT, on top of AbstractPrimitiveKind.
 */
package app.serial.descriptor;

public final class PrimitiveKind extends AbstractPrimitiveKind {
    /**
     * Every constant passes the same 13 to the superclass, so code that compares them has to go by
     * reference identity rather than by that value.
     */
    public static final PrimitiveKind BYTE = new PrimitiveKind(13);

    public static final PrimitiveKind SHORT = new PrimitiveKind(13);

    public static final PrimitiveKind INT = new PrimitiveKind(13);

    public static final PrimitiveKind LONG = new PrimitiveKind(13);

    public static final PrimitiveKind FLOAT = new PrimitiveKind(13);

    public static final PrimitiveKind DOUBLE = new PrimitiveKind(13);

    public static final PrimitiveKind CHAR = new PrimitiveKind(13);

    public static final PrimitiveKind STRING = new PrimitiveKind(13);

    public static final PrimitiveKind UNIT = new PrimitiveKind(13);

    public PrimitiveKind(int i) {
        super(i);
    }
}
