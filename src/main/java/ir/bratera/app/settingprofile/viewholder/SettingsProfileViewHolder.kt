/*
 * Binds one province row in a RecyclerView list, checking its radio button from the province's
 * selection flag and labelling it with the parent and own titles; a click on the row reports an
 * unselected province to the callback before marking it selected.
 */
package ir.bratera.app.settingprofile.viewholder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.utils.other.model.Province
import ir.bratera.app.databinding.ItemProvinceListBinding
import ir.bratera.app.settingprofile.callback.SettingsProfileCallBack

@StabilityInferred(parameters = 0)
class SettingsProfileViewHolder(
    var view: ItemProvinceListBinding,
    var callback: SettingsProfileCallBack,
) : RecyclerView.ViewHolder(view.root) {

    fun bind(province: Province) {
        view.itemProvinceRadioButton.isChecked = province.isSelected
        val town = "${province.parentTitle} - ${province.title}"
        view.itemProvinceRadioButton.text = town

        view.itemProvinceMainLayout.setOnClickListener {
            // A province that is already selected is ignored, so repeated clicks don't call the
            // callback again; this method never clears other provinces' flags.
            if (!province.isSelected) {
                callback.onProvinceClick(province)
                province.isSelected = true
            }

        }
    }
}
