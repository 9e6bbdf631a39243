package composables;

import app.lambdas.l0_2;

public abstract class TextStyleUtils {
	public static final String defaultLabel = qa.q_2.X();

	public static final long measureTextSize(l0_2 fontFamily, x3.e_2 contentScale, o3.j_2 scope, String input, int value) {
		long constraints = x3.d_2.b(0, 0, 15);
		// Example: sizes 10 and 20 pack to 0x0000000A_00000014. The mask stops a negative second
		// size from overwriting the high bits.
		k3.a_2 result = k3.c0_2.a(input, fontFamily, constraints, contentScale, scope, value, 64);
		// both measured sizes packed into one long: first in the high bits, second in the low bits
		return (long) SizeConversions.toInt(result.a.c()) << 32 | SizeConversions.toInt(result.b()) & 0xffffffffL;
	}
}
