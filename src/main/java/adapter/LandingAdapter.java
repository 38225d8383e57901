package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import shared.app.core.data.model.InviteLandingItem;
import ir.bratera.app.R;
import ir.bratera.app.invite.viewholder.InviteLandingListViewHolder;

/** The steps of the invite page, each a picture beside its text; setItems swaps the list shown. */
public class LandingAdapter extends RecyclerView.Adapter<InviteLandingListViewHolder> {
    private final List<InviteLandingItem> items = new ArrayList<>();

    public LandingAdapter(List<InviteLandingItem> items) {
        setItems(items);
    }

    public void setItems(List<InviteLandingItem> items) {
        List<InviteLandingItem> copy = new ArrayList<>(items);
        this.items.clear();
        this.items.addAll(copy);
    }

    @NonNull
    @Override
    public InviteLandingListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InviteLandingListViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_invite_landing, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InviteLandingListViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
