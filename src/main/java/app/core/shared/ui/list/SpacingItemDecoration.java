package app.core.shared.ui.list;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts a gap of the given size (dp) between the rows of a list, along its orientation; with includeEdge
 * the gap also stands before the first row and after the last.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacingDp;
    private final boolean includeEdge;

    public SpacingItemDecoration(int spacingDp, boolean includeEdge) {
        this.spacingDp = spacingDp;
        this.includeEdge = includeEdge;
    }

    /** The older search and social screens' form: the gap between rows only, the context given for its size. */
    public SpacingItemDecoration(int spacingDp, android.content.Context context) {
        this(spacingDp, false);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spacing = (int) (spacingDp * view.getResources().getDisplayMetrics().density);
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        int before = position == 0 ? (includeEdge ? spacing : 0) : 0;
        int after = position < count - 1 || includeEdge ? spacing : 0;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL) {
            outRect.set(before, 0, after, 0);
        } else {
            outRect.set(0, before, 0, after);
        }
    }
}
