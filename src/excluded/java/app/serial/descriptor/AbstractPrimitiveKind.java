/*
 * Abstract base for primitive kinds that forwards its int unchanged to c4.a_2.
 */
package app.serial.descriptor;

public abstract class AbstractPrimitiveKind extends c4.a_2 {

    public AbstractPrimitiveKind(int i) {
        super(i);
    }
}
