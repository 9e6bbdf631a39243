package composables;

/**
 * Holds a single shared spacing constant, set to 2 at class load.
 */
public abstract class SpacingDefaults {
	public static final float spacing;

	static {
		spacing = 2;
	}
}
