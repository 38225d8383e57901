/*
 * A FrameLayout that inflates one of three avatar layouts, chosen by two styled attributes, and
 * binds its image views through ButterKnife. The main avatar image is loaded through ImageLoader,
 * either from a URL or from a compressed path. When that source is null, a fallback drawable is
 * shown instead. The status and vendor-status icons are looked up as optional views, so they may
 * be null, and their setters check both before touching them.
 */
package ir.bratera.app.common.baseold.utils;

import android.content.Context;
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
    @BindView(R.id.vendor_status)
    public ImageView vendorStatus;
    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes( attrs,
                R.styleable.AvatarView,
                0, 0);
        boolean isLarge=false;
        boolean useStatusIcon = false;
        try {
           // Attributes are read by index 0 and 1 of the AvatarView styleable. Each counts as true
           // only when its integer is exactly 1, and an absent attribute reads as 0. The finally
           // block recycles the TypedArray even if a read throws.
           isLarge= a.getInteger(0,0) ==1;
           useStatusIcon= a.getInteger(1,0) ==1;
        } finally {
            a.recycle();
        }
        View inflated;
        // isLarge only matters when the status icon is used; otherwise the plain layout is
        // inflated whatever its value.
        if(useStatusIcon)
         inflated =isLarge?
                 FrameLayout.inflate(context, R.layout.common_avatar_large, this):
                 FrameLayout.inflate(context, R.layout.common_avatar_small, this);
        else{
            inflated =  FrameLayout.inflate(context, R.layout.common_avatar, this);
        }
        // Fills the public image fields; they stay null until this binding runs.
        ButterKnife.bind(this, inflated);
    }

    /**
     * With a non-null URL, the target is made visible before loading. With null, only the fallback
     * drawable is set and visibility is left unchanged.
     */
    public final void loadImage(String url, ImageView targetImage, Drawable defaultDrawable) {
        if(url != null) {
            targetImage.setVisibility(View.VISIBLE);
            ImageLoader.load(url, targetImage);
        }else{
            targetImage.setImageDrawable(defaultDrawable);
        }
    }
    public final void loadCompressedImage(String path, ImageView targetImage, Drawable defaultDrawable) {
        if(path != null) {
            targetImage.setVisibility(View.VISIBLE);
            ImageLoader.loadCompressed(path, targetImage, 100);
        }else{
            targetImage.setImageDrawable(defaultDrawable);
        }
    }

    /**
     * Does nothing unless both icons were found in the inflated layout.
     */
    public void hideStatusIcons(){
        if(status!=null && vendorStatus!=null) {
            vendorStatus.setVisibility(View.GONE);
            status.setVisibility(View.GONE);
        }
    }

    public void setStatusIcon(boolean isVendor){
        if(status!=null && vendorStatus!=null) {

                if (isVendor){
                    vendorStatus.setVisibility(View.VISIBLE);
                    status.setVisibility(View.GONE);
                }else{
                    vendorStatus.setVisibility(View.GONE);
                    status.setVisibility(View.VISIBLE);

                }

        }
    }

    public void setImage(String avatarPath) {
        // setImage and setVendorImage both draw into avatar but differ in two ways. setImage uses
        // a plain URL load with no_avatar as its fallback. setVendorImage uses a compressed path
        // load with the vendor avatar drawable as its fallback.
        loadImage(avatarPath, avatar, getResources().getDrawable(R.drawable.no_avatar));
    }

    public void setVendorImage(String vendorImage) {
        loadCompressedImage(vendorImage,avatar, getResources().getDrawable(R.drawable.ic_vendor_avatar));
    }
}
