/*
 * A back callback that ignores every setEnabled call.
 */
package app.activity;

import navigation.BaseBackCallback;

public final class NoOpBackCallback extends BaseBackCallback {
    @Override
    public final void setEnabled(boolean enabled) {
    }
}
