/*
 * Records one hashtag in a text, together with its start and end index. The fields are private and
 * have no accessors, so only Gson reflection reads them, under the SerializedName keys.
 */
package ir.bratera.app.common.baseold.data.model.other;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HashTag implements Serializable {

    @SerializedName("hashtag")
    private String hashtag;

    @SerializedName("startIndex")
    private int startIndex;

    @SerializedName("endIndex")
    private int endIndex;

    public HashTag(String hashTag, int startIndex, int endIndex) {
        this.hashtag = hashTag;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

}
