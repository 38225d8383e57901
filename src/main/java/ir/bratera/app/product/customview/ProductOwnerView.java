/*
 * Holds the views of a product owner panel, which ProductOwnerView_ViewBinding looks up by id and
 * stores in the public fields, and adds two hooks on top of them. Clicks on the conversation
 * button and on the avatar arrive through goToConversation and goToAvatar and are passed on to the
 * OwnerActionListener given to setCallback, if there is one. setProductIsWarehouse shows or
 * removes the warehouse title. It needs the binding to have run first, because the field is null
 * until then.
 */
package ir.bratera.app.product.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;

public class ProductOwnerView extends FrameLayout {

    @BindView(R.id.txt_owner_name)
    public TextView txtOwnerName;

    @BindView(R.id.btn_conversation)
    public TextView btnConversation;

    @BindView(R.id.txt_owner_location)
    public TextView txtOwnerLocation;

    @BindView(R.id.img_owner_location)
    public ImageView imgOwnerLocation;

    @BindView(R.id.img_owner_avatar)
    public CircularImageView ownerAvatar;

    @BindView(R.id.sends_from_warehouse_title)
    public TextView tvSendsFromWarehouse;

    @BindView(R.id.txt_owner_response_time)
    public TextView txtOwnerResponseTime;

    @BindView(R.id.txt_owner_presence_and_product_count)
    public TextView txtPresenceAndProductCount;

    @BindView(R.id.send_guarantee_title)
    public TextView tvVendorSendGuaranteeTitle;

    @BindView(R.id.send_guarantee)
    public TextView tvVendorSendGuarantee;

    @BindView(R.id.customer_satisfaction)
    public TextView tvCustomerSatisfaction;

    @BindView(R.id.customer_satisfaction_title_textview)
    public TextView tvCustomerSatisfactionTitle;

    @BindView(R.id.vendor_data_title_layout)
    public LinearLayout llVendorDataTitleLayout;

    @BindView(R.id.vendor_data_layout)
    public LinearLayout llVendorDataLayout;

    @BindView(R.id.txt_vendor_header)
    public TextView txtHeader;

    /**
     * Receives the two click events that this view forwards from its conversation button and
     * avatar.
     */
    public interface OwnerActionListener {
        void onConversationClick();

        void onAvatarClick();
    }

    public OwnerActionListener callback;

    @OnClick(R.id.btn_conversation)
    public void goToConversation() {
        // A click that comes before a callback is set, or after the callback is set back to null,
        // is dropped silently.
        if (this.callback != null) {
            callback.onConversationClick();
        }
    }

    @OnClick(R.id.img_owner_avatar)
    public void goToAvatar() {
        if (this.callback != null) {
            callback.onAvatarClick();
        }
    }

    public void setCallback(OwnerActionListener callback) {
        this.callback = callback;
    }

    public void setProductIsWarehouse(boolean isWarehouse){
        // GONE rather than INVISIBLE, so the title gives up its space in the layout when the
        // product is not sent from a warehouse.
        tvSendsFromWarehouse.setVisibility(isWarehouse
                ? View.VISIBLE
                : View.GONE);
    }

    protected ProductOwnerView() {
        super(null);
    }

    public ProductOwnerView(Context context) {
        super(context);
    }

    public ProductOwnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
