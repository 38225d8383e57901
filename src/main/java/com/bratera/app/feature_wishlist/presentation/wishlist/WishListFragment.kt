/*
 * Shows one user's wish lists in a paged, pull-to-refresh, one-column list and sends taps on to
 * the products, share, edit and delete flows. The arguments set by newInstance drive it: the user
 * id picks whose lists getData loads and whether the viewer owns them, comesFrom decides whether
 * an open event is sent, and showToolbar shows a toolbar with a back button. getData collects the
 * view model's flow into the shared adapter, with the default list moved to the top of each page.
 * Load-more, refresh and onResume all call getData again, while the view model's offset and
 * reachedEndOfWishLists control paging. Edits and deletes change the adapter row in place instead
 * of reloading.
 */
package com.bratera.app.feature_wishlist.presentation.wishlist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bratera.app.common.features.R
import ir.bratera.app.common.extension.getColorByResId
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.BaseSimpleFragment
import ir.bratera.app.common.extension.verticalGridLayoutManager
import com.bratera.app.common.features.old.isLoading
import com.bratera.app.common.features.old.utils.safeCollectLatestLifecycleFlow
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import com.bratera.app.feature_wishlist.presentation.WishListViewModel
import com.bratera.app.feature_wishlist.presentation.create_wishlist_bottomsheet.CreateWishListBottomSheetFragment
import com.bratera.app.feature_wishlist.presentation.edit_delete_wishlist_bottomsheet.ConfirmDeleteWishListBottomSheet
import com.bratera.app.feature_wishlist.presentation.edit_delete_wishlist_bottomsheet.DeleteAndEditWishListBottomSheet
import com.bratera.app.feature_wishlist.presentation.wishlist.adapter.WishListAdapter
import com.bratera.app.feature_wishlist.presentation.wishlist.callback.WishListListener
import com.bratera.app.feature_wishlist.presentation.wishlist.model.WishListUIModel
import com.bratera.app.navigation.route.ShareBottomSheetRoute
import com.bratera.app.navigation.route.WishListProductsRoute
import com.bratera.app.uikit.extension.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WishListFragment : BaseSimpleFragment<WishListViewModel>(),
    SwipeRefreshLayout.OnRefreshListener,
    WishListListener {

    override val viewModel: WishListViewModel by viewModels()

    /**
     * orEmpty means a missing argument yields a non-numeric value, so toLongOrNull in getData
     * skips loading entirely.
     */
    val wishListUserId: String? by lazy {
        arguments?.getString(USER_ID_KEY).orEmpty()
    }

    /**
     * getData compares this with "list" to decide whether to send the open event.
     */
    val comesFrom: String? by lazy {
        arguments?.getString(COMES_FROM).orEmpty()
    }

    /**
     * False when there are no arguments, so the toolbar stays hidden.
     */
    val showToolbar: Boolean by lazy {
        arguments?.getBoolean(SHOW_TOOLBAR) ?: false
    }

    override fun getShouldHandleNetworkConnectionError(): Boolean {
        return true
    }

    override fun showBottomNavigation(): Boolean {
        return true
    }

    /**
     * Set from the getCurrentUser callback and copied onto each listing when a page arrives, so
     * only pages received after the callback has set it carry true.
     */
    private var isUserWishList = false

    companion object {
        private const val COMES_FROM = "comes_from"
        private const val USER_ID_KEY = "user_id"
        private const val SHOW_TOOLBAR = "st"

        /**
         * Packs the three values into the arguments Bundle that the lazy properties above read
         * back.
         */
        @JvmStatic
        fun newInstance(userId: String?, comesFrom: String, showToolbar: Boolean = false) =
            WishListFragment().apply {
                arguments = Bundle().apply {
                    putString(USER_ID_KEY, userId)
                    putString(COMES_FROM, comesFrom)
                    putBoolean(SHOW_TOOLBAR, showToolbar)
                }
            }

        /**
         * Lives in the companion, so it is shared by every instance; onResume consumes it with one
         * refresh and then clears it.
         */
        var needToRefresh = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The current user id is compared as a string with the argument, so both must format the
        // same for ownership to be detected.
        viewModel.getCurrentUser { currentUserData ->
            if (currentUserData.currentUserId.toString() == wishListUserId)
                isUserWishList = true
        }

        binding?.let {
            it.swipeRefresh.setOnRefreshListener(this)
        }

        context?.let {
            val background =
                it.getColorByResId(R.color.product_window_background)

            binding?.recyclerview?.setBackgroundColor(background)
        }

        // When the view is recreated and the adapter still holds items, they are reused without a
        // reload; only a missing or empty adapter is rebuilt, wired up and loaded from scratch.
        if (simpleAdapter == null ||
            (simpleAdapter?.items.isNullOrEmpty())
        ) {
            simpleAdapter = WishListAdapter(WishListAdapter.Type.WISH_LIST, this)
            setRecyclerView()
            getData()
        }

        if (showToolbar) {
            setTitle(getString(R.string.account_bookmark))
            binding?.toolbar?.root?.visible()

            binding?.toolbar?.toolbarBackImageview?.setOnClickListener {
                findNavController().popBackStack()
            }
        }

    }

    private fun setRecyclerView() {

        binding?.recyclerview?.apply {
            // A span count of 1 gives a single column.
            verticalGridLayoutManager(context, 1)
            adapter = simpleAdapter
            onLoadMore {
                // Stops repeat requests while a loading row is shown and once the end flag is set;
                // the `!!` assumes simpleAdapter is set, which holds because setRecyclerView runs
                // only after it is assigned.
                if (!simpleAdapter?.isLoading()!! && !viewModel.reachedEndOfWishLists) {
                    simpleAdapter?.showLoading()
                    getData()
                }
            }
        }

    }

    /**
     * Treats a total of 50 or fewer as a single page: a totalCount of 30 returns true and ends
     * paging, while 120 returns false.
     */
    private fun reachedEndOfList(totalItemCount: Long): Boolean {
        return totalItemCount <= 50L
    }


    fun getData() {
        // Each call collects a fresh flow for this user, and the view model decides which page it
        // returns.
        wishListUserId?.toLongOrNull()?.let { userId ->
            safeCollectLatestLifecycleFlow(viewModel.getWishLists(userId)) { result ->
                when (result) {
                    ViewDataWrapper.Loading -> {
                        showLoading()
                    }

                    is ViewDataWrapper.Success -> {
                        // Sent only for the first page (adapter still empty) and only when opened
                        // from "list".
                        if (simpleAdapter?.list.isNullOrEmpty() && comesFrom == "list") {
                            viewModel.sendOpenWishListEvent(result.data)
                        }
                        // If several listings are flagged as default, the last one found wins.
                        var defaultWishList: WishListUIModel.Listings? = null
                        result.data.listings?.apply {
                            forEach { listings ->
                                listings.isUserWishList = isUserWishList
                                if (listings.isDefault == true) {
                                    defaultWishList = listings
                                }
                            }
                        }
                        // The default wish list is always shown first
                        val list = result.data.listings?.toMutableList()
                        // Moves the default list to index 0 of this page only; later pages are
                        // reordered on their own.
                        defaultWishList?.let {
                            list?.remove(it)
                            list?.add(0,it)
                        }

                        list?.let { listings ->
                            if (reachedEndOfList(result.data.totalCount ?: 0)) {
                                viewModel.reachedEndOfWishLists = true
                            }
                            // A non-zero view-model offset tells showItems that this is a later
                            // page and not the first one.
                            showItems(
                                isLoadingNewPage = viewModel.offset != 0L,
                                items = listings.toList()
                            )
                        }
                    }

                    ViewDataWrapper.Empty -> {
                        // An empty result also stops load-more, so scrolling does not ask for more
                        // pages.
                        viewModel.reachedEndOfWishLists = true
                        showEmptyView(
                            getString(com.bratera.app.feature.wishlist.R.string.list_is_empty)
                        )
                    }

                    is ViewDataWrapper.Failure -> {
                        // Tapping the error layout repeats the same request.
                        showErrorView(
                            onErrorLayoutClick = {
                                getData()
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Clears the rows and resets the offset before getData, so the reload counts as a first page
     * (offset 0) and the open-event check sees an empty adapter.
     */
    override fun onRefresh() {
        simpleAdapter?.clearItems()
        viewModel.resetOffset()
        binding?.swipeRefresh?.isRefreshing = true
        getData()
    }

    override fun onWishListClicked(wishList: WishListUIModel.Listings) {
        viewModel.sendOpenWishListProductsEvent(wishList)
        // A null id becomes the string "null" through toString, and missing title or owner fall
        // back to "".
        val action = WishListProductsRoute(
            WishListProductsRoute.Params(
                wishListId = wishList.id.toString(),
                wishListTitle = wishList.title ?: "",
                wishListOwnerHashId = wishList.ownerHashId ?: "",
            )
        )
        findNavController().navigate(action)
    }

    override fun onWishListShareClicked(wishList: WishListUIModel.Listings) {
        // A null id is sent as 0.
        findNavController().navigate(
            ShareBottomSheetRoute.invoke(
                ShareBottomSheetRoute.Params(
                    wishList = ShareBottomSheetRoute.Params.WishList(
                        userHashId = wishList.ownerHashId,
                        username = wishList.ownerUsername,
                        listingId = wishList.id ?: 0
                    )
                )
            )
        )
    }

    override fun onDeleteOrEditClicked(wishList: WishListUIModel.Listings, position: Int) {
        // The menu sheet lives in the child fragment manager, and its listener is attached after
        // show.
        val deleteAndEditWishListBottomSheet = DeleteAndEditWishListBottomSheet()
        deleteAndEditWishListBottomSheet.show(childFragmentManager, "DeleteAndEditWishListBottomSheet")
        deleteAndEditWishListBottomSheet.setListener(
            object : DeleteAndEditWishListBottomSheet.DeleteEditWishListListener {
                override fun onDeleteClick() {
                    openDeleteWishListBottomSheet(wishList, position, deleteAndEditWishListBottomSheet)
                }

                override fun onEditClick() {
                    openEditWishListBottomSheet(wishList, position, deleteAndEditWishListBottomSheet)
                }
            }
        )

    }

    private fun openEditWishListBottomSheet(
        wishList: WishListUIModel.Listings,
        position: Int,
        deleteAndEditWishListBottomSheet: DeleteAndEditWishListBottomSheet
    ) {
        // Opens the create sheet in edit mode, filled with the current title and visibility; a
        // null isPublic counts as private.
        val editWishListBottomSheet = CreateWishListBottomSheetFragment.newEditInstance(
            wishList.id.toString(),
            wishList.title.orEmpty(),
            wishList.isPublic?: false
        )
        editWishListBottomSheet.setEditListener(object : WishListListener.EditListener {
            override fun onEditClicked(title: String, isPublic: Boolean) {
                // Only the adapter row at the original position is replaced with a copy; nothing
                // is reloaded.
                val listings = wishList.copy(
                    title = title,
                    isPublic = isPublic
                )
                simpleAdapter?.refreshItem(
                    position = position,
                    item = listings
                )
            }
        })
        // Shown on the activity's fragment manager, so it can stay open after the menu sheet is
        // dismissed below.
        activity?.supportFragmentManager?.let {
            editWishListBottomSheet.show(it, editWishListBottomSheet.tag)
        }
        deleteAndEditWishListBottomSheet.dismiss()
    }

    private fun openDeleteWishListBottomSheet(
        wishList: WishListUIModel.Listings,
        position: Int,
        deleteAndEditWishListBottomSheet: DeleteAndEditWishListBottomSheet
    ) {
        // With no id, no confirm sheet is created, and the menu sheet stays open because of the
        // check at the end.
        val confirmDeleteWishListBottomSheet =
            wishList.id?.let {
                ConfirmDeleteWishListBottomSheet(
                    it
                )
            }
        confirmDeleteWishListBottomSheet?.show(
            childFragmentManager,
            "ConfirmDeleteWishListBottomSheet"
        )

        confirmDeleteWishListBottomSheet?.setListener(object : ConfirmDeleteWishListBottomSheet.ConfirmDeleteListListener {
            override fun onCancelClick() {
                confirmDeleteWishListBottomSheet.dismiss()
            }

            override fun onDeleteClick() {
                // Removes the row from the adapter by its original position; this fragment itself
                // makes no delete call.
                simpleAdapter?.removeItem(position)
                binding?.recyclerview?.scrollToPosition(position + 1)
                confirmDeleteWishListBottomSheet.dismiss()
            }
        })
        // The menu sheet closes only when a confirm sheet was actually shown.
        if (confirmDeleteWishListBottomSheet != null) {
            deleteAndEditWishListBottomSheet.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes once when the shared flag was set elsewhere, then clears it so later resumes
        // do not reload.
        if (needToRefresh) {
            onRefresh()
            needToRefresh = false
        }
    }
}
