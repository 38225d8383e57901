/*
 * Forwards clicks to one of three static handlers chosen by kind, passing the stored target cast
 * to that handler's type, the stored int and the clicked view.
 */
package navigation;

import android.os.Bundle;
import android.view.View;

import androidx.emoji2.emojipicker.EmojiPickerHeaderAdapter;
import androidx.navigation.Navigation;

import com.bratera.app.feature.review.variation.presenter.model.VariationItemDataModel;
import com.bratera.app.feature.review.variation.presenter.viewHolder.VariationItemViewHolder;

public final class BundleClickDispatcher implements android.view.View.OnClickListener {
    // Selects which handler the click is forwarded to.
    public final int kind;
    /**
     * Passed unchanged as the int argument of every handler.
     */
    public final int value;
    public final Object target;

    /**
     * Fixes kind at 2, so clicks take the default branch and call Navigation.b with this value and
     * bundle.
     */
    public BundleClickDispatcher(int value, Bundle target) {
        this.kind = 2;
        this.value = value;
        this.target = target;
    }

    public BundleClickDispatcher(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void onClick(android.view.View view) {
        switch (kind) {
            case 0:
                // Here target is the item's data model, not a view holder.
                VariationItemViewHolder.bindClickListener(((VariationItemDataModel) target), value, view);
                break;
            case 1:
                EmojiPickerHeaderAdapter.b(((EmojiPickerHeaderAdapter) target), value, view);
                break;
            default:
                Navigation.b(value, ((Bundle) target), view);
                break;
        }
    }
}
