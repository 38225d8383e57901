/*
 * Shows the users who reacted to a post, repost or comment in an InfiniteListView, in one of two
 * modes chosen by the arguments. In list mode (fromPost false) every row comes from a Liker list
 * passed in. In post mode (fromPost true) loadLikers fetches pages from LikerViewModel by id and
 * LikerType. onCreate must read the arguments before onCreateView, because list set-up and the
 * header both depend on fromPost and likerType. Each LikerItemView row reports clicks back here by
 * position. The fragment then pushes a profile or chat screen through navigator, or sends a follow
 * change through FollowViewModel.
 */
package ir.bratera.app.view.feed.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import ir.bratera.app.R;
import ir.bratera.app.base.InfiniteListView;
import ir.bratera.app.conversation.ConversationChatFragment;
import ir.bratera.app.profile.presentation.ui.fragment.ProfileFragment;

import java.util.ArrayList;
import java.util.List;

import core.app.shared.list.ListItemView;
import ir.bratera.app.common.baseold.infinitlist.InfiniteListListener;
import core.app.shared.data.model.liker.Liker;
import core.app.shared.data.model.PageRequest;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.main.FragmentNavigation;
import core.app.common.viewmodel.FollowViewModel;
import core.app.shared.viewmodel.LikerViewModel;
import ir.bratera.app.user.UserViewModel;

public class LikerFragment extends BaseFragment implements InfiniteListListener, LikerItemView.LikerItemViewCallback {
    public InfiniteListView listView;
    public UserViewModel userPrefs;
    public FollowViewModel followViewModel;
    public LikerViewModel likerViewModel;
    public List<Liker> likers;
    public int postId;
    public Type likerType;
    public boolean fromPost;

    /**
     * Every row uses the same type, so createViewHolder ignores its argument and always builds a
     * LikerItemView.
     */
    @Override
    public int getItemViewType(final int position) {
        return 0;
    }

    @Override
    public void onChatClick(final int position) {
        // The cast relies on the list holding only Liker items, which is all that onLoadMore and
        // loadLikers ever add.
        Liker model = (Liker) listView.getItems().get(position);
        // The chat is opened by the liker's numeric id turned into a string, while the profile
        // click uses the hash id instead.
        navigator.pushFragment(ConversationChatFragment.newInstance(null, null, String.valueOf(model.getId()), null, ConversationChatFragment.ConversationChatFragmentComeFrom.LIKER));
    }

    @Override
    public void onLoadMore(final int index) {
        // In list mode the index is ignored and a copy of the whole passed-in list is added as one
        // batch. That mode needs the "liker_list" argument, since new ArrayList<>(null) throws.
        if (fromPost) {
            loadLikers(index);
        } else {
            listView.startLoading();
            listView.addItems(new ArrayList<>(likers));
            listView.finishLoading();
        }
    }

    public enum Type {
        COMMENT, POST, REPOST
    }


    /**
     * Null unless the host context implements FragmentNavigation; see onCreateView.
     */
    public FragmentNavigation navigator;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, likerType stays null and the switch in addHeaderView throws, so the
        // fragment should be built through one of the two factories.
        if(getArguments() != null){
            if(getArguments().containsKey("liker_list")){
                likers = getArguments().getParcelableArrayList("liker_list");
                fromPost = false;
            }
            // This is checked after "liker_list", so if both keys were present, post mode would
            // win.
            if(getArguments().containsKey("post_id")){
                postId = getArguments().getInt("post_id");
                fromPost = true;
            }
            // Both factories always store "type", so this is only null for a fragment built some
            // other way.
            likerType = (Type) getArguments().getSerializable("type");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        // navigator stays null unless the host context implements FragmentNavigation. The back button and
        // the profile and chat clicks need it.
        if (getContext() instanceof FragmentNavigation) {
            navigator = (FragmentNavigation) getContext();
        }
        // Providers are scoped to this fragment, so the view models live as long as it does and
        // are shared with no other screen.
        userPrefs = new ViewModelProvider(this).get(UserViewModel.class);
        followViewModel = new ViewModelProvider(this).get(FollowViewModel.class);
        likerViewModel = new ViewModelProvider(this).get(LikerViewModel.class);
        listView = (InfiniteListView) inflater.inflate(R.layout.fragment_recycler, container, false);
        // Lazy loading and pull-to-refresh are only turned on in post mode; a passed-in list has
        // nothing more to fetch.
        listView.setLazy(fromPost);
        listView.setOrientation(InfiniteListView.Orientation.VERTICAL);
        listView.setFixedToolbar(true);
        addHeaderView();
        // The listener is set after the header and before refresh(), so the list can already call
        // back into this fragment when the first load starts.
        listView.setInfiniteListListener(this);
        listView.setRefreshingEnabled(fromPost);
        listView.refresh();
        return listView;
    }

    @Override
    public void onRefresh() {
        listView.refresh();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ListItemView createViewHolder(int viewType) {
        LikerItemView likerItemView = new LikerItemView(getContext(), userPrefs);
        likerItemView.setCallBack(this);
        return likerItemView;
    }

    /**
     * Calls startLoading, then observes the view model's LiveData for one page of
     * PageRequest(offset, itemPerPage); with offset 20 and 10 per page, the request is
     * PageRequest(20, 10). An error calls failLoading; otherwise a copy of the page is added and
     * finishLoading is called. Each call adds a new observer tied to this fragment's lifecycle.
     */
    public final void loadLikers(int offset) {
        listView.startLoading();
        switch (likerType) {
            case POST:
                likerViewModel.getPostLikers(postId, new PageRequest(offset, listView.getItemPerPage())).observe(this, responseResponse -> {
                    if (responseResponse.hasError()) {
                        listView.failLoading();
                    } else {
                        listView.addItems(new ArrayList<>(responseResponse.getData()));
                        listView.finishLoading();
                    }

                });
                break;
            case REPOST:
                likerViewModel.getRepostLikers(postId, new PageRequest(offset, listView.getItemPerPage())).observe(this, responseResponse -> {
                    if (responseResponse.hasError()) {
                        listView.failLoading();
                    } else {
                        listView.addItems(new ArrayList<>(responseResponse.getData()));
                        listView.finishLoading();
                    }

                });
                break;
            // Comment likers are also requested with postId, which holds whatever id the caller
            // passed to newInstanceFromPost.
            case COMMENT:
                likerViewModel.getCommentLikers(postId, new PageRequest(offset, listView.getItemPerPage())).observe(this, responseResponse -> {
                    if (responseResponse.hasError()) {
                        listView.failLoading();
                    } else {
                        listView.addItems(new ArrayList<>(responseResponse.getData()));
                        listView.finishLoading();
                    }

                });
                break;
        }
    }

    public final void addHeaderView() {
        View headerView = View.inflate(getContext(), R.layout.fragment_liker_header, null);
        // This click goes through navigator without a null check, so it needs a host that
        // implements FragmentNavigation.
        headerView.findViewById(R.id.liker_header_back).setOnClickListener(view -> navigator.popFragment());
        TextView likerTitle = headerView.findViewById(R.id.liker_header_title);
        // Only REPOST replaces the title; POST and COMMENT keep the text set in the header layout.
        switch (likerType) {
            case REPOST:
                likerTitle.setText(getResources().getString(R.string.reposters));
                break;
            case POST:
                break;
            case COMMENT:
                break;
        }

        listView.addHeader(headerView);
    }

    @Override
    public void onProfileClick(final int position) {
        Liker model = (Liker) listView.getItems().get(position);
        navigator.pushFragment(ProfileFragment.newInstance(model.getHashId()));
    }

    @Override
    public void onUnfollowClick(final int position) {
        Liker model = (Liker) listView.getItems().get(position);
        // true asks for an unfollow. The observer ignores the result, so the row keeps the state
        // it set before calling back, even if the request fails.
        followViewModel.updateFollow(model.getHashId(), true).observe(this, responseResponse -> {

        });
    }

    /**
     * Post mode: rows are fetched later by this id and type.
     */
    public static LikerFragment newInstanceFromPost(int postId, Type type) {
        LikerFragment fragment = new LikerFragment();
        Bundle args = new Bundle();
        args.putInt("post_id", postId);
        args.putSerializable("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    public static LikerFragment newInstanceFromLikers(List<Liker> likers, Type type) {
        LikerFragment fragment = new LikerFragment();
        Bundle args = new Bundle();
        // Copied into an ArrayList because putParcelableArrayList takes that type, not any List.
        args.putParcelableArrayList("liker_list", new ArrayList<>(likers));
        args.putSerializable("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onFollowClick(final int position) {
        Liker model = (Liker) listView.getItems().get(position);
        // false asks for a follow; as with unfollow, the result is not used.
        followViewModel.updateFollow(model.getHashId(), false).observe(this, responseResponse -> {

        });
    }
}
