/*
 * Fills one origin row with the sender, city, preparation-day estimate, shipping price and a
 * parcel-number-of-total label. It then attaches a nested ProductPhotosAdapter holding thumbnails
 * of that vendor's items. bind needs the size of the whole origin list so the label can show the
 * total.
 */
package ir.bratera.app.cart.basket.fragment.cart.cartshipping

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.R
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.common.utils.other.model.Origin
import ir.bratera.app.databinding.ItemOriginBinding

@StabilityInferred(parameters = 0)
class CartOriginListViewHolder(val binding: ItemOriginBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(origin: Origin, allItemsCount: Int) {
        binding.vendorTitle.text = origin.sender
        binding.vendorCity.text = origin.city
        binding.deliveryTime.text = itemView.context.getString(
            R.string.estimated_delivery_date_description,
            origin.preparationDays.toString()
        )
        // A shippingCost of exactly zero shows a fixed label; any other value is formatted as a
        // Toman price.
        binding.deliveryPrice.text =
            if (origin.shippingCost == 0L)
                "رایگان"
            else
                getShippingPrice(origin)
        // Numbering is 1-based from absoluteAdapterPosition, so the third row of five is shown as
        // 3 of 5 in the resource's format.
        binding.parcelNumber.text = binding.parcelNumber.context.getString(
            R.string.parcel_number_of_all,
            (absoluteAdapterPosition + 1).toString(),
            allItemsCount.toString()
        )
        handlePhotoAdapter(origin)
    }

    private fun handlePhotoAdapter(origin: Origin) {
        val adapter = ProductPhotosAdapter(getPhotos(origin))
        binding.rvPhotos.adapter = adapter
    }

    private fun getShippingPrice(origin: Origin): String {
        return PriceUtils.getCurrencyPriceString(origin.shippingCost, PriceUtils.Currency.Toman)
    }

    // Small thumbnail of the first photo of every item sold by the vendor named as the origin's sender
    private fun getPhotos(origin: Origin): List<String> {
        // Both first calls throw NoSuchElementException, the first when no vendor title equals the
        // sender and the second when a product has no photos; each item adds exactly one URL.
        return origin.setOriginTypeModel.vendors.first { it.title == origin.sender }.items.map {
            it.product.photos.first().resized.sm
        }
    }

}
