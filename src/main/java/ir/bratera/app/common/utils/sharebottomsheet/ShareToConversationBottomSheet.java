/*
 * A bottom sheet that lets the user pick a person and send them either a product or a share link.
 * On creation it takes its view models from the host fragment (or from itself), binds its views
 * and sets up the infinite list. loadUsers fills the list with chat users, and a debounced text
 * watcher switches the list between those chat users and a user search. The textChanged flag is
 * set on every text change and cleared when the delayed search starts, so responses that arrive
 * after further typing leave the list alone. Tapping send on a row sends the share link if one
 * came in the arguments, otherwise the product id.
 */
package ir.bratera.app.common.utils.sharebottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MultiAutoCompleteTextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ir.bratera.app.common.base.BaseFragment;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.baseold.infinitlist.InfiniteListAdapterHelper;
import ir.bratera.app.common.baseold.infinitlist.InfiniteListListener;
import ir.bratera.app.base.InfiniteListView;
import ir.bratera.app.common.baseold.model.other.VendorStatus;
import ir.bratera.app.common.baseold.model.other.Vendor2;
import ir.bratera.app.common.utils.useritemview.UsersItemView;
import ir.bratera.app.common.utils.useritemview.UsersVertical;
import ir.bratera.app.graphql.type.EntityTypeEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.lifecycle.Observer;

import viewmodel.BazarGarmiViewModel2;
import ir.bratera.app.user.UserViewModel;

import ir.bratera.app.common.base.ApiResponse;

import usersearch.UserSearchData;

/**
 * Serves as the infinite list's listener for paging and row creation, and as the action callback
 * of every row.
 */
public class ShareToConversationBottomSheet extends BottomSheetDialogFragment implements InfiniteListListener, UsersItemView.UserActionListener {
    @BindView(R.id.bottom_sheet_sharetoconvesation_search_edittext)
    public MultiAutoCompleteTextView etSearch;
    @BindView(R.id.bottom_sheet_sharetoconvesation_infinitlistview)
    public InfiniteListView infiniteListView;
    public UserViewModel viewModel;
    /** Null on a sheet the framework recreated on restore, which then keeps its view models itself. */
    public BaseFragment baseFragment;
    /**
     * Mirror of what the list shows; each load or search replaces it rather than appending to it.
     */
    public ArrayList<UsersVertical> users = new ArrayList<>();
    public String productId = "";
    public String shareLink = "";
    public boolean textChanged = false;
    /**
     * Runnable and handler of the pending debounced search, kept so the next change can cancel it.
     */
    public Runnable searchRunnable;
    public Handler searchHandler;
    public ShareToConversationBottomSheet() {
    }

    public ShareToConversationBottomSheet(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    /**
     * Only PRODUCT_ID is stored here, so onSendClick takes the product path unless the caller also
     * puts SHARE_LINK into the arguments.
     */
    public static ShareToConversationBottomSheet newInstance(BaseFragment baseFragment, String productID) {
        ShareToConversationBottomSheet shareToConversationBottomSheet = new ShareToConversationBottomSheet(baseFragment);
        Bundle args = new Bundle();
        args.putString("PRODUCT_ID", productID);
        shareToConversationBottomSheet.setArguments(args);
        return shareToConversationBottomSheet;
    }

    @Override
    public void onLoadMore(int page) {
        // The page number is not used; each call fetches the same chat users again and replaces
        // what is shown.
        loadUsers();
    }

    @Override
    public BaseViewHolder createItemView(int viewType) {
        // requireNonNull throws if the sheet is no longer attached to a context; every row shares
        // the sheet's UserViewModel and reports to this sheet.
        UsersItemView usersItemView = new UsersItemView((Context) Objects.requireNonNull(getContext()), viewModel);
        usersItemView.setCallBack(this);
        return usersItemView;
    }

    @Override
    public int getItemViewType(int position) {
        // A single row type is used for every position.
        return 0;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        InfiniteListAdapterHelper.onViewRecycled(this, holder);
    }

    /**
     * Clears the users mirror and asks for at most 10 matches; usersFoundByLen collects the
     * converted rows for handleUsersResponse.
     */
    public final void performSearch(CharSequence s) {
        infiniteListView.showLoading();
        users = new ArrayList<>();
        ArrayList<UsersVertical> usersFoundByLen = new ArrayList<>();
        // Queries of 15 characters or more are not searched
        if (s.toString().length() < 15) {
            UserViewModel user = viewModel;
            // Integer.parseInt throws NumberFormatException if the stored "userID" preference is
            // not a decimal integer; runSearch catches and reports it.
            user.searchUsers(s.toString(), 10, Integer.parseInt(user.getPreference("userID")), 0).observe(this, usersStatsStateWrapper -> {
                handleUsersResponse(usersFoundByLen, usersStatsStateWrapper);
            });
        } else {
            // For a query that is too long, the list is emptied instead of searched.
            infiniteListView.clearItems();
            infiniteListView.hideLoading();
        }
    }

    /**
     * Converts each search hit into a MESSAGE-state row; the rows are shown only if the text has
     * not changed since this search started.
     */
    private void handleUsersResponse(ArrayList<UsersVertical> usersFoundByLen, ApiResponse<UserSearchData> stringApiResponse) {
        if (!stringApiResponse.isError()) {
            if (stringApiResponse.getData().getUsers().size() == 0) {
                infiniteListView.showEmptyView();
            }
            for (int i = 0; i < stringApiResponse.getData().getUsers().size(); i++) {
                UsersVertical usersVertical = new UsersVertical();
                usersVertical.setState(UsersVertical.State.MESSAGE);
                usersVertical.setName(stringApiResponse.getData().getUsers().get(i).getName());
                // The avatar URL is copied only when the avatar has an id.
                if (stringApiResponse.getData().getUsers().get(i).getAvatar() != null && stringApiResponse.getData().getUsers().get(i).getAvatar().getId() != null)
                    usersVertical.setAvatarUrl(stringApiResponse.getData().getUsers().get(i).getAvatar().getUrl());
                usersVertical.setHashId(stringApiResponse.getData().getUsers().get(i).getHashId());
                usersVertical.setLastActivity(stringApiResponse.getData().getUsers().get(i).getLastActivity());
                // The id goes through its string form to an int, so an id outside the int range
                // throws here.
                usersVertical.setUserId(Integer.parseInt(String.valueOf(stringApiResponse.getData().getUsers().get(i).getId())));
                boolean vendorFlag = false;
                Vendor2 vendor = new Vendor2();
                VendorStatus vendorStatus = new VendorStatus();
                if (stringApiResponse.getData().getUsers().get(i).getVendor() != null) {
                    // Assumes that every vendor has a status.
                    vendorStatus.setId(stringApiResponse.getData().getUsers().get(i).getVendor().getStatus().getId());
                    vendor.setId(stringApiResponse.getData().getUsers().get(i).getVendor().getId());
                    vendor.setTitle(stringApiResponse.getData().getUsers().get(i).getVendor().getTitle());
                    vendor.setStatus(vendorStatus);
                    // The flag is true only for a positive vendor id; with id 0 the vendor is
                    // still attached, but vendorFlag stays false.
                    vendorFlag = Integer.valueOf(String.valueOf(stringApiResponse.getData().getUsers().get(i).getVendor().getId())) > 0;
                    usersVertical.setVendor(vendor);
                }
                usersVertical.setVendorFlag(vendorFlag);
                usersFoundByLen.add(usersVertical);
            }
            // A later change has its own search pending, so this older result is dropped rather
            // than shown over it.
            if (!textChanged) {
                infiniteListView.clearItems();
                users = new ArrayList<>(usersFoundByLen);
                // The list gets its own copy, so later changes to users do not alter its items.
                infiniteListView.addItems(new ArrayList<>(users));
                infiniteListView.hideLoading();
            }
        } else
            infiniteListView.showEmptyView();
    }

    /**
     * Shows up to 30 chat users; an error shows the empty view, and a success is ignored once
     * typing has started.
     */
    public final void loadUsers() {
        infiniteListView.showLoading();
        viewModel.getChatUsers(30).observe(this, new Observer<ApiResponse<List<UsersVertical>>>() {
            @Override
            public void onChanged(ApiResponse<List<UsersVertical>> usersStatsStateWrapper) {
                if (usersStatsStateWrapper.isError()) {
                    infiniteListView.showEmptyView();
                } else {
                    if (textChanged)
                        return;
                    infiniteListView.clearItems();
                    users = new ArrayList<>(usersStatsStateWrapper.getData());
                    infiniteListView.addItems(new ArrayList<>(users));
                    infiniteListView.hideLoading();
                }
            }
        });
    }

    /**
     * Runs once, from onCreateView after binding; a second call would attach a second text
     * watcher.
     */
    public final void setupInfiniteList() {
        infiniteListView.setNestedScrollingEnabled(false);
        infiniteListView.setLazy(false);
        infiniteListView.setOrientation(InfiniteListView.Orientation.VERTICAL);
        infiniteListView.setInfiniteListListener(this);
        infiniteListView.reload();
        setupSearchWatcher();
    }

    public final void setupSearchWatcher() {
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: only the last change within 500 ms triggers a search
                if (searchRunnable != null){
                    // Cancels the search queued by the previous change, so only the last change
                    // within the delay runs.
                    searchHandler.removeCallbacks(searchRunnable);
                }
                // Every handler here posts to the main looper, so removing the runnable through
                // the previous handler still cancels it.
                searchHandler = new Handler(Looper.getMainLooper());
                searchRunnable = () -> runSearch(s);
                searchHandler.postDelayed(searchRunnable, 500);
            }

            // The watcher is detached while the search starts and attached again afterwards; the
            // catch ensures the reattach also happens after a failure.
            private void runSearch(Editable s) {
                etSearch.removeTextChangedListener(this);
                // Cleared so this search's response is applied; any change after this point sets
                // it again and makes the response stale.
                textChanged = false;
                try {
                    // Reads the live text; an empty box brings back the chat-user list instead of
                    // searching.
                    if (etSearch.getText().toString().length() == 0) {
                        loadUsers();
                    } else {
                        performSearch(s.toString());
                    }
                } catch (Exception e) {
                    // Failures such as a bad stored user id are reported to Crashlytics instead of
                    // crashing the sheet.
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                etSearch.addTextChangedListener(this);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Marks any response still in flight as stale.
                textChanged = true;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
    }

    /*=========================================================
    ==================== LIFE_CYCLES =========================
    ========================================================= */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Scoped to the host fragment, so the sheet shares these view models with it rather than
        // owning its own; a restored sheet, which has no host, owns them.
        ViewModelStoreOwner owner = baseFragment != null ? baseFragment : this;
        viewModel = new ViewModelProvider(owner).get(UserViewModel.class);
        BazarGarmiViewModel2 bazarGarmiViewModel = new ViewModelProvider(owner).get(BazarGarmiViewModel2.class);
        View view = inflater.inflate(R.layout.botton_sheet_sharetoconversation, container, false);
        ButterKnife.bind(this, view);
        // Must follow ButterKnife.bind, because setup uses the bound views.
        setupInfiniteList();

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onRefresh() {
        infiniteListView.reload();
    }

    /**
     * Runs after onCreateView, so productId and shareLink are still empty during the first load;
     * they are read only when the user sends.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // getString returns null when the key is absent, and TextUtils.isEmpty in onSendClick
            // treats null as empty.
            shareLink = getArguments().getString("SHARE_LINK");
            productId = getArguments().getString("PRODUCT_ID");
        }
    }

    @Override
    public void onItemClick(int position) {
    }

    /**
     * The row is looked up by position in the list's current items, then the link or the product
     * goes to that user's id.
     */
    @Override
    public void onSendClick(int position) {
        if (!TextUtils.isEmpty(shareLink)) {
            UsersVertical user = (UsersVertical) infiniteListView.getItems().get(position);
            viewModel.sendShareLink(String.valueOf(user.getUserId()), productId, EntityTypeEnum.PRODUCT, shareLink).observe(this, ShareToConversationBottomSheet::OnShareLinkResponse);
        } else {
            UsersVertical user = (UsersVertical) infiniteListView.getItems().get(position);
            viewModel.sendProduct(String.valueOf(user.getUserId()), productId).observe(this, ShareToConversationBottomSheet::OnShareProductResponse);
        }
    }

    /**
     * The send result is observed, but nothing is done with it.
     */
    public static void OnShareLinkResponse(ApiResponse<Boolean> booleanApiResponse) {
    }

    public static void OnShareProductResponse(ApiResponse<Boolean> booleanApiResponse) {
    }

    /**
     * Follow, unfollow and conversation actions from rows have no effect in this sheet.
     */
    @Override
    public void onUnfollowClick(int position) {
    }

    @Override
    public void onFollowClick(int position) {
    }

    @Override
    public void onConversationClick(int position) {
    }
}
