/*
 * Shows either a hint text or a tag for one province, switching which of the two views is shown.
 */
package com.bratera.app.citySelection.presentation.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.citySelection.domain.ProvinceModel
import com.bratera.app.feature_cityselection.databinding.TagViewholderBinding
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.invisible
import com.bratera.app.uikit.extension.visible

class TagViewHolder(val binding: TagViewholderBinding) : RecyclerView.ViewHolder(binding.root) {
    fun showHint() {
        // Hides the tag with invisible here, while showTag hides the hint with gone.
        binding.tag.invisible()
        binding.txtHint.visible()
    }

    fun showTag(
        province: ProvinceModel,
        callBack: () -> Unit
    ) {
        binding.tag.visible()
        binding.tag.setText(province.title)
        // The callback takes no argument, so the caller must capture the province itself.
        binding.tag.setOnListener { callBack() }
        binding.txtHint.gone()
    }
}
