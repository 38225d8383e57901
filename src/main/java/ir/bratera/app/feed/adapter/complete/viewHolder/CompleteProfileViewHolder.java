/*
 * RecyclerView row that shows one CompleteProfile item: a title, a link text and an optional icon.
 * ButterKnife fills the view fields in the constructor, and bindCompleteProfile fills them for
 * each item. A tap on the row opens the profile settings screen unless the item's link type is
 * EMPTY_POST.
 */
package ir.bratera.app.feed.adapter.complete.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.common.utils.glide.ImageLoader;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.feed.adapter.complete.model.LinkType;
import ir.bratera.app.settingprofile.SettingsProfileFragment;

import completeprofile.CompleteProfile;

public class CompleteProfileViewHolder extends RecyclerView.ViewHolder {
    public final BaseFragment fragment;
    @BindView(R.id.fragment_profile_post_complete_profile_item_title_textview)
    public TextView title;

    @BindView(R.id.fragment_profile_post_complete_profile_item_link_textview)
    public TextView link;

    @BindView(R.id.fragment_feed_suggestion_item_avatar_imageview)
    public ImageView imgIcon;

    @BindView(R.id.layout_profile_post_complete_profile_item)
    public ConstraintLayout Layout;

    public CompleteProfileViewHolder(View itemView, BaseFragment fragment) {
        super(itemView);
        this.fragment = fragment;
        // Runs in the constructor, so every @BindView field is set before bindCompleteProfile uses
        // it.
        ButterKnife.bind(this, itemView);
    }

    private void onProfileItemClick(CompleteProfile completeProfile, View view) {
        if (completeProfile.getLinkType() != LinkType.EMPTY_POST)
            fragment.fragmentNavigation.pushFragment(new SettingsProfileFragment());
    }

    public void bindCompleteProfile(CompleteProfile completeProfile) {
        title.setText(completeProfile.getTitle());
        link.setText(completeProfile.getLink());

        // The icon is cleared when there is no URL, so a recycled row does not keep the previous
        // item's icon.
        if (completeProfile.getIconUrl() != null)
            ImageLoader.loadImage(completeProfile.getIconUrl(), imgIcon, 100);
        else
            imgIcon.setImageDrawable(null);
        // The listener is replaced on every bind, so a tap acts on the item shown now rather than
        // one shown before recycling.
        Layout.setOnClickListener(view -> onProfileItemClick(completeProfile, view));
    }
}
