/*
 * Producer lambda that always returns the fragment it was constructed with.
 */
package ir.bratera.app.conversation.chat

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
