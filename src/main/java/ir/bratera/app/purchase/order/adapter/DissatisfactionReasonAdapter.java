/*
 * Supplies the rows of an Android list widget from a list of Reason objects. Positions index
 * straight into the reasons list for the count, item, id and view methods. getView builds an
 * item_reason row showing each reason's title. setProvinces replaces the list reference without
 * calling notifyDataSetChanged, so a visible widget only changes once it is refreshed.
 */
package ir.bratera.app.purchase.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.Reason;

import java.util.ArrayList;
import java.util.List;

public class DissatisfactionReasonAdapter extends BaseAdapter {

    private List<Reason> reasons;
    private final LayoutInflater inflater;

    public DissatisfactionReasonAdapter(Context context, List<Reason> reasons) {
        this.reasons = reasons;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return reasons.size();
    }

    @Override
    public Object getItem(int position) {
        return reasons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Reasons with a null id report 0, so ids are not unique when several are missing.
        return reasons.get(position).getId() != null ? reasons.get(position).getId() : 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call, and the recycled convertView is overwritten rather
        // than reused. The annotation above suppresses the lint warning about this.
        convertView = inflater.inflate(R.layout.item_reason, null);
        Reason reason = reasons.get(position);
        TextView itemReasonTitle = convertView.findViewById(R.id.item_reason_Title_textview);
        // When intTitle is above zero it is looked up as a string resource; at 0 or below, the raw
        // title string is used instead.
        itemReasonTitle.setText(reason.getIntTitle() > 0 ? itemReasonTitle.getContext().getString(reason.getIntTitle()) : reason.getTitle());
        return convertView;
    }

    public List<Reason> getProvinces() {
        return reasons;
    }

    public void setProvinces(ArrayList<Reason> reasons) {
        this.reasons = reasons;
    }

}
