/*
 * Shows a list of cities, narrows it as the user types, and hands a tapped city to an optional
 * listener before leaving the screen. onCreateView wires the views and reloads the list.
 * onLoadMore fills the list: while searchQuery is null it observes the view model's city data,
 * which onCitiesLoaded flattens into the shared cities list. Once a query exists, it adds the
 * precomputed searchResults instead. The search box stays disabled until the cities have loaded,
 * because every keystroke filters the cities list.
 */
package ir.bratera.app.search.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.common.base.BaseFragment;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.baseold.infinitlist.InfiniteListAdapterHelper;
import ir.bratera.app.common.baseold.infinitlist.InfiniteListListener;
import ir.bratera.app.base.InfiniteListView;
import ir.bratera.app.common.utils.other.model.Province;
import ir.bratera.app.common.baseold.utils.EmojiEditText;
import ir.bratera.app.search.viewholder.CityViewHolder;

import java.util.ArrayList;
import java.util.List;

import ir.bratera.app.search.data.ProvinceViewModel;

import ir.bratera.app.common.base.ApiResult;

/**
 * A Fragment that lets the user pick a city from the list of provinces
 * and hands the picked {@link Province} to its {@link CitySelectListener}.
 */
public class SearchCityFragment extends BaseFragment implements InfiniteListListener, CityViewHolder.CityClickListener {

    @BindView(R.id.infinite_list_view)
    public InfiniteListView listView;
    @BindView(R.id.simple_header_back)
    public ImageButton back;
    @BindView(R.id.search_text)
    public EmojiEditText searchET;
    /**
     * Scoped to this fragment through ViewModelProvider, so it is created once per fragment and
     * reused on later calls.
     */
    public ProvinceViewModel viewModel;
    /**
     * Stays null until the first keystroke. After that it is never reset, so onLoadMore never
     * fetches again, even when the text is cleared.
     */
    public String searchQuery;
    public List<Province> searchResults;
    /**
     * Filled by onCitiesLoaded and read by every search, so it must be set before searchCitiesOf
     * runs.
     */
    public List<Province> cities;
    /**
     * Optional; when it is null, a tap on a city only pops the fragment.
     */
    public CitySelectListener listener;

    public interface CitySelectListener {
        void onCityPicked(Province city);
    }

    /** The older search screen's listener of a chosen city. */
    public interface OnCitySelectedListener {
        void onCitySelected(ir.bratera.app.data.model.Province province);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        viewModel = new ViewModelProvider(this).get(ProvinceViewModel.class);
        View view = inflater.inflate(R.layout.fragment_search_city, container, false);
        ButterKnife.bind(this, view);

        this.back.setOnClickListener(this::onBackClicked);

        // Searching is enabled once the cities have been loaded
        searchET.setEnabled(false);

        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The list is filtered on each keystroke, and an empty string matches every title,
                // so clearing the box shows the full list again.
                searchQuery = s.toString();
                searchResults = searchCitiesOf(searchQuery);
                onRefresh();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        listView.setLazy(false);
        listView.setOrientation(InfiniteListView.Orientation.VERTICAL);
        listView.setInfiniteListListener(this);
        listView.setRefreshingEnabled(false);
        // Reloads while searchQuery is still null, so the load path in onLoadMore goes to the view
        // model.
        listView.reload();
        return view;
    }

    private void onBackClicked(View view) {
        fragmentNavigation.popFragment();
    }

    @Override
    public void onRefresh() {
        listView.reload();
    }

    /**
     * On error the search box stays disabled, so the user cannot filter a list that was never
     * loaded.
     */
    private void onCitiesLoaded(ApiResult<ArrayList<Province>> response) {
        if (response.isError()) {
            listView.showError();
        } else {
            // Keeps only the child cities; the top-level provinces themselves are never listed.
            cities = flattenProvinces(new ArrayList<>(response.getData()));
            listView.addItems(new ArrayList<Object>(cities));
            listView.finishLoading();
            searchET.setEnabled(true);
        }
    }

    /**
     * Collects the cities of all provinces, tagging each city with the title of its province.
     */
    public final List<Province> flattenProvinces(ArrayList<Province> provinces) {
        // The result keeps province order, then the order of the children within each province.
        // For example, A with [X, Y] and B with [Z] gives [X, Y, Z] with parent titles A, A, B. A
        // province with no children adds nothing.
        List<Province> flatList = new ArrayList<>();
        for (int i = 0; i < provinces.size(); i++) {
            for (int i1 = 0; i1 < provinces.get(i).getChildren().size(); i1++) {
                Province temp = provinces.get(i).getChildren().get(i1);
                // Changes the child objects in place, so every caller holding these cities sees
                // the parent title too.
                temp.setParentTitle(provinces.get(i).getTitle());
                flatList.add(temp);
            }
        }
        return flatList;
    }

    public final List<Province> searchCitiesOf(CharSequence searchQuery) {
        List<Province> results = new ArrayList<>();
        for (int i = 0; i < cities.size(); i++) {
            // Matches a case-sensitive substring: with the titles "Tabriz" and "Tehran", the query
            // "Ta" keeps only "Tabriz".
            if (cities.get(i).getTitle().contains(searchQuery)) {
                results.add(cities.get(i));
            }
        }
        return results;
    }

    @Override
    public void onLoadMore(int page) {
        // The page argument is not used; each call adds either the whole city list or all current
        // results.
        listView.showLoading();
        // Without a search query the cities are fetched, otherwise the search results are shown
        if (searchQuery == null) {
            viewModel.getCities()
                    .observe(this, response -> {
                        onCitiesLoaded(response);
                    });
        } else {
            listView.addItems(new ArrayList<Object>(searchResults));
            listView.finishLoading();
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only one row type exists, so every position uses the holder from createItemHolder.
        return 0;
    }

    @Override
    public BaseViewHolder createItemHolder(int type) {
        CityViewHolder holder = new CityViewHolder(getContext());
        // Sends every row's click back to onCityClicked.
        holder.setListener(this);
        return holder;
    }

    @Override
    public void onViewAttached(RecyclerView.ViewHolder holder) {
        InfiniteListAdapterHelper.onViewAttached(this, holder);
    }

    @Override
    public void onCityClicked(Province city) {
        if (listener != null)
            listener.onCityPicked(city);
        // Pops the fragment whether or not a listener was set.
        fragmentNavigation.popFragment();
    }
}
