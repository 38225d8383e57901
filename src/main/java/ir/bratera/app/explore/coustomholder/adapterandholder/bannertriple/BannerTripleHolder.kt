/*
 * Shows one banner row either as a single large image or as two small images side by side, each
 * opening its link through the ExploreListener. Each bind overload shows its own part of the
 * layout and hides the other. initPhotosUrl handles a missing image by hiding that view.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder.bannertriple

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.HomeItemBannerTripleBinding
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.explore.model.view.BannerTripleImage

class BannerTripleHolder(
    private val view: HomeItemBannerTripleBinding,
    private val listener: ExploreListener
) :
    RecyclerView.ViewHolder(view.root) {


    /**
     * A null URL hides the view. Otherwise the view is made visible before the image loads, which
     * restores it if an earlier bind hid it.
     */
    private fun initPhotosUrl(imageUrl: String?, imageView: ImageView) {
        if (imageUrl != null) {
            imageView.visibility = View.VISIBLE
            GlideHelper.imageNormal(imageUrl, imageView, false)
        } else {
            imageView.visibility = View.GONE
        }
    }

    /**
     * A null image hides the big view as well, but its click listener is still set.
     */
    fun bind(item: BannerTripleImage) {
        view.homeItemBannerSmallConstrainlayout.gone()
        initPhotosUrl(item.image, view.homeItemBannerBigImageview)
        view.homeItemBannerBigImageview.setOnClickListener {

            listener.bannerClick(item.link)
        }
    }

    /**
     * The list needs at least two entries, because index 1 throws on a shorter list, and any
     * entries after the second are ignored. The first entry goes to the right image and the second
     * to the left.
     */
    fun bind(item: ArrayList<BannerTripleImage>) {
        view.homeItemBannerSmallConstrainlayout.visible()
        // The big view is hidden so that only the small pair shows.
        view.homeItemBannerBigImageview.gone()
        initPhotosUrl(item[0].image, view.homeItemBannerSmallRightImageview)
        initPhotosUrl(item[1].image, view.homeItemBannerSmallLeftImageview)
        view.homeItemBannerSmallRightImageview.setOnClickListener {
            listener.bannerClick(item[0].link)
        }
        view.homeItemBannerSmallLeftImageview.setOnClickListener {
            listener.bannerClick(item[1].link)
        }
    }

    companion object {
        /**
         * The binding is inflated with attachToRoot false, leaving it to RecyclerView to attach
         * the view.
         */
        fun create(parent: ViewGroup, exploreListener: ExploreListener): BannerTripleHolder {
            return BannerTripleHolder(
                HomeItemBannerTripleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), exploreListener
            )
        }
    }
}
