/*
 * Lists dissatisfaction reasons in a RecyclerView, one row per entry of the given list, each
 * showing the reason's title. Row taps go to the shared DissatisfactionClickListener with the
 * clicked view and the row's adapter position, which indexes the same reasons list.
 */
package ir.bratera.app.view.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import common.app.core.data.model.DissatisfactionReason;
import common.app.core.ui.order.listener.DissatisfactionClickListener;
import ir.bratera.app.R;

public class DissatisfactionReasonAdapter extends RecyclerView.Adapter<DissatisfactionReasonAdapter.DissatisfactionReasonViewholder> {
    /**
     * Held by reference, not copied, so changes to the list appear only after the adapter is
     * notified.
     */
    public final ArrayList<DissatisfactionReason> reasons;
    public final DissatisfactionClickListener listener;

    public DissatisfactionReasonAdapter(ArrayList<DissatisfactionReason> reasons, DissatisfactionClickListener listener) {
        this.reasons = reasons;
        this.listener = listener;
    }

    @Override
    public DissatisfactionReasonViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_unsatisfied_reason, parent, false);
        return new DissatisfactionReasonViewholder(view);
    }

    @Override
    public void onBindViewHolder(DissatisfactionReasonViewholder holder, int position) {
        DissatisfactionReason reason = reasons.get(position);
        holder.bind(reason);
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    /**
     * Non-static so that onClick can reach the adapter's listener.
     */
    public class DissatisfactionReasonViewholder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_reason)
        public TextView tvReason;
        @BindView(R.id.container)
        public LinearLayout container;

        public DissatisfactionReasonViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(DissatisfactionReason reason) {
            tvReason.setText(reason.getTitle());
            // The click is set on the container rather than only the text, and bind sets it again
            // each time a recycled holder is rebound.
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the row's current position, such as 2 for the third reason.
            // It can be RecyclerView.NO_POSITION (-1) while a layout update is pending.
            listener.onItemClick(view, getAdapterPosition());
        }
    }
}
