/*
 * Shows the signed-in user's notification feed in a paged, pull-to-refresh list, or a sign-up
 * prompt for guests that opens LoginActivity. onViewCreated picks the branch from isUserLogin; for
 * members it builds the adapter, wires the recycler view and calls getData, which collects the
 * view model's flow and routes each Status to the list, error, loading or empty view. Paging and
 * refresh share the view model's lastID: scrolling fetches more only while it isn't "0", and
 * onRefresh clears the adapter and resets it first. Adapter callbacks push chat or profile screens
 * through fragmentNavigation.
 */
package ir.bratera.app.notificationcenter.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bratera.chat.chat.domain.model.MessageSourceScreen
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.getDrawableByResId
import ir.bratera.app.common.extension.getStringByResId
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.common.extension.verticalGridLayoutManager
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.conversation.chat.ChatContainerFragment
import ir.bratera.app.login.LoginActivity
import ir.bratera.app.notificationcenter.adapter.NotificationAdapter
import ir.bratera.app.notificationcenter.data.viewmodel.NotificationViewModel
import ir.bratera.app.notificationcenter.listener.NotificationItemListener
import ir.bratera.app.profile.presentation.ui.fragment.ProfileFragment
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.tracker.olddata.TrackersViewModel
import ir.bratera.app.user.data.UserViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment(), NotificationItemListener {

    private val eventsViewModel: NotificationViewModel by viewModels()
    /**
     * Scoped to this fragment by passing it as the ViewModelProvider owner.
     */
    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    private val trackersViewModel: TrackersViewModel by viewModels()
    /**
     * Evaluated once on first access and then cached for the life of this fragment instance, so
     * later view recreations reuse the same answer.
     */
    private val isUserLogin by lazy { userViewModel.isLogin() }
    /**
     * Does nothing while binding is null; fills the prompt's image and texts from resources and
     * makes it visible.
     */
    private fun setInAppSignUpView() {
        binding?.apply {
            inAppSignUpView.apply {
                root.visible()
                inAppSignUpViewConstraintLayout.visible()
                with(InAppSignUpImageView) {
                    setImageDrawable(
                        context.getDrawableByResId(
                            R.drawable.ic_activity_center_notifications
                        )
                    )
                }
                with(InAppSignUpTitleTextView) {
                    text = this@NotificationFragment.context.getStringByResId(
                        R.string.in_app_sing_up_notification_title
                    )
                }
                with(InAppSignUpDescTextView) {
                    text = this@NotificationFragment.context.getStringByResId(
                        R.string.in_app_sing_up_notification_desc
                    )
                }

                // Both labels start LoginActivity with the same ComesFromModel tagged
                // "notification", so either path reports the same origin.
                inAppSignUpLoginTextView.setOnClickListener {
                    val intent = Intent(context, LoginActivity::class.java)
                    intent.putExtra("come_from", ComesFromModel("notification", "", ""))
                    startActivity(intent)
                }
                inAppSignUpEnterTextView.setOnClickListener {
                    val intent = Intent(context, LoginActivity::class.java)
                    intent.putExtra("come_from", ComesFromModel("notification", "", ""))
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Reads simpleAdapter, so it has to run after the adapter is assigned; the layout is a
     * one-column grid.
     */
    private fun setRecyclerView() {
        binding?.recyclerview?.apply {
            verticalGridLayoutManager(context, 1)
            adapter = simpleAdapter
            isNestedScrollingEnabled = true

            // Skips paging when lastID is "0" or the adapter already shows its loading row, which
            // keeps a fast scroll from firing several getData calls at once.
            onLoadMore {
                if (eventsViewModel.lastID != "0") {
                    if (!simpleAdapter?.isLoading()!!) {
                        simpleAdapter?.showLoading()
                        getData()
                    }
                }
            }
        }
    }

    override fun onGoToConversationClicked(
        userID: String,
        userHashID: String?,
        vendorId: String?,
        message: String?
    ) {
        // Ids are parsed with toLongOrNull, so a non-numeric value reaches the chat screen as null
        // rather than throwing.
        fragmentNavigation.pushFragment(
            ChatContainerFragment.newInstance(
                null,
                userHashID,
                userID.toLongOrNull(),
                vendorId?.toLongOrNull(),
                MessageSourceScreen.NotificationCustomer
            )
        )
    }

    /**
     * Items are cleared and lastID reset before getData, so the reload starts a fresh list instead
     * of appending the next page to the old one.
     */
    override fun onRefresh() {
        binding?.swipeRefresh?.isRefreshing = true
        simpleAdapter?.clearItems()
        eventsViewModel.resetLastID()
        getData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // The fragment is its own refresh listener, so a swipe lands in onRefresh.
            swipeRefresh?.setOnRefreshListener(this@NotificationFragment)
        }

        if (isUserLogin.not()) {
            setInAppSignUpView()
        } else {
            // Keep an already filled adapter instead of reloading
            if (simpleAdapter != null && simpleAdapter?.itemCount != 0) {
                return
            }
            simpleAdapter = NotificationAdapter(this, this)
            // The adapter is attached before getData so results have a list to arrive in.
            setRecyclerView()
            getData()
        }
    }

    /**
     * Each call launches a new collection in lifecycleScope; a thrown error and Status.ERROR both
     * show the same error view, whose retry button calls getData again.
     */
    fun getData() {
        lifecycleScope.launch {
            eventsViewModel
                .getFeedNotification(userViewModel.userId.toInt())
                .catch {
                    showErrorView(retryButtonClick = { getData() })
                }
                .collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // Passes whether lastID is still not "0", along with the data cast to
                            // ArrayList<Any>.
                            showItems(
                                eventsViewModel.lastID != "0",
                                it.data as ArrayList<Any>
                            )
                        }
                        Status.ERROR -> {
                            showErrorView(retryButtonClick = { getData() })
                        }
                        Status.LOADING -> {
                            showLoading()
                        }
                        Status.EMPTY -> {
                            showEmptyView()
                        }
                        else -> {}
                    }
                }
        }
    }

    override fun onAvatarClick(userHash: String?) {
        fragmentNavigation.pushFragment(
            ProfileFragment.newInstance(
                userHash,
                "notification"
            )
        )
    }

    override fun onFollowButtonClick(userHash: String?, unfollow: Boolean) {
    }

    override fun onGoToConversationSellerReachClicked(
        userID: String,
        userHashID: String?,
        vendorId: String?,
        message: String?,
        serializationID: String?,
        position: Int?,
    ) {
        // Runs in a coroutine because removeNotification returns a flow collected here; navigation
        // happens first, then the tracking call, then the removal request.
        lifecycleScope.launch {
            fragmentNavigation.pushFragment(
                ChatContainerFragment.newInstance(
                    null,
                    userHashID,
                    userID.toLongOrNull(),
                    vendorId?.toLongOrNull(),
                    MessageSourceScreen.NotificationCustomer
                )
            )
            trackersViewModel.sendCongratulationsActivityCenter(userViewModel.readData("userID"))
            eventsViewModel.removeNotification(
                userViewModel.readData("userID").orEmpty(),
                serializationID!!
            ).catch {
            }.collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        // The row at position is removed only on SUCCESS; a thrown error is
                        // swallowed by the empty catch and other statuses are ignored, so the item
                        // stays in the list.
                        simpleAdapter?.removeItem(position!!)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Jumps straight to the first item without animation; does nothing while binding is null.
     */
    fun scrollToTop() {
        binding?.apply {
            recyclerview?.scrollToPosition(0)
        }
    }

    /**
     * This screen keeps both the toolbar and the bottom navigation visible.
     */
    override fun showToolbar() = true
    override fun showBottomNavigation() = true

}
