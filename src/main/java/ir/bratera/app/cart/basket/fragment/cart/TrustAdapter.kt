/*
 * Shows trust items as horizontal cards in a RecyclerView, each sized to a fraction of the screen
 * width. BaseAdapter holds the items and serves them through getItem. onCreateViewHolder inflates
 * and sizes each card once per holder. onBindViewHolder passes the item at a position to
 * TrustViewHolder.bind.
 */
package ir.bratera.app.cart.basket.fragment.cart

import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.extension.setMargin
import ir.bratera.app.databinding.ItemTrustInCartLayoutBinding
import ir.bratera.app.remotconfig.model.items.TrustConfigCartItem

class TrustAdapter(
    private val resources: Resources
) : BaseAdapter() {

    /**
     * Width is size times the screen width in pixels, e.g. 0.8 on a 1080 px screen gives 864 px.
     * The 12 dp end margin is converted to pixels by the screen density.
     */
    private fun changeScreenSize(view: View, size: Double) {
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        val width: Int = displayMetrics.widthPixels
        val params = view.layoutParams
        params.width = (width * size).toInt()

        val marginInPx: Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            12f,
            view.resources.displayMetrics
        ).toInt()

        view.setMargin(end = marginInPx)
        view.layoutParams = params
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemTrustInCartLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        binding.root.layoutParams.width = (parent.width * 0.8).toInt()
        changeScreenSize(binding.root, 0.8)

        return TrustViewHolder(binding)
    }

    /**
     * Both casts throw ClassCastException if the adapter holds anything other than
     * TrustConfigCartItem or creates another holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TrustViewHolder).bind(getItem(position) as TrustConfigCartItem)
    }


}
