/*
 * Shows products similar to one discovery item on a Compose screen hosted by a fragment. The item
 * is read from the fragment arguments, and similars are requested from the view model while its
 * state is Idle. Loading, error, empty and success states are drawn through ThemeWithProgress.
 * List callbacks can push another instance of this screen for the tapped product, push a product
 * page, open a wish-list sheet that needs a login, or open a more-options sheet. Wish-list results
 * come back through WishListStateListener, which updates the product's listing ids and a Compose
 * flag.
 */
package ir.bratera.app.discoverysimilar.persentation.ui.compose

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.databinding.BottomSheetMoreBinding
import ir.bratera.app.discoverysimilar.persentation.intent.DiscoverySimilarIntent
import ir.bratera.app.R
import ir.bratera.app.common.compose.theme.ThemeWithProgress
import ir.bratera.app.common.extension.getStringResource
import ir.bratera.app.common.utils.dialog.InAppSignUpDialog
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet
import ir.bratera.app.discovery.data.entity.Discovery
import ir.bratera.app.discoverysimilar.persentation.ui.compose.kit.LoadDiscoverySimilar
import ir.bratera.app.discoverysimilar.persentation.viewmodel.DiscoverySimilarViewModel
import ir.bratera.app.product.feature.report.ProductReportFragment
import ir.bratera.app.product.fragment.ProductMainFragment
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.uikit.BottomSheetDialog
import ir.bratera.app.wishlist.fragment.wishlist.callback.WishListListener
import ir.bratera.app.wishlist.fragment.wishlist.view.bottomsheet.AddProductWishListFragment
import ir.bratera.app.common.base.mvi.UiState

@AndroidEntryPoint
class DiscoverySimilarComposeFragment : Hilt_DiscoverySimilarComposeFragment() {

    val viewModel: DiscoverySimilarViewModel by viewModels()

    /**
     * The non-null cast fails if the "product" argument is missing, so instances must be created
     * through newInstance, which writes the same key.
     */
    val discoveryItem by lazy { arguments?.getSerializable("product") as Discovery.DiscoveryItems }

    companion object {

        /**
         * Each pushed similar screen is built here, including the ones opened from inside this
         * screen.
         */
        fun newInstance(
            discoveryItem: Discovery.DiscoveryItems
        ): DiscoverySimilarComposeFragment {
            val fragment = DiscoverySimilarComposeFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("product", discoveryItem)
            }
            return fragment
        }

    }
    override fun showBottomNavigation()= true

    override fun showToolbar()= true

    /**
     * The unnamed lambdas are matched by position, so their order must follow
     * LoadDiscoverySimilar's parameters. The trailing lambda sends GetSimilars again for the
     * current item.
     */
    @Composable
    fun LoadItems(products: List<Product>) {
        LoadDiscoverySimilar(
            discoveryItem = discoveryItem,
            data = products,
            discoveryTypeWithAutoComplete =viewModel.discoveryTypeWithAutoComplete,
            discoveryType = viewModel.discoveryType,
            {  data ->
                fragmentNavigation.pushFragment(newInstance(Discovery.DiscoveryItems().apply {
                    // Only these fields are copied into the new DiscoveryItems. The pushed screen
                    // then requests similars using the tapped product's id.
                    id = data.id
                    productName = data.name
                    shopId = data.shopId
                    productPhoto = data.photo
                    shopName = data.shopName
                    shopCity = data.shopCity
                    productPrice = data.price
                    listingIds = data.listingIds
                }))
            },
            {   data->
                fragmentNavigation?.pushFragment(ProductMainFragment.factory.newAdCreatingTagInstanceFull(
                    data.id,
                    sourcePoint = "discovery_similar",
                    ComesFromModel(
                        "discovery_similar",
                        "",
                        ""
                    )
                ))
            },
            onWisLi = { product, isWishList ->
                openWishListSheet(product) {
                    // Writing the sheet's result into this state lets the list item redraw its
                    // wish-list mark.
                    isWishList.value = it
                }
            },
            {  product->
                showMoreBottomSheet(product)
            }
        ) {
            // The id is converted with toInt before it is sent, the same way as in onCreateView
            // and onRetry.
            viewModel.sendIntent(DiscoverySimilarIntent.GetSimilars(discoveryItem.id.toInt()))
        }
    }


    @SuppressLint("StateFlowValueCalledInComposition")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The intent is sent from inside composition. Every recomposition that still sees
                // Idle sends it again, until the view model moves the state away from Idle.
                val uiState = viewModel.uiState.collectAsState().value
                if (uiState is UiState.Idle) {
                    viewModel.sendIntent(DiscoverySimilarIntent.GetSimilars(discoveryItem.id.toInt()))
                }

                // Exactly one of these flags can be true for a given state, and none of them is
                // true on Success.
                val isLoading = uiState is UiState.Loading
                val isError = uiState is UiState.Error
                val isEmpty = uiState is UiState.Empty



                ThemeWithProgress(
                    showError = isError,
                    showEmpty = isEmpty,
                    content = {
                        if (uiState is UiState.Success) {
                            // Remembering the derived state with data as the key rebuilds it only
                            // when the success list itself changes.
                            val data = (uiState as UiState.Success).data.value
                            val products by remember(data) {
                                derivedStateOf {
                                    (uiState as UiState.Success).data.value
                                }
                            }
                            LoadItems(products = products)
                        }
                    },
                    isLoading = isLoading,
                    onRetry = {
                        viewModel.sendIntent(DiscoverySimilarIntent.GetSimilars(discoveryItem.id.toInt()))
                    }
                ) {

                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
         // This runs after onCreateView. It hides the bottom navigation and turns the toolbar on
         // with an empty title.
         fragmentNavigation.setBottomNavigationVisibility(false)
         fragmentNavigation.setToolbarState(true, "")
    }




   /**
    * A logged-out user only gets the sign-up dialog, and no sheet is opened. The sheet needs a
    * non-null product id because of the !! on product.id.
    */
   fun openWishListSheet(product: Product,isWishList:(Boolean)->Unit) {
        if (!userViewmodel?.isUserLoggedIn()!!) {
            InAppSignUpDialog(context).setTitle(
                context.getStringResource(R.string.you_need_to_enter_to_save),
                ComesFromModel("list", "", "")
            ).show()
            return
        }
        val bottomSheet = AddProductWishListFragment.newInstance(
            product.id!!,
            product.listingIds,
            product,
            AddProductWishListFragment.WishListProductComeFrom.DISCOVERY_SIMILAR
        )
        // The listener changes the same Product instance that the list holds, so its listing ids
        // stay in step with the sheet.
        bottomSheet.setProductStateListener(WishListStateListener(product,isWishList))
        bottomSheet.show(requireActivity().supportFragmentManager, bottomSheet.tag)
    }



    /**
     * On ADD the list ids are appended as strings, and on any other state they are removed. The
     * callback gets true while any listing id remains. For example, with ["3"] and a removal of
     * [3], the list becomes empty and onChanged(false) is called.
     */
    class WishListStateListener(private val product: Product,private val onChanged: (Boolean) -> Unit) :
        WishListListener.ProductStateListener {
        override fun onProductStateChanged(wishListId: List<Int>, state: WishListListener.ProductStateListener.State) {
            if (state == WishListListener.ProductStateListener.State.ADD) {
                product.listingIds.addAll(wishListId.map { it.toString() })
                product.setWishList(true)
            } else {
                product.listingIds.removeAll(wishListId.map { it.toString() })
                product.setWishList(false)
            }
            onChanged(!product.listingIds.isNullOrEmpty())
        }
    }

    fun showMoreBottomSheet(product: Product) {
        val inflater = layoutInflater
        val binding = BottomSheetMoreBinding.inflate(inflater)
        val bottomSheetDialog = BottomSheetDialog(binding)
        // The click handlers are attached in setOnCreateView, so they are bound once the dialog's
        // view exists.
        bottomSheetDialog.setOnCreateView { _, _, _ ->
            binding.c.setOnClickListener {
                bottomSheetDialog.dismiss()
            }

            // Sharing opens a new sheet for this fragment and then closes the current one.
            binding.i.setOnClickListener {
                ShareBottomSheet.from(this).setProduct(product).show()
                bottomSheetDialog.dismiss()
            }

            // The dialog is closed before the report screen is pushed, so it is not left open
            // above the new fragment.
            binding.g.setOnClickListener {
                bottomSheetDialog.dismiss()
                fragmentNavigation.pushFragment(ProductReportFragment.newInstance(product.id))
            }
        }
        // The sheet is shown on childFragmentManager, which ties its lifetime to this fragment.
        bottomSheetDialog.show(childFragmentManager, "")
    }
}
