/*
 * A comment input bar handles sending comments, replying to a user and @-mentions. A constructor
 * inflates and binds the layout. bind must then run before any other use: it stores the callback,
 * the parent id and the post type, applies the length limit, wires the buttons and creates the
 * first MentionWatcher. Sending shows a spinner in place of the send button until hideLoading
 * runs. The text, the formatted text and a snapshot of the mentions go to the
 * CommentActionCallback. showReply and resetInput each replace the mention watcher, so stale
 * mentions never carry over.
 */
package ir.bratera.app.view.feed.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;

import ir.bratera.app.App;
import ir.bratera.app.R;
import ir.bratera.app.data.model.Mention;

import java.util.ArrayList;
import java.util.List;

import ir.bratera.app.common.utils.other.UIUtils;
import common.app.base.util.mention.MentionWatcher;
import ir.bratera.app.common.utils.glide.ImageLoader;
import common.app.base.ui.feed.callback.CommentActionCallback;
import ir.bratera.app.view.feed.call.CommentInputListener;
import ir.bratera.app.user.UserViewModel;

public class AddCommentView extends ConstraintLayout implements CommentInputListener {

    @BindView(R.id.comment_layout)
    public RelativeLayout comment_layout;

    @BindView(R.id.comment)
    public BrateraEditText comment;

    @BindView(R.id.sendBtn)
    public TextView sendBtn;

    @BindView(R.id.avatar)
    public ImageView avatar;

    @BindView(R.id.replyBar)
    public LinearLayout replyBar;

    @BindView(R.id.cancelReplyComment)
    public ImageView cancelReplyComment;

    @BindView(R.id.replyText)
    public TextView replyText;

    @BindView(R.id.progressLoading)
    public ProgressBar progressLoading;

    /**
     * Receives send, cancel-reply and input-closed events. It is null until bind runs.
     */
    public CommentActionCallback listener;
    /**
     * Must be a numeric string, because resetMentionWatcher parses it with Integer.parseInt.
     */
    public String parentId;
    public int postType ;

    public UserViewModel userViewModel;
    public MentionWatcher mentionWatcher;
    public List<Mention> mentions = new ArrayList<>();
    /**
     * The default limit, which a positive App.commentMaxLength replaces.
     */
    public int maxLength = 180;

    public AddCommentView(Context context) {
        super(context);
        View root = inflate(context, R.layout.feed_detail_comment_layout, this);
        ButterKnife.bind(this, root);
        replyBar.setVisibility(GONE);
        UIUtils.showKeyboard(comment_layout);
    }

    /**
     * Order matters here: parentId and postType must be set before resetMentionWatcher near the
     * end reads them.
     */
    public void bind(CommentActionCallback listener, int position, String userPhoto, String id, int postType, UserViewModel userViewModel) {
        this.listener = listener;
        this.parentId = id;
        this.postType = postType;
        this.userViewModel = userViewModel;
        applyMaxLength();
        sendBtn.setOnClickListener(view -> {
            // The spinner replaces the send button until hideLoading swaps them back, which stops
            // repeated sends.
            progressLoading.setVisibility(VISIBLE);
            sendBtn.setVisibility(GONE);
            UIUtils.hideKeyboard(comment);
            // Copies the watcher's mentions into a new list, so a later watcher reset does not
            // change the list already sent.
            mentions = new ArrayList<>();
            mentions.addAll(mentionWatcher.getMentions());
            listener.onSendComment(comment.getText().toString(), mentionWatcher.getFormattedText(), position, mentions);
        });
        cancelReplyComment.setOnClickListener(v -> {
            replyBar.setVisibility(GONE);
            comment.setText("");
            // Replaces the watcher, which drops the reply mention along with the cleared text.
            resetMentionWatcher();
            UIUtils.hideKeyboard(comment);
            listener.onCancelReply();
        });
        comment.setListener(this);
        comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
            

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Send is enabled only while the field holds text. For example, typing "a" enables
                // it and deleting it disables it again.
                if (comment.getText().length() > 0) {
                    sendBtn.setEnabled(true);
                    sendBtn.setTextColor(getResources().getColor(R.color.px__colorPrimary500));
                } else {
                    sendBtn.setEnabled(false);
                    sendBtn.setTextColor(getResources().getColor(R.color.px__colorPrimary200));
                }
                if (comment.getLineCount() > 1) {
                    comment.setBackgroundResource(R.drawable.multi_line_white_background);
                } else {
                    comment.setBackgroundResource(R.drawable.single_line_white_background);
                }
            }
        });
        // Keep parents from stealing the touch while the input scrolls its own lines
        comment.setOnTouchListener((v, ev) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // ACTION_MASK removes the pointer-index bits, so only a real ACTION_UP hands
            // interception back to the parents.
            if ((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            // Returning false lets the edit text still handle the touch itself.
            return false;
        });
        resetMentionWatcher();
        // Passes hideIfNoImage as false, so a null photo shows the ic_no_user placeholder.
        loadAvatar(userPhoto, avatar, getResources().getDrawable(R.drawable.ic_no_user), false);
    }

    /**
     * BrateraEditText calls this when the back key is released while the input has focus.
     */
    @Override
    public void onCancelComment() {
        comment.clearFocus();
        listener.onInputClosed();
    }

    public void resetInput() {
        // Detaches the current watcher before clearing the text, then builds a fresh one.
        comment.removeTextChangedListener(mentionWatcher);
        comment.setText("");
        resetMentionWatcher();
    }

    public void focusComment() {
        comment.requestFocus();
    }

    public void hideLoading() {
        // Null checks let this run even when the bound views are not set.
        if (progressLoading != null && sendBtn != null) {
            progressLoading.setVisibility(GONE);
            sendBtn.setVisibility(VISIBLE);
        }
    }

    public int getCommentLayoutScreenY() {
        int[] location = new int[2];
        // getLocationOnScreen fills in {x, y}, so index 1 is the top edge of the layout on screen.
        comment_layout.getLocationOnScreen(location);
        return location[1];
    }

    public void hideReplyBar() {
        if (replyBar != null) {
            if (replyBar.getVisibility() == View.VISIBLE) {
                replyBar.setVisibility(GONE);
            }
        }
    }

    public void showReply(String fullName, String uniqueIdentifier) {
        // Resets the watcher and text before adding the new mention, so an earlier reply target is
        // discarded.
        resetMentionWatcher();
        comment.setText("");
        String replyTextValue = getResources().getString(R.string.replyTo) + " " + fullName;
        replyText.setText(replyTextValue);
        replyBar.setVisibility(View.VISIBLE);

        String textForMentionWatcher = "@" + fullName + " ";
        // For the name "Sara" the text is "@Sara " (6 chars), so the range given is start 0 and
        // end 5, one less than the length.
        mentionWatcher.addMention(0, (textForMentionWatcher.length() - 1), textForMentionWatcher, uniqueIdentifier);
        focusComment();
        // Puts the cursor after whatever the field now holds, so typing continues after the
        // mention.
        comment.setSelection(comment.getText().length());
        UIUtils.showKeyboard(comment);
    }

    /**
     * Used when the view is inflated from XML. It does the same setup as the single-argument
     * constructor.
     */
    public AddCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View root = inflate(context, R.layout.feed_detail_comment_layout, this);
        ButterKnife.bind(this, root);
        replyBar.setVisibility(GONE);
        UIUtils.showKeyboard(comment_layout);
    }

    public final void loadAvatar(String url, ImageView image, Drawable defaultDrawable, boolean hideIfNoImage) {
        // There are three outcomes: a non-null url is loaded, a null url hides the image when
        // requested, and otherwise the default drawable is shown.
        if (url != null) {
            image.setVisibility(View.VISIBLE);
            ImageLoader.load(url, image, 100);
        } else if (hideIfNoImage) {
            image.setVisibility(GONE);
        } else {
            image.setImageDrawable(defaultDrawable);
        }
    }

    public final void applyMaxLength() {
        try {
            // A value of 0 or less keeps the current limit. For example, 0 leaves 180, while 500
            // sets 500.
            if (App.commentMaxLength > 0) {
                maxLength = App.commentMaxLength;
            }
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(maxLength);
            // setFilters replaces any filters the field already had with this single length
            // filter.
            comment.setFilters(filterArray);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    public void resetMentionWatcher() {
        // Removing the old watcher first keeps two watchers from both reacting to each edit.
        if (mentionWatcher != null) {
            comment.removeTextChangedListener(mentionWatcher);
        }
        MentionWatcher newMentionWatcher = MentionWatcher.create(getContext(), userViewModel);
        newMentionWatcher.attachTo(comment);
        newMentionWatcher.setSuggestionLimit(10);
        // Throws NumberFormatException if parentId is null or not numeric.
        newMentionWatcher.setParentId(Integer.parseInt(parentId));
        newMentionWatcher.setPostType(postType);
        mentionWatcher = newMentionWatcher;
        comment.addTextChangedListener(newMentionWatcher);
    }
}
