package ir.bratera.app.common.baseold.infinitlist;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The adapter of an InfiniteListView: its screen's {@link InfiniteListListener} makes each row
 * view, and the footer items become a loading row or an empty row that asks for the page again.
 */
public class InfiniteListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Asks for the page that last came back empty. */
    public interface OnReloadListener {
        void onReload();
    }

    private static final int VIEW_TYPE_LOADING = Integer.MIN_VALUE;
    private static final int VIEW_TYPE_EMPTY = Integer.MIN_VALUE + 1;

    private final Context context;
    private final List<T> items;
    private final InfiniteListListener listener;
    private OnReloadListener onReloadListener;

    public InfiniteListAdapter(Context context, List<T> items, InfiniteListListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void setOnReloadListener(OnReloadListener onReloadListener) {
        this.onReloadListener = onReloadListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof LoadingFooterItem) return VIEW_TYPE_LOADING;
        if (item instanceof EmptyFooterItem) return VIEW_TYPE_EMPTY;
        return listener.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == VIEW_TYPE_LOADING) {
            FrameLayout frame = new FrameLayout(context);
            frame.addView(new ProgressBar(context), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            view = frame;
        } else if (viewType == VIEW_TYPE_EMPTY) {
            FrameLayout frame = new FrameLayout(context);
            ImageView reload = new ImageView(context);
            reload.setImageResource(android.R.drawable.ic_menu_rotate);
            frame.addView(reload, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            view = frame;
            view.setOnClickListener(v -> {
                if (onReloadListener != null) onReloadListener.onReload();
            });
        } else {
            view = listener.createViewHolder(viewType);
        }
        view.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        if (view instanceof BaseViewHolder) listener.resizeItemView(holder);
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.itemView instanceof BaseViewHolder) {
            ((BaseViewHolder<Object>) holder.itemView).bind(items.get(position), position);
            listener.onViewHolderBound(holder);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.itemView instanceof BaseViewHolder) {
            listener.onViewAttached(holder);
            listener.onItemViewAttached(holder);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.itemView instanceof BaseViewHolder) listener.onViewRecycled(holder);
    }
}
