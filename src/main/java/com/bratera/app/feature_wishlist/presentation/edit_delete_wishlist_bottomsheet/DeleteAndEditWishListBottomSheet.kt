/*
 * Shows a dialog with a delete button and an edit button, and forwards each tap to a listener
 * supplied by the caller. The caller creates the fragment, passes a listener through setListener
 * and then shows it. The fragment does no deleting or editing itself; it only calls onDeleteClick
 * or onEditClick.
 */
package com.bratera.app.feature_wishlist.presentation.edit_delete_wishlist_bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.feature.wishlist.R
import com.bratera.app.feature.wishlist.databinding.DeleteEditWishListBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteAndEditWishListBottomSheet :
    Hilt_DeleteAndEditWishListBottomSheet<NewBaseViewModel>() {
    /**
     * Nullable, so taps before setListener is called, or after it is given null, do nothing.
     */
    private var listener: DeleteEditWishListListener? = null

    private lateinit var deleteEditWishListBottomSheetBinding: DeleteEditWishListBottomSheetBinding

    override val viewModel: NewBaseViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // and not later.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment adds the returned root to its container
        // itself.
        deleteEditWishListBottomSheetBinding = DeleteEditWishListBottomSheetBinding.inflate(
            inflater,
            container,
            false,
        )

        deleteEditWishListBottomSheetBinding.apply {
            // The listener is read when a tap happens, not when the button is wired, so a listener
            // set after the view is created still receives taps.
            btnDeleteList.setOnClickListener { listener?.onDeleteClick() }
            btnEditList.setOnClickListener { listener?.onEditClick() }
        }

        return deleteEditWishListBottomSheetBinding.root
    }

    /**
     * Returns this fragment, so the call can be chained between creating the fragment and showing
     * it.
     */
    fun setListener(listener: DeleteEditWishListListener?) = apply {
        this.listener = listener
    }

    interface DeleteEditWishListListener {
        fun onDeleteClick()
        fun onEditClick()
    }
}
