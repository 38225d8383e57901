/*
 * Comment input bar shown under a post: it inflates the comment_bottom_sheet layout, binds its
 * views, and turns typing, reply, cancel and send actions into calls on a CommentActionListener.
 * bind must run before any other use, since it stores the listener, ids and fragment, installs the
 * click, touch and text listeners and builds the mention watcher. A send swaps the button for a
 * spinner and hands the text, mention data and a copy of the mentions to the listener, and
 * hideLoading swaps them back. A reply prefills an @name mention through the watcher, and
 * resetComment clears the text and attaches a fresh watcher.
 */
package ir.bratera.app.feed.ui.comment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import mention.MentionTextWatcher;

import butterknife.BindView;
import butterknife.ButterKnife;

import keyboard.KeyboardUtil;

import commentlistener.CommentActionListener;
import commentlistener.CommentEditorListener;

import ir.bratera.app.App;
import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.Mention;
import ir.bratera.app.view.feed.fragment.BrateraEditText;
import ir.bratera.app.user.data.UserViewModel;

import java.util.ArrayList;
import java.util.List;

import ir.bratera.app.common.utils.glide.ImageLoader;

public class AddCommentView extends ConstraintLayout implements CommentEditorListener {

    /**
     * Holds bind's postOwnerId argument and is handed to the mention watcher; the send button
     * reports bind's postId argument instead.
     */
    public int postId;
    /**
     * Parsed with Integer.parseInt whenever the mention watcher is built, so it must be numeric
     * text.
     */
    public String userId;

    public CommentActionListener listener;

    @BindView(R.id.reply_text)
    public TextView replyText;

    public UserViewModel userViewModel;

    @BindView(R.id.fragment_post_reply_to_layout)
    public LinearLayout replyBar;

    @BindView(R.id.cancel_comment_reply)
    public ImageView cancelReplyComment;
    @BindView(R.id.bottom_sheet_comment_et)
    public BrateraEditText comment;

    @BindView(R.id.bottom_comment_progress)
    public ProgressBar progressLoading;

    @BindView(R.id.bottom_comment_send)
    public TextView sendBtn;
    /**
     * Character limit for the input; applyLengthFilter replaces it only with a positive
     * App.maxCommentLength, so a later zero keeps the last value.
     */
    public int maxLength = 180;
    @BindView(R.id.bottom_sheet_comment_avatar)
    public ImageView avatar;
    @BindView(R.id.bottom_sheet_comment_rl)
    public RelativeLayout comment_layout;
    public Fragment fragment;

    public MentionTextWatcher mentionWatcher;
    /**
     * Snapshot of the mentions given to the listener on the last send, replaced by a new list on
     * each send.
     */
    public List<Mention> mentions = new ArrayList<>();

    public AddCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View root = ViewGroup.inflate(context, R.layout.comment_bottom_sheet, this);
        ButterKnife.bind(this, root);
        // Starts with no reply target; showReplyTo makes the bar visible and cancelling hides it
        // again.
        replyBar.setVisibility(GONE);

        KeyboardUtil.showKeyboard(comment_layout);
    }

    public AddCommentView(Context context) {
        super(context);
        View root = ViewGroup.inflate(context, R.layout.comment_bottom_sheet, this);
        ButterKnife.bind(this, root);
        replyBar.setVisibility(GONE);

        KeyboardUtil.showKeyboard(comment_layout);
    }

    public void focusComment() {
        comment.requestFocus();
    }

    /**
     * getLocationOnScreen fills index 0 with x and index 1 with y, so this is the screen y of
     * comment_layout's top edge.
     */
    public int getCommentLayoutScreenY() {
        int[] location = new int[2];
        comment_layout.getLocationOnScreen(location);
        return location[1];
    }

    /** The older post lists' names of getCommentLayoutScreenY and resetComment. */
    public int getScreenY() {
        return getCommentLayoutScreenY();
    }

    public int getTopOnScreen() {
        return getCommentLayoutScreenY();
    }

    public void clear() {
        resetComment();
    }

    /**
     * Undoes the spinner that submitComment shows; it does nothing once the views are unbound and
     * null.
     */
    public void hideLoading() {
        if (progressLoading != null && sendBtn != null) {
            progressLoading.setVisibility(GONE);
            sendBtn.setVisibility(VISIBLE);
        }
    }

    public void hideReplyBar() {
        if (replyBar != null && replyBar.getVisibility() == VISIBLE) {
            replyBar.setVisibility(GONE);
        }
    }

    /**
     * Masking with ACTION_MASK keeps only the action code, so the parent gets interception back on
     * a plain finger lift; returning false lets the edit text still handle the touch itself.
     */
    public static boolean handleTouch(View view, MotionEvent event) {
        final int action = event.getAction();
        // Keep the parent from intercepting touch events while the input is touched.
        view.getParent().requestDisallowInterceptTouchEvent(true);

        // Let the parent intercept touch events again once the finger is lifted.
        if ((action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }

    /**
     * The older post screen's bind: its Commented listener gets the sent text (plain, and with the
     * mentions marked) and the mentions, and the dropped reply target.
     */
    public void init(common.app.core.ui.feed.listener.Commented commented, int position, String image, String userId, int postId,
                     ir.bratera.app.user.UserViewModel userViewModel) {
        // Adapts the Commented callback: each mention becomes a data-model Mention with its hash
        // id and start and end index, a cancelled reply calls newInstanceForComment, and closing
        // does nothing. Here position goes in as bind's postId, which is what the send button
        // reports, and postId goes in as postOwnerId; the fragment is the Commented itself when it
        // is one, else null.
        bind(new CommentActionListener() {
            @Override
            public void onSendComment(String text, String mentionData, int id, List<? extends Mention> mentions) {
                List<ir.bratera.app.data.model.Mention> mentioned = new ArrayList<>();
                for (Mention mention : mentions) {
                    mentioned.add(new ir.bratera.app.data.model.Mention(mention.getHashId(), mention.getStartIndex(), mention.getEndIndex()));
                }
                commented.onCommentPosted(text, mentionData, id, mentioned);
            }

            @Override
            public void onCancelReply() {
                commented.newInstanceForComment();
            }

            @Override
            public void onCommentClosed() {
            }
        }, position, image, userId, postId, null, commented instanceof Fragment ? (Fragment) commented : null);
    }

    /** The older post screen's names of showReplyTo and resetComment. */
    public void showReply(String name, String userHashId) {
        showReplyTo(name, userHashId);
    }

    public void resetInput() {
        resetComment();
    }

    /**
     * Needs a fragment attached to an activity and a numeric userId, because refreshMentionWatcher
     * below builds the watcher from them and requireActivity or parseInt throw otherwise.
     */
    public void bind(CommentActionListener listener, int postId, String image, String userId, int postOwnerId, UserViewModel mUserViewModel, Fragment fragment) {
        this.listener = listener;
        this.userId = userId;
        this.postId = postOwnerId;
        this.userViewModel = mUserViewModel;
        this.fragment = fragment;


        applyLengthFilter();

        sendBtn.setOnClickListener(view -> submitComment(listener, postId, view));

        cancelReplyComment.setOnClickListener(view -> onCancelReply(listener, view));

        comment.setListener(this);

        comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Example: deleting the last character leaves length 0, so send is disabled and
                // greyed; typing one character enables it again in the bratera colour.
                if (comment.getText().length() > 0) {
                    sendBtn.setEnabled(true);
                    sendBtn.setTextColor(getResources().getColor(R.color.bratera));
                } else {
                    sendBtn.setEnabled(false);
                    sendBtn.setTextColor(getResources().getColor(R.color.light_gray));
                }
                // Text that wraps to two or more lines gets the rectangle_4 background; a single
                // line gets rectangle_100.
                if (comment.getLineCount() > 1) {
                    comment.setBackgroundResource(R.drawable.rectangle_4_round_1_border);
                } else {
                    comment.setBackgroundResource(R.drawable.rectangle_100_round_1_border);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        comment.setOnTouchListener((v, event) -> handleTouch(v, event));

        refreshMentionWatcher();

        // canBeNull is false, so a null image shows the no_avatar drawable rather than hiding the
        // avatar.
        loadImage(image, avatar, getResources().getDrawable(R.drawable.no_avatar), false);
    }

    private void onCancelReply(CommentActionListener listener, View v) {
        replyBar.setVisibility(GONE);
        comment.setText("");
        KeyboardUtil.hideKeyboard(comment);
        listener.onCancelReply();
    }

    private void submitComment(CommentActionListener listener, int postId, View v) {
        // The spinner stays until the caller calls hideLoading after the send finishes.
        progressLoading.setVisibility(VISIBLE);
        sendBtn.setVisibility(GONE);
        KeyboardUtil.hideKeyboard(comment);
        // A new list is filled so the list given to the listener keeps the mentions as they were
        // at send time.
        mentions = new ArrayList<>();
        mentions.addAll(mentionWatcher.getMentions());
        listener.onSendComment(comment.getText().toString(), mentionWatcher.getMentionData(), postId, mentions);
    }

    public final void loadImage(String image, ImageView iv, Drawable defaultImage, boolean canBeNull) {
        // A non-null image is made visible and loaded; null with canBeNull hides the view; null
        // otherwise shows defaultImage and leaves visibility as it was.
        if (image != null) {
            iv.setVisibility(VISIBLE);
            ImageLoader.load(image, iv, 100);
        } else if (canBeNull) {
            iv.setVisibility(GONE);
        } else {
            iv.setImageDrawable(defaultImage);
        }
    }

    public final void applyLengthFilter() {
        // Example: App.maxCommentLength 300 sets the limit to 300, while 0 keeps maxLength, 180 at
        // first. setFilters replaces any filters already on the edit text with this single one.
        try {
            int configuredLength = App.maxCommentLength;
            if (configuredLength > 0) {
                maxLength = configuredLength;
            }
            InputFilter[] fArray = new InputFilter[1];
            fArray[0] = new InputFilter.LengthFilter(maxLength);
            comment.setFilters(fArray);
        } catch (Exception e) {

        }
    }

    public void refreshMentionWatcher() {
        // Removing the old watcher first keeps just one mention watcher attached at a time.
        if (mentionWatcher != null) {
            comment.removeTextChangedListener(mentionWatcher);
        }
        mentionWatcher = getMentionTextWatcher();
        comment.addTextChangedListener(mentionWatcher);
    }

    public void showReplyTo(String name, String userHashId) {
        // A fresh watcher drops mentions from earlier text before the new reply mention is added.
        refreshMentionWatcher();
        comment.setText("");
        String replyTo = getResources().getString(R.string.reply_to) + " " + name;
        replyText.setText(replyTo);
        replyBar.setVisibility(VISIBLE);

        // Example: name sam gives "@sam " of length 5, so the mention is added with start 0 and
        // end 4, one short of the length because of the trailing space.
        name = "@" + name + " ";
        mentionWatcher.addMention(0, name.length() - 1, name, userHashId);

        focusComment();
        // Puts the cursor after whatever text the field now holds.
        comment.setSelection(comment.getText().length());

        KeyboardUtil.showKeyboard(comment);
    }


    @Override
    public void onCommentEditorClosed() {
        comment.clearFocus();
        listener.onCommentClosed();
    }

    public void resetComment() {
        // Detaching before setText("") keeps the old watcher from reacting to the cleared text;
        // refreshMentionWatcher then attaches a new one.
        comment.removeTextChangedListener(mentionWatcher);
        comment.setText("");
        refreshMentionWatcher();
    }

    private MentionTextWatcher getMentionTextWatcher() {
        // Builds the watcher from the current fragment, edit text, userId and postId field, with a
        // limit of 10 passed as given.
        return MentionTextWatcher.with(fragment.requireActivity())
                .setEditText(comment)
                .setLimit(10)
                .setUserId(Integer.parseInt(userId))
                .setFragment(fragment)
                .setPostId(postId);
    }

}
