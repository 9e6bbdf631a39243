/*
 * Abstract base for numeric kinds that forwards its int unchanged to c4.a_2.
 */
package app.serial.descriptor;

public abstract class AbstractNumericKind extends c4.a_2 {

    public AbstractNumericKind(int i) {
        super(i);
    }
}
