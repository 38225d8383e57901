/*
 * Binds the feed's header row, and its only per-bind work is setting the row's outer margins. Both
 * view models come from a ViewModelProvider scoped to baseFragment, so they are the same instances
 * the fragment hands out elsewhere.
 */
package ir.bratera.app.feed.holder.header

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.databinding.HeaderFeedBinding
import listener.FeedMoreListener
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.setMargins
import ir.bratera.app.user.data.UserViewModel
import ir.bratera.app.tracker.olddata.TrackersViewModel

class HeaderViewHolder(
    val view: HeaderFeedBinding,
    private val baseFragment: BaseFragment,
    private var listener: FeedMoreListener
) : RecyclerView.ViewHolder(view.root) {
    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(baseFragment).get(UserViewModel::class.java)
    }

    private val trackersViewModel: TrackersViewModel by lazy {
        ViewModelProvider(baseFragment).get(TrackersViewModel::class.java)
    }

    fun bind() {
        // The bottom margin is zero while the other sides get 20, so the header has no gap below
        // it.
        view
            .root
            .setMargins(
                20,
                20,
                20,
                0
            )
    }
}
