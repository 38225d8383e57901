/*
 * Wraps one fragment as a function that always returns that same instance.
 */
package ir.bratera.app.conversation.chat

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
