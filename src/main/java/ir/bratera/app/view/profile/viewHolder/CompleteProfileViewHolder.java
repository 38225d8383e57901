/*
 * Shows one profile-completion row in a RecyclerView: a title, a link text and an optional icon. A
 * tap anywhere on the row navigates through the host fragment's appNavigator. The constructor
 * binds the views once, and bind runs for each item, possibly many times on the same holder as
 * rows are reused.
 */
package ir.bratera.app.view.profile.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.glide.ImageLoader;
import core.app.shared.ui.profile.item.CompleteProfileItem;

import ir.bratera.app.view.createpost.fragment.CreatePostFragment;
import ir.bratera.app.view.profile.fakeData.LinkType;
import ir.bratera.app.view.settingprofile.SettingsProfileFragment;

public class CompleteProfileViewHolder extends RecyclerView.ViewHolder {
    @BindView(ir.bratera.app.R.id.title)
    public TextView title;

    @BindView(ir.bratera.app.R.id.link)
    public TextView link;

    @BindView(ir.bratera.app.R.id.parentLayout)
    public ConstraintLayout Layout;

    @BindView(ir.bratera.app.R.id.imgIcon)
    public ImageView imgIcon;
    /**
     * Gives the click handler access to appNavigator. It is fixed for the holder's whole life, so
     * every row built with this holder navigates through the same fragment.
     */
    public final BaseFragment host;

    public CompleteProfileViewHolder(View itemView, BaseFragment host) {
        super(itemView);
        this.host = host;
        // The BindView fields stay null until this call fills them from itemView, so bind must
        // only run on a fully constructed holder.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Each bind replaces the previous click listener, so a recycled row always navigates for its
     * current item. When the item has no icon, imgIcon is cleared.
     */
    public void bind(CompleteProfileItem completeProfileItem) {
        title.setText(completeProfileItem.getTitle());
        link.setText(completeProfileItem.getLink());
        if (completeProfileItem.getIcon() != null) {
            ImageLoader.loadIcon(completeProfileItem.getIcon(), imgIcon, 100);
        } else {
            imgIcon.setImageDrawable(null);
        }

        Layout.setOnClickListener(view -> {
            // Only EMPTY_POST opens CreatePostFragment. Every other link type, including a null
            // one, fails the reference comparison and opens SettingsProfileFragment.
            if (completeProfileItem.getLinkType() == LinkType.EMPTY_POST) {
                host.appNavigator.navigate(new CreatePostFragment());
            } else
                host.appNavigator.navigate(new SettingsProfileFragment());

        });
    }
}
