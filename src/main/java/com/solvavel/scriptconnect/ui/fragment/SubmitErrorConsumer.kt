package com.solvavel.scriptconnect.ui.fragment

import com.solvavel.scriptconnect.ui.dialog.ErrorAlertDialog

import io.reactivex.functions.Consumer

class SubmitErrorConsumer(private val outer: SubmitClickConsumer) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        val form = outer.form
        form.showLoading(false)
        // An alert, not results.onError, so results stays open for the next submit.
        ErrorAlertDialog().show(form.childFragmentManager, "Error")
        val binding = form.binding
        binding.submit.isEnabled = true
    }
}
