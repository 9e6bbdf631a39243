/*
 * Builds a no-argument callback that starts a DrawerCoroutine on the stored scope through
 * ta.y_2.x. The constructor used fixes switchId and with it what invoke does. Mode 0 always
 * launches a coroutine in mode 0 and returns Unit. Mode 1 launches a coroutine in mode 2 only when
 * the state's callback accepts Closed.
 */
package app.home.compose;

import h1.u0_2;
import h1.v0_2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DrawerCloseHandler implements Function0 {

    public final int switchId;

    public final u0_2 drawerState;

    public final ta.v_2 scope;

    /**
     * The parameter order alone selects the mode: (scope, state) gives switchId 0, and (state,
     * scope) gives switchId 1.
     */
    public DrawerCloseHandler(ta.v_2 coroutineScope, u0_2 drawerState) {
        this.switchId = 0;
        this.scope = coroutineScope;
        this.drawerState = drawerState;
    }

    public DrawerCloseHandler(u0_2 drawerState, ta.v_2 coroutineScope) {
        this.switchId = 1;
        this.drawerState = drawerState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        int mode = this.switchId;

        switch (mode) {
            case 0: {
                DrawerCoroutine task = new DrawerCoroutine(this.drawerState, null, 0);
                ta.y_2.x(this.scope, null, null, task, 3);

                return Unit.INSTANCE;
            }
            default: {
                u0_2 state = this.drawerState;
                // the task is launched only when the state's callback allows the Closed value
                if ((Boolean) state.a.invoke(v0_2.Closed)) {
                    DrawerCoroutine task = new DrawerCoroutine(state, null, 2);
                    ta.y_2.x(this.scope, null, null, task, 3);
                }
                // Mode 1 returns TRUE whether or not a coroutine was launched.
                return Boolean.TRUE;
            }
        }

    }
}
