package ir.bratera.app.onboarding.showProducts

import androidx.fragment.app.Fragment

/**
 * Default owner producer for viewModels().
 * It simply returns the Fragment itself.
 */
internal class ShowProductsOwnerFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        // Returns the same fragment on every call.
        return fragment
    }
}
