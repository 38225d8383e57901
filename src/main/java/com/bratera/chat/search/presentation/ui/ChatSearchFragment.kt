package com.bratera.chat.search.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bratera.chat.databinding.FragmentChatSearchBinding

/** The chat search screen: its contacts and messages lists, raising its events to [listener]. */
class ChatSearchFragment : Fragment() {

    var listener: ChatSearchFragmentListener? = null
        private set

    private var binding: FragmentChatSearchBinding? = null

    fun setListener(listener: ChatSearchFragmentListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentChatSearchBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance() = ChatSearchFragment().apply { arguments = Bundle() }
    }
}
