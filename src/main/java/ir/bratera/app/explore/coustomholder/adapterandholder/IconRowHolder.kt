/*
 * Binds one Icon to a cell. The title text comes straight from the icon's metadata, and the image
 * address is passed to the loadSvgCoil extension on the image view.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder

import android.graphics.drawable.PictureDrawable
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestBuilder
import ir.bratera.app.common.extension.loadSvgCoil
import ir.bratera.app.databinding.HomeItemIconBinding
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.explore.model.view.Icon

class IconRowHolder(private val view: HomeItemIconBinding, private val listener: ExploreListener) : RecyclerView.ViewHolder(view.getRoot()) {
    private var requestBuilder: RequestBuilder<PictureDrawable>? = null

    fun bind(item: Icon) {
        val title = item.metaData.title
        view.itemIconHomeTitleTextview.text = title
        val image = item.metaData.image
        view.itemIconHomePicImageview.loadSvgCoil(image)
    }
}
