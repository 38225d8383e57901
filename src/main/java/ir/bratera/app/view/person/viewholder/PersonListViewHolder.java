/*
 * Binds one person row: the avatar, the name and a follow toggle, with a tap on the row opening
 * that person's profile. The view models come from the activity scope, so every row shares the
 * same UserViewModel, FollowViewModel and AnalyticsViewModel instances. bind sets the fixed parts
 * and then calls bindFollowAction, which picks the button look and listener from the person's
 * followed flag. The click handlers flip that flag, call bindFollowAction again and send the
 * change through FollowViewModel, reverting on error. Users who are not logged in get a login
 * prompt instead of a request.
 */
package ir.bratera.app.view.person.viewholder;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikhaellopez.circularimageview.CircularImageView;

import androidx.lifecycle.ViewModelProvider;

import ir.bratera.app.R;
import ir.bratera.app.profile.presentation.ui.fragment.ProfileFragment;

import core.app.common.data.model.PostAuthor;
import core.app.common.data.network.ErrorHandler;
import ir.bratera.app.common.base.BaseActivity;
import core.app.common.util.dialog.DialogHelper;
import ir.bratera.app.common.utils.glide.ImageLoader;
import ir.bratera.app.main.FragmentNavigation;
import core.app.common.view.login.LoginNavigator;
import shared.app.core.viewmodel.AnalyticsViewModel;
import core.app.common.viewmodel.FollowViewModel;
import ir.bratera.app.user.UserViewModel;

public class PersonListViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.avatar)
    public CircularImageView avatar;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.follow)
    public TextView follow;
    /**
     * Each row owns its own DialogHelper for the login prompt.
     */
    public DialogHelper dialogHelper = new DialogHelper();
    public final UserViewModel userViewModel;
    public final FollowViewModel followViewModel;
    public final BaseActivity activity;
    public final AnalyticsViewModel followTracker;
    public FragmentNavigation navigator;

    public PersonListViewHolder(@NonNull View itemView, BaseActivity activity) {
        super(itemView);
        this.activity = activity;
        // Scoping to the activity returns the same instances that other rows and screens of that
        // activity get.
        userViewModel = new ViewModelProvider(activity).get(UserViewModel.class);
        followViewModel = new ViewModelProvider(activity).get(FollowViewModel.class);
        followTracker = new ViewModelProvider(activity).get(AnalyticsViewModel.class);
        ButterKnife.bind(this, itemView);
        // navigator stays null when the context is not a FragmentNavigation. A row click then
        // throws.
        if (itemView.getContext() instanceof FragmentNavigation) {
            navigator = (FragmentNavigation) itemView.getContext();
        }
        // Views not found by the binding are looked up by their item ids
        if (avatar == null) {
            avatar = (CircularImageView) itemView.findViewById(R.id.person_avatar);
        }
        if (name == null) {
            name = (TextView) itemView.findViewById(R.id.person_name);
        }

        if (follow == null) {
            follow = (TextView )itemView.findViewById(R.id.person_follow);
        }

    }

    /**
     * The new Handler is tied to the calling thread's Looper. After 300 ms it applies the orange
     * badge with the unfollow string.
     */
    public final void showUnfollowButton() {
        new Handler().postDelayed(() -> {
            follow.setTextColor(itemView.getResources().getColor(R.color.colorOrange));
            follow.setBackground(itemView.getResources().getDrawable(R.drawable.profile_new_badge));
            follow.setText(itemView.getResources().getString(R.string.unfollow));
        }, 300);
    }

    /**
     * user must be non-null. A null avatar URL falls back to the placeholder, and the whole avatar
     * step is skipped when no avatar view was found.
     */
    public void bind(PostAuthor user) {
        if (avatar != null) {
            if (user.getAvatar() != null) {
                ImageLoader.loadAvatar(
                        user.getAvatar(),
                        avatar,
                        100);
            } else {
                avatar.setImageResource(R.drawable.avatar_placeholder);
            }

        }

        // The listener is replaced on each bind, so a recycled row opens the profile of the person
        // it now shows.
        itemView.setOnClickListener(v -> {
            navigator.navigate(ProfileFragment.newInstance(user.getHashId()));

        });

        name.setText(user.getName());
        // The button is hidden only on the signed-in user's own row. Users who are not logged in
        // see it too, and a tap then shows the login prompt.
        if (userViewModel.isLoggedIn()) {
            if (userViewModel.getPreference("userHashId").equals(user.getHashId())) {
                follow.setVisibility(View.GONE);
            } else {
                follow.setVisibility(View.VISIBLE);
            }
        } else {
            follow.setVisibility(View.VISIBLE);
        }
        bindFollowAction(user);

    }

    /**
     * Its own listeners call it again after changing the flag. Each call rebuilds both listeners
     * for the same user and installs the one that matches the current flag.
     */
    public final void bindFollowAction(PostAuthor user) {
        // The button changes at once and is restored when the request fails
        View.OnClickListener followClickListener = v -> {
            if (!userViewModel.isLoggedIn()) {
                // The prompt is anchored on the R.id.parent view of the parent activity, so
                // activity.getParent() must be non-null here.
                dialogHelper.show(activity,
                        activity.getParent().findViewById(R.id.parent),
                        activity.getResources().getString(R.string.message_for_unlogged_user_in_post_interaction),
                        activity.getResources().getString(R.string.login_or_register),
                        clickNeedLogin -> {
                            new LoginNavigator(activity).open(false,false,false,false);
                        });
            } else {
                // Example: a tap on a person who is not followed sets followed to true, the
                // rebound button gets the unfollow listener, and updateFollow(id, false) is sent.
                // If the result has an error, followed goes back to false and the follow listener
                // returns.
                user.setFollowed(true);
                bindFollowAction(user);
                followViewModel.updateFollow(user.getHashId(), false).observe(activity, followCreatedData -> {
                    if (followCreatedData.hasError()) {
                        ErrorHandler.showError(activity, followCreatedData.getError());
                        user.setFollowed(false);
                        bindFollowAction(user);
                    }
                });

                // Tracking happens at tap time, before the result arrives, and is not undone on
                // error.
                followTracker.trackFollow();
            }
        };
        View.OnClickListener unFollowClickListener = v -> {
            if (!userViewModel.isLoggedIn()) {
                dialogHelper.show(activity,
                        activity.getParent().findViewById(R.id.parent),
                        activity.getResources().getString(R.string.message_for_unfollowing_post),
                        activity.getResources().getString(R.string.login_or_register),
                        clickLogin -> {
                            new LoginNavigator(activity).open(false,false,false,false);

                        });
            } else {
                user.setFollowed(false);
                bindFollowAction(user);
                followViewModel.updateFollow(user.getHashId(), true).observe(activity, followCreatedData -> {
                    if (followCreatedData.hasError()) {
                        ErrorHandler.showError(activity, followCreatedData.getError());
                        user.setFollowed(true);
                        bindFollowAction(user);
                    }
                });

                followTracker.trackUnfollow();
            }
        };

        // A followed person gets the white follow-style badge with the unfollow listener. Anyone
        // else gets the orange badge with the follow listener, so the look and the action always
        // change together.
        if (user.isFollowed()) {
            showFollowButton();
            follow.setOnClickListener(unFollowClickListener);
        } else {
            showUnfollowButton();
            follow.setOnClickListener(followClickListener);
        }
    }

    /**
     * Also delayed 300 ms on a Handler. With quick toggles, the look posted last is the one that
     * stays.
     */
    public final void showFollowButton() {
        new Handler().postDelayed(() -> {
            follow.setTextColor(itemView.getResources().getColor(R.color.colorWhite));
            follow.setBackground(itemView.getResources().getDrawable(R.drawable.profile_follow_badge));
            follow.setText(itemView.getResources().getString(R.string.follow));
        }, 300);
    }

}
