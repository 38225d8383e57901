/*
 * Lets the user pick cities from a province list and shows each picked city as a removable tag in
 * a horizontal strip. The current selection is reported to a ChooseCityListener. Tapping a
 * province opens SearchCityBottomSheet with this fragment as its listener, and the three-argument
 * onProvinceClick keeps cities and newChanges in step with the tags. Apply and clear hand off to
 * the listener and pop; back flips the selected flag of every newChanges entry first. A sticky
 * EventBus result count relabels the apply button.
 */
package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.city.view.fragment;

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
import ir.bratera.app.common.utils.other.model.Province;
import ir.bratera.app.vendordetails.ui.products.filter.dialog.SearchCityBottomSheet;
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.city.AllCityClickListCallback;
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.city.SelectProvinceClickListener;
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.city.view.adapter.AllProvincesAdapter;
import ir.bratera.app.vendordetails.ui.products.filter.notifyer.SearchResultCountNotifier;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class ChooseCityFragment extends BaseFragment implements AllCityClickListCallback, SelectProvinceClickListener, View.OnClickListener {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tagsLayout)
    ViewGroup tagsLayout;
    @BindView(R.id.tagsScrollView)
    HorizontalScrollView tagsScrollView;
    @BindView(R.id.apply)
    AppCompatButton apply;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toolbar_clear_textView)
    TextView tvClearFilter;
    /**
     * Province tree read from the arguments; the selected flags of its children are changed in
     * place.
     */
    private ArrayList<Province> provinces;
    /**
     * Every currently selected city, seeded from the tree and sent whole to the listener on each
     * change.
     */
    private ArrayList<Province> cities;
    private ChooseCityListener listener;
    /**
     * Cities the user selected during this visit, used by onBackPressed.
     */
    private ArrayList<Province> newChanges;

    /**
     * Stores the Province as tag on both the root and the close icon so that removeTag and onClick
     * can read it back. The view id is the province id cut to int.
     */
    private View getCustomTextView(Province province) {
        final View view = getLayoutInflater().inflate(R.layout.view_city_tag_textview, null);
        final TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
        final ImageView imageView = (ImageView) view.findViewById(R.id.imgClose);
        txtTitle.setText(province.getTitle());
        view.setId(province.getId().intValue());
        view.setTag(province);
        imageView.setTag(province);
        imageView.setOnClickListener(this);
        return view;
    }


    /**
     * Stores no bottomsheet key, so onMessageEvent will relabel the apply button.
     */
    public static ChooseCityFragment newInstance(ArrayList<Province> provinces) {
        ChooseCityFragment chooseCityFragment = new ChooseCityFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("province", provinces);
        chooseCityFragment.setArguments(bundle);
        return chooseCityFragment;
    }

    private void readBundle(Bundle bundle) {
        if (bundle != null) {
            provinces = (ArrayList<Province>) bundle.getSerializable("province");
        }
    }

    /**
     * Compares the id of the Province held as each child's tag, so every child in the strip must
     * carry one.
     */
    private void removeTag(Long cityId) {
        for (int i = 0; i < tagsLayout.getChildCount(); i++) {
            if (((Province) tagsLayout.getChildAt(i).getTag()).getId().equals(cityId)) {
                tagsLayout.removeViewAt(i);
            }
        }
    }

    /**
     * Must run after cities is created, since it adds every already-selected child city to both
     * the strip and cities.
     */
    private void setupInitCityTags(){
        for (Province item:provinces)
            for (Province city:item.getChildren())
                if (city.isSelected()){
                    tagsLayout.addView(getCustomTextView(city));
                    cities.add(city);
                }
    }

    /**
     * Example: selecting A then B makes newChanges [A, B]; back flips the selected flag of both,
     * then pops and returns true.
     */
    @Override
    public boolean onBackPressed() {
        for (int i = 0; i < newChanges.size(); i++)
            newChanges.get(i).setSelected(!newChanges.get(i).isSelected());
        fragmentNavigation.popFragment();
        return true;
    }

    /**
     * Close icon of a tag: drops the tag by the Province's id and clears the selected flag on the
     * matching child in the tree before reporting cities.
     */
    @Override
    public void onClick(View v) {
        Province province = (Province) v.getTag();
        removeTag(province.getId());
        for (Province item : provinces)
            for (Province city : item.getChildren()) {
                if (city.getId().equals(province.getId())) {
                    city.setSelected(false);
                    // Removes the tapped Province, matched by its equals, not the child city.
                    cities.remove(province);
                    newChanges.remove(province);
                }
            }
        listener.onCityChange(cities);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_city, container, false);
        ButterKnife.bind(this, view);
        readBundle(getArguments());
        AllProvincesAdapter allProvincesAdapter = new AllProvincesAdapter(provinces, this);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(allProvincesAdapter);
        // Recreated on each view creation, so earlier picks carry over only through the selected
        // flags in provinces.
        cities = new ArrayList<>();
        newChanges = new ArrayList<>();

        // With no listener set, apply does nothing, not even pop.
        apply.setOnClickListener(view1 -> {
            if (listener != null) {
                listener.onCityApplyClicked(cities);
                fragmentNavigation.popFragment();
            }
        });
        back.setOnClickListener(view12 -> onBackPressed());
        tvClearFilter.setOnClickListener(view13 -> {
            if (listener != null) {
                listener.onClearCity();
                fragmentNavigation.popFragment();
            }
        });
        setupInitCityTags();
        return view;
    }

    /**
     * Sticky, so the last posted count arrives as soon as onStart registers, on the main thread
     * where apply may be changed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchResultCountNotifier countNotifier) {
        // Only the presence of the bottomsheet key matters, not its value: an instance from the
        // two-argument newInstance never relabels, even when given false.
        if (getArguments() != null && !getArguments().containsKey("bottomsheet"))
            apply.setText("مشاهده " + countNotifier.getResultCount() + " محصول");
    }

    @Override
    public void onProvinceClick(Province province, boolean selected, boolean isUserAction) {
        if (selected) {
            if (!cities.contains(province))
                cities.add(province);
        } else {
            cities.remove(province);
            newChanges.remove(province);
            removeTag(province.getId());
        }
        if (isUserAction)
            if (selected) {
                if (newChanges.contains(province)) {
                    newChanges.remove(province);
                    removeTag(province.getId());
                } else {
                    newChanges.add(province);
                    tagsLayout.addView(getCustomTextView(province));
                    // Posted so the scroll runs after the new tag has been laid out, not against
                    // the old width.
                    tagsScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            tagsScrollView.fullScroll(HorizontalScrollView.FOCUS_LEFT);
                        }
                    });
                }
            }
        // Runs on every report, user or not, so the listener must be set beforehand.
        listener.onCityChange(cities);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop; registering a subscriber that is already registered
        // makes EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public static ChooseCityFragment newInstance(ArrayList<Province> provinces, boolean isBottomSheet) {
        ChooseCityFragment chooseCityFragment = new ChooseCityFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("province", provinces);
        bundle.putSerializable("bottomsheet", isBottomSheet);
        chooseCityFragment.setArguments(bundle);
        return chooseCityFragment;
    }

    @Override
    public void onProvinceClick(Province province) {
        // Hosted by the child fragment manager, so the sheet is tied to this fragment's lifecycle.
        final SearchCityBottomSheet searchCityBottomSheet = SearchCityBottomSheet.Companion.newInstance(province);
        searchCityBottomSheet.setListener(this);
        searchCityBottomSheet.show(getChildFragmentManager(), "SearchCityBottomSheet");
    }

    public void setListener(ChooseCityListener listener) {
        this.listener = listener;
    }

    public interface ChooseCityListener {
        void onCityChange(ArrayList<Province> provinceList);

        void onCityApplyClicked(ArrayList<Province> provinceList);

        void onClearCity();
    }


}
