/*
 * Fills a review bottom sheet from a model parsed out of the fragment arguments and sends taps on
 * its product, photos and author to other screens. onCreateView stores the inflated binding in a
 * field, and onViewCreated then runs the product, author and review handlers. The labels and
 * variation handlers read that field rather than their parameter, so nothing here may run before
 * onCreateView. The model is parsed from JSON on first access and reused afterwards. The review
 * must carry star and createdAt, and every label an id and title, since these are unwrapped with
 * !!.
 */
package ir.bratera.app.reviewuser.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.bratera.app.navigation.route.GalleryDialogRoute
import com.bratera.app.navigation.route.ProductRoute
import com.bratera.app.navigation.route.ProfileRoute
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.common.utils.other.UIUtils
import ir.bratera.app.databinding.ReviewInfoBottomSheetBinding
import ir.bratera.app.feature.submitreview.presentation.model.ReviewLabelModel
import ir.bratera.app.product.feature.review.ReviewLabelButton2
import ir.bratera.app.reviewuser.adapter.ReviewImagesAdapter
import ir.bratera.app.reviewuser.model.ExploreReviewModel
import ir.bratera.app.reviewuser.model.Photo
import ir.bratera.app.uikit.ImageViewExtension
import ir.bratera.app.variation.presenter.ProductVariationListView

/**
 * Bottom sheet for one explore review, showing its product, author, rating, photos and labels. The
 * model comes in the arguments and the host fragment through the constructor; a sheet the
 * framework recreated on restore has no host, and a tap on the author only closes it.
 */
class ReviewInfoBottomSheet(
    val baseFragment: BaseFragment?
) :
    BottomSheetDialogFragment() {

    /**
     * The framework recreates fragments through a no-argument constructor, which here leaves
     * baseFragment null.
     */
    constructor() : this(null)

    /**
     * Parsed once, on the first read in onViewCreated; requireArguments throws if the sheet was
     * built without the arguments that newInstance sets.
     */
    private val exploreReviewModel: ExploreReviewModel by lazy {
        Gson().fromJson(requireArguments().getString(REVIEW), ExploreReviewModel::class.java)
    }

    /**
     * Assigned in onCreateView; handleLabels and setupVariationView read this field directly, not
     * the binding they receive.
     */
    private lateinit var reviewInfoBottomSheetBinding: ReviewInfoBottomSheetBinding

    @SuppressLint("ClickableViewAccessibility")
    private fun handleImagesAdapter(binding: ReviewInfoBottomSheetBinding) {
        // The adapter reports a tapped photo by its index, which the gallery uses as its start
        // position in the full list.
        val reviewImagesAdapter = ReviewImagesAdapter {
            showImageFullScreen(it, exploreReviewModel.photos!!)
        }
        binding.layoutImages.setAdapter(reviewImagesAdapter)
        // photos!! holds because handleReviewInfo calls this only when photos is non-null.
        reviewImagesAdapter.addItems(exploreReviewModel.photos!!)
        val root = binding.root
        // Keep the parent from stealing horizontal scroll gestures while the images are touched
        binding.layoutImages.setOnTouchListener { _, ev ->
            root.parent.requestDisallowInterceptTouchEvent(
                ev.action != MotionEvent.ACTION_UP
            )
            // Returning false leaves the touch to the images view; the listener only tells the
            // parent to stop intercepting until ACTION_UP, when interception is allowed again.
            false
        }
    }

    private fun handleLabels(binding: ReviewInfoBottomSheetBinding) {
        // Hidden when reasonIds is null or empty; null maps to false through the elvis.
        reviewInfoBottomSheetBinding.flowBoxLabel.isVisible =
            exploreReviewModel.reasonIds?.isNotEmpty() ?: false

        if (exploreReviewModel.reasonIds?.isNotEmpty() == true) {
            // Clearing first keeps a repeated call on the same binding from adding each label
            // twice.
            binding.flowBoxLabel.clear()
            for (i in 0 until exploreReviewModel.reasonIds!!.size) {
                val label = exploreReviewModel.reasonIds!![i]
                val sideMargin = resources.getDimension(R.dimen.margin_4).toInt()
                val buttonLabel = ReviewLabelButton2(requireContext()).apply {
                    isFlexible = false
                    // Only the exact string GOOD gives a GOOD label; any other type, including
                    // null or lowercase good, becomes BAD.
                    this.label = (
                        ReviewLabelModel(
                            id = label.id!!.toInt(),
                            title = label.title!!,
                            type = if (label.type == "GOOD") ReviewLabelModel.Type.GOOD else ReviewLabelModel.Type.BAD
                        )
                    )
                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // The same margin on every side, so two neighbouring labels sit twice margin_4
                    // apart.
                    params.setMargins(sideMargin, sideMargin, sideMargin, sideMargin)
                    layoutParams = params
                }
                binding.flowBoxLabel.add(buttonLabel)
            }

        }
    }


    private fun handleProductInfo(binding: ReviewInfoBottomSheetBinding) {
        // Runs before the null check, so variations show even when the review has no product.
        setupVariationView()
        val product = exploreReviewModel.product
        // With no product, price, name, image and click handling keep their layout defaults.
        if (product != null) {
            binding.txtPrice.text = PriceUtils.getCorrectPriceString(product.price)

            binding.txtProductName.text =
                product.productName ?: getString(R.string.this_item_not_available)
            GlideHelper.imageWithSize(
                product.photo?.SMALL,
                binding.imgProduct,
                150,
                150,
                true
            )

            binding.layoutProductInfo.setOnClickListener {
                showProductFragment()
            }
        }

    }

    private fun handleReviewInfo(binding: ReviewInfoBottomSheetBinding) {

        // An empty non-null list still gets an adapter, but the images view stays hidden.
        binding.layoutImages.isVisible = exploreReviewModel.photos?.isNotEmpty() ?: false
        if (exploreReviewModel.photos != null) {
            handleImagesAdapter(binding)
        }
        // star is required; its number becomes the bar's float rating.
        binding.rateBar.rating = exploreReviewModel.star!!.toFloat()
        binding.txtDescription.text = exploreReviewModel.description
        // Swapping the T separator for a space turns an ISO-style timestamp into a date and time
        // split by a space before it is formatted.
        UIUtils.makePersianDate(binding.txtReviewDate, exploreReviewModel.createdAt!!.replace("T", " "))
        handleLabels(binding)
    }

    private fun handleUserInfo(binding: ReviewInfoBottomSheetBinding) {
        // Forced visible even with no user, in which case the name is set to null and the avatar
        // loader gets a null URL.
        binding.txtUserName.isVisible = true
        binding.imgUserAvatar.isVisible = true
        binding.viewSpace.isVisible = true

        ImageViewExtension.loadAvatarXSmall(
            binding.imgUserAvatar,
            exploreReviewModel.user?.photo?.SMALL
        )

        binding.txtUserName.text = exploreReviewModel.user?.name

        binding.imgUserAvatar.setOnClickListener {
            showUserProfile()
        }
    }

    private fun setupVariationView() {
        reviewInfoBottomSheetBinding.variationView.isVisible =
            exploreReviewModel.variant?.isNotEmpty() ?: false
        // Shown only for a non-null, non-empty variant list, laid out horizontally.
        if (exploreReviewModel.variant?.isNotEmpty() == true) {
            reviewInfoBottomSheetBinding.variationView.setData(
                ProductVariationListView.VariationListOrientation.HORIZONTAL,
                exploreReviewModel.variant!!
            )
        }
    }

    private fun showImageFullScreen(
        photoIndex: Int,
        photos: ArrayList<Photo>,
    ) {
        // The LARGE and SMALL lists are built in the same photo order, so photoIndex points at the
        // same photo in both.
        findNavController().navigate(
            GalleryDialogRoute(
                GalleryDialogRoute.Params(
                    photoIndex,
                    ArrayList(photos.map { it.LARGE }),
                    ArrayList(photos.map { it.SMALL }),
                    0L,
                    false,
                    false
                )
            )
        )
    }

    companion object {
        private const val REVIEW = "review"

        fun newInstance(item: ExploreReviewModel, baseFragment: BaseFragment): ReviewInfoBottomSheet {
            // The review goes in the arguments as JSON, nulls included, so the sheet the framework
            // recreates on restore keeps it as it was.
            return ReviewInfoBottomSheet(baseFragment).apply {
                arguments = bundleOf(REVIEW to GsonBuilder().serializeNulls().create().toJson(item))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            2132017465
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        reviewInfoBottomSheetBinding =
            ReviewInfoBottomSheetBinding.inflate(inflater, container, false)
        return reviewInfoBottomSheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first of these calls triggers the JSON parse of the lazy model; the three handlers
        // fill separate views, so their order only decides which one parses.
        handleProductInfo(reviewInfoBottomSheetBinding)
        handleUserInfo(reviewInfoBottomSheetBinding)
        handleReviewInfo(reviewInfoBottomSheetBinding)
    }

    /**
     * Navigates with this sheet's NavController and does nothing without a productId.
     */
    private fun showProductFragment() {
        exploreReviewModel.productId?.let {
            findNavController().navigate(ProductRoute(ProductRoute.Params(it)))
        }
    }

    private fun showUserProfile() {
        exploreReviewModel.user?.let { user ->
            user.hashId?.let {
                // Uses the host fragment's NavController, while product and gallery navigation use
                // this sheet's. Nothing happens without a user or hashId; a restored sheet, which
                // has no host, only closes.
                if (baseFragment == null) dismiss()
                else baseFragment.findNavController().navigate(ProfileRoute(ProfileRoute.Params(it)))
            }
        }
    }
}
