/*
 * A toolbar basket icon whose count badge is kept in sync through local broadcasts.
 * updateCartCount broadcasts a new count, and every registered instance shows it and saves it in
 * the shared companion count. New instances show that saved count when they are created.
 */
package ir.bratera.app.main.navigation.toolbar

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.ToolbarBasketBinding

class ToolbarBasket @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    var binding: ToolbarBasketBinding = DataBindingUtil.inflate<ViewDataBinding>(
        LayoutInflater.from(context),
        R.layout.toolbar_basket,
        this,
        true
    ) as ToolbarBasketBinding

    private val updateCountBroadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            val bundle = intent?.extras

            when (action) {
                TOOLBAR_MESSAGE_COUNT_KEY -> {
                    if (bundle != null) {
                        // Bundle.getInt returns 0 for a missing extra, which hides the badge.
                        setCartCount(bundle.getInt(TOOLBAR_MESSAGE_COUNT))
                        count = bundle.getInt(TOOLBAR_MESSAGE_COUNT)
                    }
                }
            }
        }
    }

    init {
        // Shows the last count received by any instance, so a newly created toolbar is already up
        // to date.
        setCartCount(count)

        LocalBroadcastManager.getInstance(context).registerReceiver(
            updateCountBroadCastReceiver, IntentFilter(TOOLBAR_MESSAGE_COUNT_KEY)
        )
    }

    /**
     * The receiver stays registered with the app-wide LocalBroadcastManager until the owner calls
     * this.
     */
    fun unregisterToolbarBasketReceiver() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(updateCountBroadCastReceiver)
    }

    fun setCartCount(count: Int) {
        // Zero or negative hides the badge; 3 shows "3".
        if (count > 0) {
            binding.toolbarBasketCountTextview.visible()
            binding.toolbarBasketCountTextview.text = "$count"
        } else {
            binding.toolbarBasketCountTextview.gone()
        }
    }

    /**
     * Reaches every registered ToolbarBasket, including this one, which updates through its own
     * receiver.
     */
    fun updateCartCount(context: Context, count: Int) {
        val intent = Intent(TOOLBAR_MESSAGE_COUNT_KEY)
        intent.putExtra(TOOLBAR_MESSAGE_COUNT, count)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    companion object {
        /**
         * Shared by all instances and only written by the receiver.
         */
        var count = 0
        const val TOOLBAR_MESSAGE_COUNT_KEY ="toolbarMessageCountKey"
        const val TOOLBAR_MESSAGE_COUNT="toolbarMessageCount"
    }
}
