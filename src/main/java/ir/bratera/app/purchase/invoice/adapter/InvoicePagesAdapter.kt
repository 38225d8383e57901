/*
 * Supplies four ViewPager2 pages of InvoiceFragment, one per invoice status, with a matching title
 * and custom tab view for each position. createFragment and getPageTitle must list the statuses in
 * the same order, or a tab would label the wrong page.
 */
package ir.bratera.app.purchase.invoice.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ir.bratera.app.R
import ir.bratera.app.purchase.invoice.InvoiceFragment

@StabilityInferred(parameters = 0)
class InvoicePagesAdapter(private val mContext: Context, fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        // Positions run from 0 to 3, and the else branches below handle position 3.
        return 4
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> InvoiceFragment.newInstance(InvoiceFragment.TYPE.NOT_PAID)
            1 -> InvoiceFragment.newInstance(InvoiceFragment.TYPE.CANCELED)
            2 -> InvoiceFragment.newInstance(InvoiceFragment.TYPE.COMPLETED)
            else -> InvoiceFragment.newInstance(InvoiceFragment.TYPE.PROCESSING)
        }
    }

    /**
     * Titles come from mContext resources, while getTabView inflates with its own context
     * argument.
     */
    fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> mContext.resources.getString(R.string.not_paid_invoices)
            1 -> mContext.resources.getString(R.string.canceled)
            2 -> mContext.resources.getString(R.string.completed)
            else -> mContext.resources.getString(R.string.processing)
        }
    }

    fun getTabView(position: Int, context: Context): View {
        // The tab view is inflated without a parent, so its root layout params are not applied
        // until the tab layout attaches it.
        val tabView: View = LayoutInflater.from(context).inflate(R.layout.invoice_list_custom_tab, null)
        val titleView = tabView.findViewById<View>(R.id.title) as TextView
        titleView.text = getPageTitle(position)
        return tabView
    }
}
