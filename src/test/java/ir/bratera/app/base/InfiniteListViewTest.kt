package ir.bratera.app.base

import android.app.Application
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.R
import ir.bratera.app.common.baseold.infinitlist.InfiniteListListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The paged list tells its adapter where each added row lands: an item, then the loading row below it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InfiniteListViewTest {
    @Test
    fun anAddedItemAndTheLoadingRowAreAnnouncedAtTheirOwnPositions() {
        val list = InfiniteListView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        list.setInfiniteListListener(object : InfiniteListListener {})
        val inserted = mutableListOf<Int>()
        list.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted += positionStart
            }
        })

        list.addItem("first")
        list.showLoading()
        assertEquals(listOf(0, 1), inserted)
        assertEquals(2, list.adapter.itemCount)
    }
}
