package com.solvavel.scriptconnect.form

import io.reactivex.Observable

/**
 * represents a view for a field that has live values (as for a text input that updates as a user types)
 * and commits values (when the user is done with the input)
 */
interface FieldView<V> {
    /** an observable that emits live updates to the current value (as the user types) */
    val values: Observable<V>
    /** an observable that emits finalized input values */
    fun commits(): Observable<V>
    /** view initialization, sets the initial state on the view */
    fun init(value: V?)
    /**
     * Receives a string resource id from validation, or null when the value is valid;
     * implementations may ignore null.
     */
    fun renderError(error: Int?): Unit
}
