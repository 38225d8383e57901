package com.bratera.chat.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet whose view is the binding that [bindView] inflates; [binding] is set from
 * onCreateView on.
 */
abstract class RefactorBaseBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    lateinit var binding: VB
        private set

    abstract fun bindView(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = bindView(inflater, container)
        return binding.root
    }
}
