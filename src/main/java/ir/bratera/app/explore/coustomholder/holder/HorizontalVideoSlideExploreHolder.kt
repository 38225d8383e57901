/*
 * Shows one explore item as a horizontal slide of videos inside a RecyclerView row. create
 * inflates the binding and builds the holder. bind gives the inner recycler a fresh
 * HorizontalVideoSlideDataAdapter built from the item's content, the listener and the fragment.
 */
package ir.bratera.app.explore.coustomholder.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.databinding.HorizontalVideoSlideExploreBinding
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.explore.coustomholder.adapterandholder.HorizontalVideoSlideDataAdapter
import ir.bratera.app.explore.model.explore.ExploreItem
import ir.bratera.app.explore.model.view.HorizontalVideo

@StabilityInferred(parameters = 0)
class HorizontalVideoSlideExploreHolder constructor(
    private val binding: HorizontalVideoSlideExploreBinding,
    private val listener: ExploreListener,
    private val baseFragment: BaseFragment
) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {


        fun create(
            parent: ViewGroup,
            exploreListener: ExploreListener,
            baseFragment: BaseFragment

        ): HorizontalVideoSlideExploreHolder {

            // attachToRoot is false because the outer RecyclerView attaches the row view itself.
            val binding = HorizontalVideoSlideExploreBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)
            return HorizontalVideoSlideExploreHolder(binding, exploreListener, baseFragment)
        }
    }
    /**
     * A null item changes nothing, so the inner recycler keeps whatever adapter it already had.
     */
    fun bind(item: ExploreItem?) {

        // Binds only a non-null item whose content is null or non-empty. An item with empty
        // content clears the adapter a recycled holder still had.
        if(  item != null  &&  (item.content == null || (item.content != null &&  item.content?.size!=0))){

            // Null content becomes an empty list; non-null content must already be an ArrayList or
            // the cast throws.
            val list = (item.content ?: ArrayList<HorizontalVideo>()) as ArrayList<HorizontalVideo>

            // Each bind replaces the previous adapter with a new one instead of updating it.
            val adapter = HorizontalVideoSlideDataAdapter(listener, baseFragment ,list)
            binding.recycler.adapter = adapter

        } else if (item != null) {
            binding.recycler.adapter = null
        }



    }


}
