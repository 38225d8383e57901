/*
 * Edits a search Filter on one screen and hands the result back through FilterListener. The
 * arguments supply the seekbar's price bounds, the province list and a starting Filter.
 * refreshViews copies the Filter into the switches, the price range and the province chips. The
 * listeners set in onCreateView write each user change back into that same Filter object. Province
 * picking goes to ChooseCityFragment, which reports back through onCitiesSelected. Prices on the
 * seekbar are one tenth of the prices stored in the Filter.
 */
package ir.bratera.app.view.filter.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import ir.bratera.app.R;
import ir.bratera.app.EmojiEditText;
import ir.bratera.app.data.model.Province;
import ir.bratera.app.data.model.searchFilter.Filter;
import ir.bratera.app.graphql.type.DeploymentLocation;
import ir.bratera.app.utils.PriceUtils;
import ir.bratera.app.view.common.FlowLayout;

import java.util.ArrayList;

import ir.bratera.app.common.base.BaseFragment;

public class NewFilterFragment extends BaseFragment implements ChooseCityFragment.CitiesSelectedListener{
    @BindView(R.id.close_icon)
    public ImageView closeIcon;
    @BindView(R.id.price_seek)
    public CrystalRangeSeekbar priceSeek;
    @BindView(R.id.min_price_edit_text)
    public EmojiEditText minPriceET;
    @BindView(R.id.max_price_edit_text)
    public EmojiEditText maxPriceET;
    @BindView(R.id.apply)
    public AppCompatButton apply;
    @BindView(R.id.apply_defaults)
    public AppCompatButton applyDefaults;
    @BindView(R.id.exist_switch)
    public Switch existSwitch;
    @BindView(R.id.prepared_switch)
    public Switch preparedSwitch;
    @BindView(R.id.warehouse_switch)
    public Switch warehouseSwitch;
    @BindView(R.id.discount_switch)
    public Switch discountSwitch;
    @BindView(R.id.choose_city)
    public TextView chooseCity;
    @BindView(R.id.choose_city_icon)
    public ImageView chooseCityIcon;
    @BindView(R.id.all_city_tv)
    public TextView allCityTV;
    @BindView(R.id.selected_cities)
    public FlowLayout selectedCities;
    /**
     * Seekbar range in seekbar units; the Filter stores prices ten times larger.
     */
    public int minPrice;
    public int maxPrice;
    public ArrayList<Province> provinces;
    /**
     * Shared mutable state: every switch and seekbar listener writes into it, and apply hands this
     * exact object to the listener.
     */
    public Filter filter;
    public FilterListener filterListener;

    /**
     * The bundle keys here must match those read back in restoreArguments.
     */
    public static NewFilterFragment newInstance(int minPrice, int maxPrice, ArrayList<Province> provinces, Filter filter) {
        NewFilterFragment filterDialogFragment = new NewFilterFragment();
        Bundle args = new Bundle();
        args.putInt("min_price", minPrice);
        args.putInt("max_price", maxPrice);
        args.putSerializable("province", provinces);
        args.putSerializable("filter", filter);
        filterDialogFragment.setArguments(args);
        return filterDialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558572, container, false);
        ButterKnife.bind(this, view);
        // Must run before refreshViews, which reads minPrice, maxPrice and filter.
        restoreArguments(getArguments());
        // With no input type the keyboard cannot edit the price fields, so their text comes only
        // from the seekbar listener.
        maxPriceET.setInputType(InputType.TYPE_NULL);
        minPriceET.setInputType(InputType.TYPE_NULL);
        // Runs before any switch listener is attached, so setting the switches here does not write
        // into the Filter.
        refreshViews();
        closeIcon.setOnClickListener(view1 -> navigator.goBack());
        existSwitch.setOnCheckedChangeListener(
                (compoundButton, b) -> filter.setExist(b));
        preparedSwitch.setOnCheckedChangeListener(
                (compoundButton, b) -> filter.setPrepared(b));
        warehouseSwitch.setOnCheckedChangeListener(
                (compoundButton, b) -> filter.setDeploymentLocation(b ? DeploymentLocation.FULFILLMENT : DeploymentLocation.NON_FULFILLMENT));
        discountSwitch.setOnCheckedChangeListener(
                (compoundButton, b) -> filter.setDiscount(b));
        priceSeek.setOnRangeSeekbarChangeListener(
                (minValue, maxValue) -> {
                    String min = PriceUtils.formatPrice(minValue.intValue());
                    String max = PriceUtils.formatPrice(maxValue.intValue());
                    minPriceET.setText(min);
                    maxPriceET.setText(max);
                    // Example: a seekbar minimum of 5000 is stored as 50000; refreshViews divides
                    // by 10 to get 5000 back.
                    filter.setMinPrice(minValue.intValue() * 10);
                    filter.setMaxPrice(maxValue.intValue() * 10);
                }
        );
        // filterListener must be set through setFilterListener before this button is tapped.
        apply.setOnClickListener(view1 -> {
            navigator.goBack();
            filterListener.onFilterChanged(filter);
        });
        applyDefaults.setOnClickListener(view1 -> {
            // Clearing the Filter makes refreshViews build a new one, so every switch shows off
            // and the seekbar spans minPrice to maxPrice.
            filter = null;
            refreshViews();
            // The switch listeners fired during the refresh write explicit values, so start again
            // from an untouched Filter.
            filter = new Filter();
        });

        // One handler serves both the text and the icon; the picker gets the full province list
        // and reports back to this fragment.
        View.OnClickListener llProvinceOnclick = view1 -> {
            ChooseCityFragment fragment = ChooseCityFragment.newInstance(provinces);
            fragment.setListener(this);
            navigator.openFragment(fragment);
        };

        chooseCity.setOnClickListener(llProvinceOnclick);
        chooseCityIcon.setOnClickListener(llProvinceOnclick);

        return view;
    }

    public final void refreshViews() {

        if (filter == null){
            filter = new Filter();
        }

        // A switch is on only when its field is set and true, so an unset field shows as off.
        existSwitch.setChecked(filter.hasExist() && filter.isExist());
        preparedSwitch.setChecked(filter.hasPrepared() && filter.isPrepared());
        warehouseSwitch.setChecked(filter.hasDeploymentLocation() && filter.getDeploymentLocation() == DeploymentLocation.FULFILLMENT);
        discountSwitch.setChecked(filter.hasDiscount() && filter.isDiscount());

        priceSeek.g(minPrice);
        priceSeek.e(maxPrice);

        // A stored price is divided back into seekbar units, e.g. 120000 becomes 12000; integer
        // division drops a trailing remainder such as 120005 to 12000. A missing price falls back
        // to the argument bound.
        priceSeek.f(filter.hasMinPrice()? filter.getMinPrice() / 10 : minPrice);
        priceSeek.d(filter.hasMaxPrice()? filter.getMaxPrice() / 10 : maxPrice);
        priceSeek.c();

        // A non-empty province list hides the all-cities label and shows one chip per province; an
        // absent or empty list shows the label instead.
        if (filter.hasProvinces()) {

            ArrayList<Province> provinceListOfFilter = filter.getProvinces();

            if (provinceListOfFilter.size() > 0) {
                allCityTV.setVisibility(View.GONE);
                selectedCities.setVisibility(View.VISIBLE);
                // Clears old chips first so repeated refreshes do not stack duplicates.
                selectedCities.removeAllViews();
                for (int i = 0; i < provinceListOfFilter.size(); i++) {
                    TextView text = new TextView(getContext());
                    text.setBackgroundResource(2131231255);
                    text.setPadding(16,4,16,4);
                    text.setTextSize(14);
                    text.setTextColor(getResources().getColor(2131099780));
                    text.setText(provinceListOfFilter.get(i).getName());
                    text.setOnClickListener(req -> {
                    });
                    selectedCities.b(text);
                }
            } else {
                allCityTV.setVisibility(View.VISIBLE);
                selectedCities.setVisibility(View.GONE);
            }
        } else {
            allCityTV.setVisibility(View.VISIBLE);
            selectedCities.setVisibility(View.GONE);
        }

    }

    /**
     * With no arguments the prices stay 0 and provinces and filter stay null; refreshViews then
     * starts from a new Filter.
     */
    public final void restoreArguments(Bundle args) {
        if (args != null) {
            minPrice = args.getInt("min_price");
            maxPrice = args.getInt("max_price");
            provinces = (ArrayList<Province>) args.getSerializable("province");
            filter = (Filter) args.getSerializable("filter");
        }
    }

    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    public void onCitiesSelected(ArrayList<Province> provinces) {
        filter.setProvinces(provinces);
        // Writes the updated Filter back into the arguments so a view created later restores the
        // chosen provinces through restoreArguments.
        getArguments().putSerializable("filter", filter);
        refreshViews();
    }

    /**
     * Receives the edited Filter when the user taps apply.
     */
    public interface FilterListener {
        void onFilterChanged(Filter filter);
    }
}
