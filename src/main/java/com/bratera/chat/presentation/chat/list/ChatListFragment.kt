/*
 * Shows the user's chats in a RecyclerView and keeps that list in step with the view model.
 * onViewCreated wires everything up. setupChatList builds the adapter, feeds it the chats of each
 * distinct UiState, and reports downward scrolls to viewModel.accept. Other observers refresh the
 * list on swipe or subscription events, toggle the force-update layout and pass unseen counts to
 * listener. View-state changes from the base class drive the refresh spinner and the error toasts.
 * The adapter only exists after onViewCreated, so selection and deletion calls depend on that
 * order.
 */
package com.bratera.chat.presentation.chat.list

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bratera.chat.R
import com.bratera.chat.databinding.FragmentChatListBinding
import com.bratera.chat.di.CustomKoinComponent
import com.bratera.chat.presentation.chat.list.adapter.ChatListAdapter
import com.bratera.chat.presentation.chat.single.view.DeleteChatListDialog
import com.bratera.chat.presentation.common.BaseFragment
import com.bratera.chat.presentation.common.BaseTextView

import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatListFragment : BaseFragment<ChatListViewState, ChatListViewModel>(),
    CustomKoinComponent {
    /**
     * Assigned in bindState rather than at construction, so cancelSelection and
     * deleteSelectedChats throw if they run before onViewCreated; getSelectionMode checks
     * isInitialized first.
     */
    private lateinit var adapter: ChatListAdapter

    /**
     * The Koin delegate is lazy, so the override below resolves the view model on first access.
     */
    private val viewModelDelegate: Lazy<ChatListViewModel> = viewModel<ChatListViewModel>()
    override val viewModel: ChatListViewModel
        get() = viewModelDelegate.value

    override val layoutRes: Int = R.layout.fragment_chat_list

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no view tree after
     * it is destroyed; binding throws outside that window.
     */
    private var _binding: FragmentChatListBinding? = null
    private val binding: FragmentChatListBinding
        get() = _binding!!
    /**
     * Its value is handed to the adapter when the adapter is built, so a listener assigned after
     * onViewCreated does not reach the adapter, while unseen-count updates read this field on each
     * emission.
     */
    var listener: Listener? = null

    private fun bindState(
        binding: FragmentChatListBinding,
        data: LiveData<UiState>,
        onScroll: (UiAction.Scroll) -> Unit,
    ) {
        // The adapter calls this lambda to show the custom toast layout; context is read at call
        // time.
        val showToast = {
            val toast = Toast(context)
            toast.view = setViewOfToastForSelectChatList()
            toast.show()
        }
        // Built here because it needs the listener, a live context and the unseen-count feature
        // flag.
        adapter = ChatListAdapter(
            listener, requireContext(), showToast, viewModel.unseenMessageCountFeatureFlag()
        )

        with(binding) {
            rvChatList.adapter = adapter
        }


        // The current user id arrives asynchronously, so it is pushed into the adapter on every
        // emission.
        viewModel.getCurrentUserId().observe(viewLifecycleOwner) {
            adapter.currentUserId = it
        }

        bindList(
            binding = binding,
            data = data,
            onScroll = onScroll
        )
    }

    /**
     * The click first tries a market: URI; if starting that throws, for example because no app
     * handles the scheme, it falls back to the web store page for the same package.
     */
    private fun goToMarketForDownloadApp() {
        requireView().findViewById<BaseTextView>(R.id.tvDownloadApp).setOnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setData(Uri.parse("market://details?id=$PACKAGE_NAME"))
                startActivity(intent)
            } catch (e: Exception) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=$PACKAGE_NAME"))
                startActivity(intent)
            }
        }
    }

    private fun observeUnseenMessageCount() {
        viewModel.unseenMessageCountLiveData.observe(viewLifecycleOwner) {
            listener?.onUnseenMessageCountUpdated(it)
        }
    }

    private fun setForceMessageText() {
        requireView().findViewById<BaseTextView>(R.id.tv_forceMessage).text =
            viewModel.forceMessageFeatureFlag()
    }

    // Shows the force-update layout when the flagged version compares above "2.2.4".
    private fun setForceUpdateMessage() {
        viewModel.forceUpdateFeatureFlagLiveData.observe(viewLifecycleOwner) { version ->
            version?.let {
                if (isVersionAbove(it, "2.2.4")) {
                    requireView().findViewById<View>(R.id.force_layout).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<View>(R.id.force_layout).visibility = View.GONE
                }
            }
        }
    }

    private fun isVersionAbove(version: String, base: String): Boolean {
        val a = version.split(".").map { it.trim().toIntOrNull() ?: 0 }
        val b = base.split(".").map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val diff = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (diff != 0) return diff > 0
        }
        return false
    }

    private fun setViewOfToastForSelectChatList(): View {
        return layoutInflater.inflate(R.layout.layout_custom_toast_in_chat, null)
    }

    /**
     * The layout manager must be set before bindState, because setupScrollListener casts it to
     * LinearLayoutManager.
     */
    private fun setupChatList() {
        with(binding) {
            rvChatList.layoutManager = LinearLayoutManager(activity)
            rvChatList.setHasFixedSize(true)
        }
        bindState(
            binding = binding,
            data = viewModel.state,
            onScroll = viewModel.accept
        )
    }

    private fun bindList(
        binding: FragmentChatListBinding,
        data: LiveData<UiState>,
        onScroll: (UiAction.Scroll) -> Unit,
    ) {
        setupScrollListener(
            binding = binding,
            onScroll = onScroll
        )

        // distinctUntilChanged drops states equal to the previous one, so an unchanged state is
        // not resubmitted to the adapter.
        data.distinctUntilChanged().observe(viewLifecycleOwner) {
            Log.d(binding::class.java.simpleName, "chatsSize while submit: ${it.chats.size}")
            adapter.submitList(it.chats)
        }
    }

    private fun setupScrollListener(
        binding: FragmentChatListBinding,
        onScroll: (UiAction.Scroll) -> Unit,
    ) {

        val linearLayoutManager = binding.rvChatList.layoutManager as LinearLayoutManager

        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val totalItemCount: Int = linearLayoutManager.itemCount
                val visibleItemCount: Int = linearLayoutManager.childCount
                val lastVisibleItemPosition: Int = linearLayoutManager.findLastVisibleItemPosition()
                // Only downward scrolls are reported; upward scrolls and layout passes with dy of
                // 0 send nothing to the view model.
                if (dy > 0) {
                    onScroll(
                        UiAction.Scroll(
                            visibleItemCount = visibleItemCount,
                            lastVisibleItemPosition = lastVisibleItemPosition,
                            totalItemCount = totalItemCount
                        )
                    )
                }
            }
        }

        binding.rvChatList.addOnScrollListener(listener)
    }

    /**
     * A pull starts updateChats; onViewStateChanged turns the spinner off when ChatsLoaded or a
     * fetch or update failure arrives.
     */
    private fun setupSwipeRefreshLayout() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlChatList).setOnRefreshListener {
            viewModel.updateChats()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChatListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setForceUpdateMessage()
        // Must run before the observers that touch adapter, since the adapter is only created
        // inside this call.
        setupChatList()
        setupSwipeRefreshLayout()
        observeUnseenMessageCount()
        updateChatsFromPusher()
        setForceMessageText()
        goToMarketForDownloadApp()
    }

    /**
     * Every emission of the subscription LiveData, whatever its value, triggers a full refresh of
     * the chats.
     */
    private fun updateChatsFromPusher() {
        viewModel.subscribe().observe(viewLifecycleOwner) {
            viewModel.updateChats()
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with clearTopChat in onStop, so setTopChat covers each period the fragment is
        // resumed.
        viewModel.setTopChat()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * UpdatingChats turns the swipe spinner on. ChatsLoaded and both fetch and update failures
     * turn it off, the failures after showing a toast. A successful delete leaves selection mode,
     * and a failed delete shows nothing.
     */
    override fun onViewStateChanged(newState: ChatListViewState) {
        when (newState) {
            is ChatListViewState.ChatsLoaded -> {
                if (requireView().findViewById<SwipeRefreshLayout>(R.id.srlChatList).isRefreshing)
                    requireView().findViewById<SwipeRefreshLayout>(R.id.srlChatList).isRefreshing =
                        false
            }
            is ChatListViewState.ChatsDeleted -> cancelSelection()
            is ChatListViewState.FailedToDeleteChats -> {}
            is ChatListViewState.FailedToFetchChatList -> {
                // Shows the first message from the error payload, for a short time.
                Toast.makeText(
                    context,
                    newState.error.error.messages[0].text,
                    Toast.LENGTH_SHORT
                ).show()
                if (requireView().findViewById<SwipeRefreshLayout>(R.id.srlChatList).isRefreshing)
                    requireView().findViewById<SwipeRefreshLayout>(R.id.srlChatList).isRefreshing =
                        false
            }
            is ChatListViewState.FailedToUpdateChats -> {
                Toast.makeText(context, "خطا در بروزرسانی لیست پیام ها", Toast.LENGTH_LONG).show()
                if (requireView().findViewById<SwipeRefreshLayout>(R.id.srlChatList).isRefreshing)
                    requireView().findViewById<SwipeRefreshLayout>(R.id.srlChatList).isRefreshing =
                        false
            }
            is ChatListViewState.UpdatingChats -> requireView().findViewById<SwipeRefreshLayout>(
                R.id.srlChatList
            ).isRefreshing = true
            else -> {}
        }
    }

    /**
     * Needs the adapter to exist, so it throws if called before onViewCreated.
     */
    fun cancelSelection() {
        adapter.cancelSelection()
    }

    /**
     * Does nothing without an attached activity or when the adapter is not in selection mode. The
     * dialog hands back its views and the clicks are wired here. The selected ids are read when
     * delete is clicked, not when the dialog opens.
     */
    fun deleteSelectedChats() {
        activity?.let {
            if (adapter.selectionMode) {
                val dialog = DeleteChatListDialog(
                    onDeleteClicked = { dialog, deleteView ->
                        deleteView.setOnClickListener {
                            viewModel.newDeleteChats(adapter.selectedItemIds)
                            dialog.dismiss()
                        }
                    },
                    onCancelClicked = { dialog, cancelView ->
                        cancelView.setOnClickListener {
                            dialog.dismiss()
                        }
                    },
                )
                dialog.show(
                    childFragmentManager,
                    "DeleteChatList"
                )
            }
        }
    }

    /**
     * Stores the list's scroll offsets under "X" and "Y", which onViewStateRestored reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        activity?.let { Log.d("sample_chat", it.javaClass.simpleName) }
        val list = view?.findViewById<RecyclerView>(R.id.rvChatList)
        if (list != null) {
            outState.putInt("X", list.scrollX)
            outState.putInt("Y", list.scrollY)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A missing bundle or key gives 0, which scrolls the list to the origin.
        val x = savedInstanceState?.getInt("X", 0) ?: 0
        val y = savedInstanceState?.getInt("Y", 0) ?: 0

        val list = view?.findViewById<RecyclerView>(R.id.rvChatList)
        list?.scrollTo(x, y)
    }

    override fun onStop() {
        super.onStop()
        viewModel.clearTopChat()
    }

    /**
     * Returns false until the adapter exists, so the owner can ask before the view is created.
     */
    fun getSelectionMode(): Boolean {
        return if (this::adapter.isInitialized) adapter.selectionMode else false
    }

    companion object {
        const val PACKAGE_NAME = "ir.bratera.app"
    }

    /**
     * The fragment itself calls only onUnseenMessageCountUpdated and hands the listener to the
     * adapter.
     */
    interface Listener {
        fun onChatClick(position: Int)
        fun onSelectionModeChange(selectionMode: Boolean)
        fun onSelectedChatCountChange(count: Int)
        fun onUnseenMessageCountUpdated(count: Int)
    }

}
