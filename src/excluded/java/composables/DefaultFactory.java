/*
 * Shared singleton that returns a new f2.t_2 on each call, wrapping f2.b0_2.c of a fixed constant.
 */
package composables;

import kotlin.jvm.functions.Function0;

public final class DefaultFactory implements Function0 {
	public static final DefaultFactory INSTANCE = new DefaultFactory();

	@Override
	public final Object invoke() {
		long value = f2.b0_2.c(1308617531);
		Object result = new f2.t_2(value);
		return result;
	}
}
