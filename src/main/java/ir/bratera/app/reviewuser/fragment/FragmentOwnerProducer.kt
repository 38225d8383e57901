package ir.bratera.app.reviewuser.fragment

import androidx.fragment.app.Fragment

/**
 * A class representing the producer that returns the [Fragment] itself
 */
class FragmentOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Returns the same fragment instance on every call, never a new one.
     */
    override operator fun invoke() = fragment
}
