/*
 * Holds one credit history row and fills it from a CreditItem: date, description, amount with a
 * plus or minus icon, and a click on the row container that is reported to a CreditItemListener.
 * Views are bound once in the constructor and reused by bind for each item the row shows.
 */
package ir.bratera.app.credit.viewholder;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import listener.CreditItemListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.UIUtils;
import ir.bratera.app.common.baseold.utils.PriceUtils;

import model.CreditHistoryModels;

public class CreditHistoryViewHolder extends RecyclerView.ViewHolder {

    public View itemRoot;

    @BindView
    public ImageView icon;
    @BindView
    public TextView date;
    @BindView
    public TextView desc;
    @BindView
    public TextView amount;
    @BindView
    public ConstraintLayout container;

    public CreditHistoryViewHolder(View itemView) {
        super(itemView);
        itemRoot = itemView;
        ButterKnife.bind(this, itemView);
    }


    /**
     * A null listener makes the click a no-op; the view argument is not used.
     */
    public static void dispatchItemClick(CreditItemListener callback, CreditHistoryModels.CreditItem item, View v) {
        if (callback != null) {
            callback.onCreditItemClick(item);
        }
    }

    @SuppressLint("SetTextI18n")
    public void bind(CreditHistoryModels.CreditItem item, CreditItemListener listener) {
        // Reset on each bind so the lambda captures the current item, not an item this row showed
        // earlier.
        container.setOnClickListener(view -> dispatchItemClick(listener, item, view));
        UIUtils.makePersianDate(date, item.getDate());
        desc.setText(item.getDescription());
        amount.setText(PriceUtils.formatPriceWithCurrency(item.getAmount().intValue(), PriceUtils.currency));

        // Zero counts as positive: an amount of 0 gets the plus icon and -500 gets the minus icon.
        icon.setImageResource(item.getAmount().intValue() >= 0 ? R.drawable.ic_plus : R.drawable.ic_minus);
    }

}
