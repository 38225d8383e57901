package ir.bratera.app.product.feature.groupbuy.holder

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import bw.GroupBuyParticipant
import bw.GroupBuyUser
import ir.bratera.app.R
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.databinding.GroupBuyGroupBinding
import ir.bratera.app.product.feature.groupbuy.view.GroupBuyProductView.GroupBuyProductViewState
import java.lang.reflect.Proxy
import listener.GroupBuyActionListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A group card with one member: the member's avatar stays, and the next slot shows the empty-user picture. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GroupBuyGroupViewHolderTest {
    @Test
    fun aLoneMemberKeepsTheirAvatarAndTheNextSlotShowsThePlaceholder() {
        val binding = GroupBuyGroupBinding.inflate(LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)))
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GroupBuyActionListener::class.java)) { _, _, _ -> null } as GroupBuyActionListener
        val holder = GroupBuyGroupViewHolder(binding, listener, Product(), GroupBuyProductViewState.PRODUCT_BOTTOM, null)

        holder.bindAvatars(arrayListOf(GroupBuyParticipant(GroupBuyUser("Mina", "https://example.com/mina.jpg"))))
        assertNotEquals(R.drawable.ic_empty_user_tp, binding.firstAvatar.drawable?.let { shadowOf(it).createdFromResId })
        assertEquals(R.drawable.ic_empty_user_tp, shadowOf(binding.secondAvatar.drawable).createdFromResId)
    }
}
