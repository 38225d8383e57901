/*
 * Describes one sort option, whose field and direction Gson maps to the "field" and "dir" JSON
 * keys, together with a display title and an index.
 */
package ir.bratera.app.common.baseold.model.other;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Sort implements Serializable {
    @SerializedName("field")
    private String field;
    @SerializedName("dir")
    private String dir;
    public String title;
    public int index;

    /**
     * index is left at 0 with this constructor; only the four-argument constructor below sets it.
     */
    public Sort(String title, String field, String dir) {
        this.field = field;
        this.dir = dir;
        this.title = title;
    }

    public String getDir() {
        return dir;
    }

    public String getField() {
        return field;
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public Sort(int index, String title, String field, String dir) {
        this.index = index;
        this.field = field;
        this.dir = dir;
        this.title = title;
    }

}
