package com.solvavel.scriptconnect.api.models.rx

import java.io.Serializable

/**
 * Reply to create, approve and renew; warnings is null when the prescription was accepted.
 */
data class ApprovalValidation(val warnings: ApprovalWarnings?) : Serializable
