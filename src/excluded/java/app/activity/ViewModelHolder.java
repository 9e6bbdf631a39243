/*
 * A plain mutable holder for an arbitrary value and a z0_2 store, with no logic of its own.
 */
package app.activity;

import androidx.lifecycle.z0_2;

public final class ViewModelHolder {
    public Object value;
    public z0_2 store;
}
