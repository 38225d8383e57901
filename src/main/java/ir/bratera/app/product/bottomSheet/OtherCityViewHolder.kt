/*
 * Binds a city name to a row and hides its text view when the name is empty.
 */
package ir.bratera.app.product.bottomSheet

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.ItemOtherCityBinding

@StabilityInferred(parameters = 0)
class OtherCityViewHolder(private val binding: ItemOtherCityBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(cityName: String) {
        // visible() is needed because a recycled holder may still be gone from an earlier empty
        // name.
        if (cityName.isNotEmpty()) {
            binding.txtCitiies.visible()
            binding.txtCitiies.text = cityName
        } else {
            binding.txtCitiies.gone()
        }
    }

}
