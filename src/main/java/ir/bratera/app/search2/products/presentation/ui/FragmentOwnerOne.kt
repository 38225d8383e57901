/*
 * Returns the fragment given at construction each time it is invoked.
 */
package ir.bratera.app.search2.products.presentation.ui

import androidx.fragment.app.Fragment

class FragmentOwnerOne(private val fragment: Fragment): () -> Fragment{
    override operator fun invoke() = fragment
}
