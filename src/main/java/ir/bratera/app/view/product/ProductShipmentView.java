/*
 * Describes how a product ships: the vendor's city, the shipping options, free-shipping notes and
 * preparation days. initView inflates the layout, binds the fields and puts icon glyphs on four of
 * the text views; setProduct then fills them from the product and its vendor. The free-shipping
 * rows compare the vendor's city and country-wide free-shipping values with the product price. A
 * country-wide value of 0 selects the free-everywhere text.
 */
package ir.bratera.app.view.product;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.utils.PriceUtils;

import java.util.ArrayList;
import java.util.List;

import core.app.common.model.ProductDetails;
import core.app.common.utils.TypefaceHelper;

public class ProductShipmentView extends FrameLayout {

    @BindView(R.id.txtFreePost)
    public TextView txtFreePost;
    @BindView(R.id.txtPrepareTime)
    public TextView txtPrepareTime;
    @BindView(R.id.txtShipmentTo)
    public TextView txtShipmentTo;
    @BindView(R.id.txtOwnerLocation)
    public TextView txtOwnerLocation;
    @BindView(R.id.freeShippingToCity)
    public TextView freeShippingToCity;
    @BindView(R.id.freeShippingToIran)
    public TextView freeShippingToIran;

    public ProductShipmentView(Context context) {
        super(context);
        initView();
    }

    public ProductShipmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ProductShipmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        View view = inflate(getContext(), R.layout.view_product_shipment, this);
        ButterKnife.bind(this, view);
        TypefaceHelper typefaceHelper = new TypefaceHelper(getContext());
        typefaceHelper.applyIcon(txtOwnerLocation, R.drawable.font_mazut);
        typefaceHelper.applyIcon(txtPrepareTime, R.drawable.font_canteen);
        typefaceHelper.applyIcon(txtShipmentTo, R.drawable.font_fetanat);
        typefaceHelper.applyIcon(txtFreePost, R.drawable.font_truck);
    }

    /**
     * product, its vendor and its shipment list are dereferenced without null checks, so all three
     * must be present.
     */
    public void setProduct(final ProductDetails.Product2 product) {

        ProductDetails.ProductVendor vendor = product.getVendor();

        txtOwnerLocation.setText(String.format(getResources().getString(R.string.product_details_location),
                vendor.getCity() != null ? vendor.getCity().getName() : ""));

        if (product.getShipments().size() > 0) {
            final List<String> shipments = new ArrayList<>();
            for (ProductDetails.ShipmentOption shipment : product.getShipments()) {
                shipments.add(shipment.getName());
            }
            // Names are joined with " و "; for example, two options A and B give "A و B".
            final String shipmentTo = TextUtils.join(" و ", shipments);
            txtShipmentTo.setText(String.format(getResources().getString(R.string.product_shipment_to), shipmentTo));
            txtShipmentTo.setVisibility(VISIBLE);
        } else {
            txtShipmentTo.setVisibility(GONE);
        }

        Integer cityFreeShipping = vendor.getCityFreeShipping();
        Integer iranFreeShipping = vendor.getIranFreeShipping();

        // A country-wide value of 0 takes precedence: it sets the free-everywhere text on the
        // banner and hides the city row below.
        boolean isFreeShippingToIran = iranFreeShipping != null && iranFreeShipping == 0;
        // The banner also shows when either value exceeds the price. With price 100000, a city
        // value of 150000 shows it with the layout's own text, while a city value of 80000 and no
        // country value hides it.
        if (isFreeShippingToIran || (cityFreeShipping != null && cityFreeShipping > product.getPrice()) ||
                (iranFreeShipping != null && iranFreeShipping > product.getPrice())) {

            txtFreePost.setVisibility(VISIBLE);
            if (isFreeShippingToIran) {
                txtFreePost.setText(R.string.product_shipment_free_iran);
            }
        } else {
            txtFreePost.setVisibility(GONE);
        }

        if (!isFreeShippingToIran) {

            if (cityFreeShipping != null) {

                freeShippingToCity.setText(getResources().getString(R.string.product_shipment_free_to_city,
                        vendor.getCity() != null ? vendor.getCity().getName() : ""));

                // The amount is appended only when the value is at least the price. With price
                // 100000, a city value of 150000 or 100000 appends the amount, while 80000 or 0
                // shows the text alone. setText above resets the text first, so repeated calls do
                // not stack amounts.
                if (cityFreeShipping == 0 || cityFreeShipping < product.getPrice()) {
                    freeShippingToCity.setVisibility(VISIBLE);
                } else {
                    freeShippingToCity.setVisibility(VISIBLE);
                    freeShippingToCity.append(" " + PriceUtils.formatWithCurrency(cityFreeShipping, PriceUtils.DEFAULT_CURRENCY));
                }
            } else {
                freeShippingToCity.setVisibility(GONE);
            }
        } else {
            freeShippingToCity.setVisibility(GONE);
        }

        // The country row appears only when its value is above the price. Its text is then cleared
        // and replaced by a space and the amount formatted with the default currency.
        if (iranFreeShipping != null) {

            if (iranFreeShipping == 0 || iranFreeShipping <= product.getPrice()) {
                freeShippingToIran.setVisibility(GONE);
            } else {
                freeShippingToIran.setVisibility(VISIBLE);
                freeShippingToIran.setText("");
                freeShippingToIran.append(" " + PriceUtils.formatWithCurrency(iranFreeShipping, PriceUtils.DEFAULT_CURRENCY));
            }
        } else {
            freeShippingToIran.setVisibility(GONE);
        }

        // Any value of 1 or less, including 0, uses the one-day text; both branches set the same
        // colour.
        if (product.getPreparationDays() > 1) {
            txtPrepareTime.setText(getResources().getString(R.string.product_x_day_for_prepare, product.getPreparationDays()));
            txtPrepareTime.setTextColor(getResources().getColor(com.bratera.messaging.R.color.black_and_white));
        } else {
            txtPrepareTime.setText(R.string.product_one_day_for_prepare);
            txtPrepareTime.setTextColor(getResources().getColor(com.bratera.messaging.R.color.black_and_white));
        }

    }



}
