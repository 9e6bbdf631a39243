package dc;

import j7.i_2;

import java.util.ArrayList;

public abstract class a_2 {
    public static final i_2 a = new i_2((byte) 0, 7);
    /**
     * Volatile, so replacing the whole array is visible across threads; it starts as an empty
     * array, never null.
     */
    public static volatile i_2[] b;

    static {
        new ArrayList<>();
        b = new i_2[0];
    }
}
