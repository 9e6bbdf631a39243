/*
 * Returns a new f2.t_2 wrapping the constant f2.t_2.b on each call, shared through the single
 * static instance.
 */
package app.ads;

import kotlin.jvm.functions.Function0;

public final class DefaultValueFactory implements Function0 {
    public static final DefaultValueFactory instance = new DefaultValueFactory();

    @Override
    public final Object invoke() {
        long value = f2.t_2.b;
        return new f2.t_2(value);
    }
}
