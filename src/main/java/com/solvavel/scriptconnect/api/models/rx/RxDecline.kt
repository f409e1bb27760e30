package com.solvavel.scriptconnect.api.models.rx

/**
 * Body of a decline: the chosen reason and the note typed with it.
 */
data class RxDecline(val declineReasonId: String, val declineNote: String?, val source: String)
