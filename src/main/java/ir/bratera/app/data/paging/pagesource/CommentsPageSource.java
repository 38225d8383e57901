package ir.bratera.app.data.paging.pagesource;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ir.bratera.app.data.paging.LoadState;

/** One source of comment pages and the state of its last load. */
public class CommentsPageSource {
    private final MutableLiveData<LoadState> loadState = new MutableLiveData<>();

    public LiveData<LoadState> getLoadState() {
        return loadState;
    }
}
