/*
 * Holds a SearchStore and a searchResult slot that this class never assigns.
 */
package ir.bratera.app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import ir.bratera.app.data.network.resource.Resource;
import ir.bratera.app.data.repository.SearchStore;
import ir.bratera.app.query.SearchModels;

public class SearchViewModel extends ViewModel {
    public SearchStore store = new SearchStore();
    public LiveData<Resource<SearchModels.SearchResponse>> searchResult;
}
