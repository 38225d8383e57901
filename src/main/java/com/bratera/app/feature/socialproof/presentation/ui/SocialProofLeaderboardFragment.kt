/*
 * Shows a leaderboard of product and vendor rows in an Epoxy list and talks to its view model only
 * through intents. The leaderboard id comes from a "paramsJson" argument or the navigation back
 * stack, and it starts loading with an Initial intent. Each state from the view model goes through
 * render, which either redraws the header and rows or does a one-off action such as navigating or
 * showing a snackbar. After most one-off actions the fragment sends Idle back. Scrolling near the
 * end sends LoadMoreTriggered unless the view model reports a load in progress.
 */
package com.bratera.app.feature.socialproof.presentation.ui

import androidx.core.os.bundleOf
import com.bratera.app.navigation.screen.BadgeLeaderboardInitialModel
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.bratera.app.feature.socialproof.databinding.FragmentSocialProofLeaderboardBinding
import com.bratera.app.feature.socialproof.presentation.intent.SocialProofLeaderboardIntent
import com.bratera.app.feature.socialproof.presentation.model.ErrorMessageUIModel
import com.bratera.app.feature.socialproof.presentation.model.LeaderBoardRowModel
import com.bratera.app.feature.socialproof.presentation.model.SocialProofLeaderBoardUIModel
import com.bratera.app.feature.socialproof.presentation.state.SocialProofLeaderboardUIState
import com.bratera.app.feature.socialproof.presentation.viewmodel.SocialProofLeaderboardViewModel
import com.bratera.app.feature.socialproof.utils.InfiniteScrollListener
import com.bratera.app.navigation.route.AddedToCartBottomSheetRoute
import com.bratera.app.navigation.route.ProductRoute
import com.bratera.app.navigation.route.SocialProofLeaderBoardRoute
import com.bratera.app.navigation.route.VariationSelectionBottomSheetRoute
import com.bratera.app.navigation.route.VendorRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.bratera.app.uikit.extension.visible
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class SocialProofLeaderboardFragment :
    Hilt_SocialProofLeaderboardFragment<SocialProofLeaderboardViewModel>() {
    /**
     * Kept across view recreations: onCreateView inflates only while this is null, so a fragment
     * returning from the back stack reuses the same view hierarchy.
     */
    private var binding: FragmentSocialProofLeaderboardBinding? = null

    override val viewModel: SocialProofLeaderboardViewModel by viewModels()

    /**
     * Returns false, so the base class does not handle connection errors here; this screen shows a
     * no-internet row in the list instead.
     */
    override val shouldHandleNetworkConnectionError: Boolean
        get() = false

    /**
     * Held so initViews can detach the previous listener. The binding and its RecyclerView are
     * reused, so without removal every onViewCreated would stack another listener, and each one
     * would send its own load-more intent.
     */
    private var scrollListener: InfiniteScrollListener? = null

    /**
     * Lazy, so it is resolved once per fragment instance, on first use in onViewCreated. The
     * back-stack branch calls findNavController, which needs the fragment to be hosted by a
     * NavHost.
     */
    private val params: SocialProofLeaderBoardRoute.Params? by lazy {
        // Arguments set by the companion factory or by navigation are decoded first
        arguments?.getString("paramsJson")?.let { json ->
            return@lazy routeParamsMapperGson.fromJson<SocialProofLeaderBoardRoute.Params>(
                json,
                object : TypeToken<SocialProofLeaderBoardRoute.Params>() {}.type
            )
        }
        // Otherwise params are decoded only when the back stack entry's route name matches this route
        val routeName = findNavController().getBackStackEntry<SocialProofLeaderBoardRoute>()
            .destination.route?.split(".")?.last()?.split("/")?.first()
        // Example: a route
        // "com.bratera.app.navigation.route.SocialProofLeaderBoardRoute/{paramsJson}" splits on
        // "." to "SocialProofLeaderBoardRoute/{paramsJson}", then on "/" to
        // "SocialProofLeaderBoardRoute", which matches the class's simple name.
        if (routeName != null && SocialProofLeaderBoardRoute::class.java.simpleName == routeName) {
            val route = findNavController().getBackStackEntry<SocialProofLeaderBoardRoute>()
                .toRoute<SocialProofLeaderBoardRoute>()
            routeParamsMapperGson.fromJson<SocialProofLeaderBoardRoute.Params>(
                route.paramsJson,
                object : TypeToken<SocialProofLeaderBoardRoute.Params>() {}.type
            )
        } else {
            null
        }
    }

    override fun onPause() {
        super.onPause()
        // Each time the screen pauses, the view model is moved back to Idle.
        viewModel.sendIntent(SocialProofLeaderboardIntent.Idle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is set up before the Initial intent is sent. Rendering itself only starts
        // once the view reaches STARTED, after this method returns.
        listenToStates()
        initViews()
        setupActions()

        // If there are no params or no id, no Initial intent is sent and the screen shows whatever
        // state the view model already holds.
        params?.id?.let {
            viewModel.sendIntent(SocialProofLeaderboardIntent.Initial(it))
        }
    }

    private fun initViews() {
        val layoutManager = LinearLayoutManager(context)
        binding?.apply {
            epoxyList.layoutManager = layoutManager
            // Removing the old listener before replacing it keeps exactly one listener on the
            // list, however often initViews runs.
            scrollListener?.let { epoxyList.removeOnScrollListener(it) }
            scrollListener = object : InfiniteScrollListener(layoutManager) {
                override fun onLoadMore() {
                    viewModel.sendIntent(SocialProofLeaderboardIntent.LoadMoreTriggered)
                }

                // Gives InfiniteScrollListener the view model's loading flag, so load-more does
                // not fire while a page is already loading.
                override fun isDataLoading(): Boolean = viewModel.isDataLoading()
            }
            scrollListener?.let { epoxyList.addOnScrollListener(it) }
        }
    }

    private fun listenToStates() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle stops collecting below STARTED and starts again on return.
                // collectLatest cancels an unfinished render when a newer state arrives.
                viewModel.uiState.collectLatest { uiState ->
                    render(uiState)
                }
            }
        }
    }

    private fun render(uiState: SocialProofLeaderboardUIState) {
        // Logs every state under the tag "BLBF".
        Log.d("BLBF", "uiState = $uiState")
        when (uiState) {
            is SocialProofLeaderboardUIState.AddToBasketFailed -> {
                // The rows are redrawn first so the list stays in place behind the error. A
                // message resource id, when present, is shown instead of the plain message.
                renderList(uiState.rows)
                uiState.messageId?.let { showSnackbar(it, BSSnackbarType.ERROR) }
                    ?: showSnackbar(uiState.message, type = BSSnackbarType.ERROR)
            }

            is SocialProofLeaderboardUIState.AddToBasketSuccess -> {
                renderList(uiState.rows)
                // Idle is sent before navigating to the added-to-cart bottom sheet.
                viewModel.sendIntent(SocialProofLeaderboardIntent.Idle)
                findNavController().navigate(AddedToCartBottomSheetRoute(uiState.addToBasketInitialModel))
            }

            is SocialProofLeaderboardUIState.GoProductScreen -> {
                // Navigates only when the leaderboard id is known, because it is passed on to the
                // product screen along with the origin tags.
                params?.id?.let { id ->
                    findNavController().navigate(
                        ProductRoute(
                            ProductRoute.Params(
                                productId = uiState.pId.toString(),
                                comesFrom = "leaderboard_social_proof",
                                leaderBoardId = id,
                                comesFromPage = "leaderboard_social_proof",
                                comesFromMeta = "198"
                            )
                        )
                    )
                }

            }

            is SocialProofLeaderboardUIState.GoVendorScreen -> {
                findNavController().navigate(
                    VendorRoute(VendorRoute.Params(vendorId = uiState.vendorId.toString()))
                )
            }

            // Reached after the toolbar's back action sends BackButtonClicked to the view model.
            SocialProofLeaderboardUIState.GoBack -> {
                findNavController().popBackStack()
            }

            is SocialProofLeaderboardUIState.ShowSnackBarError -> {
                renderError(uiState)
            }

            is SocialProofLeaderboardUIState.UpdateScreen -> {
                renderHeader(uiState.header)
                renderList(uiState.rows)
            }

            // Idle leaves the current header and list as they are.
            SocialProofLeaderboardUIState.Idle -> {
//                do nothing
            }

            is SocialProofLeaderboardUIState.ShowVariationBottomSheet -> {
                viewModel.sendIntent(SocialProofLeaderboardIntent.Idle)
                findNavController().navigate(VariationSelectionBottomSheetRoute(uiState.initialModel))
            }
        }
    }

    /**
     * Uses the resource id if present, otherwise the message, then returns the view model to Idle.
     */
    private fun renderError(uiState: SocialProofLeaderboardUIState.ShowSnackBarError) {
        uiState.messageId?.let {
            showSnackbar(it, BSSnackbarType.ERROR)
        } ?: showSnackbar(uiState.message, type = BSSnackbarType.ERROR)

        viewModel.sendIntent(SocialProofLeaderboardIntent.Idle)
    }

    private fun renderHeader(header: SocialProofLeaderBoardUIModel.Header?) {
        binding?.apply {
            // A null header leaves the header container unchanged; it is not hidden.
            header?.let { header ->
                frmlytHeader.visible()
                txtLeaderboardTitle.text = header.title.orEmpty()
                // A null categoryTitle sets the text to null and clears it. Otherwise the title is
                // formatted with the on_category string resource.
                txtCategoryTitle.text = header.categoryTitle?.let {
                    getString(com.bratera.app.feature.socialproof.R.string.on_category, it)
                }
                // The context is null once the fragment is detached, and then the banner load is
                // skipped.
                context?.let { context ->
                    Glide.with(context).load(header.bannerUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.IMMEDIATE).into(imgBanner)
                }
            }
        }
    }

    private fun renderList(rows: List<LeaderBoardRowModel>) {
        // Builds every model again from rows on each call; Epoxy then diffs the new models against
        // the old ones by their ids.
        binding?.epoxyList?.withModels {
            rows.forEach { item ->
                when (item) {
                    is LeaderBoardRowModel.Product -> addProductRow(item)
                    is LeaderBoardRowModel.Vendor -> addVendorRow(item)
                    LeaderBoardRowModel.Loading -> addLoadingRow()
                    LeaderBoardRowModel.Empty -> addEmptyRow()
                    is LeaderBoardRowModel.Error.FullScreenServerError -> addServerErrorRow(item)
                    LeaderBoardRowModel.Error.FullScreenNoInternetError -> addNoInternetErrorRow()
                }
            }
        }
    }

    private fun EpoxyController.addVendorRow(item: LeaderBoardRowModel.Vendor) {
        vendorRow {
            // The row data id is the model id Epoxy uses to match rows between builds.
            id(item.rowData.id)
            uiModel(item.rowData)
            // Taps are ignored when the vendor id is null; otherwise the id is converted with
            // toLong.
            rowListener { vendor ->
                vendor.id?.let { id ->
                    viewModel.sendIntent(SocialProofLeaderboardIntent.VendorSelected(id.toLong()))
                }
            }
        }
    }

    private fun EpoxyController.addProductRow(item: LeaderBoardRowModel.Product) {
        productRow {
            id(item.rowData.id)
            uiModel(item.rowData)
            rowListener { product ->
                product.id?.let { id ->
                    viewModel.sendIntent(SocialProofLeaderboardIntent.ProductSelected(id.toLong()))
                }
            }
            // Needs the listener to pass a non-null product; a null would throw
            // NullPointerException at the !! operator.
            addToCartListener { product ->
                viewModel.sendIntent(
                    SocialProofLeaderboardIntent.AddToCartButtonClicked(
                        product!!
                    )
                )
            }
        }
    }

    private fun EpoxyController.addLoadingRow() {
        loadingRow {
            // Fixed ids for loading, empty and error rows, so each kind is treated as the same row
            // across rebuilds.
            id("loading")
        }
    }

    private fun EpoxyController.addEmptyRow() {
        emptyRow {
            id("empty")
        }
    }

    private fun EpoxyController.addNoInternetErrorRow() {
        noInternetErrorRow {
            id("no_internet")
            // Retry sends TryAgainClicked; the server-error row below sends the same intent.
            listener { viewModel.sendIntent(SocialProofLeaderboardIntent.TryAgainClicked) }
        }
    }

    private fun EpoxyController.addServerErrorRow(item: LeaderBoardRowModel.Error.FullScreenServerError) {
        serverErrorRow {
            id("serverError")
            // The server's message is wrapped as a plain-string error model.
            uiModel(ErrorMessageUIModel.WithString(item.message))
            listener { viewModel.sendIntent(SocialProofLeaderboardIntent.TryAgainClicked) }
        }
    }

    private fun setupActions() {
        // The back action goes through the view model rather than popping here; the view model
        // answers with GoBack.
        binding?.toolbar?.setOnClickListener(
            onBackClickListener = {
                viewModel.sendIntent(SocialProofLeaderboardIntent.BackButtonClicked)
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only on the first call; later calls return the view hierarchy already stored in
        // binding.
        if (binding == null) {
            binding = FragmentSocialProofLeaderboardBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    companion object {
        /** The same "paramsJson" argument a [SocialProofLeaderBoardRoute] gives. */
        fun newInstance(socialProofInitialModel: BadgeLeaderboardInitialModel) = SocialProofLeaderboardFragment().apply {
            // The id is converted with toLong and written as Gson JSON under "paramsJson". params
            // reads this key before it looks at the back stack.
            arguments = bundleOf(
                "paramsJson" to routeParamsMapperGson.toJson(
                    SocialProofLeaderBoardRoute.Params(socialProofInitialModel.id.toLong())
                )
            )
        }
    }
}
