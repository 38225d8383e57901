/*
 * Displays a scrolling list of vendor products, where the list can also hold a load-more row. The
 * item list and the loading marker come from BaseAdapter. getItemViewType compares each item with
 * that marker and returns an enum ordinal. onCreateViewHolder turns the ordinal into a spinner
 * holder or a product row, and onBindViewHolder fills only product rows. Each row loads its image
 * through Coil, shows the title and a US-formatted price, and passes taps to the one listener set
 * by setOnItemClickListener.
 */
package com.bratera.app.feature_story.create.presentation.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.create.domain.entity.VendorProductsUiModel.ProductEntity as Product
import com.bratera.app.feature_story.create.utils.view.RecyclerLoadMoreViewHolder
import com.bratera.app.feature_story.databinding.StoryVendorProductBinding
import java.text.NumberFormat
import java.util.Locale

class RecyclerProductsAdapter :
    BaseAdapter() {

    /**
     * The ordinals of these constants are the view-type ints that getItemViewType returns and
     * onCreateViewHolder checks.
     */
    enum class ItemViewType {
        LOADING, NORMAL
    }

    override fun getItemViewType(position: Int): Int {
        // Checks for equality with the inherited loading marker. Every other item is treated as a
        // normal product row.
        return if (getItem(position) == loading)
            ItemViewType.LOADING.ordinal
        else
            ItemViewType.NORMAL.ordinal

    }

    /**
     * Stays null until setOnItemClickListener is called, and taps do nothing until then.
     */
    private var onItemClickListener: ((Product) -> Unit)? = null

    class ProductsViewHolder(
        val binding: StoryVendorProductBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * Loading rows and unknown holders get no binding. Normal rows rely on every non-loading
         * item being a Product for the cast below.
         */
        if (holder is ProductsViewHolder) {
            val item = getItem(position) as Product
            bind(holder, item)
        }
    }

    private fun bind(holder: ProductsViewHolder, item: Product) {
        holder.binding.imagePicture.apply {
            // The request is enqueued and runs asynchronously, so the placeholder shows until the
            // image arrives.
            val loader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context)
                .data(item.imageUrl)
                .target(this)
                .placeholder(R.drawable.drawable_picture_placeholder)
                .build()
            loader.enqueue(request)
        }
        holder.binding.textTitle.text = item.title
        holder.binding.textPrice.text = getFormattedPrice(item.price)

        // The listener is read when the tap happens, so a listener set after binding still
        // applies.
        holder.binding.root.setOnClickListener {
            onItemClickListener?.let {
                it(item)
            }
        }
    }

    /**
     * Groups digits in US style, so 1234567 becomes "1,234,567". On the caught exception it
     * returns null, which leaves the price text empty.
     */
    fun getFormattedPrice(price: Long): String? {
        return try {
            NumberFormat.getNumberInstance(Locale.US).format(price)
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Any view type outside the two enum ordinals gets an empty plain View holder, which
     * onBindViewHolder skips.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ItemViewType.LOADING.ordinal) {
            RecyclerLoadMoreViewHolder(parent.context)
        } else if (viewType == ItemViewType.NORMAL.ordinal) {
            // Passing false inflates the row without attaching it, so the RecyclerView can add it
            // itself.
            val binding = StoryVendorProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ProductsViewHolder(binding)
        } else {
            object : RecyclerView.ViewHolder(View(parent.context)) {}
        }
    }

    /**
     * Replaces any previous listener, because only one is kept.
     */
    fun setOnItemClickListener(listener: ((Product) -> Unit)) {
        this.onItemClickListener = listener
    }
}
