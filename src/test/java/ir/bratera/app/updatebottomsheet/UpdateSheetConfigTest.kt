package ir.bratera.app.updatebottomsheet

import androidx.test.core.app.ApplicationProvider
import com.bratera.app.feature.updateapp.presentation.UpdateAppBottomSheetEvent
import com.bratera.app.feature.updateapp.presentation.UpdateAppBottomSheetState
import com.google.gson.Gson
import ir.bratera.app.remotconfig.model.items.UpdateAppConfig
import ir.bratera.app.splash.AppUpdateInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The update sheet offers "later" only for an optional update. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UpdateSheetConfigTest {
    private val factory = ConsumerUpdateAppConfigFactory(ApplicationProvider.getApplicationContext())

    @Test
    fun optionalUpdateCanBePostponedAndForcedUpdateCannot() {
        val optional = factory.create(AppUpdateInfo("474", "13.3.2", "fixes", false))
        assertEquals(listOf(UpdateAppBottomSheetEvent.SaveCurrentTime, UpdateAppBottomSheetEvent.Dismiss), optional.secondaryEvents)
        assertTrue((optional.state as UpdateAppBottomSheetState.Content).secondaryButtonText != null)

        val forced = factory.create(AppUpdateInfo("474", "13.3.2", "fixes", true))
        assertTrue(forced.secondaryEvents.isEmpty())
        assertNull((forced.state as UpdateAppBottomSheetState.Content).secondaryButtonText)
        assertEquals(listOf(UpdateAppBottomSheetEvent.Cancel), forced.dismissEvents)

        assertTrue(factory.create(null).state is UpdateAppBottomSheetState.NoUpdate)
    }

    @Test
    fun theForcedUpdatesDescriptionIsReadUnderItsServedKey() {
        val config = Gson().fromJson("""{"latest_force_version_code":"480","latest_force_description":"Update now"}""", UpdateAppConfig::class.java)
        assertEquals("Update now", config.forceDescription)
    }
}
