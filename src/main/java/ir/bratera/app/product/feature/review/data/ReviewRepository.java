package ir.bratera.app.product.feature.review.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bratera.messaging.data.source.remote.DataWrapper;
import ir.bratera.app.common.data.oldapi.webservice.retrofit.RetrofitApi;

import java.io.File;
import java.util.ArrayList;

public class ReviewRepository {


    /**
     * Returns at once with an empty LiveData; a single value is posted when the upload callback
     * runs. It carries either the exception with null data, or null exception and the String
     * data.
     */
    public LiveData<DataWrapper<String>> uploadImage(File file) {
        ArrayList<File> files = new ArrayList<>();
        files.add(file);
        MutableLiveData<DataWrapper<String>> uploadImageData = new MutableLiveData<>();
        RetrofitApi.getInstance().uploadioImage(files, "social.post",
                (dataWrapper) -> {
                    // postValue is used so the result can be delivered from whatever thread runs
                    // the callback.
                    if (dataWrapper.hasException())
                        uploadImageData.postValue(new DataWrapper<>(dataWrapper.getException(),
                                null));
                    else
                        uploadImageData.postValue(new DataWrapper<>(null, dataWrapper.getData()));
                });

        return uploadImageData;
    }
}
