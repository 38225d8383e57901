/*
 * Builds a click payload for Gson serialization whose meta field holds JSON text rather than a
 * nested object. The constructor serializes a Meta built from the user id, query and rank, then
 * stores the resulting string.
 */
package ir.bratera.app.common.baseold.data.webservice;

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

    public AdsClickData(String offerId, String contentId, String userId, String query, int rank) {
        Gson gson = new Gson();
        this.offerId = offerId;
        this.contentId = contentId;
        // Meta is encoded here, so serializing this object later writes meta as an escaped JSON
        // string inside the outer JSON.
        this.meta = gson.toJson(new Meta(userId, query, rank));
    }

    public static class Meta implements Serializable {
        @SerializedName("query")
        public String query;
        @SerializedName("rank")
        public int rank;
        @SerializedName("user_id")
        public String userId;
        @SerializedName("client")
        public String client;

        public Meta(String userId, String query, int rank) {
            this.query = query;
            this.rank = rank;
            this.userId = userId;
            // The client tag is fixed and cannot be passed by the caller.
            this.client = "android";
        }
    }
}
