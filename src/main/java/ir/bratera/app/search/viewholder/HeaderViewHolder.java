package ir.bratera.app.search.viewholder;

import android.content.Context;
import android.widget.TextView;

import core.app.shared.list.ListItemView;

/**
 * The heading row of an older search result list, such as the result count above the users; an
 * empty heading keeps its place in the grid without text.
 */
public class HeaderViewHolder extends ListItemView<String> {

    private final TextView titleView;

    public HeaderViewHolder(Context context, boolean lazyLoading) {
        super(context, lazyLoading);
        titleView = new TextView(context);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        titleView.setPadding(padding, padding, padding, padding);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void bind(String data, int position) {
        super.bind(data, position);
        titleView.setText(data);
    }
}
