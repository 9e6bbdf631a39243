package e0;

public final class a_2 {
    public final Float a;
    public final x.j_2 b;

    /**
     * The value is boxed and stored as given, so it may be null.
     */
    public a_2(Float value, x.j_2 state) {
        a = value;
        this.b = state;
    }
}
