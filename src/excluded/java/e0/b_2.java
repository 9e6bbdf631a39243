package e0;

import app.motion.k2_2;

public interface b_2 {
    /**
     * first and second are boxed and may be null; the last argument is the resumption frame.
     */
    Object a(k2_2 scope, Float first, Float second, ha.l_2 callback, f_2 continuation);
}
