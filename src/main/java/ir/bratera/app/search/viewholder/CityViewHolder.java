package ir.bratera.app.search.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.utils.other.model.Province;

/**
 * One row of the city search: the city's title, with its province after it when known. A tap
 * hands the city to the listener.
 */
public class CityViewHolder extends BaseViewHolder<Province> {

    public interface CityClickListener {
        void onCityClicked(Province city);
    }

    private final TextView titleView;
    private CityClickListener listener;

    public CityViewHolder(Context context) {
        super(context);
        titleView = new TextView(context);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        titleView.setPadding(padding, padding, padding, padding);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> {
            if (listener != null && item != null) listener.onCityClicked(item);
        });
    }

    public void setListener(CityClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(Province data, int position) {
        super.bind(data, position);
        String parent = data.getParentTitle();
        titleView.setText(TextUtils.isEmpty(parent) ? data.getTitle() : data.getTitle() + "، " + parent);
    }
}
