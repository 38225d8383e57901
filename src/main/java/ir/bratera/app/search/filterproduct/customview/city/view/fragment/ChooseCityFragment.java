/*
 * Lets the user pick cities, grouped by province, for a product search filter. The province tree
 * comes from the "province" argument. Tapping a province opens a bottom sheet with this fragment
 * as its listener, and the close icon on a tag comes back through onClick. Both paths keep three
 * things in step: cities (the current picks), newChanges (Provinces toggled during this visit) and
 * the tag strip, and both report cities to the listener. Apply hands cities over, clear-filter
 * asks the listener to clear, and back flips newChanges before leaving.
 */
package ir.bratera.app.search.filterproduct.customview.city.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.base.Team;
import ir.bratera.app.common.utils.other.model.Province;
import ir.bratera.app.search.dialog.SearchCityBottomSheet;
import ir.bratera.app.search.filterproduct.customview.city.AllCityClickListCallback;
import ir.bratera.app.search.filterproduct.customview.city.SelectProvinceClickListener;
import ir.bratera.app.search.filterproduct.customview.city.view.adapter.AllProvincesAdapter;
import ir.bratera.app.search2.common.notifyer.SearchResultCountNotifier;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class ChooseCityFragment extends BaseFragment implements AllCityClickListCallback, SelectProvinceClickListener, View.OnClickListener {

    @BindView(R.id.recycler)
    public RecyclerView recycler;
    @BindView(R.id.tagsLayout)
    public ViewGroup tagsLayout;
    @BindView(R.id.tagsScrollView)
    public HorizontalScrollView tagsScrollView;
    @BindView(R.id.apply)
    public AppCompatButton apply;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.toolbar_clear_textView)
    public TextView tvClearFilter;
    /**
     * onClick and the three-argument onProvinceClick call this without a null check, so
     * setListener must run before the user can interact.
     */
    private ChooseCityListener listener;
    /**
     * Current picks, created in onCreateView before setupInitCityTags fills it with the cities
     * already marked selected.
     */
    private ArrayList<Province> cities;
    private ArrayList<Province> newChanges;
    /**
     * Province tree read from the "province" argument; the children of each province are its
     * cities.
     */
    private ArrayList<Province> provinces;

    /**
     * Builds one removable tag. The view's id is the Province id cut down to an int. Both the view
     * and its close icon carry the Province as their tag, so onClick and removeTag can find it.
     */
    private View getCustomTextView(Province province) {
        View view = getLayoutInflater().inflate(R.layout.view_city_tag_textview, null);
        TextView tv = view.findViewById(R.id.txtTitle);
        ImageView img = view.findViewById(R.id.imgClose);
        tv.setText(province.getTitle());
        view.setId(province.getId().intValue());
        view.setTag(province);

        img.setTag(province);
        img.setOnClickListener(this);
        return view;
    }

    public static ChooseCityFragment newInstance(ArrayList<Province> provinces) {
        ChooseCityFragment fragment = new ChooseCityFragment();
        Bundle args = new Bundle();
        args.putSerializable("province", provinces);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The caller passes getArguments() here; with no arguments, provinces stays unset.
     */
    private void readBundle(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            provinces = (ArrayList<Province>) savedInstanceState.getSerializable("province");
        }
    }

    private void removeTag(Long provinceId) {
        for (int i = 0; i < tagsLayout.getChildCount(); i++) {
            // Ids are compared with equals because they are Long objects, and == would compare
            // references.
            if (((Province) tagsLayout.getChildAt(i).getTag()).getId().equals(provinceId)) {
                tagsLayout.removeViewAt(i);
            }
        }
    }

    /**
     * Adds a tag and a cities entry for each child city already marked selected, so the screen
     * opens showing the current filter.
     */
    private void setupInitCityTags() {
        for (Province province : provinces) {
            for (Province city : province.getChildren()) {
                if (city.isSelected()) {
                    tagsLayout.addView(getCustomTextView(city));
                    cities.add(city);
                }
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Undo the selection toggles made since the screen was opened
        for (int i = 0; i < newChanges.size(); i++) {
            newChanges.get(i).setSelected(!newChanges.get(i).isSelected());
        }
        fragmentNavigation.popFragment();
        return true;
    }

    @Override
    public void onClick(View view) {
        // In this class only the tag close icons use this listener, and each carries the Province
        // set in getCustomTextView.
        Province p = (Province) view.getTag();
        removeTag(p.getId());

        for (Province ca : provinces) {
            for (Province city : ca.getChildren()) {
                if (city.getId().equals(p.getId())) {
                    city.setSelected(false);
                    // Toggles membership. A city added during this visit is just dropped from
                    // newChanges, while an originally selected city is added so that back
                    // reselects it. Example: a city selected on entry is closed, becomes
                    // unselected and enters newChanges, and pressing back flips it to selected
                    // again.
                    if (!newChanges.remove(city)) newChanges.add(city);
                    cities.remove(p);
                }
            }
        }
        listener.onCityChange(cities);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_city, container, false);
        ButterKnife.bind(this, view);
        readBundle(getArguments());
        responsibleTeam = Team.ALGORITHM;

        AllProvincesAdapter adapter = new AllProvincesAdapter(provinces, this);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);

        // Both lists must exist before setupInitCityTags below, which adds to cities.
        cities = new ArrayList<>();
        newChanges = new ArrayList<>();
        apply.setOnClickListener(v -> {
            // Without a listener, apply does nothing, and the screen does not close either.
            if (listener != null) {
                listener.onCityApplyClicked(cities);
                fragmentNavigation.popFragment();
            }
        });

        back.setOnClickListener(v -> onBackPressed());

        tvClearFilter.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClearCity();
                fragmentNavigation.popFragment();
            }
        });
        setupInitCityTags();

        return view;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchResultCountNotifier notifier) {
        // The sticky subscription delivers the latest count as soon as onStart registers. The
        // label changes only when the "bottomsheet" key is absent.
        if (getArguments() != null && !getArguments().containsKey("bottomsheet")) {
            apply.setText("مشاهده " + notifier.getResultCount() + " محصول");
        }
    }

    @Override
    public void onProvinceClick(Province province, boolean add, boolean isNewAdd) {
        // A removal also drops the Province from newChanges and removes its tag, whatever isNewAdd
        // is.
        if (add) {
            if (!cities.contains(province))
                cities.add(province);
        }else {
            cities.remove(province);
            newChanges.remove(province);
            removeTag(province.getId());
        }


        // A new add toggles the tag. The first call puts the Province in newChanges and shows a
        // tag, and a second identical call removes both. Example: two calls with add and isNewAdd
        // true leave the Province in cities but with no tag.
        if (isNewAdd && add) {
            if (newChanges.contains(province)) {
                newChanges.remove(province);
                removeTag(province.getId());
            } else {
                newChanges.add(province);
                tagsLayout.addView(getCustomTextView(province));
                // Posting waits until the new tag is laid out, so fullScroll reaches the real left
                // edge.
                tagsScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        tagsScrollView.fullScroll(View.FOCUS_LEFT);
                    }
                });
            }
        }
        listener.onCityChange(cities);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration happens after onCreateView has bound apply, so a sticky count can safely
        // set its text; onStop undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public void setListener(ChooseCityListener listener) {
        this.listener = listener;
    }

    /**
     * This also stores isBottomSheet under "bottomsheet", even when it is false. onMessageEvent
     * checks only that the key exists, so only the one-argument factory gets the live count label.
     */
    public static ChooseCityFragment newInstance(ArrayList<Province> provinces, boolean isBottomSheet) {
        ChooseCityFragment fragment = new ChooseCityFragment();
        Bundle args = new Bundle();
        args.putSerializable("province", provinces);
        args.putSerializable("bottomsheet", isBottomSheet);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onProvinceClick(Province province) {
        // The sheet gets this fragment as its listener and is shown through the child fragment
        // manager.
        SearchCityBottomSheet bottomSheet = SearchCityBottomSheet.Companion.newInstance(province);
        bottomSheet.setListener(this);
        bottomSheet.show(getChildFragmentManager(), "SearchCityBottomSheet");
    }

    /**
     * Apply sends the final picks, change fires after each edit, and clear fires from the
     * clear-filter button.
     */
    public interface ChooseCityListener {
        void onCityApplyClicked(ArrayList<Province> provinces);
        void onCityChange(ArrayList<Province> provinces);
        void onClearCity();
    }

}
