/*
 * Fills one leaderboard row. The constructor binds seven views and keeps the hosting context as
 * the navigation listener when it is a FragmentNavigation. bindLeaderItem shows the avatar, rank,
 * name and a count text, and makes an avatar click open the row user's profile through that
 * listener. It also toggles the fade view from isTop20 and the "you" view from the item's isYou
 * flag.
 */
package ir.bratera.app.view.invite.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.profile.presentation.ui.fragment.ProfileFragment;

import shared.app.core.data.model.InviteLeaderItem;
import ir.bratera.app.common.utils.glide.ImageLoader;
import ir.bratera.app.main.FragmentNavigation;

public class InviteLeaderListViewHolder extends RecyclerView.ViewHolder {

    @BindView(2131363213)
    public ConstraintLayout layout;
    @BindView(2131363215)
    public TextView rank;
    @BindView(2131363210)
    public CircularImageView avatar;
    @BindView(2131363214)
    public TextView name;
    @BindView(2131363211)
    public TextView count;
    @BindView(2131363212)
    public ImageView fade;
    @BindView(2131363216)
    public TextView you;

    public FragmentNavigation listener;

    public InviteLeaderListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // listener is assigned only when the context implements FragmentNavigation; otherwise it
        // stays null.
        if (itemView.getContext() instanceof FragmentNavigation)
            this.listener = (FragmentNavigation) itemView.getContext();
    }


    public void bindLeaderItem(InviteLeaderItem item, boolean isTop20) {

        // Items with no avatar URL get a fixed placeholder image instead of a load.
        if (item.getAvatar() == null)
            avatar.setImageResource(2131231228);
        else
            ImageLoader.loadImage(item.getAvatar(), avatar, 100);

        // The click listener is set again on every bind, so a recycled holder opens the profile of
        // the item it now shows.
        avatar.setOnClickListener(view -> listener.openFragment(ProfileFragment.newInstance(item.getUserId())));

        rank.setText(String.valueOf(item.getRank()));

        name.setText(item.getName());

        // The count text is the number followed by two string resources, appended with no
        // separator added in code.
        StringBuilder countBuilder = new StringBuilder();

        countBuilder.append(item.getCount());
        countBuilder.append(itemView.getResources().getString(2131886893));
        countBuilder.append(itemView.getResources().getString(2131886687));

        count.setText(countBuilder);

        // Both branches set visibility explicitly because holders are reused; setting only one
        // state would leave the value from an earlier row.
        if (isTop20) {
            fade.setVisibility(View.VISIBLE);
        } else {
            fade.setVisibility(View.GONE);
        }

        if (item.isYou()) {
            you.setVisibility(View.VISIBLE);
        } else {
            you.setVisibility(View.GONE);
        }
    }
}
