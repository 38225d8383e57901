/*
 * Assigns each view that NewFilterFragment uses to its field with the type the fragment expects.
 * No listeners are attached here; the fragment sets them itself in onCreateView. Each lookup
 * throws an IllegalStateException when the id is missing from the layout or the view has another
 * type.
 */
package ir.bratera.app.view.filter.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import ir.bratera.app.EmojiEditText;
import ir.bratera.app.R;
import ir.bratera.app.view.common.FlowLayout;

public class NewFilterFragment_ViewBinding implements Unbinder {
  /**
   * ButterKnife.bind(this, view) in NewFilterFragment.onCreateView finds this class by its name
   * and calls this constructor. All fields are therefore set before restoreArguments and
   * refreshViews touch them.
   */
  public NewFilterFragment_ViewBinding(final NewFilterFragment target, View source) {

    target.closeIcon = Utils.findRequiredViewAsType(source, R.id.close_icon, "field 'closeIcon'", ImageView.class);
    // The range seekbar whose values the fragment multiplies by 10 to get Filter prices.
    target.priceSeek = Utils.findRequiredViewAsType(source, R.id.price_seek, "field 'priceSeek'", CrystalRangeSeekbar.class);
    // Both price fields use the app's EmojiEditText type, so the layout views must be of that
    // class or the cast fails.
    target.minPriceET =
        Utils.findRequiredViewAsType(source, R.id.min_price_edit_text, "field 'minPriceET'", EmojiEditText.class);
    target.maxPriceET =
        Utils.findRequiredViewAsType(source, R.id.max_price_edit_text, "field 'maxPriceET'", EmojiEditText.class);
    target.apply = Utils.findRequiredViewAsType(source, R.id.apply, "field 'apply'", AppCompatButton.class);
    target.applyDefaults = Utils.findRequiredViewAsType(source, R.id.apply_defaults, "field 'applyDefaults'", AppCompatButton.class);
    target.existSwitch = Utils.findRequiredViewAsType(source, R.id.exist_switch, "field 'existSwitch'", Switch.class);
    target.preparedSwitch = Utils.findRequiredViewAsType(source, R.id.prepared_switch, "field 'preparedSwitch'", Switch.class);
    target.warehouseSwitch = Utils.findRequiredViewAsType(source, R.id.warehouse_switch, "field 'warehouseSwitch'", Switch.class);
    target.discountSwitch = Utils.findRequiredViewAsType(source, R.id.discount_switch, "field 'discountSwitch'", Switch.class);
    target.chooseCity = Utils.findRequiredViewAsType(source, R.id.choose_city, "field 'chooseCity'", TextView.class);
    target.chooseCityIcon =
        Utils.findRequiredViewAsType(source, R.id.choose_city_icon, "field 'chooseCityIcon'", ImageView.class);
    target.allCityTV = Utils.findRequiredViewAsType(source, R.id.all_city_tv, "field 'allCityTV'", TextView.class);
    // Container for the province chips that refreshViews adds and removes.
    target.selectedCities =
        Utils.findRequiredViewAsType(source, R.id.selected_cities, "field 'selectedCities'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    // Bound views are not cleared.
  }
}
