/*
 * Shows the comments of one entity in an infinite list and lets a logged-in user post a new one.
 * newInstance packs the entity id, type id and name into arguments, and onCreateView reads them
 * back. On the first call onCreateView inflates and wires the layout and registers this fragment
 * as the list's listener, so the list calls loadPage, createViewHolder and getItemViewType.
 * setSendQuestion checks connectivity, the input text and the login state before it sends an
 * AddCommentRequest built from the same entity ids.
 */
package ir.bratera.app.view.comment.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import ir.bratera.app.R;
import ir.bratera.app.base.InfiniteListView;
import ir.bratera.app.view.comment.viewholder.CommentListViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;

import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.baseold.infinitlist.InfiniteListListener;
import app.shared.core.model.comment.AddCommentRequest;
import core.app.shared.data.model.PageRequest;
import core.app.common.data.network.ErrorHandler;
import app.shared.core.ui.comment.task.ScrollTask;
import ir.bratera.app.common.utils.other.UIUtils;
import ir.bratera.app.common.utils.other.NetworkUtils;
import core.app.common.util.dialog.DialogHelper;
import shared.app.core.viewmodel.AnalyticsViewModel;
import ir.bratera.app.viewmodel.CommentsViewModel;
import ir.bratera.app.user.UserViewModel;

public class CommentsFragment extends BaseFragment implements InfiniteListListener {

    @BindView(R.id.SendQuestionLayout)
    public LinearLayout SendQuestionLayout;
    @BindView(R.id.input_question)
    public EditText inputQuestion;
    @BindView(R.id.send_question)
    public Button sendQuestion;
    @BindView(R.id.linear_layout)
    public LinearLayout linearLayout;

    public String entityId;
    public String entityTypeId;
    public String entityName;
    public InfiniteListView listView;
    public CommentsViewModel commentsViewModel;

    public UserViewModel userViewModel;
    public DialogHelper messageHelper;
    public AnalyticsViewModel questionViewModel;

    public View rootView;

    public static Fragment newInstance(String entityId, String entityTypeId, String entityName, Integer itemPerPage) {
        Fragment fragment = new CommentsFragment();

        Bundle args = new Bundle();
        // The values go in with putSerializable but come back out with getString; this works
        // because each value is a String.
        args.putSerializable("entityId", entityId);
        args.putSerializable("entityTypeId", entityTypeId);
        args.putSerializable("entityName", entityName);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Returns null until onCreateView has inflated the layout for the first time.
     */
    public static InfiniteListView getListView(CommentsFragment fragment) {
        return fragment.listView;
    }

    @Override
    public boolean canRefresh() {
        return true;
    }

    @Override
    public boolean canLoadMore() {
        return true;
    }

    /**
     * Runs on every onCreateView. With null arguments the three fields keep their previous values,
     * which are null on a fresh fragment.
     */
    public final void readArguments(Bundle arguments) {
        if (arguments != null) {
            entityId = arguments.getString("entityId");
            entityTypeId = arguments.getString("entityTypeId");
            entityName = arguments.getString("entityName");

        }
    }

    @Override
    public void loadPage(int page) {
        listView.startLoading();
        // Each call creates a new LiveData observed with this fragment as owner, so its callback
        // runs only while the fragment is started.
        commentsViewModel.getComments(entityId, entityTypeId, new PageRequest(page, listView.getItemPerPage()))
                .observe(this, response -> {
                    if (!response.isError()) {
                        List items = response.getData().getItems();
                        // The empty state is shown only when nothing has loaded yet and this page
                        // is also empty. For example, page 1 with 0 items shows the blank message,
                        // while an empty page 3 after 40 loaded rows adds an empty list and just
                        // finishes loading.
                        if (listView.getItems().size() == 0 && (items == null || items.size() == 0)) {
                            listView.setErrorMessage(R.drawable.ic_blank, getString(R.string.empty_product_message));
                            listView.showEmpty();

                        } else {
                            listView.addItems(items == null ? new ArrayList() : new ArrayList(items));
                            listView.finishLoading();
                        }

                    } else {
                        listView.showLoadError();

                    }
                });
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        messageHelper = new DialogHelper();
        readArguments(getArguments());
        // The toolbar is set on every view creation, even when the cached rootView is returned.
        fragmentNavigation.setToolbarTitle(true, entityName);
        fragmentNavigation.setToolbarVisibility(true);
        // rootView outlives view destruction, so binding, view models and list setup run only on
        // the first call. Later calls return the same view with its loaded items.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_comments, container, false);

            ButterKnife.bind(this, rootView);
            commentsViewModel = new ViewModelProvider(this).get(CommentsViewModel.class);
            userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
            questionViewModel = new ViewModelProvider(this).get(AnalyticsViewModel.class);
            listView = rootView.findViewById(R.id.comments_list);

            listView.setRefreshingEnabled(false);

            // 1 is DividerItemDecoration.VERTICAL, which draws a separator between stacked rows.
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), 1);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_linear_separator));
            listView.addItemDecoration(dividerItemDecoration);

            listView.setInfiniteListListener(this);
            listView.reset();
        }
        return rootView;
    }

    @Override
    public BaseViewHolder createViewHolder(int viewType) {
        return new CommentListViewHolder(getContext());
    }

    @OnClick(R.id.send_question)
    public void setSendQuestion() {
        // requireNonNull throws if the fragment is no longer attached to a context.
        Context context = Objects.requireNonNull(getContext());
        if (!NetworkUtils.isConnected(context)) {
            messageHelper.showMessage(context, linearLayout, getResources().getString(R.string.noInternetErrorMessage), R.drawable.ic_no_network);
            return;
        }
        // The text is trimmed, so input made only of spaces counts as empty.
        String comment = inputQuestion.getText().toString().trim();
        if (TextUtils.isEmpty(comment)) {
            messageHelper.showMessageRes(context, linearLayout, R.string.enter_comment);
        } else {

            if (userViewModel.isLoggedIn()) {
                progressDialog.show();
                AddCommentRequest.Builder builder = AddCommentRequest.builder();
                builder.setComment(comment);
                // entityId and entityTypeId must be decimal integer strings; a null or non-numeric
                // value makes parseInt throw NumberFormatException.
                builder.setEntityId(Integer.parseInt(entityId));
                builder.setEntityTypeId(Integer.parseInt(entityTypeId));
                AddCommentRequest request = builder.build();
                commentsViewModel.addComment(request).observe(this, voidResource -> {

                    // Success needs all three conditions: no error flag, non-null data and a
                    // non-null result. Anything else shows the response message and closes the
                    // progress dialog.
                    if (!voidResource.isError() && voidResource.getData() != null && voidResource.getData().getResult() != null) {
                        UIUtils.hideKeyboard(inputQuestion);
                        inputQuestion.getText().clear();
                        questionViewModel.clear();
                        // A new Timer runs ScrollTask once after 1000 ms on the timer's own
                        // thread.
                        new Timer().schedule(new ScrollTask(CommentsFragment.this), 1000);
                    } else {
                        ErrorHandler.showError(CommentsFragment.this, voidResource.getMessage());
                        progressDialog.dismiss();
                    }
                });


            } else {
                messageHelper.showMessageRes(context, linearLayout, R.string.required_login_question);
            }


        }
    }


    @Override
    public void refresh() {
        // The null check covers calls made before onCreateView has found the list.
        if (listView != null) {
            listView.reset();
        }
    }

}
