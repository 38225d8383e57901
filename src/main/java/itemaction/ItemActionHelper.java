package itemaction;

import action.ActionPayload;

/** Applies a row action's result to its list. */
public final class ItemActionHelper {

    private ItemActionHelper() {
    }

    /** A removed item leaves the list; any other result only tells the list its data changed. */
    public static void onSubmitResult(ItemActionListener listener, int position, ActionPayload payload) {
        if (payload != null && payload.isRemoved()) {
            listener.onItemRemoved(position);
        } else {
            listener.onDataChanged(true);
        }
    }
}
