/*
 * Returns the wrapped fragment unchanged on every invocation, acting as a fragment producer.
 */
package ir.bratera.app.search.fragment.searchtab

import androidx.fragment.app.Fragment

class SearchTabFragmentGetterSecond(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
