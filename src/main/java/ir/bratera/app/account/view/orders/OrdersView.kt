/*
 * A layout that inflates the account orders view into itself and forwards taps on its inner
 * constraint layout to an AccountOrderItemClickListener. Each constructor calls init, which
 * inflates and attaches the binding and registers the click handler. The listener is supplied
 * later through setOnItemClickListener, and taps that happen before then do nothing.
 */
package ir.bratera.app.account.view.orders

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import ir.bratera.app.R
import ir.bratera.app.databinding.FragmentAccountOrdersViewBinding

class OrdersView : ConstraintLayout {
    private var view: View? = null
    private var binding: FragmentAccountOrdersViewBinding? = null
    private var itemClickListener: AccountOrderItemClickListener? = null

    constructor(context: Context) : super(context) {
        init()
    }

    private fun init() {
        // Passing true attaches the inflated layout as a child of this view, so nothing else has
        // to add it.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_account_orders_view,
            this,
            true
        )
        view = binding?.root
        binding?.fragmentAccountOrderConstrainlayout?.setOnClickListener { view ->
            if (itemClickListener != null) {
                itemClickListener!!.onOrdersClicked()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Replaces any earlier listener, and because the click handler reads the field at tap time, a
     * listener set after init still receives taps.
     */
    fun setOnItemClickListener(itemClickListener: AccountOrderItemClickListener) {
        this.itemClickListener = itemClickListener
    }
}
