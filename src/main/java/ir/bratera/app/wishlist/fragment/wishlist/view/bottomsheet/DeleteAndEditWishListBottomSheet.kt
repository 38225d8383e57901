/*
 * Offers delete and edit actions for a wish list in a rounded bottom sheet. Each button tap is
 * passed straight to an optional listener, and the sheet does no deleting or editing itself.
 */
package ir.bratera.app.wishlist.fragment.wishlist.view.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.app.R
import ir.bratera.app.databinding.DeleteEditWishListBottomSheetBinding

class DeleteAndEditWishListBottomSheet : BottomSheetDialogFragment() {

    private lateinit var deleteEditWishListBottomSheetBinding: DeleteEditWishListBottomSheetBinding
    /**
     * This is nullable, so taps made while no listener is set do nothing.
     */
    private var listener: DeleteEditWishListListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set before the dialog is created so the rounded theme applies.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        deleteEditWishListBottomSheetBinding =
            DeleteEditWishListBottomSheetBinding.inflate(inflater, container, false)
                .apply {
                    btnDeleteList.setOnClickListener { listener?.onDeleteClick() }
                    btnEditList.setOnClickListener { listener?.onEditClick() }
                }

        return deleteEditWishListBottomSheetBinding.root
    }

    interface DeleteEditWishListListener {
        fun onDeleteClick()
        fun onEditClick()
    }

    /**
     * Passing null detaches the listener. Returns the sheet for chaining.
     */
    fun setListener(listener: DeleteEditWishListListener?) = apply {
        this.listener = listener
    }
}
