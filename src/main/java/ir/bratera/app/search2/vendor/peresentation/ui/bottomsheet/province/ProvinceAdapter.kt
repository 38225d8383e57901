/*
 * Adapter for the province picker. Each row shows a province title, and tapping the title passes
 * that province to the callback given at construction. onCreateViewHolder hands the callback to
 * every ViewHolder, and onBindViewHolder binds the item at each position as a Province.
 */
package ir.bratera.app.search2.vendor.peresentation.ui.bottomsheet.province

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.utils.other.model.Province
import ir.bratera.app.databinding.ItemSimpleProvinceBinding

@StabilityInferred(parameters = 0)
class ProvinceAdapter(
    private val onChangeListener: (province: Province) -> Unit
) : BaseAdapter() {
    class ViewHolder(
        private val binding: ItemSimpleProvinceBinding,
        private val onChangeListener: (province: Province) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is set again on every bind, so a recycled row reports the province it
         * now shows and not an earlier one.
         */
        fun bind(province: Province) {
            binding.apply {
                txtProvince.text = province.title
                txtProvince.setOnClickListener {
                    onChangeListener.invoke(province)
                }
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only this adapter's ViewHolder is bound. Every item must be a Province, or the cast
        // throws.
        when (holder) {
            is ViewHolder -> holder.bind(getItem(position) as Province)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemSimpleProvinceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ), onChangeListener
        )
    }
}
