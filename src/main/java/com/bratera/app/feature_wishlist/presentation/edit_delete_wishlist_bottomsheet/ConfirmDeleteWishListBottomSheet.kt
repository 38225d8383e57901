/*
 * Asks the user to confirm deleting one wish list, whose id is read back from the fragment
 * arguments. The delete button collects the view model's deleteWishList flow. Loading shows the
 * button's progress indicator, other non-success statuses hide it and show a snackbar, and success
 * goes to the listener's onDeleteClick. Cancel calls onCancelClick. Either button falls back to
 * dismissing the sheet when no listener is set. The binding is created in onCreateView, so the
 * click callbacks and deleteList rely on it existing by then.
 */
package com.bratera.app.feature_wishlist.presentation.edit_delete_wishlist_bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import ir.bratera.app.common.base.Status
import com.bratera.app.feature.wishlist.databinding.DeleteWishListBottomSheetBinding
import com.bratera.app.feature_wishlist.presentation.WishListViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmDeleteWishListBottomSheet() :
    Hilt_ConfirmDeleteWishListBottomSheet<WishListViewModel>() {
    // The list id goes in the arguments, so the sheet the framework recreates on restore keeps it.
    constructor(listId: Long) : this() {
        arguments = bundleOf(LIST_ID to listId)
    }

    /**
     * Read on each access; requireArguments throws if no arguments were set, and getLong gives 0
     * when the key is missing.
     */
    private val listId: Long get() = requireArguments().getLong(LIST_ID)

    lateinit var deleteWishListBottomSheetBinding: DeleteWishListBottomSheetBinding
    override val viewModel: WishListViewModel by viewModels()

    /** Null on a sheet the framework restored, which closes itself where the listener would act. */
    private var listener: ConfirmDeleteListListener? = null

    private fun deleteList() {
        // Collection follows the view lifecycle and pauses below STARTED, so a result emitted
        // while stopped is handled once the sheet starts again.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.deleteWishList(listId).collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        // Success only notifies the listener, or closes a restored sheet. The
                        // progress indicator is not hidden here.
                        listener?.onDeleteClick() ?: dismiss()
                    }
                    Status.LOADING -> {
                        deleteWishListBottomSheetBinding.btnDelete.setShowProgressVisibility(true)
                    }
                    else -> {
                        deleteWishListBottomSheetBinding.btnDelete.setShowProgressVisibility(false)
                        showSnackbar(it.message ?: "")
                    }

                }
            }
        }
    }

    interface ConfirmDeleteListListener {
        fun onCancelClick()
        fun onDeleteClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(STYLE_NORMAL, com.bratera.app.feature.wishlist.R.style.RoundedBottomSheetDialog)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        deleteWishListBottomSheetBinding = DeleteWishListBottomSheetBinding.inflate(
            inflater
            , container
            , false)
        deleteWishListBottomSheetBinding.btnDelete.setOnClickCallBack({
            deleteList()
        })
        deleteWishListBottomSheetBinding.btnCancel.setOnClickCallBack({
            listener?.onCancelClick() ?: dismiss()
        })

        return deleteWishListBottomSheetBinding.root
    }


    /**
     * Returns this so it can be chained.
     */
    fun setListener(listener: ConfirmDeleteListListener): ConfirmDeleteWishListBottomSheet {
        this.listener = listener
        return this
    }

    companion object {
        private const val LIST_ID = "listId"
    }
}
