package itemaction;

import action.ActionPayload;

/** A list that hears what its rows' actions did. */
public interface ItemActionListener {
    /** Whether the list still has items after a row changed. */
    void onDataChanged(boolean hasData);

    void showEmptyState();

    void onSubmitResult(int position, ActionPayload payload);

    void onItemRemoved(int position);
}
