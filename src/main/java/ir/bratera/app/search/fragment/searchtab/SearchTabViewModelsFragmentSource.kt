/*
 * Producer function that returns the one fragment it was built with.
 */
package ir.bratera.app.search.fragment.searchtab

import androidx.fragment.app.Fragment

class SearchTabViewModelsFragmentSource(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
