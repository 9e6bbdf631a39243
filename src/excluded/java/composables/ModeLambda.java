/*
 * Restart lambda that holds an e0_2 content and a mode; when the composer calls invoke, it checks
 * that the flag argument is an Integer, ignores its value, and reruns one of the two
 * TextFieldComposables selection functions with the stored content.
 */
package composables;

import b1.e0_2;

import kotlin.jvm.functions.Function2;

import k1.Composer;

import kotlin.Unit;

public final class ModeLambda implements Function2 {
    /**
     * Only 0 is distinguished; every other value, negative included, takes the default branch.
     */
    public final int mode;
    public final e0_2 content;

    /**
     * flags is not stored.
     */
    public ModeLambda(e0_2 content, int flags, int mode) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int mode;
        mode = this.mode;
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // Mode 0 reruns selectionContent and any other mode selectionDecoration; both force the
        // rerun with E(1).
        switch (mode) {
            case 0:
                {
                    int changed = k1.u_2.E(1);
                    TextFieldComposables.selectionContent(this.content, composer, changed);
                    break;
                }
            default:
                {
                    int changed = k1.u_2.E(1);
                    TextFieldComposables.selectionDecoration(this.content, composer, changed);
                    break;
                }
        }
        // Function2 must return an Object, so Unit.a stands for no result.
        Unit result = Unit.a;
        return result;
    }
}
