/*
 * Shows a horizontal slider of video cards. Each card is sized to 80% of the screen width with a
 * 12dp right margin and shows a thumbnail, duration and a two-line description. A "more" label is
 * shown only when that description is cut off. Tapping a card hands its HorizontalVideo to the
 * listener.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder

import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.base.BaseFragment
import com.bratera.app.uikit.extension.invisible
import ir.bratera.app.common.extension.setMargin
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.VideoSlideItemExploreBinding
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.explore.model.view.HorizontalVideo

class HorizontalVideoSlideDataAdapter(
    private val listener: ExploreListener,
    private val baseFragment: BaseFragment,
    private val items: List<HorizontalVideo>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This is an unchecked cast, which works because onCreateViewHolder only ever returns
        // HorizontalVideoSlideDataViewHolder.
        val item: HorizontalVideoSlideDataViewHolder = holder as HorizontalVideoSlideDataViewHolder
        item.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = VideoSlideItemExploreBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )


        // changeScreenSize runs next and overwrites this width with 80% of the display width, so
        // the parent-based value never remains.
        binding.root.layoutParams.width = (parent.width * 0.8).toInt()
        changeScreenSize(binding.root,0.8)

        return HorizontalVideoSlideDataViewHolder(binding, listener)
    }

    private fun changeScreenSize(view: View, portion: Double) {
        // Display width in pixels from the fragment's resources. For example, 1080 px with a
        // portion of 0.8 gives a card width of 864.
        val hmm = baseFragment.resources.displayMetrics.widthPixels
        val parms = view.layoutParams
        parms.width = (hmm * portion).toInt()
        // 12dp is converted to pixels, which is 24 px at density 2.0, and passed to setMargin as
        // the right-hand spacing between cards.
        view.setMargin(
            right = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                view.resources.displayMetrics
            ).toInt()
        )
        // Assigning the params back is what makes the view pick up the new width.
        view.layoutParams = parms
    }

    class HorizontalVideoSlideDataViewHolder(
        private val binding: VideoSlideItemExploreBinding,
        private val listener: ExploreListener
    ) : RecyclerView.ViewHolder(binding.root) {

        // Shows the "more" label only when the description's last line is ellipsized.
        private fun addContinueToDescriptionIfOverFlow(
            description: TextView,
            more: TextView
        ) {
            // The check is posted so it runs after layout, when the TextView has a Layout and the
            // text set later in bind has been measured.
            itemView.post {
                // If no layout exists yet, neither label state is changed.
                description.layout?.let {
                    var lines = it.lineCount
                    if (lines > 0) {
                        // The ellipsis count on the last line is greater than zero only when END
                        // truncation cut the text at maxLines.
                        val ellipsisCount = it.getEllipsisCount(lines - 1)
                        if (ellipsisCount > 0) {
                            more.visible()
                            return@post
                        }
                    }
                    // invisible rather than gone keeps the label's space, so the card height does
                    // not change between items.
                    more.invisible()
                }
            }
        }

        fun bind(item: HorizontalVideo) {
            binding.apply {
                GlideHelper.imageNormal(item.metaData.thumbnail, imgThumbnail, false)
                // maxLines and ellipsize are set before the posted check, so the check measures
                // the two-line limit with END truncation applied.
                description.maxLines = 2
                description.ellipsize = TextUtils.TruncateAt.END
                addContinueToDescriptionIfOverFlow(description, more)
                description.text = item.metaData.description
                txtTime.text = item.metaData.length

                root.setOnClickListener {
                    listener.onHorizontalVideoClicked(item)
                }
            }
        }
    }



}
