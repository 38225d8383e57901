package ir.bratera.app.view.order.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;

import core.app.common.data.model.OrderStatus;
import core.app.common.util.DateFormatter;

/**
 * ViewHolder for displaying a completed order status in an order timeline.
 * Shows the status title, icon, and date.
 */
public class OrderDoneStatusViewHolder extends RecyclerView.ViewHolder {

    /**
     * TextView for displaying the status title.
     */
    @BindView(R.id.order_done_status_title)
    public TextView title;

    /**
     * ImageView for displaying the status icon.
     */
    @BindView(R.id.order_done_status_icon)
    public ImageView image;

    /**
     * TextView for displaying the formatted date of the status change.
     */
    @BindView(R.id.order_done_status_date)
    public TextView date;

    /**
     * Constructor for initializing the ViewHolder.
     * Binds views using ButterKnife.
     *
     * @param itemView The root view of the item layout.
     */
    public OrderDoneStatusViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Binds the status data to the views.
     * Sets the title and formats the date if provided.
     *
     * @param status     The OrderStatus object containing status details.
     * @param updated_at The timestamp when the status was last updated.
     */
    public void bind(OrderStatus status, String updated_at) {
        // The icon is not set here and keeps the layout's image.
        title.setText(status.getTitle());
        // A null or empty timestamp clears the date text on recycled holders.
        if (updated_at != null && !updated_at.isEmpty()) {
            String formattedDate = DateFormatter.formatDate(updated_at);
            date.setText(formattedDate);
        } else {
            date.setText("");
        }
    }
}
