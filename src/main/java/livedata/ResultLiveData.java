package livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveData that a network callback fills from any thread.
 */
public class ResultLiveData<T> extends MutableLiveData<T> {

    public void setResult(T result) {
        postValue(result);
    }
}
