/*
 * Provides two shared numeric kinds, INTEGER and DECIMAL, both built with 13, so they differ only
 * by reference.
 */
package app.serial.descriptor;

public final class NumericKind extends AbstractNumericKind {
    public static final NumericKind INTEGER = new NumericKind(13);

    public static final NumericKind DECIMAL = new NumericKind(13);

    public NumericKind(int i) {
        super(i);
    }

}
