/*
 * Shows a bottom sheet listing users loaded page by page from the view model, and sends the
 * message given at creation to the chat of whichever user is tapped. The view is set up in a fixed
 * order: the adapter is built, then the observers are attached, then the first page is requested.
 * Scrolling to the end requests further pages. The error view appears only while the list is
 * empty, and its retry button hides it and reloads. Each send returns its own LiveData, which
 * drives that user's progress bar and button state in the adapter.
 */
package com.bratera.app.feature.share.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.feature.share.databinding.FragmentShareByChatBottomSheetBinding
import com.bratera.app.feature.share.presentation.adapter.UsersAdapter
import com.bratera.app.feature.share.presentation.model.User
import com.bratera.app.feature.share.presentation.viewmodel.ShareByChatViewModel
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShareByChatBottomSheetFragment :
    Hilt_ShareByChatBottomSheetFragment<ShareByChatViewModel>() {

    override val viewModel: ShareByChatViewModel by viewModels()

    lateinit var binding: FragmentShareByChatBottomSheetBinding
    /**
     * Read once on first use. It is null when the fragment is built without newInstance, and then
     * sendMessage does nothing.
     */
    private val message: String? by lazy { arguments?.getString(KEY_MESSAGE) }

    private fun observeError() = with(viewModel) {
        fetchUsersErrorLiveData.observe(this@ShareByChatBottomSheetFragment) {
            // Errors that arrive after some rows are shown leave the list as it is. The retry
            // listener is set again on each error.
            if (adapter?.itemCount == 0) {
                binding.errorView.visible()
                binding.lvLoading.gone()
                binding.errorView.setTryAgainButtonClickListener {
                    binding.errorView.gone()
                    viewModel.getUsers()
                }
            }
        }
    }

    private fun observeUsers() = with(viewModel) {
        usersLiveData.observe(this@ShareByChatBottomSheetFragment) {
            if (it.isNotEmpty() || adapter?.itemCount == 0) {
                // This check runs before updateUsers, so itemCount is the count before this page
                // and the loader hides on the first result, even an empty one.
                if (adapter?.itemCount == 0) {
                    binding.lvLoading.gone()
                }
            }
            adapter?.updateUsers(it)
        }
    }

    private fun sendMessage(user: User) {
        message?.let { msg ->
            viewModel.sendMessage(user.chatId, msg).observe(this) { response ->
                when (response) {
                    ViewDataWrapper.Loading -> {
                        adapter?.toggleSendButtonProgressBarVisibility(user, true)
                    }

                    is ViewDataWrapper.Success -> {
                        adapter?.changeSendButtonState(user)
                        adapter?.toggleSendButtonProgressBarVisibility(user, false)
                    }

                    is ViewDataWrapper.Failure -> {
                        // A failure only hides the progress bar and leaves the send button state
                        // unchanged.
                        adapter?.toggleSendButtonProgressBarVisibility(user, false)
                    }

                    ViewDataWrapper.Empty -> {}
                }
            }
        }
    }

    private fun setupUsersList() {
        with(binding) {
            rvUsers.layoutManager = LinearLayoutManager(context)
            adapter = UsersAdapter {
                sendMessage(it)
            }
            rvUsers.adapter = adapter
            // This fires on every scroll-state change while the list is at its bottom, so getUsers
            // can be called more than once for the same end.
            rvUsers.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Load the next page once the list can no longer scroll down
                    if (!recyclerView.canScrollVertically(1)) {
                        viewModel.getUsers()
                    }
                }
            })
        }
    }

    /**
     * Null until setupUsersList runs. The observers use safe calls, so any update that arrives
     * before then is skipped.
     */
    private var adapter: UsersAdapter? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShareByChatBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.bshHeader.setActionClickListener {
            dismissAllowingStateLoss()
        }

        // The adapter must exist before the observers can update it, and the observers are
        // attached before the first getUsers call.
        setupUsersList()
        observeUsers()
        observeError()
        viewModel.getUsers()
    }

    companion object {
        private const val KEY_MESSAGE = "message"

        /**
         * Stores the message under KEY_MESSAGE, where the lazy message property reads it back.
         */
        fun newInstance(message: String) = ShareByChatBottomSheetFragment().apply {
            arguments = bundleOf(
                KEY_MESSAGE to message
            )
        }
    }
}
