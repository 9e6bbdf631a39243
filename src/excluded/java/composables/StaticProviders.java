/*
 * Two shared k1.d0_2 instances, one built from v3_2 and one from DefaultFactory.INSTANCE.
 */
package composables;

import h1.v3_2;

public abstract class StaticProviders {
	public static final k1.d0_2 fallbackTextStyle = new k1.d0_2(new v3_2(11));
	public static final k1.d0_2 fallbackProvider = new k1.d0_2(DefaultFactory.INSTANCE);
}
