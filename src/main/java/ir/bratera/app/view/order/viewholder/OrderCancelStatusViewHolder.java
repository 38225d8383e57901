package ir.bratera.app.view.order.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;

import core.app.common.util.DateFormatter;

/**
 * ViewHolder for displaying a cancelled order status in an order timeline.
 * Updates the title and date TextViews based on the provided cancellation date.
 */
public class OrderCancelStatusViewHolder extends RecyclerView.ViewHolder {

    /**
     * TextView for displaying the status title.
     */
    @BindView(R.id.order_cancel_status_title)
    public TextView title;

    /**
     * TextView for displaying the formatted date of the status change.
     */
    @BindView(R.id.order_cancel_status_date)
    public TextView date;

    /**
     * Constructor for initializing the ViewHolder.
     * Binds views using ButterKnife.
     *
     * @param itemView The root view of the item layout.
     */
    public OrderCancelStatusViewHolder(View itemView) {
        super(itemView);
        // Binding happens once per holder; bind() only updates text.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Binds the cancellation status data to the views.
     * Formats the provided date if available.
     *
     * @param updatedAt The timestamp when the order was cancelled.
     */
    public void bind(String updatedAt) {
        // The title is always the fixed cancel string, whatever date is passed.
        String statusTitle = itemView.getContext().getResources().getString(R.string.cancel_order);
        title.setText(statusTitle);

        // A null or empty date clears the date view, so a recycled holder drops its
        // earlier text.
        if (updatedAt != null && !updatedAt.isEmpty()) {
            String formattedDate = DateFormatter.formatDate(updatedAt);
            date.setText(formattedDate);
        } else {
            date.setText("");
        }
    }
}
