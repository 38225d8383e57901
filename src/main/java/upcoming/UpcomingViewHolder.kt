package upcoming

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.databinding.ItemBazarGarmiTabProductBinding

/** A product of a bazar garmi tab whose event has not begun; its tab adapter binds nothing into it. */
class UpcomingViewHolder(binding: ItemBazarGarmiTabProductBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): UpcomingViewHolder =
            UpcomingViewHolder(ItemBazarGarmiTabProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
