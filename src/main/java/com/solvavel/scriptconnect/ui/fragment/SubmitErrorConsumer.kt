package com.solvavel.scriptconnect.ui.fragment

import com.solvavel.scriptconnect.databinding.PatientFormBinding

import io.reactivex.functions.Consumer

class SubmitErrorConsumer(private val outer: PatientFormOnResumeSubmitClicks1) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        val form = outer.form
        form.showLoading(false)
        form.results.onError(error)
        val binding = form.binding as PatientFormBinding
        binding.submit.isEnabled = true
    }
}
