/*
 * Shows an alert dialog titled "Note to Pharmacy" with one text field and a save button that is
 * enabled only while the field holds non-blank text. Pressing save passes the text to saveClicked
 * and dismisses the dialog. The text-change subscription is added to compositeSub when the dialog
 * is created and is disposed in onDestroy.
 */
package com.solvavel.scriptconnect.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.app.DialogFragment
import android.os.Bundle
import android.text.InputType
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding3.widget.textChanges
import com.solvavel.scriptconnect.R
import com.solvavel.scriptconnect.databinding.DialogRxValidationBinding
import io.reactivex.disposables.CompositeDisposable

class RxWarningsDialog(val saveClicked: (String) -> Unit) : DialogFragment() {

    lateinit var binding: DialogRxValidationBinding

    /**
     * Holds the text-change subscription from onCreateDialog until onDestroy disposes it.
     */
    var compositeSub: CompositeDisposable = CompositeDisposable()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        binding = DataBindingUtil.inflate(activity.layoutInflater, R.layout.dialog_rx_validation, null, false)

        binding.messageInput.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        binding.messageInput.setSingleLine(true)
        binding.messageInput.setLines(4)
        binding.messageInput.setHorizontallyScrolling(false)
        binding.messageInput.setImeOptions(EditorInfo.IME_ACTION_DONE)

        compositeSub.add(binding.messageInput.textChanges()
                .subscribe {
                    // textChanges also emits the current text as soon as it is subscribed, so an
                    // empty field disables the button at once; whitespace such as "   " keeps it
                    // disabled.
                    binding.saveButton.isEnabled = !it.isBlank()
                })

        binding.saveButton.setOnClickListener {
            // If the text is null, neither the callback nor dismiss runs.
            binding.messageInput.text?.toString()?.let {
                saveClicked(it)
                dismiss()
            }
        }

        val builder = AlertDialog.Builder(activity)
        val dialog = builder.setView(binding.root)
                .setTitle("Note to Pharmacy")
                .create()

        // Asks for the soft keyboard to be shown when the dialog appears.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        retainInstance = true

        return dialog
    }

    override fun onDestroy() {
        compositeSub.dispose()
        super.onDestroy()
    }

}
