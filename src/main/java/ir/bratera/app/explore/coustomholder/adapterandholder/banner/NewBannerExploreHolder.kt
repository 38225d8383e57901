/*
 * Binds one BannerModel tile. It loads the mobile image, shows the title at a text size chosen
 * from the tile's grid Size, and sends the banner link to NewExploreListener on tap.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder.banner

import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.ExploreBannerLayoutBinding
import ir.bratera.app.explore.callback.NewExploreListener
import ir.bratera.app.explore.model.explore.BannerModel
import ir.bratera.app.explore.model.explore.Size

class NewBannerExploreHolder(
    private val binding: ExploreBannerLayoutBinding,
    private val listener: NewExploreListener,
    private val size: Size?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(bannerModel: BannerModel) {
        GlideHelper.imageNormal(bannerModel.metadata?.image?.mobile, binding.pictureImageView, false)
        binding.txtDescription.text = bannerModel.metadata?.title
        binding.txtDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP,getDescriptionTextSize(size))
        itemView.setOnClickListener {
            bannerModel.metadata?.link?.let(listener::newExploreBannerClick)
        }
    }

    /**
     * Picks the size in sp from the grid span. Two columns by two rows gives 22, two columns by
     * one row gives 18, and any other span, including a null size, gives 14.
     */
    private fun getDescriptionTextSize(size: Size?): Float{
        return if ( size?.column == 2 && size.row == 2){
            22F
        }else if ( size?.row == 1 && size.column== 2){
            18F
        }else{
            14F
        }


    }
}
