/*
 * Lets the user pick a single city from a flat list built from ProvinceViewModel's province data.
 * observeProvinces flattens each province's sub-provinces into provinces, numbers them and builds
 * a fresh ProvinceAdapter. Row taps come back through onCityClicked and are handled after a short
 * delay by toggleCity. toggleCity keeps at most one row selectable and mirrors the choice in the
 * selected-city text and the clear button. Pull-to-refresh re-runs observeProvinces, and a
 * progress dialog covers the first load until the observer's first callback.
 */
package ir.bratera.app.view.filter.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bratera.messaging.R;

import ir.bratera.app.data.model.Province;

import java.util.ArrayList;

import ir.bratera.app.common.base.BaseFragment;
import core.app.main.databinding.FragmentChooseUserCityBinding;
import core.app.main.view.filter.city.adapter.ProvinceAdapter;
import core.app.main.view.filter.listener.ProvinceClickListener;
import core.app.main.view.filter.watcher.CitySearchTextWatcher;
import ir.bratera.app.search.data.ProvinceViewModel;
import ir.bratera.app.user.UserViewModel;

public class ChooseUserCityFragment extends BaseFragment implements ProvinceClickListener, SwipeRefreshLayout.OnRefreshListener {
    public ChooseUserCityFragment.CitySelectionListener listener;
    public Province selectedProvince = null;
    public ProvinceAdapter adapter;
    public FragmentChooseUserCityBinding binding;
    public ArrayList<Province> provinces;
    public ProvinceViewModel viewModel;
    /**
     * Index in provinces of the last tapped row, or -1 when nothing has been tapped since the last
     * reset.
     */
    public int selectedPosition = -1;

    /**
     * Built without a Looper argument, it posts to the looper of the thread that creates the
     * fragment.
     */
    public final Handler handler = new Handler();

    /**
     * Returns null until the first successful load sets adapter.
     */
    public static ProvinceAdapter getAdapter(ChooseUserCityFragment chooseUserCityFragment) {
        return chooseUserCityFragment.adapter;
    }

    public final void setupSwipeRefresh() {
        binding.swipeRefresh.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
        );

        binding.swipeRefresh.setOnRefreshListener(this);
    }

    public final void setupListeners() {

        binding.clearButton.setOnClickListener(view -> {
            if (listener != null) {


            }
        });

        binding.backButton.setOnClickListener(view -> navigator.popBack());
        binding.searchInput.addTextChangedListener(new CitySearchTextWatcher(this));
    }

    public final void resetSelection() {
        selectedProvince = null;
        selectedPosition = -1;
        binding.clearButton.setBackgroundResource(R.drawable.drawable_rounded_gray_background);
    }

    /**
     * Single selection. For example, with row 3 selected, tapping row 5 clears row 3 through
     * selectedPosition and selects row 5, and tapping row 5 again clears it. selectedPosition
     * becomes the tapped index in both cases.
     */
    public final void toggleCity(Province province, int position) {
        Log.d("onCityClick", province.getId() + " " + province.getName() + " " + position);


        if (provinces.get(position).isSelectable()) {
            provinces.get(position).setSelectable(false);
            selectedProvince = null;
            binding.clearButton.setBackgroundResource(R.drawable.drawable_rounded_gray_background);
            binding.selectedCityText.setText(context.getString(R.string.choose_city_province_name));
        } else {

            if (selectedPosition >= 0) {
                provinces.get(selectedPosition).setSelectable(false);
            }
            provinces.get(position).setSelectable(true);
            selectedProvince = province;
            binding.clearButton.setBackgroundResource(R.drawable.drawable_rounded_white_drawable);
            binding.selectedCityText.setText(province.getName() + " (" + province.getSlug() + ")");
        }
        adapter.notifyDataSetChanged();
        selectedPosition = position;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_user_city, container, false);
        viewModel = new ViewModelProvider(this).get(ProvinceViewModel.class);

        UserViewModel userViewModel = new ViewModelProvider(this).get(UserViewModel.class);

        setupSwipeRefresh();
        setupListeners();

        progressDialog.show();

        observeProvinces();

        return binding.getRoot();
    }

    @Override
    public boolean onBackPressed() {
        navigator.popBack();
        return true;
    }

    public final void observeProvinces() {
        // Bound to the view lifecycle owner, so callbacks stop when the view is destroyed. Each
        // call adds another observer to the LiveData returned by getProvinces.
        viewModel.getProvinces().observe(getViewLifecycleOwner(), resource -> {
            setRefreshing(false);
            binding.selectedCityText.setText(context.getString(R.string.choose_city_province_name));


            if (!resource.isError()) {
                binding.errorView.setVisibility(View.GONE);
                binding.cityRecycler.setVisibility(View.VISIBLE);

                // A new list replaces the old one, so the old selection index and selected
                // province are reset before rows are rebuilt.
                resetSelection();
                provinces = new ArrayList<>();
                for (int i = 0; i < resource.getData().size(); i++) {
                    ArrayList<Province> temp = resource.getData().get(i).getSubProvinces();
                    provinces.addAll(temp);
                }
                // setCode gives each row its index in the flat list. For example, if the first
                // province has two sub-provinces (codes 0 and 1), the three of the next one get
                // codes 2, 3 and 4.
                for (int i = 0; i < provinces.size(); i++) {
                    provinces.get(i).setCode(i);
                }
                Log.d("provinces", "list size is " + provinces.size());

                adapter = new ProvinceAdapter(provinces, this);
                binding.cityRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                // A maximum of zero for view type 0 keeps no recycled rows of that type in the
                // pool, so such rows get new view holders instead of reused ones.
                binding.cityRecycler.getRecycledViewPool().setMaxRecycledViews(0, 0);
                binding.cityRecycler.setAdapter(adapter);

            } else {
                binding.errorView.setVisibility(View.VISIBLE);
                binding.cityRecycler.setVisibility(View.GONE);
            }


            // Runs after both the success and the error branch, so the dialog shown in
            // onCreateView always closes on the first callback.
            progressDialog.dismiss();
        });
    }

    public final void setRefreshing(boolean refreshing) {
        binding.swipeRefresh.setRefreshing(refreshing);
    }

    @Override
    public void onCityClicked(Province province, int position) {
        // Runs toggleCity 50 ms later on the handler's thread instead of inside the click
        // callback.
        handler.postDelayed(() -> toggleCity(province, position), 50);
    }

    @Override
    public void onRefresh() {
        // Reloads by registering through observeProvinces again. Its callback turns the refresh
        // indicator off.
        observeProvinces();
    }

    public interface CitySelectionListener {


    }
}
