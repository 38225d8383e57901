/*
 * Pairs an id with a title, which Gson maps from the id and title keys; the empty constructor
 * leaves both null, and only the id has a getter and setter.
 */
package ir.bratera.app.common.baseold.model.other;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VendorStatus implements Serializable {
    @SerializedName("id")
    private Long id;
    @SerializedName("title")
    private String title;

    public VendorStatus() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public VendorStatus(Long id, String title) {
        this.id = id;
        this.title = title;
    }

}
