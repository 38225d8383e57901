/*
 * Loads a product image into a thumbnail cell, center-cropped with rounded corners, and forwards
 * taps to the listener with the product and its position.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.common.utils.other.DisplayUtils
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.databinding.ThumbnailRowItemBinding
import ir.bratera.app.explore.callback.ExploreListener

class ThumbnailRowItem(
    private val view: ThumbnailRowItemBinding,
    private val listener: ExploreListener?,
) : RecyclerView.ViewHolder(view.root) {

    fun bind(product: Product, position: Int) {

        // Transforms run in order: the image is first cropped to fill the view, then its corners
        // are rounded by 4 dp converted to pixels.
        val requestOptions: RequestOptions = RequestOptions()
            .transform(
                CenterCrop(),
                RoundedCorners(
                    DisplayUtils.dpToPixel(
                        4
                    )
                )
            )
        // Passes a fixed 200 by 200 size with the request options.
        GlideHelper.imageWithSizeAndRequestOptions(
            product.imgUrl,
            view.headerImage,
            requestOptions,
            200,
            200,
            false
        )
        view.root.setOnClickListener {
            // The position is captured at bind time and is not re-read when tapped. The two empty
            // strings fill the listener's last two arguments, and a null listener makes the tap do
            // nothing.
            listener?.onProductClick(position, product, "", "")
        }
    }
}
