package com.solvavel.scriptconnect.api.models.rx

import java.util.Date

/**
 * The values every authorize post (create, approve, renew) carries; the warnings screen sets the
 * two acknowledgement fields before posting again.
 */
interface IRxApproval {
    val vetId: Int
    val directions: String?
    val expirationDate: Date?
    val packagesOrClientChoicePerFill: Int?
    val refills: String
    val clientNote: String?
    val pharmacyNote: String?
    val clientChoice: Boolean
    val source: String
    var acknowledgeErrors: List<String>?
    var errorAcknowledgeReason: String?
}
