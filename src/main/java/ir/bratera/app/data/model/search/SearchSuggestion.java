/*
 * Pairs a suggestion's kind with its display text, which Gson reads from the "key" and "text" JSON
 * fields. The nested enum maps each key string to a constant, so "vendor" becomes STALL. A key
 * string that matches no constant leaves suggestionType null.
 */
package ir.bratera.app.data.model.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchSuggestion {
    @SerializedName("key")
    @Expose
    public SuggestionType suggestionType;
    @SerializedName("text")
    @Expose
    public String text;

    public SearchSuggestion(SuggestionType suggestionType, String text) {
        this.suggestionType = suggestionType;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public SuggestionType getSuggestionType() {
        return suggestionType;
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
        SEARCH_HISTORY
    }
}
