/*
 * Feeds a list of provinces to an adapter view, one inflated row per province showing its title.
 * Count, items and ids are all read straight from the current list, which setProvinces can
 * replace.
 */
package ir.bratera.app.cart.basket.fragment.cart.province;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.Province;

import java.util.List;

public class ProvinceAdapter extends BaseAdapter {
        private final LayoutInflater inflter;
        private Context context;
        private List<Province> provinces;

        /**
         * provinces must not be null, since getCount, getItem and getView all call it directly.
         */
        public ProvinceAdapter(Context ctx, List<Province> provinces) {
            this.provinces = provinces;
            inflter = (LayoutInflater.from(ctx));
        }

        @Override
        public int getCount() {
            return provinces.size();
        }

        @Override
        public Object getItem(int i) {
            return provinces.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Falls back to 0 when the province has no id, or when the lookup throws, for example
            // for an index past the end of the list. A province with a null id therefore gets item
            // id 0.
            long result = 0;
            try {
                Long id = provinces.get(i).getId();
                if (id != null)
                    result = (long) id;
            } catch (Exception e) {
            }
            return result;
        }

        public List<Province> getProvinces() {
            return provinces;
        }

        @Override
        @SuppressLint({"ViewHolder", "InflateParams"})
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call and the passed-in view is not reused. With a
            // null parent, layout params from the row's root are not resolved against viewGroup.
            view = inflter.inflate(R.layout.item_province, null);
            Province province = provinces.get(i);
            TextView spTitle = (TextView) view.findViewById(R.id.item_spinner_Title_textview);
            spTitle.setText(province.getTitle());
            return view;
        }

        public void setProvinces(List<Province> provinces) {
            this.provinces = provinces;
        }
    }
