/*
 * Gson payload for an ad click. The offer and content ids sit at the top level, and the user id,
 * query, rank and a fixed client tag are packed into one JSON string under meta.
 */
package ir.bratera.app.data.webservice;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdsClickData implements Serializable {
    @SerializedName("offer_id")
    public String offerId;

    @SerializedName("content_id")
    public String contentId;

    @SerializedName("meta")
    public String meta;

    public AdsClickData(String offer_id, String content_id, String user_id, String query, int rank) {
        this.offerId = offer_id;
        this.contentId = content_id;
        // meta is a String, not a nested object, so the outer JSON holds it as one escaped string.
        // With Gson's default settings null fields are omitted, so a null query leaves no query
        // key inside meta.
        this.meta = new Gson().toJson(new Meta(user_id, query, rank));
    }

    public static class Meta implements Serializable {
        @SerializedName("query")
        public String query;
        @SerializedName("rank")
        public int rank;
        @SerializedName("user_id")
        public String user_id;
        @SerializedName("client")
        public String client;

        public Meta(String user_id, String query, int rank) {
            this.query = query;
            this.rank = rank;
            this.user_id = user_id;
            // Always "android"; no constructor argument changes it.
            this.client = "android";
        }
    }
}
