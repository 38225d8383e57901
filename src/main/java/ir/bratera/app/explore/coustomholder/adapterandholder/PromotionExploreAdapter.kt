/*
 * RecyclerView adapter that renders each Promotion, in list order, with a PromotionHolder and
 * always passes fromHome = true. Item clicks go to the given ExploreListener.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.databinding.ItemExplorePromotionBinding
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.explore.model.view.Promotion

class PromotionExploreAdapter(
    private val promotions: List<Promotion>,
    private val listener: ExploreListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val screenWith = Resources.getSystem().displayMetrics.widthPixels
    override fun getItemCount(): Int {
        return promotions.size

    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates PromotionHolder instances.
        val holder= viewHolder as PromotionHolder
        holder.bind(promotions[position],true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemExplorePromotionBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        // A non-null listener is required here: with a null listener, creating the first holder
        // throws.
        return PromotionHolder(binding, listener!!)
    }

}
