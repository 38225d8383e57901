package core.app.shared.data.model;

/** One page of a list asked for by its number (from 0) and its size; it starts at page * perPage. */
public class PaginationRequest extends PageRequest {
    public final int page;
    public final int perPage;

    public PaginationRequest(int page, int perPage) {
        super(page * perPage, perPage);
        this.page = page;
        this.perPage = perPage;
    }
}
