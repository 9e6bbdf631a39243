/*
 * A no-argument callback that keeps four untyped slots plus a kind number, and on invoke picks one
 * of four actions by kind, casting the slots to the types that action needs. Kind 0 calls a0_2.d
 * on the focus object, then clears the text state in one recorded edit and passes "" to the change
 * callback, or runs the fallback if the text was already empty. Kind 1 sends ChangeTopBar(DEFAULT)
 * to the view model, then hands a new a1.f_2 built from the panel state and controller to y_2.x
 * with the scope. Kind 2 stores a value and two specs on the host. Every other kind moves a work
 * spec to the foreground and sends an ACTION_NOTIFY intent to SystemForegroundService.
 */
package app.compose;

import app.tasks2.e3_2;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

import app.home.compose.ChangeTopBar;
import app.menu.TopBarType;

import com.google.android.gms.internal.ads.a0_2;
import com.dallelia.androidcodes.feature.home.screen.home.HomeViewModel;

import h1.u0_2;

import java.util.UUID;

import app.lambdas.k0_2;

import work.impl.d_2;
import work.impl.e0_2;
import work.impl.t_2;

import ta.v_2;
import ta.y_2;

import x.t0_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DispatchingAction implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    /**
     * Fixes kind to 2, so invoke writes value into host.c and the two specs into host.d and
     * host.e.
     */
    public DispatchingAction(u0_2 host, x3.e_2 value, t0_2 firstSpec, t0_2 secondSpec, t0_2 extraSpec) {
        this.kind = 2;
        this.first = host;
        this.second = value;
        this.third = firstSpec;
        this.fourth = secondSpec;
    }

    /**
     * The slot order must match the casts of the chosen kind, or invoke throws ClassCastException;
     * kinds other than 0, 1 and 2 all take the default branch.
     */
    public DispatchingAction(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                d2.l_2 focusManager = (d2.l_2) this.first;
                z0.g_2 state = (z0.g_2) this.second;
                Function1 onTextChange = (Function1) this.third;
                Function0 onAlreadyEmpty = (Function0) this.fourth;
                a0_2.d(focusManager);
                String text = state.b().f.toString();
                // Clear the field in a single edit, or report that it was already empty
                if (text.length() > 0) {
                    // The editing flag is read after switching into the current snapshot, and the
                    // finally block restores the previous snapshot and read observer even if
                    // getValue throws.
                    w1.f_2 snapshot = w1.q_2.e();
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.e();
                    } else {
                        readObserver = null;
                    }
                    w1.f_2 previous = w1.q_2.h(snapshot);
                    boolean editing;
                    try {
                        editing = (Boolean) state.c.getValue();
                    } finally {
                        w1.q_2.l(snapshot, previous, readObserver);
                    }
                    if (editing) {
                        g0.a_2.c("TextFieldState does not support concurrent or nested editing.");
                    }
                    // The flag is set before the edit and cleared in finally, so an exception
                    // during the edit cannot leave the state marked as editing.
                    state.d(true);
                    z0.a_2 buffer = new z0.a_2(state.b(), null, null, 14);
                    try {
                        // Replaces the whole range with an empty string; for "abc" that is the
                        // range 0 to 3.
                        buffer.c(0, text.length(), "");
                        boolean changed;
                        // The edit counts as a change only when the buffer's change count f is
                        // above zero.
                        if (((m1.e_2) buffer.a().d).f > 0) {
                            changed = true;
                        } else {
                            changed = false;
                        }
                        boolean selectionChanged = !k0_2.a(buffer.g, state.b.g);
                        if (changed) {
                            // Only a real change is recorded, and NeverMerge keeps it from being
                            // combined with neighbouring edits.
                            state.c(state.b(), z0.a_2.g(buffer, 0L, null, 15), buffer.a(), c1.c_2.NeverMerge);
                        }
                        state.e(buffer, changed, selectionChanged);
                    } finally {
                        state.d(false);
                    }
                    onTextChange.invoke("");
                } else {
                    onAlreadyEmpty.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                HomeViewModel homeViewModel = (HomeViewModel) this.first;
                v_2 scope = (v_2) this.second;
                k0.v_2 panelState = (k0.v_2) this.third;
                e3_2 controller = (e3_2) this.fourth;
                homeViewModel.onEvent(new ChangeTopBar(TopBarType.DEFAULT));
                y_2.x(scope, null, null, new a1.f_2(panelState, controller, null, 26), 3);
                return Unit.INSTANCE;
            case 2:
                u0_2 host = (u0_2) this.first;
                x3.e_2 value = (x3.e_2) this.second;
                t0_2 firstSpec = (t0_2) this.third;
                t0_2 secondSpec = (t0_2) this.fourth;
                host.c.setValue(value);
                host.d = firstSpec;
                host.e = secondSpec;
                return Unit.INSTANCE;
            default:
                x7.o_2 updater = (x7.o_2) this.first;
                UUID uuid = (UUID) this.second;
                n7.n_2 foregroundInfo = (n7.n_2) this.third;
                Context context = (Context) this.fourth;
                // The UUID's string form is the key for both the spec lookup and the processor's
                // maps.
                String workSpecId = uuid.toString();
                w7.n_2 workSpec = updater.c.g(workSpecId);
                // Throws when no spec is stored for the id, or when k4.c_2.o accepts the spec's b
                // field.
                if (workSpec == null || k4.c_2.o(workSpec.b)) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                d_2 processor = updater.b;
                // Under the processor lock, the wrapper moves from map g to map f and a foreground
                // service is started for it; if g holds no entry for the id, nothing moves.
                synchronized (processor.k) {
                    n7.v_2.e().f(d_2.l, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                    e0_2 wrapper = (e0_2) processor.g.remove(workSpecId);
                    if (wrapper != null) {
                        // The named lock is created and acquired only while field a is null, so
                        // repeated moves reuse the first one.
                        if (processor.a == null) {
                            (processor.a = x7.l_2.a(processor.b, "ProcessorForegroundLck")).acquire();
                        }
                        processor.f.put(workSpecId, wrapper);
                        Intent startIntent = v7.a_2.b(processor.b, t_2.h0(wrapper.a_3), foregroundInfo);
                        o4.a_2.startForegroundService(processor.b, startIntent);
                    }
                }
                // This part runs whether or not a wrapper was moved, and it sends the notification
                // id, service type, notification, spec id and generation to the service.
                w7.i_2 generationalId = t_2.h0(workSpec);
                String str = v7.a_2.v;
                Intent intent = new Intent(context, SystemForegroundService.class);
                intent.setAction("ACTION_NOTIFY");
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
                intent.putExtra("KEY_WORKSPEC_ID", generationalId.a);
                intent.putExtra("KEY_GENERATION", generationalId.b);
                context.startService(intent);
                // Unlike the other kinds, this branch returns null instead of Unit.
                return null;
        }
    }
}
