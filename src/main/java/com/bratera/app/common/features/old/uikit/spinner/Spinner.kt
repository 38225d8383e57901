/*
 * A form field that shows the current choice inline and lets the user pick it from a bottom sheet
 * dialog listing SpinnerItem rows. Both constructors run init first, which builds the inline
 * layout, the sheet layout, the dialog, the adapter and all listeners, so the attribute setters
 * can safely touch those lateinit fields. Tapping the inline content clears any error and opens
 * the sheet. Tapping a row makes the adapter callback refresh that row and, 100 ms later, fire the
 * OK callback, which copies the adapter's selection into the inline text and dismisses the dialog.
 */
package com.bratera.app.common.features.old.uikit.spinner

import android.content.Context
import android.content.res.TypedArray
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratera.app.common.features.R
import com.bratera.app.common.features.databinding.LayoutSpinnerBinding
import com.bratera.app.common.features.databinding.LayoutSpinnerBottomSheetBinding
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class Spinner : ConstraintLayout {

    /**
     * Owns the item list and the current selection; getSelectedItem, hasData, select and setList
     * all read or change it.
     */
    private lateinit var adapter: SpinnerItemAdapter
    private lateinit var binding: LayoutSpinnerBinding
    private lateinit var bottomSheetBinding: LayoutSpinnerBottomSheetBinding
    private lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * Restored as the inline text in the gray color whenever updateSelectedViews gets a null item.
     */
    private var hint: String = ""

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.Spinner, 0, 0)
        handleHeaderAttribute(typedArray)
        handleHintAttribute(typedArray)
        typedArray.recycle()
    }

    fun getSelectedItem() = adapter.selectedItem

    /**
     * True only when the adapter's list is non-null and has at least one item.
     */
    fun hasData() = adapter.list.isNullOrEmpty().not()

    fun hideError() = with(binding) {
        tvError.gone()
        layoutContent.background = ContextCompat.getDrawable(layoutContent.context, R.drawable.bg_spinner)
    }

    /**
     * A null item changes neither the views nor the adapter; only the redraw and relayout still
     * run.
     */
    fun select(item: SpinnerItem?) {
        item?.let {
            updateSelectedViews(item)
            adapter.selectItem(item)
        }

        recycle()
    }

    /**
     * Looks the id up through the adapter; when that returns null, nothing changes.
     */
    fun select(itemId: Int?) {
        val item = adapter.getItem(itemId)
        item?.let {
            select(item)
        }
    }

    fun setHeader(header: String?) {
        header?.let {
            binding.tvHeader.text = header
        }

        recycle()
    }

    fun setupBottomSheetHeader(header: String?) {
        header?.let {
            bottomSheetBinding.tvHeader.text = header
        }
    }

    /**
     * Besides storing the hint, this overwrites the inline text, so calling it after a selection
     * hides that selection's title.
     */
    fun setHint(hint: String?) {
        hint?.let {
            this.hint = hint
            setText(hint)
        }

        recycle()
    }

    fun setList(list: MutableList<SpinnerItem>?) {
        list?.let {
            adapter.updateList(list)
        }

        recycle()
    }

    /**
     * Only ever shows the label: false or null leaves an already visible label as it is.
     */
    fun setOptional(isOptional: Boolean?) {
        if (isOptional == true) {
            binding.tvOptional.visible()
        }

        recycle()
    }

    fun setRequired(isRequired: Boolean?) {
        if (isRequired == true) {
            binding.tvRequired.visible()
        }

        recycle()
    }

    fun setText(text: String?) {
        text?.let {
            binding.tvSelection.text = text
        }

        recycle()
    }

    /**
     * A null message leaves the current error state untouched; hideError reverses both steps and
     * also runs on each tap.
     */
    fun showError(message: String?) {
        message?.let {
            with (binding.tvError) {
                text = it
                visible()
            }

            binding.layoutContent.background = ContextCompat.getDrawable(binding.layoutContent.context, R.drawable.bg_spinner_error)
        }
    }

    private fun handleHeaderAttribute(typedArray: TypedArray) = with(typedArray) {
        setHeader(getString(R.styleable.Spinner_spinnerHeader))
        setupBottomSheetHeader(getString(R.styleable.Spinner_spinnerHeader))
        setRequired(getBoolean(R.styleable.Spinner_spinnerIsRequired, false))
        setOptional(getBoolean(R.styleable.Spinner_spinnerIsOptional, false))
    }

    private fun handleHintAttribute(typedArray: TypedArray) = with(typedArray) {
        setHint(getString(R.styleable.Spinner_spinnerHint))
    }

    /**
     * Order matters: the sheet binding must exist before setupBottomSheet sets it as the dialog
     * content, and the adapter before the RecyclerView is given it.
     */
    private fun init() {
        setupBinding()
        setupBottomSheetBinding()
        setupBottomSheet()
        setupBottomSheetAdapter()
        setupBottomSheetRecyclerView()
        setupBottomSheetClose()
        setupBottomSheetOk()
        setOnClickListener()
    }

    /**
     * Redraws and requests a new layout after any text or visibility change.
     */
    private fun recycle() {
        invalidate()
        requestLayout()
    }

    private fun setOnClickListener() {
        binding.layoutContent.setOnClickListener {
            hideError()
            bottomSheetDialog.show()
        }
    }

    private fun setupBinding() {
        binding = LayoutSpinnerBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private fun setupBottomSheet() {
        bottomSheetDialog = BottomSheetDialog(context)
        bottomSheetDialog.setOnShowListener {
            // Opens fully expanded so the whole list is shown at once.
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        bottomSheetDialog.setContentView(bottomSheetBinding.root)
    }

    private fun setupBottomSheetAdapter() {
        adapter = SpinnerItemAdapter(object : SpinnerItemAdapter.SpinnerItemCallback {
            override fun notifyItem(position: Int) {
                // Posting defers the row refresh to the RecyclerView's message queue instead of
                // running it inside the callback.
                bottomSheetBinding.rv.post {
                    adapter.notifyItemChanged(position)
                }

                // Confirms the picked item shortly after the list has been refreshed
                val handler = Handler(Looper.getMainLooper())
                // Fires the OK button's callback 100 ms later; if no callback is set, nothing
                // happens.
                handler.postDelayed({ bottomSheetBinding.btnOk.onClickCallBack?.invoke() }, 100)
            }
        })
    }

    private fun setupBottomSheetBinding() {
        // Inflated with no parent because its root becomes the dialog's content view.
        bottomSheetBinding = LayoutSpinnerBottomSheetBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
    }

    private fun setupBottomSheetClose() {
        bottomSheetBinding.ivClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
    }

    private fun setupBottomSheetOk() {
        bottomSheetBinding.btnOk.setOnClickCallBack {
            updateSelectedViews(adapter.selectedItem)
            bottomSheetDialog.dismiss()
        }
    }

    private fun setupBottomSheetRecyclerView() = with(bottomSheetBinding.rv) {
        layoutManager = LinearLayoutManager(context)
        // With no animator, changed rows redraw at once.
        itemAnimator = null
        adapter = this@Spinner.adapter
    }

    /**
     * A non-null item shows its general title in blackP; null falls back to the stored hint in
     * blackGrayWhite400.
     */
    private fun updateSelectedViews(item: SpinnerItem?) {
        item?.let {
            binding.tvSelection.text = item.getGeneralTitle()
            binding.tvSelection.setTextColor(ContextCompat.getColor(context, R.color.blackP))
        } ?: run {
            binding.tvSelection.text = hint
            binding.tvSelection.setTextColor(ContextCompat.getColor(context, R.color.blackGrayWhite400))
        }
    }
}
