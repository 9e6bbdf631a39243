/*
 * Keeps a back-callback registration in step with a lifecycle. Each lifecycle event recomputes
 * whether the registration is enabled from the target state and the owner's flag. ON_DESTROY, or
 * an explicit close(), unregisters the callback and stops observing the lifecycle.
 */
package app.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class BackCallbackHandle implements LifecycleEventObserver, AutoCloseable {
    public final CallbackOwner backState;
    public final BackCallbackRegistration onBackCallback;
    public final Lifecycle lifecycle;

    public BackCallbackHandle(BackCallbackRegistration onBackCallback, CallbackOwner backState, OnBackPressedDispatcher dispatcher, Lifecycle lifecycle) {
        this.onBackCallback = onBackCallback;
        this.backState = backState;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void close() {
        this.lifecycle.removeObserver(this);
        this.onBackCallback.unregister();
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Enabled only while the event's target state is STARTED or later and the owner's flag is
        // set. For example, ON_PAUSE targets STARTED, so the callback stays enabled, while ON_STOP
        // targets CREATED, so it turns off.
        boolean enabled = event.getTargetState().compareTo(Lifecycle.State.STARTED) >= 0 && this.backState.enabled;
        BackCallbackRegistration registration = this.onBackCallback;
        registration.setEnabled(enabled);
        // On destroy, the callback is unregistered and the observer removed, so no later event
        // reaches this handle.
        if (event == Lifecycle.Event.ON_DESTROY) {
            registration.unregister();
            this.lifecycle.removeObserver(this);
        }
    }
}
