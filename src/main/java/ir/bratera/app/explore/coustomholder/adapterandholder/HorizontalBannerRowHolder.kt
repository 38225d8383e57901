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
        // A null title or image keeps the previous banner's value in a recycled row.
        item.metaData?.title?.let { view.itemCategoryHomeTitleTextview.text = it }
        item.metaData?.image?.let { imageUri ->
            view.itemCategoryHomePicImageview.loadSvgCoil(imageUri)
        }

        // The listener is reset each bind, so the click sends the link of the banner currently
        // bound.
        view.root.setOnClickListener {
            listener.horizontalBannerClick(item.link)
        }
    }
}
