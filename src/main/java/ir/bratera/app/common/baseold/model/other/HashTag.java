/*
 * Gson-mapped hashtag with start and end indexes. Its fields are private with no accessors, so
 * only reflection such as Gson's can set or read them.
 */
package ir.bratera.app.common.baseold.model.other;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HashTag implements Serializable {
    @SerializedName("hashtag")
    private String hashTag;

    @SerializedName("startIndex")
    private int startIndex;

    @SerializedName("endIndex")
    private int endIndex;

}
