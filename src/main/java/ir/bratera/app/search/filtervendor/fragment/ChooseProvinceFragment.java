/*
 * Shows a scrollable list of provinces passed in at creation and reports the one the user picks to
 * a registered listener, then closes itself. newInstance stores the list in the arguments bundle
 * under "province". onCreateView binds the views, reads that list back and hands it to
 * SimpleProvinceAdapter with this fragment as its ProvinceListener. When the adapter calls
 * onChanged, the pick is forwarded and the fragment is popped. The back icon and the system back
 * button pop without reporting anything, so setListener must be called before a pick for the
 * choice to reach anyone.
 */
package ir.bratera.app.search.filtervendor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.cart.basket.fragment.cart.province.ProvinceListener;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.base.Team;
import ir.bratera.app.common.utils.other.model.Province;
import ir.bratera.app.search.filtervendor.adapter.SimpleProvinceAdapter;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class ChooseProvinceFragment extends BaseFragment implements ProvinceListener {
    @BindView(R.id.recycler)
    public RecyclerView recycler;
    @BindView(R.id.back)
    public ImageView back;

    private ArrayList<Province> provinces;

    private ChooseProvinceFragment.ChooseProvinceListener listener;

    /**
     * The list travels through the arguments bundle, which Android keeps when it recreates the
     * fragment, so the fragment can read it again after recreation.
     */
    public static ChooseProvinceFragment newInstance(ArrayList<Province> provinces) {
        ChooseProvinceFragment fragment = new ChooseProvinceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("province", provinces);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onChanged(Province province) {
        // Without a registered listener the pick is dropped, but the fragment still closes.
        if (listener != null) {
            listener.onProvinceVendorFilterApply(province);
        }
        fragmentNavigation.popFragment();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        responsibleTeam = Team.ALGORITHM;
        View view = inflater.inflate(R.layout.fragment_choose_province, container, false);
        ButterKnife.bind(this, view);
        // readBundle must run before the adapter is built; if there are no arguments, provinces
        // stays null and the adapter receives null.
        readBundle(getArguments());
        SimpleProvinceAdapter simpleProvinceAdapter = new SimpleProvinceAdapter(provinces, this);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(simpleProvinceAdapter);
        back.setOnClickListener(view13 -> fragmentNavigation.popFragment());
        return view;
    }

    private void readBundle(Bundle bundle) {
        if (bundle != null) {
            provinces = (ArrayList<Province>) bundle.getSerializable("province");
        }
    }

    @Override
    public boolean onBackPressed() {
        // Closes the fragment the same way the back icon does, without notifying the listener.
        fragmentNavigation.popFragment();
        return true;
    }

    public void setListener(ChooseProvinceFragment.ChooseProvinceListener listener) {
        this.listener = listener;
    }

    public interface ChooseProvinceListener {
        void onProvinceVendorFilterApply(Province province);
    }

}
