package ir.bratera.app.uikit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton

/**
 * A vertical radio group whose buttons may sit at any depth inside it (in rows or cards), unlike
 * RadioGroup, which only manages direct children. At most one button is checked.
 */
class RadioGroupPlus @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(group: RadioGroupPlus?, checkedId: Int)
    }

    private var checkedId = View.NO_ID
    private var onCheckedChangeListener: OnCheckedChangeListener? = null
    private var protectFromCheckedChange = false

    private val childListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (protectFromCheckedChange) return@OnCheckedChangeListener
        if (isChecked) setCheckedId(button.id)
        else if (button.id == checkedId) setCheckedId(View.NO_ID)
    }

    init {
        orientation = VERTICAL
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        attachRadioButtons(child)
    }

    fun check(id: Int) {
        if (id != View.NO_ID && id == checkedId) return
        if (checkedId != View.NO_ID) setButtonChecked(checkedId, false)
        if (id != View.NO_ID) setButtonChecked(id, true)
        setCheckedId(id)
    }

    fun clearCheck() = check(View.NO_ID)

    fun getCheckedRadioButtonId(): Int = checkedId

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        onCheckedChangeListener = listener
    }

    private fun attachRadioButtons(view: View) {
        when (view) {
            is RadioButton -> {
                if (view.id == View.NO_ID) view.id = View.generateViewId()
                if (view.isChecked) {
                    if (checkedId != View.NO_ID) setButtonChecked(checkedId, false)
                    checkedId = view.id
                }
                view.setOnCheckedChangeListener(childListener)
            }
            is ViewGroup -> for (i in 0 until view.childCount) attachRadioButtons(view.getChildAt(i))
        }
    }

    private fun setCheckedId(id: Int) {
        val previous = checkedId
        checkedId = id
        if (previous != View.NO_ID && previous != id) setButtonChecked(previous, false)
        if (previous != id) onCheckedChangeListener?.onCheckedChanged(this, id)
    }

    private fun setButtonChecked(id: Int, checked: Boolean) {
        val button = findViewById<View>(id) as? RadioButton ?: return
        protectFromCheckedChange = true
        button.isChecked = checked
        protectFromCheckedChange = false
    }
}
