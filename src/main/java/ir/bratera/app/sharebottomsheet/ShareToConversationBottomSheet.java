/*
 * Shows a bottom sheet listing users, lets the user filter it by typing, and sends a product, or a
 * product with a share link, as a message to the tapped user. The infinite list calls onLoadMore,
 * which requests getUsers(30) through UserViewModel. Typing sets searching, and after 500 ms of
 * quiet a posted runnable either reloads that list or runs a mention search and rebuilds rows from
 * its results. Results are applied only while searching is false, so a response that arrives
 * during fresh typing is dropped. The product id and optional link arrive as arguments from the
 * two factory methods and are read in onViewCreated.
 */
package ir.bratera.app.sharebottomsheet;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.bratera.app.R;
import ir.bratera.app.base.InfiniteListView;
import ir.bratera.app.data.model.users.UsersVertical;
import ir.bratera.app.graphql.type.EntityTypeEnum;
import ir.bratera.app.utils.useritemview.UsersItemView;

import java.util.ArrayList;
import java.util.List;

import common.app.core.data.model.Avatar;
import common.app.core.data.model.UserInfo;
import common.app.core.data.remote.resource.ApiResource;
import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.baseold.infinitlist.InfiniteListListener;
import ir.bratera.app.common.base.BaseFragment;
import common.app.core.viewmodel.AnalyticsViewModel;
import ir.bratera.app.user.UserViewModel;

/**
 * Serves as row factory and load listener for its InfiniteListView and as callback for each
 * UsersItemView row; among the row callbacks, only onMessage does anything.
 */
public class ShareToConversationBottomSheet extends BottomSheetDialogFragment implements UsersItemView.Callback, InfiniteListListener {
    /**
     * Copy of the rows last applied, replaced wholesale on each load or search; onMessage reads
     * rows from the list view itself, not from here.
     */
    public ArrayList<UsersVertical> users = new ArrayList<>();
    /** Null on a sheet the framework recreated on restore, which then keeps its view models itself. */
    public BaseFragment owner;
    public UserViewModel viewModel;
    @BindView(R.id.etSearch)
    public MultiAutoCompleteTextView etSearch;
    @BindView(R.id.infiniteList)
    public InfiniteListView infiniteListView;
    public String productId = "";
    public String shareLink = "";
    /**
     * Set on every keystroke and cleared when the debounced runnable runs; loadUsers and
     * searchUsers discard responses while it is true.
     */
    public boolean searching = false;
    public Runnable searchRunnable;
    public Handler handler;

    /**
     * The framework uses this when it recreates the sheet, so owner stays null in that case.
     */
    public ShareToConversationBottomSheet() {
    }

    public ShareToConversationBottomSheet(BaseFragment baseFragment) {
        owner = baseFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // View models are scoped to owner, not to this sheet, so the sheet shares the owner's
        // UserViewModel; a restored sheet, which has no owner, owns them.
        ViewModelStoreOwner storeOwner = owner != null ? owner : this;
        viewModel = new ViewModelProvider(storeOwner).get(UserViewModel.class);
        AnalyticsViewModel viewModelAnalytics = new ViewModelProvider(storeOwner).get(AnalyticsViewModel.class);

        View view = inflater.inflate(2131558448, container, false);
        // Binding has to follow the inflate and come before setupList, which dereferences the
        // bound infiniteListView and etSearch.
        ButterKnife.bind(this, view);
        setupList();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so the list is already set up when these are read;
        // Bundle.getString gives null for a missing key, so a sheet from newInstance gets a null
        // shareLink, which onMessage treats like an empty one.
        if (getArguments() != null) {
            shareLink = getArguments().getString("SHARE_LINK");
            productId = getArguments().getString("PRODUCT_ID");
        }
    }

    @Override
    public BaseViewHolder getItemView(int viewType) {
        // Rows share the sheet's UserViewModel and report taps back to this sheet.
        UsersItemView item = new UsersItemView(getContext(), viewModel);
        item.setCallBack(this);
        return item;
    }

    @Override
    public void onLoadMore(int viewType) {
        // Each call fetches the same first page again; loadUsers clears the rows before adding, so
        // the list never holds more than one response.
        loadUsers();
    }

    @Override
    public void onRefresh() {
        infiniteListView.reset();
    }

    public final void loadUsers() {
        infiniteListView.showLoading();
        // Observed with this sheet as lifecycle owner; every call adds another observer.
        viewModel.getUsers(30).observe(this, new Observer<ApiResource<List<UsersVertical>>>() {
            @Override
            public void onChanged(ApiResource<List<UsersVertical>> listApiResource) {
                if (listApiResource.isError()) {
                    infiniteListView.showEmpty();
                } else {
                    if (!searching) {
                        infiniteListView.clearItems();
                        // The rows are replaced, not appended, so the shown rows are exactly the
                        // latest response.
                        users = new ArrayList<>(listApiResource.getData());
                        infiniteListView.addItems(new ArrayList<>(users));
                        infiniteListView.showContent();
                    }
                }
            }
        });

    }

    public final void setupList() {
        infiniteListView.setNestedScrollingEnabled(false);
        infiniteListView.setLazy(false);
        infiniteListView.setOrientation(InfiniteListView.Orientation.VERTICAL);
        // The listener is attached before reset, and search is wired last.
        infiniteListView.setInfiniteListListener(this);
        infiniteListView.reset();
        setupSearch();
    }

    public final void setupSearch() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searching = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: only the last change within 500 ms triggers a search.
                if (searchRunnable != null) handler.removeCallbacks(searchRunnable);
                // Replaced only after the pending runnable was removed through the old instance,
                // since removeCallbacks matches the handler that posted it.
                handler = new Handler(Looper.getMainLooper());
                searchRunnable = () -> {
                    // The watcher stays detached while the search starts and is reattached below
                    // even if the search throws, because the catch swallows the exception.
                    etSearch.removeTextChangedListener(this);
                    searching = false;
                    try {
                        // Empty text brings back the plain user list instead of searching.
                        if (etSearch.getText().toString().length() == 0)
                            loadUsers();
                        else
                            searchUsers(s.toString());
                    } catch (Exception e) {
                        Crashlytics.logException(e);
                    }
                    etSearch.addTextChangedListener(this);
                };
                handler.postDelayed(searchRunnable, 500 /*delay*/);
            }
        });
    }

    /**
     * With a link, onMessage sends an entity message carrying it; newInstance omits SHARE_LINK, so
     * onMessage falls back to a plain product message.
     */
    public static ShareToConversationBottomSheet newInstanceWithLink(BaseFragment baseFragment, String productId, String shareLink) {
        ShareToConversationBottomSheet shareToConversationBottomSheet = new ShareToConversationBottomSheet(baseFragment);
        Bundle bundle = new Bundle();
        bundle.putString("PRODUCT_ID", productId);
        bundle.putString("SHARE_LINK", shareLink);
        shareToConversationBottomSheet.setArguments(bundle);
        return shareToConversationBottomSheet;
    }

    public static ShareToConversationBottomSheet newInstance(BaseFragment baseFragment, String productId) {
        ShareToConversationBottomSheet shareToConversationBottomSheet = new ShareToConversationBottomSheet(baseFragment);
        Bundle bundle = new Bundle();
        bundle.putString("PRODUCT_ID", productId);
        shareToConversationBottomSheet.setArguments(bundle);
        return shareToConversationBottomSheet;
    }

    @Override
    public void onFollowed(int position) {

    }

    @Override
    public void onUnfollow(int position) {

    }

    @Override
    public void onFollow(int position) {

    }

    @Override
    public void onMessage(int position) {
        // position indexes the list view's own items, and the recipient id sent is that row's
        // count value, which searchUsers fills from each mention's id; the returned LiveData gets
        // an empty observer, so nothing in this sheet reacts to the result.
        if (!TextUtils.isEmpty(shareLink)) {
            UsersVertical userData = (UsersVertical) infiniteListView.getItems().get(position);
            viewModel.sendEntityMessage(String.valueOf(userData.getCount()), productId, EntityTypeEnum.PRODUCT, shareLink).observe(this, s -> {

            });
        } else {
            UsersVertical userData = (UsersVertical) infiniteListView.getItems().get(position);
            viewModel.sendProductMessage(String.valueOf(userData.getCount()), productId).observe(this, s -> {

            });
        }

    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one view type, matching getItemView, which ignores its argument.
        return 0;
    }

    /**
     * Queries of 15 or more characters skip the request and show the empty state; shorter ones,
     * such as "ab", ask searchMentions for 10 results. The userID preference is parsed as an int,
     * so a missing or non-numeric value throws NumberFormatException, which the debounce runnable
     * catches.
     */
    public final void searchUsers(CharSequence s) {
        infiniteListView.showLoading();
        // users is emptied at once, while the visible rows stay until a response is applied.
        users = new ArrayList<>();
        ArrayList<UsersVertical> temp = new ArrayList<>();
        if (s.toString().length() < 15) {
            viewModel.searchMentions(s.toString(), 10, Integer.parseInt(viewModel.getPreference("userID")), 0).observe(this, mentionResponse -> {
                if (mentionResponse != null && !mentionResponse.isError()) {

                    // Shows the empty state right away for zero items; the block below sets it
                    // again if searching is false.
                    if (mentionResponse.getData().getItems().size() == 0) {
                        infiniteListView.showEmpty();
                    }
                    for (int i = 0; i < mentionResponse.getData().getItems().size(); i++) {
                        UsersVertical usersVertical = new UsersVertical();
                        usersVertical.setFollowState(UsersVertical.State.MESSAGE);
                        usersVertical.setDisplayName(mentionResponse.getData().getItems().get(i).getName());
                        // The username is copied only when the profile has a non-null id.
                        if (mentionResponse.getData().getItems().get(i).getProfile() != null && mentionResponse.getData().getItems().get(i).getProfile().getId() != null) {
                            usersVertical.setUsername(mentionResponse.getData().getItems().get(i).getProfile().getUsername());
                        }
                        usersVertical.setTitle(mentionResponse.getData().getItems().get(i).getTitle());
                        usersVertical.setDescription(mentionResponse.getData().getItems().get(i).getDescription());
                        // The mention id goes into the count field through its string form, so a
                        // value outside int range throws NumberFormatException.
                        usersVertical.setCount(Integer.parseInt(String.valueOf(mentionResponse.getData().getItems().get(i).getId())));
                        boolean mui = false;
                        UserInfo userInfo = new UserInfo();
                        Avatar avatar = new Avatar();
                        if (mentionResponse.getData().getItems().get(i).getUser() != null) {
                            // A present user is expected to carry an avatar, since getAvatar() is
                            // dereferenced without a check.
                            avatar.setUrl(mentionResponse.getData().getItems().get(i).getUser().getAvatar().getUrl());

                            userInfo.setId(mentionResponse.getData().getItems().get(i).getUser().getId());
                            userInfo.setName(mentionResponse.getData().getItems().get(i).getUser().getName());
                            userInfo.setAvatar(avatar);
                            // The flag is true only when the attached user's id parses to a
                            // positive int; items without a user keep false.
                            mui = Integer.valueOf(String.valueOf(mentionResponse.getData().getItems().get(i).getUser().getId())) > 0;
                            usersVertical.setUserInfo(userInfo);
                        }

                        usersVertical.setFlag(mui);

                        temp.add(usersVertical);
                    }

                    // Same rule as loadUsers: results are dropped if typing resumed after the
                    // search started.
                    if (!searching) {
                        infiniteListView.clearItems();
                        users = new ArrayList<>(temp);
                        infiniteListView.addItems(new ArrayList<>(users));
                        if (temp.isEmpty()) infiniteListView.showEmpty();
                        else infiniteListView.showContent();
                    }

                } else {
                    infiniteListView.showEmpty();

                }
            });
        } else {
            infiniteListView.showEmpty();
        }
    }
}
