/*
 * Records a mention inside a text: a numeric id, a hashId, and the start and end index of its
 * span. Gson maps it through the SerializedName keys, and it can also be built through setters or
 * either constructor.
 */
package ir.bratera.app.common.baseold.data.model.other;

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
     * Gson and setter-based code start from this empty instance. The indices stay 0 until they are
     * set.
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
     * The hashtag argument is stored as hashId, and id stays 0.
     */
    public Mention(String hashtag, int startIndex, int endIndex) {


        this.hashId = hashtag;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    /**
     * Sets every field in one call. The hashtag argument again goes into hashId.
     */
    public Mention(int id, String hashtag, int startIndex, int endIndex) {

        this.id = id;
        this.hashId = hashtag;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
