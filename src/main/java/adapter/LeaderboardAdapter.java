package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.model.other.Leader;
import ir.bratera.app.invite.viewholder.InviteLeaderListViewHolder;

/** The invite leaderboard, one row a user; the last row fades out. setItems swaps the list shown. */
public class LeaderboardAdapter extends RecyclerView.Adapter<InviteLeaderListViewHolder> {
    private final List<Leader> items = new ArrayList<>();

    public LeaderboardAdapter(List<Leader> items) {
        setItems(items);
    }

    public void setItems(List<Leader> items) {
        List<Leader> copy = new ArrayList<>(items);
        this.items.clear();
        this.items.addAll(copy);
    }

    @NonNull
    @Override
    public InviteLeaderListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InviteLeaderListViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_invite_leader, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InviteLeaderListViewHolder holder, int position) {
        holder.bind(items.get(position), position == items.size() - 1);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
