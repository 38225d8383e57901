/*
 * Shows a filter's title and a city field that suggests cities from every province's sub-provinces
 * as the user types. bind stores the province list and listener, puts the item's city into the
 * field with the old text watcher detached, then calls setupCityInput to build the city list and
 * attach a fresh watcher. Each text change rebuilds the suggestion adapter. Picking a suggestion
 * writes the city into the field and reports its id to the listener.
 */
package ir.bratera.app.view.filter.viewHolder;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.data.model.Province;
import ir.bratera.app.data.model.searchFilter.FilterCity;
import ir.bratera.app.data.model.searchFilter.FilterItem;

import java.util.ArrayList;

import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.UIUtils;
import app.common.core.ui.filter.listener.CityChangeListener;
import app.common.core.ui.location.adapter.ProvinceAdapter;

public class FilterChangeCityViewHolder extends RecyclerView.ViewHolder {

    @BindView(2131363187)
    public TextView tvTitle;
    @BindView(2131363188)
    public AutoCompleteTextView userCity;


    public ArrayList<Province> provinces;
    public CityChangeListener cityListener;
    /**
     * Kept so the next bind can detach it; setupCityInput replaces it on every call.
     */
    private TextWatcher cityWatcher;

    public FilterChangeCityViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(FilterItem item, ArrayList<Province> provinces, BaseFragment baseFragment, CityChangeListener cityListener) {
        this.provinces = provinces;
        this.cityListener = cityListener;
        tvTitle.setText(item.getLabel());

        String cityName = null;
        // Only FilterCity items carry a city name. For any other item setText(null)
        // clears the field.
        if (item instanceof FilterCity) {
            cityName = ((FilterCity) item).getCity();
        }

        // The last bind's watcher goes first, so setting the text does not run it.
        if (cityWatcher != null) {
            userCity.removeTextChangedListener(cityWatcher);
        }
        userCity.setText(cityName);

        setupCityInput();
    }

    /**
     * Needs provinces set first, so it runs only after bind stores them.
     */
    public final void setupCityInput() {
        // Flattened from each province's sub-provinces in order; an empty province list gives no
        // suggestions.
        ArrayList cities = new ArrayList<>();

        for (int i = 0; i < provinces.size(); i++) {
            cities.addAll(provinces.get(i).getSubProvinces());
        }

        userCity.setEnabled(true);
        cityWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing resets the text to the unselected color and shows an error while the
                // field is empty.
                userCity.setTextColor(itemView.getContext().getResources().getColor(R.color.onBackgroundIcon));
                if (TextUtils.isEmpty(userCity.getText().toString())) {
                    userCity.setError(itemView.getContext().getResources().getString(R.string.error_cityIsEmpty));
                } else {
                    userCity.setError(null);
                }

                // A new adapter over the same city list is built on every change.
                ProvinceAdapter cityAdapter = new ProvinceAdapter(itemView.getContext(), R.layout.item_province_spinner, cities, city -> {
                    // setText fires onTextChanged again, which sets the unselected color, so the
                    // color set on the next line has to come after it to stick.
                    userCity.setText(city.getSlug() + itemView.getContext().getResources().getString(R.string.attr_simple) + city.getName());
                    userCity.setTextColor(itemView.getContext().getResources().getColor(R.color.primaryTextColor));
                    userCity.clearFocus();
                    UIUtils.hideKeyboard(userCity);
                    cityListener.onCitySelected(city.getId());
                });

                userCity.setAdapter(cityAdapter);
            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        userCity.addTextChangedListener(cityWatcher);

        userCity.setOnEditorActionListener((v, actionId, event) -> {
            // Any action id with bits in IME_MASK_ACTION hides the keyboard and is consumed; only
            // IME_ACTION_UNSPECIFIED (0) is passed on.
            if ((actionId & EditorInfo.IME_MASK_ACTION) != 0) {
                UIUtils.hideKeyboard(userCity);
                return true;
            }
            return false;
        });
    }

}
