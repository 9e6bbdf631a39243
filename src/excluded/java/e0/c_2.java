package e0;

/**
 * Frame for g_2.c: the resumed result goes in d, and the high bit of g marks a resumed call.
 */
public final class c_2 extends z9.c_2 {
    public ha.l_2 c;
    public Object d;
    public int g;
    public final g_2 f;

    public c_2(g_2 owner, z9.c_2 completion) {
        super(completion);
        f = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.d = result;
        // set the resume flag before re-entering the suspended call
        g |= 0x80000000;
        return f.c(null, 0.0F, null, this);
    }
}
