/*
 * Shows HorizontalVideo items as fixed-width video cards in a RecyclerView and reports a tap on a
 * card to ExploreListener.onHorizontalVideoClicked. onCreateViewHolder sizes each card from the
 * hosting fragment's screen width through changeScreenSize, which also adds a right margin. The
 * nested holder's bind fills in the text and thumbnail for each item.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.setMargin
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.VideoListItemExploreBinding
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.explore.model.view.HorizontalVideo

class HorizontalVideoListDataAdapter(
    private val listener: ExploreListener,
    private val baseFragment: BaseFragment,
    private val items : List<HorizontalVideo>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The width is a fraction of the fragment's display width, not of the parent's width: at 1080
     * px and 0.8 the card is 864 px. The 12 dp right margin is converted to pixels for the current
     * density, so it is 24 px at density 2.
     */
    private fun changeScreenSize(view: View, screenPercentageDouble: Double) {
        val dm = baseFragment.resources.displayMetrics
        val params: ViewGroup.LayoutParams = view.layoutParams
        val screenWidth = dm.widthPixels
        params.width = (screenWidth * screenPercentageDouble).toInt()
        view.setMargin(
            right = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, TO_RIGHT_MARGIN, view.resources.displayMetrics)
                .toInt()
        )
        view.layoutParams = params
    }

    companion object {
        private const val TO_RIGHT_MARGIN = 12F
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HorizontalVideoListDataAdapter.HorizontalVideoListDataViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = VideoListItemExploreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.layoutParams.width = (parent.width * 0.8).toInt()
        changeScreenSize(binding.root, 0.8)
        return HorizontalVideoListDataViewHolder(binding, listener)
    }

    class HorizontalVideoListDataViewHolder(
        private val binding: VideoListItemExploreBinding,
        private val listener: ExploreListener,
    ) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: HorizontalVideo) {
            // The description and length are shown exactly as given in the item's metadata, with
            // no formatting.
            binding.description.text = item.metaData.description
            binding.txtTime.text = item.metaData.length
            GlideHelper.imageNormal(item.metaData.thumbnail, binding.imgThumbnail, withCrossFade = false)
            // The listener is attached to rootLayout, and the whole item is handed to the listener
            // so it can read any of its fields.
            binding.rootLayout.setOnClickListener { listener.onHorizontalVideoClicked(item) }
        }
    }
}
