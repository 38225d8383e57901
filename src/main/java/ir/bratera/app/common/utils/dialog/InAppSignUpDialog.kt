/*
 * Shows a cancelable AlertDialog built from an inflated sign-up layout, titled from setTitle,
 * whose text view opens LoginActivity. Callers chain setTitle(...).show(), and the origin model
 * given there travels to the login screen as the "come_from" extra.
 */
package ir.bratera.app.common.utils.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import ir.bratera.app.databinding.DialogInAppSignUpBinding
import ir.bratera.app.LoginActivity
import ir.bratera.app.tracker.model.ComesFromModel

class InAppSignUpDialog(
    private val context: Context,
) {

    var title: String? = null
        private set
    /**
     * This starts as a fresh model, but setTitle may replace it with null, which is then sent as
     * the extra.
     */
    var comeFrom: ComesFromModel? = ComesFromModel()
        private set

    private lateinit var binding: DialogInAppSignUpBinding

    fun setTitle(title: String?, comeFrom: ComesFromModel?): InAppSignUpDialog {
        this.title = title
        this.comeFrom = comeFrom

        return this
    }

    fun show() {
        AlertDialog.Builder(context).apply {
            // The binding is assigned here, before the listener below uses it, so reading it
            // before show() would throw for the uninitialised lateinit.
            binding = DialogInAppSignUpBinding.inflate(LayoutInflater.from(this@InAppSignUpDialog.context))
            binding.dialogInAppSignUpTitleTextView.text = title
            setView(binding.root)
            setCancelable(true)
        }.show()

        binding.dialogInAppSignUpTextView.setOnClickListener {
            val intent = Intent(context, LoginActivity::class.java)

            intent.putExtra("come_from", comeFrom)

            context.startActivity(intent)
        }
    }
}
