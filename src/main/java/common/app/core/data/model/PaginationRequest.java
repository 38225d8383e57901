package common.app.core.data.model;

import core.app.shared.data.model.PageRequest;

/** The older social screens' page of a list: its offset and size. */
public class PaginationRequest extends PageRequest {
    public PaginationRequest(int offset, int limit) {
        super(offset, limit);
    }
}
