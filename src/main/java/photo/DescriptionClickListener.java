/*
 * Handles clicks on a photo-gallery description item by passing the holder, its description model
 * and the clicked view to one of two static DescriptionHolder handlers.
 */
package photo;

import android.view.View;

import com.bratera.app.feature.search.image.photopicker.domain.model.PhotoGalleryUiModel;
import com.bratera.app.feature.search.image.photopicker.presentation.ui.holder.DescriptionHolder;

public final class DescriptionClickListener implements android.view.View.OnClickListener {
    // Selects which handler the click is forwarded to.
    public final int kind;
    public final DescriptionHolder holder;
    public final PhotoGalleryUiModel.Item.Description description;

    /**
     * The fields are typed, so no cast runs at click time and kind alone picks the handler.
     */
    public DescriptionClickListener(DescriptionHolder holder, PhotoGalleryUiModel.Item.Description description, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.description = description;
    }

    @Override
    public void onClick(android.view.View view) {
        switch (kind) {
            case 0:
                DescriptionHolder.onDescriptionClick(holder, description, view);
                break;
            // Any kind but 0, for example 1 or -1, selects the action handler.
            default:
                DescriptionHolder.onDescriptionActionClick(holder, description, view);
                break;
        }
    }
}
