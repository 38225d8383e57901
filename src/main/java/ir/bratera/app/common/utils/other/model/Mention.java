/*
 * Ties a hashId and a numeric id to a range of text indices, with Gson mapping each field from the
 * JSON key of the same name. It can be built empty and filled through setters, or built through
 * either constructor.
 */
package ir.bratera.app.common.utils.other.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Mention implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("hashId")
    private String hashId;
    @SerializedName("startIndex")
    private int startIndex;
    @SerializedName("endIndex")
    private int endIndex;

    /**
     * Leaves every field at 0 or null until the setters fill it.
     */
    public Mention() {
    }

    public int getEndIndex() {
        return endIndex;
    }

    public String getHashId() {
        return hashId;
    }

    public int getId() {
        return id;
    }

    public int getStartIndex() {
        return startIndex;
    }


    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public void setHashId(String hashId) {
        this.hashId = hashId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    /**
     * Leaves id at 0, so only the hashId is set.
     */
    public Mention(String hashId, int startIndex, int endIndex) {
        this.hashId = hashId;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public Mention(int id, String hashId, int startIndex, int endIndex) {
        this.id = id;
        this.hashId = hashId;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
