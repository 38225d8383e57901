/*
 * Binds one person row: the avatar, the name, and a follow button whose look and click action
 * follow the item's followed flag. A tap on the button flips the flag at once, redraws the button,
 * then sends the request through FollowListViewModel. If the response is not a success, the flag
 * is flipped back, the message appears as a toast and the button is redrawn. A tap on the row
 * opens that person's profile.
 */
package ir.bratera.app.post.person.viewholder;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.common.base.BaseActivity;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.utils.widget.MessageBar;
import ir.bratera.app.feed.oldclasses.model.AddFollowBody;
import ir.bratera.app.main.FragmentNavigation;
import ir.bratera.app.profile.fragment.ProfileFragment;

import viewmodel.BazarGarmiViewModel2;
import viewmodel.FollowListViewModel;
import ir.bratera.app.user.UserViewModel;

import response.ApiResponse;

import model.PersonItem;

import toast.ToastUtils;

import ir.bratera.app.common.utils.glide.ImageLoader;

public class PersonListViewHolder extends RecyclerView.ViewHolder {
    /**
     * All three view models come from the activity's ViewModelProvider, so every row in the same
     * activity shares one instance of each.
     */
    public final UserViewModel userViewModel;
    public final BazarGarmiViewModel2 actionViewModel;
    public final FollowListViewModel followViewModel;
    /**
     * This stays null if the row's context is not a FragmentNavigation, and openProfile relies on
     * it being set.
     */
    public FragmentNavigation mainActivity;
    @BindView(R.id.item_person_linear_Avatar_circularimageview)
    public CircularImageView avatar;
    @BindView(R.id.item_person_linear_Name_textview)
    public TextView name;
    @BindView(R.id.item_person_linear_Follow_textview)
    public TextView follow;
    public final BaseActivity activity;

    public PersonListViewHolder(View itemView, BaseActivity activity) {
        super(itemView);
        new MessageBar();
        this.activity = activity;
        userViewModel = new ViewModelProvider(activity).get(UserViewModel.class);
        followViewModel = new ViewModelProvider(activity).get(FollowListViewModel.class);
        actionViewModel = new ViewModelProvider(activity).get(BazarGarmiViewModel2.class);
        ButterKnife.bind(this, itemView);
        if (itemView.getContext() instanceof FragmentNavigation) {
            mainActivity = (FragmentNavigation) itemView.getContext();
        }
    }

    /**
     * Reverts the optimistic follow. Only a failed response changes anything, and the item goes
     * back to not followed.
     */
    private void onFollowErrorListener(PersonItem item, ApiResponse response) {
        if (!response.isSuccess()) {
            ToastUtils.showToast(activity, response.getMessage());
            item.setFollowed(false);
            updateFollowButton(item);
        }
    }

    private void onFollowClick(PersonItem item, View v) {
        // The item is marked followed before the request is sent, so the button changes without
        // waiting. updateFollowButton also swaps the click listener so that the next tap
        // unfollows.
        item.setFollowed(true);
        updateFollowButton(item);

        // Follow and unfollow use the same followUser call and differ only in the last
        // AddFollowBody argument: false here, true in onUnfollowClick. The response is handled by
        // onFollowErrorListener for this same item.
        followViewModel.followUser(userViewModel.getPreference("userID"), new AddFollowBody(item.getHashId(), "user", false)).i(activity, response -> onFollowErrorListener(item, response));
        actionViewModel.trackFollow();
    }

    /**
     * The mirror of onFollowErrorListener: a failed unfollow marks the item as followed again.
     */
    private void onUnfollowErrorListener(PersonItem item, ApiResponse response) {
        if (!response.isSuccess()) {
            ToastUtils.showToast(activity, response.getMessage());
            item.setFollowed(true);
            updateFollowButton(item);
        }
    }

    private void onUnfollowClick(PersonItem item, View v) {
        item.setFollowed(false);
        updateFollowButton(item);

        followViewModel.followUser(userViewModel.getPreference("userID"), new AddFollowBody(item.getHashId(), "user", true)).i(activity, response -> onUnfollowErrorListener(item, response));
        actionViewModel.trackUnfollow();
    }

    private void showFollowedStyle() {
        follow.setTextColor(itemView.getResources().getColor(R.color.text_color_primary));
        follow.setBackground(itemView.getResources().getDrawable(R.drawable.rectangle_rounded_10dp_dark_stroke_ripple));
        follow.setText(itemView.getResources().getString(R.string.followed_string));
    }

    private void showFollowStyle() {
        follow.setTextColor(itemView.getResources().getColor(R.color.pure_white));
        follow.setBackground(itemView.getResources().getDrawable(R.drawable.rectangle_rounded_10dp_pink_ripple));
        follow.setText(itemView.getResources().getString(R.string.follow_this));
    }

    private void openProfile(PersonItem item, View v) {
        mainActivity.openFragment(ProfileFragment.newInstance(item.getHashId()));
    }

    /**
     * The style change runs 300 ms later, on a Handler created on the calling thread, which needs
     * a Looper. The click listener set by updateFollowButton takes effect at once.
     */
    public final void showFollowedDelayed() {
        new Handler().postDelayed(
                () -> showFollowedStyle(), 300);
    }

    public final void showFollowDelayed() {
        new Handler().postDelayed(
                () -> showFollowStyle(), 300);
    }

    public void bind(PersonItem item) {
        if (avatar != null) {
            if (item.getAvatar() != null) {
                ImageLoader.loadAvatar(item.getAvatar(), avatar, 100);
            } else {
                avatar.setImageResource(R.drawable.no_avatar);
            }
        }

        itemView.setOnClickListener(v -> openProfile(item, v));

        name.setText(item.getName());
        // The follow button is hidden on the signed-in user's own row. The stored userHashId must
        // be non-null whenever isLoggedIn is true, or equals throws.
        if (userViewModel.isLoggedIn() && userViewModel.getPreference("userHashId").equals(item.getHashId())) {
            follow.setVisibility(View.GONE);
        } else {
            follow.setVisibility(View.VISIBLE);
        }
        updateFollowButton(item);
    }

    /**
     * Each listener captures this item, so rebinding the holder to another item replaces both with
     * listeners for the new item.
     */
    public final void updateFollowButton(PersonItem item) {
        View.OnClickListener onFollowTextViewClickListener = v -> onFollowClick(item, v);
        View.OnClickListener onUnfollowClickListener = v -> onUnfollowClick(item, v);

        if (item.isFollowed()) {
            showFollowedDelayed();
            follow.setOnClickListener(onUnfollowClickListener);
        } else {
            showFollowDelayed();
            follow.setOnClickListener(onFollowTextViewClickListener);
        }
    }
}
