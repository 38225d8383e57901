/*
 * Binds one banner tile: it shows the title, loads the SVG image or clears it, and sends the
 * banner's link to the listener when the tile is tapped.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.extension.loadSvgCoil
import ir.bratera.app.common.utils.other.model.HorizontalBanner
import ir.bratera.app.databinding.HorizontalBannerItemBinding
import ir.bratera.app.explore.callback.ExploreListener

class HorizontalBannerRowHolder(
    private val view: HorizontalBannerItemBinding,
    private val listener: ExploreListener
) : RecyclerView.ViewHolder(view.root) {

    fun bind(item: HorizontalBanner) {
        // A null title or image clears the previous banner's value in a recycled row.
        view.itemCategoryHomeTitleTextview.text = item.metaData?.title ?: ""
        val imageUri = item.metaData?.image
        if (imageUri != null) {
            view.itemCategoryHomePicImageview.loadSvgCoil(imageUri)
        } else {
            // Clearing the drawable stops a recycled row from showing the previous banner's image.
            view.itemCategoryHomePicImageview.setImageDrawable(null)
        }

        view.root.setOnClickListener {
            // The banner's link string is passed through, not the whole banner.
            listener.horizontalBannerClick(item.link)
        }
    }
}
