/*
 * Fills an inflated owner card from a ProductDetails.ProductVendor and turns taps on it into
 * OnOwnerActionListener calls. Each constructor inflates R.layout.view_owner into this view and
 * binds the annotated fields, so setVendor works only after construction. setVendor writes the
 * name, avatar, presence and score, product count, description and city. It hides the description
 * and location rows when their data is missing. Taps on the avatar, the conversation button and
 * the product count go to callback, which may be null and is checked on every tap.
 */
package ir.bratera.app.view.product;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;

import core.app.common.model.ProductDetails;
import ir.bratera.app.common.utils.glide.ImageLoader;
import core.app.common.utils.DateFormatter;
import core.app.common.utils.KeyboardUtils;
import ir.bratera.app.common.utils.other.StringUtils;

public class ProductOwnerView extends FrameLayout {

    @BindView(R.id.txtOwnerName)
    public TextView txtOwnerName;
    @BindView(R.id.txtOwnerLocation)
    public TextView txtOwnerLocation;
    @BindView(R.id.txtOwnerPresenceAndScore)
    public TextView txtOwnerPresenceAndScore;
    @BindView(R.id.txtProductCount)
    public TextView txtProductCount;
    @BindView(R.id.txtVendorDescription)
    public TextView txtVendorDescription;
    @BindView(R.id.ownerAvatar)
    public CircularImageView ownerAvatar;
    @BindView(R.id.imgOwnerLocation)
    public ImageView imgOwnerLocation;
    /**
     * Receives the three owner actions. It is set through setCallback and is null until then, and
     * while it is null every tap is ignored.
     */
    public OnOwnerActionListener callback;

    public ProductOwnerView(Context context) {
        super(context);
        initView();
    }

    public ProductOwnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ProductOwnerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates with this view as parent and binds the annotated fields. Every constructor calls
     * it, so the fields are set before any setter runs.
     */
    public final void initView() {
        View view = inflate(getContext(), R.layout.view_owner, this);
        ButterKnife.bind(this, view);
    }

    /**
     * A null vendor leaves every view as it was. Parts with a missing user, date, score,
     * description or city are skipped or hidden rather than cleared.
     */
    public void setVendor(final ProductDetails.ProductVendor vendor) {
        if (vendor == null) {
            return;
        }

        if (vendor.getUser() != null) {
            txtOwnerName.setText(vendor.getUser().getName());
            if (vendor.getUser().getAvatar() != null) {
                ImageLoader.load(vendor.getUser().getAvatar().getUrl(), ownerAvatar, 150);
            }
            // Replaces the debounced listener the binding class put on ownerAvatar; both listeners
            // end in callback.onAvatarClick().
            ownerAvatar.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onAvatarClick();
                }
            });
        }

        if (vendor.getUser() != null && vendor.getUser().getCreatedAt() != null) {
            int presence = DateFormatter.getElapsedTime(vendor.getUser().getCreatedAt());
            // Clamped so a new account shows at least 1; for example, an elapsed value of 0 is
            // shown as 1.
            presence = presence < 1 ? 1 : presence;
            // setText replaces any earlier presence-and-score text, so the score appended below
            // follows this line.
            txtOwnerPresenceAndScore.setText(getResources().getString(R.string.vendor_presence, presence));
        }

        if (vendor.getStatistics() != null && vendor.getStatistics().getScore() != null && vendor.getStatistics().getScore() != 0) {
            int score = vendor.getStatistics().getScore();
            // append adds to the text already in the view, so when no creation date was set above,
            // the score follows whatever text the view held before.
            txtOwnerPresenceAndScore.append("  |  ");
            txtOwnerPresenceAndScore.append(getResources().getString(R.string.vendor_score, score));
        }

        txtProductCount.setText(getResources().getString(R.string.product_count_by_owner, vendor.getProductCount()));
        txtProductCount.setOnClickListener(v -> {
            if (callback != null) {
                callback.onProductCountClick();
            }
        });

        if (!TextUtils.isEmpty(vendor.getDescription())) {
            KeyboardUtils.setFormattedText(txtVendorDescription, vendor.getDescription());
        } else {
            txtVendorDescription.setVisibility(GONE);
        }

        // The location icon and text are hidden together when the city or its name is missing;
        // otherwise only the text is set.
        if (vendor.getCity() == null || !StringUtils.isNotEmpty(vendor.getCity().getName())) {
            txtOwnerLocation.setVisibility(GONE);
            imgOwnerLocation.setVisibility(GONE);
        } else {
            txtOwnerLocation.setText(vendor.getCity().getName());
        }

    }


    /**
     * The binding class wires this method to ownerAvatar through a debounced listener.
     */
    @OnClick(R.id.ownerAvatar)
    public void goToAvatar() {
        if (callback != null) {
            callback.onAvatarClick();
        }
    }

    @OnClick(R.id.conversationButton)
    public void goToConversation() {
        if (callback != null) {
            callback.onConversationClick();
        }
    }

    public void setCallback(OnOwnerActionListener callback) {
        this.callback = callback;
    }

    public interface OnOwnerActionListener {
        void onAvatarClick();

        void onConversationClick();

        void onProductCountClick();
    }
}
