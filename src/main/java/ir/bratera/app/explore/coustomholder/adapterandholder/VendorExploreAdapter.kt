/*
 * Shows a fixed list of vendors as cards that are each 45% of the screen wide, with
 * VendorViewHolder doing the binding. The fragment is read only at construction, to measure the
 * display through its activity.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.cart.basket.model.Vendor
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.getDisplayDimens
import ir.bratera.app.databinding.HomeItemVendorBinding
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.explore.model.explore.ItemUI

class VendorExploreAdapter(
    private val vendors: List<Vendor>,
    baseFrg: BaseFragment,
    private val listener: ExploreListener?,
    ui: ItemUI?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @SuppressLint("UseRequireInsteadOfGet")
    private val screenWith: Int = baseFrg.activity?.getDisplayDimens()?.x!!

    override fun getItemCount(): Int = vendors.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VendorViewHolder).bind(vendors[position], 0)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = HomeItemVendorBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        // Each item takes a fixed fraction of the screen width
        binding.root.apply {
            this.layoutParams = this.layoutParams.apply {
                // Example: on a 1080-pixel display each card is 486 pixels wide.
                width = (screenWith * 0.45).toInt()
            }
        }
        return VendorViewHolder(binding, listener)
    }
}
