/*
 * Renders explore banners either as one static image or as an auto-advancing pager with a tab
 * indicator. bind pulls each Banner's small image URL and link into two parallel lists and hands
 * them to setData, which picks the layout by image count. The pager path cancels any earlier
 * slideshow before building a new one, and a tap sends the link at the tapped index to the
 * ExploreListener.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.CommonSliderBinding
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.explore.model.explore.Banner
import ir.bratera.app.explore.model.explore.ExploreItem

class BannerView(
    private val view: CommonSliderBinding,
    private val listener: ExploreListener
) :
    RecyclerView.ViewHolder(view.root) {
    /**
     * Kept across binds so a recycled holder can stop the slideshow it started before showing new
     * data.
     */
    var slider: PagerGalleryAdapter? = null
    val DELAY = 5
    val PERIOD = 5

    fun bind(item: ExploreItem?) {
        // Every content entry must be a Banner or the cast throws. A missing image or link becomes
        // an empty string, so both lists keep the same length and stay index-aligned.
        item?.content?.let { content ->
            val banners = content.map {
                ((it as Banner)).meta?.image?.small ?: ""
            }
            val banerLinks = content.map {
                ((it as Banner)).meta?.link ?: ""
            }
            setData(banners, banerLinks)
        }
    }

    fun setData(imagesUrl: List<String>, clickLinks: List<String>) {
        // Only exactly one image takes the static path; zero images or two and more go to the
        // pager.
        if (imagesUrl.size == 1) {
            // Stops a slideshow left running by an earlier multi-image bind of this recycled
            // holder.
            slider?.cancelSlideShow()
            view.singleImage.visibility = View.VISIBLE
            view.sliderViewpager.visibility = View.GONE
            view.sliderIndicator.visibility = View.GONE
            GlideHelper.imageNormal(imagesUrl[0], view.singleImage, false)
            view.singleImage.setOnClickListener {
                clickLinks[0]?.let(listener::bannerClick)
            }
        } else {
            view.singleImage.visibility = View.GONE
            view.sliderViewpager.visibility = View.VISIBLE
            view.sliderIndicator.visibility = View.VISIBLE
            view.sliderViewpager.setScrollDurationFactor(3.0)
            slider?.cancelSlideShow()
            slider = PagerGalleryAdapter.setPager(view.sliderViewpager).setImageUrls(
                ArrayList(
                    imagesUrl)
            ).setOnClickListener { position, _ ->
                clickLinks[position]?.let(listener::bannerClick)
            }.setSlideShow(DELAY, PERIOD).stopSlideShowByTouch().setAdapter()
            view.sliderIndicator.setupWithViewPager(view.sliderViewpager, true)
        }
    }

    companion object {
        fun create(parent: ViewGroup, exploreListener: ExploreListener) =
            BannerView(
                CommonSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                exploreListener
            )
    }
}
