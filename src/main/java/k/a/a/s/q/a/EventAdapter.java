package k.a.a.s.q.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.data.model.event.EventModel;
import ir.bratera.app.view.event.viewHolder.EventViewHolder;
import k.a.a.s.q.c.EventActionListener;

/**
 * The older event list's rows: one EventViewHolder per event, and a loading row for a null entry
 * (the list's placeholder while the next page loads).
 */
public class EventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_EVENT = 0;
    private static final int TYPE_LOADING = 1;

    private final BaseFragment fragment;
    private final ArrayList<EventModel> events;
    private final EventActionListener listener;

    public EventAdapter(BaseFragment fragment, ArrayList<EventModel> events, EventActionListener listener) {
        this.fragment = fragment;
        this.events = events;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return events.get(position) == null ? TYPE_LOADING : TYPE_EVENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_LOADING) {
            View view = inflater.inflate(R.layout.item_loading, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return new EventViewHolder(inflater.inflate(R.layout.event_message_item, parent, false), fragment);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EventViewHolder)
            ((EventViewHolder) holder).bind(events.get(position), fragment, listener);
    }

    @Override
    public int getItemCount() {
        return events.size();
    }
}
