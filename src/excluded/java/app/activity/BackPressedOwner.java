/*
 * A lifecycle owner that can also supply its OnBackPressedDispatcher.
 */
package app.activity;

import androidx.lifecycle.LifecycleOwner;

public interface BackPressedOwner extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
