/*
 * Loads a gallery image from a URL into the item's image view and reports taps on the item to the
 * slider callback as full-screen requests.
 */
package ir.bratera.app.product.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy

import ir.bratera.app.R
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.ProductGalleryImageItemBinding
import ir.bratera.app.product.call.ProductSliderVideoStreamingCallBack

class ProductGalleryImageViewHolder(val view: ProductGalleryImageItemBinding):
    RecyclerView.ViewHolder(view.root) {

    fun bind(url: String?,sliderCallback: ProductSliderVideoStreamingCallBack) {

        GlideHelper.getGlideInstance().asBitmap()
            .load(url)
            .placeholder(R.drawable.ic_logo_gray_scale_1)
            .error(R.drawable.ic_logo_gray_scale_1)
            .format(DecodeFormat.PREFER_RGB_565)
            .timeout(30000)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(view.img)


        view.root.setOnClickListener {
            // The position is read when the click happens, so it matches the holder's current
            // place in the adapter.
            sliderCallback.onFullScreen(absoluteAdapterPosition)
        }
    }

}
