/*
 * Shows a single credit banner. bind takes the first content entry as a CreditExploreModelItem and
 * passes its UI icon and link to setData, which loads the icon as an SVG and sends the link to the
 * ExploreListener on tap.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.extension.loadSvgCoil
import ir.bratera.app.databinding.CreditItemBannerBinding
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.explore.model.CreditExploreModelItem
import ir.bratera.app.explore.model.explore.ExploreItem

class HorizontalBannerView(
    private val view: CreditItemBannerBinding,
    private val listener: ExploreListener
) :
    RecyclerView.ViewHolder(view.root) {

    fun bind(item: ExploreItem?) {
        // Only entry 0 is used. A null item, empty content, or a first entry of another type makes
        // this line throw.
        val creditItem = item?.content?.get(0) as CreditExploreModelItem
        setData(
            creditItem.metadata.ui.icon,
            creditItem.metadata.ui.link
        )
    }


    fun setData(image: String, link: String?) {
        view.imageview.visibility = View.VISIBLE
        view.imageview.loadSvgCoil(image)
        view.imageview.setOnClickListener {
            // A null link makes the tap do nothing.
            link?.let(listener::bannerClick)
        }
    }

    companion object {
        fun create(parent: ViewGroup, exploreListener: ExploreListener) =
            HorizontalBannerView(
                CreditItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                exploreListener
            )
    }
}
