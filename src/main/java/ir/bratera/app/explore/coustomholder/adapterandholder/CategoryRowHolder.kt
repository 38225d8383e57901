/*
 * Fills one category tile with its title and an SVG image loaded through loadSvgCoil, and forwards
 * taps on the tile to ExploreListener.categoryClick.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder

import android.graphics.drawable.PictureDrawable
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestBuilder
import ir.bratera.app.common.extension.loadSvgCoil
import ir.bratera.app.common.utils.other.model.Category
import ir.bratera.app.databinding.HomeItemCategoryBinding
import ir.bratera.app.explore.callback.ExploreListener

class CategoryRowHolder(
    private val view: HomeItemCategoryBinding,
    private val listener: ExploreListener
) : RecyclerView.ViewHolder(view.root) {
    private var requestBuilder: RequestBuilder<PictureDrawable?>? = null
    fun bind(item: Category) {
        // The title and image are set only when present in metaData. Otherwise the views keep
        // whatever they already show.
        item.metaData?.title?.let { view.itemCategoryHomeTitleTextview.text = it }
        item.metaData?.image?.let { imageUri ->
            view.itemCategoryHomePicImageview.loadSvgCoil(imageUri)
        }

        // The click listener is replaced on every bind, so a recycled row always reports the item
        // it currently shows.
        view.root.setOnClickListener {
            listener.categoryClick(item)
        }
    }

}
