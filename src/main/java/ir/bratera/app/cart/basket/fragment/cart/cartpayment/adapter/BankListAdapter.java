/*
 * Supplies rows for an adapter-backed list of BankItem entries, each showing the bank title and,
 * when a logo URL is present, the logo loaded through GlideHelper. The list can be swapped with
 * setItems, which triggers a redraw. getView writes each row's views into the adapter's own bound
 * fields before filling them.
 */
package ir.bratera.app.cart.basket.fragment.cart.cartpayment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.glide.GlideHelper;
import ir.bratera.app.remotconfig.model.items.BankItem;

import java.util.ArrayList;

public class BankListAdapter extends BaseAdapter {
    private final LayoutInflater inflter;
    /**
     * Must not be null: getCount and getItem read it directly.
     */
    private ArrayList<BankItem> items ;

    /**
     * Rebound on every getView call, so after rendering it refers only to the most recently built
     * row's views.
     */
    @BindView(R.id.item_bank_Logo_textview)
    public ImageView logo;

    @BindView(R.id.item_bank_Title_textview)
    public TextView title;


    public BankListAdapter(Context applicationContext, ArrayList<BankItem> items) {
        this.items = items;
        inflter = (LayoutInflater.from(applicationContext));
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // A null id is reported as 0, so several banks without ids can share item id 0.
        return items.get(i).getId() != null ? (long) items.get(i).getId() : 0;
    }

    public ArrayList<BankItem> getItems() {
        return items;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A new row is inflated on each call and the passed-in view is never reused, which is why
        // the ViewHolder lint warning is suppressed.
        view = inflter.inflate(R.layout.item_bank, null);
        // Binding to this points title and logo at the row just inflated, so the next lines fill
        // that row and not an earlier one.
        ButterKnife.bind(this,view);
        BankItem bankItem = items.get(position);
        title.setText(bankItem.getTitle());
        // A null or empty logo hides the image view entirely instead of leaving a blank space.
        if (!TextUtils.isEmpty(bankItem.getLogo())){
            logo.setVisibility(View.VISIBLE);
            GlideHelper.imageNormal(bankItem.getLogo(),logo,false);
        }else {
            logo.setVisibility(View.GONE);
        }
        return view;
    }

    public void setItems(ArrayList<BankItem> items) {
        this.items = items;
        // Tells the attached list to query getCount and getView again for the new items.
        notifyDataSetChanged();
    }
}
