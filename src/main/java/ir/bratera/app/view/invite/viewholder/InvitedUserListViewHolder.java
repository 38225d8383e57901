/*
 * Fills one row of invited users. The constructor binds four views and keeps the context as the
 * listener when it is a FragmentNavigator. bindInvitedUser shows the avatar and name and makes the
 * avatar open that user's profile. It sets the description text and row opacity from whether the
 * invitation was accepted.
 */
package ir.bratera.app.view.invite.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.common.baseold.model.other.InvitedUser;
import ir.bratera.app.view.profile.fragment.ProfileFragment;

import ir.bratera.app.common.utils.glide.ImageLoader;
import shared.app.core.ui.navigation.FragmentNavigator;

public class InvitedUserListViewHolder extends RecyclerView.ViewHolder {

    @BindView(2131363219)
    public ConstraintLayout layout;
    @BindView(2131363217)
    public CircularImageView avatar;
    @BindView(2131363220)
    public TextView name;
    @BindView(2131363218)
    public TextView description;

    public FragmentNavigator listener;


    public InvitedUserListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        if (itemView.getContext() instanceof FragmentNavigator)
            this.listener = (FragmentNavigator) itemView.getContext();
    }


    public void bindInvitedUser(InvitedUser invitedUser) {

        // A null avatar URL falls back to a fixed placeholder resource; otherwise ImageLoader
        // loads it with the argument 100, the same call the leaderboard row makes.
        if (invitedUser.getAvatar() == null)
            avatar.setImageResource(2131231228);
        else
            ImageLoader.loadImage(invitedUser.getAvatar(), avatar, 100);

        avatar.setOnClickListener(view -> listener.openFragment(ProfileFragment.newInstance(invitedUser.getId())));

        name.setText(invitedUser.getName());

        // Accepted rows are fully opaque and pending rows are drawn at 0.6 alpha. Both branches
        // set the alpha, so a recycled holder never keeps the other state.
        if (invitedUser.isAccepted()) {
            description.setText(itemView.getResources().getString(2131886452));
            layout.setAlpha(1.0f);
        } else {
            description.setText(itemView.getResources().getString(2131886451));
            layout.setAlpha(0.6f);
        }
    }
}
