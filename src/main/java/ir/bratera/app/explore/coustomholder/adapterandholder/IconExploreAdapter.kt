/*
 * Shows at most three Icon entries as narrow cells in a RecyclerView, and each cell is bound by
 * IconRowHolder. Cells take a fixed share of the full screen width, taken from the system display
 * metrics.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.databinding.HomeItemIconBinding
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.explore.model.view.Icon

class IconExploreAdapter(
    private val icons: List<Icon>,
    private val listener: ExploreListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val screenWith = Resources.getSystem().displayMetrics.widthPixels
    override fun getItemCount(): Int {
        // Caps the row at three cells: five icons give 3 cells and two icons give 2, and icons
        // after the third are never bound.
        return if (icons.size <= 3) icons.size else 3
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as IconRowHolder).bind(icons[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            HomeItemIconBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // change card width
        val params = binding.root.layoutParams
        // The cell is 22% of the screen width: 1080 px gives 237 px after the fraction is
        // truncated.
        params.width = (screenWith * 0.22).toInt()
        binding.root.layoutParams = params
        // The listener is asserted non-null here, so an adapter built with a null listener throws
        // when its first cell is created.
        return IconRowHolder(binding, listener!!)
    }
}
