package com.solvavel.scriptconnect.ui

import android.text.Spanned

class InputFilter(
    val stringFun: (string: String) -> String
) : android.text.InputFilter {

    /*
        InputFilter#filter is called on:
            * Changes made in the virtual keyboard
            * Changes made in Accessibility options
            * Changes made in any input tool app
            * Changes made with a mouse pointer
            * Text pasted into the EditText view
            * Text replaced in an EditText view
     */

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (source == null || dest == null) {
            return stringFun("")
        }
        val prefix = dest.subSequence(0, dstart)
        val insert = source.subSequence(start, end)
        val suffix = dest.subSequence(dend, dest.length)
        // The whole text the field would hold after this edit is handed to stringFun. For example,
        // typing "x" into "ab" at offset 1 passes "axb".
        stringFun(prefix.toString() + insert.toString() + suffix.toString())
        // A null return keeps the edit as typed, so this filter itself never changes the field.
        return null
    }
}
