/*
 * A single lifecycle observer class with two behaviours chosen by kind. Kind 0 cancels pending
 * input events on the host window's decor view when the host stops. Any other kind forwards every
 * event to a static handler on ActivityHost.
 */
package app.activity;

import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ComponentLifecycleObserver implements LifecycleEventObserver {
    public final int kind;
    public final ActivityHost host;

    public ComponentLifecycleObserver(ActivityHost activityHost, int i) {
        this.kind = i;
        this.host = activityHost;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                // Drop queued input once the host is stopped.
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = this.host.getWindow();
                    // The window and its decor view may not exist; peekDecorView does not create
                    // one, so both are checked for null.
                    if (window != null) {
                        View view = window.peekDecorView();
                        if (view != null) {
                            view.cancelPendingInputEvents();
                        }
                    }
                }
                return;
            default:
                ActivityHost.onResume$lambda$1(this.host, lifecycleOwner, event);
                return;
        }
    }
}
