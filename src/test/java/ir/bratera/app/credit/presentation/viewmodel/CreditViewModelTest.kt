package ir.bratera.app.credit.presentation.viewmodel

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import ir.bratera.app.R
import ir.bratera.app.common.utils.other.widget.CurrencyEditText
import ir.bratera.app.credit.data.repository.CreditRepositoryImpl
import ir.bratera.app.credit.data.source.CreditRemoteDataSource
import ir.bratera.app.credit.presentation.entity.mapper.UserCreditMapper
import ir.bratera.app.credit.presentation.intent.CreditIntents
import ir.bratera.app.credit.presentation.state.CreditStates
import ir.bratera.app.credit.presentation.ui.enum_.ButtonType
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Top up credit — IncreaseCreditFragment's amount buttons, amount field and pay button, as states. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreditViewModelTest {

    // Choosing an amount calls no server.
    private val dataSource = Proxy.newProxyInstance(CreditRemoteDataSource::class.java.classLoader, arrayOf(CreditRemoteDataSource::class.java)) { _, m, _ ->
        throw UnsupportedOperationException(m.name)
    } as CreditRemoteDataSource

    private fun CreditViewModel.send(intent: CreditIntents): CreditStates {
        sendIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
        return currentState
    }

    @Test
    fun amountButtonThenFieldThenPayStartsPaymentWithTheAmount() {
        val viewModel = CreditViewModel(CreditRepositoryImpl(dataSource), UserCreditMapper())
        // The 500,000 button puts its value in the field; the field's watcher sends the value back; pay sends it on.
        assertEquals(CreditStates.UpdateSelectedButton(ButtonType.Button500K), viewModel.send(CreditIntents.ChangeSelectedButton(ButtonType.Button500K)))
        assertEquals(CreditStates.UpdateValue(500000), viewModel.send(CreditIntents.ChangeValue(500000)))
        assertEquals(CreditStates.StartPayment(500000), viewModel.send(CreditIntents.StartPayment(500000)))
    }

    @Test
    fun aPastedLongAmountShowsTheAmountThatTheFieldSends() {
        val field = CurrencyEditText(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        var sent = ""
        field.setListener { sent = it }
        // Thirteen digits group into 17 characters, past the field's 15.
        field.setText("1234567890123")
        assertEquals(field.text.toString().replace(",", ""), sent)
        field.setText("12.5")
        assertEquals(field.text.toString().replace(",", ""), sent)
    }
}
