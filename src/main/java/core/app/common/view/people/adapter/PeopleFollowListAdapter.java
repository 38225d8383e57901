package core.app.common.view.people.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.Objects;

import core.app.common.data.model.PostAuthor;
import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseActivity;
import ir.bratera.app.view.person.viewholder.PersonListViewHolder;

/** The people of one follow list, one row each with a follow button. */
public class PeopleFollowListAdapter extends ListAdapter<PostAuthor, PersonListViewHolder> {
    private final BaseActivity activity;

    public PeopleFollowListAdapter(BaseActivity activity) {
        super(new DiffUtil.ItemCallback<PostAuthor>() {
            @Override
            public boolean areItemsTheSame(@NonNull PostAuthor oldItem, @NonNull PostAuthor newItem) {
                return Objects.equals(oldItem.getHashId(), newItem.getHashId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull PostAuthor oldItem, @NonNull PostAuthor newItem) {
                return Objects.equals(oldItem.getName(), newItem.getName())
                        && Objects.equals(oldItem.getAvatar(), newItem.getAvatar())
                        && oldItem.isFollowed() == newItem.isFollowed();
            }
        });
        this.activity = activity;
    }

    @NonNull
    @Override
    public PersonListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PersonListViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_person_follow, parent, false), activity);
    }

    @Override
    public void onBindViewHolder(@NonNull PersonListViewHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
