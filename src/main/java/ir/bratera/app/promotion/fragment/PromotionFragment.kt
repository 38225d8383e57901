/*
 * Shows a paged list of promotions to a logged-in user, or a sign-up prompt with login and sign-up
 * buttons to anyone else. loadPage asks PromotionViewModel for a page keyed by nextPageKey. Its
 * callback appends results to the shared items list and creates the adapter on the first non-empty
 * page, which also attaches the PaginationScrollListener that requests later pages. The fragment
 * and the listener share isLoadingMore, items and nextPageKey, and a page is requested only while
 * no load is running and a key remains. Pull-to-refresh clears the list and the key and reloads
 * from the first page.
 */
package ir.bratera.app.promotion.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import adapter.PromotionAdapter
import api.ApiResponse
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.databinding.PromotionFragmentBinding
import extensions.getColorCompat
import extensions.getDrawableCompat
import extensions.getStringCompat
import com.bratera.chat.presentation.util.extension.hide
import com.bratera.chat.presentation.util.extension.show
import ir.bratera.app.R
import ir.bratera.app.login.LoginActivity
import ir.bratera.app.promotion.model.Promotion
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.tracker.model.ComesFromModel
import listener.CopyCodeListener
import shared.BazarGarmiViewModel2
import ir.bratera.app.user.data.UserViewModel
import viewmodel.PromotionViewModel
import viewmodel.PromotionViewModelFactory

class PromotionFragment : BaseFragment(), CopyCodeListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Created directly rather than through a ViewModelProvider, so each fragment instance holds
     * its own copy; it is notified after each successful page and each copied code.
     */
    private val bazarGarmiViewModel2: BazarGarmiViewModel2 = BazarGarmiViewModel2()
    override fun showBottomNavigation() = true
    override fun showToolbar() = true
    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(
            UserViewModel::class.java
        )
    }
    /**
     * Lazy, so it is read once on first access and keeps that value for this fragment instance
     * even if the login state changes later.
     */
    val isUserLogin: Boolean by lazy {
        userViewModel.isLoggedIn()
    }

    /**
     * Returns the stored "userID" as an Int, or 0 when nothing is stored.
     */
    private fun getUserId(): Int {
        return if (userViewModel.readData("userID") != null) {
            userViewModel.readData("userID")!!.toInt()
        } else {
            0
        }
    }

    /**
     * The factory runs on first access, so it captures whatever user id is stored when loadPage
     * first runs.
     */
    private val viewModel: PromotionViewModel by viewModels {
        PromotionViewModelFactory(
            getUserId()
        )
    }

    // Requests the next page once the list has been scrolled to its last item.
    class PaginationScrollListener(
        private val manager: LinearLayoutManager,
        private val fragment: PromotionFragment
    ) : RecyclerView.OnScrollListener() {

        /**
         * t is t1 plus t3 when t3 exceeds prefetchThreshold (10), otherwise just t1; for example,
         * t1 = 3 and t3 = 12 give 15. A page is requested only when t equals t2, no load is in
         * flight and a key remains. addLoadingItem sets isLoadingMore before the request, so later
         * scroll events do not start a second load.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Ignores events that arrive after the RecyclerView's layout manager has been
            // replaced.
            if (recyclerView.layoutManager == manager) {
                val t1: Int = manager.W()
                val t2: Int = manager.l0()
                val t3: Int = manager.n2()
                val t: Int = if (t3 > fragment.prefetchThreshold) t1 + t3 else t1
                if (!fragment.isLoadingMore && t == t2 && fragment.nextPageKey.isNotEmpty()) {
                    fragment.addLoadingItem()
                    fragment.activity?.let {
                        fragment.loadPage(fragment.nextPageKey, it)
                    }
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    /**
     * Cleared only inside removeLoadingItem, and only when an adapter exists.
     */
    private var isLoadingMore: Boolean = false
    private var items = arrayListOf<Any>()
    /**
     * An empty key means there is no further page; it is cleared on refresh and when a page
     * returns no activities.
     */
    private var nextPageKey: String = ""
    private var binding: PromotionFragmentBinding? = null
    private var adapter: PromotionAdapter? = null
    /**
     * Serves both as the page size passed to getPromotions and as the threshold in the scroll
     * listener.
     */
    private val prefetchThreshold: Int = 10
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding survives view recreation, so the login check and the first load happen once
        // per fragment instance, and later calls return the same root.
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.promotion_fragment,
                container,
                false
            )
            activity?.let {
                if (!isUserLogin) {
                    bindSignUpView()
                } else {
                    binding?.progressBar?.show()
                    loadPage(null, it)
                    binding?.swipeRefreshLayout?.setOnRefreshListener(this)
                }
            }
        }
        return binding?.root
    }

    private fun bindSignUpView() {
        binding?.let { binder ->
            binder.inAppSignUpView.root.show()
            binder.inAppSignUpView.inAppSignUpViewConstraintLayout.show()
            binder.inAppSignUpView.iconImageView.apply {
                setImageDrawable(context.getDrawableCompat(R.drawable.ic_union))
            }
            binder.inAppSignUpView.titleTextView.apply {
                text = this@PromotionFragment.context.getStringCompat(R.string.in_app_sing_up_promotion_title)
            }
            binder.inAppSignUpView.descriptionTextView.apply {
                text = this@PromotionFragment.context.getStringCompat(R.string.in_app_sing_up_promotion_desc)
            }
            binder.inAppSignUpView.loginButton.setOnClickListener {
                onLoginButtonClick(it)
            }
            binder.inAppSignUpView.signUpButton.setOnClickListener {
                onSignUpButtonClick(it)
            }
        }
    }


    private fun onLoginButtonClick(view: View) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.putExtra("come_from", ComesFromModel("promotion", "", ""))
        startActivity(intent)
    }

    private fun onSignUpButtonClick(view: View) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.putExtra("come_from", ComesFromModel("promotion", "", ""))
        startActivity(intent)
    }

    /**
     * A null key requests the first page. The callback always stops the refresh spinner, removes
     * the loading placeholder and hides the progress bar. A failed load shows the empty state only
     * when nothing is already listed.
     */
    private fun loadPage(key: String?, owner: FragmentActivity) {
        binding?.emptyStateLayout?.hide()
        viewModel.getPromotions(prefetchThreshold, key).i(owner) { response ->
            binding?.swipeRefreshLayout?.isRefreshing = false
            if (!response.isError) {
                updateNextPageKey(response)
                bazarGarmiViewModel2.onPromotionsLoaded()
                // A missing or empty activity list is treated as the end of the data, so the key
                // is cleared to stop further scroll-triggered requests.
                if (null != response.data.activities && response.data.activities?.isNotEmpty() == true) {
                    // The adapter is built from the first non-empty page's list; later pages reach
                    // it through updateItems.
                    if (null == adapter) setupRecyclerView(response.data?.activities)
                    appendItems(response.data.activities!!)
                } else {
                    nextPageKey = ""
                    if (items.isEmpty()) binding?.emptyStateLayout?.show()
                }
            } else if (items.isEmpty()) binding?.emptyStateLayout?.show()
            removeLoadingItem()
            binding?.progressBar?.hide()
        }

    }

    /**
     * Configures a vertical list, stores the adapter and registers the pagination listener with
     * the same manager the listener checks against.
     */
    private fun setupRecyclerView(list: MutableList<Promotion.Activity2>?) {
        binding?.recyclerView?.setBackgroundColor(context.getColorCompat(R.color.product_window_background))
        val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.recyclerView?.layoutManager = manager
        val promotionAdapter = if (list == null) null else PromotionAdapter(list, this, this)
        adapter = promotionAdapter
        binding?.recyclerView?.adapter = promotionAdapter
        binding?.recyclerView?.addOnScrollListener(PaginationScrollListener(manager, this))
    }

    /**
     * Keeps the previous key when the response carries no last_id.
     */
    private fun updateNextPageKey(response: ApiResponse<Promotion>) {
        response.data?.meta?.last_id?.let {
            nextPageKey = it
        }
    }

    /**
     * Drops the placeholder first so new activities follow the last real item. oldItemCount is
     * null while no adapter exists, and then no change is notified.
     */
    private fun appendItems(activities: MutableList<Promotion.Activity2>) {
        removeLoadingItem()
        val oldItemCount = adapter?.itemCount
        items.addAll(activities)
        adapter?.updateItems(items)
        oldItemCount?.let {
            adapter?.notifyItemRangeChanged(it, items.size)
        }
    }

    /**
     * Acts only when the placeholder is the last element and an adapter exists. After removal,
     * items.size equals the position the placeholder occupied, which is what notifyItemRemoved
     * receives.
     */
    private fun removeLoadingItem() {
        if (items.isNotEmpty() && items[items.size - 1] == onLoadingItem) {
            adapter?.let {
                items.removeAt(items.size - 1)
                it.notifyItemRemoved(items.size)
                isLoadingMore = false
            }
        }
    }

    /**
     * Appends the placeholder at the end and notifies its position; with 20 items it is inserted
     * at position 20.
     */
    private fun addLoadingItem() {
        isLoadingMore = true
        items.add(onLoadingItem)
        adapter?.notifyItemInserted(items.size - 1)
    }

    companion object {
        // Placeholder item shown at the end of the list while the next page loads.
        private const val onLoadingItem = -1
    }

    /**
     * Shows a toast, sends a tracking event with promoId, puts promoId on the clipboard under the
     * off_code label, then notifies bazarGarmiViewModel2. promoId must be non-null, because the !!
     * throws otherwise.
     */
    override fun onCopyCode(id: Int?, code: String?, promoId: String?) {
        Toast.makeText(
            activity,
            activity?.resources?.getString(R.string.code_was_copied),
            Toast.LENGTH_SHORT
        ).show()

        TrackerEvent.getInstance().sendCopyCodeEvent(promoId!!, "", "")
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(context.resources.getString(R.string.off_code), promoId)
        clipboard.setPrimaryClip(clip)
        bazarGarmiViewModel2.onCodeCopied()
    }

    /**
     * Swaps in a new empty list, hands it to the adapter and clears the key before reloading the
     * first page; the existing adapter and scroll listener stay in place.
     */
    override fun onRefresh() {
        items = ArrayList()
        adapter?.updateItems(items)
        adapter?.notifyDataSetChanged()
        binding?.swipeRefreshLayout?.isRefreshing = true
        nextPageKey = ""
        activity?.let { loadPage(null, it) }
    }
}
