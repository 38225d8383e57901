/*
 * Dispatches clicks on the add-text screen to static handlers on AddTextFragment, passing the
 * fragment and the clicked view. The integer given at construction fixes, for the life of the
 * instance, which of three handlers runs.
 */
package com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.text;

import android.view.View;

// Routes a click to one of the AddTextFragment handlers, chosen by listenerId
public final class AddTextFragmentClickListener implements View.OnClickListener {
    public final int listenerId;
    public final AddTextFragment fragment;

    public AddTextFragmentClickListener(AddTextFragment addTextFragment, int i) {
        this.listenerId = i;
        this.fragment = addTextFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.listenerId) {
            case 0:
                AddTextFragment.onBackClick(this.fragment, view);
                return;
            case 1:
                AddTextFragment.onApplyClick(this.fragment, view);
                return;
            // Every id other than 0 or 1, including negative ids, reaches the background handler.
            default:
                AddTextFragment.onBackgroundClick(this.fragment, view);
                return;
        }
    }
}
