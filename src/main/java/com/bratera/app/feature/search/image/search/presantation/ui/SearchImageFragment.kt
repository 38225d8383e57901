/*
 * Shows a picked image in a crop view, turns each settled crop into a file, and asks the view
 * model for matching products, which fill a two-column staggered grid. The view model's uiState
 * drives the screen: Idle sets up the cropper, list and app bar, and Loading, Products and any
 * other state switch between shimmer, results and the error view. The collapsing app bar writes
 * offsetFactor, and crops are requested only while the bar is fully expanded. imageCropperJob
 * holds at most one pending delayed crop, which a newer crop window change or an overlay drag
 * cancels.
 */
package com.bratera.app.feature.search.image.search.presantation.ui

import android.animation.ArgbEvaluator
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.reflect.TypeToken
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import ir.bratera.app.common.extension.verticalStaggeredGridLayoutManager
import com.bratera.app.feature.search.common.SpaceItemDecorator
import com.bratera.app.feature.search.common.extension.changeDimensionRatio
import com.bratera.app.feature.search.common.extension.logD
import com.bratera.app.common.features.old.utils.safeCollectLatestLifecycleFlow
import com.bratera.app.feature.search.common.navigation.SearchImagesDetailRoute
import com.bratera.app.feature.search.common.utils.file.FileUtils
import com.bratera.app.feature.search.databinding.FragmentSearchImageBinding
import com.bratera.app.feature.search.image.search.domain.entity.SearchImageUiModel
import com.bratera.app.feature.search.image.search.presantation.event.ImageSearchEventModel
import com.bratera.app.feature.search.image.search.presantation.intent.SearchImageIntent
import com.bratera.app.feature.search.image.search.presantation.state.SearchImageStates
import com.bratera.app.feature.search.image.search.presantation.ui.adapter.SearchImageAdapter
import com.bratera.app.feature.search.image.search.presantation.ui.callback.SearchImageListener
import com.bratera.app.feature.search.image.search.presantation.viewmodel.SearchImageViewModel
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.WebViewRoute
import com.bratera.app.navigation.route.WebViewRoutes
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.uikit.R
import com.bratera.app.uikit.extension.dpToPixel
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.ArrayList
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("ClickableViewAccessibility")
@AndroidEntryPoint
class SearchImageFragment :
    Hilt_SearchImageFragment<SearchImageViewModel>(),
    SearchImageListener {
    override val shouldHandleNetworkConnectionError = false

    override val viewModel: SearchImageViewModel by viewModels()
    /**
     * Set in onCreateView and cleared only in onDestroy; every access goes through ?. so late
     * callbacks after destroy do nothing.
     */
    private var binding: FragmentSearchImageBinding? = null

    // Reads the image uri from the params of the SearchImagesDetailRoute back stack entry
    private val uriString: String? by lazy {
        // getBackStackEntry throws if no SearchImagesDetailRoute entry is on the back stack.
        val backStackEntry = findNavController().getBackStackEntry<SearchImagesDetailRoute>()
        // Takes the text after the last dot, then before the first slash, so a route like
        // "a.b.SearchImagesDetailRoute/{paramsJson}" gives "SearchImagesDetailRoute".
        val routeName = backStackEntry.destination.route?.split(".")?.last()?.split("/")?.first()
        val params: Route.Params? =
            if (routeName != null && SearchImagesDetailRoute::class.java.simpleName == routeName) {
                val route = findNavController().getBackStackEntry<SearchImagesDetailRoute>()
                    .toRoute<SearchImagesDetailRoute>()
                // paramsJson is read with Gson as SearchImagesDetailRoute.Params; on a name
                // mismatch params stays null and so does uriString.
                routeParamsMapperGson.fromJson<Route.Params>(
                    route.paramsJson,
                    object : TypeToken<SearchImagesDetailRoute.Params>() {}.type
                )
            } else {
                null
            }
        (params as SearchImagesDetailRoute.Params?)?.uriString
    }
    private val image : Uri? by lazy { Uri.parse(uriString) }
    private val searchImageAdapter by lazy { SearchImageAdapter(searchImageListener = this) }
    /**
     * The pending delayed crop; each new request cancels and replaces it.
     */
    private var imageCropperJob: Job? = null
    /**
     * Last crop rectangle sent for search, so window change callbacks with an unchanged rect don't
     * start a new search.
     */
    private var lastCropRect: Rect? = null
    /**
     * Set by the retry button so the next showProducts restores the 3f:4f header ratio after the
     * error view switched it to 3f:3f.
     */
    private var isErrorRetryClick = false
    /**
     * Collapsed fraction of the app bar, 0 when fully expanded and 1 when fully collapsed; crops
     * run only at 0.
     */
    private var offsetFactor = 0f

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding survives view recreation because it is dropped in onDestroy, so returning to
        // this screen reuses the same view hierarchy.
        if (binding == null) {
            binding = FragmentSearchImageBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    private fun initView() {
        binding?.apply {
            // A fresh id for each setup; it is sent as metadataSearchId with product click events.
            viewModel.searchId = UUID.randomUUID().toString()
            setCropper()
            setRecyclerView()
            setAppbar()
            showShimmer()
            closeImageView.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    private fun setAppbar() {
        binding?.apply {
            // verticalOffset runs from 0 (expanded) to -totalScrollRange (collapsed); with a range
            // of 400 and an offset of -100 both fractions are 0.25.
            appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val seekPosition = -verticalOffset / appBarLayout.totalScrollRange.toFloat()
                val offsetAlpha = -verticalOffset / appBarLayout.totalScrollRange.toFloat()
                motionHeader.progress = seekPosition
                // The background fades from black to white and the close icon tint from white to
                // gray as the bar collapses.
                cropParentConstrain.setBackgroundColor(
                    ArgbEvaluator().evaluate(
                        offsetAlpha,
                        ContextCompat.getColor(requireContext(), R.color.black),
                        ContextCompat.getColor(requireContext(), R.color.white)
                    ) as Int
                )
                ImageViewCompat.setImageTintList(
                    closeImageView,
                    ColorStateList.valueOf(
                        ArgbEvaluator().evaluate(
                            offsetAlpha,
                            Color.WHITE,
                            ContextCompat.getColor(requireContext(), R.color.blackGrayWhite_700),
                        ) as Int
                    )
                )
                toolbarTitleTextView.alpha = offsetAlpha
                // The crop overlay is only shown while the bar is fully expanded, matching the
                // rule in getFileFromCropImage.
                cropImageView.isShowCropOverlay = offsetAlpha == 0f
                offsetFactor = offsetAlpha
            })
        }
    }

    private fun setCropper() {
        binding?.cropImageView?.apply {
            // A successful load starts the first crop and search; a load error shows the error
            // view.
            setOnSetImageUriCompleteListener { view, uri, error ->
                if (error == null) {
                    getFileFromCropImage()
                } else {
                    error.printStackTrace()
                    showErrorView()
                }
            }
            setOnCropWindowChangedListener {
                val rect = cropRect
                if (lastCropRect != rect) {
                    lastCropRect = rect
                    getFileFromCropImage()
                }
            }
            // Dragging the overlay cancels the pending crop; the following window change schedules
            // a new one.
            setOnSetCropOverlayMovedListener {
                imageCropperJob?.cancel()
            }
            // A compressed and rotated copy is loaded when FileUtils returns one, otherwise the
            // original uri; with no path nothing is loaded.
            image?.path?.let {
                FileUtils.compressAndRotateImage(
                    requireContext(),
                    file = File(it)
                )?.let {
                    setImageUriAsync(Uri.fromFile(it))
                } ?: run {
                    setImageUriAsync(image)
                }
            }
            // Tapping the image or the toolbar scrolls the results to the top and expands the bar,
            // which shows the crop overlay again.
            setOnClickListener {
                binding?.recyclerview?.scrollToPosition(0)
                binding?.appbar?.setExpanded(true, true)
            }
            binding?.toolbar?.setOnClickListener {
                binding?.recyclerview?.scrollToPosition(0)
                binding?.appbar?.setExpanded(true, true)
            }
        }
    }

    private fun getFileFromCropImage() {
        // While the bar is even partly collapsed this call does nothing and leaves any pending job
        // running.
        if (offsetFactor == 0f) {
            binding?.errorLinearlayout?.gone()
            imageCropperJob?.apply {
                cancel()
            }
            // Waits for the crop window to settle before extracting the cropped image
            imageCropperJob = lifecycleScope.launch {
                // Acts as a debounce: each new call cancels the old job, so only a crop left
                // unchanged for 1000 ms is searched.
                delay(1000)
                // A null cropped bitmap ends the job without a search.
                binding?.cropImageView?.getCroppedImage()?.let {
                    with(FileUtils) { it.getFile(
                        requireContext()
                    ) { file ->
                        logD("Image cropped: ${file.path}")
                        // Old results are cleared so that replaceItems starts from an empty list for
                        // the new crop.
                        searchImageAdapter.clearItems()
                        binding?.recyclerview?.gone()
                        // The resulting Loading, Products or error states arrive through the
                        // uiState collector in onViewCreated.
                        viewModel.sendIntent(SearchImageIntent.GetProducts(file = file))
                    } }
                }
            }
        }
    }

    private fun setRecyclerView() {
        binding?.recyclerview?.apply {
            // Guards against a second decoration when initView runs again on the reused view.
            if (this.itemDecorationCount == 0) {
                addItemDecoration(
                    SpaceItemDecorator(
                        6.dpToPixel(),
                        8.dpToPixel(),
                        6.dpToPixel(),
                        8.dpToPixel()
                    )
                )
            }
            verticalStaggeredGridLayoutManager(spanCount = 2)
            adapter = searchImageAdapter
            setHasFixedSize(true)
        }
    }

    private fun showShimmer() {
        binding?.apply {
            shimmer.root.visible()
            shimmerLoading.visible()
            shimmerLoading.startShimmer()
        }
    }

    private fun hideShimmer() {
        binding?.apply {
            shimmer.root.visible()
            shimmerLoading.gone()
            shimmerLoading.stopShimmer()
        }
    }

    private fun showProducts(searchImageUiModel: ArrayList<SearchImageUiModel>) {
        searchImageAdapter.apply {
            // Restores the header ratio only after a retry from the error view.
            if (isErrorRetryClick) {
                binding?.let {
                    it.motionHeader.changeDimensionRatio(
                        it.cropParentConstrain,
                        "3f:4f"
                    )
                }
            }
            isErrorRetryClick = false
            hideLoading()
            hideShimmer()
            binding?.recyclerview?.visible()
            replaceItems(searchImageUiModel)
        }
    }

    private fun showLoading() {
        // An empty list shows the shimmer; with results already shown, the adapter's own loading
        // indicator is used.
        if (searchImageAdapter.itemCount == 0) {
            showShimmer()
        } else {
            searchImageAdapter.showLoading()
        }
    }

    private fun showErrorView() {
        binding?.apply {
            hideShimmer()
            searchImageAdapter.hideLoading()
            // The error view and retry button appear only when there are no results; otherwise
            // only the loading indicators are hidden.
            if (searchImageAdapter.itemCount == 0) {
                motionHeader.changeDimensionRatio(
                    cropParentConstrain,
                    "3f:3f"
                )
                errorLinearlayout.visible()
                // Retry calls getFileFromCropImage, which does nothing unless the bar is fully
                // expanded.
                retryButton.setOnButtonClickListener {
                    isErrorRetryClick = true
                    showShimmer()
                    getFileFromCropImage()
                }
            }
        }
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending crop so it cannot send a search after the fragment is gone.
        imageCropperJob?.cancel()
        imageCropperJob = null
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // The resulting Pause state is only logged by the collector, so resuming does not rebuild
        // the view.
        viewModel.sendIntent(SearchImageIntent.Pause)
    }

    override fun onProductClick(searchImageUiModel: SearchImageUiModel, position: Int) {
        // The click event is sent in its own coroutine so navigation does not wait on it.
        lifecycleScope.launch {
            viewModel.sendImageClickEvent(
                ImageSearchEventModel.ImageSearchClick(
                    productId = searchImageUiModel.productId,
                    positionClicked = position + 1,
                    metadataSearchId = viewModel.searchId,
                    vendorId = searchImageUiModel.vendorId,
                    vendorIdentifier = searchImageUiModel.vendorIdentifier,
                    price = searchImageUiModel.price,
                    isFreeShipping = searchImageUiModel.isFreeShipping,
                )
            )
        }

        searchImageUiModel.apply {
            findNavController().navigate(
                WebViewRoute(
                    WebViewRoute.Params(
                        WebViewRoutes.pdpUrl(
                            vendorIdentifier = vendorIdentifier,
                            productId = productId
                        )
                    )
                )
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts in a posted message on the main thread, after onViewCreated has
        // returned.
        view.post {
            safeCollectLatestLifecycleFlow(viewModel.uiState) { state ->
                when (state) {
                    is SearchImageStates.Idle -> {
                        // Setup runs each time Idle is emitted, which includes creating a new
                        // search id.
                        initView()
                    }

                    is SearchImageStates.Loading -> {
                        showLoading()
                    }

                    is SearchImageStates.Products -> {
                        showProducts(searchImageUiModel = state.searchImageUiModel)
                    }

                    is SearchImageStates.Pause -> logD(
                        "create pause state after on click item because viewLifeCycle reStart"
                    )

                    else -> {
                        // Every state other than Idle, Loading, Products and Pause shows the error
                        // view.
                        showErrorView()
                    }

                }
            }
        }
    }
}
