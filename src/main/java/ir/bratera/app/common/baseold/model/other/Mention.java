/*
 * Gson-mapped mention span: a numeric id, a hashId and the start and end indexes of the mention in
 * some text, with plain getters and setters.
 */
package ir.bratera.app.common.baseold.model.other;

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

    public Mention() {
    }

    /**
     * Leaves id at 0, so mentions built here carry only hashId as identity. The indexes are stored
     * as given, with no check that startIndex is at most endIndex.
     */
    public Mention(String hashId, int startIndex, int endIndex) {
        this.hashId = hashId;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }


}
