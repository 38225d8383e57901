/*
 * Holds the name and value text views of one list row for a RecyclerView adapter;
 * AttributeAdapter$ViewHolder_ViewBinding fills both fields from the row view.
 */
package ir.bratera.app.view.product.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ir.bratera.app.R;

public class AttributeAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.name)
    public TextView name;

    @BindView(R.id.value)
    public TextView value;


    protected AttributeAdapter$ViewHolder(View itemView) {
        super(itemView);
    }

}
