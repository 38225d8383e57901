package ir.bratera.app.product.bottomSheet

import androidx.fragment.app.Fragment

/**
 * Owner producer of a second `viewModels` delegate in [VendorInfoBottomSheet].
 */
class FragmentOwnerProviderAlt(private val fragment: Fragment) : () -> Fragment {
    /**
     * Also returns this fragment, scoping the second view model to it.
     */
    override fun invoke(): Fragment = fragment
}
