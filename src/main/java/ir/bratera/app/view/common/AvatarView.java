/*
 * Shows a user avatar with an optional status or vendor badge. The attribute constructor reads two
 * integer style values, picks one of three layouts from them and binds the views.
 * toggleStatusIcon, hideStatusIcons and showOnlineStatus then switch the badges, and they do
 * nothing when the chosen layout lacks them. setImage loads a URL into the avatar or shows the
 * default avatar drawable when the URL is null.
 */
package ir.bratera.app.view.common;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;

import ir.bratera.app.common.utils.glide.ImageLoader;

public class AvatarView extends FrameLayout {


    @BindView(R.id.avatar)
    public ImageView avatar;
    @BindView(R.id.status)
    public ImageView status;
    @BindView(R.id.vendorStatus)
    public ImageView vendorStatus;

    /**
     * Inflates and binds nothing, so avatar, status and vendorStatus stay null for a view built
     * this way.
     */
    public AvatarView(Context context) {
        super(context);
    }

    public void toggleStatusIcon(boolean isVendor) {
        // The badges are optional bindings, so when either is missing the call changes nothing;
        // otherwise exactly one badge is visible afterwards.
        if (status != null && vendorStatus != null)
            if (isVendor) {
                vendorStatus.setVisibility(View.VISIBLE);
                status.setVisibility(View.GONE);
            } else {
                vendorStatus.setVisibility(View.GONE);
                status.setVisibility(View.VISIBLE);
            }

    }

    public void setImage(String imageUrl) {
        loadImage(imageUrl, avatar, getResources().getDrawable(R.drawable.ic_default_avatar));

    }



    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View itemView = null;
        Resources.Theme theme = context.getTheme();
        TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.AvatarView, 0, 0);
        boolean showStatus = false;
        boolean isVendor = false;
        try {
            // Only the value 1 turns a flag on, and an unset attribute reads as the default 0.
            // Index 1 drives showStatus and index 0 drives isVendor.
            showStatus = typedArray.getInteger(1, 0) == 1;
            isVendor = typedArray.getInteger(0, 0) == 1;
        } finally {
            // Recycling in finally returns the TypedArray even when a read throws.
            typedArray.recycle();
        }

        // The layout variant depends on whether a status icon is shown and whether it is the vendor one
        if (showStatus && isVendor)
            itemView = inflate(context, R.layout.view_avartar_vendor, this);
        else if (showStatus)
            itemView = inflate(context, R.layout.view_avartar_status, this);
        else
            itemView = inflate(context, R.layout.view_avartar, this);


        // inflate with this as root returns this view, so the binding searches the whole inflated
        // avatar layout.
        ButterKnife.bind(this, itemView);
    }

    /** The older post screen's presence dot: the user's status icon while online, none otherwise. */
    public void showOnlineStatus(boolean online) {
        if (online) {
            toggleStatusIcon(false);
        } else {
            hideStatusIcons();
        }
    }

    /**
     * Behaves the same as showOnlineStatus(false).
     */
    public void hideOnlineStatus() {
        hideStatusIcons();
    }

    public void hideStatusIcons() {
        if (status != null && vendorStatus != null) {
            vendorStatus.setVisibility(View.GONE);
            status.setVisibility(View.GONE);
        }
    }



    public final void loadImage(String imageUrl, ImageView image, Drawable defaultDrawable) {
        // A null URL shows the default drawable without changing visibility; an empty string still
        // goes to ImageLoader.
        if (imageUrl != null) {
            image.setVisibility(VISIBLE);
            ImageLoader.load(imageUrl, image);


        } else
            image.setImageDrawable(defaultDrawable);
    }


}
