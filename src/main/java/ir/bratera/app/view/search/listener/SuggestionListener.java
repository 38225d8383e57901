package ir.bratera.app.view.search.listener;

import ir.bratera.app.data.model.search.SearchSuggestion;

/**
 * Receives a tapped search suggestion: its type and its text.
 */
public interface SuggestionListener {

    void onSuggestionClick(SearchSuggestion.SuggestionType type, String text);
}
