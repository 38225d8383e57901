package share;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ir.bratera.app.common.baseold.model.other.ShareOption;

/** The invite link's share targets in a row, each its icon over its title; a tap runs the target's action. */
public class ShareTargetAdapter extends RecyclerView.Adapter<ShareTargetAdapter.Holder> {
    private final List<ShareOption> items = new ArrayList<>();

    public ShareTargetAdapter(List<ShareOption> items) {
        setItems(items);
    }

    public void setItems(List<ShareOption> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ShareOption option = items.get(position);
        holder.label.setText(option.getTitle());
        holder.label.setCompoundDrawablesWithIntrinsicBounds(0, option.getIcon(), 0, 0);
        holder.label.setOnClickListener(option.getOnClickListener());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView label;

        Holder(TextView label) {
            super(label);
            this.label = label;
        }
    }
}
