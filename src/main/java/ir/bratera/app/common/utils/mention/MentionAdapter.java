/*
 * Shows Mention2 entries as rows with a username and avatar, and filters them by username prefix.
 * The constructor copies the given list twice. items is what the adapter reports and displays,
 * while allItems stays the fixed source that each filter pass searches. The Filter computes
 * matches from allItems and then rewrites items in publishResults, so getCount, getItem and
 * getView follow the latest filter result.
 */
package ir.bratera.app.common.utils.mention;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.common.utils.glide.ImageLoader;

import ir.bratera.app.R;

import java.util.ArrayList;
import java.util.List;

import models.Mention2;

/**
 * Model Adapter
 */
public class MentionAdapter extends ArrayAdapter<Mention2> {

    @BindView(R.id.avatar_user_mentionlist)
    public CircularImageView avatar;
    @BindView(R.id.txt_username_mentionlist)
    public TextView txt_username;

    /**
     * List Items
     */
    public final List<Mention2> items;

    /**
     * List of All Items
     */
    public final List<Mention2> allItems;

    /**
     * Context
     */
    public final Context context;

    /**
     * Create new Adapter
     *
     * @param context Context
     * @param objects Items
     */
    public MentionAdapter(Context context, List<Mention2> objects) {
        // The list passed to super is not what the adapter shows, because getCount and getItem are
        // overridden to read items instead.
        super(context, 0, objects);
        this.context = context;
        this.items = new ArrayList<>(objects);
        this.allItems = new ArrayList<>(objects);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public Mention2 itemAt(int position) {
        return items.get(position);
    }

    @Override
    public Mention2 getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // Inflation needs the context to be an Activity. If it is not, the cast throws and is
            // caught below, and the original convertView (possibly null) is returned.
            if (convertView == null)
                convertView = ((Activity) context).getLayoutInflater().inflate(R.layout.item_mention_post, parent, false);
            // Every call rebinds the shared avatar and txt_username fields to this row's views, so
            // those fields always point at the most recently bound row.
            ButterKnife.bind(this, convertView);
            Mention2 mention = itemAt(position);

            txt_username.setText(mention.getUsername());

            ImageLoader.load(mention.getAvatar().getUrl(), avatar, 100);

        } catch (Exception e) {
            // Any failure, such as a null avatar, is only printed. The row is then returned partly
            // filled, for example with the username set but no image.
            e.printStackTrace();
        }
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                List<Mention2> filterItems = new ArrayList<>();
                // A null constraint leaves values null and count zero. An empty constraint matches
                // every username, since each string starts with an empty prefix. For example, "Al"
                // keeps alice and ALBERT but not sal.
                if (constraint != null) {
                    for (Mention2 model : allItems) {
                        if (model.getUsername().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                            filterItems.add(model);
                        }
                    }
                    filterResults.values = filterItems;
                    filterResults.count = filterItems.size();
                }
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                items.clear();
                // Only a null constraint restores the full list. A non-null constraint with no
                // matches leaves items empty and just notifies the change.
                if (results != null && results.count > 0) {
                    List<?> filtered = (List<?>) results.values;
                    for (Object item : filtered) {
                        if (item instanceof Mention2)
                            items.add((Mention2) item);
                    }
                    notifyDataSetChanged();
                } else if (constraint == null) {
                    // no filter, add entire original list back in
                    items.addAll(allItems);
                    notifyDataSetInvalidated();
                } else {
                    notifyDataSetChanged();
                }
            }

            @Override
            public String convertResultToString(Object resultValue) {
                // Uses the username as the text for a chosen entry.
                return ((Mention2) resultValue).getUsername();
            }
        };
    }
}
