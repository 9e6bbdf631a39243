/*
 * Turns a boolean into one of two stored ints, with mode 0 forcing 0. For example, offValue 3,
 * onValue 7 and mode 1 give 7 for true and 3 for false; with mode 0 both give 0.
 */
package app.activity;

import kotlin.jvm.functions.Function1;

public final class ValueSelector extends java.lang.Object {
        public final int offValue;
        public final int onValue;
        public final int mode;

        public ValueSelector(int offValue, int onValue, int mode, Function1 function1) {
            this.offValue = offValue;
            this.onValue = onValue;
            this.mode = mode;
        }

        public final int select(boolean on) {
            return this.mode == 0 ? 0 : on ? this.onValue : this.offValue;
        }
    }
