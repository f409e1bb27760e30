package com.solvavel.scriptconnect.api.models.rx

/**
 * The default number of refills for a product, dosage and package, as one of its refillsAllowed.
 */
data class RefillDefault(val refillDefault: String)
