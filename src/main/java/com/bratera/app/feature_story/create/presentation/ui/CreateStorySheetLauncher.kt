/*
 * Opens the story editor's screens for one host fragment and hands each sheet's result back
 * through a caller-supplied lambda. Most editor sheets are shown on the host activity through each
 * sheet fragment's static show helper. Each of these, except the text sheet, gets a
 * CreateStorySheetListener with the lambda at its own position and null in every earlier position.
 * The permission sheet and back navigation go through the fragment's NavController, and the close
 * confirmation is shown on the fragment's child fragment manager.
 */
package com.bratera.app.feature_story.create.presentation.ui

import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.create.domain.entity.VendorProductsUiModel
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.color.EditBackgroundColorFragment
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.color.model.EditBackgroundColorUiModel
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.emoji.SelectEmojiFragment
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.hashtag.SelectHashtagFragment
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.link.AddLinkFragment
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.link.model.AddLinkUiModel
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.product.SelectProductFragment
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.shape.EditBrushFragment
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.shape.model.EditBrushUiModel
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.sticker.SelectStickerFragment
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.text.AddTextFragment
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.text.model.AddTextUiModel
import com.bratera.app.navigation.route.PermissionBottomSheetRoute
import com.bratera.app.uikit.extra.ConfirmBottomSheetFragment
import com.bratera.app.uikit.extra.ConfirmBottomSheetInitialModel
import com.bratera.app.uikit.extra.ConfirmBottomSheetListener

/**
 * Opens the story editor's bottom sheets for the given fragment.
 * Sheet results are delivered through a [CreateStorySheetListener] that carries
 * only the callback of the sheet being opened.
 */
class CreateStorySheetLauncher(private val fragment: Fragment) {

    /**
     * Resolved on each access, so it fails if the fragment is detached or its host is not an
     * AppCompatActivity.
     */
    private val activity get() = fragment.requireActivity() as AppCompatActivity

    fun navigateBack() {
        fragment.findNavController().popBackStack()
    }

    /**
     * A null model opens the sheet with a default AddTextUiModel, and the lambda is passed
     * straight to the sheet rather than wrapped in a listener.
     */
    fun openAddTextSheet(model: AddTextUiModel?, onResult: (AddTextUiModel) -> Unit) {
        AddTextFragment.show(activity, model ?: AddTextUiModel()).setOnListener(onResult)
    }

    fun openBackgroundSheet(
        model: EditBackgroundColorUiModel,
        onResult: (EditBackgroundColorUiModel, Bitmap) -> Unit,
    ) {
        // The background callback fills the first listener position.
        EditBackgroundColorFragment.show(activity, model).setOnListener(
            CreateStorySheetListener(onResult),
        )
    }

    fun openBrushSheet(model: EditBrushUiModel, onResult: (EditBrushUiModel) -> Unit) {
        // The brush callback takes the second position, after a null background callback.
        EditBrushFragment.show(activity, model).setOnListener(
            CreateStorySheetListener(null, onResult),
        )
    }

    fun openEmojiSheet(onResult: (String) -> Unit) {
        // The emoji callback takes the third position.
        SelectEmojiFragment.show(activity).setOnListener(
            CreateStorySheetListener(null, null, onResult),
        )
    }

    fun openHashtagSheet(selectedHashtags: List<String>, onResult: (String) -> Unit) {
        // The hashtag callback takes the fourth position, then the current selection is handed to
        // the sheet instance returned by show.
        SelectHashtagFragment.show(activity).apply {
            setOnListener(
                CreateStorySheetListener(null, null, null, onResult),
            )
            setAddedHashtags(selectedHashtags)
        }
    }

    fun openLinkSheet(onResult: (AddLinkUiModel) -> Unit) {
        // The link callback takes the seventh position, so all six earlier positions are null.
        AddLinkFragment.show(activity).setOnListener(
            CreateStorySheetListener(null, null, null, null, null, null, onResult),
        )
    }

    /**
     * With true, the current destination is popped first, so the permission route is opened from
     * the previous destination instead of on top of this screen.
     */
    fun openPermissionBottomSheet(shouldCloseCurrentScreen: Boolean) {
        if (shouldCloseCurrentScreen) navigateBack()
        fragment.findNavController().navigate(
            PermissionBottomSheetRoute(
                PermissionBottomSheetRoute.Params(fragment.getString(R.string.permission_description)),
            ),
        )
    }

    fun openProductSheet(
        selectedProductIds: List<Long>,
        onResult: (VendorProductsUiModel.ProductEntity) -> Unit,
    ) {
        // The product callback takes the sixth position, after a null fifth (sticker) position,
        // and the already selected product ids are passed to the same sheet instance.
        SelectProductFragment.show(activity).apply {
            setOnListener(
                CreateStorySheetListener(null, null, null, null, null, onResult),
            )
            setAddedProducts(selectedProductIds)
        }
    }

    fun openStickerSheet(onResult: (Bitmap) -> Unit) {
        // The sticker callback takes the fifth position.
        SelectStickerFragment.show(activity).setOnListener(
            CreateStorySheetListener(null, null, null, null, onResult),
        )
    }

    fun showCloseBottomSheet(onConfirm: () -> Unit) {
        val contentText = fragment.getString(R.string.msg_close_story)
        val declineButtonText = fragment.getString(R.string.highlight_close_cancel)
        val confirmButtonText = fragment.getString(R.string.highlight_ok)
        // Passes the content text, an empty second text, then the confirm and decline labels.
        val data = ConfirmBottomSheetInitialModel(
            contentText,
            "",
            confirmButtonText,
            declineButtonText,
        )
        // Shown on the fragment's child fragment manager under an empty tag, so the sheet belongs
        // to this fragment rather than the activity.
        ConfirmBottomSheetFragment
            .newInstance(
                data,
                object : ConfirmBottomSheetListener {
                    // Only the confirm click is overridden here, and it runs onConfirm.
                    override fun confirmClick() {
                        onConfirm()
                    }
                },
            )
            .show(fragment.childFragmentManager, "")
    }
}
