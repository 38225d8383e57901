/*
 * Renders one leaderboard row for a Leader: rank number, name, avatar, invite count with a
 * localized unit, a fade image on the last row, and a marker for the current user. The constructor
 * binds the views and takes the navigation host from the view's context. Tapping the avatar opens
 * that leader's profile through the host. Rows are recycled, so bind sets both visibility states
 * and the click listener on every call.
 */
package ir.bratera.app.invite.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.model.other.Leader;
import ir.bratera.app.main.FragmentNavigation;
import ir.bratera.app.profile.presentation.ui.fragment.ProfileFragment;

import ir.bratera.app.common.utils.glide.ImageLoader;

public class InviteLeaderListViewHolder extends RecyclerView.ViewHolder{

    /**
     * Set only when the view's context implements FragmentNavigation; otherwise it stays null.
     */
    public FragmentNavigation host;

    @BindView(R.id.item_invite_leader_Layout_constraintlayout)
    public ConstraintLayout layout;

    @BindView(R.id.item_invite_leader_Rank_textview)
    public TextView rank;

    @BindView(R.id.item_invite_leader_Avatar_circularimageview)
    public CircularImageView avatar;

    @BindView(R.id.item_invite_leader_Name_textview)
    public TextView name;

    @BindView(R.id.item_invite_leader_Count_textview)
    public TextView count;

    @BindView(R.id.item_invite_leader_Fade_imageview)
    public ImageView fade;

    @BindView(R.id.item_invite_leader_You_textview)
    public TextView you;

    public InviteLeaderListViewHolder(View itemView){
        super(itemView);
        ButterKnife.bind(this, itemView);

        if (itemView.getContext() instanceof FragmentNavigation) {
            this.host = (FragmentNavigation) itemView.getContext();
        }
    }

    /**
     * Navigates by the leader's hash id; the clicked view is not used.
     */
    private void onAvatarClick(Leader item, View view) {
        this.host.navigateTo(ProfileFragment.newInstance(item.getHashId()));
    }

    public void bind(Leader item, boolean islast){

        // A null URL shows the bundled placeholder instead of calling ImageLoader. This also
        // clears any avatar left from a recycled row.
        if (item.getAvatarUrl() == null){
            avatar.setImageResource(R.drawable.no_avatar);
        }else {
            ImageLoader.loadAvatar(item.getAvatarUrl(), avatar, 100);
        }

        // A new listener is set on each bind, so the lambda captures the item now shown rather
        // than an earlier one.
        avatar.setOnClickListener(v-> onAvatarClick(item, v));

        rank.setText(String.valueOf(item.getRank()));
        name.setText(item.getName());

        // Builds the count label from resources, e.g. a count of 5 gives "5", then the space
        // string, then the person string.
        StringBuilder c = new StringBuilder()
                .append(item.getCount())
                .append(itemView.getResources().getString(R.string.space))
                .append(itemView.getResources().getString(R.string.person));
        count.setText(c);

        // The caller decides islast; the fade shows only on the row it marks as last.
        if (islast)
            fade.setVisibility(View.VISIBLE);
        else
            fade.setVisibility(View.GONE);

        if (item.isYou())
            you.setVisibility(View.VISIBLE);
        else
            you.setVisibility(View.GONE);
    }

}
