package core.app.shared.data.model;

/** One page of a list: where it starts and how many items it holds. */
public class PageRequest {
    private final int offset;
    private final int limit;

    public PageRequest(int offset, int limit) {
        this.offset = offset;
        this.limit = limit;
    }

    public int getOffset() {
        return offset;
    }

    public int getLimit() {
        return limit;
    }
}
