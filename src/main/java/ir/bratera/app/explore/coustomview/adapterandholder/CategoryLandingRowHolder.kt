/*
 * Fills one category row with its title text and with an image loaded through GlideHelper,
 * center-cropped and given rounded corners. A click on the row reports the category to the explore
 * listener.
 */
package ir.bratera.app.explore.coustomview.adapterandholder

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.common.utils.other.SizeUtil
import ir.bratera.app.common.utils.other.model.Category
import ir.bratera.app.databinding.ItemSubcategory2Binding
import ir.bratera.app.explore.callback.ExploreListener

class CategoryLandingRowHolder(
    private val view: ItemSubcategory2Binding,
    private val listener: ExploreListener,
) : RecyclerView.ViewHolder(view.root) {
    fun bind(item: Category, baseFragment: BaseFragment) {
        // When the metadata or its title is null, the text view is left unchanged.
        item.metaData?.title?.let {
            view.itemSubcategory2TitleTextview.text = it
        }

        item.metaData?.let { metaDate ->
            metaDate.image?.let {
                val util = SizeUtil(baseFragment.activity)
                // The corner radius is 6 converted by SizeUtil.getNormalSize and then truncated to
                // whole pixels by toInt. CenterCrop runs first, so the rounding applies to the
                // cropped image.
                val requestOptions =
                    RequestOptions().transform(CenterCrop(), RoundedCorners(util.getNormalSize(6F)
                        .toInt()))
                GlideHelper.imageWithRequestOptions(
                    it, view.itemSubcategory2PicImageview, requestOptions, true)
            }
        }

        // Each bind replaces the click listener, so a reused holder reports the category it
        // currently shows.
        view.root.setOnClickListener {
            listener.categoryClick(item)
        }


    }
}
