/*
 * Stores every argument for ContentComposables.primaryContent or secondaryContent and, on invoke,
 * passes them through unchanged together with the composer. classId 0 selects primaryContent and
 * any other value selects secondaryContent. The int received with the composer is unboxed and
 * dropped, and both paths always pass u_2.E(1) as the flags, so nothing from the caller's int
 * reaches the target.
 */
package app.ads;

import f2.m0_2;

import k1.u_2;

import m0.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {

    /**
     * Only 0 is tested, so every non-zero value, negative ones included, leads to
     * secondaryContent.
     */
    public final int classId;
    public final z_2 host;
    public final y1.p_2 modifier;
    public final int number;
    public final Function1 callback;
    public final long firstLong;
    public final long secondLong;
    public final float firstFloat;
    public final float secondFloat;
    public final float thirdFloat;
    public final m0_2 style;

    public ContentLambda(z_2 host, y1.p_2 modifier, int number, Function1 callback, long firstLong, long secondLong, float firstFloat, float secondFloat, float thirdFloat, m0_2 style, int changed, int classId) {
        this.classId = classId;
        this.host = host;
        this.modifier = modifier;
        this.number = number;
        this.callback = callback;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.firstFloat = firstFloat;
        this.secondFloat = secondFloat;
        this.thirdFloat = thirdFloat;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        k1.o_2 composer = (k1.o_2) obj;
        switch (classId) {
            case 0:
                ((Number) obj2).intValue();
                ContentComposables.primaryContent(this.host, this.modifier, this.number, this.callback, this.firstLong, this.secondLong, this.firstFloat, this.secondFloat, this.thirdFloat, this.style, composer, u_2.E(1));
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                ContentComposables.secondaryContent(this.host, this.modifier, this.number, this.callback, this.firstLong, this.secondLong, this.firstFloat, this.secondFloat, this.thirdFloat, this.style, composer, u_2.E(1));
                return Unit.INSTANCE;
        }
    }
}
