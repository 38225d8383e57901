/*
 * Shows a list of photo URLs as numbered thumbnails in a nested RecyclerView. The adapter keeps
 * the list it was given at construction and has no setter, so new photos require a new adapter.
 * Each ViewHolder loads one URL through GlideHelper and labels it with its 1-based index.
 */
package ir.bratera.app.cart.basket.fragment.cart.cartshipping

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.ItemProductPhotoShippingBinding

@StabilityInferred(parameters = 0)
class ProductPhotosAdapter(private val photos: List<String>) :
    RecyclerView.Adapter<ProductPhotosAdapter.ProductPhotoViewHolder>() {
    override fun getItemCount(): Int {
        return photos.size
    }

    override fun onBindViewHolder(holder: ProductPhotoViewHolder, position: Int) {
        holder.bind(photos, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductPhotoViewHolder {
        val binding =
            ItemProductPhotoShippingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductPhotoViewHolder(binding)
    }

    @StabilityInferred(parameters = 0)
    class ProductPhotoViewHolder(val binding: ItemProductPhotoShippingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Takes the whole list plus the position instead of a single URL, so position must be a
         * valid index into urls; the photo at position 0 is labelled 1.
         */
        fun bind(urls: List<String>, position: Int) {
            GlideHelper.imageNormal(urls[position], binding.imgProduct, false)
            binding.photoNumber.text = (position + 1).toString()
        }

    }

}
