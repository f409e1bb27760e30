package com.solvavel.scriptconnect.api.models.user

import com.solvavel.scriptconnect.ui.SpinnerText

import java.io.Serializable

/**
 * Class representing client/practice's installation.
 *
 * @property fst First part of installation definition.
 * @property snd Second part of installation definition.
 */
data class Installation(val fst: String, val snd: String) : Serializable, SpinnerText {
  fun id(): String {
    return fst
  }

  fun name(): String {
    return snd
  }

  /**
   * Get text appropriate for use in a spinner.
   *
   * @return Text for use in a spinner.
   */
  override val spinnerText: String get() {
    // Returns the same value as name(), so the spinner label always matches it; fst, the id, is
    // never shown.
    return this.snd
  }
}
