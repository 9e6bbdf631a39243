package e0;

/**
 * Implementations map a float, or a pair of floats, to a float.
 */
public interface l_2 {
    float d(float value);

    float h(float value, float other);
}
