package com.solvavel.scriptconnect.form

fun String.isEmail(): Boolean {
    val matcher = Patterns.email.matcher(this)
    // matches() accepts only a whole-string match.
    return matcher.matches()
}
