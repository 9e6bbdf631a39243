/*
 * A no-argument factory whose kind picks what invoke() builds, with a new object made on every
 * call. Kind 0 creates a BackCallback and registers it with the host dispatcher's event dispatcher
 * before returning it. Any other kind builds an OnBackPressedDispatcher around an ActivityAction
 * of kind 5 for the host.
 */
package app.activity;

import actions.ActivityAction;

import navigation.BackCallback;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {
    public final int kind;
    public final DispatcherHost host;

    public ProviderFactory(DispatcherHost host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    BackCallback callback = new BackCallback();
                    // Registration happens before the return, so the caller receives a callback
                    // that is already attached.
                    this.host.getOnBackPressedDispatcher().eventDispatcher.register(callback);
                    return callback;
                }
            default:
                return new OnBackPressedDispatcher(new ActivityAction(this.host, 5));
        }
    }
}
