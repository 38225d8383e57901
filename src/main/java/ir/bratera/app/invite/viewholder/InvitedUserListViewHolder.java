/*
 * Renders one row of the invited-users list: avatar, name, and a status line that depends on
 * whether the invited user has bought. Users who have not bought are shown dimmed. The constructor
 * binds the views and keeps the context as a navigation host when it implements
 * FragmentNavigation. A tap on the avatar uses that host to open the user's profile.
 */
package ir.bratera.app.invite.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.model.other.InvitedUser;
import ir.bratera.app.main.FragmentNavigation;
import ir.bratera.app.profile.presentation.ui.fragment.ProfileFragment;

import ir.bratera.app.common.utils.glide.ImageLoader;

public class InvitedUserListViewHolder extends RecyclerView.ViewHolder{

    /**
     * Stays null unless the view's context implements FragmentNavigation.
     */
    public FragmentNavigation host;

    @BindView(R.id.item_invited_user_Layout_constraintlayout)
    public ConstraintLayout layout;

    @BindView(R.id.item_invited_user_Avatar_circleimageview)
    public CircularImageView avatar;

    @BindView(R.id.item_invited_user_Name_textview)
    public TextView name;

    @BindView(R.id.item_invited_user_Description_textview)
    public TextView description;

    public InvitedUserListViewHolder(View itemView){
        super(itemView);
        ButterKnife.bind(this, itemView);

        if (itemView.getContext() instanceof FragmentNavigation) {
            this.host = (FragmentNavigation) itemView.getContext();
        }
    }

    /**
     * Opens the profile for the item captured when the row was bound.
     */
    private void onAvatarClick(InvitedUser item, View view) {
        this.host.navigateTo(ProfileFragment.newInstance(item.getHashId()));
    }

    public void bind(InvitedUser item){

        // A null avatar URL shows the no_avatar drawable, replacing any image from the row's
        // previous use.
        if (item.getAvatarUrl() == null){
            avatar.setImageResource(R.drawable.no_avatar);
        }else {
            ImageLoader.loadAvatar(item.getAvatarUrl(), avatar, 100);
        }

        // Replaced on every bind so a recycled row opens the profile of its current user.
        avatar.setOnClickListener(v-> onAvatarClick(item, v));

        name.setText(item.getName());

        // Both the text and the alpha are set in each branch so recycling cannot carry them over.
        // A customer gets alpha 1.0; a user who only signed up gets alpha 0.6, about 60% opacity.
        if (item.isCustomer()) {
            description.setText(itemView.getResources().getString(R.string.he_has_signup_and_bought));
            layout.setAlpha(1.0f);
        }else{
            description.setText(itemView.getResources().getString(R.string.he_has_signup));
            layout.setAlpha(0.6f);
        }
    }

}
