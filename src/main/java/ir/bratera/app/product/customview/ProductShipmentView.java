/*
 * Fills a product's shipping panel from a Product2 and its vendor, mostly by switching TextViews
 * between VISIBLE and GONE. setProduct is the entry point. It sets the origin line first, then
 * either hides the panel when the product does not qualify, or shows the panel and runs area
 * titles, fee text and preparation time in that order. The fee part picks one of three outcomes
 * from the vendor's two minimum-order prices. The Iran and city lines may append a
 * minimum-purchase phrase built by buildMinimumPriceText.
 */
package ir.bratera.app.product.customview;

import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import icon.IconHelper;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.PriceUtils;

import java.util.ArrayList;

import model.ProductDetail;
import model.Product2;
import model.ShippingZone;

public class ProductShipmentView extends FrameLayout {

    @BindView(R.id.fragment_product_content_primary_FreePost_textview)
    public TextView txtFreePost;

    @BindView(R.id.fragment_product_content_primary_FreeShippingToCity_textview)
    public TextView freeShippingToCity;

    @BindView(R.id.fragment_product_content_primary_FreeShippingToIran_textview)
    public TextView freeShippingToIran;

    @BindView(R.id.txt_prepare_time)
    public TextView txtPrepareTime;

    @BindView(R.id.txt_shipment_to)
    public TextView txtShipmentTo;

    @BindView(R.id.txt_owner_location)
    public TextView txtOwnerLocation;

    /**
     * A prepare time above 1 is put into the prepare_product text. A value of 1, 0 or below shows
     * the prepared_to_send text instead. Both branches use the same colour.
     */
    private void setPrepareTime(Product2 product ){
        if (product.getPrepareTime() > 1) {
            this.txtPrepareTime.setText(getResources().getString(R.string.prepare_product,product.getPrepareTime()));
            this.txtPrepareTime.setTextColor(getResources().getColor(R.color.black_and_white));
        } else {
            this.txtPrepareTime.setText(R.string.prepared_to_send);
            this.txtPrepareTime.setTextColor(getResources().getColor(R.color.black_and_white));
        }
    }

    private void setShippingAreaTitles(Product2 product) {
        // A null or empty zone list hides the line. Otherwise the zone names are joined, in list
        // order, with a fixed separator and put into the to_city text; for example, zones A and B
        // give A, the separator, then B.
        if (product.getShippingZones() != null && product.getShippingZones().size() > 0) {
            ArrayList<String> arrayList = new ArrayList<>();

            for (ShippingZone zone : product.getShippingZones()) {
                arrayList.add(zone.getName());
            }

            String shippingZones = TextUtils.join(" و ", arrayList);

            this.txtShipmentTo.setText(String.format(getResources().getString(R.string.to_city), shippingZones));
            this.txtShipmentTo.setVisibility(VISIBLE);

        }else{
            this.txtShipmentTo.setVisibility(GONE);
        }
    }


    /**
     * Needs a non-null vendor. A null city minimum hides the city line. Otherwise the line is
     * shown with the vendor's city name, or with an empty name when the vendor has no city.
     */
    public final void showCityShipping(Product2 product, ProductDetail vendor) {
        Integer minPriceToCity = vendor.getMinPriceToCityShipment();

        if (minPriceToCity != null) {
            String cityName = vendor.getCity() != null ? vendor.getCity().getName() : "";
            freeShippingToCity.setText(getResources().getString(R.string.free_shipping_to_city, cityName));
            freeShippingToCity.setVisibility(VISIBLE);

            // A minimum of 0, or one at or below the product price, gets the yellow free-post
            // styling instead of the phrase. For example, a minimum of 500000 against a price of
            // 300000 appends the phrase.
            if (minPriceToCity != 0 && minPriceToCity > product.getPrice()) {
                freeShippingToCity.append(buildMinimumPriceText(minPriceToCity));
            } else {
                showDefaultFreePost();
            }
        } else {
            freeShippingToCity.setVisibility(GONE);
        }
    }

    public final void showIranShipping(Product2 product, Integer minPriceToIran) {
        if (minPriceToIran != null) {
            freeShippingToIran.setText(R.string.free_shipping_to_iran);
            freeShippingToIran.setVisibility(VISIBLE);

            if (minPriceToIran.intValue() != 0 && minPriceToIran > product.getPrice()) {
                freeShippingToIran.append(buildMinimumPriceText(minPriceToIran));
            } else {
                showDefaultFreePost();
            }
        } else {
            freeShippingToIran.setVisibility(GONE);
        }
    }

    public final String buildMinimumPriceText(Integer price) {
        // Starts with a space because the result is appended to text already set on a line. The
        // words and the formatted price are joined by single spaces.
        return " "
                + getContext().getString(R.string.by_minimum)
                + " "
                + PriceUtils.formatPrice(price, PriceUtils.DEFAULT_FORMAT)
                + " "
                + getContext().getString(R.string.buy);
    }

    public final void hideShippingViews() {
        txtFreePost.setVisibility(GONE);
        freeShippingToIran.setVisibility(GONE);
        txtPrepareTime.setVisibility(GONE);
        txtShipmentTo.setVisibility(GONE);
        txtOwnerLocation.setVisibility(GONE);
    }

    public final void hideFreeShippingViews() {
        txtFreePost.setVisibility(GONE);
        freeShippingToIran.setVisibility(GONE);
        freeShippingToCity.setVisibility(GONE);
    }

    public final void bindShippingOrigin(Product2 product, ProductDetail vendor) {
        Integer minPriceToIran = vendor.getMinPriceToIranShipment();
        Integer minPriceToCity = vendor.getMinPriceToCityShipment();

        IconHelper iconHelper = new IconHelper(getContext());

        // The branch is chosen by comparing the delivery type id with two fixed values, and any
        // other id leaves txtOwnerLocation as it was. The second branch reads the vendor's city
        // without a null check, so it needs a vendor with a city.
        if (product.getDeliveryType().getId().equals("3018")) {
            iconHelper.setIcon(txtOwnerLocation, R.drawable.ic_shipment_in_transit);
            txtOwnerLocation.setText(R.string.synchronic_post);
        } else if (product.getDeliveryType().getId().equals("3017")) {
            iconHelper.setIcon(txtOwnerLocation, R.drawable.ic_location_pin);
            txtOwnerLocation.setText(String.format(getResources().getString(R.string.from_city), vendor.getCity().getName()));
        }
    }

    public final boolean isFreeShipping(Product2 product) {
        // True only when the minimum count is positive and the shipping option id, as a string,
        // equals one fixed value.
        return product.getShippingMinCount() > 0 && product.getShippingOption().getId() != null && product.getShippingOption().getId().toString().equals("2976");
    }

    public final boolean isFreeShippingEligible(Product2 product, Integer minPriceToIran) {
        // For example, a minimum of 0 is eligible, and a minimum of 400000 with a price of 450000
        // is eligible. A minimum of 400000 with a price of 350000 is not, and neither is a null
        // minimum.
        return minPriceToIran != null && (minPriceToIran == 0 || minPriceToIran <= product.getPrice());
    }

    public final void bindShippingFee(Product2 product, ProductDetail vendor) {
        Integer minPriceToIran = vendor.getMinPriceToIranShipment();
        Integer minPriceToCity = vendor.getMinPriceToCityShipment();

        // There are three cases, checked in order. If the Iran minimum is met, only the yellow
        // free-post line shows. If neither minimum exists, all three fee lines are hidden.
        // Otherwise the free-post line shows plain text and the Iran and city lines decide their
        // own text and visibility.
        if (isFreeShippingEligible(product, minPriceToIran)) {
            txtFreePost.setText(R.string.free_shipping_to_iran);
            // Removes the Iran line that showAllShippingViews made visible, and removes the city
            // line as well.
            showFreePostOnly();
            showDefaultFreePost();
        } else if (minPriceToCity == null && minPriceToIran == null) {
            hideFreeShippingViews();
        } else {
            txtFreePost.setText(R.string.free_post);
            txtFreePost.setVisibility(VISIBLE);

            showIranShipping(product, minPriceToIran);
            showCityShipping(product, vendor);
        }
    }

    public final void showDefaultFreePost() {
        IconHelper iconHelper = new IconHelper(getContext());
        txtFreePost.setTextColor(getResources().getColor(R.color.rate_yellow));
        iconHelper.setIcon(txtFreePost, R.drawable.ic_shipment_yellow);
    }

    public final void showFreePostOnly() {
        txtFreePost.setVisibility(VISIBLE);
        freeShippingToIran.setVisibility(GONE);
        freeShippingToCity.setVisibility(GONE);
    }

    public final void showAllShippingViews() {
        txtFreePost.setVisibility(VISIBLE);
        freeShippingToIran.setVisibility(VISIBLE);
        txtPrepareTime.setVisibility(VISIBLE);
        txtShipmentTo.setVisibility(VISIBLE);
        txtOwnerLocation.setVisibility(VISIBLE);
    }

    public void setProduct(Product2 product) {
        ProductDetail vendor = product.getVendor();

        bindShippingOrigin(product, vendor);

        if (!isFreeShipping(product)) {
            hideShippingViews();
            freeShippingToCity.setVisibility(GONE);
            return;
        }

        // showAllShippingViews does not touch the city line. showCityShipping decides it later in
        // bindShippingFee, unless the Iran minimum is met.
        showAllShippingViews();
        setShippingAreaTitles(product);
        bindShippingFee(product, vendor);
        setPrepareTime(product);
    }

    protected ProductShipmentView() {
        super(null);
    }
}
