/*
 * Runs a deferred action chosen by classId, using a captured index and two captured objects. Ids 0
 * and 1 both write the index into the g1_2 state through i(...) and then pass it, boxed, to the
 * Function1; they fall through to return Unit.INSTANCE. Any other id builds and returns an array
 * of descriptors instead.
 */
package app.ads;

import androidx.room.l0_2;

import ib.e1_2;
import ib.y_2;

import k1.g1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedCallback implements Function0 {

    public final int classId;
    public final int index;
    public final Object primary;
    public final Object secondary;

    public IndexedCallback(Object primary, int index, int classId, Object secondary) {
        this.classId = classId;
        this.index = index;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                Function1 callback = (Function1) this.primary;
                g1_2 mutableIntState = (g1_2) this.secondary;
                int value = this.index;
                // The state write happens before the callback runs, so anything onSelect does
                // afterwards sees the state already set to this index.
                mutableIntState.i(value);
                callback.invoke(Integer.valueOf(value));
                break;
            }
            // Behaves exactly like case 0.
            case 1: {
                Function1 callback = (Function1) this.primary;
                g1_2 mutableIntState = (g1_2) this.secondary;
                int value = this.index;
                mutableIntState.i(value);
                callback.invoke(Integer.valueOf(value));
                break;
            }
            // Builds count descriptors named str + "." + descriptor.e[i], and returns the array
            // rather than Unit.INSTANCE. A count of 0 yields an empty array; a count beyond the length of
            // descriptor.e throws ArrayIndexOutOfBoundsException.
            default: {
                String str = (String) this.primary;
                // The cast checks for y_2, but the value is used through the e1_2 type for its e
                // array.
                e1_2 descriptor = (y_2) this.secondary;
                int count = this.index;
                gb.g_2[] descriptors = new gb.g_2[count];
                for (int i = 0; i < count; i++) {
                    // For example, with str "a", e = {"x", "y"} and count 2, the results are named
                    // "a.x" and "a.y". Each one gets gb.m_2.e and a fresh empty gb.g_2 array.
                    descriptors[i] = l0_2.p(str + '.' + descriptor.e[i], gb.m_2.e, new gb.g_2[0]);
                }
                return descriptors;
            }
        }
        return Unit.INSTANCE;
    }
}
