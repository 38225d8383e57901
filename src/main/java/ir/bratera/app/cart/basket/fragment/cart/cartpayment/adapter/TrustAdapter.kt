/*
 * Shows trust-in-cart items from remote config in a RecyclerView, each card inflated through view
 * binding and sized to a fraction of the screen width. View creation sets the card's size and
 * spacing, and binding only hands the item to TrustViewHolder.
 */
package ir.bratera.app.cart.basket.fragment.cart.cartpayment.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.cart.basket.fragment.cart.cartpayment.viewholder.TrustViewHolder
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.extension.setMargin
import ir.bratera.app.databinding.ItemTrustInCartLayoutBinding
import ir.bratera.app.remotconfig.model.items.TrustConfigCartItem

class TrustAdapter(private val resources: Resources) : BaseAdapter() {

    private fun changeScreenSize(view: View, size: Double) {
        // The width is a share of the whole display, not of the parent: on a 1080 px wide screen
        // with size 0.8 the card is 864 px.
        val newWidth =
            (resources.displayMetrics.widthPixels * size).toInt()
        val layoutParams = view.layoutParams
        layoutParams.width = newWidth

        // Converts 12 dp to pixels for the current density, giving 36 px at density 3.
        val margin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            12f,
            view.resources.displayMetrics
        ).toInt()

        // Only the third margin is set; the others keep their defaults
        view.setMargin(right = margin)
        view.layoutParams = layoutParams
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TrustViewHolder).bind(getItem(position) as TrustConfigCartItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemTrustInCartLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        binding.root.layoutParams.width = (parent.width * 0.8).toInt()
        // This runs after the parent-based width is set, so the screen-based width from
        // changeScreenSize is the one that stays.
        changeScreenSize(binding.root, 0.8)
        return TrustViewHolder(binding)
    }
}
