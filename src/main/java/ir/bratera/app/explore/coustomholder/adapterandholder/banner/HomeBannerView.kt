/*
 * Shows an explore item's banners either as one clickable image or as a right-to-left,
 * auto-advancing pager with a page indicator. bind chooses which banners to show and turns each
 * into a small image URL and a link, and setData picks the layout from how many URLs there are.
 * The pager adapter is kept in slider so that a later bind can cancel its slideshow before hiding
 * or replacing it. Every click hands the banner's link to the ExploreListener.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder.banner

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.HomeItemSliderBinding
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.explore.model.explore.Banner
import ir.bratera.app.explore.model.explore.ExploreItem

class HomeBannerView(
    private val view: HomeItemSliderBinding,
    private val baseFragment: BaseFragment,
    private val listener: ExploreListener
) :
    RecyclerView.ViewHolder(view.root) {

    /**
     * Set only by the multi-image branch of setData and kept across binds, so both branches can
     * cancel the slideshow it runs.
     */
    var slider: PagerGalleryAdapter? = null

    /**
     * DELAY and PERIOD are passed together to setSlideShow on every multi-image bind.
     */
    val DELAY = 5
    val PERIOD = 5

    /**
     * A null item or null content leaves images empty, so setData is not called. For example,
     * random = 2 with five banners shows two of them, while random = 0 shows all five in their
     * original order.
     */
    fun bind(item: ExploreItem?) {
        val images: ArrayList<Any?> = ArrayList()
        if (item != null && item.content != null) {
            val randomNumber = item.metaData.random
            if (randomNumber > 0) {
                // Pick the requested number of banners at random, each at most once
                images.addAll(item.content!!.shuffled().take(randomNumber))
            } else {
                images.addAll(item.content!!)
            }
        }
        if (images.isNotEmpty()) {
            // Each entry is cast to Banner. A missing meta or image gives an empty URL, so
            // imageUrls and links stay the same length and a link keeps the index of its image.
            val imageUrls = images.map { (it as Banner).meta?.image?.small ?: "" }
            val links = images.map { (it as Banner).meta?.link }
            setData(imageUrls, links)
        }
    }

    /**
     * Exactly one URL gives the single-image layout. Anything else goes to the pager, and bind
     * only calls this with a non-empty list.
     */
    @SuppressLint("WrongConstant")
    fun setData(imagesUrl: List<String>, clickLinks: List<String?>) {
        if (imagesUrl.size == 1) {
            // Stop any slideshow left from an earlier bind of this holder.
            slider?.cancelSlideShow()
            view.singleImage.visibility = View.VISIBLE
            view.sliderViewpager.visibility = View.GONE
            view.sliderIndicator.visibility = View.GONE
            // A ".gif" anywhere in the URL, not only at its end, picks the GIF loader.
            if (imagesUrl[0].contains(".gif")) {
                GlideHelper.loadImageGif(imagesUrl[0], view.singleImage)
            } else {
                GlideHelper.imageNormal(imagesUrl[0], view.singleImage, false)
            }
            // A null link makes the tap do nothing.
            view.singleImage.setOnClickListener {
                clickLinks[0]?.let {
                    listener.bannerClick(it)
                }
            }
        } else {
            // The layout direction is set to RTL to match setRtl(true) below, which is what sends
            // clicks through the reversed-links branch.
            view.sliderViewpager.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
            view.singleImage.visibility = View.GONE
            view.sliderViewpager.visibility = View.VISIBLE
            view.sliderIndicator.visibility = View.VISIBLE
            view.sliderViewpager.setScrollDurationFactor(3.0)
            // Cancels the previous adapter's slideshow before the slider reference is replaced by
            // a new adapter.
            slider?.cancelSlideShow()
            slider = PagerGalleryAdapter.setPager(baseFragment.activity, view.sliderViewpager)
                .setRtl(true)
                .setImageUrls(ArrayList(imagesUrl))
                .setOnClickListener(PagerGalleryAdapter.ClickListeners { position, isRtl ->
                    if (isRtl) {
                        // In RTL mode the pager positions run opposite to the link order
                        val all = ArrayList(clickLinks).apply { reverse() }
                        // For example, links [a, b, c] become [c, b, a], so a tap at position 0
                        // opens c. Null or empty links are skipped.
                        if (!all[position].isNullOrEmpty())
                            listener.bannerClick(all[position]!!)
                    } else {
                        clickLinks[position]?.let {
                            listener.bannerClick(it)
                        }
                    }
                })
                .setSlideShow(DELAY, PERIOD)
                .stopSlideShowByTouch()
                .setAdapter()
            // The indicator is linked after setAdapter so that it reads the new adapter's pages.
            view.sliderIndicator.setupWithViewPager(view.sliderViewpager, true)
        }
    }

    companion object {
        /**
         * The binding is inflated with attachToRoot false, because RecyclerView attaches holder
         * views itself.
         */
        fun create(parent: ViewGroup, baseFragment: BaseFragment, exploreListener: ExploreListener):
                HomeBannerView {
            return HomeBannerView(
                HomeItemSliderBinding.inflate(
                    LayoutInflater.from(
                        parent.context,
                    ), parent, false
                ),
                baseFragment,
                exploreListener
            )
        }
    }
}
