package com.solvavel.scriptconnect.api.models.species

import com.solvavel.scriptconnect.api.models.Lookup
import com.solvavel.scriptconnect.ui.SpinnerText

import java.io.Serializable

/**
 * Detail class that represents a species.
 *
 * @property displayOrder Order to display this species relative to others.
 * @property active True if this species is active; false otherwise.
 * @property id The unique object ID associated with this species.
 * @property displayValue The text to display in a list.
 */
data class SpeciesDetail(override val displayOrder: Int,
                         override val active: Boolean, override val id: String,
                         override val displayValue: String) : Lookup, Serializable, SpinnerText {

  /**
   * Get text appropriate for use in a spinner.
   *
   * @return Text for use in a spinner.
   */
  override val spinnerText: String get() {
    // The spinner shows the same text as a list row, so a change to displayValue changes both; id,
    // displayOrder and active never appear in the label.
    return this.displayValue
  }
}
