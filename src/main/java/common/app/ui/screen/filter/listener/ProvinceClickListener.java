package common.app.ui.screen.filter.listener;

import ir.bratera.app.data.model.Province;

/**
 * Told when a province row is tapped, with its adapter position.
 */
public interface ProvinceClickListener {
    void onProvinceClicked(Province province, int position);
}
