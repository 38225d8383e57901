package core.app.main.view.filter.watcher;

import android.text.Editable;
import android.text.TextWatcher;

import ir.bratera.app.view.filter.fragment.ChooseUserCityFragment;

/**
 * Narrows the fragment's province list to the names that hold the typed text.
 */
public class CitySearchTextWatcher implements TextWatcher {
    private final ChooseUserCityFragment fragment;

    public CitySearchTextWatcher(ChooseUserCityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (ChooseUserCityFragment.getAdapter(fragment) != null) {
            ChooseUserCityFragment.getAdapter(fragment).filter(s.toString());
        }
    }
}
