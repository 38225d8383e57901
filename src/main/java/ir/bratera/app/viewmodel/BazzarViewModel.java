/*
 * Exposes a single BazzarStore fetch to the UI as LiveData.
 */
package ir.bratera.app.viewmodel;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import ir.bratera.app.data.network.resource.Resource;
import ir.bratera.app.data.repository.BazzarStore;
import ir.bratera.app.query.BazzarModels;

public class BazzarViewModel extends AndroidViewModel {
    private BazzarStore store = new BazzarStore();

    private LiveData<Resource<BazzarModels.BazzarResponse>> result;

    public BazzarViewModel(Application application) {
        super(application);
    }

    /**
     * Each call starts a new store fetch and replaces result, so two calls give two separate
     * LiveData objects.
     */
    public final LiveData<Resource<BazzarModels.BazzarResponse>> getResult() {
        this.result = this.store.fetch();
        return this.result;
    }
}
