package com.solvavel.scriptconnect.form

import io.reactivex.subjects.Subject

/**
 * Represents a view for a field that does not have live values.
 * The "commit" values are the values as they are represented by the data structure,
 * not as they are represented by the view itself
 */
class RawField<V>(
    val render: (Int?) -> Unit,
    override val values: Subject<V>
) : FieldView<V> {

    override fun renderError(error: Int?) {
        render(error)
    }

    /**
     * Commits share the same subject as live values.
     */
    override fun commits(): Subject<V> {
        return values
    }

    override fun init(value: V?) {
        // A null initial value is skipped, since RxJava subjects reject null.
        if(value != null) values.onNext(value)
    }

}
