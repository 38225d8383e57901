package modules.app.main.components.invite.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.model.other.InvitedUser;
import ir.bratera.app.invite.viewholder.InvitedUserListViewHolder;

/** The users that the signed-in user invited, one row each; setItems switches the list shown. */
public class InvitedUsersAdapter extends RecyclerView.Adapter<InvitedUserListViewHolder> {
    private final List<InvitedUser> items = new ArrayList<>();

    public InvitedUsersAdapter(List<InvitedUser> items) {
        setItems(items);
    }

    public void setItems(List<InvitedUser> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    @NonNull
    @Override
    public InvitedUserListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InvitedUserListViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_invited_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InvitedUserListViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
