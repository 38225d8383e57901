/*
 * Shows a user's wish lists in a one-column, pull-to-refresh, paged list and handles taps on each
 * list. getData collects WishListViewModel.getWishList as a flow, moves the default list to the
 * top and passes the rows to showItems. showItems appends them when wishListViewModel.offset is
 * nonzero. Row callbacks open bottom sheets to delete or edit a list, share it, or push the list's
 * products screen. The companion flag needToRefresh lets any code request a full reload, which
 * runs the next time an instance resumes.
 */
package ir.bratera.app.wishlist.fragment.wishlist.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseSimpleFragment
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.getColorByResId
import ir.bratera.app.common.extension.getStringByResId
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.common.extension.verticalGridLayoutManager
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.dialog.InAppSignUpDialog
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.tracker.olddata.TrackersViewModel
import ir.bratera.app.user.data.UserViewModel
import ir.bratera.app.wishlist.data.wishlist.videmodel.WishListViewModel
import ir.bratera.app.wishlist.fragment.wishlist.adapter.WishListAdapter
import ir.bratera.app.wishlist.fragment.wishlist.callback.WishListListener
import ir.bratera.app.wishlist.fragment.wishlist.view.bottomsheet.ConfirmDeleteWishListBottomSheet
import ir.bratera.app.wishlist.fragment.wishlist.view.bottomsheet.CreateWishListFragment
import ir.bratera.app.wishlist.fragment.wishlist.view.bottomsheet.DeleteAndEditWishListBottomSheet
import com.bratera.app.feature_wishlist.presentation.wishlist_product.ProductsWishListFragment
import ir.bratera.app.wishlist.model.Listings
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WishListFragment : Hilt_WishListFragment(), WishListListener {

    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first access, not at
     * construction.
     */
    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    private val trackersViewModel: TrackersViewModel by lazy {
        ViewModelProvider(this).get(TrackersViewModel::class.java)
    }
    private val wishListViewModel by viewModels<WishListViewModel>()
    /**
     * The signed-in user's id, read from storage under "userID"; it is an empty string when
     * nothing is stored.
     */
    val userId: String by lazy { userViewModel.readData("userID").orEmpty() }
    /**
     * Falls back to an empty string when the argument is missing or was stored as null, so the
     * non-null assertion in getData holds.
     */
    val wishListUserId: String? by lazy { if (arguments?.getString(USER_ID_KEY) != null) arguments?.getString(USER_ID_KEY) else "" }
    /**
     * When no user id is stored and no user_id argument was given, both sides are empty and this
     * is true.
     */
    val isUserWishList: Boolean by lazy { userId == wishListUserId }
    val comesFrom: String? by lazy { if (arguments?.getString(COMES_FROM) != null) arguments?.getString(COMES_FROM) else "" }
    /**
     * Controls this fragment's own toolbar in onViewCreated; the showToolbar() override below is a
     * separate setting that always returns false.
     */
    val showToolbar: Boolean by lazy { arguments?.getBoolean(SHOW_TOOLBAR) ?: false }

    companion object {
        /**
         * Shared by every instance because it lives in the companion; onResume reads it and clears
         * it after refreshing.
         */
        var needToRefresh = false
        private const val USER_ID_KEY = "user_id"
        private const val COMES_FROM = "comes_from"
        private const val SHOW_TOOLBAR = "st"

        @JvmStatic
        fun newInstance(userId: String?, comesFrom: String, showToolbar: Boolean = false): WishListFragment {
            return WishListFragment().apply {
                arguments = Bundle().apply {
                    putString(USER_ID_KEY, userId)
                    putString(COMES_FROM, comesFrom)
                    putBoolean(SHOW_TOOLBAR, showToolbar)
                }
            }
        }
    }

    /**
     * Dismisses the delete/edit chooser and shows a confirmation sheet; on confirm, only the local
     * row at position is removed and the view scrolls to position + 1.
     */
    private fun openDeleteWishListBottomSheet(wishList: Listings, position: Int, deleteAndEditWishListBottomSheet: DeleteAndEditWishListBottomSheet) {
        val confirmDeleteWishListBottomSheet = ConfirmDeleteWishListBottomSheet(wishList.id, wishListViewModel)
        confirmDeleteWishListBottomSheet.show(childFragmentManager, "ConfirmDeleteWishListBottomSheet")
        confirmDeleteWishListBottomSheet.setListener(object : ConfirmDeleteWishListBottomSheet.ConfirmDeleteListListener {
            override fun onDeleteClick() {
                trackersViewModel.wishListHandler("WishListRemove")
                simpleAdapter?.removeItem(position)
                binding?.recyclerview?.scrollToPosition(position + 1)
                confirmDeleteWishListBottomSheet.dismiss()
            }

            override fun onCancelClick() {
                confirmDeleteWishListBottomSheet.dismiss()
            }
        })
        deleteAndEditWishListBottomSheet.dismiss()
    }

    /**
     * Opens CreateWishListFragment in edit mode, prefilled with the list's id, title and
     * visibility, on the activity's fragment manager. On confirm it changes the same Listings
     * object in place and redraws its row with that object as the payload.
     */
    private fun openEditWishListBottomSheet(wishList: Listings, position: Int, deleteAndEditWishListBottomSheet: DeleteAndEditWishListBottomSheet) {
        val createWishListFragment = CreateWishListFragment.newEditInstance(wishList.id.toString(), wishList.title, wishList.isPublic)
        createWishListFragment.setEditListener(object : WishListListener.EditListener {
            override fun onEditClicked(createdListTitle: String, isPublic: Boolean) {
                trackersViewModel.wishListHandler("WishListEdit")
                wishList.title = createdListTitle
                wishList.isPublic = isPublic
                simpleAdapter?.notifyItemChanged(position, wishList)
            }
        })
        activity?.supportFragmentManager?.let { createWishListFragment.show(it, createWishListFragment.tag) }
        deleteAndEditWishListBottomSheet.dismiss()
    }

    /**
     * Entry point from a row's menu: shows a chooser sheet, and each choice passes this sheet on
     * so the next step can dismiss it.
     */
    override fun onDeleteOrEditClicked(wishList: Listings, position: Int) {
        val deleteAndEditWishListBottomSheet = DeleteAndEditWishListBottomSheet()
        deleteAndEditWishListBottomSheet.show(childFragmentManager, "DeleteAndEditWishListBottomSheet")
        deleteAndEditWishListBottomSheet.setListener(object : DeleteAndEditWishListBottomSheet.DeleteEditWishListListener {
            override fun onDeleteClick() {
                openDeleteWishListBottomSheet(wishList, position, deleteAndEditWishListBottomSheet)
            }

            override fun onEditClick() {
                openEditWishListBottomSheet(wishList, position, deleteAndEditWishListBottomSheet)
            }
        })
    }

    /**
     * Hides the base fragment's toolbar; the inner toolbar is handled separately through the
     * showToolbar property.
     */
    override fun showToolbar(): Boolean {
        return false
    }

    override fun showBottomNavigation(): Boolean {
        return true
    }

    /**
     * Order matters: rows are cleared and the offset is reset to 0 before fetching, so the next
     * SUCCESS is shown as a first page and not appended to old rows.
     */
    override fun onRefresh() {
        simpleAdapter?.clearItems()
        wishListViewModel.offset = 0
        binding?.swipeRefresh?.isRefreshing = true
        getData()
    }

    override fun onResume() {
        super.onResume()
        // Consumes the shared flag once, so a single request triggers a single reload.
        if (needToRefresh) {
            onRefresh()
            needToRefresh = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.swipeRefresh?.setOnRefreshListener(this)
        binding?.recyclerview?.setBackgroundColor(context.getColorByResId(R.color.product_window_background))
        // A new adapter and a first fetch are made only when there is no adapter or it holds no
        // items; an adapter that still has rows is kept as is.
        simpleAdapter?.let {
            if (it.items == null || it.items?.isEmpty() == true) {
                simpleAdapter = WishListAdapter(WishListAdapter.Type.WISH_LIST, this)
                setRecyclerView()
                getData()
            }
        } ?: kotlin.run {
            simpleAdapter = WishListAdapter(WishListAdapter.Type.WISH_LIST, this)
            setRecyclerView()
            getData()
        }

        if (showToolbar) {
            binding?.toolbar?.root?.visible()
            binding?.toolbar?.toolbarTitleTextView?.text = "لیست\u200cها"
            binding?.toolbar?.toolbarBackImageview?.setOnClickListener {
                fragmentNavigation.popFragment()
            }
        }
    }

    /**
     * Sets up a single-column grid with paging. A new page is requested only while the offset is
     * nonzero, and only when the adapter is not already showing its loading row. This means a
     * burst of scroll events starts at most one getData call.
     */
    private fun setRecyclerView() {
        binding?.recyclerview?.run {
            verticalGridLayoutManager(this.context, 1)
            adapter = simpleAdapter
            onLoadMore {
                if (wishListViewModel.offset != 0) {
                    if (!simpleAdapter?.isLoading!!) {
                        simpleAdapter?.showLoading()
                        getData()
                    }
                }
            }
        }
    }

    /**
     * The owner's hashId is asserted non-null here, so a list without one throws when tapped.
     */
    override fun onWishListClicked(wishList: Listings) {
        trackersViewModel.wishListHandler("WishListOpen")
        TrackerEvent.getInstance().openWishListProducts(wishList)
        fragmentNavigation?.pushFragment(ProductsWishListFragment.newInstance(wishList.id.toString(), wishList.title, wishList.owner.hashId!!))
    }

    override fun onWishListShareClicked(wishList: Listings) {
        // Sharing is offered only to logged-in users; everyone else gets a sign-up dialog tagged
        // as coming from "list".
        if (userViewModel.isLogin()) {
            ShareBottomSheet.getWishList(this)
                    .setProfileHashId(wishList.owner.hashId)
                    .setProfileUserName(wishList.owner.username)
                    .setListingIds(wishList.id.toString())
                    .show()
        } else {
            InAppSignUpDialog(context).setTitle(context.getStringByResId(R.string.you_need_to_enter_to_share_list), ComesFromModel("list", "", "")).show()
        }
    }

   /**
    * Both a thrown flow error and an ERROR status show an error view whose retry button calls
    * getData again.
    */
   internal fun getData() {
        lifecycleScope.launch {
            wishListViewModel.getWishList(wishListUserId!!)
                    .catch { showErrorView(retryButtonClick = { getData() }) }
                    .collect {
                        when (it.status) {
                            Status.LOADING -> showLoading()
                            Status.SUCCESS -> {
                                // The open event is tracked only for the first page, when the
                                // adapter is still empty, and only when the fragment was opened
                                // with comes_from "list".
                                if (simpleAdapter?.list.isNullOrEmpty() && comesFrom == "list") TrackerEvent.getInstance().openWishList(it.data)
                                val finalList = it.data?.data?.readWishlist?.listings
                                var listingsItem: Listings? = null
                                // The default list is moved to the top
                                finalList?.forEach { listings ->
                                    listings.isUserWishList = isUserWishList
                                    // If several lists are marked default, the last one found is
                                    // moved to the top. For example, [A, B(default), C] becomes
                                    // [B, A, C].
                                    if (listings.isDefault) {
                                        listingsItem = listings
                                    }
                                }
                                if (listingsItem != null) {
                                    it.data?.data?.readWishlist?.listings?.remove(listingsItem)
                                    it.data?.data?.readWishlist?.listings?.add(0, listingsItem!!)
                                }
                                // A nonzero offset means an earlier page is already shown, so the
                                // rows are appended; otherwise they replace the list.
                                showItems(wishListViewModel.offset != 0, it.data?.data?.readWishlist?.listings as ArrayList<Any>)
                            }

                            // A missing or empty result shows the empty view instead of clearing
                            // the rows already shown.
                            Status.EMPTY -> showEmptyView(getString(R.string.list_is_empty))
                            Status.ERROR -> showErrorView(retryButtonClick = { getData() })
                            else -> {}
                        }
                    }
        }
    }

}
