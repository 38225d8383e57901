/*
 * Renders one user who liked something: avatar, name, stall name and a follow button whose look
 * depends on the item's follow state. Tapping the row reports its position. Tapping the button
 * flips the item between unfollowed and recently followed, or opens a conversation when it is
 * already followed, and reports that action through LikerCallBack. The button is hidden when the
 * item's hash id matches the stored "userHashId" preference.
 */
package ir.bratera.app.feed.ui.liker;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.utils.other.StringUtils;

import ir.bratera.app.user.UserViewModel;

import ir.bratera.app.common.utils.glide.ImageLoader;

public class LikerItemView extends BaseViewHolder<LikerItem> {

    @BindView(R.id.likers_follow_conversation)
    public AppCompatButton followBtn;
    @BindView(R.id.likers_avatar)
    public ImageView avatar;
    @BindView(R.id.likers_stall)
    public TextView stallName;
    @BindView(R.id.likers_name)
    public TextView name;
    @BindView(R.id.liker_status)
    public ImageView status;
    @BindView(R.id.liker_vendor_status)
    public ImageView vendor_status;
    /**
     * Read only for the "userHashId" preference, which decides whether the follow button is shown.
     */
    public UserViewModel userViewModel;

    /**
     * Set through setCallBack after construction; dispatchItemClick skips a null callback.
     */
    public LikerCallBack callBack;

    public LikerItemView(Context context, UserViewModel userViewModel) {
        super(context);
        this.userViewModel = userViewModel;
        // Inflates likers_item into this view itself and binds the fields against the result.
        ButterKnife.bind(this, inflate(getContext(), R.layout.likers_item, this));
    }

    private void dispatchItemClick(int pos, View v) {
        if (callBack != null) {
            callBack.onItemClick(pos);
        }
    }

    /**
     * The item's state changes before the callback runs, so the item already holds the new state.
     * Example: UNFOLLOWED becomes RECENTLY_FOLLOWED and calls onFollow; a second tap returns it to
     * UNFOLLOWED and calls onUnfollow; FOLLOWED stays FOLLOWED and only calls onOpenConversation.
     */
    private void onFollowClick(LikerItem item, int pos, View v) {
        switch (item.getFollowState()) {
            case UNFOLLOWED: {
                item.setFollowState(Event.followState.RECENTLY_FOLLOWED);
                callBack.onFollow(pos);
                break;
            }
            case RECENTLY_FOLLOWED: {
                item.setFollowState(Event.followState.UNFOLLOWED);
                callBack.onUnfollow(pos);
                break;
            }
            case FOLLOWED: {
                callBack.onOpenConversation(pos);
                break;
            }
        }
        // Restyling runs in all three cases, including FOLLOWED, where the state did not change.
        updateFollowButton(item.getFollowState());
    }

    @Override
    public void bind(LikerItem item, int pos) {
        super.bind(item, pos);
        updateFollowButton(item.getFollowState());
        name.setText(StringUtils.normalize(item.getName()));
        stallName.setText(StringUtils.normalize(item.getStallName()));
        // Both status icons are hidden on every bind.
        vendor_status.setVisibility(View.GONE);
        status.setVisibility(View.GONE);
        updateFollowVisibility(item.getHashId());

        // A null avatar falls back to the no_avatar drawable.
        if (item.getAvatar() != null) {
            ImageLoader.load(item.getAvatar(), avatar, 100);
        } else {
            avatar.setImageResource(R.drawable.no_avatar);
        }

        // Both listeners are reset on each bind so they capture this item and position.
        setOnClickListener(v -> dispatchItemClick(pos, v));
        followBtn.setOnClickListener(v -> onFollowClick(item, pos, v));
    }

    /**
     * RECENTLY_FOLLOWED shares FOLLOWED's outlined style but shows the followed label instead of
     * the conversation label. A tap on that state therefore unfollows rather than opening a
     * conversation.
     */
    public final void updateFollowButton(Event.followState state) {
        switch (state) {
            case UNFOLLOWED:
                followBtn.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_50dp_green_ripple));
                followBtn.setTextColor(getResources().getColor(R.color.pure_white));
                followBtn.setText(R.string.follow_this);
                break;
            case FOLLOWED:
                followBtn.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_50dp_white_stroke_green_ripple));
                followBtn.setTextColor(getResources().getColor(R.color.dark_secondary));
                followBtn.setText(R.string.conversation);
                break;
            case RECENTLY_FOLLOWED:
                followBtn.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_50dp_white_stroke_green_ripple));
                followBtn.setTextColor(getResources().getColor(R.color.dark_secondary));
                followBtn.setText(R.string.followed_string);
                break;
        }
    }

    /**
     * The button is hidden only when the preference is non-null and equals the item's hash id; a
     * missing preference leaves the button visible.
     */
    public final void updateFollowVisibility(String userHashId) {
        if (userViewModel.getPreference("userHashId") != null &&
                userViewModel.getPreference("userHashId").equals(userHashId)) {
            followBtn.setVisibility(View.GONE);
        } else {
            followBtn.setVisibility(View.VISIBLE);
        }
    }

    public void setCallBack(LikerCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Every method receives the position that was passed to bind for the row.
     */
    public interface LikerCallBack {
        void onItemClick(int pos);

        void onUnfollow(int pos);

        void onFollow(int pos);

        void onOpenConversation(int pos);
    }
}
