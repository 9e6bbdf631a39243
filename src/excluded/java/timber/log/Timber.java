/*
 * Holds one shared i_2 instance, and a volatile array of i_2 that starts empty.
 */
package timber.log;

import j7.i_2;

import java.util.ArrayList;

public abstract class Timber {
    public static final i_2 Forest = new i_2((byte) 0, 7);
    public static volatile i_2[] treeArray;

    static {
        new ArrayList<>();
        treeArray = new i_2[0];
    }
}
