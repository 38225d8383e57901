/*
 * Shows a vendor's products as a checkable RecyclerView list and reports selection changes through
 * the ProductSelected callback. Items are appended with addItem. Each holder binds the title,
 * stock, price and a Glide-loaded thumbnail, and keeps the checked state in the Product itself so
 * it survives view recycling. Row clicks toggle the checkbox, while the shared check counter caps
 * row-click selections at three.
 */
package com.bratera.chat.presentation.chat.activity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.bratera.chat.R
import com.bratera.chat.data.api.model.message.Product
import com.bratera.chat.presentation.common.BaseTextView
import com.bratera.chat.presentation.util.Utils
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

class VendorProductAdapter(val context: Context) : RecyclerView.Adapter<VendorProductAdapter.ProductViewHolder>() {
    private val productList: MutableList<Product> = ArrayList()
    /**
     * Count of items selected by row clicks; it is shared by every holder and passed to
     * countOfProductSelected.
     */
    var check = 0
    var productSelected: ProductSelected? = null


    fun addItem(product: Product) {
        productList.add(product)
        notifyDataSetChanged()
    }

    interface ProductSelected {
        fun checkProduct()
        fun countOfProductSelected(checkCount: Int)
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    /**
     * Both getters hand out the adapter's own list, so edits made through them skip the notify
     * calls.
     */
    fun getProduct() = productList

    fun getProducts() = productList

    inner class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val productCheck: CheckBox = itemView.findViewById(R.id.productCheck)
        val productImage: ShapeableImageView = itemView.findViewById(R.id.imgProductPicture)
        val productTitle: BaseTextView = itemView.findViewById(R.id.tvProductTitle)
        val productCount: BaseTextView = itemView.findViewById(R.id.tvProductCount)
        val productPrice: BaseTextView = itemView.findViewById(R.id.tvProductPrice)
        fun bind(product: Product?) {
            val small = product?.photo?.small
            Glide.with(context)
                .load(small)
                .placeholder(R.drawable.drawable_picture_placeholder)
                .error(R.drawable.drawable_picture_placeholder)
                .into(productImage)
            productTitle.text = product?.title
            productTitle.isSelected = true
            productCount.text = "موجودی : "+ product?.inventory
            // The price is truncated to an Int before formatting; a null product or price leaves
            // the text empty.
            val priceText =  product?.price?.toInt()?.let { Utils.getCorrectPriceString(it) }
            productPrice.text = priceText
            // The listener is cleared first so that setting isChecked on a recycled holder does
            // not write into the previous product or fire the callback.
            productCheck.setOnCheckedChangeListener(null)
            productCheck.isChecked = product?.isCheck == true
            productCheck.setOnCheckedChangeListener { v: CompoundButton, isChecked: Boolean ->
                if (v.isShown) {
                    product?.isCheck = isChecked
                    productSelected?.checkProduct()
                }
            }
            // Example: with check at 3, clicking a checked row drops it to 2, unchecks the box and
            // reports 2; clicking an unchecked row leaves it at 3 and does nothing.
            itemView.setOnClickListener {
                if (productCheck.isChecked) {
                    check--
                }
                if (check < 3) {
                    if (!productCheck.isChecked) {
                        check++
                    }
                    productCheck.isChecked = !productCheck.isChecked
                    productSelected?.countOfProductSelected(check)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_product_activity, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(productList[position])
    }
}
