/*
 * Shows a product's media gallery inside a RecyclerView row. bind builds an ordered slide list (an
 * optional video first, then the main photo, then the extra photos) and hands it to a
 * ProductGalleryAdapter shown in a ViewPager2 with a tab-strip indicator. It also sets up the
 * bookmark button, like count, timed tooltip and badge label. The holder passes itself to the
 * adapter as its video callback, so playback events come back here to update the duration counter
 * and the pager's aspect ratio. stopVideo, the page callback and onFullScreen rely on the
 * listener, adapter and slide list that bind stores.
 */
package ir.bratera.app.product.viewholder

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.invisible
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.ProductGalleryViewBinding
import ir.bratera.app.product.adapter.ProductGalleryAdapter
import ir.bratera.app.product.call.ProductListener
import ir.bratera.app.product.call.ProductSliderVideoStreamingCallBack
import ir.bratera.app.product.model.ProductItemDataModel
import ir.bratera.app.product.model.ProductModel
import ir.bratera.app.product.model.ProductSlideShowPagerAdapterEntity
import ir.bratera.app.product.model.ProductVideoEntity
import ir.bratera.app.product.utils.ProductSliderDataGallery
import ir.bratera.app.remotconfig.model.items.VideoConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

class ProductGalleryViewHolder(private val binding: ProductGalleryViewBinding) : RecyclerView.ViewHolder(binding.root),
    ProductSliderVideoStreamingCallBack {
    private var galleryAdapter: ProductGalleryAdapter? = null
    /**
     * Set by createGalleryModels; onFullScreen uses it to subtract the video slide so the reported
     * index counts images only.
     */
    private var sliderHasVideo = false
    /**
     * Recreated on every bind, so a reused holder never keeps slides from an earlier product.
     */
    private var gallerySliderEntity: ArrayList<ProductSlideShowPagerAdapterEntity>? = null

    // Formats a duration given in milliseconds as mm:ss
    private fun calculateTime(sec: Long): String {
        // Example: 125000 ms gives 125 s, which is 2 min 5 s and shows as "02:05". Hours are
        // dropped, so 3725000 ms also shows "02:05".
        val runDuration: Long = sec / 1000
        val secondPos = runDuration % 60
        val minutePos = runDuration / 60 % 60
        return String.format(Locale.US, "%02d:%02d", minutePos, secondPos)
    }

    private fun createGalleryModels(
        product: ProductModel,
        sliderEntity: ArrayList<ProductSlideShowPagerAdapterEntity>,
        slideShowPagerAdapterDataGallery: ProductSliderDataGallery
    ) {
        // The order of adds fixes pager positions: the video is at index 0 when present, then the
        // main photo, then the extra photos.
        val productVideo = product.video
        sliderHasVideo = productVideo != null
        if (productVideo != null) {
            val videoEntity = ProductVideoEntity(
                productVideo.id.toString(),
                productVideo.thumbnail,
                productVideo.url,
                productVideo.hls
            )
            val slideShowPagerAdapterEntity =
                ProductSlideShowPagerAdapterEntity(videoEntity, null)
            sliderEntity.add(slideShowPagerAdapterEntity)
        }
        val productMainPhoto = product.photo
        if (productMainPhoto != null) sliderEntity.add(ProductSlideShowPagerAdapterEntity(null, productMainPhoto.large))
        val productPhotos = product.photos
        // An extra photo without a large URL still gets a slide, with an empty string in place of
        // the URL.
        if (productPhotos != null) for (productPhotoModel in productPhotos) sliderEntity.add(
            ProductSlideShowPagerAdapterEntity(
                null,
                productPhotoModel.large ?: ""
            )
        )
        slideShowPagerAdapterDataGallery.dataGallery = sliderEntity
    }

    private fun initView(
        productGalleryAdapter: ProductGalleryAdapter,
        indicatorDotVisibility: Int,
        productModel: ProductModel,
        baseFragment: BaseFragment
    ) {
        binding.fragmentProductGalleryViewpager.adapter = productGalleryAdapter
        // bind always passes 1, so one page on each side of the current one stays created.
        binding.fragmentProductGalleryViewpager.offscreenPageLimit = indicatorDotVisibility

        val likeCount = productModel.likeCount ?: 0
        // The mediator makes one tab per adapter page, so the tab strip works as a dot indicator.
        // The empty configure lambda leaves the tabs without text.
        TabLayoutMediator(
            binding.fragmentProductGalleryIndicatorTab,
            binding.fragmentProductGalleryViewpager
        ) { _: TabLayout.Tab, _: Int -> }.attach()
        // The indicator is hidden only for exactly one page; with zero pages it stays visible.
        binding.fragmentProductGalleryIndicatorTab.visibility = if (productGalleryAdapter.itemCount == 1) View.GONE else View.VISIBLE
        // ********** Like Button ***********
        if (likeCount > 0) {
            binding.txtLikeCount.visible()
            binding.txtLikeCount.text = likeCount.toString()
        } else
            binding.txtLikeCount.gone()


        // A null bookmark state hides the whole control. True shows the filled icon and false
        // shows the outline icon.
        if (productModel.isBookmarked == null) {
            binding.likeLayout.gone()
        } else {
            binding.likeLayout.visible()
            if (productModel.isBookmarked == true)
                binding.imgLike.setImageDrawable(
                    ResourcesCompat.getDrawable(binding.root.context.resources, R.drawable.ic_bookmark_rebrand_fill, null)
                )
            else
                binding.imgLike.setImageDrawable(
                    ResourcesCompat.getDrawable(binding.root.context.resources, R.drawable.ic_bookmark_rebrand, null)
                )
        }
        binding.likeLayout.setOnClickListener {
            // Playback is stopped before the click is forwarded to the listener.
            stopVideo()
            itemListener?.onLikeProductClick()
        }

        if (productModel.shouldShowLikeTooltip) {
            binding.txtTooltipLike.text = binding.root.context.getString(R.string.product_bookmark_tooltip)
            binding.txtTooltipLike.visible()
            // Hides the tooltip after 3 s. The coroutine runs in the fragment's lifecycle scope,
            // so it is cancelled if that lifecycle ends first.
            baseFragment.lifecycleScope.launch {
                delay(3000)
                binding.txtTooltipLike.gone()
            }
            // The listener is told the tooltip was shown as soon as it appears, not when it hides.
            itemListener?.onProductLikeTooltipShown()
            binding.txtTooltipLike.setOnClickListener {
                it.gone()
            }
        } else binding.txtTooltipLike.gone()

        // The holder is reused across binds, so the previous callback is removed before a new one
        // that captures the new adapter is registered.
        pageCallback?.let { binding.fragmentProductGalleryViewpager.unregisterOnPageChangeCallback(it) }
        pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Selecting any page other than 0 stops playback, which covers leaving the video
                // slide because it always sits at index 0. The stop call still runs when the
                // product has no video.
                if (position != 0) {
                    productGalleryAdapter.stopVideo()
                }
            }
        }
        binding.fragmentProductGalleryViewpager.registerOnPageChangeCallback(pageCallback!!)
    }

    fun bind(
        itemData: ProductItemDataModel,
        videoConfig: VideoConfig,
        baseFragment: BaseFragment
    ) {
        itemListener = itemData.listener
        // Throws ClassCastException if the item's data is not a ProductModel.
        val productModel = itemData.data as ProductModel
        val indicatorDotVisibility = 1
        val gallerySliderDataGallery = ProductSliderDataGallery()
        gallerySliderEntity = ArrayList()
        createGalleryModels(
            productModel,
            gallerySliderEntity!!,
            gallerySliderDataGallery
        )
        galleryAdapter = ProductGalleryAdapter(
            gallerySliderDataGallery,
            videoConfig,
            this
        )
        initView(
            galleryAdapter!!,
            indicatorDotVisibility,
            productModel,
            baseFragment
        )

        // ********** Free Shipping State ***********
        setupFreeShippingOverPhotoVariant(productModel)
    }

    private fun setupFreeShippingOverPhotoVariant(productModel: ProductModel) {
        if (!productModel.galleryBadgeText.isNullOrBlank()) {
            binding.txtFreeShippingLabel.visible()
            binding.txtFreeShippingLabel.text = productModel.galleryBadgeText
        } else
            binding.txtFreeShippingLabel.gone()
    }

    override fun onConvertSizeOfLayout(aspectRatio: String?) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.fragmentProductGalleryHolder)
        // Expects a ConstraintLayout ratio string such as "16:9"; null falls back to a square
        // pager.
        constraintSet.setDimensionRatio(binding.fragmentProductGalleryViewpager.id, aspectRatio ?: "1:1")
        constraintSet.applyTo(binding.fragmentProductGalleryHolder)
    }

    override fun onMovieCompletion() {
        binding.fragmentProductVideoCounter.invisible()
    }

    override fun onMovieDuration(duration: Long?) {
        // A null duration throws here because of the non-null assertion.
        binding.fragmentProductVideoCounter.text = (calculateTime(duration!!))
    }

    override fun onCurrentImage(currentImage: String?) {
        //NA
    }

    override fun onMoviePrepared() {
        binding.fragmentProductVideoCounter.visible()
    }

    /**
     * The counter is hidden while paused and shown again while playing.
     */
    override fun onVideoPause(isPause: Boolean) {
        if (isPause)
            binding.fragmentProductVideoCounter.invisible()
        else
            binding.fragmentProductVideoCounter.visible()
    }

    override fun onFullScreen(imagePosition: Int) {
        if (gallerySliderEntity != null) {
            if (gallerySliderEntity!!.size > 0) {
                // Example: with a video, pager position 1 (the main photo) becomes image index 0,
                // and position 2 becomes 1. Without a video the position is passed unchanged.
                val currentImagePosition = if (sliderHasVideo)
                    imagePosition - 1
                else
                    imagePosition

                itemListener?.onFullScreenImage(currentImagePosition)
            }
        }
    }

    override fun onVideoPlay() {
        //NA
    }

    /**
     * Does nothing until bind has created an adapter.
     */
    fun stopVideo() {
        galleryAdapter?.stopVideo()
    }

    /**
     * Assigned in bind; while it is null, the bookmark click and tooltip notifications are
     * skipped.
     */
    private var itemListener: ProductListener? = null

    private var pageCallback: ViewPager2.OnPageChangeCallback? = null
}
