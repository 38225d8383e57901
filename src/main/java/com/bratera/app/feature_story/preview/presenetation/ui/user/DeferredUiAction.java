/*
 * Holds a target object and an integer selector, so one Runnable type can carry either of two
 * callbacks. Kind 0 casts the target to a MutableState and passes it to the route's
 * resumePlayback. Any other kind casts it to the fragment.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user;

import androidx.compose.runtime.MutableState;

/**
 * Runnable that performs one of two deferred UI actions, chosen by {@code kind}.
 */
public final class DeferredUiAction implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredUiAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The cast is checked only here, so a target that does not match its kind fails with
        // ClassCastException when run.
        switch (kind) {
            case 0:
                UserStoriesPreviewScreenKt$UserStoriesPreviewRoute$3$1.resumePlayback((MutableState) target);
                return;
            default:
                UserStoriesPreviewFragment.handleDeferredAction((UserStoriesPreviewFragment) target);
                return;
        }
    }
}
