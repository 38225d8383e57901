/*
 * Draws one liker row: avatar, normalised name and stall name, an activity badge, and a follow
 * button. Clicks are passed to a LikerItemViewCallback by row position. The follow button works as
 * a small state machine. UNFOLLOWED moves to RECENTLY_FOLLOWED and reports a follow.
 * RECENTLY_FOLLOWED moves back to UNFOLLOWED and reports an unfollow. FOLLOWED stays as it is and
 * opens a chat. Each time, the row changes the model's state before calling back, then redraws the
 * button from that new state.
 */
package ir.bratera.app.view.feed.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.event.model.Event;

import core.app.shared.list.ListItemView;
import core.app.shared.data.model.liker.Liker;
import ir.bratera.app.common.baseold.utils.DateUtils;
import ir.bratera.app.common.utils.other.StringUtils;
import ir.bratera.app.common.utils.glide.ImageLoader;
import ir.bratera.app.user.UserViewModel;

public class LikerItemView extends ListItemView<Liker> {


    @BindView(R.id.liker_avatar)
    public ImageView avatar;
    @BindView(R.id.liker_name)
    public TextView name;
    @BindView(R.id.liker_stall_name)
    public TextView stallName;
    @BindView(R.id.liker_follow)
    public AppCompatButton followBtn;
    @BindView(R.id.liker_status)
    public ImageView status;
    @BindView(R.id.liker_vendor_status)
    public ImageView vendor_status;
    /**
     * The row click checks for null, but the follow button click does not, so setCallBack must be
     * called before the button can be tapped.
     */
    public LikerItemViewCallback callback;
    public UserViewModel userPrefs;

    public void setCallBack(LikerItemViewCallback callBack) {
        this.callback = callBack;
    }

    public LikerItemView(@NonNull Context context, UserViewModel userPrefs) {
        super(context);
        this.userPrefs = userPrefs;
        // Inflates item_liker into this view, then binds the @BindView fields to the inflated
        // children.
        ButterKnife.bind(this, View.inflate(getContext(), R.layout.item_liker, this));
    }

    @Override
    public void bind(Liker model, int position) {
        super.bind(model, position);
        updateFollowButton(model.getFollowState());
        name.setText(StringUtils.normalize(model.getName()));
        stallName.setText(StringUtils.normalize(model.getStallName()));
        // A badge shows only for a vendor active in the last six days. For example, with daysSince
        // 3 and a vendor, one of the two icons shows; with daysSince 7, both are hidden.
        if (DateUtils.daysSince(model.getLastActivity())<=6 && model.getVendor()!=null){
        // The owner id is a string parsed to long, so a non-numeric id throws
        // NumberFormatException here.
        if (isTargetAccount(Long.parseLong(model.getVendor().getOwner().getId()))){
            vendor_status.setVisibility(VISIBLE);
            status.setVisibility(GONE);
        }else {
            vendor_status.setVisibility(GONE);
            status.setVisibility(VISIBLE);
        }
        }else {
            vendor_status.setVisibility(GONE);
            status.setVisibility(GONE);
        }
        hideFollowIfSelf(model.getHashId());
        if (model.getAvatar() != null) {
            ImageLoader.load(model.getAvatar(), avatar, 100);
        } else {
            avatar.setImageResource(R.drawable.ic_stall_placeholder);
        }

        // Both listeners are set again on every bind, so the captured model and position always
        // belong to the data now shown.
        setOnClickListener(v -> {
            if (callback != null) {
                callback.onProfileClick(position);
            }
        });
        followBtn.setOnClickListener(v -> {
            switch (model.getFollowState()) {
                case FOLLOWED:
                    callback.onChatClick(position);
                    break;
                case UNFOLLOWED:
                    // The state changes before the callback so that updateFollowButton below draws
                    // the new state, giving instant feedback whatever the server replies.
                    model.setFollowState(Event.followState.RECENTLY_FOLLOWED);
                    callback.onFollowClick(position);
                    break;
                case RECENTLY_FOLLOWED:
                    model.setFollowState(Event.followState.UNFOLLOWED);
                    callback.onUnfollowClick(position);
                    break;
            }
            updateFollowButton(model.getFollowState());
        });
    }

    public final void hideFollowIfSelf(final String userHashId) {
        if (userPrefs.getString("userHashId").equals(userHashId))
            followBtn.setVisibility(GONE);
        else
            followBtn.setVisibility(VISIBLE);
    }

    /**
     * FOLLOWED offers "send message", matching the chat action in bind. RECENTLY_FOLLOWED shows a
     * grey "followed" label, and UNFOLLOWED shows the coloured follow button.
     */
    public final void updateFollowButton(Event.followState state) {
        switch (state) {
            case UNFOLLOWED:
                followBtn.setBackground(getResources().getDrawable(R.drawable.bg_followbutton));
                followBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                followBtn.setText(R.string.add_follow);
                break;
            case FOLLOWED:
                followBtn.setBackground(getResources().getDrawable(R.drawable.bg_picturecardbutton));
                followBtn.setTextColor(getResources().getColor(R.color.medium_grey));
                followBtn.setText(R.string.send_message);
                break;
            case RECENTLY_FOLLOWED:
                followBtn.setBackground(getResources().getDrawable(R.drawable.bg_picturecardbutton));
                followBtn.setTextColor(getResources().getColor(R.color.medium_grey));
                followBtn.setText(R.string.followed);
                break;
        }
    }

    // The owner with this id gets the vendor badge instead of the status icon
    public final boolean isTargetAccount(long id){
        return id == 2987;
    }

    /**
     * Every method gets the position given to bind, which the host uses to index its list.
     */
    public interface LikerItemViewCallback {
        void onProfileClick(int position);

        void onUnfollowClick(int position);

        void onFollowClick(int position);

        void onChatClick(int position);
    }
}
