/*
 * Shows a checkable list of the provinces passed in through the arguments and reports the checked
 * ones through CitiesSelectedListener. The list adapter calls onCityChecked for each check. That
 * callback fills selectedProvinces for the result and toggledProvinces for undo. Apply hands
 * selectedProvinces to the listener and pops the screen. Leaving by the back icon or the back key
 * instead flips the selectable flag of every province in toggledProvinces.
 */
package ir.bratera.app.view.filter.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.messaging.R;

import ir.bratera.app.data.model.Province;

import java.util.ArrayList;

import ir.bratera.app.common.base.BaseFragment;
import shared.app.main.view.filter.adapter.city.CityListAdapter;
import common.app.ui.screen.filter.listener.CityCheckListener;

public class ChooseCityFragment extends BaseFragment implements CityCheckListener {
    @BindView(R.id.recycler)
    public RecyclerView recycler;
    @BindView(R.id.apply)
    public AppCompatButton apply;
    @BindView(R.id.back)
    public ImageView back;

    /**
     * provinces is the adapter's data. selectedProvinces and toggledProvinces are created fresh in
     * each onCreateView, so they hold only the changes made while the current view exists.
     */
    public ArrayList<Province> provinces , selectedProvinces ,toggledProvinces;

    public CitiesSelectedListener listener;

    /**
     * The list is stored under the key "province", the same key loadProvinces reads back.
     */
    public static ChooseCityFragment newInstance(ArrayList<Province> provinces) {
        ChooseCityFragment chooseCityFragment = new ChooseCityFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("province", provinces);
        chooseCityFragment.setArguments(bundle);
        return chooseCityFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_choose_city, container, false);
        ButterKnife.bind(this, rootView);
        loadProvinces(getArguments());
        CityListAdapter adapter = new CityListAdapter(provinces,this);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);
        selectedProvinces = new ArrayList<>();
        toggledProvinces = new ArrayList<>();

        // If setListener was never called, the tap neither reports the selection nor leaves the
        // screen.
        apply.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCitiesSelected(selectedProvinces);
                navigator.popBack();
            }
        });
        back.setOnClickListener(v -> {
            // Leaving without applying reverts every province toggled on this screen
            for (int i = 0; i<toggledProvinces.size(); i++)
            {
                toggledProvinces.get(i).setSelectable(!toggledProvinces.get(i).isSelectable());
            }
            navigator.popBack();
        });

        return rootView;
    }

    @Override
    public boolean onBackPressed() {
        // The system back key gets the same revert as the back icon, and returning true consumes
        // the event.
        for (int i = 0; i<toggledProvinces.size(); i++)
        {
            toggledProvinces.get(i).setSelectable(!toggledProvinces.get(i).isSelectable());
        }
        navigator.popBack();
        return true;
    }

    /**
     * With null arguments provinces keeps its current value, which is null on a new instance.
     */
    public final void loadProvinces(Bundle arguments) {
        if (arguments != null)
            provinces = (ArrayList<Province>) arguments.getSerializable("province");
    }

    public void setListener(CitiesSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCityChecked(Province province, boolean isSubProvince, boolean isExpandable) {
        // isSubProvince alone decides add or remove. remove drops one entry equal to province,
        // while add does not check for duplicates.
        if (isSubProvince)
            selectedProvinces.add(province);
        else
            selectedProvinces.remove(province);
        // Each call flips membership. A province toggled twice ends outside toggledProvinces, so
        // the back revert leaves it alone, while one toggled once is flipped back.
        if (isExpandable){
            if (toggledProvinces.contains(province))
            {
                toggledProvinces.remove(province);
            }
            else
            toggledProvinces.add(province);

        }

    }

    public interface CitiesSelectedListener {
        void onCitiesSelected(ArrayList<Province> provinces);
    }
}
