/*
 * A () -> Fragment that hands back its constructor fragment on each invoke.
 */
package ir.bratera.app.search.fragment.searchtab

import androidx.fragment.app.Fragment

class SearchTabViewModelsOwnerFragment(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
