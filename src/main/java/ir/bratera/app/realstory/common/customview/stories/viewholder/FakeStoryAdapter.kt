/*
 * Adapter that always shows ten placeholder story items with no data, each sized to a fixed
 * fraction of the screen width and drawn by StoryRowHolder.
 */
package ir.bratera.app.realstory.common.customview.stories.viewholder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.databinding.ItemRealStoryBinding

class FakeStoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Width of the whole device display in pixels, read from system resources rather than from the
     * parent view.
     */
    private val screenWith = Resources.getSystem().displayMetrics.widthPixels

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StoryRowHolder).bind()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding =
            ItemRealStoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val layoutParams = binding.root.layoutParams.apply {
            // About 15% of the screen width, e.g. 1080 px gives 161 px per item after truncation.
            width = (screenWith * (0.1495)).toInt()
        }
        binding.root.layoutParams = layoutParams
        return StoryRowHolder(binding)
    }

    override fun getItemCount(): Int {
        return 10
    }
}
