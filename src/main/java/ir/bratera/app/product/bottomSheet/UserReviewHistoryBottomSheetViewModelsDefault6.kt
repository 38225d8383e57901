/*
 * Returns the same captured Fragment on every invoke, as a Function0.
 */
package ir.bratera.app.product.bottomSheet

import androidx.fragment.app.Fragment

internal class UserReviewHistoryBottomSheetViewModelsDefault6(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
