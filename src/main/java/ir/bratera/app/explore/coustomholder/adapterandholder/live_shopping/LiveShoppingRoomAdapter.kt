/*
 * Lists live-shopping rooms. addItems swaps in the whole list and refreshes every row, and the
 * count and binding both read that list. Each new row view is sized to 35% of the screen width
 * before being wrapped in a room holder that gets the listener.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder.live_shopping

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.databinding.RowLiveShoppingBinding
import ir.bratera.app.explore.callback.ExploreListener

class LiveShoppingRoomAdapter(private val listener: ExploreListener) :RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var rooms : List<LiveShoppingRoomUIModel> = emptyList()


    fun addItems(rooms : List<LiveShoppingRoomUIModel>){
        this.rooms =rooms
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
      return rooms.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LiveShoppingRoomViewHolder).bind(rooms[position])
    }

    /**
     * Read once per adapter from system resources, as pixels of the whole display. Example: 1080 *
     * 0.35 = 378.0, so each row is 378 pixels wide.
     */
    private val  screenWith = Resources.getSystem().displayMetrics.widthPixels

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        
       val binding =  RowLiveShoppingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // These layout params exist because the view was inflated against its parent without
        // attaching it.
        val layoutParams  = binding.root.layoutParams

        layoutParams.width = (screenWith *ScreenWidthCoefficient).toInt()

        binding.root.layoutParams =layoutParams

        return LiveShoppingRoomViewHolder(binding,listener)
    }

    companion object{
        private const val ScreenWidthCoefficient = .35
    }
}
