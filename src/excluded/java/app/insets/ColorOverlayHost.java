/*
 * Sets up a color overlay behind a root view group. It records the root's background color when
 * that is a ColorDrawable, creates a non-drawing OverlayView, wires insets and insets-animation
 * callbacks to it, and inserts it as the root's first child. InsetsAnimationCallback walks the
 * states list on each animation event.
 */
package app.insets;

import a5.ViewCompat;
import a5.ViewGroupCompat;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import app.activity.InsetsListener;

import java.util.ArrayList;

import r4.Insets;

public final class ColorOverlayHost {
    public final ArrayList states = new ArrayList<>();
    public int backgroundColor;
    public Insets bounds = Insets.NONE;
    public Insets lastBounds;
    public final OverlayView overlay;

    public ColorOverlayHost(ViewGroup root) {
        lastBounds = Insets.NONE;
        Drawable drawable = root.getBackground();
        // Stays 0 when the background is missing or is not a ColorDrawable.
        int color = 0;
        if (drawable instanceof ColorDrawable) {
            color = ((ColorDrawable) drawable).getColor();
        }
        backgroundColor = color;

        OverlayView overlay = new OverlayView(this, root.getContext(), root);
        this.overlay = overlay;
        overlay.setWillNotDraw(true);
        ViewGroupCompat.setOnApplyWindowInsetsListener(overlay, new InsetsListener(this, 14));
        ViewCompat.setWindowInsetsAnimationCallback(overlay, new InsetsAnimationCallback(this));

        // Add the overlay view to the root view group
        root.addView(overlay, 0);
    }
}
