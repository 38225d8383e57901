/*
 * Lists the comments returned by getUserComments in an infinite list, with a floating button that
 * scrolls back to the top. On the first onCreateView the fragment gets a CommentsViewModel,
 * inflates and wires the list through setupView, and adds a scroll listener that hides or shows
 * the button. Later calls reuse rootView. The list asks for pages through loadPage, which either
 * appends the page, shows the empty state, or shows a load error whose message depends on
 * connectivity.
 */
package ir.bratera.app.view.comment.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import ir.bratera.app.R;
import ir.bratera.app.base.InfiniteListView;
import ir.bratera.app.view.comment.viewholder.UserCommentListViewHolder;

import java.util.ArrayList;
import java.util.List;

import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.baseold.infinitlist.InfiniteListListener;
import core.app.shared.data.model.PageRequest;
import ir.bratera.app.common.utils.other.NetworkUtils;
import ir.bratera.app.viewmodel.CommentsViewModel;

public class UserCommentsFragment extends BaseFragment implements InfiniteListListener {

    @BindView(R.id.comments_list)
    public InfiniteListView commentsList;
    @BindView(R.id.goUp)
    public FloatingActionButton goUp;
    public View rootView;
    public CommentsViewModel userCommentsViewModel;

    @Override
    public boolean canRefresh() {
        return true;
    }

    @Override
    public boolean canLoadMore() {
        return true;
    }

    @Override
    public void loadPage(int page) {
        commentsList.startLoading();
        userCommentsViewModel.getUserComments(new PageRequest(page, commentsList.getItemPerPage()))
                .observe(this, response -> {
                    if (!response.isError()) {
                        // Unlike the entity comments screen, here the response data is itself the
                        // item list.
                        List items = response.getData();

                        // The first page with 0 items shows the empty view; a later empty page
                        // just finishes loading.
                        if (commentsList.getItems().size() == 0 && (items == null || items.size() == 0)) {
                            commentsList.setErrorMessage(R.drawable.ic_comments, getString(R.string.empty_product_message));
                            commentsList.showEmpty();
                        } else {
                            commentsList.addItems(items == null ? new ArrayList() : new ArrayList(items));
                            commentsList.finishLoading();
                        }
                    } else {
                        // Connectivity is checked when the error arrives, and it decides between
                        // the no-network message and the general message.
                        if (!NetworkUtils.isConnected(getContext())) {
                            commentsList.setEmptyMessage(R.drawable.ic_no_network, getResources().getString(R.string.noInternetErrorMessage));
                        } else {
                            commentsList.setEmptyMessage(R.drawable.ic_nothing_cart, getResources().getString(R.string.general_error_message));
                        }
                        commentsList.showLoadError();
                    }
                });
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentNavigation.setToolbarTitle(true, getResources().getString(R.string.user_comment_title));
        fragmentNavigation.setToolbarVisibility(true);
        // Only the first call builds the view model, layout and listeners.
        if (rootView == null) {
            userCommentsViewModel = new ViewModelProvider(this).get(CommentsViewModel.class);
            setupView(inflater, container);

            // Hide the go-up button while scrolling down, show it again while scrolling up
            commentsList.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // The button is hidden whenever scrolling stops, so it stays visible only from
                    // an upward scroll until the list settles.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE)
                        goUp.hide();
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    // The visibility checks avoid repeated hide or show calls on every scroll
                    // step; a dy of 0 changes nothing.
                    if (dy > 0 && goUp.getVisibility() == View.VISIBLE) {
                        goUp.hide();
                    } else if (dy < 0 && goUp.getVisibility() != View.VISIBLE) {
                        goUp.show();
                    }

                }
            });
            // scrollToPosition jumps to the first row without animating.
            goUp.setOnClickListener(view -> commentsList.scrollToPosition(0));
        }
        return rootView;
    }

    @Override
    public BaseViewHolder createViewHolder(int viewType) {
        return new UserCommentListViewHolder(getContext(), this);
    }

    /**
     * Must run before onCreateView adds the scroll listener, since binding here is what fills
     * commentsList and goUp.
     */
    public final void setupView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_user_comments, container, false);
        ButterKnife.bind(this, rootView);
        // The button starts hidden until the first upward scroll.
        goUp.hide();

        commentsList.setRefreshingEnabled(false);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), 1);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_linear_separator));
        commentsList.addItemDecoration(dividerItemDecoration);

        commentsList.setInfiniteListListener(this);
        commentsList.reset();
    }


    @Override
    public void refresh() {
        // commentsList is null until setupView binds it, and null again after the binding's unbind
        // clears it.
        if (commentsList != null) {
            commentsList.reset();
        }
    }

}
