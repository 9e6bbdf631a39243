/*
 * Mutable holder for a font family, text style, density, resolver, cache key and generation.
 */
package composables;

import app.lambdas.l0_2;

public final class RequestState {

	public l0_2 fontFamily;

	public Object cacheKey;
	public x3.q_2 textStyle;
	public x3.e_2 density;
	public o3.j_2 resolver;
	public long generation;
}
