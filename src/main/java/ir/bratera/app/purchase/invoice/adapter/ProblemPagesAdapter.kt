/*
 * Supplies two problem pages and their tab labels to a ViewPager. Position
 * CURRENT_FRAGMENT_POSITION (1) gets an in-progress ProblemsFragment, and the other position (0)
 * gets a solved one. getPageTitle splits the same way, and getTabView puts that title into an
 * inflated custom tab view.
 */
package ir.bratera.app.purchase.invoice.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import ir.bratera.app.R
import ir.bratera.app.purchase.invoice.ProblemsFragment

class ProblemPagesAdapter(private val mContext: Context, fm: FragmentManager?) :
    FragmentPagerAdapter(fm!!) {

    override fun getItem(position: Int): Fragment {
        // With a count of two, position 1 gives the in-progress list and position 0 the solved
        // list.
        return if (position == CURRENT_FRAGMENT_POSITION) {
            ProblemsFragment.newInstance(ProblemsFragment.TYPE.IN_PROGRESS)
        } else {
            ProblemsFragment.newInstance(ProblemsFragment.TYPE.SOLVED)
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (position == CURRENT_FRAGMENT_POSITION) {
            mContext.resources.getString(R.string.in_progress_problems)
        } else {
            mContext.resources.getString(R.string.closed_problems)
        }
    }

    fun getTabView(position: Int, context: Context): View? {
        // The view is inflated with no parent, and the tab layout attaches it once it is set as a
        // tab's custom view.
        val tabView = LayoutInflater.from(context).inflate(R.layout.problem_list_custom_tab, null)
        val title = tabView.findViewById<TextView>(R.id.problem_list_tab_name)
        title.text = getPageTitle(position)
        return tabView
    }

    companion object {
        /**
         * This is the in-progress page, and ProblemsTabFragment also uses it as the page and tab
         * selected first.
         */
        const val CURRENT_FRAGMENT_POSITION = 1
    }

    override fun getCount(): Int {
        return 2
    }

}
