/*
 * An adapter for the horizontal video slider. Each `NewVideoSliderExploreHolder` receives the
 * `playbackChange` callback so it can report play and pause changes back to the owner. Attaching a
 * slide pauses the player held in `NewExploreAdapter.currentPlayer`, and that slide is recorded in
 * `holder`.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.databinding.ItemExploreVideoSliderLayoutBinding
import ir.bratera.app.explore.adapter.NewExploreAdapter
import ir.bratera.app.explore.model.explore.SliderVideoModel

@StabilityInferred(parameters = 0)
class NewHorizontalVideoSliderAdapter (
    private val items: List<SliderVideoModel>,
    private val playbackChange: (isPlay: Boolean) -> Unit,
    ) :
    RecyclerView.Adapter<NewVideoSliderExploreHolder>() {
    /**
     * Replaced on each holder creation and each attach, so it points at the last slide that came
     * through either event.
     */
    var holder: NewVideoSliderExploreHolder? = null
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: NewVideoSliderExploreHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewVideoSliderExploreHolder {
        val view =
            ItemExploreVideoSliderLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        this.holder=NewVideoSliderExploreHolder(view, playbackChange)
        return  holder!!
    }

    override fun onViewAttachedToWindow(holder: NewVideoSliderExploreHolder) {
        super.onViewAttachedToWindow(holder)
        // This pause runs after the super call and before `holder` is updated, each time any slide
        // attaches.
        NewExploreAdapter.currentPlayer?.playWhenReady=false
        this.holder=holder
    }
}
