package e0;

/**
 * Frame for the static g_2.b, which is called with the owner d as its first argument.
 */
public final class f_2 extends z9.c_2 {
    public Object c;
    public int f;
    public final g_2 d;

    public f_2(g_2 owner, z9.c_2 completion) {
        super(completion);
        d = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.c = result;
        // set the resume flag before re-entering the suspended call
        f |= 0x80000000;
        return g_2.b(d, null, 0.0F, 0.0F, null, this);
    }
}
