/*
 * A bottom sheet that either creates a wishlist and adds one product to it, or renames an existing
 * wishlist and changes whether it is public. The arguments decide the mode: newInstance stores
 * only a product ID, while newEditInstance stores the list ID, title and public flag, and the
 * presence of TITLE alone selects edit mode. A button click checks that the name is not empty,
 * then collects a view-model flow in the view lifecycle scope and reacts to its LOADING, SUCCESS
 * and ERROR statuses. On success the sheet notifies the listener that was set with setList or
 * setEditListener and then dismisses itself, so the host must register that listener before the
 * request finishes.
 */
package com.bratera.app.feature_wishlist.presentation.create_wishlist_bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bratera.app.common.features.NewBaseBottomSheetFragment
import ir.bratera.app.common.base.Status
import com.bratera.app.feature.wishlist.R
import ir.bratera.app.databinding.FragmentCreateWishlistBinding
import com.bratera.app.feature_wishlist.presentation.WishListViewModel
import com.bratera.app.feature_wishlist.presentation.wishlist.callback.WishListListener
import com.bratera.app.navigation.screen.AddProductToWishListComeFrom
import com.bratera.app.navigation.screen.AddProductToWishListListener
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateWishListFragment : Hilt_CreateWishListFragment<WishListViewModel>() {

    /**
     * Scoped to this fragment through viewModels(), so the host screen's view model is a separate
     * instance.
     */
    override val viewModel: WishListViewModel by viewModels()

    /**
     * The binding lives in a nullable field, and onCreateView inflates it only while it is null,
     * so a second view creation returns the same root.
     */
    private var binding: FragmentCreateWishlistBinding? = null

    /**
     * Set through setEditListener; while it is null, a successful edit only dismisses the sheet.
     */
    private var editCallBack: WishListListener.EditListener? = null

    /**
     * Set through setList; after a create succeeds it receives the new wishlist ID in a list.
     */
    private var productStateCallBack: AddProductToWishListListener? = null

    companion object {
        /**
         * These are the argument keys; checks of TITLE in onViewCreated and in the button handler
         * choose between edit and create.
         */
        private const val PRODUCT_ID = "ProductId"
        private const val WISH_LIST_ID = "WishListId"
        private const val TITLE = "title"
        private const val IS_PUBLIC = "isPublic"
        /**
         * This value lives in the companion, so one value is shared by every instance. Each
         * newInstance call overwrites it and it is not saved in the arguments; newEditInstance
         * leaves it unchanged.
         */
        var wishListProductComeFromType: AddProductToWishListComeFrom =
            AddProductToWishListComeFrom.PRODUCT_CARD

        fun newInstance(
            productId: String,
            comeFromType: AddProductToWishListComeFrom
        ): CreateWishListFragment {
            Companion.wishListProductComeFromType = comeFromType
            val args = Bundle()
            // Only the product ID goes into the arguments, so TITLE is absent and the sheet opens
            // in create mode.
            args.putString(PRODUCT_ID, productId)
            val fragment = CreateWishListFragment()
            fragment.arguments = args
            return fragment
        }

        fun newEditInstance(
            wishListId: String,
            title: String,
            isPublic: Boolean
        ): CreateWishListFragment {
            val args = Bundle()
            args.putString(WISH_LIST_ID, wishListId)
            // Storing TITLE is what switches the sheet into edit mode; IS_PUBLIC supplies the
            // switch's starting state.
            args.putString(TITLE, title)
            args.putBoolean(IS_PUBLIC, isPublic)
            val fragment = CreateWishListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied in onCreate so it is already set when the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null)
            binding = FragmentCreateWishlistBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            // Check if this fragment is for editing or adding
            if (arguments?.containsKey(TITLE) == true) {
                // if it is for editing set previous title and managing buttons text
                arguments?.getString(TITLE)?.let {
                    binding.customInputLayout.setText(it)
                }
                // getBoolean returns false for a missing key rather than null, so this block
                // always runs in edit mode.
                arguments?.getBoolean(IS_PUBLIC)?.let {
                    binding.createWishListPublicSwitch.isChecked = it
                }

                binding.createWishListButton.setButtonText(resources.getString(R.string.edit))
                binding.bottomSheetWishLisTitleTextView.text = getString(R.string.edit_list)
            }

            // Tapping anywhere on the row flips the switch, not just tapping the switch itself.
            binding.createWishListPublicConstrainLayout.setOnClickListener {
                binding.createWishListPublicSwitch.isChecked =
                    !binding.createWishListPublicSwitch.isChecked
            }

            binding.createWishListPublicSwitch.setOnCheckedChangeListener { _, isChecked ->
                binding.createWishListPublicSwitch.isChecked = isChecked
            }
            // Cancel creating wish list
            binding.createWishListCancelTextView.setOnClickCallBack {
                dismiss()
            }

            // Adding wishlist action
            binding.createWishListButton.setOnClickCallBack {
                // The wish list name must not be empty
                if (binding.customInputLayout.edittextInput.length > 0) {
                    // Check this is for editing or adding
                    if (arguments?.containsKey(TITLE) == true) {
                        editWishList()
                    } else {
                        createWishListAndAddProduct()
                    }
                } else {
                    showSnackbar(getString(R.string.error_wish_list_name_is_empty))
                }
            }
        }
    }

    private fun createWishListAndAddProduct() {
        // The button shows progress at once, before the flow emits its first status.
        showLoading()
        binding?.let { binding ->
            val isPublic =
                binding.createWishListPublicSwitch?.isChecked ?: return
            // If either value is missing, the function returns here and no request is launched.
            val productId = arguments?.getString(PRODUCT_ID) ?: return
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                // The product ID is stored as a String in the arguments and converted to Int for
                // the request.
                viewModel.createWishList(
                    binding.customInputLayout!!.edittextInput,
                    isPublic,
                    productId.toInt()
                )
                    .collect { createWishListResponse ->
                        when (createWishListResponse.status) {
                            // handling request status
                            Status.SUCCESS -> {
                                // The response data is parsed as text: "42" gives 42, while null
                                // or "abc" gives 0.
                                val wishListId: Int =
                                    createWishListResponse?.data?.toIntOrNull() ?: 0
                                val publicSwitch = binding.createWishListPublicSwitch?.isChecked ?: false
                                val title = binding.customInputLayout?.edittext?.text
                                // The tracker gets the new ID as a Long, the switch state at the
                                // moment of success, and the text of the edit field.
                                viewModel.setTracker(
                                    wishListId.toLong(),
                                    publicSwitch,
                                    title.toString()
                                )
                                val message = getString(R.string.added_to_wishlist)

                                showSnackbar(message, BSSnackbarType.SUCCESS)
                                productStateCallBack?.let {
                                    // Unlike the tracker ID above, data that cannot be parsed
                                    // gives an empty list here rather than [0].
                                    val wishListIds = createWishListResponse?.data?.toIntOrNull()?.let { listOf(it) }
                                        ?: emptyList()
                                    it.onProductStateWishList(
                                        wishListIds,
                                        AddProductToWishListListener.State.ADD
                                    )
                                }
                                // Progress is not hidden on this path because the sheet closes.
                                dismiss()
                            }
                            // On a create failure the progress is hidden and an error snackbar is
                            // shown. The sheet stays open for another try.
                            Status.ERROR -> {
                                hideLoading()
                                val message = getString(R.string.err_fetching_data_failed)
                                showSnackbar(message, BSSnackbarType.ERROR)
                            }
                            Status.LOADING -> {
                                // A LOADING emission turns the button progress back on.
                                showLoading()
                            }
                            else -> {}
                        }
                    }
            }
        }
    }

    private fun editWishList() {
        // Without a WISH_LIST_ID argument nothing is launched.
        arguments?.getString(WISH_LIST_ID)?.let { wishListId ->
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                // The ID is converted to Long, and the name and switch state are read from the
                // views when the coroutine starts.
                viewModel.editWishList(
                    wishListId.toLong(),
                    binding?.customInputLayout!!.edittextInput,
                    binding?.createWishListPublicSwitch?.isChecked!!
                ).collect {
                    when (it.status) {
                        // handling request status
                        Status.SUCCESS -> {
                            // The listener gets values read from the views again at success time,
                            // not the values captured when the request was sent.
                            editCallBack?.onEditClicked(
                                binding?.customInputLayout!!.edittextInput,
                                binding?.createWishListPublicSwitch?.isChecked!!
                            )
                            dismiss()
                        }
                        // Like create, an edit failure shows an error snackbar and keeps the
                        // sheet open.
                        Status.ERROR -> {
                            hideLoading()
                            val message = getString(R.string.err_fetching_data_failed)
                            showSnackbar(message, BSSnackbarType.ERROR)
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

    private fun hideLoading() {
        // This relies on the binding already being inflated.
        binding?.createWishListButton!!.setShowProgressVisibility(false)
    }

    private fun showLoading() {
        binding?.createWishListButton!!.setShowProgressVisibility(true)
    }

    /**
     * Replaces any earlier edit listener; it must be called before an edit succeeds for
     * onEditClicked to be delivered.
     */
    fun setEditListener(editCallBack: WishListListener.EditListener) {
        this.editCallBack = editCallBack
    }

    /**
     * Replaces any earlier product listener; it receives an ADD state carrying the created list's
     * ID.
     */
    fun setList(productStateCallBack: AddProductToWishListListener) {
        this.productStateCallBack = productStateCallBack
    }
}
