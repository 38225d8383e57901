package ir.bratera.app.common.baseold.model.other;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Vendor of a user row (UsersVertical): its id, title, stall name, status and badge.
 */
public class Vendor2 implements Serializable {
    @SerializedName("id")
    private Long id;
    @SerializedName("title")
    private String title;
    @SerializedName("stall_name")
    private String stallName;
    @SerializedName("status")
    private VendorStatus status;
    @SerializedName("badge")
    private Badge badge = new Badge();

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

    public String getStallName() {
        return stallName != null ? stallName : title;
    }

    public VendorStatus getStatus() {
        return status;
    }

    public void setStatus(VendorStatus status) {
        this.status = status;
    }

    public Badge getBadge() {
        return badge;
    }

    public static class Badge implements Serializable {
        @SerializedName("id")
        private long id;

        public long getId() {
            return id;
        }
    }
}
