/*
 * Builds a configurable text-entry dialog: prefilled text, an optional subtitle, an optional extra
 * view inserted into the layout, a custom button label and an optional character limit with a
 * counter. A caller-supplied validator decides whether the save button is enabled and is run after
 * each edit, on each save click and whenever validate() is called. A valid save hides the
 * keyboard, hands the text and subView to saveClicked, then dismisses the dialog.
 */
package com.solvavel.scriptconnect.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.app.DialogFragment
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import com.solvavel.scriptconnect.R
import com.solvavel.scriptconnect.activity.BaseActivity
import com.solvavel.scriptconnect.databinding.DialogTextInputBinding
import org.reactivestreams.Subscription

/**
 * The default validator returns true for any text, including null, so without one every save
 * succeeds.
 */
class TextInputDialog(val subTitle: String?,
                      val currentText: String = "",
                      val saveClicked: ((String, View?) -> Unit),
                      val subView: View?,
                      val buttonText: String = "Save",
                      val validator: ((String?, EditText) -> Boolean) = { _, _ -> true },
                      var charLimit: Int? = null) : DialogFragment() {

    lateinit var binding: DialogTextInputBinding
    lateinit var textChangeSubscription: Subscription

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        binding = DataBindingUtil.inflate(activity.layoutInflater, R.layout.dialog_text_input, null, false)

        binding.messageInput.setText(currentText, TextView.BufferType.EDITABLE)

        binding.messageInput.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        binding.messageInput.setSingleLine(true)
        binding.messageInput.setLines(4)
        binding.messageInput.setHorizontallyScrolling(false)
        binding.messageInput.setImeOptions(EditorInfo.IME_ACTION_DONE)
        binding.messageInput.setImeActionLabel(buttonText, EditorInfo.IME_ACTION_DONE)

        subView?.let {
            // Index 2 makes subView the third child of linearGroup, so the layout must already
            // hold at least two children there.
            binding.linearGroup.addView(it, 2)
        }

        // A null or blank subtitle hides the subtitle view instead of showing empty text.
        if (subTitle.isNullOrBlank()) {
            binding.subtitle.visibility = View.GONE
        } else {
            binding.subtitle.text = subTitle
        }

        binding.saveButton.text = buttonText

        // With a limit of 140, the wrapper shows a counter against 140 and the LengthFilter
        // rejects typing past 140 characters.
        charLimit?.also {
            binding.messageWrapper.isCounterEnabled = true
            binding.messageWrapper.counterMaxLength = it
            binding.messageInput.filters = arrayOf(InputFilter.LengthFilter(it))
        }

        // skipInitialValue means the prefilled text is not validated, so the button keeps its
        // layout state until the first edit or a call to validate().
        binding.messageInput.afterTextChangeEvents()
                .skipInitialValue()
                .subscribe {
                    // The error is cleared first so the validator, which receives the EditText,
                    // can set a fresh error.
                    binding.messageInput.error = null
                    binding.saveButton.isEnabled = validator.invoke(it.editable.toString(), binding.messageInput)
                }

        binding.saveButton.setOnClickListener {
            val text = binding.messageInput.text?.toString()
            // Runs the validator again on click; a null text is passed as-is, but saveClicked
            // receives an empty string in that case.
            if (validator(text, binding.messageInput)) {
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(binding.messageInput.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                (activity as BaseActivity<*>?)?.hideKeyboard()
                saveClicked(text ?: "", subView)
                dismiss()
            }
        }


        val builder = AlertDialog.Builder(activity)
        val dialog = builder.setView(binding.root)
                .create()

        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        retainInstance = true

        return dialog
    }

    // Re-runs the same check on demand. It needs binding, so it can only be called after
    // onCreateDialog.
    fun validate() {
        binding.messageInput.error = null
        binding.saveButton.isEnabled = validator.invoke(binding.messageInput.editableText.toString(), binding.messageInput)
    }

}
