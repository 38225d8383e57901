/*
 * Shows one profile-completion prompt as a RecyclerView row. The constructor binds the views
 * through ButterKnife, and bind fills the title, link text and icon from a CompleteProfile and
 * sets a click listener on the row layout. A click opens a new fragment through the owning
 * BaseFragment's fragmentNavigation.
 */
package ir.bratera.app.profile.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.common.base.BaseFragment;

import ir.bratera.app.createpost.createpost.fragment.CreatePostFragment;
import ir.bratera.app.profile.fakeData.LinkType;
import ir.bratera.app.profile.fakeData.CompleteProfile;
import ir.bratera.app.settingprofile.SettingsProfileFragment;

import ir.bratera.app.common.utils.glide.ImageLoader;

public class CompleteProfileViewHolder extends RecyclerView.ViewHolder {
    /**
     * Its fragmentNavigation receives every fragment that a row click opens; it is fixed when the
     * holder is built.
     */
    public final BaseFragment baseFragment;
    @BindView
    public ConstraintLayout Layout;
    @BindView
    public ImageView imgIcon;
    @BindView
    public TextView title;
    @BindView
    public TextView link;

    public CompleteProfileViewHolder(View itemView, BaseFragment baseFragment) {
        super(itemView);
        this.baseFragment = baseFragment;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Only LinkType.EMPTY_POST opens CreatePostFragment; every other link type falls through to
     * SettingsProfileFragment, including any type added later. The view argument is not read.
     */
    private void navigateTo(CompleteProfile model, View view) {
        if (model.getLinkType() == LinkType.EMPTY_POST) {
            baseFragment.fragmentNavigation.addFragment(new CreatePostFragment());
        } else {
            baseFragment.fragmentNavigation.addFragment(new SettingsProfileFragment());
        }
    }

    public void bind(CompleteProfile model) {
        title.setText(model.getTitle());
        link.setText(model.getLinkText());
        // A null image URL clears imgIcon, so a reused holder does not keep the icon it
        // showed before.
        if (model.getImageUrl() != null)
            ImageLoader.load(model.getImageUrl(),imgIcon,100);
        else
            imgIcon.setImageDrawable(null);
        // The listener is replaced on each bind, so a recycled holder navigates with the model it
        // was bound to last.
        Layout.setOnClickListener(view -> {
            navigateTo(model, view);
        });
    }
}
