/*
 * Declares how a serializable type is described: its name and kind, its indexed elements with
 * their names, annotations, nested descriptors and optionality, and its inline and nullable flags.
 */
package app.serial.descriptor;

import java.util.List;

public interface SerialDescriptor {

    public String getSerialName();

    public c4.a_2 getKind();

    public int getElementsCount();

    public String getElementName(int index);

    public int getElementIndex(String name);

    public List getElementAnnotations(int index);

    public SerialDescriptor getElementDescriptor(int index);

    public boolean isElementOptional(int index);

    public List getAnnotations();

    public boolean isInline();

    public boolean isNullable();

}
