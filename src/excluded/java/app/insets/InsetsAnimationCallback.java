/*
 * Follows window-insets animations whose type mask overlaps 0x207 and drives the child animations
 * of each ChildState in the host's states list. Android calls onPrepare, onStart, onProgress and
 * onEnd in that order. onPrepare raises every state's refCount, and onStart records which of the
 * four edges differ between the lower and upper bounds. onProgress copies each animation's
 * fraction onto its changed edges and updates the matching child animations. onEnd drops the flags
 * and lowers refCount, notifying a state when it reaches zero.
 */
package app.insets;

import a5.AnimationCallbackBase;
import a5.WindowInsetsAnimationCompat;
import a5.WindowInsetsCompat;

import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import r4.Insets;
import app.dependency.BoundsCompat;
import app.dependency.ViewHandle;

public final class InsetsAnimationCallback extends AnimationCallbackBase {
    public final ColorOverlayHost host;

    // maps animation to change flags
    public final HashMap changeFlags = new HashMap<>();

    public InsetsAnimationCallback(ColorOverlayHost host) {
        super(0);
        this.host = host;
    }

    @Override
    public final void onEnd(WindowInsetsAnimationCompat animation) {
        ArrayList states = host.states;
        // Only animations that pass the same mask test as onPrepare decrement, so each increment
        // there is matched here.
        if ((animation.impl.getTypeMask() & 0x207) != 0) {
            changeFlags.remove(animation);
            for (int i = states.size() - 1; i >= 0; i--) {
                ChildState state = (ChildState) states.get(i);
                int refCount = state.refCount;
                // Notification happens only on the step from 1 to 0; for example refCount 2
                // becomes 1 silently, and 1 becomes 0 with a call.
                boolean wasRunning = refCount > 0;
                refCount--;
                state.refCount = refCount;
                // notify once the last running animation has ended
                if (wasRunning && refCount == 0) {
                    state.onAnimationsFinished();
                }
            }
        }
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List animations) {
        ArrayList states = host.states;

        // fraction of the running animations for each changed edge
        RectF bounds = new RectF(1.0F, 1.0F, 1.0F, 1.0F);
        int flags = 0;// bitwise mask of changed edges
        // Animations with no map entry leave the bounds at 1.0. Because the loop walks backwards,
        // when two animations change the same edge the one earlier in the list wins.
        int i = animations.size() - 1;
        while (i >= 0) {
            WindowInsetsAnimationCompat anim = (WindowInsetsAnimationCompat) animations.get(i);
            Integer entry = (Integer) changeFlags.get(anim);// get change flag, might be null
            if (entry != null) {
                int flag = entry.intValue();
                float progress = anim.impl.getFraction();
                if ((flag & 1) != 0) bounds.left = progress;
                if ((flag & 2) != 0) bounds.top = progress;
                if ((flag & 4) != 0) bounds.right = progress;
                if ((flag & 8) != 0) bounds.bottom = progress;
                flags |= flag;
            }
            --i;
        }
        // compute visibility and offset/scale for all child views
        Insets typeInsets = insets.impl.getInsets(519);
        Insets visibleInsets = insets.impl.getInsets(64);
        Insets currentInsets = Insets.of(typeInsets, visibleInsets);

        int i2 = states.size() - 1;
        while (i2 >= 0) {
            ChildState state = (ChildState) states.get(i2);
            Insets stateInsets = state.insets;

            ArrayList childAnimations = state.animations;
            for (int i4 = childAnimations.size() - 1; i4 >= 0; i4--) {
                ChildAnimation anim = (ChildAnimation) childAnimations.get(i4);
                int edge = anim.flags;
                // A child animation is touched only if its edge flag is among the edges changing
                // in this frame.
                if ((edge & flags) != 0) {
                    // make the view visible once an animation reaches it
                    AnimationState animState = anim.state;
                    if (!animState.visible) {
                        animState.visible = true;
                        ViewHandle owner = animState.handle;
                        if (owner != null) {
                            ((View) owner.view).setVisibility(0);
                        }
                    }

                    // The edge value must be exactly one flag; a combined value such as 3 matches
                    // no case and gets only the visibility change.
                    switch (edge) {
                        case 1: {
                            int width = stateInsets.left;
                            // The scale is the current inset divided by the state's stored inset;
                            // for example current left 30 over stored 120 gives 0.25. A stored
                            // inset of 0 skips the scale but still sets the target.
                            if (width > 0) {
                                anim.setScale((float) currentInsets.left / (float) width);
                            }
                            anim.setTarget(bounds.left);
                            break;
                        }
                        case 2: {
                            int height = stateInsets.top;
                            if (height > 0) {
                                anim.setScale((float) currentInsets.top / (float) height);
                            }
                            anim.setTarget(bounds.top);
                            break;
                        }
                        case 4: {
                            int width = stateInsets.right;
                            if (width > 0) {
                                anim.setScale((float) currentInsets.right / (float) width);
                            }
                            anim.setTarget(bounds.right);
                            break;
                        }
                        case 8: {
                            int height = stateInsets.bottom;
                            if (height > 0) {
                                anim.setScale((float) currentInsets.bottom / (float) height);
                            }
                            anim.setTarget(bounds.bottom);
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
            --i2;
        }
        // The insets pass through unmodified.
        return insets;
    }

    @Override
    public final void onPrepare(WindowInsetsAnimationCompat animation) {
        ArrayList states = host.states;
        // Each qualifying animation adds one to every state's refCount, which onEnd later takes
        // back.
        if ((animation.impl.getTypeMask() & 0x207) != 0) {
            for (int i = states.size() - 1; i >= 0; i--) {
                ((ChildState) states.get(i)).refCount++;
            }
        }
    }

    @Override
    public final BoundsCompat onStart(WindowInsetsAnimationCompat animation, BoundsCompat bounds) {
        if ((animation.impl.getTypeMask() & 0x207) != 0) {
            Insets lower = (Insets) bounds.lower;
            Insets upper = (Insets) bounds.upper;
            int flags;
            // Example: lower (0,0,0,0) and upper (0,0,0,300) differ only at the bottom, giving
            // flags 8; left and top both changing gives 1 | 2 = 3.
            if (lower.left != upper.left) {
                flags = 1;
            } else {
                flags = 0;
            }
            if (lower.top != upper.top) {
                flags |= 2;
            }
            if (lower.right != upper.right) {
                flags |= 4;
            }
            int changed = lower.bottom != upper.bottom ? flags | 8 : flags;
            // The entry stays until onEnd removes it, and the bounds are returned unchanged.
            changeFlags.put(animation, changed);
        }
        return bounds;
    }
}
