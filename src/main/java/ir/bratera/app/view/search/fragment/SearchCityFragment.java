/*
 * Shows a searchable list of cities and reports the one the user taps. With no query yet, loadPage
 * observes the province data, flattens it into a city list and enables the search box only after
 * that first successful load. Each later keystroke filters the cached cities and resets the list,
 * so loadPage serves the filtered copy instead of fetching again. Tapping a city notifies the
 * optional OnCitySelectedListener and then navigates back.
 */
package ir.bratera.app.view.search.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.EmojiEditText;
import ir.bratera.app.R;
import ir.bratera.app.base.InfiniteListView;
import ir.bratera.app.data.model.Province;

import java.util.ArrayList;
import java.util.List;

import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.baseold.infinitlist.InfiniteListListener;
import ir.bratera.app.common.base.BaseFragment;
import lib.app.core.view.search.city.CityItemView;
import ir.bratera.app.search.data.ProvinceViewModel;

public class SearchCityFragment extends BaseFragment implements InfiniteListListener, CityItemView.CityClickListener {
    @BindView(R.id.list_view)
    public InfiniteListView listView;
    @BindView(R.id.back_button)
    public ImageButton back;
    @BindView(R.id.search_txt)
    public EmojiEditText searchET;
    public ProvinceViewModel viewModel;
    /**
     * Result of the latest filter; loadPage reads it only once query has become non-null.
     */
    public List<Province> filteredCities;
    /**
     * Flattened city list from the last successful province load. filterByQuery reads it, which is
     * why the search box stays disabled until it is set.
     */
    public List<Province> cities;
    /**
     * Stays null until the first text change. loadPage treats null as "fetch from the view model"
     * and any non-null value, even an empty one, as "show filteredCities".
     */
    public String query;
    /**
     * Optional; when it is null, tapping a city only navigates back.
     */
    public OnCitySelectedListener listener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(ProvinceViewModel.class);
        View view = inflater.inflate(R.layout.fragment_search_city, container, false);
        ButterKnife.bind(this, view);
        back.setOnClickListener(view1 -> {
            navigator.goBack();
        });
        // The box stays disabled until loadPage enables it after a successful load, so the watcher
        // cannot run filterByQuery before cities exists.
        searchET.setEnabled(false);
        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the text gives an empty query, and every name contains the empty
                // string, so the full list comes back.
                query = charSequence.toString();
                filteredCities = filterByQuery(query);
                refresh();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Sets up a non-lazy vertical list with pull-to-refresh off, with this fragment as the
        // listener that supplies pages and view holders.
        listView.setLazy(false);
        listView.setOrientation(InfiniteListView.Orientation.VERTICAL);
        listView.setInfiniteListListener(this);
        listView.setRefreshingEnabled(false);
        listView.reset();
        return view;
    }

    /**
     * Keeps the cities whose name contains the query as a case-sensitive substring, in their
     * original order. For example, the query "ab" keeps "xaby" but not "xAby", and an empty query
     * keeps every city.
     */
    public final List<Province> filterByQuery(CharSequence query) {
        List<Province> filteredCities = new ArrayList<>();
        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).getName().contains(query)) {
                filteredCities.add(cities.get(i));
            }
        }

        return filteredCities;
    }

    @Override
    public void loadPage(int page) {
        listView.startLoading();
        // Both branches pass a copy to addItems, so the list view never shares a List instance
        // with cities or filteredCities.
        if (query == null) {
            viewModel.getProvinces().observe(this, provinceApiResource -> {
                // An error result shows the list's error state and leaves the search box disabled,
                // so filtering stays unavailable.
                if (provinceApiResource.hasError()) {
                    listView.showError();
                } else {
                    cities = flattenProvinces(new ArrayList<Province>(provinceApiResource.getData()));
                    listView.addItems(new ArrayList<>(cities));
                    listView.finishLoading();
                    searchET.setEnabled(true);
                }
            });
        } else {
            listView.addItems(new ArrayList<>(filteredCities));
            listView.finishLoading();
        }

    }

    // Turns the province list into a flat city list, each city tagged with its province name.
    public final List<Province> flattenProvinces(ArrayList<Province> provinceList) {
        // Walks the provinces in order and each one's cities in order. A province with two cities
        // followed by a province with one gives three entries. setProvinceName is called on each
        // city object as returned by getCities().
        List<Province> provinces = new ArrayList<>();
        for (int i = 0; i < provinceList.size(); i++) {
            for (int j = 0; j < provinceList.get(i).getCities().size(); j++) {
                Province province = provinceList.get(i).getCities().get(j);
                province.setProvinceName(provinceList.get(i).getName());
                provinces.add(province);
            }
        }
        return provinces;
    }

    @Override
    public void refresh() {
        // The text watcher calls this to redraw the list with the current filter.
        listView.reset();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the single CityItemView type.
        return 0;
    }

    @Override
    public BaseViewHolder createViewHolder(int viewType) {
        CityItemView itemView = new CityItemView(getContext());
        // Each row reports taps back to onCityClick on this fragment.
        itemView.setListener(this);
        return itemView;
    }

    @Override
    public void onCityClick(Province city) {
        // The listener runs before navigation, and navigation happens whether or not a listener is
        // set.
        if (listener != null) {
            listener.onCitySelected(city);
        }
        navigator.goBack();
    }

    /**
     * Receives the city picked in onCityClick. It is assigned through the public listener field.
     */
    public interface OnCitySelectedListener {
        void onCitySelected(Province city);
    }
}
