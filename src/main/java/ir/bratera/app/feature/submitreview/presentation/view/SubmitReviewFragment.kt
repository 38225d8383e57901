/*
 * Runs a two-step review form for one or more bought items. The items come from JSON params in the
 * fragment arguments or the navigation back stack. Step 0 takes a star rating from a Compose bar.
 * Step 1 takes text, good/bad labels and cropped images, then sends them to SubmitReviewViewModel,
 * whose one-shot view-state events drive toasts, the button spinner and what happens next. When
 * several items are passed, a thumbnail row switches between them, saving each draft by
 * invoiceItemId. After each submit the page moves to the next item, or closes with a thanks sheet
 * and a nav result. The rating, the current item, the item list and the added image views are
 * fields shared by the XML views and the Compose content. Methods that read the current item
 * expect handleFirstInitialization to have set it first.
 */
package ir.bratera.app.feature.submitreview.presentation.view

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import coil.compose.AsyncImage
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.extensions.toArrayList
import com.bratera.app.common.features.old.compose.theme.DefaultBrateraTheme
import com.bratera.app.common.features.permissionmanager.Permission
import com.bratera.app.common.features.permissionmanager.PermissionManager
import com.bratera.app.feature.mediapicker.presentation.ui.activity.contract.MediaPickerContract
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerResult
import com.bratera.app.navigation.route.RateAppBottomSheetRoute
import com.bratera.app.navigation.route.SubmitReviewRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.navigation.setResult
import com.bratera.app.util.shareddata.SharedDataManager
import com.bratera.app.util.shareddata.model.AppRateModel
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.google.android.material.tabs.TabLayout
import com.google.gson.reflect.TypeToken
import com.zhihu.matisse.Matisse
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.isVisible
import ir.bratera.app.common.extension.showCustomToastTop
import ir.bratera.app.common.extension.toast
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.FragmentSubmitReviewBinding
import ir.bratera.app.feature.submitreview.presentation.model.ReviewLabelModel
import ir.bratera.app.feature.submitreview.presentation.model.SubmitReviewModel
import ir.bratera.app.feature.submitreview.presentation.model.SubmitReviewModel2
import ir.bratera.app.feature.submitreview.presentation.viewmodel.SubmitReviewViewModel
import com.bratera.app.feature.review.variation.data.model.Property
import com.bratera.app.feature.review.variation.data.model.Type
import com.bratera.app.feature.review.variation.data.model.Value
import com.bratera.app.feature.review.variation.data.model.Variant
import com.bratera.app.feature.review.variation.data.model.VariationProperty
import ir.bratera.app.variation.presenter.ProductVariationListView
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

/**
 * Hilt fills sharedDataManager before onViewCreated reads it; the listener fields and newInstance
 * overloads let screens that add this fragment themselves get told about submitted reviews.
 */
@AndroidEntryPoint
class SubmitReviewFragment : Hilt_SubmitReviewFragment() {

    /**
     * Handle for the keyboard listener registered in onAttach and released in onDetach; stays null
     * if registration threw.
     */
    private var unregistrar: Unregistrar? = null
    private val submitReviewViewModel by viewModels<SubmitReviewViewModel>()
    @Inject
    lateinit var sharedDataManager: SharedDataManager
    /**
     * Set in onCreateView; any use before that throws, which the keyboard callback guards against
     * with its own try/catch.
     */
    private lateinit var binding: FragmentSubmitReviewBinding
    /**
     * Image picking is gated on Permission.ImagePermission through this manager.
     */
    private val permissionManager = PermissionManager.from(this)
    /**
     * Copied from params; on step 0, back either asks the view model to dismiss the item (true) or
     * pops straight away (false).
     */
    private var fromMainActivity: Boolean = false
    /**
     * Copied from params.comesFrom; it is sent with the review analytics, and the value
     * "modal_review" blocks the app rate dialog after submit.
     */
    private var comesFromForWebEngage: String = ""

    // Params are decoded only when the back stack entry belongs to this route
    private val params: SubmitReviewRoute.Params? by lazy {
        // Arguments written by newInstance win; only without them is the route on the back stack
        // consulted.
        val argsJson = arguments?.getString(ARG_PARAMS)
        if (argsJson != null)
            return@lazy routeParamsMapperGson.fromJson<SubmitReviewRoute.Params>(argsJson, object : TypeToken<SubmitReviewRoute.Params>() {}.type)
        // getBackStackEntry throws if no SubmitReviewRoute entry is on the back stack, so this
        // path needs navigation to that route.
        val backStackEntry = findNavController().getBackStackEntry<SubmitReviewRoute>()
        // Keeps the text after the last '.' and before the first '/', e.g.
        // "x.y.SubmitReviewRoute/{paramsJson}" gives "SubmitReviewRoute", which is then matched
        // against the class's simple name.
        val routeName = backStackEntry.destination.route?.split(".")?.last()?.split("/")?.first()
        if (routeName != null && SubmitReviewRoute::class.java.simpleName == routeName) {
            val route = findNavController().getBackStackEntry<SubmitReviewRoute>().toRoute<SubmitReviewRoute>()
            routeParamsMapperGson.fromJson<SubmitReviewRoute.Params>(
                route.paramsJson,
                object : TypeToken<SubmitReviewRoute.Params>() {}.type
            )
        } else {
            // A null here makes the params!! reads in onViewCreated and handleFirstInitialization
            // throw.
            null
        }
    }
    /**
     * Unsent drafts keyed by invoiceItemId, holding rate, text and labels. An entry is saved when
     * the user switches to another thumbnail and dropped once that item is submitted.
     */
    private var savedInfoReviewsList: MutableList<SubmitReviewModel2> = mutableListOf()
    /**
     * Item shown in the form; set by handleFirstInitialization, thumbnail clicks and
     * setupPageForNextReview. Many callers use !! on it.
     */
    private var currentReview: SubmitReviewModel? = null
    /**
     * Snapshot list, so the Compose thumbnail row recomposes when a submitted item is removed.
     */
    private var passedProductList: SnapshotStateList<SubmitReviewModel> = mutableStateListOf()
    /**
     * Border flag per thumbnail, indexed like passedProductList; filled from the items' isSelected
     * inside the thumbnail row's composition.
     */
    private val selectedList: SnapshotStateList<Boolean> = mutableStateListOf()
    /**
     * Receives the reviews submitted so far when the form closes through back or the thanks sheet.
     */
    var listener: Listener? = null
    /**
     * Each item whose submit succeeded, in order; passed to listener when the fragment closes.
     */
    private var userSubmittedReviews: ArrayList<SubmitReviewModel> = arrayListOf()

    /**
     * attachToParent is false because the fragment manager attaches the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSubmitReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * getContentIfNotHandled hands each event out once, so a re-delivered LiveData value does not
     * replay toasts or navigation.
     */
    private fun observeViewState() {
        submitReviewViewModel.viewStateLiveData.observe(viewLifecycleOwner){ event ->
            event.getContentIfNotHandled()?.let { state ->
                Log.d("SRF", "state = $state")
                when (state) {
                    SubmitReviewViewState.ReviewSubmissionInProgress -> toggleSubmitReviewProgressBarVisibility(true)
                    is SubmitReviewViewState.FailedToSubmitReview -> {
                        toggleSubmitReviewProgressBarVisibility(false)
                        // Hides the spinner before the toast so the user can press submit again.
                        showErrorToast(createErrorMessage(state.error))
                    }
                    // The order matters: the analytics and the rate check read the rating, text
                    // and labels still in the form, and currentReview is recorded before
                    // setupPageForNextReview replaces it.
                    SubmitReviewViewState.ReviewSubmitted -> {
                        showToastSuccessSubmitReview()
                        sendEventAddReviewAfterSubmit()
                        sendEventAddProductReview()
                        // With the dialog shown, the flow always goes on to
                        // setupPageForNextReview. For one item that empties the list, so the
                        // thanks sheet and result come from there.
                        if (mustShowAppRateDialog()){
                            showRateDialog()
                        }
                        // Recorded before the next item replaces currentReview.
                        userSubmittedReviews.add(currentReview!!)

                        // One item and no rate dialog: show thanks and post the rating as the
                        // "ON_REVIEW_SUBMIT" nav result, then leave the lambda without touching
                        // the next-item setup.
                        if (passedProductList.size == 1 && !mustShowAppRateDialog()) {
                            showThanksSubmitReview()
                            setResult("ON_REVIEW_SUBMIT", ratingState.value)
                            return@observe
                        }

                        setupPageForNextReview()
                    }
                    // A spinner takes the close button's place until ProductReviewDismissed pops
                    // the screen.
                    SubmitReviewViewState.DismissingProductReview -> {
                        binding.progressBarDismissProductReview.visibility = VISIBLE
                        binding.imageButtonCloseSubmitReview.visibility = INVISIBLE
                    }
                    SubmitReviewViewState.ProductReviewDismissed ->
                        findNavController().popBackStack()
                    else -> {}
                }
            }
        }
    }

    /**
     * An API error's message is used as-is; a blank one is swapped for the generic text in
     * showErrorToast. The when has no else, so any new ViewError subtype needs a branch here.
     */
    private fun createErrorMessage(viewError: ViewError): String {
        return when (viewError) {
            is ViewError.API -> viewError.message
            ViewError.NoNetworkConnection -> getString(R.string.no_internet_problem)
        }
    }

    private fun setupRatingBar() {
        // The ComposeView hosts the star bar; StarIcon already sets ratingState, and this callback
        // also updates the header text for the new rating.
        binding.ratingBarCompose.setContent {
            DefaultBrateraTheme {
                RatingBar(
                    onRatingChange = { rating ->
                        ratingState.value = rating
                        handleDescriptionTitle(rating)
                    }
                )
            }
        }
    }

    private fun setupAddReviewPictureButton() {
        // Resetting editImageIndex to -1 makes the next crop result add a new image rather than
        // replace one; the picker only opens once the permission check passes.
        binding.addImageButtonsContainer.findViewById<ConstraintLayout>(R.id.btnAddImage).setOnClickListener {
            editImageIndex = -1
            permissionManager.request(Permission.ImagePermission).checkPermission {
                requestChooseImage()
            }
        }

    }

    private fun requestCropImage(resultUri: Uri) {
        // Square crop at output quality 50; the result comes back through cropImage into
        // handleCropResult.
        cropImage.launch(
            CropImageContractOptions(
                resultUri,
                CropImageOptions(
                    cropShape = CropImageView.CropShape.RECTANGLE,
                    guidelines = CropImageView.Guidelines.ON,
                    aspectRatioX = 1,
                    aspectRatioY = 1,
                    activityTitle = getString(R.string.crop),
                    outputCompressQuality = 50,
                    cropMenuCropButtonTitle = getString(R.string.apply)
                )
            )
        )

    }

    /**
     * Makes the thumbnail row jump to the current item only once, even though every row item
     * composes ScrollToSpecificItem.
     */
    private var scrolledToItemInInitial: Boolean = false

    private fun setupTabLayoutLabels() {
        // Tab position 0 is bad labels and 1 is good labels; the tab listener,
        // handleTabLayoutColors and handleLabelsVisibilityUponOnRate all rely on this order.
        val badLabels = binding.tabLayout.newTab().setText(R.string.submit_review_bad_labels_title)
        val goodLabels = binding.tabLayout.newTab().setText(R.string.submit_review_good_labels_title)
        binding.tabLayout.addTab(badLabels)
        binding.tabLayout.addTab(goodLabels)
        // Picks the starting tab from the restored rating. The colors are set by hand because the
        // selection listener is not attached yet.
        handleLabelsVisibilityUponOnRate()
        handleTabLayoutColors()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Label views are swapped only while the tab strip is visible, so a tab change
                // does not bring back labels that handleLabels hid.
                if (binding.tabLayout.isVisible()) {
                    binding.badLabelsView.visibility = if (tab.position == 0) VISIBLE else GONE
                    binding.goodLabelsView.visibility = if (tab.position == 0) GONE else VISIBLE
                }
                handleTabLayoutColors()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

    }

    /**
     * Every condition must hold. Example: display status 1, shouldShowRateApp true, a 31-character
     * text, 5 stars and comesFrom "review" give true; the same with comesFrom "modal_review", or
     * 30 characters, gives false. The form is read as it is now, so call this before it is reset.
     */
    private fun mustShowAppRateDialog(): Boolean {
        if (submitReviewViewModel.getDisplayStatus() == 1 &&
            submitReviewViewModel.shouldShowRateApp() &&
            binding.editTextReviewText.getText().length > 30 &&
            ratingState.value == 5 &&
            comesFromForWebEngage != "modal_review"
        )
            return true

        return false
    }

    private fun setupTitleDescription() {
        binding.editTextReviewText.setHeader(getString(R.string.enter_your_experience_about_product))
    }

    private fun handleTabLayoutColors() {
        // Bad tab: red indicator and red selected text; good tab: dark green. The header above the
        // tabs follows the same choice.
        if (binding.tabLayout.selectedTabPosition == 0) {
            binding.tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), R.color.red))
            binding.txtHeaderTabLayout.setText(R.string.submit_review_bad_labels_header)
            binding.tabLayout.setTabTextColors(
                ContextCompat.getColor(requireContext(), R.color.black_gray_white500),
                ContextCompat.getColor(requireContext(), R.color.red)
            )
        } else {
            binding.tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), R.color.green_dark))
            binding.txtHeaderTabLayout.setText(R.string.submit_review_good_labels_header)
            binding.tabLayout.setTabTextColors(
                ContextCompat.getColor(requireContext(), R.color.black_gray_white500),
                ContextCompat.getColor(requireContext(), R.color.green_dark)
            )
        }
    }

    private fun handleLabelsVisibilityUponOnRate() {
        // Unrated or 4–5 stars shows good labels; 1–3 stars shows bad labels. Example: 0 gives
        // good, 3 gives bad, 4 gives good.
        val showGoodLabels = !(ratingState.value != 0 && ratingState.value <= 3)
        binding.badLabelsView.visibility = if (showGoodLabels) GONE else VISIBLE
        binding.goodLabelsView.visibility = if (showGoodLabels) VISIBLE else GONE
        if (showGoodLabels)
            // Once the tab listener is attached, selecting the other tab also recolors the tabs
            // and swaps the label views through it.
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1))
        else
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
    }

    private fun setupSubmitReviewButton() {
        binding.buttonSubmitReview.setOnClickCallBack {
            // Clicks are ignored while the button shows its loading state.
            if (!binding.buttonSubmitReview.isLoading) {
                if (binding.viewSwitcher.displayedChild == 0) {
                    // Step 0 only moves on once a star is set; 0 means unrated.
                    if (ratingState.value == 0)
                        context.toast(R.string.err_you_must_rate)
                    else
                        navigateToSecondStep()
                } else {
                    // The text is trimmed, and the good and bad labels are sent as one list, good
                    // ones first.
                    val text = binding.editTextReviewText.getText().trim().toString()
                    val selectedLabels = binding.goodLabelsView.getSelectedLabels().toMutableList()
                    selectedLabels.addAll(binding.badLabelsView.getSelectedLabels())
                    // invoiceItemId falls back to 0 without a current item. The name flag is the
                    // inverse of the hide-name switch. Image files come from the second element of
                    // each image view's tag Pair, e.g. two images give two Files; with no images,
                    // null is sent instead of an empty list.
                    submitReviewViewModel.submitReview(
                        currentReview?.invoiceItemId ?: 0L,
                        ratingState.value,
                        selectedLabels,
                        text,
                        false,
                        !binding.hideNameSwitch.isChecked,
                        if (addedImages.isNotEmpty())
                            ArrayList(addedImages.map { File((it.tag as Pair<*, *>).second as String) })
                        else
                            null
                    )
                }

            }
        }
    }

    /**
     * The close icon and the cancel/previous button share the same back logic.
     */
    private fun setupCloseButton() {
        binding.imageButtonCloseSubmitReview.setOnClickListener {
            handleBackPress()
        }
        binding.buttonCancelReviewSubmission.setOnClickListener {
            handleBackPress()
        }
    }

    /**
     * On step 1, back returns to step 0 and keeps the input. On step 0, a main-activity launch is
     * dismissed through the view model, whose ProductReviewDismissed state pops; otherwise it pops
     * here and reports the submitted reviews, if any.
     */
    private fun handleBackPress() {
        if (binding.viewSwitcher.displayedChild == 0) {
            if (fromMainActivity) {
                submitReviewViewModel.dismissReview(
                    currentReview?.invoiceItemId ?: 0,
                    SubmitReviewViewModel.DismissReviewType.LATER_BUTTON
                )
            } else {
                findNavController().popBackStack()
                if (userSubmittedReviews.isNotEmpty())
                    listener?.onReviewSubmitted(userSubmittedReviews)
            }

        } else
            navigateToFirstStep()
    }

    private fun observeReviewLabelsLiveData() {
        // Only runs while attached to an activity, since handleLabels reads strings through
        // context.
        submitReviewViewModel.reviewLabelsLiveData.observe(viewLifecycleOwner) {
            if (activity != null)
                handleLabels(it)
        }
    }

    /**
     * Both label views are cleared first, so a new label list replaces the old one rather than
     * adding to it.
     */
    private fun handleLabels(labels: List<ReviewLabelModel>) {
        binding.badLabelsView.removeLabels()
        binding.goodLabelsView.removeLabels()
        val badLabels = submitReviewViewModel.filterReviewLabels(labels, ReviewLabelModel.Type.BAD)
        val goodLabels = submitReviewViewModel.filterReviewLabels(labels, ReviewLabelModel.Type.GOOD)

        // The label section, with its tabs and header, only shows when both kinds exist; if either
        // is null or empty, all four views are hidden.
        if (badLabels.isNullOrEmpty() || goodLabels.isNullOrEmpty()) {
            binding.badLabelsView.gone()
            binding.goodLabelsView.gone()
            binding.tabLayout.gone()
            binding.txtHeaderTabLayout.gone()
        } else {
            binding.tabLayout.visible()
            binding.txtHeaderTabLayout.visible()
            // Ticks labels saved in the current item's draft before the views are built, so a
            // restored draft shows its earlier choices.
            changeSelectedFlagOfLabels(goodLabels, badLabels)
            binding.badLabelsView.setLabels(ArrayList(badLabels), context.getString(R.string.submit_review_bad_labels_title))
            binding.goodLabelsView.setLabels(ArrayList(goodLabels), context.getString(R.string.submit_review_good_labels_title))
        }

    }

    private fun changeSelectedFlagOfLabels(goodLabels: List<ReviewLabelModel>, badLabels: List<ReviewLabelModel>) {
        // Matches by label id and sets isSelected on the label objects themselves; needs
        // currentReview to be non-null.
        this.savedInfoReviewsList.find { it.invoiceItemId == currentReview!!.invoiceItemId }?.labels?.forEach { label ->
            goodLabels.find { it.id == label.id }?.isSelected = true
            badLabels.find { it.id == label.id }?.isSelected = true
        }
    }

    private fun fillProductInfo() {
        // Step 0 and step 1 each have their own product header, so both get the same name, price
        // and photo.
        binding.constraintLayoutProductInfo.apply {
            textSubmitReviewProductName.text = currentReview?.productName
            // A missing price is formatted as 0.
            textSubmitReviewProductPrice.text = submitReviewViewModel.getCorrectPrice(currentReview?.productPrice ?: 0)
            Glide.with(requireContext()).load(currentReview?.productPhoto)
                .into(imageSubmitReviewProductPicture)
        }

        binding.constraintLayoutProductInfoStep2.apply {
            textSubmitReviewProductName.text = currentReview?.productName
            textSubmitReviewProductPrice.text = submitReviewViewModel.getCorrectPrice(currentReview?.productPrice ?: 0)
            Glide.with(requireContext()).load(currentReview?.productPhoto)
                .into(imageSubmitReviewProductPicture)
        }
        setupProductVariation()
    }

    private fun handleDescriptionTitle(rating: Int) {
        // One header per star count 1–5; 0 or any other value brings back the default prompt.
        val description = when (rating) {
            1 -> getString(R.string.title_description_one_star)
            2 -> getString(R.string.title_description_two_star)
            3 -> getString(R.string.title_description_three_star)
            4 -> getString(R.string.title_description_four_star)
            5 -> getString(R.string.title_description_five_star)
            else -> getString(R.string.enter_your_experience_about_product)
        }
        binding.editTextReviewText.setHeader(description)
    }

    private fun sendEventAddReview() {
        // Analytics for opening the form on the current item; does nothing if there is none.
        currentReview?.let {
            submitReviewViewModel.addReview(it.productId.toInt(), it.productName, it.productPhoto)
        }

    }

    private fun sendEventAddReviewAfterSubmit() {

    }

    private fun sendEventAddProductReview() {
        currentReview?.let {
            // Reads the labels and text still in the form, which is why it runs before the page is
            // reset for the next item.
            val labels = binding.goodLabelsView.getSelectedLabels() + binding.badLabelsView.getSelectedLabels()
            // categoryId!! throws if the current item has no category id.
            submitReviewViewModel.addProductReview(it.productId.toInt(), it.productName, it.productPhoto, it.categoryId!!.toInt(), ratingState.value, binding.editTextReviewText.getText(), comesFromForWebEngage, labels.map { label -> label.title })
        }

    }

    private fun showThanksSubmitReview() {
        // The OK listener is attached right after show. OK pops the screen, reports every
        // submitted review and closes the sheet.
        val confirmReviewBottomSheet = ConfirmSubmitReviewBottomSheet.newInstance()
        confirmReviewBottomSheet.show(childFragmentManager, "ConfirmSubmitReviewBottomSheet")
        confirmReviewBottomSheet.setListener(object : ConfirmSubmitReviewBottomSheet.SelectDialogListener {
            override fun onOkClick() {
                findNavController().popBackStack()
                listener?.onReviewSubmitted(userSubmittedReviews)
                confirmReviewBottomSheet.dismiss()
            }
        })
    }

    private fun showToastSuccessSubmitReview() {
        // Top toast with the green color, shown on each successful submit.
        context.showCustomToastTop(
            "\u062a\u062c\u0631\u0628\u0647 \u062e\u0631\u06cc\u062f\u062a\u0627\u0646 \u062b\u0628\u062a \u0634\u062f.",
            1,
            3000,
            R.color.green
        )
    }

    private fun handleFirstInitialization() {
        // params!! throws if neither the arguments nor the back stack gave params.
        fromMainActivity = params!!.fromMainActivity
        comesFromForWebEngage = params!!.comesFrom
        passedProductList.addAll(map(params!!.models))
        // The first item flagged as selected becomes current; with none flagged, the first item is
        // flagged and used. Example: [a, b(selected)] gives b; [a, b] gives a. An empty model list
        // makes first() throw.
        currentReview =
            if (passedProductList.any { it.isSelected })
                passedProductList.find { it.isSelected }
            else {
                passedProductList.first().also { it.isSelected = true }
            }

        // The thumbnail row, its header and its divider only show for two or more items.
        val moreThanOneItem = passedProductList.size > 1
        if (moreThanOneItem) {
            binding.productList.visibility = VISIBLE
            binding.txtHeader.visible()
            binding.view2.visible()
        } else {
            binding.productList.visibility = GONE
            binding.txtHeader.gone()
            binding.view2.gone()
        }

        // Starts the star bar at the item's initial rating, which also decides the first label tab
        // in setupTabLayoutLabels.
        ratingState.value = currentReview!!.initialRating
    }

    /**
     * Copies route models into presentation models, variants included. A property's type is mapped
     * COLOR to COLOR and TEXT to TEXT, and null stays null, as does a null properties list.
     */
    private fun map(list: List<SubmitReviewRoute.Params.Model>): List<SubmitReviewModel> {
        return list.map { model ->
            SubmitReviewModel(
                model.productId,
                model.categoryId,
                model.productName,
                model.productPhoto,
                model.productPrice,
                model.invoiceItemId,
                model.initialRating,
                model.isSelected,
                model.allVariants.map { variant ->
                    Variant(
                        variant.id,
                        variant.order,
                        variant.price,
                        variant.primaryPrice,
                        variant.properties?.map { property ->
                            VariationProperty(
                                Property(
                                    property.property?.id,
                                    property.property?.title,
                                    when (property.property?.type) {
                                        SubmitReviewRoute.Params.Model.Variant.VariationProperty.Property.Type.COLOR -> Type.COLOR
                                        SubmitReviewRoute.Params.Model.Variant.VariationProperty.Property.Type.TEXT -> Type.TEXT
                                        null -> null
                                    }
                                ),
                                Value(property.value?.id, property.value?.title, property.value?.value)
                            )
                        },
                        variant.rating,
                        variant.reviewCount,
                        variant.stock
                    )
                }.toArrayList()
            )
        }.toArrayList()
    }

    /**
     * The single rating value shared by the star bar, the label tabs, submit, drafts and the rate
     * check. Being Compose state, setting it from code redraws the bar.
     */
    private var ratingState: MutableState<Int> = mutableStateOf(0)

    /**
     * The dissatisfied face turns red at 1–2 stars; the satisfied face takes the brand color at 3
     * or more and stays gray at 0–2.
     */
    @Composable
    fun RatingBar(
        onRatingChange: (Int) -> Unit
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painterResource(id = R.drawable.ic_face_dissatisfied),
                contentDescription = "",
                modifier = Modifier.padding(end = 12.dp),
                colorFilter = ColorFilter.tint(colorResource(if (ratingState.value == 1 || ratingState.value == 2) R.color.red else R.color.black_gray_white300))
            )


            // Five stars numbered 1–5, each followed by a 12dp spacer.
            for (i in 1..5) {
                StarIcon(index = i, size = 24.dp, onRatingChange)
                Spacer(modifier = Modifier.width(12.dp))
            }
            Image(
                painterResource(id = R.drawable.ic_satisfied), contentDescription = "",
                colorFilter = ColorFilter.tint(colorResource(if (ratingState.value <= 2) R.color.black_gray_white300 else R.color.bratera))
            )
        }
    }

    /**
     * Uses pointerInteropFilter so the rating is set on touch down rather than on a completed
     * click.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    private fun StarIcon(index: Int, size: Dp, onRatingChange: (Int) -> Unit) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Image(
                painter = painterResource(id = if (ratingState.value <= 0) R.drawable.ic_star_outline else R.drawable.ic_star_empty),
                contentDescription = "",
                modifier = Modifier
                    .size(size)
                    .pointerInteropFilter {
                        when (it.action) {
                            MotionEvent.ACTION_DOWN -> {
                                // Touching star n sets the rating to n, e.g. touching 4 after 2
                                // gives 4.
                                ratingState.value = index
                                onRatingChange(index)
                            }
                        }
                        // Returns true for every event, so the star consumes touches as well as
                        // down.
                        true
                    },
                colorFilter = ColorFilter.tint(
                    colorResource(
                        id =
                        if (ratingState.value == 0 || index > ratingState.value)
                            R.color.black_gray_white300
                        else
                            if (ratingState.value >= 3)
                                R.color.bratera
                        else
                            R.color.red
                    )
                )
            )

            // The number under each star follows the same coloring; at rating 0 every index is
            // above it, so all numbers are gray.
            Text(
                text = index.toString(),
                color = colorResource(
                    id =
                    if (index > ratingState.value)
                        R.color.black_gray_white300
                    else
                        if (ratingState.value >= 3)
                            R.color.bratera
                        else
                            R.color.red
                ),
                fontSize = 14.sp
            )
        }

    }

    private fun setupProductVariation() {
        // Null or empty variants hide the variation lists on both step headers.
        if (currentReview?.allVariants.isNullOrEmpty()) {
            binding.constraintLayoutProductInfo.variationView.gone()
            binding.constraintLayoutProductInfoStep2.variationView.gone()
        } else {
            binding.constraintLayoutProductInfo.variationView.visible()
            binding.constraintLayoutProductInfo.variationView.setData(
                ProductVariationListView.VariationListOrientation.HORIZONTAL,
                currentReview!!.allVariants
            )

            binding.constraintLayoutProductInfoStep2.variationView.visible()
            binding.constraintLayoutProductInfoStep2.variationView.setData(
                ProductVariationListView.VariationListOrientation.HORIZONTAL,
                currentReview!!.allVariants
            )
        }
    }

    /**
     * Step 0 buttons read "next step" and "submit later".
     */
    private fun navigateToFirstStep() {
        binding.viewSwitcher.displayedChild = 0
        binding.buttonSubmitReview.setButtonText(getString(R.string.next_step))
        binding.buttonCancelReviewSubmission.setText(R.string.submit_later)
    }

    private fun navigateToSecondStep() {
        // Scrolls the page to the form's top before switching to the step 1 view, whose buttons
        // become "submit" and "previous step".
        binding.nestedScrollView.scrollTo(binding.viewSwitcher.x.toInt(),  binding.viewSwitcher.y.toInt())
        binding.viewSwitcher.displayedChild = 1
        binding.buttonSubmitReview.setButtonText(getString(R.string.submit_review_title_new))
        binding.buttonCancelReviewSubmission.setText(R.string.previous_step)
    }

    private fun setupPageForNextReview() {
        // The index is taken before removal so the next item takes the same slot. Example: [a, b,
        // c] after submitting c gives index min(2, 1) = 1, i.e. b; after submitting a, b moves
        // into 0.
        val indexOfCurrentProduct = passedProductList.indexOf(currentReview)
        passedProductList.remove(currentReview)
        // The submitted item's draft is dropped so it cannot be restored later.
        savedInfoReviewsList.removeFirst { currentReview?.invoiceItemId == it.invoiceItemId }

        // Nothing left: show thanks and post the last rating as the nav result.
        if (passedProductList.isEmpty()) {
            showThanksSubmitReview()
            setResult("ON_REVIEW_SUBMIT", ratingState.value)
            return
        }
        currentReview = passedProductList[indexOfCurrentProduct.coerceAtMost(passedProductList.size - 1)]

        // Marks the new current item's thumbnail with the selected border.
        passedProductList.indexOf(currentReview).takeIf { ind -> ind >= 0 }?.let { indexOfUpcomingReview ->
            selectedList[indexOfUpcomingReview] = true
        }
        navigateToFirstStep()
        // The next product starts from its saved draft, or unrated, so step 0 may again require a rating.
        setupNewItemForReview()
        // Clears the spinner that ReviewSubmissionInProgress turned on.
        toggleSubmitReviewProgressBarVisibility(false)
    }

    /**
     * Inserts or updates the current item's draft, keyed by invoiceItemId. Images are not stored
     * in drafts.
     */
    private fun saveEnteredInfo() {
        val foundReview = savedInfoReviewsList.find { it.invoiceItemId == currentReview!!.invoiceItemId }
        if (foundReview == null) {
            val newReview = SubmitReviewModel2(
                currentReview!!.invoiceItemId,
                ratingState.value,
                binding.editTextReviewText.getText(),
                (binding.goodLabelsView.getSelectedLabels() + binding.badLabelsView.getSelectedLabels()) as ArrayList<ReviewLabelModel>
            )
            savedInfoReviewsList.add(newReview)
        } else {
            // The existing draft object is changed in place; its labels are replaced by the good
            // and bad labels now selected.
            foundReview.apply {
                rate = ratingState.value
                description = binding.editTextReviewText.getText()
                labels.clear()
                labels.addAll(binding.goodLabelsView.getSelectedLabels() + binding.badLabelsView.getSelectedLabels())
            }
            savedInfoReviewsList[savedInfoReviewsList.indexOf(foundReview)] = foundReview
        }

    }

    /**
     * Loads the current item's draft, or an empty unrated form if there is none. Images are
     * cleared either way, the add button comes back, the product header is refreshed and the form
     * returns to step 0.
     */
    private fun setupNewItemForReview() {
        val foundReview = savedInfoReviewsList.find { it.invoiceItemId == currentReview!!.invoiceItemId }
        if (foundReview == null) {
            ratingState.value = 0
            binding.editTextReviewText.editText.text?.clear()
        } else {
            ratingState.value = foundReview.rate
            binding.editTextReviewText.setText(foundReview.description)
        }
        // Picks the label tab for the restored rating.
        handleLabelsVisibilityUponOnRate()
        toggleAddReviewPictureButtonVisibility(true)
        fillProductInfo()
        // Image views are removed from the container before the list is cleared, since the list is
        // the only record of them.
        addedImages.forEach {
            binding.addImageButtonsContainer.removeView(it)
        }
        addedImages.clear()
        if (binding.viewSwitcher.displayedChild == 1)
            navigateToFirstStep()
    }

    private fun setupProductList() {
        // The row is only composed for two or more items, and it reads the snapshot list, so it
        // recomposes when items are removed.
        binding.productList.setContent {
            val moreThanOneItem = passedProductList.size > 1
            if (moreThanOneItem) {
                selectedList.addAll(passedProductList.map { it.isSelected })
                val lazyListState = rememberLazyListState()
                val coroutineScope = rememberCoroutineScope()
                // reverseLayout places the first item at the end of the row.
                LazyRow(
                    modifier = Modifier
                        .background(Color.White).padding(
                            start = 24.dp,
                            end = 24.dp
                        ),
                    state = lazyListState,
                    reverseLayout = true
                ) {
                    items(passedProductList.size) {
                        ProductItem(it)
                        ScrollToSpecificItem(coroutineScope, lazyListState)
                    }
                }
            }
        }
    }

    @Composable
    private fun ScrollToSpecificItem(coroutineScope: CoroutineScope, listState: LazyListState) {
        LaunchedEffect(true) {
            if (!scrolledToItemInInitial) {
                scrolledToItemInInitial = true
                coroutineScope.launch {
                    listState.scrollToItem(passedProductList.indexOf(currentReview))
                }
            }
        }
    }

    @Composable
    private fun ProductItem(index: Int) {
        Card(
            modifier = Modifier
                .size(64.dp)
                .clickable {
                    // Tapping the item already shown does not reload it. Otherwise the borders
                    // move, the old item's input is saved as a draft, and the tapped item's draft
                    // is restored.
                    if (passedProductList.indexOf(currentReview) != index) {
                        for ((j, item) in passedProductList.withIndex()) {
                            selectedList[j] = j == index
                        }

                        saveEnteredInfo()
                        currentReview = passedProductList[index]
                        setupNewItemForReview()

                    }

                    // Every tap scrolls the page back to the form.
                    binding.nestedScrollView.scrollTo(binding.viewSwitcher.x.toInt(),  binding.viewSwitcher.y.toInt())
                }
                .background(Color.Black)
                .border(
                    width = if (selectedList[index]) 2.dp else 1.dp,
                    color = colorResource(if (selectedList[index]) R.color.bratera else R.color.blackGrayWhite100)
                ),
            shape = RoundedCornerShape(0.dp),
            elevation = 0.dp
        ) {
            AsyncImage(
                model = passedProductList[index].productPhoto,
                contentDescription = null,
                modifier = Modifier.size(64.dp),
                contentScale = ContentScale.Fit
            )
        }
    }

    /**
     * -1 means the next crop result adds an image; any other value replaces addedImages at that
     * index.
     */
    private fun addedNewPicutre() = editImageIndex == -1

    /**
     * Image cap from the create-review config, set in onViewCreated.
     */
    private var maxImageCount = 1
    /**
     * Inflated image views in the order added. Each view's tag is Pair(uri, file path), and submit
     * reads the path from it.
     */
    private val addedImages: MutableList<View> = mutableListOf()
    /**
     * Index of the image being recropped, or -1 when adding.
     */
    private var editImageIndex = -1

    internal fun requestChooseImage() {
        // Picks one image with a square cropper option; the result is then cropped again through
        // requestCropImage.
        mediaPickerActivityResult.launch(
            MediaPickerOption(
                maxSelectableType = MediaPickerOption.MaxSelectableType.Image(1),
                imageCropperOption = MediaPickerOption.ImageCropperOption(
                    MediaPickerOption.ImageCropperOption.ImageCropperAspectRatio.Square
                ),
            )
        )
    }

    private fun mediaPickerActivityResult(result: MediaPickerResult) {
        // Unsuccessful results or ones with no URIs are ignored; only the first URI is used.
        if (result.isSuccessful && result.finalFileUris.isNotEmpty()) {
            requestCropImage((result.finalFileUris[0] as MediaPickerResult.FinalUri).uri)
        }
    }

    /**
     * Registered while the fragment is constructed, as registerForActivityResult must be called
     * before the fragment is created.
     */
    private val mediaPickerActivityResult = registerForActivityResult(MediaPickerContract()) { result ->
        mediaPickerActivityResult(result)
    }

    private fun toggleSubmitReviewProgressBarVisibility(visible: Boolean) {
        binding.buttonSubmitReview.setShowProgressVisibility(visible)
    }

    /**
     * Removes only the first match and returns right after, so the iteration never continues over
     * the changed list. It returns false when nothing matches.
     */
    fun <T> MutableList<T>.removeFirst(predicate: (T) -> Boolean): Boolean {
        forEach {
            if (predicate(it)) {
                remove(it)
                return true
            }
        }
        return false
    }

    private var appRateModel: AppRateModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loaded before the rest of the setup.
        appRateModel = sharedDataManager.get(AppRateModel::class.java)
        val createReviewConfig = submitReviewViewModel.getCreateReviewConfig()
        // When the screen was opened by a satisfaction tap, the app rate sheet may open before the
        // form is set up.
        if (params!!.satisfactionClicked){
            if (submitReviewViewModel.getDisplayStatus() == 1 &&
                submitReviewViewModel.shouldShowRateApp())
                showRateDialog()
        }
        // Must come before fillProductInfo, sendEventAddReview and setupTabLayoutLabels, which
        // read currentReview and the restored rating.
        handleFirstInitialization()
        fillProductInfo()
        sendEventAddReview()
        observeViewState()
        observeReviewLabelsLiveData()
        setupRatingBar()
        setupAddReviewPictureButton()
        setupSubmitReviewButton()
        setupCloseButton()
        setupTitleDescription()
        setupTabLayoutLabels()
        setupProductList()
        // Sets the image cap before any image can be added.
        maxImageCount = createReviewConfig.imageCount


        setupProductVariation()
    }

    private fun showRateDialog(){
        // Opens the app rate bottom sheet with fixed route params.
        findNavController().navigate(
            RateAppBottomSheetRoute(
                RateAppBottomSheetRoute.Params("13.2.1-DL", 492, "ir.bratera.app")
            )
        )
    }

    private fun toggleAddReviewPictureButtonVisibility(
        visible: Boolean,
    ) {
        // The add-image button is looked up inside the images container each time.
        binding.addImageButtonsContainer.findViewById<View>(R.id.btnAddImage).visibility = if (visible) VISIBLE else GONE
    }

    private fun showErrorToast(message: String) {
        // A blank message is replaced by the generic submit-failure text.
        context.toast(message.ifBlank { getString(R.string.err_failed_to_submit_review) })
    }

    private fun handleCropResult(resultUri: Uri?, resultFilePath: String) {
        // A crop without a URI or path falls through to the error toast at the end.
        if (resultUri != null && resultUri.path != null) {
            // A file above PICTURE_MAX_SIZE bytes is refused: the size hint turns the highlight
            // color for 3 seconds and a toast is shown. Example: 2,500,000 bytes is refused;
            // 1,900,000 is kept.
            if (pictureSizeIsBig(resultUri)) {
                binding.txtSubHeaderAddImageSize.setTextColor(ContextCompat.getColor(context, R.color.newColorPrimary3))

                // Runs on the fragment's lifecycleScope, so the color reset is dropped if the
                // fragment is destroyed first.
                lifecycleScope.launch {
                    delay(3000L)
                    binding.txtSubHeaderAddImageSize.setTextColor(ContextCompat.getColor(context, R.color.blackGrayWhite500))
                }
                context.showCustomToastTop(
                    getString(R.string.pictureDimensionsIsSmall),
                    1,
                    3000,
                    R.color.backgroundErrorToast
                )
                return
            }

            if (addedNewPicutre()) {
                LayoutInflater.from(context).inflate(
                    R.layout.view_submit_review_image,
                    binding.addImageButtonsContainer,
                    false
                ).also { imageView ->
                    binding.addImageButtonsContainer.addView(imageView, addedImages.size + 1)
                    val imageReviewPicture = imageView.findViewById<ImageView>(R.id.imageReviewPicture)
                    Glide.with(imageReviewPicture).load(resultUri).into(imageReviewPicture)
                    (imageReviewPicture).tag = Pair(resultUri, resultFilePath)
                    (imageView).tag = Pair(resultUri, resultFilePath)
                    imageView.findViewById<View>(R.id.imgDeletePhoto).setOnClickListener {
                        // Deleting removes the view from the container and the list, and shows the
                        // add button again below the cap.
                        binding.addImageButtonsContainer.removeView(imageView)
                        addedImages.remove(imageView)
                        if (addedImages.size < maxImageCount)
                            toggleAddReviewPictureButtonVisibility(true)
                    }
                    imageView.findViewById<View>(R.id.imgEditPhoto).setOnClickListener {
                        // Remembers which image to replace, then recrops its current URI.
                        editImageIndex = addedImages.indexOf(imageView)
                        requestCropImage((imageView.findViewById<ImageView>(R.id.imageReviewPicture).tag as Pair<Uri, String>).first)
                    }
                    addedImages.add(imageView)
                    // Hides the add button at the cap; e.g. a cap of 1 hides it after the first
                    // image.
                    if (addedImages.size == maxImageCount)
                        toggleAddReviewPictureButtonVisibility(false)
                }
            } else
                Glide.with(this).load(resultUri)
                    .into(addedImages[editImageIndex].findViewById<ImageView>(R.id.imageReviewPicture)).also {
                        addedImages[editImageIndex].tag = Pair(resultUri, resultFilePath)
                    }
        } else
            context.showCustomToastTop(
                getString(R.string.pictureDimensionsIsSmall).replaceFirst("*", ""),
                1,
                3000,
                R.color.backgroundErrorToast
            )
    }

    /**
     * Reads OpenableColumns.SIZE (bytes) for the URI. No row, or a null size, counts as 0 and
     * passes.
     */
    private fun pictureSizeIsBig(imageUri: Uri): Boolean {
        var size = "0"
        context.contentResolver.query(imageUri, null, null, null, null, null).use { cursor ->
            if (cursor != null && cursor.moveToFirst()) {
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                size = if (!cursor.isNull(sizeIndex)) {
                    cursor.getString(sizeIndex)
                } else {
                    "0"
                }
            }
        }
        // toLong throws if the provider's size is not numeric.
        return size.toLong() > PICTURE_MAX_SIZE
    }

    /**
     * A null file path from the crop result gives a retry toast; otherwise the URI and path go to
     * handleCropResult.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        result.getUriFilePath(context, true)?.let {
            handleCropResult(result.uriContent, it)
        } ?: context.toast(R.string.errorTryAgain)
    }

    private val REQUEST_CODE_CROP_IMAGE = 110

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A Matisse result with request code 110 sends its first URI to the cropper.
        if (requestCode == REQUEST_CODE_CROP_IMAGE && resultCode == RESULT_OK) {
            val resultUri: Uri = Matisse.obtainResult(data)[0]
            requestCropImage(resultUri)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Releases the listener registered in onAttach.
        unregistrar?.unregister()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Hides the bottom action card while the keyboard is open. Failures, e.g. binding not
            // yet set, are swallowed.
            unregistrar = KeyboardVisibilityEvent.registerEventListener(activity) {
                try {
                    binding.cardSubmitReviewActions.visibility = if (it) GONE else VISIBLE
                } catch (e: Exception) {
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Told about the submitted reviews when the form closes.
     */
    interface Listener {
        fun onReviewSubmitted(reviewList: List<SubmitReviewModel>)
    }

    /** The older pending-reviews list's listener: told how many reviews were submitted. */
    fun interface OnReviewSubmittedListener {
        fun onReviewSubmitted(count: Int)
    }

    /**
     * Wraps a count-only callback: it receives the size of the submitted list.
     */
    fun setOnReviewSubmittedListener(onSubmitted: OnReviewSubmittedListener) {
        listener = object : Listener {
            override fun onReviewSubmitted(reviewList: List<SubmitReviewModel>) = onSubmitted.onReviewSubmitted(reviewList.size)
        }
    }

    companion object {
        private const val PICTURE_MIN_WIDTH = 250
        private const val ARG_PARAMS = "params"

        /** For screens that push this fragment themselves instead of navigating to its route. */
        @JvmStatic
        @JvmOverloads
        fun newInstance(models: List<SubmitReviewModel>, comesFrom: String, fromMainActivity: Boolean, satisfactionClicked: Boolean = false) =
            SubmitReviewFragment().apply {
                arguments = Bundle().apply {
                    // The params are stored as JSON under "params" and read back by the params
                    // property with the same Gson mapper.
                    putString(ARG_PARAMS, routeParamsMapperGson.toJson(SubmitReviewRoute.Params(models.map { SubmitReviewModel.mapToRouteModel(it) }, comesFrom, fromMainActivity, satisfactionClicked)))
                }
            }
        /**
         * The older pending-reviews list's form: one bought item (its product and item ids) with
         * its first rating; the list knows neither its name, photo, price nor category.
         */
        @JvmStatic
        fun newInstance(productId: Int, itemId: Int, initialRating: Int, fromMainActivity: Boolean) =
            newInstance(listOf(SubmitReviewModel(productId.toString(), 0L, "", "", 0L, itemId.toLong(), initialRating)), "review", fromMainActivity)

        private const val PICTURE_MIN_HEIGHT = 500
        /**
         * Compared against OpenableColumns.SIZE, so the limit is in bytes.
         */
        private const val PICTURE_MAX_SIZE = 2000000
    }
}
