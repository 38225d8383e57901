/*
 * Hands every dialog click, with the dialog and the pressed button index, to
 * StoryExtensionKt.dismissDialog.
 */
package com.bratera.app.feature_story.utils.extenstion;

import android.content.DialogInterface;

public final class StoryDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        StoryExtensionKt.dismissDialog(dialog, which);
    }
}
