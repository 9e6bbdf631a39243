/*
 * Builds two shared constants once at class load, each from its own number, a DispatchFunction2
 * with its own case number, and false.
 */
package app.ui;

import app.lambdas.DispatchFunction2;

public abstract class AnimationSpecs {
    public static final s1.c_2 fastSpec;
    public static final s1.c_2 slowSpec;

    static {
        fastSpec = new s1.c_2(1507349419, new DispatchFunction2((byte) 0, 15), false);
        slowSpec = new s1.c_2(225988363, new DispatchFunction2((byte) 0, 16), false);
    }
}
