/*
 * Shows a bottom sheet that either creates a wish list holding one product or renames an existing
 * list and sets whether it is public. The sheet decodes its params from a JSON argument or from
 * the navigation back stack. A non-null title in those params puts the sheet in edit mode, which
 * prefills the form and changes the button's action. The button checks that the name is not empty,
 * then collects a view-model flow whose status drives the button's loading spinner, a snackbar and
 * the dismissal. A successful create posts a "refresh" result, while a successful edit calls the
 * listener set through setEditListener.
 */
package com.bratera.app.feature_wishlist.presentation.create_wishlist_bottomsheet

import com.bratera.app.navigation.screen.CreateWishListListener
import com.bratera.app.navigation.screen.AddProductToWishListComeFrom
import androidx.core.os.bundleOf
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import ir.bratera.app.common.base.Status
import com.bratera.app.feature.wishlist.R
import com.bratera.app.feature.wishlist.databinding.FragmentCreateWishlistBinding
import com.bratera.app.feature_wishlist.presentation.WishListViewModel
import com.bratera.app.feature_wishlist.presentation.wishlist.callback.WishListListener
import com.bratera.app.navigation.route.CreateWishListBottomSheetRoute
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.navigation.setResult
import com.bratera.app.uikit.compose.component.core.snackbar.BSSnackbarLength
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.bratera.app.uikit.component.core.textfield.BSTextFieldState
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateWishListBottomSheetFragment : Hilt_CreateWishListBottomSheetFragment<WishListViewModel>() {
    companion object {
        /**
         * Being a mutable companion field, this value is shared by every instance and outlives
         * each one; onViewCreated overwrites it only when the params carry a comeFromType,
         * otherwise it keeps the last value written, starting at PRODUCT_CARD.
         */
        var wishListProductComeFromType: CreateWishListBottomSheetRoute.Params.ComeFrom = CreateWishListBottomSheetRoute.Params.ComeFrom.PRODUCT_CARD
        private const val IS_PUBLIC = "isPublic"
        private const val TITLE = "title"
        private const val PRODUCT_ID = "ProductId"
        private const val WISH_LIST_ID = "WishListId"

        /**
         * Only wishListId, title and isPublic are set, and the non-null title is what makes
         * onViewCreated and the button handler treat the sheet as an edit.
         */
        fun newEditInstance(wishListId: String, title: String, isPublic: Boolean) = CreateWishListBottomSheetFragment().apply {
            arguments = bundleOf(
                "paramsJson" to routeParamsMapperGson.toJson(
                    CreateWishListBottomSheetRoute.Params(wishListId = wishListId, title = title, isPublic = isPublic)
                )
            )
        }

        /**
         * The same "paramsJson" argument a [CreateWishListBottomSheetRoute] gives. The new list is
         * reported through setResult under "refresh", not through [listener].
         */
        fun newInstance(productId: String, comeFromType: AddProductToWishListComeFrom, listener: CreateWishListListener?) =
            CreateWishListBottomSheetFragment().apply {
                // The enum is mapped by name, so every AddProductToWishListComeFrom constant needs
                // a same-named Params.ComeFrom constant, or valueOf throws
                // IllegalArgumentException.
                arguments = bundleOf(
                    "paramsJson" to routeParamsMapperGson.toJson(
                        CreateWishListBottomSheetRoute.Params(
                            productId = productId,
                            comeFromType = CreateWishListBottomSheetRoute.Params.ComeFrom.valueOf(comeFromType.name)
                        )
                    )
                )
            }
    }

    /**
     * viewModels scopes the view model to this fragment, creating it on first access and keeping
     * it across configuration changes.
     */
    override val viewModel by viewModels<WishListViewModel>()
    /**
     * Once inflated, the binding is kept and reused; onCreateView inflates only while it is null.
     */
    internal var binding: FragmentCreateWishlistBinding? = null
    /**
     * This is set only through setEditListener, never from arguments; when it is null, a
     * successful edit still dismisses but notifies nobody.
     */
    private var editCallBack: WishListListener.EditListener? = null

    // Params are read from the "paramsJson" argument when present; otherwise from the JSON carried
    // by the route on the back stack, only when the destination's route really is
    // CreateWishListBottomSheetRoute.
    private val params: CreateWishListBottomSheetRoute.Params? by lazy {
        // return@lazy leaves the initializer with the decoded arguments, so a sheet built by
        // newInstance or newEditInstance never queries the nav controller here.
        arguments?.getString("paramsJson")?.let {
            return@lazy routeParamsMapperGson.fromJson<CreateWishListBottomSheetRoute.Params>(
                it,
                object : TypeToken<CreateWishListBottomSheetRoute.Params>() {}.type,
            )
        }
        // getBackStackEntry throws IllegalArgumentException when no such entry is on the back
        // stack.
        val entry = findNavController().getBackStackEntry<CreateWishListBottomSheetRoute>()
        // The route is cut after its last "." and before its first "/", e.g.
        // "a.b.CreateWishListBottomSheetRoute/{paramsJson}" gives
        // "CreateWishListBottomSheetRoute", which matches the class's simple name.
        val routeName = entry.destination.route?.split(".")?.last()?.split("/")?.first()
        if (routeName != null && CreateWishListBottomSheetRoute::class.java.simpleName == routeName) {
            val route: Route = findNavController().getBackStackEntry<CreateWishListBottomSheetRoute>()
                .toRoute<CreateWishListBottomSheetRoute>()
            routeParamsMapperGson.fromJson<CreateWishListBottomSheetRoute.Params>(
                route.paramsJson,
                object : TypeToken<CreateWishListBottomSheetRoute.Params>() {}.type,
            )
        } else {
            // Null params mean no title, so the sheet opens in create mode, and with no productId
            // the create path returns before any request.
            null
        }
    }

    fun setEditListener(editCallBack: WishListListener.EditListener) {
        this.editCallBack = editCallBack
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, for the theme to apply.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        if (binding == null) {
            binding = FragmentCreateWishlistBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            params?.comeFromType?.let {
                wishListProductComeFromType = it
            }
            // Edit mode prefills the name and the switch and relabels the button and the header.
            if (params?.title != null) {
                params?.title?.let {
                    customInputLayout.setText(it)
                }
                params?.isPublic?.let {
                    createWishListPublicSwitch.isChecked = it
                }
                createWishListButton.text = resources.getString(R.string.edit)
                txtTitle.text = getString(R.string.edit_list)
            }
            // Tapping anywhere on the row flips the switch, so the whole row acts as its touch
            // target.
            createWishListPublicConstrainLayout.setOnClickListener {
                createWishListPublicSwitch.isChecked = !createWishListPublicSwitch.isChecked
            }
            createWishListPublicSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                createWishListPublicSwitch.isChecked = isChecked
            }
            imgClose.setOnClickListener {
                this@CreateWishListBottomSheetFragment.dismiss()
            }
            imgBack.setOnClickListener {
                this@CreateWishListBottomSheetFragment.dismiss()
            }
            createWishListButton.setOnButtonClickListener {
                // An empty name shows a toast and the error state, while a non-empty name clears
                // the error and picks edit or create by whether a title was passed in.
                if (customInputLayout.text.isNotEmpty()) {
                    customInputLayout.setState(BSTextFieldState.Default)
                    if (params?.title != null) {
                        editWishList()
                    } else {
                        createWishListAndAddProduct()
                    }
                } else {
                    Toast.makeText(context, getString(R.string.error_wish_list_name_is_empty), Toast.LENGTH_SHORT).show()
                    customInputLayout.setState(BSTextFieldState.Error)
                }
            }
        }
    }

    private fun createWishListAndAddProduct() {
        showLoading()
        // The switch state, productId and name are all required, and a missing one ends the
        // method.
        val createPublic = binding?.createWishListPublicSwitch?.isChecked ?: return
        val productId = params?.productId ?: return
        val name = binding?.customInputLayout?.text ?: return

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // productId must be a decimal integer string, because toInt throws
            // NumberFormatException otherwise.
            viewModel.createWishList(name, createPublic, productId.toInt()).collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        // The tracker gets the list id parsed as a Long, with "42" giving 42 and a
                        // null or non-numeric value giving 0.
                        val wishListId = it.data?.toLongOrNull()
                        viewModel.setTracker(wishListId ?: 0L, (binding?.createWishListPublicSwitch?.isChecked ?: false), name)
                        showSnackbar(
                            getString(R.string.added_to_wishlist),
                            type = BSSnackbarType.SUCCESS,
                        )
                        it.data?.toIntOrNull()
                        // The "refresh" result is set before dismiss so that it is in place when
                        // the sheet closes.
                        setResult("refresh", true)
                        dismiss()
                    }

                    Status.ERROR -> {
                        // The server message is preferred, with the generic fetch error as a
                        // fallback, and the snackbar stays up longer here.
                        showSnackbar(
                            text = it.message ?: getString(R.string.err_fetching_data_failed),
                            type = BSSnackbarType.ERROR,
                            length = BSSnackbarLength.LONG,
                        )
                        hideLoading()
                    }

                    Status.LOADING -> {
                        showLoading()
                    }

                    else -> {
                        hideLoading()
                    }
                }
            }
        }
    }

    private fun editWishList() {
        // Edit mode needs both params and a wishListId, and the id must parse as a Long.
        val params = params ?: return
        val wishListEditId = params.wishListId ?: return
        val name = binding?.customInputLayout?.text ?: return
        // The collection runs in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.editWishList(wishListEditId.toLong(), name, binding?.createWishListPublicSwitch?.isChecked!!).collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        // The safe call skips the callback when no listener is set, and the
                        // listener receives the new name and the current switch state.
                        with(editCallBack) {
                            this?.onEditClicked(name, binding?.createWishListPublicSwitch?.isChecked!!)
                        }
                        dismiss()
                    }

                    // Unlike the create path, an edit error always shows the generic message and
                    // ignores it.message.
                    Status.ERROR -> {
                        hideLoading()
                        showSnackbar(
                            getString(R.string.err_fetching_data_failed),
                            type = BSSnackbarType.ERROR,
                        )
                    }

                    Status.LOADING -> {
                        showLoading()
                    }

                    else -> {
                        hideLoading()
                    }
                }
            }
        }
    }

    /**
     * The loading state is shown on the button itself, and both helpers do nothing once the
     * binding is null.
     */
    private fun hideLoading() {
        binding?.createWishListButton?.showLoading(false)
    }

    private fun showLoading() {
        binding?.createWishListButton?.showLoading(true)
    }

}
