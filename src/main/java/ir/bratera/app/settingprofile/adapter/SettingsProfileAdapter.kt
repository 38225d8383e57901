/*
 * Shows a list of provinces in a RecyclerView and tracks which one is selected through each
 * Province's own isSelected flag. Each view holder gets the adapter itself as its click callback.
 * On a click, the adapter clears every flag and then forwards the province to the outer callback.
 */
package ir.bratera.app.settingprofile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.utils.other.model.Province
import ir.bratera.app.databinding.ItemProvinceListBinding
import ir.bratera.app.settingprofile.callback.SettingsProfileCallBack
import ir.bratera.app.settingprofile.viewholder.SettingsProfileViewHolder

class SettingsProfileAdapter(
    var callback: SettingsProfileCallBack
) : RecyclerView.Adapter<SettingsProfileViewHolder>(), SettingsProfileCallBack {

    var provinces: List<Province>? = null
        set(value) {
            field = value
            notifyItemInserted(0)
        }

    /**
     * Sets every held province to unselected and redraws all rows. When provinces is null, no
     * flags change.
     */
    private fun setAllIsCheckedFalse() {
        this.provinces?.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return provinces?.size ?: 0
    }

    /**
     * Clears all selections before passing the province on, so the outer callback receives it with
     * every flag reset.
     */
    override fun onProvinceClick(province: Province) {
        setAllIsCheckedFalse()
        callback.onProvinceClick(province)
    }

    /**
     * Marks each province whose id equals the given id widened to Long, so 7 matches 7L. Other
     * flags are left as they are.
     */
    fun selectItem(id: Int) {
        this.provinces?.forEach {
            if (it.id == id.toLong()) it.isSelected = true
        }
        notifyDataSetChanged()
    }

    fun updateList(list: List<Province>?) {
        this.provinces = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SettingsProfileViewHolder, position: Int) {
        holder.bind(provinces!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsProfileViewHolder {
        val binding = ItemProvinceListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Passing this makes clicks from the holder arrive at onProvinceClick here.
        return SettingsProfileViewHolder(binding, this)
    }
}
