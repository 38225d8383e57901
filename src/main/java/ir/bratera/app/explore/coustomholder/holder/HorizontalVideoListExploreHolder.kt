/*
 * Binds one explore row that holds a title, a description and a nested horizontal list of videos.
 * The create factory inflates the row layout and passes the shared listener and fragment through.
 * bind then either clears the row or gives its content list to a new
 * HorizontalVideoListDataAdapter.
 */
package ir.bratera.app.explore.coustomholder.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.databinding.HorizontalVideoListExploreBinding
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.explore.coustomholder.adapterandholder.HorizontalVideoListDataAdapter
import ir.bratera.app.explore.model.explore.ExploreItem
import ir.bratera.app.explore.model.view.HorizontalVideo

class HorizontalVideoListExploreHolder(
    private val view: HorizontalVideoListExploreBinding,
    private val listener: ExploreListener,
    private val baseFragment: BaseFragment
) : RecyclerView.ViewHolder(view.root) {
    fun bind(item: ExploreItem?) {
        // A null item skips the whole block, so the views keep whatever an earlier bind put in
        // them.
        item?.let { model ->
            if (model.content.isNullOrEmpty()) {
                // Holders are reused, so an empty or null content list blanks both texts and
                // detaches the nested adapter. This keeps an earlier row's videos off screen.
                view.title.text = ""
                view.description.text = ""
                view.recycler.adapter = null
                return
            }
            view.title.text = model.title
            view.description.text = model.desc
            // The cast requires content to be an ArrayList, and any other list type throws here.
            val dataList = (model.content as ArrayList<HorizontalVideo>)
            val adapter =
                HorizontalVideoListDataAdapter(listener, baseFragment, dataList)
            view.recycler.adapter = adapter
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            exploreListener: ExploreListener,
            baseFragment: BaseFragment
        ): HorizontalVideoListExploreHolder {
            val view = HorizontalVideoListExploreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HorizontalVideoListExploreHolder(view, exploreListener, baseFragment)
        }
    }
}
