/*
 * Describes one sort choice: a field and a direction, serialized under the keys field and dir,
 * plus a display label and an offset. The three-argument constructor leaves offset at 0; the
 * four-argument one sets it.
 */
package ir.bratera.app.common.baseold.data.model.other;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Sort implements Serializable {

    @SerializedName("field")
    private String field;

    @SerializedName("dir")
    private String direction;

    public String label;

    public Sort(String label, String field, String direction) {
        this.field = field;
        this.direction = direction;
        this.label = label;
    }

    public String getDirection() {
        return direction;
    }

    public String getField() {
        return field;
    }

    public int offset;

    public Sort(int offset, String label, String field, String direction) {
        this.offset = offset;
        this.field = field;
        this.direction = direction;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public int getOffset() {
        return offset;
    }

}
