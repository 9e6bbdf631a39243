/*
 * Abstract base for container kinds that forwards its int unchanged to c4.a_2.
 */
package app.serial.descriptor;

public abstract class AbstractContainerKind extends c4.a_2 {

    public AbstractContainerKind(int i) {
        super(i);
    }
}
