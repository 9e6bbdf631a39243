package e0;

/**
 * Frame for g_2.d: the resumed result goes in c, and the high bit of f marks resumption.
 */
public final class e_2 extends z9.c_2 {
    public Object c;
    public int f;
    public final g_2 d;

    public e_2(g_2 owner, z9.c_2 completion) {
        super(completion);
        d = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.c = result;
        // set the resume flag before re-entering the suspended call
        f |= 0x80000000;
        return d.d(null, 0.0F, null, this);
    }
}
