package ir.bratera.app.view.order.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;

import shared.client.core.data.model.OrderStatus;
import shared.client.core.util.DateFormatter;

/**
 * Row that shows a status title and, when one is given, a formatted date.
 */
public class OrderUndoneStatusViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_undone_status_title)
    public TextView title;

    @BindView(R.id.tv_undone_status_date)
    public TextView date;

    public OrderUndoneStatusViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * A null or empty date clears the date view, so a recycled row does not show the date from an
     * earlier bind.
     */
    public void bindStatus(OrderStatus status, String nearestParentDate) {
        title.setText(status.getTitle());
        if (nearestParentDate != null && !nearestParentDate.isEmpty()) {
            String dateMessage = DateFormatter.formatDate(nearestParentDate);
            date.setText(dateMessage);
        } else {
            date.setText("");
        }
    }

}
