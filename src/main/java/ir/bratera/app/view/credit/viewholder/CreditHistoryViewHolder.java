/*
 * Holds one row of the credit history list. It binds its subviews by id with Butter Knife in the
 * constructor, and bind then fills them from a CreditHistoryItem: a Persian-formatted date, the
 * description, the amount with the default currency, and an icon chosen by the amount's sign.
 */
package ir.bratera.app.view.credit.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.utils.PriceUtils;

import k.a.a.n.CreditHistoryResponse;
import ir.bratera.app.common.utils.other.UIUtils;
import k.a.a.s.p.b.CreditHistoryClickListener;

public class CreditHistoryViewHolder extends RecyclerView.ViewHolder {

	@BindView(2131363169)
	public TextView amount;


	@BindView(2131363170)
	public ConstraintLayout container;

	@BindView(2131363171)
	public TextView date;

	@BindView(2131363172)
	public TextView desc;

	@BindView(2131363173)
	public ImageView icon;

	public View rootView;

	/**
	 * The itemView is stored before binding so the row's root stays reachable after ButterKnife
	 * fills the fields.
	 */
	public CreditHistoryViewHolder(View itemView) {
		super(itemView);
		rootView = itemView;
		ButterKnife.bind(this, itemView);

	}

	/**
	 * Called again each time the holder is recycled. The listener is replaced every time, so a tap
	 * always reports the item shown now. A null clickListener makes taps do nothing.
	 */
	public void bind(CreditHistoryResponse.CreditHistoryItem item, CreditHistoryClickListener clickListener){
		container.setOnClickListener(view -> {
			if (clickListener != null)
				clickListener.onItemClick(item);
		});
		UIUtils.makePersianDate(date, item.getDate());
		desc.setText(item.getDescription());
		amount.setText(PriceUtils.formatWithCurrency(item.getAmount(), PriceUtils.defaultCurrency));
		// negative amounts get the decrease icon, the rest the increase icon
		icon.setImageResource(item.getAmount() < 0 ? 2131231096 : 2131231127);
	}
}
