/*
 * Turns credit explore items into vertical buttons, taking items from BaseAdapter's own storage
 * instead of keeping a list of its own. onCreateViewHolder inflates a button view and gives it the
 * listener. onBindViewHolder fetches the item at the position and binds it.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.databinding.CreditVerticalButtonBinding
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.explore.model.CreditExploreModelItem

class VerticalButtonExploreAdapter(
    private val listener: ExploreListener?,
) : BaseAdapter() {


    /**
     * Every item held by the base adapter must be a CreditExploreModelItem, or this cast throws a
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VerticalButtonRowHolder).bind(getItem(position) as CreditExploreModelItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CreditVerticalButtonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VerticalButtonRowHolder(
            binding,
            listener
        )
    }
}
