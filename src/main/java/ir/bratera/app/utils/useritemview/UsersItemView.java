/*
 * A list row showing a user's name, avatar, status badges and one action button whose meaning
 * follows the item's follow state. bind() hands the item and position to the base holder, styles
 * the button, fills the views and routes row taps to the Callback. Tapping the button moves the
 * item through a small state machine, MESSAGE to SENDED and UNFOLLOW to RECENTLY_FOLLOWED and
 * back, while FOLLOW keeps its state, then reports the position and restyles the button. The
 * button handler expects setCallBack to have been called; the row tap skips a null callback.
 */
package ir.bratera.app.utils.useritemview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.app.R;
import ir.bratera.app.data.model.users.UsersVertical;

import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import common.app.core.utils.DateFormatter;
import common.app.core.utils.StringUtils;
import ir.bratera.app.common.utils.glide.ImageLoader;
import common.app.core.ui.navigation.FragmentNavigator;
import ir.bratera.app.user.UserViewModel;

public class UsersItemView extends BaseViewHolder<UsersVertical> {

    /**
     * Supplies the stored userHashId that updateActionVisibility compares against.
     */
    public UserViewModel presenter;
    @BindView(R.id.imgAvatar)
    public ImageView imgAvatar;
    @BindView(R.id.txtName)
    public TextView txtName;
    @BindView(R.id.txtStallName)
    public TextView txtStallName;
    @BindView(R.id.btnAction)
    public AppCompatButton btnAction;
    @BindView(R.id.imgStatus)
    public ImageView imgStatus;
    @BindView(R.id.imgVendorstatus)
    public ImageView imgVendorstatus;
    public Callback callback;

    public UsersItemView(Context context, UserViewModel presenter) {
        super(context);
        this.presenter = presenter;
        // Inflates the row layout into this view itself, so v is this holder and ButterKnife binds
        // its children.
        View v = View.inflate(getContext(), R.layout.itemview_users, this);
        if (getContext() instanceof FragmentNavigator) {
            FragmentNavigator fragmentNavigator = (FragmentNavigator) getContext();
        }

        ButterKnife.bind(this,v);
    }

    @OnClick(R.id.btnAction)
    public void btnActionAClicked() {

        // SENDED has no case, so a tap in that state only restyles the button with the same look.
        switch (item.getFollowState()) {
            case MESSAGE:
                item.setFollowState(UsersVertical.State.SENDED);
                callback.onMessage(position);
                break;
            case FOLLOW:
                // FOLLOW leaves the state unchanged, so the button keeps its look until the item
                // is rebound.
                callback.onFollow(position);
                break;
            case UNFOLLOW:
                // A tap in UNFOLLOW switches to RECENTLY_FOLLOWED and calls onFollowed; a second
                // tap reverses both.
                item.setFollowState(UsersVertical.State.RECENTLY_FOLLOWED);
                callback.onFollowed(position);
                break;
            case RECENTLY_FOLLOWED:
                item.setFollowState(UsersVertical.State.UNFOLLOW);
                callback.onUnfollow(position);
                break;
        }
        updateButtonStyle(item.getFollowState());
    }


    public void setCallBack(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void bind(UsersVertical item, int position) {
        super.bind(item, position);
        updateButtonStyle(item.getFollowState());

        txtName.setText(StringUtils.format(item.getDisplayName()));
        // txtStallName stays GONE in every branch; only its text is set below.
        txtStallName.setVisibility(View.GONE);
        // Badges show only when daysSince of the description is at most 6 and user info exists;
        // e.g. 7 days hides both.
        if (DateFormatter.daysSince(item.getDescription()) <= 6 && item.getUserInfo() != null ) {
            txtStallName.setText(StringUtils.format(item.getUserInfo().getName()));
            // The vendor badge replaces the plain status badge for a special vendor.
            if (isSpecialVendor(item.getUserInfo().getUser().getId())) {
                imgVendorstatus.setVisibility(VISIBLE);
                imgStatus.setVisibility(GONE);
            } else {
                imgVendorstatus.setVisibility(GONE);
                imgStatus.setVisibility(VISIBLE);
            }
        } else {
            imgVendorstatus.setVisibility(GONE);
            imgStatus.setVisibility(GONE);
        }
        // Hides the button when the item's title equals the stored userHashId.
        updateActionVisibility(item.getTitle());
        if (item.getUsername() != null) {
            // The username is passed to the image loader as the avatar address; a null one shows
            // the placeholder.
            ImageLoader.load(item.getUsername(), imgAvatar, 100);
        } else {
            imgAvatar.setImageResource(R.drawable.ic_color_placeholder);
        }
        // Replaced on each bind so the listener captures the current position.
        setOnClickListener(view -> {
            if (callback != null) {
                callback.onItemClick(position);
            }
        });
    }

    public final void updateActionVisibility(String hashId) {
        if (presenter.getString("userHashId").equals(hashId)) {
            btnAction.setVisibility(GONE);
        } else {
            btnAction.setVisibility(VISIBLE);
        }

    }

    public final void updateButtonStyle(UsersVertical.State followState) {
        // Two looks: gray with dark text for MESSAGE and UNFOLLOW, green with white text for
        // FOLLOW, RECENTLY_FOLLOWED and SENDED.
        switch (followState) {
            case MESSAGE:

                btnAction.setBackground(getResources().getDrawable(R.drawable.bg_gray_button));
                btnAction.setTextColor(getResources().getColor(R.color.color_black_333));
                btnAction.setText(R.string.send_message);

                break;

            case FOLLOW:
                btnAction.setBackground(getResources().getDrawable(R.drawable.button_bg_green));
                btnAction.setTextColor(getResources().getColor(R.color.white));
                btnAction.setText(R.string.follow);


                break;
            case UNFOLLOW:
                btnAction.setBackground(getResources().getDrawable(R.drawable.bg_gray_button));
                btnAction.setTextColor(getResources().getColor(R.color.color_black_333));
                btnAction.setText(R.string.unfollow);
                break;

            case RECENTLY_FOLLOWED:
                btnAction.setBackground(getResources().getDrawable(R.drawable.button_bg_green));
                btnAction.setTextColor(getResources().getColor(R.color.white));
                btnAction.setText(R.string.followed);
                break;
            case SENDED:
                btnAction.setBackground(getResources().getDrawable(R.drawable.button_bg_green));
                btnAction.setTextColor(getResources().getColor(R.color.white));
                btnAction.setText("ارسال شد");


        }
    }

    public final boolean isSpecialVendor(long vendorId) {
        // Only the id 2987 counts as special.
        if (vendorId == 2987) {
            return true;
        }
        return false;
    }

    /**
     * Receives tap events with the position passed to bind.
     */
    public interface Callback {

        void onFollowed(int position);

        void onMessage(int position);

        void onUnfollow(int position);

        void onFollow(int position);

        void onItemClick(int position);
    }
}
