/*
 * Plain holder for one status entry: id, title, date and tracking code. Gson maps title and id
 * through explicit keys and maps date and trackingCode by their field names.
 */
package ir.bratera.app.common.utils.other.model;

import com.google.gson.annotations.SerializedName;

public class Status {

    private String date;

    @SerializedName("title")
    private String title;


    private String trackingCode;

    @SerializedName("id")
    private String id;

    public Status() {
    }

    public String getDate() {
        return this.date;
    }

    public String getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Status(String id, String title, String date, String trackingCode) {
        this.id = id;
        this.title = title;
        this.date = date;
        this.trackingCode = trackingCode;
    }

    /**
     * Passes an empty tracking code rather than null. The two-argument and one-argument
     * constructors leave trackingCode null, and id null as well.
     */
    public Status(String id, String title, String date) {
        this(id, title, date, "");
    }

    public Status(String title, String date) {
        this.title = title;
        this.date = date;
    }

    public Status(String title) {
        this.title = title;
    }
}
