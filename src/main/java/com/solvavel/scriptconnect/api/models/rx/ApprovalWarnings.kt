package com.solvavel.scriptconnect.api.models.rx

import java.io.Serializable

/**
 * Conflicts the server found: words in the directions, the product's species, and its weight range.
 */
data class ApprovalWarnings(
    val directions: List<String>?,
    val species: List<String>?,
    val weight: WeightRange?
) : Serializable {
    companion object {
        fun hasWarnings(warnings: ApprovalWarnings?): Boolean {
            if (warnings == null) return false
            return !warnings.directions.isNullOrEmpty() || !warnings.species.isNullOrEmpty() ||
                    (warnings.weight?.min != null && warnings.weight.max != null)
        }
    }
}
