package shared.app.core.ui.profile.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import completeprofile.CompleteProfile;
import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.feed.adapter.complete.model.LinkType;
import ir.bratera.app.feed.adapter.complete.viewHolder.CompleteProfileViewHolder;
import shared.app.core.ui.profile.model.CompleteProfileItem;

/**
 * The older profile post list's complete-profile cards, shown in the built card row. It shows the
 * list it was given, so the screen changes that list and calls notifyDataSetChanged.
 */
public class CompleteProfileAdapter extends RecyclerView.Adapter<CompleteProfileViewHolder> {
    private final List<CompleteProfileItem> items;
    private final BaseFragment fragment;

    public CompleteProfileAdapter(List<CompleteProfileItem> items, BaseFragment fragment) {
        this.items = items;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public CompleteProfileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CompleteProfileViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.complete_profile_item, parent, false), fragment);
    }

    @Override
    public void onBindViewHolder(@NonNull CompleteProfileViewHolder holder, int position) {
        CompleteProfileItem item = items.get(position);
        holder.bindCompleteProfile(new CompleteProfile(item.getTitle(), item.getLink(), null,
                LinkType.valueOf(item.getLinkType().name())));
        holder.imgIcon.setImageDrawable(item.getIcon());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
