package ir.bratera.app.base

import android.app.Application
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import ir.bratera.app.common.baseold.infinitlist.InfiniteListAdapter
import ir.bratera.app.common.baseold.infinitlist.InfiniteListListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The list's scroll check asks for more rows under whichever layout manager it holds now: a linear one,
 * then a one-column staggered grid, then a two-column one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SuperRecyclerViewTest {
    @Test
    fun aScrollAfterTheLayoutManagerChangesReadsTheNewManager() {
        val context = RuntimeEnvironment.getApplication()
        val list = SuperRecyclerView(context)
        list.setAdapter(InfiniteListAdapter<Any>(context, mutableListOf<Any>("a", "b", "c"), object : InfiniteListListener {}))
        var asked = 0
        list.setOnMoreListener { _, _, _ -> asked++ }

        for (manager in listOf(
            LinearLayoutManager(context),
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL),
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        )) {
            list.setLayoutManager(manager)
            list.setLoadingMore(false)
            list.checkLoadMore()
        }
        assertEquals(3, asked)
    }
}
