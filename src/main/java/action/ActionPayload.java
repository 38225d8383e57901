package action;

/** What an action on a list row did: whether the row's item is gone from the list. */
public class ActionPayload {
    private final boolean removed;

    public ActionPayload(boolean removed) {
        this.removed = removed;
    }

    public boolean isRemoved() {
        return removed;
    }
}
