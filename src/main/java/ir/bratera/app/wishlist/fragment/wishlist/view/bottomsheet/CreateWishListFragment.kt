/*
 * Bottom sheet that either creates a wish list holding one product or edits an existing list's
 * title and visibility. The mode depends on whether the arguments carry a title. newInstance fills
 * the product and origin arguments for creation, and newEditInstance fills the id, title and
 * visibility for editing. A button click checks that the name is not empty, then calls the
 * matching view model method and collects its flow, showing or hiding the button's progress
 * indicator as the status changes. On success the sheet notifies the listener given through
 * setEditListener or setList, records a tracking event when creating, and dismisses itself.
 */
package ir.bratera.app.wishlist.fragment.wishlist.view.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.toast
import ir.bratera.app.databinding.FragmentCreateWishlistBinding
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.tracker.olddata.TrackersViewModel
import ir.bratera.app.user.data.UserViewModel
import ir.bratera.app.wishlist.data.wishlist.videmodel.WishListViewModel
import ir.bratera.app.wishlist.fragment.wishlist.callback.WishListListener
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateWishListFragment : Hilt_CreateWishListFragment() {
    /**
     * Inflated once and reused across view recreation; the loading helpers dereference it with !!,
     * so they need onCreateView to have run first.
     */
    private var binding: FragmentCreateWishlistBinding? = null
    /**
     * Notified with the new list's id after a successful create; while null, the result is only
     * shown as a toast.
     */
    private var productStateCallBack: WishListListener.ProductStateListener? = null
    /**
     * Notified with the title and visibility that were submitted after a successful edit.
     */
    private var editCallBack: WishListListener.EditListener? = null
    private val wishListViewModel by viewModels<WishListViewModel>()

    /**
     * Scoped to this fragment through ViewModelProvider(this) and first created on the create
     * success path.
     */
    private val trackersViewModel: TrackersViewModel by lazy {
        ViewModelProvider(this)[TrackersViewModel::class.java]
    }

    /**
     * Read only for orderCount when building the tracking event.
     */
    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this)[UserViewModel::class.java]
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, so it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reusing an existing binding keeps the inputs the user already typed when the view is
        // created again.
        if (binding == null) {
            binding = FragmentCreateWishlistBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            if (arguments?.containsKey(TITLE) == true) {
                arguments?.getString(TITLE)?.let { binding.customInputLayout.setText(it) }
                arguments?.let { arguments ->
                    binding.createWishListPublicSwitch.isChecked =
                        arguments.getBoolean(IS_PUBLIC)
                }
                binding.createWishListButton.setButtonText(
                    resources.getString(R.string.edit)
                )
                binding.bottomSheetWishLisTitleTextView.text =
                    getString(R.string.edit_list)
            }
            // Tapping anywhere on the row flips the switch, so the whole row works as its touch
            // target.
            binding.createWishListPublicConstrainLayout.setOnClickListener {
                binding.createWishListPublicSwitch.isChecked =
                    !binding.createWishListPublicSwitch.isChecked
            }
            binding.createWishListPublicSwitch.setOnCheckedChangeListener { _, isChecked ->
                binding.createWishListPublicSwitch.isChecked = isChecked
            }
            binding.createWishListCancelTextView.setOnClickCallBack {
                dismiss()
            }
            binding.createWishListButton.setOnClickCallBack {
                // Any non-empty name passes; an empty one only shows a toast and sends no request.
                if (binding.customInputLayout.edittextInput.length > 0) {
                    // Uses the same TITLE check as onViewCreated, so the submit action always
                    // matches the mode the sheet displays.
                    if (arguments?.containsKey(TITLE) == true) {
                        editWishList()
                    } else {
                        createWishListAndAddProduct()
                    }
                } else {
                    context?.toast(getString(R.string.error_wish_list_name_is_empty), false)
                }
            }
        }
    }

    private fun editWishList() {
        arguments?.let { bundle ->
            val wishListId = bundle[WISH_LIST_ID]
            wishListId?.let { id ->
                lifecycleScope.launch {
                    wishListViewModel.editWishList(
                        wishListID = (id as String).toInt(),
                        wishListNewTitle = binding!!.customInputLayout.edittextInput,
                        wishListIsPublic = binding!!.createWishListPublicSwitch.isChecked
                    )
                        .catch {
                            // An exception from the flow ends collection, so the spinner is hidden
                            // and the generic error toast is shown.
                            hideLoading()
                            context?.toast(getString(R.string.err_fetching_data_failed), false)
                        }
                        .collect {
                            when (it.status) {
                                Status.SUCCESS -> {
                                    // Passes the values currently in the inputs, so the caller can
                                    // update its row without fetching the list again.
                                    editCallBack?.onEditClicked(
                                        binding!!.customInputLayout.edittextInput,
                                        binding!!.createWishListPublicSwitch.isChecked
                                    )
                                    dismiss()
                                }
                                Status.ERROR -> {
                                    hideLoading()
                                    context?.toast(getString(R.string.err_fetching_data_failed), false)
                                }
                                Status.LOADING -> {
                                    showLoading()
                                }
                                else -> {}
                            }
                        }
                }
            }
        }
    }

    private fun createWishListAndAddProduct() {
        // Shown before the coroutine starts so feedback appears at once, ahead of the first
        // LOADING emission.
        showLoading()
        lifecycleScope.launch {
            // A missing binding, missing arguments or a missing PRODUCT_ID ends the coroutine
            // without a request; only newInstance supplies PRODUCT_ID.
            val isPublic = binding?.createWishListPublicSwitch?.isChecked ?: return@launch
            val arg = arguments ?: return@launch
            val productIdArg = arg.get(PRODUCT_ID) ?: return@launch
            // The product id is stored as a String and parsed here, e.g. "17" becomes 17.
            wishListViewModel.createWishList(
                title = binding!!.customInputLayout.edittextInput,
                isPublic = isPublic,
                productID = (productIdArg as String).toInt()
            )
                .catch {
                    hideLoading()
                    context?.toast(getString(R.string.err_fetching_data_failed), false)
                }
                .collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // it.data is read as the created list's id in text form: "5" gives 5,
                            // while null or non-numeric text gives 0 for tracking.
                            setTracker(
                                it.data?.toIntOrNull() ?: 0,
                                isPublic,
                                binding!!.customInputLayout.edittext.text.toString()
                            )
                            trackersViewModel.wishListHandler("WishListCreate")
                            context?.toast(getString(R.string.added_to_wishlist), false)
                            // listOfNotNull drops an unparsable id, so "5" gives [5] and null
                            // gives an empty list rather than [0].
                            productStateCallBack?.onProductStateWishList(
                                listOfNotNull(it.data?.toIntOrNull()),
                                WishListListener.ProductStateListener.State.ADD
                            )
                            dismiss()
                        }
                        Status.ERROR -> {
                            hideLoading()
                            context?.toast(getString(R.string.err_fetching_data_failed), false)
                        }
                        Status.LOADING -> {
                            showLoading()
                        }
                        else -> {}
                    }
                }
        }
    }

    private fun setTracker(wishListID: Int, isWishListPublic: Boolean, wishListName: String) {
        // Maps the switch state to the tracker's visibility label.
        val visibilityType = if (isWishListPublic) "public" else "private"
        // pageId comes from the COME_FROM argument, falling back to the shared companion value;
        // both hold an enum name that is lowercased, e.g. PRODUCT_CARD becomes "product_card".
        TrackerEvent.getInstance().wishListCreated(
            wishListId = wishListID,
            wishListName = wishListName,
            visibilityType = visibilityType,
            pageId = (arguments?.getString(COME_FROM) ?: wishListProductComeFromType.name).lowercase(),
            orderCount = userViewModel.orderCount
        )
    }

    private fun hideLoading() {
        // Like showLoading, this needs the binding to exist.
        binding!!.createWishListButton.setShowProgressVisibility(false)
    }

    private fun showLoading() {
        binding!!.createWishListButton.setShowProgressVisibility(true)
    }

    /**
     * Must be called before an edit succeeds for the caller to receive the new values.
     */
    fun setEditListener(editCallBack: WishListListener.EditListener) {
        this.editCallBack = editCallBack
    }

    /**
     * Must be called before a create succeeds for the caller to receive the new list id.
     */
    fun setList(productStateCallBack: WishListListener.ProductStateListener) {
        this.productStateCallBack = productStateCallBack
    }

    companion object {
        /**
         * Argument keys used for create mode.
         */
        private const val PRODUCT_ID = "ProductId"
        private const val COME_FROM = "ComeFrom"

        // Shared by all instances: set by newInstance, used when the arguments carry no origin
        private var wishListProductComeFromType =
            AddProductWishListFragment.WishListProductComeFrom.PRODUCT_CARD

        /**
         * Builds a sheet in create mode for one product, remembering the screen it was opened
         * from.
         */
        fun newInstance(
            productId: String,
            comeFromType: AddProductWishListFragment.WishListProductComeFrom
        ) =
            CreateWishListFragment().apply {
                // This writes the shared companion field; each sheet also keeps its own origin in
                // its arguments for the pageId.
                wishListProductComeFromType = comeFromType
                // Both values are stored as Strings; PRODUCT_ID is cast back to String and parsed
                // when the list is created.
                arguments = Bundle().apply {
                    putString(PRODUCT_ID, productId)
                    putString(COME_FROM, comeFromType.name)
                }
            }

        /**
         * Argument keys used for edit mode; TITLE also acts as the mode flag.
         */
        private const val WISH_LIST_ID = "WishListId"
        private const val TITLE = "title"
        private const val IS_PUBLIC = "isPublic"

        /**
         * Builds a sheet in edit mode; the TITLE it stores makes the button run editWishList, so
         * no product id is needed.
         */
        fun newEditInstance(
            wishListId: String,
            title: String,
            isPublic: Boolean
        ): CreateWishListFragment {
            val fragment = CreateWishListFragment()
            val args = Bundle()
            args.putString(WISH_LIST_ID, wishListId)
            args.putString(TITLE, title)
            args.putBoolean(IS_PUBLIC, isPublic)
            fragment.arguments = args
            return fragment
        }
    }
}
