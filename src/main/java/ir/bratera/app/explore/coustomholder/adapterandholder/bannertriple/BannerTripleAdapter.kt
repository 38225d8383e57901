/*
 * Lists BannerTriple entries, choosing each row's layout from how many images its
 * metaData.bannerImage holds: none gives an empty placeholder, one gives a single big banner, and
 * two or more give a pair of small banners. Both banner layouts use BannerTripleHolder, through
 * different bind overloads.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder.bannertriple

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.explore.coustomview.EmptyView
import ir.bratera.app.explore.model.view.BannerTriple

class BannerTripleAdapter(
    private val banners: ArrayList<BannerTriple>,
    private val listener: ExploreListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These are the view-type ids returned by getItemViewType and matched in onCreateViewHolder.
     */
    private val EMPTY = -1
    private val SMALL = 0
    private val BIG = 1

    override fun getItemCount(): Int {
        return banners.size
    }

    /**
     * For example, three images map to SMALL, and the holder then shows only the first two.
     */
    override fun getItemViewType(position: Int): Int {
        val bannerType =
            banners[position].metaData.bannerImage.size
        return when (bannerType) {
            0 -> EMPTY
            1 -> BIG
            else -> SMALL
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // EMPTY rows need no binding, so they match no branch here.
        when (getItemViewType(position)) {
            SMALL -> (holder as BannerTripleHolder).bind(banners[position].metaData.bannerImage)
            BIG -> (holder as BannerTripleHolder).bind((banners[position].metaData.bannerImage[0]))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            EMPTY -> EmptyView.create(parent)
            // Any non-empty row needs a non-null listener, because !! throws if it is null.
            SMALL -> BannerTripleHolder.create(parent, listener!!)
            BIG -> BannerTripleHolder.create(parent, listener!!)
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }
}
