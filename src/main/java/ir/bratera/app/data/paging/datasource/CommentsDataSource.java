package ir.bratera.app.data.paging.datasource;

import androidx.lifecycle.MutableLiveData;

import ir.bratera.app.data.paging.pagesource.CommentsPageSource;

/** Hands on the comments page source in use, so its load state can be followed. */
public class CommentsDataSource {
    public final MutableLiveData<CommentsPageSource> sourceLiveData = new MutableLiveData<>();
}
