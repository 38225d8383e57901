/*
 * Sort order in one of two forms: a field plus a direction, mapped by Gson from the "field" and
 * "dir" keys, or a single raw value string. Each constructor fills only its own form and leaves
 * the other form's fields null.
 */
package ir.bratera.app.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Sort implements Serializable {


    @SerializedName("field")
    public String field;

    @SerializedName("dir")
    public String direction;
    public String rawValue;

    /** The older product list's name of direction. */
    public String getDir() {
        return direction;
    }


    public Sort(String field, String direction) {
        this.field = field;
        this.direction = direction;
    }

    public Sort(String rawValue) {
       this.rawValue = rawValue;
    }

    public String getDirection() {
        return direction;
    }

    public String getField() {
        return field;
    }

    public String getRawValue() {
        return rawValue;
    }
}
