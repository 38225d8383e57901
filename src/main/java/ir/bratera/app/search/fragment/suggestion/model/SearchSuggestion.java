/*
 * Holds one search suggestion, its kind and its display text. Gson reads and writes these under
 * the JSON keys "key" and "text".
 */
package ir.bratera.app.search.fragment.suggestion.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchSuggestion {


    @SerializedName("key")
    @Expose
    private SuggestionType type;
    @SerializedName("text")
    @Expose
    private String text;

    public SearchSuggestion(SuggestionType type, String textSuggestion) {
        this.type = type;
        this.text = textSuggestion;
    }

    public String getText() {
        return text;
    }

    public SuggestionType getType() {
        return type;
    }


    public void setText(String text) {
        this.text = text;
    }

    public void setType(SuggestionType type) {
        this.type = type;
    }


    public enum SuggestionType {

        @SerializedName("hashtag")
        HASHTAG,
        @SerializedName("user")
        USER,
        @SerializedName("vendor")
        STALL,
        @SerializedName("product")
        PRODUCT,
        @SerializedName("search_log")
        SEARCH_LOG,
        @SerializedName("history")
        SEARCH_HISTORY,
        COLLECTION
    }
}
