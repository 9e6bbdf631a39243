/*
 * Holds one shared options instance, built once from fixed arguments when the class loads.
 */
package app.navigation;

import e1.t_2;

public abstract class Defaults {
    public static final s1.c_2 options = new s1.c_2(-1790121482, new t_2(4), false);
}
