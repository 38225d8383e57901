/*
 * Adapter for the bank spinner, backed by a list of BankItem. Each row shows the bank's title and,
 * when one is set, its logo loaded through ImageLoader. The list passed in is held as given, so
 * count, items and ids all follow its current contents.
 */
package ir.bratera.app.view.cartpayment.adapter;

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

import java.util.ArrayList;

import ir.bratera.app.remotconfig.model.items.BankItem;
import ir.bratera.app.common.utils.glide.ImageLoader;

public class BankListAdapter extends BaseAdapter {


    public final LayoutInflater inflater;

    @BindView(R.id.bankTitle)
    public TextView title;

    @BindView(R.id.bankLogo)
    public ImageView logo;
    public ArrayList<BankItem> banks;

    public BankListAdapter(Context context, ArrayList<BankItem> banks) {
        this.banks = banks;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return banks.size();
    }

    @Override
    public Object getItem(int position) {
        return banks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // A null id becomes 0, so this method always returns a number.
        Integer id = banks.get(position).getId();
        return id != null ? id : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused.
        View spinnerRow = inflater.inflate(R.layout.bank_list_item, null);
        // The binding writes into the adapter's own title and logo fields, so those fields point
        // only at the row built by the latest getView call.
        ButterKnife.bind(this, spinnerRow);
        BankItem bank = banks.get(position);
        title.setText(bank.getTitle());
        // TextUtils.isEmpty is also true for null, so a null or empty logo sets the image to GONE
        // and frees its space in the row.
        if (!TextUtils.isEmpty(bank.getLogo())) {
            logo.setVisibility(View.VISIBLE);
            ImageLoader.load(bank.getLogo(), logo, false);
        } else
            logo.setVisibility(View.GONE);
        return spinnerRow;
    }
}
