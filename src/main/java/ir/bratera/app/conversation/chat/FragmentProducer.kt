package ir.bratera.app.conversation.chat

import androidx.fragment.app.Fragment

/**
 * Returns the fragment given at construction on every call.
 */
class FragmentProducer(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
