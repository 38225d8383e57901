/*
 * Routes view clicks to one of twenty-one static handlers, each taking two stored objects and the
 * clicked view. onClick switches on kind, casts first and second to the types that handler needs
 * and calls it; nothing checks those types at construction, so a wrong pairing throws
 * ClassCastException on the first click. The roles of the two slots depend on kind: sometimes
 * first is the component whose handler runs and second a callback or model, sometimes first is the
 * callback.
 */
package photo;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.emoji2.emojipicker.EmojiPickerPopupBidirectionalDesign;
import androidx.emoji2.emojipicker.EmojiViewHolder;

import com.bratera.app.citySelection.presentation.ui.viewholder.CityItemRadioButtonViewHolder;
import com.bratera.app.feature.report.bugreport.peresntation.ui.ReportTechnicalIssueActivity;
import com.bratera.app.feature.search.databinding.FragmentPhotoPickerBinding;
import com.bratera.app.feature.search.image.photopicker.domain.model.PhotoGalleryUiModel;
import com.bratera.app.feature.search.image.photopicker.presentation.ui.PhotoPickerFragment;
import com.bratera.app.feature.search.image.photopicker.presentation.ui.holder.PhotoHolder;
import com.bratera.app.feature_story.create.domain.entity.VendorProductsUiModel;
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.component_customview.HashtagComponentView;
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.component_customview.HashtagNewModeView;
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.component_customview.LinkComponentView;
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.component_customview.ProductComponentView;
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.component_customview.ProductNewModeView;
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.hashtag.SelectHashtagFragment;
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.product.adapter.RecyclerProductsAdapter;
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.text.customview.FontView;
import com.bratera.app.feature_story.databinding.AddHashtagDialogBinding;
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel;
import com.bratera.app.uikit.component.core.button.BSButton;
import com.bratera.app.uikit.component.core.searchbox.BSSearchBox;
import com.bratera.app.uikit.component.core.tag.BSTag;
import com.bratera.app.uikit.component.core.textfield.BSTextField;
import com.bratera.app.uikit.component.core.textfield.view.BSTextFieldTypeView;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PhotoClickDispatcher implements android.view.View.OnClickListener {
    // Selects which handler the click is forwarded to.
    public final int kind;
    /**
     * Holds the view, holder, fragment or adapter whose handler runs for most kinds, but a
     * Function1 callback for kinds 2, 5, 7, 16 and 19, a binding for 13 and a String for 14.
     */
    public final Object first;
    /**
     * Carries the handler's extra argument, such as a callback, a model value, another view, a
     * binding or a nested OnClickListener; for kinds 13 and 14 it is the SelectHashtagFragment.
     */
    public final Object second;

    /**
     * kind is kept as given, and the two objects are only cast when a click arrives.
     */
    public PhotoClickDispatcher(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(android.view.View view) {
        switch (kind) {
            case 0:
                // For example, new PhotoClickDispatcher(holder, image, 0) makes every click call
                // PhotoHolder.onImageClick(holder, image, view).
                PhotoHolder.onImageClick(((PhotoHolder) first), ((PhotoGalleryUiModel.Item.Image) second), view);
                break;
            case 1:
                HashtagComponentView.onCloseClick(((HashtagComponentView) first), ((Function0) second), view);
                break;
            case 2:
                // Here the callback comes first and the entity second, unlike kinds 1, 3 and 4,
                // where the component view comes first.
                HashtagNewModeView.onRemoveClick(((Function1) first), ((RealStoryUiModel.Story.HashtagEntity) second), view);
                break;
            case 3:
                LinkComponentView.onCloseClick(((LinkComponentView) first), ((Function0) second), view);
                break;
            case 4:
                ProductComponentView.onCloseClicked(((ProductComponentView) first), ((Function0) second), view);
                break;
            case 5:
                ProductNewModeView.onRemoveClicked(((Function1) first), ((RealStoryUiModel.Story.ProductEntity) second), view);
                break;
            case 6:
                BSButton.invokeClickListener(((BSButton) first), ((Function1) second), view);
                break;
            case 7:
                BSTag.invokeCloseListener(((Function1) first), ((BSTag) second), view);
                break;
            case 8:
                EmojiPickerPopupBidirectionalDesign.b(((EmojiPickerPopupBidirectionalDesign) first), ((AppCompatImageView) second), view);
                break;
            case 9:
                // second is a separate view stored at construction; the clicked view arrives as
                // the last argument.
                EmojiViewHolder.a(((EmojiViewHolder) first), ((android.view.View) second), view);
                break;
            case 10:
                CityItemRadioButtonViewHolder.handleRadioItemClick(((CityItemRadioButtonViewHolder) first), ((Function0) second), view);
                break;
            case 11:
                ReportTechnicalIssueActivity.removeThumbnailImage(((ReportTechnicalIssueActivity) first), ((android.view.View) second), view);
                break;
            case 12:
                PhotoPickerFragment.toggleFlash(((PhotoPickerFragment) first), ((FragmentPhotoPickerBinding) second), view);
                break;
            case 13:
                // Kinds 13 and 14 put the SelectHashtagFragment second, with its dialog binding or
                // a String first.
                SelectHashtagFragment.onAddTextDoneClick(((AddHashtagDialogBinding) first), ((SelectHashtagFragment) second), view);
                break;
            case 14:
                SelectHashtagFragment.onHashtagItemClick(((String) first), ((SelectHashtagFragment) second), view);
                break;
            case 15:
                RecyclerProductsAdapter.handleItemClick(((RecyclerProductsAdapter) first), ((VendorProductsUiModel.ProductEntity) second), view);
                break;
            case 16:
                FontView.invokeFontClick(((Function1) first), ((FontView.Font) second), view);
                break;
            case 17:
                BSSearchBox.onCloseIconClicked(((BSSearchBox) first), ((Function0) second), view);
                break;
            case 18:
                // second is another OnClickListener that the text field's handler receives
                // alongside the clicked view.
                BSTextField.invokeClickListener(((BSTextField) first), ((android.view.View.OnClickListener) second), view);
                break;
            case 19:
                BSTextFieldTypeView.onTypeClick(((Function1) first), ((BSTextFieldTypeView) second), view);
                break;
            // Any kind outside 0 to 19, such as 20 or -1, reaches the Snackbar handler, so the two
            // slots must then hold a Snackbar and an OnClickListener.
            default:
                Snackbar.a(((Snackbar) first), ((android.view.View.OnClickListener) second), view);
                break;
        }
    }
}
