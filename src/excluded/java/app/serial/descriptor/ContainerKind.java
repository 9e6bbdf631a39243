/*
 * Provides four shared container kinds, LIST, MAP, SET and ENTRY. Each is built with the same
 * argument 13, so only reference identity tells them apart.
 */
package app.serial.descriptor;

public final class ContainerKind extends AbstractContainerKind {
    public static final ContainerKind LIST = new ContainerKind(13);

    public static final ContainerKind MAP = new ContainerKind(13);

    public static final ContainerKind SET = new ContainerKind(13);

    public static final ContainerKind ENTRY = new ContainerKind(13);

    public ContainerKind(int i) {
        super(i);
    }
}
