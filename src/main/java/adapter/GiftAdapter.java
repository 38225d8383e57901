package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import invite.InviteGift;
import ir.bratera.app.R;
import ir.bratera.app.invite.viewholder.InviteGiftsListViewHolder;

/** The gifts of the invite contest, each with its picture, title and text; setItems swaps the list shown. */
public class GiftAdapter extends RecyclerView.Adapter<InviteGiftsListViewHolder> {
    private final List<InviteGift> items = new ArrayList<>();

    public GiftAdapter(List<InviteGift> items) {
        setItems(items);
    }

    public void setItems(List<InviteGift> items) {
        List<InviteGift> copy = new ArrayList<>(items);
        this.items.clear();
        this.items.addAll(copy);
    }

    @NonNull
    @Override
    public InviteGiftsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InviteGiftsListViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_invite_gift, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InviteGiftsListViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
