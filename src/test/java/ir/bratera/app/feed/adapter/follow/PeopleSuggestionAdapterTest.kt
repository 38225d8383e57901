package ir.bratera.app.feed.adapter.follow

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.DeviceSecureSettings
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.feed.oldclasses.model.followsuggestion.UsersItem
import ir.bratera.app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The find-people card among the suggested users: closing it gives its slot back to the user there, so the rows
 * the adapter announces stay as many as it holds. The real app, with a plain screen of it as the list's host.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceSecureSettings::class])
class PeopleSuggestionAdapterTest {
    @Test
    fun closingTheFindPeopleCardKeepsTheAnnouncedRowsInStepWithTheList() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().get()
        val screen = BaseFragment().also { activity.supportFragmentManager.beginTransaction().add(it, "screen").commitNow() }
        val adapter = PeopleSuggestionAdapter(mutableListOf(UsersItem(), UsersItem(), UsersItem()), 2, screen, null)
        var announced = adapter.itemCount
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                announced += itemCount
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                announced -= itemCount
            }
        })

        val card = adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(1))
        adapter.bindViewHolder(card, 1)
        card.itemView.findViewById<View>(R.id.img_close).performClick()
        assertEquals(adapter.itemCount, announced)
    }
}
