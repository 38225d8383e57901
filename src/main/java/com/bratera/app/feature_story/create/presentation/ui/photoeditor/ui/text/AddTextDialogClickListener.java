/*
 * Dispatches clicks in the add-text dialog to static handlers on AddTextFragment, passing along
 * the dialog binding, the fragment and the clicked view. One class serves two handlers, and the
 * integer given to the constructor picks which one each instance calls.
 */
package com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.text;

import android.view.View;

import com.bratera.app.feature_story.databinding.AddTextDialogBinding;

// Routes a click to one of the AddTextFragment dialog handlers, chosen by listenerId
public final class AddTextDialogClickListener implements View.OnClickListener {
    public final int listenerId;
    public final AddTextDialogBinding binding;
    public final AddTextFragment fragment;

    public AddTextDialogClickListener(AddTextDialogBinding addTextDialogBinding, AddTextFragment addTextFragment, int i) {
        this.listenerId = i;
        this.binding = addTextDialogBinding;
        this.fragment = addTextFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.listenerId) {
            case 0:
                AddTextFragment.onFontColorClick(this.binding, this.fragment, view);
                return;
            // Every id other than 0, including negative ids, falls through to the font handler, so
            // only 0 selects the font-colour handler.
            default:
                AddTextFragment.onFontClick(this.binding, this.fragment, view);
                return;
        }
    }
}
