/*
 * Shows a profile-completion card in the feed as a nested list. bind hands the card's items to a
 * CompleteProfileAdapter and attaches that adapter to the inner RecyclerView. The adapter is
 * created once per holder and reused, so each later bind replaces its items instead of building a
 * new adapter.
 */
package ir.bratera.app.feed.holder.compelete

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import completeprofileadapter.CompleteProfileAdapter
import completeprofilemodel.CompleteProfile
import ir.bratera.app.databinding.CompleteProfileFeedBinding
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.setMargins
import ir.bratera.app.common.extension.setupLayoutManager

class CompleteProfileFeedViewHolder(
    private val view: CompleteProfileFeedBinding,
    private val baseFragment: BaseFragment,
    private var fContext: Context
) :
    RecyclerView.ViewHolder(view.root) {
    private val completeAdapter: CompleteProfileAdapter by lazy {
        CompleteProfileAdapter(baseFragment)
    }

    fun bind(completeProfile: CompleteProfile) {
        // Items are set before the adapter is attached, so the list already has its data when the
        // RecyclerView first asks for rows.
        completeAdapter.setItems(completeProfile.items)
        view
            .recyclerView
            .apply {
                setMargins(
                    20,
                    20,
                    20,
                    20
                )
                setupLayoutManager(fContext)
                adapter = completeAdapter
            }
    }
}
