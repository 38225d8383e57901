/*
 * Shows a rounded bottom sheet that asks the user to confirm deleting one wish list, identified by
 * listId. Tapping delete collects the view model's delete flow. While the flow reports loading,
 * the delete button shows its progress indicator. On success the listener is told, and any other
 * status or an upstream exception hides the progress and shows a toast. setListener must be called
 * before either button is tapped, because the listener is read without a null check.
 */
package ir.bratera.app.wishlist.fragment.wishlist.view.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.toast
import ir.bratera.app.databinding.DeleteWishListBottomSheetBinding
import ir.bratera.app.wishlist.data.wishlist.videmodel.WishListViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class ConfirmDeleteWishListBottomSheet(
    private val listId: Int,
    private val wishListViewModel: WishListViewModel
) : BottomSheetDialogFragment() {

    private lateinit var deleteWishListBottomSheetBinding: DeleteWishListBottomSheetBinding
    /**
     * This is lateinit, so a tap or a success before setListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: ConfirmDeleteListListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        deleteWishListBottomSheetBinding =
            DeleteWishListBottomSheetBinding.inflate(inflater, container, false)
                .apply {
                    // Inside apply, this is the new binding, and it is passed to deleteList.
                    btnDelete.setOnClickCallBack { deleteList(this) }
                    btnCancel.setOnClickCallBack { listener.onCancelClick() }
                }
        return deleteWishListBottomSheetBinding.root
    }

    private fun deleteList(deleteWishListBottomSheetBinding: DeleteWishListBottomSheetBinding) {
        // Collection runs in the fragment's lifecycleScope, so it is cancelled when the fragment
        // is destroyed. Each tap starts another collection.
        lifecycleScope.launch {
            wishListViewModel.deleteWishList(listId)
                .catch {
                    // upstream exceptions hide the progress indicator and toast the generic error
                    this@ConfirmDeleteWishListBottomSheet.deleteWishListBottomSheetBinding.btnDelete.setShowProgressVisibility(false)
                    App.context.toast(R.string.err_fetching_data_failed)
                }
                .collect {
                    when(it.status) {
                        Status.SUCCESS -> { listener.onDeleteClick() }
                        Status.LOADING -> { this@ConfirmDeleteWishListBottomSheet.deleteWishListBottomSheetBinding.btnDelete.setShowProgressVisibility(true) }
                        else -> {
                            this@ConfirmDeleteWishListBottomSheet.deleteWishListBottomSheetBinding.btnDelete.setShowProgressVisibility(false)
                            App.context.toast(it.message!!)
                        }
                    }
                }
        }
    }

    interface ConfirmDeleteListListener {
        fun onDeleteClick()
        fun onCancelClick()
    }

    /**
     * Returns the sheet itself so the call can be chained onto construction.
     */
    fun setListener(listener: ConfirmDeleteListListener) = apply {
        this.listener = listener
    }

}
