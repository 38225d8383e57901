/*
 * Shows provinces as radio buttons in a RecyclerView and reports a tapped province to a listener.
 * The adapter keeps the list it was given without copying it. getItemCount and onBindViewHolder
 * read the caller's list on every call, so changes the caller makes to that list show up on the
 * next bind.
 */
package ir.bratera.app.search.filtervendor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.R;
import ir.bratera.app.cart.basket.fragment.cart.province.ProvinceListener;
import ir.bratera.app.common.utils.other.model.Province;

import java.util.ArrayList;

public class SimpleProvinceAdapter extends RecyclerView.Adapter<SimpleProvinceAdapter.ViewHolder> {


    private ArrayList<Province> provinces;
    private ProvinceListener listener;

    public SimpleProvinceAdapter(ArrayList<Province> provinces, ProvinceListener listener) {
        this.provinces = provinces;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleProvinceAdapter.ViewHolder holder, int position) {
        // The row is bound by position into the list. The province captured here is the one the
        // click lambda reports. The click listener is set again on every bind, so a recycled row
        // reports its current province.
        Province province = provinces.get(position);
        final RadioButton radioButton = holder.itemView.findViewById(R.id.txtProvince);
        radioButton.setText(province.getTitle());
        radioButton.setOnClickListener(view -> {
            // A null listener is allowed; taps then report nothing.
            if (listener != null) {
                listener.onChanged(province);
            }

        });

    }


    @NonNull
    @Override
    public SimpleProvinceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated with no parent, so the layout's own root params are not applied;
        // the next line sets full width and content height instead.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_province, null);
        root.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        return new ViewHolder(root);
    }


    @Override
    public int getItemCount() {
        return provinces.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }


}
