/*
 * An adapter for a horizontal list of video cards. Each card is a `NewVideoExploreHolder` that
 * receives the shared listener. Whenever a card attaches to the window, the player held in
 * `NewExploreAdapter.currentPlayer` is paused, and that card is recorded in `holder`.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.databinding.ExploreVideoLayoutBinding
import ir.bratera.app.explore.adapter.NewExploreAdapter
import ir.bratera.app.explore.callback.NewExploreListener
import ir.bratera.app.explore.model.explore.VideoModel

@StabilityInferred(parameters = 0)
class NewHorizontalVideoListAdapter(
    private val listener: NewExploreListener,
    private val items: List<VideoModel>,
    ) :
    RecyclerView.Adapter<NewVideoExploreHolder>() {
    /**
     * Holds the most recently created or attached holder. It is overwritten on both events, so it
     * does not track which card is centred.
     */
    var holder: NewVideoExploreHolder? = null
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: NewVideoExploreHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewVideoExploreHolder {
        val view =
            ExploreVideoLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        this.holder =NewVideoExploreHolder(view, listener)
        return holder!!
    }

    override fun onViewAttachedToWindow(holder: NewVideoExploreHolder) {
        super.onViewAttachedToWindow(holder)
        // Setting `playWhenReady` to false pauses the shared player whenever a new card scrolls
        // into view.
        NewExploreAdapter.currentPlayer?.playWhenReady=false
       this.holder=holder
    }
}
