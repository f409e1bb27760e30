package com.solvavel.scriptconnect.api.models.flavor

import com.solvavel.scriptconnect.api.models.Lookup
import com.solvavel.scriptconnect.ui.SpinnerText

/**
 * List view class
 */
data class FlavorListItem(
	override val displayOrder: Int,
	override val active: Boolean,
	override val id: String,
	override val displayValue: String
): Lookup, SpinnerText {

	/**
	 * The text to show in a Spinner list
	 */
	override val spinnerText get() = displayValue
}
