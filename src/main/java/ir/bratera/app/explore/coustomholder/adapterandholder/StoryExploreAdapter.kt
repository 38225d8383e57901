/*
 * Shows a list of Story objects as story rows in a RecyclerView, each row sized to a fixed share
 * of the screen width. onCreateViewHolder inflates the row, sets its width and wraps it in a
 * StoryRowHolder with the listener. onBindViewHolder passes the whole list to the holder, which
 * picks its own entry by adapter position.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.databinding.HomeItemStoryBinding
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.explore.model.view.Story
import java.util.ArrayList

class StoryExploreAdapter(
    private val storyArray: ArrayList<Story>,
    private val listener: ExploreListener?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read once per adapter from the system display metrics rather than from the parent view, so
     * row width does not follow the RecyclerView's own width.
     */
    private val screenWith = Resources.getSystem().displayMetrics.widthPixels


    override fun getItemCount(): Int {
        return storyArray.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StoryRowHolder).bind(storyArray)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HomeItemStoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Each story item takes 18% of the screen width
        val layoutParams = binding.root.layoutParams as ViewGroup.LayoutParams
        // For example, a 1080 px wide screen gives 194.4, which toInt truncates to 194 px.
        layoutParams.width = (screenWith * 0.18).toInt()
        binding.root.layoutParams = layoutParams

        // The holder takes a non-null listener, so one must be supplied before the first row is
        // created or the `!!` throws a NullPointerException.
        return StoryRowHolder(
            binding,
            listener!!
        )
    }


}
