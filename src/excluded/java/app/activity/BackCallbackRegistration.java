/*
 * Wraps a back callback that a dispatcher can hold. Its target is either a CallbackOwner (kind 0)
 * or a TaskQueue (kind 1). Both setEnabled and unregister push their changes into the dispatcher's
 * shared state through update(). The dispatcher field is null until it is set from outside this
 * class, and both calls skip the dispatcher while it is null.
 */
package app.activity;

import navigation.BackDispatcher;

import navigation.DispatcherState;

import queues.TaskQueue;

import app.tasks.TaskRunnable;

public final class BackCallbackRegistration {
    public BackDispatcher dispatcher;
    /**
     * 0 means the target is a CallbackOwner and 1 means a TaskQueue; which one depends on the
     * constructor that ran.
     */
    public final int kind;
    public final Object target;
    public TaskRunnable onBackCallback;
    public boolean enabled;

    public BackCallbackRegistration(TaskQueue queue, TaskRunnable onBackCallback) {
        this.kind = 1;
        this.target = queue;
        this.onBackCallback = onBackCallback;
        this.enabled = false;
    }

    // Notifies the wrapped target that its in-progress back handling was cancelled.
    public final void handleCancel() {
        // Any kind other than 0 is treated as a TaskQueue.
        switch (this.kind) {
            case 0:
                ((CallbackOwner) this.target).invoke();
                return;
            default:
                ((TaskQueue) this.target).onCancelled();
                return;
        }
    }

    public final void unregister() {
        BackDispatcher owner = this.dispatcher;
        // remove returns false if this registration is no longer listed, so a second unregister
        // does nothing.
        if (owner != null && owner.callbacks.remove(this)) {
            DispatcherState state = owner.state;
            // When this registration is the one currently being handled, the dispatcher's
            // in-progress fields are reset. Its target is told of the cancel first, but only when
            // priority is -1.
            if (equals(state.current)) {
                if (state.priority == -1) {
                    handleCancel();
                }
                state.current = null;
                state.priority = 0;
                state.pending = null;
            }
            state.enabledCallbacks.remove(this);
            state.pendingCallbacks.remove(this);
            // Detached so that later setEnabled calls no longer trigger update() on this
            // dispatcher.
            this.dispatcher = null;
            state.update();
        }
    }

    public final void setEnabled(boolean isEnabled) {
        // Calling again with the same value returns without touching the dispatcher.
        if (this.enabled != isEnabled) {
            this.enabled = isEnabled;
            BackDispatcher owner = this.dispatcher;
            if (owner != null) {
                DispatcherState state = owner.state;
                if (state != null) {
                    state.update();
                }
            }
        }
    }

    public BackCallbackRegistration(CallbackOwner callbackOwner, OnBackCallback onBackCallback) {
        this.kind = 0;
        this.onBackCallback = onBackCallback;
        // Starts with the owner's enabled flag, whereas the TaskQueue constructor always starts
        // disabled.
        this.enabled = callbackOwner.enabled;
        this.target = callbackOwner;
    }
}
