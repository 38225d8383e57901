/*
 * Screen that lists the provinces of a FilterProvince filter item, collects the ids the user
 * checks, and hands them to a CityFilterCallback. newInstance stores the item and onCreate reads
 * it back. onCreateView inflates once, builds the list with this fragment as the adapter's check
 * listener, and wires the apply button. The adapter reports each check change through
 * onCityChecked, which maintains selectedCityIds, and apply passes that list with the item's key
 * to the listener and pops back.
 */
package ir.bratera.app.view.filter.allCities.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.data.model.Province;
import ir.bratera.app.data.model.searchFilter.FilterItem;
import ir.bratera.app.data.model.searchFilter.FilterProvince;

import java.util.ArrayList;

import ir.bratera.app.common.base.BaseFragment;
import shared.app.main.view.filter.adapter.city.CityListAdapter;
import common.app.ui.screen.filter.listener.CityCheckListener;
import shared.app.main.view.filter.listener.CityFilterCallback;

public class SendFromAllCitiesFragment extends BaseFragment implements CityCheckListener {

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.back)
    public ImageView back;

    @BindView(R.id.city_list)
    public RecyclerView cityList;

    @BindView(R.id.apply_filter)
    public Button applyFilter;

    public View rootView;

    public FilterItem filterItem;
    public CityFilterCallback listener;
    /**
     * Ids are kept as strings without duplicates. The list is created in onCreateView only while
     * it is null, so checks survive a recreated view.
     */
    public ArrayList<String> selectedCityIds;

    public static SendFromAllCitiesFragment newInstance(FilterItem filterItem) {
        SendFromAllCitiesFragment fragment = new SendFromAllCitiesFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("filterItem", filterItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean showBottomNavigation() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            filterItem = (FilterItem) getArguments().getSerializable("filterItem");
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        if (rootView == null) {
            init(inflater, container);
            // The title and the hidden back arrow are set only on first inflation, since the
            // cached rootView keeps them.
            title.setText(getContext().getString(2131886830));
            back.setVisibility(View.GONE);
        }
        if (selectedCityIds == null) selectedCityIds = new ArrayList<>();

        // A new adapter is built on every call from the item's province list.
        setupCityList();

        applyFilter.setOnClickListener(view -> {
            // With no listener set through setListener, a tap neither reports the selection nor
            // leaves the screen.
            if (this.listener != null) {
                Log.d("addd", "citiesId: " + this.selectedCityIds);
                this.listener.onCitiesSelected(this.selectedCityIds, this.filterItem.getKey());
                this.navigator.popBack();
            }
        });

        return rootView;
    }

    public final void setupCityList() {
        // Only a FilterProvince carries a province list; any other item leaves the RecyclerView
        // without an adapter or layout manager.
        if (filterItem instanceof FilterProvince) {
            CityListAdapter adp = new CityListAdapter(((FilterProvince) filterItem).getProvinces(), this);
            cityList.setLayoutManager(new LinearLayoutManager(getContext()));
            cityList.setAdapter(adp);
        }
    }

    public final void init(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(2131558641, container, false);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void onCityChecked(Province province, boolean status, boolean updateUi) {
        if (status) {
            if (!selectedCityIds.contains(String.valueOf(province.getId()))) {
                selectedCityIds.add(String.valueOf(province.getId()));
            }
        } else {
            selectedCityIds.remove(String.valueOf(province.getId()));
        }
    }

    public void setListener(CityFilterCallback listener) {
        this.listener = listener;
    }

}
