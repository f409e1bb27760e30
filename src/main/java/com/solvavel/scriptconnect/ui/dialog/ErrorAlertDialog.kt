package com.solvavel.scriptconnect.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.app.DialogFragment
import android.content.DialogInterface
import android.os.Bundle

/**
 * An alert with the given message, or a general one; OK calls the listener when there is one.
 */
class ErrorAlertDialog(val listener: DialogInterface.OnClickListener? = null, val message: String? = null) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(activity)
                .setTitle("Error")
                .setMessage(message ?: "Something went wrong. Please try again.")
                .setPositiveButton("OK", listener)
                .create()
    }
}
