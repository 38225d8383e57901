package ir.bratera.app.common.utils.other.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Status of a vendor or product: its id and its display title. Both are null until set or read
 * from JSON.
 */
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
