package signin

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import ir.bratera.app.LoginActivity
import ir.bratera.app.R
import ir.bratera.app.tracker.model.ComesFromModel

/** Asks a guest to sign in for an action that needs it; its button opens the sign-in screen. */
class SignInDialog(private val context: Context?) {

    private var message: String = ""
    private var comesFrom: ComesFromModel? = null

    fun setContent(message: String, comesFrom: ComesFromModel?): SignInDialog {
        this.message = message
        this.comesFrom = comesFrom
        return this
    }

    /** The older vendor page's names of setContent and show. */
    fun setup(message: String, comesFrom: ComesFromModel?): SignInDialog = setContent(message, comesFrom)

    fun display() = show()

    fun show() {
        val context = context ?: return
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(R.string.login_or_register) { _, _ ->
                context.startActivity(Intent(context, LoginActivity::class.java).putExtra("come_from", comesFrom))
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
