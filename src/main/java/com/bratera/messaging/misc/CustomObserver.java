/*
 * Adapts LiveData updates that carry a DataWrapper into ResultListener callbacks: onException when
 * the wrapper holds an exception, and onSuccess with its data otherwise.
 */
package com.bratera.messaging.misc;

import com.bratera.messaging.data.source.remote.DataWrapper;

import androidx.lifecycle.Observer;

public class CustomObserver<T> implements Observer<DataWrapper<T>> {
    public ResultListener<T> listener;

    public CustomObserver(ResultListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onChanged(DataWrapper<T> tDataWrapper) {
        // A null wrapper is ignored and neither callback runs. Any other update requires a
        // non-null listener.
        if (tDataWrapper != null) {
            if (tDataWrapper.hasException()) {
                listener.onException(tDataWrapper.getException());
            } else {
                listener.onSuccess(tDataWrapper.getData());
            }
        }
    }


    public interface ResultListener<T> {
        void onSuccess(T data);
        void onException(Exception exception);
    }
}
