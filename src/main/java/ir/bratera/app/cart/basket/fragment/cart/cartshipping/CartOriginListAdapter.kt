/*
 * Shows one row per shipping origin in a RecyclerView: onCreateViewHolder inflates an
 * ItemOriginBinding row, and onBindViewHolder passes the origin at that position, together with
 * the size of the whole list, to CartOriginListViewHolder, which fills in the parcel details.
 */
package ir.bratera.app.cart.basket.fragment.cart.cartshipping

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.common.utils.other.model.Origin
import ir.bratera.app.databinding.ItemOriginBinding

@StabilityInferred(parameters = 0)
class CartOriginListAdapter(private var origins: ArrayList<Origin>) :
    RecyclerView.Adapter<CartOriginListViewHolder>() {
    override fun getItemCount(): Int {
        return origins.size
    }

    /**
     * Replaces only the backing list and sends no change notification, so the caller has to notify
     * the adapter before rows redraw.
     */
    fun setOrigins(origins: ArrayList<Origin>) {
        this.origins = origins
    }

    override fun onBindViewHolder(holder: CartOriginListViewHolder, position: Int) {
        val origin = origins[position]
        holder.bind(origin, origins.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartOriginListViewHolder {
        val binding =
            ItemOriginBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CartOriginListViewHolder(binding)
    }
}
