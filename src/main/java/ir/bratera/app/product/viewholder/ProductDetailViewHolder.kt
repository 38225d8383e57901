/*
 * Binds the product detail header row of a RecyclerView: title, rating, prices, stock text, a
 * label appended to the title, a leaderboard badge, the FAQ count, an auto-advancing social-proof
 * slider and a real-discount countdown. bind unpacks a pair of ProductModel and
 * ProductFragment2.ProductState, feeds a ProductDetailModel to data binding, then shows or hides
 * each section by state and by which product fields are set. The slider's auto-advance runs
 * through handler and runnable on the main looper, and its progress is kept on the fragment in
 * socialProofSliderCount, which drags and clicks raise to the repeat count to stop it.
 * showExpireTimer cancels the timer field before starting a new one, so this holder drives at most
 * one countdown.
 */
package ir.bratera.app.product.viewholder

import android.content.Context
import android.graphics.Paint
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import coil.decode.SvgDecoder
import coil.load

import com.bratera.app.api.badge.v1.model.response.GetProductBadgesResponseModel
import com.bratera.app.common.DateUtils
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.loadSvgCoil
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.databinding.ProductDetailViewBinding
import ir.bratera.app.explore.utils.CustomDividerItemDecorator
import ir.bratera.app.product.adapter.ProductSocialProofAdapter
import ir.bratera.app.product.data.ProductDetailModel
import ir.bratera.app.product.model.ProductItemDataModel
import ir.bratera.app.product.model.ProductModel
import ir.bratera.app.product.presenter.fragment.ProductFragment2
import ir.bratera.app.product.feature.RoundedBackgroundSpan

import java.util.Date

/**
 * The social-proof code casts baseFragment to ProductFragment2, so the slider path throws
 * ClassCastException for any other BaseFragment.
 */
class ProductDetailViewHolder(
    val binding: ProductDetailViewBinding,
    private val context: Context,
    private val baseFragment: BaseFragment
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * handler is replaced each time the slider is set up, and
     * handler?.removeCallbacksAndMessages(null) is how every stop path halts the auto-advance.
     */
    var handler: Handler? = null
    var runnable: Runnable? = null
    private var timer: CountDownTimer? = null
    /**
     * Index the next slider tick scrolls to; it wraps to 0 after the last badge.
     */
    var currentSocialProofBadgePosition = 0
    /**
     * Attached at most once, because setupSocialProofRecyclerView checks onFlingListener, which
     * the snap helper sets when it attaches.
     */
    val snapHelper = GravitySnapHelper(Gravity.END)

    fun bind(itemModel: ProductItemDataModel) {
        // With null data the row keeps whatever it showed before.
        if (itemModel.data == null) {
            return
        }
        // Unchecked casts: data must be a Pair of ProductModel and ProductState, or these lines
        // throw ClassCastException.
        val data = itemModel.data as Pair<*, *>
        val product = data.first as ProductModel
        val state = data.second as ProductFragment2.ProductState

        val title = product.title?.trim() ?: ""
        val hasRating = productHasReview(product)
        // setPercent also shows or hides the previous-price and percent views as a side effect.
        val percent = setPercent(product)
        val rate = getProductRating(product).toString()
        val reviewsCount = getReviewsCount(product)
        // Prices are divided by 10 with integer division before formatting, so 1,250,005 becomes
        // 125,000 before priceDivider.
        val price = product.primaryPrice?.let { PriceUtils.priceDivider(it.toLong() / 10) }
        val discountPrice = product.price?.let { PriceUtils.priceDivider(it.toLong() / 10) } ?: ""
        val inventory = product.status?.title ?: context.getString(R.string.unavailable)
        val productDetailModel = ProductDetailModel(
            title, hasRating, percent, rate, reviewsCount,
            price,
            discountPrice, inventory
        )

        binding.priceLoading.apply {
            stopShimmer()
            gone()
        }
        binding.setData(productDetailModel)
        // Pending binding writes are applied now, before the direct view changes that follow.
        binding.executePendingBindings()
        // Resetting the title on every bind keeps handleNewLabel from appending the label again on
        // top of an earlier one.
        binding.txtProductName.text = product.title?.trim() ?: ""
        if (product.showNewLabelProduct == true)
            handleNewLabel()

        // InActiveVendor and NotPublish hide prices and the not-exist text. NotExistProduct shows
        // that text. OfflineVendor and Normal show prices and stock text. Any other state leaves
        // these views as they were.
        when (state) {
            ProductFragment2.ProductState.InActiveVendor, ProductFragment2.ProductState.NotPublish -> {
                binding.txtNotExist.gone()
                binding.linPriceWithDiscount.gone()
                binding.linPrice.gone()
            }
            ProductFragment2.ProductState.NotExistProduct -> {
                binding.txtNotExist.visible()
                binding.linPriceWithDiscount.gone()
                binding.linPrice.gone()
            }
            ProductFragment2.ProductState.OfflineVendor, ProductFragment2.ProductState.Normal -> {
                binding.linPriceWithDiscount.visible()
                binding.linPrice.visible()
                setTextStock(product.inventory, true, product, context)
            }
            else -> Unit
        }

        binding.linRating.setOnClickListener {
            itemModel.listener?.onRateClick()
        }

        // The slider is set up only while its layout is not yet visible, so a rebind does not
        // stack scroll listeners or start a second handler.
        if (product.productBadgeModels?.isNullOrEmpty() == false && binding.layoutSocialProof.visibility != View.VISIBLE) {
            handleExperimentSocialProof(product, baseFragment)
        }

        product.leaderBoardItem?.let { item ->
            handleExperimentLeaderboardItem(item)
            binding.layoutLeaderboardItem.root.setOnClickListener {
                // The badge is read again at click time rather than captured from the outer let.
                product.leaderBoardItem?.let { item ->
                    itemModel.listener?.onLeaderboardItemRowClicked(item)
                }
            }
        }

        if (product.questionCount > 0) {
            binding.llFaqCount.visible()
            binding.tvQuestionCount.text = product.questionCount.toString()
            binding.llFaqCount.setOnClickListener {
            }
        } else {
            binding.llFaqCount.gone()
        }

        if (product.productRealDiscount != null)
            showRealDiscount(product)
        else
            binding.realDiscountContainer.gone()
    }

    /**
     * Returns whole days since the vendor owner's last activity, computed by DateUtils. When there
     * is no activity it hides txtInventory and returns 0, which setTextStock can still override
     * through its 1..4 branch.
     */
    private fun getLastDayActivity(product: ProductModel): Int {
        return if (product.vendor?.owner?.lastActivity != null) {
            DateUtils.elevateDays(DateUtils.getTimeInMillis(product.vendor?.owner?.lastActivity!!)).toInt()
        } else {
            binding.txtInventory.gone()
            0
        }
    }

    /**
     * Picks starsAverage, then rating, then the Int 0, so a product with neither shows "0".
     */
    private fun getProductRating(product: ProductModel): Any {
        return product.reviewsRateCounts?.starsAverage ?: product.rating ?: 0
    }

    /**
     * The count comes from starsTotalCount, then signals, then 0, and is formatted into
     * R.string.review.
     */
    private fun getReviewsCount(product: ProductModel): String {
        val count = if (product.reviewsRateCounts?.starsTotalCount == null)
            product.signals ?: 0
        else
            product.reviewsRateCounts?.starsTotalCount
        return context.getString(
            R.string.review,
            count
        )
    }

    private fun getSocialProofAdapter(
        baseFragment: BaseFragment,
        product: ProductModel
    ): ProductSocialProofAdapter {
        // A click on a badge sets the fragment's count to repeatCount, logs the event and stops
        // the handler, so the check in handleExperimentSocialProof never restarts auto-advance for
        // this fragment.
        return ProductSocialProofAdapter(
            baseFragment, false
        ) {
            (baseFragment as ProductFragment2).socialProofSliderCount =
                product.productSocialProofBadgeModel.repeatCount
            (baseFragment as ProductFragment2).sendProductViewEvent("social_proof_slider_click")
            handler?.removeCallbacksAndMessages(null)
        }
    }

    private fun handleExperimentLeaderboardItem(leaderBoardItem: GetProductBadgesResponseModel.Data.LeaderboardItem) {
        // Coil loads the icon through its SVG decoder.
        binding.layoutLeaderboardItem.imgRankIcon.load(leaderBoardItem.icon) {
            decoderFactory(SvgDecoder.Factory())
        }
        binding.layoutLeaderboardItem.txtRankTitle.text = leaderBoardItem.badgeTitle
        binding.layoutLeaderboardItem.txtCategoryTitle.text =
            context.getString(R.string.rank_in_category, leaderBoardItem.categoryTitle)
        binding.layoutLeaderboardItem.root.visible()
        binding.layoutLeaderboardItem.rltlytContainer.background =
            AppCompatResources.getDrawable(context, R.drawable.social_proof_item_background)
        binding.layoutLeaderboardItem.txtRankTitle.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.black
            )
        )
    }

    private fun handleExperimentSocialProof(
        product: ProductModel,
        baseFragment: BaseFragment
    ) {
        // Making the layout visible first is what the guard in bind checks on later binds.
        binding.layoutSocialProof.visibility = View.VISIBLE
        setupSocialProofRecyclerView()
        val adapter = getSocialProofAdapter(baseFragment, product)
        binding.rvSliderSocialProof.adapter = adapter
        adapter.addItems(product.productBadgeModels!!)
        // Auto-advance starts only while the fragment's count is below repeatCount. The count
        // lives on the fragment, so it carries across rebinds of this holder.
        if ((baseFragment as ProductFragment2).socialProofSliderCount <
            product.productSocialProofBadgeModel.repeatCount
        ) {
            binding.rvSliderSocialProof.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // A drag by the user ends auto-advance for good and logs the scroll event.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        baseFragment.socialProofSliderCount =
                            product.productSocialProofBadgeModel.repeatCount
                        handler?.removeCallbacksAndMessages(null)
                        baseFragment.sendProductViewEvent("social_proof_slider_scroll")
                    }
                }
            })
            // Callbacks left on an earlier handler are cleared before it is replaced, so two loops
            // never run at once.
            handler?.removeCallbacksAndMessages(null)
            handler = Handler(Looper.getMainLooper())
            // Auto-advances the slider, wrapping to the start until the repeat count is reached
            runnable = Runnable {
                // The runnable posts its next run before scrolling, so the stop inside it removes
                // that freshly posted callback.
                handler?.postDelayed(
                    runnable!!,
                    product.productSocialProofBadgeModel.delay.toLong()
                )
                binding.rvSliderSocialProof.smoothScrollToPosition(currentSocialProofBadgePosition)
                // With 3 badges, repeatCount 2 and a count of 0, ticks scroll to 0, 1, 2 (count
                // becomes 1), then 0, 1, 2 (count becomes 2, callbacks removed). The slider stops
                // on the last badge and the index resets to 0.
                currentSocialProofBadgePosition =
                    if (product.productBadgeModels!!.size - 1 == currentSocialProofBadgePosition) {
                        baseFragment.socialProofSliderCount++
                        if (baseFragment.socialProofSliderCount >=
                            product.productSocialProofBadgeModel.repeatCount
                        ) {
                            handler?.removeCallbacksAndMessages(null)
                        }
                        0
                    } else {
                        currentSocialProofBadgePosition + 1
                    }
            }
            // The first tick comes one full delay after setup.
            handler?.postDelayed(runnable!!, product.productSocialProofBadgeModel.delay.toLong())
        }
    }

    /**
     * Appends two spaces and then the label. Both spans cover indices 0 to 6, which is the whole
     * six-character label including its padding spaces. This relies on the title having been reset
     * in bind.
     */
    private fun handleNewLabel() {
        binding.txtProductName.append("  ")
        val textSize = context.resources.getDimensionPixelSize(R.dimen.small_caption_text_size)
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(" جدید ")
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(
                textSize
            ), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            RoundedBackgroundSpan(
                ContextCompat.getColor(context, R.color.orange_200),
                ContextCompat.getColor(context, R.color.newColorPrimary)
            ),
            0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val spannedString = SpannedString(spannableStringBuilder)
        binding.txtProductName.append(spannedString)
    }

    /**
     * When reviewsRateCounts exists, starsTotalCount must be non-null. Without it, the product
     * counts as reviewed only if rating is above 0.
     */
    private fun productHasReview(product: ProductModel): Boolean {
        val reviewsRateCounts = product.reviewsRateCounts
        return if (reviewsRateCounts != null) {
            reviewsRateCounts.starsTotalCount!! > 0
        } else {
            val rating = product.rating ?: return false
            rating > 0f
        }
    }

    /**
     * Returns "%" followed by the off percent, so 20 gives "%20", and strikes through the previous
     * price. It returns an empty string and hides both views when there is no primary price or the
     * percent is not positive. A set primaryPrice requires price to be set as well.
     */
    private fun setPercent(product: ProductModel): String {
        if (product.primaryPrice != null) {
            val percent =
                PriceUtils.getOffPercent(product.primaryPrice!!, product.price!!)
            if (percent > 0) {
                binding.txtPercent.visible()
                binding.txtPreviousPrice.visible()
                binding.txtPreviousPrice.paintFlags = binding.txtPreviousPrice.paintFlags or
                        Paint.STRIKE_THRU_TEXT_FLAG
                return "%$percent"
            } else {
                binding.txtPreviousPrice.gone()
                binding.txtPercent.gone()
            }
        } else {
            binding.txtPreviousPrice.gone()
            binding.txtPercent.gone()
        }
        return ""
    }

    /**
     * Acts only when stockValue is non-null and isExist is true. Stock 3 with the owner last
     * active 10 days ago shows the remaining-count text. The same stock at 60 days shows
     * checkBeforePurchase. A stock of 0 or 5 or more hides the text when the owner has been active
     * within 45 days.
     */
    private fun setTextStock(
        stockValue: Int?,
        isExist: Boolean,
        product: ProductModel,
        context: Context
    ) {
        stockValue?.let {
            if (isExist) {
                if (getLastDayActivity(product) > 45) {
                    binding.txtInventory.text =
                        context.getString(R.string.checkBeforePurchase)
                    binding.txtInventory.visibility = View.VISIBLE
                } else {
                    if (stockValue in 1..4) {
                        binding.txtInventory.text = "فقط $stockValue عدد باقی مانده"
                        binding.txtInventory.visibility = View.VISIBLE
                    } else {
                        binding.txtInventory.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Both steps are guarded because attachToRecyclerView throws if a fling listener is already
     * set, and repeated calls would otherwise stack dividers.
     */
    private fun setupSocialProofRecyclerView() {
        if (binding.rvSliderSocialProof.onFlingListener == null)
            snapHelper.attachToRecyclerView(binding.rvSliderSocialProof)

        if (binding.rvSliderSocialProof.itemDecorationCount <= 0) {
            val divider = ContextCompat.getDrawable(
                context,
                R.drawable.divider_product_social_proof
            )

            val dividerItemDecoration = CustomDividerItemDecorator(divider!!, 0)
            binding.rvSliderSocialProof.addItemDecoration(
                dividerItemDecoration
            )
        }
    }

    private fun showExpireTimer(expire: String) {
        // An expiry that fails to parse becomes now, so the timer starts with no time left and
        // onFinish hides the discount container right away.
        val date = DateUtils.parseServerDate(expire) ?: Date()
        val today = Date().time
        timer?.cancel()
        // millisInFuture is the time left from bind until expiry, so the diff passed to onTick is
        // what remains until expiry. For example, 3,723,000 ms left shows "01 : 02 : 03".
        timer = object : CountDownTimer(date.time - today, 1000) {
            override fun onFinish() {
                binding.realDiscountContainer.gone()
            }

            override fun onTick(diff: Long) {
                if (diff > 0) {
                    val day = (diff / (1000 * 60 * 60 * 24))
                    val hour = ((diff / (1000 * 60 * 60)) % 24).toInt()
                    val min = ((diff / (1000 * 60)) % 60).toInt()
                    val second = ((diff / 1000) % 60).toInt()
                    binding.txtRealDiscountTimer.text =
                        "${String.format("%02d", hour)} : ${String.format("%02d", min)} : ${String.format("%02d", second)}"
                }
            }
        }.start()
    }

    /**
     * The divider appears only when the slider already has items, separating the two sections. The
     * countdown starts only when badgeAssignParam carries an expireTime.
     */
    private fun showRealDiscount(product: ProductModel) {
        binding.realDiscountContainer.visible()
        if ((binding.rvSliderSocialProof.adapter?.itemCount ?: 0) > 0)
            binding.realDiscountDivider.visible()
        product.productRealDiscount?.icon?.let { binding.imgDiscount.loadSvgCoil(it) }
        binding.txtRealDiscountTitle.text = product.productRealDiscount?.title
        product.productRealDiscount?.badgeAssignParam?.let {
            it.expireTime?.let {
                showExpireTimer(it)
            }
        }
    }
}
