/*
 * Shows the paged comments of one entity and lets a logged-in user post a new one. onCreateView
 * builds the view once and wires a paged list from a CommentsDataSource into the adapter. Each new
 * PagedList passes through showComments, which re-attaches the load-state observer so that
 * handleState switches the loading, error and list views. A send goes through setSendQuestion to
 * the repository. handleSendResult then clears the input and invalidates the current data source
 * after a second so the list reloads, and handleState closes the progress dialog opened for the
 * send once the reload reports its state.
 */
package ir.bratera.app.view.comment;

import androidx.lifecycle.ViewModelProviders;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.e.a.a.a_2;

import ir.bratera.app.R;
import ir.bratera.app.api.CommentResponse;
import ir.bratera.app.api.input.CommentInput;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.data.paging.LoadState;
import ir.bratera.app.data.paging.source.CommentsDataSource;
import ir.bratera.app.common.base.Resource;
import ir.bratera.app.viewmodel.CommentsViewModel;
import ir.bratera.app.viewmodel.UserViewModel;

import java.util.Timer;
import java.util.TimerTask;

public class CommentsFragment extends BaseFragment {

    @BindView(R.id.fragment_comments_contnetloadingprogressbar)
    ContentLoadingProgressBar loading;

    @BindView(R.id.fragment_comment_recyclerview)
    RecyclerView commentRecycler;

    @BindView(R.id.error_icon_imageview)
    ImageView errorVector;

    @BindView(R.id.error_message_textview)
    TextView errorMessage;

    @BindView(R.id.error_try_again_textview)
    TextView errorTryAgain;

    @BindView(R.id.fragment_comment_ErrorLayout_include)
    View errorLayout;

    @BindView(R.id.fragment_comment_SendQuestionLayout_linearlayout)
    LinearLayout SendQuestionLayout;

    @BindView(R.id.fragment_comment_InputQuestion_edittext)
    EditText inputQuestion;

    @BindView(R.id.fragment_comment_SendQuestion_button)
    Button sendQuestion;

    @BindView(R.id.fragment_comment_toolbar_include)
    View toolbar;

    @BindView(R.id.toolbar_title_textview)
    TextView title;

    @BindView(R.id.toolbar_back_imageview)
    ImageView back;

    /**
     * entityId and entityTypeId are kept as strings from the arguments and are parsed to int only
     * when a comment is sent, so they must hold decimal integers or parseInt throws.
     */
    private String entityId;
    private String entityTypeId;
    private String entityName;
    /**
     * Cached on first creation, so later onCreateView calls return the same view with its
     * bindings, adapter and observers intact.
     */
    private View rootView;
    private CommentsViewModel viewModel;
    private CommentListAdapter commentAdapter;
    private UserViewModel userViewModel;

    /**
     * The values are stored with putSerializable and read back with getString, which works because
     * each value is a String.
     */
    public static Fragment newInstance(String entityId, String entityTypeId, String entityName) {
        CommentsFragment fragment = new CommentsFragment();
        Bundle args = new Bundle();
        args.putSerializable("entityId", entityId);
        args.putSerializable("entityTypeId", entityTypeId);
        args.putSerializable("entityName", entityName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        if (rootView == null) {
            Bundle args = getArguments();
            if (args != null) {
                entityId = args.getString("entityId");
                entityTypeId = args.getString("entityTypeId");
                entityName = args.getString("entityName");
            }
            rootView = inflater.inflate(R.layout.fragment_comments, container, false);
            ButterKnife.bind(this, rootView);
            // This layout manager is used only to read its orientation, vertical by default, for
            // the divider; a second instance is the one attached to the list.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(commentRecycler.getContext(), linearLayoutManager.getOrientation());
            commentRecycler.addItemDecoration(dividerItemDecoration);
            commentRecycler.setLayoutManager(new LinearLayoutManager(context));
            errorTryAgain.setVisibility(View.GONE);
            title.setSelected(true);
            title.setText(entityName);
            back.setOnClickListener(this::onBackClick);
            viewModel = ViewModelProviders.of(this).get(CommentsViewModel.class);
            userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
            // The data source is created here with this fragment's entity and stored on the view
            // model, so handleSendResult can reach the latest data source through it to force a
            // reload.
            viewModel.commentsDataSource = new CommentsDataSource(viewModel.repository, entityId, entityTypeId);
            // Paging configuration with 50 items
            PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
            configBuilder.c = 50;
            configBuilder.b = 50;
            configBuilder.a = 50;
            PagedList.Config config = configBuilder.build();
            // LivePagedListBuilder gives a LiveData that emits a new PagedList each time the
            // current data source is invalidated, and every emission goes to showComments.
            viewModel.comments = new LivePagedListBuilder<>(viewModel.commentsDataSource, config).build();
            commentAdapter = new CommentListAdapter();
            commentRecycler.setAdapter(commentAdapter);
            commentRecycler.setHasFixedSize(true);
            viewModel.comments.observe(this, this::showComments);
        }
        return rootView;
    }

    private void onBackClick(View view) {
        navigator.goBack();
    }

    /**
     * This runs on every new PagedList, so the observers are removed before observing again;
     * without that, each reload would add another observer and handleState would run several times
     * per state change.
     */
    private void showComments(PagedList comments) {
        commentAdapter.submitList(comments);
        viewModel.getLoadState().removeObservers(this);
        viewModel.getLoadState().observe(this, this::handleState);
    }

    private void handleState(LoadState state) {
        // LOADING leaves the views as they are, so the progress bar stays up until LOADED, EMPTY
        // or FAILED arrives.
        if (state == null) return;
        switch (state) {
            case LOADING:
                break;
            case LOADED:
                loading.hide();
                errorLayout.setVisibility(View.GONE);
                commentRecycler.setVisibility(View.VISIBLE);
                SendQuestionLayout.setVisibility(View.VISIBLE);
                toolbar.setVisibility(View.VISIBLE);
                progressDialog.dismiss();
                break;

            // EMPTY reuses the error layout with a help icon and the no-comment text while keeping
            // the send box visible, so the first comment can still be written.
            case EMPTY:
                errorVector.setImageDrawable(getResources().getDrawable(R.drawable.ic_help_outline));
                errorMessage.setText(getString(R.string.no_comment));
                toolbar.setVisibility(View.VISIBLE);
                loading.hide();
                SendQuestionLayout.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.VISIBLE);
                progressDialog.dismiss();
                break;

            // FAILED only shows a message and closes the dialog; the visibility of the list and
            // error views stays as it was.
            case FAILED:
                showMessage(getString(R.string.error_get_data_from_sever));
                progressDialog.dismiss();
                break;
        }
    }

    @OnClick(R.id.fragment_comment_SendQuestion_button)
    void setSendQuestion() {
        // Nothing happens when offline; the text is trimmed, so input of only spaces counts as
        // empty.
        if (!isConnected()) return;
        String text = inputQuestion.getText().toString().trim();
        // Empty text runs the builder chain with the please_insert_comment_text resource and
        // returns before anything is sent.
        if (TextUtils.isEmpty(text)) {
            a_2
                    .a(CommentsFragment.this, SendQuestionLayout)
                    .c()
                    .a(a_2.f.TOP)
                    .a(a_2.a_3.CENTER)
                    .b()
                    .a(getResources().getColor(R.color.black))
                    .b(R.string.please_insert_comment_text)
                    .a();
            return;
        }
        // Only a logged-in user sends: the repository call gets the stored token, and its result
        // LiveData is kept on the view model and observed by handleSendResult. Otherwise the chain
        // runs with the login_for_send_comment resource.
        if (userViewModel.userRepository.isLoggedIn()) {
            progressDialog.show();
            CommentInput.Builder builder = new CommentInput.Builder();
            builder.text = text;
            builder.entityId = Integer.parseInt(entityId);
            builder.entityTypeId = Integer.parseInt(entityTypeId);
            com.c.a.a.b.g.a(builder.text, "text == null");
            CommentInput composeBody = new CommentInput(builder.text, builder.entityId, builder.entityTypeId);
            String token = userViewModel.userRepository.getToken();
            viewModel.sendCommentResult = viewModel.repository.sendComment(token, composeBody);
            viewModel.sendCommentResult.observe(this, this::handleSendResult);
        } else {
            a_2
                    .a(CommentsFragment.this, SendQuestionLayout)
                    .c()
                    .a(a_2.f.TOP)
                    .a(a_2.a_3.CENTER)
                    .b()
                    .a(getResources().getColor(R.color.black))
                    .b(R.string.login_for_send_comment)
                    .a();
        }
    }

    /**
     * The send counts as failed if the resource is an error, has no data, or its data carries no
     * comment, and then the dialog is closed here. On success the dialog stays open until the
     * reload reaches handleState.
     */
    private void handleSendResult(Resource result) {
        if (result.isError() || result.getData() == null || ((CommentResponse.Data) result.getData()).comment == null) {
            showMessage(getResources().getString(R.string.server_problem));
            progressDialog.dismiss();
            return;
        }
        hideKeyboard(inputQuestion);
        inputQuestion.setText("");
        // Reload the list a second after the comment is sent
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                try {
                    CommentsDataSource commentsDataSource = viewModel.commentsDataSource;
                    // The task runs on the Timer's own thread. Invalidating the last created data
                    // source makes the paged LiveData build a new list, and the finally cancels
                    // the timer so its thread ends even if invalidation throws.
                    if (commentsDataSource.dataSource != null) commentsDataSource.dataSource.invalidate();
                } finally {
                    timer.cancel();
                }
            }
        }, 1000);
    }
}
