package ir.bratera.app.data.paging.pagesource;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ir.bratera.app.data.paging.DataState;

/** One source of comment pages and the state of its last load. */
public class CommentsPageSource {
    private final MutableLiveData<DataState> loadState = new MutableLiveData<>();

    public LiveData<DataState> getLoadState() {
        return loadState;
    }
}
