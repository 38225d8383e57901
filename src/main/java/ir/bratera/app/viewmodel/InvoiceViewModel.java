/*
 * Holds an InvoiceStore and public slots for a paged invoice list and its data source, and exposes
 * the load state of the current page source.
 */
package ir.bratera.app.viewmodel;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;

import ir.bratera.app.data.model.InvoiceItem;
import ir.bratera.app.data.paging.LoadState;
import ir.bratera.app.data.paging.datasource.InvoiceDataSource;
import ir.bratera.app.data.paging.pagesource.InvoicePageSource;
import ir.bratera.app.data.repository.InvoiceStore;

public class InvoiceViewModel extends AndroidViewModel {
    public InvoiceStore store = new InvoiceStore();
    public InvoiceDataSource dataSource;
    public LiveData<PagedList<InvoiceItem>> invoices;

    public InvoiceViewModel(Application application) {
        super(application);
    }

    // Follows the load state of the current page source
    public final LiveData<LoadState> getLoadState() {
        // dataSource must be assigned before this call because its sourceLiveData is read here; a
        // null dataSource throws NullPointerException. switchMap moves to each new page source's
        // load state as sourceLiveData changes.
        return Transformations.switchMap(this.dataSource.sourceLiveData, InvoicePageSource::getLoadState);
    }
}
