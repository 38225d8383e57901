package ir.bratera.app.product.bottomSheet

import androidx.fragment.app.Fragment

/**
 * Owner producer of a `viewModels` delegate in [VendorInfoBottomSheet].
 */
class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns this fragment, so the view model is scoped to it.
     */
    override fun invoke(): Fragment = fragment
}
