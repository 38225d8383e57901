/*
 * Compound avatar view. The constructor picks one of three layouts from two integer attributes,
 * inflates it into this frame and binds the avatar ImageView. setImage and setVendorImage then
 * load a URL into that ImageView or fall back to a drawable. Profile photos go through
 * ImageViewExtension, and vendor logos go through GlideHelper at size 100.
 */
package ir.bratera.app.common.utils.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.glide.GlideHelper;
import ir.bratera.app.uikit.ImageViewExtension;

/**
 * Both constructors inflate a layout and bind avatar. The one-argument constructor uses the
 * default layout.
 */
public class AvatarView extends FrameLayout {

    @BindView(R.id.avatar)
    ImageView avatar;

    public AvatarView(@NonNull Context context) {
        this(context, null);
    }

    public AvatarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Both flags stay 0 when attrs is null or leaves them unset, which selects the default
        // layout.
        int isLarge = 0;
        int isSmall = 0;

        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AvatarView, 0, 0);

        try {
            // Indexes 0 and 1 are positions in the AvatarView styleable array, so reordering its
            // attributes swaps the two flags.
            isLarge = ta.getInteger(0, 0);
            isSmall = ta.getInteger(1, 0);
        } finally {
            // recycle runs in finally so the TypedArray is released even if reading an attribute
            // throws.
            ta.recycle();
        }


        // large=1 gives the large layout (whatever small is), small=1 alone gives the small layout,
        // and neither gives the default layout.
        View.inflate(context, isLarge == 1 ? R.layout.common_avatar_large : (isSmall == 1 ? R.layout.common_avatar_small : R.layout.common_avatar), this);
        // Binding must come after the inflate, since the avatar ImageView only exists once the
        // chosen layout is inflated.
        ButterKnife.bind(this);
    }

    private void initPhotosUrl(String url, ImageView imageView, Drawable defaultImage) {
        // A null URL only swaps in the default drawable; the view's visibility is left as it was.
        if (url != null) {
            imageView.setVisibility(View.VISIBLE);
            ImageViewExtension.Companion.loadAvatarXLarge(imageView, url);
        } else {
            imageView.setImageDrawable(defaultImage);
        }
    }

    private void initVendorUrl(String url, ImageView imageView, Drawable defaultImage) {
        if (url != null) {
            imageView.setVisibility(View.VISIBLE);
            GlideHelper.vendorWithSize(url, imageView, 100);
        } else {
            imageView.setImageDrawable(defaultImage);
        }
    }

    public void on(boolean b) {

    }

    public void off() {
    }

    public void setImage(String image) {
        initPhotosUrl(image, avatar, getResources().getDrawable(R.drawable.ic_no_avatar));
    }

    public void setVendorImage(String image) {
        initVendorUrl(image, avatar, getResources().getDrawable(R.drawable.ic_vendor_avatar));
    }
}
