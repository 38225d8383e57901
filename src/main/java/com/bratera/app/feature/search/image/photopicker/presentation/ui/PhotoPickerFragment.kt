/*
 * A photo picker screen that shows a live camera preview behind a bottom sheet holding a staggered
 * grid of device images. The app bar's collapse and the sheet's slide each drive colour and alpha
 * cross-fades. After the view is created, a coroutine waits for a back stack entry and requests
 * image-search permissions once. On success, initView wires the camera, sheet, grid, gallery
 * thumbnail, app bar listener and clicks in that order. On refusal, it pops this screen and opens
 * a permission sheet. Grid touch listeners are swapped between swipe-down and swipe-up handlers as
 * sheet state and app bar offset change.
 */
package com.bratera.app.feature.search.image.photopicker.presentation.ui

import android.animation.ArgbEvaluator
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import coil.Coil
import coil.request.ImageRequest
import ir.bratera.app.common.extension.verticalStaggeredGridLayoutManager
import com.bratera.app.common.features.permissionmanager.Permission
import com.bratera.app.common.features.permissionmanager.PermissionManager
import com.bratera.app.feature.search.common.SpaceItemDecorator
import com.bratera.app.feature.search.common.extension.logD
import com.bratera.app.feature.search.common.navigation.SearchAllImagesRoute
import com.bratera.app.feature.search.common.navigation.SearchImagesDetailRoute
import com.bratera.app.feature.search.common.utils.OnSwipeTouchListener
import com.bratera.app.feature.search.databinding.FragmentPhotoPickerBinding
import com.bratera.app.feature.search.image.photopicker.domain.model.PhotoGalleryUiModel
import com.bratera.app.feature.search.image.photopicker.presentation.ui.adapter.PhotoPickerAdapter
import com.bratera.app.feature.search.image.photopicker.presentation.ui.bottomsheet.SelectFolderFragment
import com.bratera.app.feature.search.image.photopicker.presentation.ui.callback.PhotoPickerListener
import com.bratera.app.feature.search.image.photopicker.presentation.ui.camera.CameraManager
import com.bratera.app.feature.search.image.photopicker.presentation.viewmodel.PhotoPickerViewModel
import com.bratera.app.navigation.route.PermissionBottomSheetRoute
import com.bratera.app.uikit.extension.dpToPixel
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The binding, camera manager and listeners are fields that persist across view recreation, so
 * each init step detaches or skips what an earlier run already attached.
 */
@AndroidEntryPoint
@SuppressLint("ClickableViewAccessibility")
class PhotoPickerFragment :
    Hilt_PhotoPickerFragment<PhotoPickerViewModel>(),
    PhotoPickerListener {

    override val viewModel
            by viewModels<PhotoPickerViewModel>()

    override val shouldHandleNetworkConnectionError = false

    /**
     * Created during field initialization, so it exists before onViewCreated issues its request.
     */
    private val permissionManager = PermissionManager.from(this)

    /**
     * Passes this fragment as the listener, so grid taps come back to onFolderClicked,
     * onMoreClicked and onPhotoClicked.
     */
    private val photoPickerAdapter by lazy {
        PhotoPickerAdapter(this)
    }

    /**
     * Collapses an expanded sheet on a downward swipe, then detaches itself so one gesture
     * collapses only once. It is reattached by onSlide at offset 1 or by the app bar listener at
     * progress 0.
     */
    val swipeDownTouchListener by lazy {
        object : OnSwipeTouchListener(context) {
            override fun onSwipeDown() {
                if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    binding?.recyclerview?.setOnTouchListener(null)
                }
            }
        }
    }

    /**
     * Any move event while the sheet is collapsed expands it and detaches this listener.
     */
    val swipeUpTouchListener by lazy {
        View.OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_MOVE) {
                if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    binding?.recyclerview?.setOnTouchListener(null)
                }
            }
            // Returning false leaves the event unconsumed, so the grid still handles the touch.
            false
        }
    }

    override fun onBackPressed(): Boolean {
        // Restores the bottom navigation before the back press is handed on.
        viewModel.showBottomNavigation()
        return super.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated only once and reused on later view creations. The camera manager
        // is created alongside it, so there is one per binding.
        if (binding == null) {
            binding = FragmentPhotoPickerBinding.inflate(inflater, container, false)
            cameraManager = CameraManager(this)
        }
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Shut down in onDestroy rather than onDestroyView, matching the camera's lifetime to the
        // retained binding.
        cameraManager?.shutdown()
    }

    private fun handlingUiByAppbarOffset() {
        binding?.let {
            // Removes the listener from a previous initView run so listeners do not stack on the
            // app bar.
            appBarOffsetListener?.let { old -> it.appbar.removeOnOffsetChangedListener(old) }
            val listener = AppBarLayout.OnOffsetChangedListener { appbar, verticalOffset ->
                val appBarTotalScrollRange = appbar.totalScrollRange

                // Progress is 0 with the app bar fully expanded and 1 fully collapsed. For
                // example, a range of 300 with an offset of -150 gives 0.5.
                val animationProgress = -verticalOffset.toFloat() / appBarTotalScrollRange

                // Only at progress 0 is the sheet draggable and the swipe-down listener attached.
                // Otherwise the grid's scroll moves the app bar without moving the sheet.
                it.recyclerview.setOnTouchListener(if (animationProgress == 0f) swipeDownTouchListener else null)
                bottomSheetBehavior?.isDraggable = animationProgress == 0f

                it.logD(
                    "$appBarTotalScrollRange/$verticalOffset/$animationProgress"
                )

                val colorFrom = ContextCompat.getColor(
                    requireContext(),
                    com.bratera.app.feature.search.R.color.cameraTransparentColor
                )
                val colorTo = ContextCompat.getColor(requireContext(), com.bratera.app.uikit.R.color.white)
                it.colorView.setBackgroundColor(
                    ArgbEvaluator().evaluate(
                        animationProgress,
                        colorFrom,
                        colorTo
                    ) as Int
                )

                // The toolbar fades from fully transparent (0) to white as the app bar collapses.
                val colorToolbarBackground = ArgbEvaluator().evaluate(
                    animationProgress,
                    0,
                    ContextCompat.getColor(requireContext(), com.bratera.app.uikit.R.color.white)
                )
                it.toolbar.setBackgroundColor(colorToolbarBackground as Int)

                // Interpolates the back icon tint from -1 toward the gray colour by the same
                // progress.
                val iconColor = ArgbEvaluator().evaluate(
                    animationProgress,
                    -1,
                    ContextCompat.getColor(requireContext(), com.bratera.app.uikit.R.color.blackGrayWhite_700)
                )

                ImageViewCompat.setImageTintList(it.backImageView, ColorStateList.valueOf(iconColor as Int))
            }
            appBarOffsetListener = listener
            it.appbar.addOnOffsetChangedListener(listener)
        }
    }

    private fun initBottomSheet() {
        binding?.let { binding ->
            bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
            bottomSheetBehavior?.peekHeight = bottomSheetPeekHeight
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            // Drops the previously registered callback so repeated initialization leaves exactly
            // one attached.
            bottomSheetCallback?.let { old -> bottomSheetBehavior?.removeBottomSheetCallback(old) }
            val callback = object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    logD("slideOffset -> $slideOffset")
                    // The offset runs from 0 (collapsed) to 1 (expanded). At 0.25 the colour view
                    // and search text are at 0.25 alpha, while the capture button and gallery
                    // frame are at 0.75.
                    binding.colorView.alpha = slideOffset
                    binding.searchTextView.alpha = slideOffset
                    binding.captureImageView.alpha = 1 - slideOffset
                    binding.galleryFramLayout.alpha = 1 - slideOffset

                    // Only exact 0f or 1f offsets reach the endpoint branches. Every intermediate
                    // frame takes the else branch and shows the camera controls.
                    when (slideOffset) {
                        1f -> {
                            binding.recyclerview.setOnTouchListener(swipeDownTouchListener)
                            // Fully expanded: layout is unfrozen, the camera controls are hidden,
                            // and swipe-down can collapse the sheet.
                            binding.recyclerview.suppressLayout(false)
                            binding.flashImageView.gone()
                            binding.captureImageView.gone()
                            binding.galleryFramLayout.gone()
                        }
                        0f -> {
                            binding.recyclerview.setOnTouchListener(swipeUpTouchListener)
                            // Collapsed: the grid's layout is frozen while only its top shows, and
                            // any move reopens the sheet.
                            binding.recyclerview.suppressLayout(true)
                            binding.flashImageView.visible()
                        }
                        else -> {
                            binding.recyclerview.setOnTouchListener(null)
                            binding.captureImageView.visible()
                            binding.galleryFramLayout.visible()
                        }
                    }
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    logD("btState -> $newState")
                }
            }
            bottomSheetCallback = callback
            bottomSheetBehavior?.addBottomSheetCallback(callback)
        }
    }

    private fun initClickListeners() {
        binding?.let { binding ->
            binding.captureImageView.setOnClickListener {
                // On success, the picker is popped before opening the detail screen, so the detail
                // replaces the picker instead of stacking on it.
                cameraManager?.takePhoto({ uri ->
                    findNavController().navigateUp()
                    findNavController().navigate(
                        SearchImagesDetailRoute(
                            SearchImagesDetailRoute.Params(
                                uriString = uri.toString()
                            )
                        )
                    )
                }, {
                })
            }

            binding.galleryFramLayout.setOnClickListener {
                // The gallery thumbnail reopens the image grid.
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }

            binding.customView.setOnClickListener {
                // Collapses only when the sheet is draggable, which the app bar listener allows
                // only at progress 0.
                if (bottomSheetBehavior?.isDraggable == true) {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            binding.flashImageView.setOnClickListener {
                // The callback's boolean is the new flash state and picks the matching icon.
                cameraManager?.toggleFlash {
                    binding.flashImageView.setImageResource(
                        if (it) com.bratera.app.uikit.R.drawable.icon_flash_line
                        else com.bratera.app.uikit.R.drawable.icon_flash_off_line
                    )
                }
            }

            binding.backImageView.setOnClickListener {
                viewModel.showBottomNavigation()
                findNavController().popBackStack()
            }
        }
    }

    private fun initView() {
        binding?.let { binding ->
            binding.previewCamera?.surfaceProvider?.let {
                cameraManager?.startCamera(it)
            }
        }
        // Must run before handlingUiByAppbarOffset, whose listener writes isDraggable on the
        // behavior created here.
        initBottomSheet()
        setImagesRecyclerView()
        setGalleryImage()

        handlingUiByAppbarOffset()

        initClickListeners()
    }

    /**
     * Loads the first gallery image into the thumbnail next to the capture button, when that view
     * exists.
     */
    private fun setGalleryImage() {
        binding?.let { binding ->
            binding.galleryImageView?.let { imageView ->
                val image = viewModel.getFirstGalleryImage()

                Coil.imageLoader(imageView.context).enqueue(
                    ImageRequest.Builder(imageView.context)
                        .data(image)
                        .target(imageView)
                        .build()
                )
            }
        }
    }

    private fun setImagesRecyclerView() {
        binding?.recyclerview?.let { recyclerView ->
            recyclerView.verticalStaggeredGridLayoutManager(spanCount = 4)
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(SpaceItemDecorator(2.dpToPixel()))
            }
            // Clearing before adding keeps a repeated initView from duplicating the items.
            photoPickerAdapter.clearItems()
            photoPickerAdapter.addItems(viewModel.getImagesForUi(recyclerView.context).items)
            recyclerView.adapter = photoPickerAdapter
        }
    }

    override fun onFolderClicked(description: PhotoGalleryUiModel.Item.Description) {
        // Like every grid callback here, a tap on a collapsed sheet only expands it. The action
        // runs only when the sheet is not collapsed.
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            activity?.let {
                val folderBottomSheet = SelectFolderFragment.show(
                    description.folderName,
                    it
                )
                // The chosen folder replaces the grid contents with that folder's images.
                folderBottomSheet.setOnListener { selectedFolder ->
                    photoPickerAdapter.clearItems()
                    photoPickerAdapter.addItems(
                        viewModel.getImagesForUi(
                            folderBottomSheet.requireContext(),
                            selectedFolder,
                            false
                        ).items
                    )
                }
            }
        }
    }

    override fun onMoreClicked(galleryDescriptionUiModel: PhotoGalleryUiModel.Item.Description) {
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            // Opens the full image list for the tapped section's folder.
            findNavController().navigate(
                SearchAllImagesRoute(
                    SearchAllImagesRoute.Params(
                        folderName = galleryDescriptionUiModel.folderName
                    )
                )
            )
        }
    }

    override fun onPhotoClicked(image: PhotoGalleryUiModel.Item.Image) {
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            // Pops the picker first, as the capture path does, so the detail screen takes its
            // place.
            findNavController().navigateUp()
            findNavController().navigate(
                SearchImagesDetailRoute(
                    SearchImagesDetailRoute.Params(
                        uriString = image.imageUri.toString()
                    )
                )
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in the fragment's lifecycle scope, so the loop is cancelled if the fragment is
        // destroyed before a back stack entry appears.
        lifecycleScope.launch {
            // Poll until the fragment is on the back stack, then ask for permissions once.
            var shouldDetectForeground = true
            while (shouldDetectForeground) {
                if (findNavController().currentBackStackEntry != null) {
                    shouldDetectForeground = false
                    permissionManager.request(Permission.ImageSearchPermissions)
                        .checkPermission { isSuccess ->
                            if (isSuccess) {
                                initView()
                            } else {
                                // Removes the picker before showing the explanation sheet, so the
                                // user does not return to a screen without access.
                                findNavController().popBackStack()
                                findNavController().navigate(
                                    PermissionBottomSheetRoute(
                                        PermissionBottomSheetRoute.Params(
                                            getString(
                                                com.bratera.app.common.features.R.string.image_search_permission_message
                                            )
                                        )
                                    ),
                                )
                            }
                        }
                }
                // Retries every 800 ms until a back stack entry exists. After the request is
                // issued, the flag ends the loop on the next check.
                delay(800)
            }
        }
    }

    /**
     * Kept after the view is destroyed and reused by onCreateView.
     */
    var binding: FragmentPhotoPickerBinding? = null
    /**
     * Stays null until initBottomSheet runs after permissions are granted.
     */
    var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    private var cameraManager: CameraManager? = null
    /**
     * Stored so the next initView can remove it before adding a new one.
     */
    private var appBarOffsetListener: AppBarLayout.OnOffsetChangedListener? = null
    /**
     * Held for the same reason as the offset listener: initBottomSheet removes it before
     * registering a new callback.
     */
    private var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    companion object {
        /**
         * Converted to pixels once, when the companion object initializes.
         */
        private val bottomSheetPeekHeight = 500.dpToPixel()

        /** The picker takes no arguments; the toolbar's camera button pushes it. */
        fun newInstance() = PhotoPickerFragment()
    }
}
