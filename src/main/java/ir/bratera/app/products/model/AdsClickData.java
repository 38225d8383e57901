/*
 * Gson payload for an ad click, holding an offer id, a product id and a meta string that is itself
 * JSON built from the nested Meta.
 */
package ir.bratera.app.products.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdsClickData implements Serializable {


    @SerializedName("offer_id")
    public String offerId;

    @SerializedName("content_id")
    public String productId;

    @SerializedName("meta")
    public String meta;


    public AdsClickData(String offerId,String productId,String userId,String query,int rank) {
        this.offerId=offerId;
        this.productId=productId;
        // Meta is serialized to a String here, so the outer JSON carries meta as an escaped string
        // rather than as a nested object.
        this.meta=new Gson().toJson(new Meta(userId,query,rank));
    }


    public static class Meta implements Serializable{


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
            this.client="android";
        }
    }




}
