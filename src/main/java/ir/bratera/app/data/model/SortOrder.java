package ir.bratera.app.data.model;

import java.io.Serializable;

/**
 * The field a list is sorted on and its direction ("asc" or "desc").
 */
public class SortOrder implements Serializable {
    public final String field;
    public final String dir;

    public SortOrder(String field, String dir) {
        this.field = field;
        this.dir = dir;
    }
}
