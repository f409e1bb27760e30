/*
 * Shared base for data-bound fragments: it swaps the host activity's loading and form views,
 * collects Rx subscriptions to dispose on destroy, reads an initial Serializable value stored
 * under the subclass's STATE_KEY, and can remove itself or show an error dialog.
 */
package com.solvavel.scriptconnect.ui.fragment

import android.app.Fragment
import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding

import com.solvavel.scriptconnect.form.FragmentForm
import com.solvavel.scriptconnect.ui.dialog.ErrorAlertDialog

import io.reactivex.disposables.CompositeDisposable

import java.io.Serializable

abstract class Base<T : ViewDataBinding, R> : Fragment(), FragmentForm<R> {
	
	abstract val STATE_KEY: String
	
	protected var subscriptions = CompositeDisposable()
	lateinit var binding: T
	
	fun showLoading(show: Boolean) {
		// Both lookups are null-safe, so a host without these ids is left unchanged; otherwise
		// loading and form always get opposite visibility.
		activity.findViewById<View>(com.solvavel.scriptconnect.R.id.loading)?.visibility = if (show) View.VISIBLE else View.GONE
		activity.findViewById<View>(com.solvavel.scriptconnect.R.id.form)?.visibility = if (show) View.GONE else View.VISIBLE
	}
	
	override fun onDestroy() {
		subscriptions.dispose()
		// A disposed CompositeDisposable disposes anything added later, so a fresh one replaces
		// it.
		subscriptions = CompositeDisposable()
		super.onDestroy()
	}
	
	// Fragment arguments take precedence over the saved state bundle
	@Suppress("UNCHECKED_CAST")
	protected fun <T : Serializable> extractInit(state: Bundle?) = (arguments?:state)?.getSerializable(STATE_KEY)?.let {it as T}
	
	protected fun finish() {
		activity.fragmentManager.beginTransaction().remove(this).commit()
	}
	
	protected fun errorAlert() {
		ErrorAlertDialog().show(childFragmentManager,"Error")
	}
}
