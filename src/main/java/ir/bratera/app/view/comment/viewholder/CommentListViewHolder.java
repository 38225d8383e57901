/*
 * Shows one comment as a list row. bind fills the views inflated from item_comment_list with the
 * avatar thumbnail or a default image, the user name, the formatted date and the text. It shows
 * the answer and its arrow only when an answer text exists. Tapping the avatar asks the hosting
 * context, when it is a FragmentNavigation, to open a profile for the comment's user id.
 */
package ir.bratera.app.view.comment.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;
import ir.bratera.app.profile.presentation.ui.fragment.ProfileFragment;

import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;

import shared.client.app.data.model.CommentModel;
import core.app.common.util.DateFormatter;
import ir.bratera.app.common.utils.glide.ImageLoader;
import ir.bratera.app.main.FragmentNavigation;

public class CommentListViewHolder extends BaseViewHolder<CommentModel> {
    @BindView(R.id.answer)
    public TextView answer;
    @BindView(R.id.commentText)
    public TextView commentText;
    @BindView(R.id.date)
    public TextView date;
    @BindView(R.id.userName)
    public TextView userName;
    @BindView(R.id.userAvatar)
    public CircularImageView userAvatar;
    @BindView(R.id.answerArrow)
    public ImageView answerArrow;

    public FragmentNavigation navigator;

    public CommentListViewHolder(Context context) {
        super(context);
        // inflate with this as root attaches the row layout to the holder itself. ButterKnife.bind
        // then fills the @BindView fields from that layout through
        // CommentListViewHolder_ViewBinding.
        ButterKnife.bind(this, inflate(getContext(), R.layout.item_comment_list, this));
        // navigator is set only when the hosting context implements FragmentNavigation; otherwise
        // it stays null.
        if (getContext() instanceof FragmentNavigation) {
            navigator = (FragmentNavigation) getContext();
        }

    }

    @Override
    public void bind(CommentModel data, int position) {
        // A null or empty avatar URL falls back to the bundled default avatar instead of calling
        // the loader.
        if (!TextUtils.isEmpty(data.getAvatarUrl()))
            ImageLoader.loadThumbnail(data.getAvatarUrl(), userAvatar, 100);
        else
            userAvatar.setImageResource(R.drawable.ic_default_avatar);

        // The listener is replaced on every bind, so it always opens the profile of the user whose
        // comment is currently shown. navigator is read only when the avatar is clicked.
        userAvatar.setOnClickListener(view -> navigator.navigateTo(ProfileFragment.newInstance(data.getUserId())));

        userName.setText(data.getUserName());
        date.setText(DateFormatter.format(data.getDate()));
        commentText.setText(data.getText());
        // Both branches set visibility, so binding a row without an answer after one with an
        // answer hides the earlier answer and arrow.
        if (!TextUtils.isEmpty(data.getAnswer())) {
            answer.setText(data.getAnswer());
            answer.setVisibility(View.VISIBLE);
            answerArrow.setVisibility(View.VISIBLE);
        } else {
            answer.setVisibility(View.GONE);
            answerArrow.setVisibility(View.GONE);
        }
    }
}
