package oa;

import java.util.List;
import java.util.Map;

/**
 * Member contract: call with positional or named arguments, and read name, parameters, return
 * type, visibility and modifiers.
 */
public interface b_2 extends a_2 {
    Object call(Object... args);

    Object callBy(Map args);

    String getName();

    List getParameters();

    n_2 getReturnType();

    List getTypeParameters();

    o_2 getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
