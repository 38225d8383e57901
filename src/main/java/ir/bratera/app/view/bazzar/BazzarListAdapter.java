/*
 * Shows a vertical feed of mixed rows, mapping each BazzarItem by its type string to one of five
 * view types: image slider, vendor strip, product strip, single banner or timed special sale.
 * getItemViewType, onCreateViewHolder and onBindViewHolder share the same 0 to 4 numbering, so
 * each holder is inflated and bound for its own kind. Product and special-sale rows first ask the
 * fragment-scoped view model for product availability and build their horizontal lists only when
 * the answer arrives. The special sale then starts a countdown that rebinding and recycling
 * cancel. Slider and banner taps go through openUrl or the JSON action handler, which navigates
 * through the fragment's navigator.
 */
package ir.bratera.app.view.bazzar;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.Transformers.BaseTransformer;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.data.model.VendorItem;
import ir.bratera.app.data.model.searchFilter.Filter;
import ir.bratera.app.view.bookmark.BookmarkListFragment;
import ir.bratera.app.invite.fragment.InviteFragment;
import ir.bratera.app.product.fragment.ProductFragment;
import ir.bratera.app.view.searchResult.fragment.SearchResultFragment;
import ir.bratera.app.settingprofile.SettingsProfileFragment;
import ir.bratera.app.view.vendor.VendorFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ir.bratera.app.common.base.BaseActivity;
import ir.bratera.app.common.base.BaseFragment;
import lib.app.core.base.paging.PagingConfig;
import shared.app.core.model.vendor.VendorDisplayMode;
import core.app.main.data.bazzar.BazzarItem;
import core.app.main.data.bazzar.SliderItem;
import app.client.core.network.AvailabilityResponse;
import ir.bratera.app.common.utils.glide.ImageLoader;
import core.app.common.view.login.LoginNavigator;
import app.client.core.ui.product.adapter.ProductAdapter;
import core.app.main.view.product.listener.ProductItemListener;
import core.app.common.ui.vendor.VendorListAdapter;
import ir.bratera.app.common.utils.other.StringUtils;
import app.client.core.util.UrlOpener;
import app.client.core.util.slider.ImageSliderView;
import modules.app.main.viewmodel.PendingReviewsViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class BazzarListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Taken from the fragment's ViewModelProvider in the constructor, so it is scoped to that
     * fragment and shared by every row that checks availability.
     */
    public final PendingReviewsViewModel viewModel;
    /**
     * Passed unchanged into each ProductAdapter built by product and special-sale rows.
     */
    public final ProductItemListener listener;
    /**
     * Read by position in getItemViewType, onBindViewHolder and getItemCount, so it must be
     * non-null.
     */
    public ArrayList<BazzarItem> items;
    public final BaseFragment fragment;
    /**
     * Overwritten by every holder constructor: slider holders store the fragment's context, the
     * others their row's context. openUrl falls back to it when the fragment has no activity.
     */
    public Context context;

    public BazzarListAdapter(BaseFragment fragment, ArrayList<BazzarItem> items, ProductItemListener listener) {
        this.fragment = fragment;
        this.items = items;
        this.listener = listener;
        viewModel = new ViewModelProvider(fragment).get(PendingReviewsViewModel.class);
    }

    @Override
    public int getItemViewType(int position) {
        // The type string must be non-null, since a switch on a null String throws
        // NullPointerException.
        String type = items.get(position).getType();
        switch (type) {
            case "slider":
                return 0;
            case "vendorSelector":
                return 1;
            case "productSelector":
                return 2;
            case "image":
                return 3;
            case "specialSale":
                return 4;
        }
        // Any unrecognised type falls back to 0, so that row is shown as a slider.
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every value getItemViewType returns (0 to 4) has a case below, so vh is set for each of
        // them.
        RecyclerView.ViewHolder vh = null;
        switch (viewType) {
            case 0:
                vh = new SliderViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slider_bazzar, parent, false)
                );
                break;
            case 1:
                vh = new VendorListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vendor_list_bazzar, parent, false));
                break;
            case 2:
                vh = new ProductListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_list_bazzar, parent, false));
                break;
            case 3:
                vh = new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_bazzar, parent, false));
                break;
            case 4:
                vh = new SpecialSaleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_special_sale_bazzar, parent, false));
                break;
        }
        return vh;
    }

    public void setItems(ArrayList<BazzarItem> items) {
        // Only swaps the list reference; nothing is notified here, so the caller has to trigger a
        // RecyclerView refresh for the new rows to appear.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Stops the special sale countdown when a holder leaves the screen, so its timer no longer
        // writes into views that may next show another row.
        if (holder instanceof SpecialSaleViewHolder && ((SpecialSaleViewHolder) holder).countDownTimer != null)
            ((SpecialSaleViewHolder) holder).countDownTimer.cancel();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder m_holder, int position) {
        // Uses the holder's own view type rather than recomputing it from items, so each cast
        // below matches the holder created for that type.
        int type = m_holder.getItemViewType();
        switch (type) {
            case 0:
                SliderViewHolder holder = (SliderViewHolder) m_holder;
                // Kept out of the recycle pool, so this holder is not reused for another slider
                // row; bind only appends slides and never removes earlier ones.
                holder.setIsRecyclable(false);
                holder.bind(items.get(position));
                break;
            case 1:
                ((VendorListViewHolder) m_holder).bind(items.get(position));
                break;
            case 2:
                ((ProductListViewHolder) m_holder).bind(items.get(position));
                break;
            case 3:
                ((BannerViewHolder) m_holder).bind(items.get(position));
                break;
            case 4:
                ((SpecialSaleViewHolder) m_holder).bind(items.get(position));
                break;
        }
    }

    /**
     * Row with an optional title above a horizontal vendor strip.
     */
    public class VendorListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.vendor_list)
        public RecyclerView vendorList;
        @BindView(R.id.vendor_list_title)
        public TextView title;

        public VendorListViewHolder(@NonNull View itemView) {
            super(itemView);
            // Records this row's context in the adapter-wide field that openUrl falls back on.
            context = itemView.getContext();
            ButterKnife.bind(this, itemView);
        }

        public void bind(BazzarItem item) {
            ArrayList<VendorItem> vendors = item.getVendors();
            // Visibility is reset first because a reused holder may have been hidden for an
            // earlier item that had no title.
            title.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(item.getTitle()))
                title.setVisibility(View.GONE);
            else title.setText(item.getTitle());
            vendorList.setNestedScrollingEnabled(false);
            // Horizontal, with reverseLayout set to true, so items are laid out from the opposite
            // end to the default order.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, true);
            vendorList.setLayoutManager(linearLayoutManager);
            // A fresh adapter on each bind replaces whatever list the reused holder showed before.
            VendorListAdapter vendorAdapter = new VendorListAdapter(vendors, new VendorDisplayMode(0, false));
            vendorList.setAdapter(vendorAdapter);
        }
    }

    /**
     * Row holding an auto-cycling image slider; each slide opens its own link when tapped.
     */
    public class SliderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.slider)
        public SliderLayout slider;

        public SliderViewHolder(@NonNull View itemView) {
            super(itemView);
            // Unlike the other holders, takes the context from the fragment; the slides built in
            // bind read this shared field.
            context = fragment.getContext();
            ButterKnife.bind(this, itemView);

        }

        public void bind(BazzarItem item) {
            ArrayList<SliderItem> sliders = item.getSliders();
            slider.setDuration(2);
            for (int i = 0; i < sliders.size(); i++) {
                RequestOptions imageRequestOptions = new RequestOptions().centerCrop();
                // Copies i into an effectively final local so each click lambda keeps its own
                // slide index.
                int index = i;
                BaseSliderView sliderView = new ImageSliderView(context, (v) -> {
                    String link = sliders.get(index).getLink();

                    // A non-empty plain link opens as a URL, a non-empty JSON link runs as an
                    // action, and an empty link makes the tap do nothing.
                    if (!TextUtils.isEmpty(link) && !StringUtils.isJson(link))
                        openUrl(link);
                    else if(!TextUtils.isEmpty(link) && StringUtils.isJson(link)) {
                        try {
                            handleAction(link);
                        } catch (JSONException e) {
                            // A malformed JSON action is only printed, leaving the screen as it
                            // is.
                            e.printStackTrace();
                        }
                    }
                }, false, imageRequestOptions);
                sliderView.image(sliders.get(i).getImageUrl());
                slider.addSlider(sliderView);
            }
            // Cycling starts even with zero or one slide.
            slider.startAutoCycle();
            // With fewer than two slides, a transformer whose onTransform does nothing replaces
            // the default and the page indicator is hidden, so a lone slide shows without dots.
            if (sliders.size() < 2) {
                slider.setPagerTransformer(false, new BaseTransformer() {
                    @Override
                    public void onTransform(View page, float position) {

                    }
                });
                slider.getPagerIndicator().setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);

            }
        }
    }

    /**
     * Row with an optional title and a horizontal product list whose visibility flags come from an
     * availability check.
     */
    public class ProductListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.product_list)
        public RecyclerView productList;
        @BindView(R.id.title)
        public TextView title;

        public ProductListViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
            ButterKnife.bind(this, itemView);
        }

        public void bind(BazzarItem item) {
            ArrayList<Product> products = item.getProducts();
            title.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(item.getTitle()))
                title.setVisibility(View.GONE);
            else title.setText(item.getTitle());

            productList.setNestedScrollingEnabled(false);

            // Collects each product's id, in list order, for the availability request.
            ArrayList<Integer> productIds = new ArrayList<>();
            for (int i = 0; i < products.size(); i++) {
                productIds.add(Integer.valueOf(products.get(i).getId()));
            }

            // With no products the request is skipped, and the else branch shows the empty list
            // straight away.
            if (productIds.size() > 0) {
                // The callback is tied to the fragment's lifecycle, and the list is only built
                // once a result arrives.
                viewModel.checkAvailability(productIds).observe(fragment, availabilityResponseGeneralResource -> {
                    if (availabilityResponseGeneralResource.isError()) {
                        // On an error the whole bind runs again, issuing a new availability
                        // request.
                        bind(item);
                    } else {
                        List<AvailabilityResponse.Item> availabilityItems = availabilityResponseGeneralResource.getData().getAvailability().getItems();
                        // Copies each reply item's visibility onto every product with an equal id;
                        // products not named in the reply keep their current flag. For example,
                        // with products 5 and 7 and a reply listing only 7 as invisible, product 7
                        // becomes hidden and 5 is unchanged.
                        if (availabilityItems != null && availabilityItems.size() > 0) {
                            for (int i = 0; i < availabilityItems.size(); i++) {
                                for (int j = 0; j < products.size(); j++) {
                                    if (products.get(j).getId().equals(availabilityItems.get(i).getId())) {
                                        products.get(j).setVisible(availabilityItems.get(i).getVisible());
                                    }
                                }
                            }
                        }
                        // The layout manager and adapter are set only here, after the flags are
                        // applied, so ProductAdapter receives the updated visibility.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, true);
                        productList.setLayoutManager(linearLayoutManager);
                        ProductAdapter productAdapter = new ProductAdapter(products, listener, new PagingConfig(0, false), fragment);
                        productList.setAdapter(productAdapter);
                    }
                });
            } else {
                // Same layout and adapter as the success branch, with no availability flags
                // changed.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, true);
                productList.setLayoutManager(linearLayoutManager);
                ProductAdapter productAdapter = new ProductAdapter(products, listener, new PagingConfig(0, false), fragment);
                productList.setAdapter(productAdapter);
            }

        }
    }

    /**
     * Row with a single clickable banner image.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.banner)
        public ImageView banner;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
            ButterKnife.bind(this, itemView);
        }

        public void bind(BazzarItem item) {
            ImageLoader.load(item.getBanner().getImageUrl(), banner, false);
            // The listener reads the link when tapped, from the item bound at that time; rebinding
            // replaces the listener.
            banner.setOnClickListener((v) -> {
                String link = item.getBanner().getLink();
                // A non-empty link that is not JSON opens as a URL; otherwise a JSON link runs as
                // an action, and any other link does nothing.
                if (!TextUtils.isEmpty(link) && !StringUtils.isJson(link))
                    openUrl(link);
                else if (StringUtils.isJson(link)) {
                    try {
                        handleAction(link);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Timed sale row with a title, a product list and an hour, minute and second countdown; it
     * keeps the running timer so that bind and recycling can cancel it.
     */
    public class SpecialSaleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.special_sale_title)
        public TextView title;
        @BindView(R.id.special_sale_product_list)
        public RecyclerView productList;
        @BindView(R.id.timeToLeftHour)
        public TextView timeToLeftHour;
        @BindView(R.id.timeToLeftMinute)
        public TextView timeToLeftMinute;
        @BindView(R.id.timeToLeftSecond)
        public TextView timeToLeftSecond;

        /**
         * Null until the first countdown starts; cancelled on rebind, on recycle, in
         * startCountdown and in showEnded.
         */
        public CountDownTimer countDownTimer;

        public SpecialSaleViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
            ButterKnife.bind(this, itemView);
            productList.setAlpha(1f);
        }

        public void bind(BazzarItem item) {
            ArrayList<Product> products = item.getProducts();
            // Stops any timer left from an earlier item before this holder shows a new one.
            if (countDownTimer != null)
                countDownTimer.cancel();
            // Restores visibility, enabled state and full opacity, since a reused holder may carry
            // a hidden title or the disabled, half-transparent list set by showEnded.
            title.setVisibility(View.VISIBLE);
            productList.setEnabled(true);
            productList.setAlpha(1f);

            if (TextUtils.isEmpty(item.getTitle()))
                title.setVisibility(View.GONE);
            else title.setText(item.getTitle());
            productList.setNestedScrollingEnabled(false);

            // Unlike the product row, the request is sent even when the list is empty.
            ArrayList<Integer> productIds = new ArrayList<>();
            for (int i = 0; i < products.size(); i++) {
                productIds.add(Integer.valueOf(products.get(i).getId()));
            }

            // The product list and countdown are set up only after the availability reply; until
            // then the timer texts keep whatever they showed.
            viewModel.checkAvailability(productIds).observe(fragment, availabilityResponseGeneralResource -> {
                if (availabilityResponseGeneralResource.isError()) {
                    // On an error bind runs again, cancelling the timer and re-sending the
                    // request.
                    bind(item);
                } else {
                    List<AvailabilityResponse.Item> availabilityItems = availabilityResponseGeneralResource.getData().getAvailability().getItems();
                    // Same id matching as in the product row: each reply item's visibility is
                    // copied onto products with an equal id.
                    if (availabilityItems != null && availabilityItems.size() > 0) {
                        for (int i = 0; i < availabilityItems.size(); i++) {
                            for (int j = 0; j < products.size(); j++) {
                                if (products.get(j).getId().equals(availabilityItems.get(i).getId())) {
                                    products.get(j).setVisible(availabilityItems.get(i).getVisible());
                                }
                            }
                        }
                    }
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, true);
                    productList.setLayoutManager(linearLayoutManager);
                    ProductAdapter productAdapter = new ProductAdapter(products, listener, new PagingConfig(0, false), fragment);
                    productList.setAdapter(productAdapter);

                    // Runs after the adapter is in place, so showEnded disables and dims the newly
                    // set list.
                    startCountdown(item);

                }
            });


        }

        /**
         * Counts down from now to the item's end time and updates the three texts once a second,
         * or marks the sale ended if that time has already passed.
         */
        public final void startCountdown(BazzarItem item) {
            if (countDownTimer != null)
                countDownTimer.cancel();
            // The end time must be in yyyy-MM-dd HH:mm:ss form and is read in the device's default
            // time zone, since no zone is set on the format.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date dateToStartCountdown = new Date();
            Date endDate = null;
            try {
                endDate = format.parse(item.getEndTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // An unparsable end time leaves endDate null, so no timer starts and the texts stay
            // unchanged.
            if (endDate == null) return;
            // An end time equal to or before now goes straight to showEnded.
            if (endDate.after(dateToStartCountdown)) {
                // Milliseconds left; for example, an end one hour and 5 seconds away gives
                // 3605000.
                long endTime = endDate.getTime() - dateToStartCountdown.getTime();
                // Ticks every 1000 ms; start() returns the timer itself, which is what the field
                // keeps.
                countDownTimer = new CountDownTimer(endTime, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Whole seconds left are split into parts: 3725000 ms becomes 3725 s, then
                        // [1, 2, 5].
                        int[] time = getTimeParts(millisUntilFinished / 1000);
                        String hour = String.valueOf(time[0]);
                        // Values under 10 get a leading zero, so [1, 2, 5] shows as 01, 02, 05;
                        // hours are not capped, so 100 or more hours shows three digits.
                        if (time[0] < 10) hour = "0" + time[0];
                        String minute = String.valueOf(time[1]);
                        if (time[1] < 10) minute = "0" + time[1];
                        String second = String.valueOf(time[2]);
                        if (time[2] < 10) second = "0" + time[2];
                        timeToLeftHour.setText(hour);
                        timeToLeftMinute.setText(minute);
                        timeToLeftSecond.setText(second);
                    }

                    @Override
                    public void onFinish() {
                        // When the timer runs out, the row switches to its ended state.
                        showEnded(item);
                    }
                }.start();
            } else showEnded(item);
        }

        // Splits a number of seconds into hours, minutes and seconds.
        public final int[] getTimeParts(long seconds) {

            // Casts to int before dividing; 3725 gives 1 hour.
            int hours = (int) seconds / 3600;
            // 3725 minus 3600 leaves 125 seconds.
            int remainder = (int) seconds - hours * 3600;
            // 125 divided by 60 gives 2 minutes, and the next step leaves 5 seconds.
            int minutes = remainder / 60;
            remainder = remainder - minutes * 60;
            int secs = remainder;

            return new int[]{hours, minutes, secs};
        }

        /**
         * Replaces all three countdown texts with the ended string and greys out the list.
         */
        public final void showEnded(BazzarItem item) {
            String sliderTitle = item.getName();
            timeToLeftHour.setText(itemView.getResources().getString(R.string.ended));
            timeToLeftMinute.setText(itemView.getResources().getString(R.string.ended));
            timeToLeftSecond.setText(itemView.getResources().getString(R.string.ended));

            // The title becomes the item's name, not its title; if bind hid the title view, it
            // stays hidden with the new text.
            title.setText(sliderTitle);
            // The list is disabled and drawn at half opacity; bind restores both when the holder
            // is reused.
            productList.setEnabled(false);
            productList.setAlpha(.5f);
            // Also stops a running timer when showEnded is reached some other way than through
            // onFinish.
            if (countDownTimer != null)
                countDownTimer.cancel();
        }
    }

    /**
     * Opens through the fragment's activity when it has one; otherwise uses the adapter-wide
     * context last stored by a holder constructor.
     */
    public final void openUrl(String url) {
        if (fragment != null && fragment.getActivity() != null)
            UrlOpener.open(fragment.getActivity(), url);
        else UrlOpener.openFromContext(context, url);
    }

    // Runs a JSON action: either opens a URL or navigates to an in-app screen.
    public final void handleAction(String action) throws JSONException {
        // Expects an object with a string type and an object data; if either is missing or has the
        // wrong kind, it throws JSONException, which the tap handlers catch and print.
        JSONObject jsonObject = new JSONObject(action);
        String type = jsonObject.getString("type");
        JSONObject actionData = jsonObject.getJSONObject("data");
        // Unknown types are ignored, so the tap does nothing.
        switch (type) {
            case "url":
                openUrl(actionData.toString());
                break;
            case "fragment":
                // For example, {"type":"fragment","data":{"type":"product","data":"42"}} opens the
                // product screen for id 42.
                handleFragmentAction(actionData);
                break;
        }
    }

    /**
     * Reads the inner type and, for vendor, product and search, a data value read as text, then
     * navigates; unknown types do nothing.
     */
    public final void handleFragmentAction(JSONObject jsonObject) throws JSONException {
        String type = jsonObject.getString("type");
        switch (type) {
            case "login":
                // The fragment must be attached to a BaseActivity, otherwise this cast throws
                // ClassCastException.
                LoginNavigator login = new LoginNavigator((BaseActivity) fragment.getActivity());
                login.login(false, false, false, false);
                break;
            case "vendor":
                // The data value is read as a string id and handed to VendorFragment.newInstance.
                String vendorId = jsonObject.getString("data");
                fragment.fragmentNavigator.navigateTo(VendorFragment.newInstance(vendorId));
                break;
            case "product":
                String productId = jsonObject.getString("data");
                fragment.fragmentNavigator.navigateTo(ProductFragment.newInstance(productId));
                break;
            case "search":
                // Reads data as text and parses it with Gson into a Filter for the search screen.
                String filterString = jsonObject.getString("data");
                Filter filter = new Gson().fromJson(filterString, Filter.class);
                fragment.fragmentNavigator.navigateTo(SearchResultFragment.newInstance(filter));
                break;
            case "invite":
                // The invite, settings and bookmark screens take no data and are created with
                // their no-argument constructors.
                fragment.fragmentNavigator.navigateTo(new InviteFragment());
                break;
            case "settings":
                fragment.fragmentNavigator.navigateTo(new SettingsProfileFragment());
                break;
            case "bookmark":
                fragment.fragmentNavigator.navigateTo(new BookmarkListFragment());
                break;

        }
    }
}
