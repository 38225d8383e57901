/*
 * Backs a mention-suggestion dropdown with users whose username starts with the typed text,
 * ignoring case. The adapter keeps two copies of the initial list: allItems stays fixed as the
 * source of every filter pass, while filteredItems is what getCount, getItem and getView read. The
 * Filter builds matches into a new list in performFiltering, then publishResults replaces
 * filteredItems and notifies the view. getView binds the row's name and avatar views into the
 * adapter's own fields on each call.
 */
package ir.bratera.app.utils.mention;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;
import java.util.List;

import common.app.core.data.model.user.mention.MentionItem;
import ir.bratera.app.common.utils.glide.ImageLoader;

import ir.bratera.app.R;

public class MentionAdapter extends ArrayAdapter<MentionItem> {

    public final Context context;

    public final List<MentionItem> allItems;

    public final List<MentionItem> filteredItems;
    /**
     * Shared by every row: getView rebinds these to the current row's views before using them.
     */
    @BindView(R.id.txt_username)
    public TextView txt_username;
    @BindView(R.id.avatar)
    public CircularImageView avatar;


    public MentionAdapter(Context context, List<MentionItem> items) {
        super(context, 0, items);

        this.context = context;
        // Separate copies, so changes to the passed list or to filteredItems leave allItems
        // untouched.
        filteredItems = new ArrayList<>(items);
        allItems = new ArrayList<>(items);
    }


    @Override
    public int getCount() {
        return filteredItems.size();
    }

    @Override
    public MentionItem getItem(int position) {
        return filteredItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence input) {
                FilterResults result = new FilterResults();
                List<MentionItem> filteredItems = new ArrayList<>();
                // A null input leaves result.count at 0 and values null, which publishResults
                // treats as the reset case.
                if (input != null) {
                    for (MentionItem item : allItems) {
                        if (item.getUsername().toLowerCase().startsWith(input.toString().toLowerCase()))
                            filteredItems.add(item);

                    }
                    result.values = filteredItems;
                    result.count = filteredItems.size();
                }
                return result;
            }

            @Override
            public void publishResults(CharSequence text, FilterResults filterResults) {
                // Clearing first means a non-null text with no matches leaves the list empty.
                filteredItems.clear();
                if (filterResults != null && filterResults.count > 0) {
                    for (Object object : (List<?>) filterResults.values) {
                        if (object instanceof MentionItem) {
                            filteredItems.add((MentionItem) object);
                        }
                    }
                    notifyDataSetChanged();
                } else if (text == null) {
                    filteredItems.addAll(allItems);
                    notifyDataSetInvalidated();
                }
            }

            @Override
            public String convertResultToString(Object resultValue) {
                // Gives the username as the text placed in the field when a suggestion is picked.
                return ((MentionItem) resultValue).getUsername();
            }
        };
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            if (convertView == null) {
                // The context is cast to Activity for its inflater; if that or any later step
                // throws, the exception is logged and convertView is returned as it stands.
                convertView = ((Activity) this.context).getLayoutInflater().inflate(R.layout.list_item_mention, parent, false);
            }
            // Binding into the adapter itself repoints txt_username and avatar at this row's
            // views.
            ButterKnife.bind(this, convertView);

            MentionItem item = getItem(position);
            txt_username.setText(item.getUsername());
            ImageLoader.load(item.getAvatar().getUrl(), avatar, 100);
        } catch (Exception e) {
            Crashlytics.logException(e);
            e.printStackTrace();
        }
        return convertView;
    }

}
