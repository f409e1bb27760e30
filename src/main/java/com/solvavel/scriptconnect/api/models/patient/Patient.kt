package com.solvavel.scriptconnect.api.models.patient

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

data class Patient(
    val id: Long?,
    val clientId: Int,
    val name: String,
    val sex: StupidArbitrarySexNumberOne?,
    val weight: Float?,
    val speciesId: String,
    val breedId: String?,
    val vetId: Long?,
    val birthDate: Date?,
    val medications: String?,
	val allergies: String?,
	
	val pimsPatientId: String?,
	val vdsPatientId: String?,
	val vdsClientId: String?,
	
	val installationId: String?
): Serializable {
    /**
     * A null id becomes an empty string and weight is widened to Double. The other fixed arguments
     * are constants, not patient data.
     */
    fun toStub() = PatientStub(
        0,
        true,
        id?.toString() ?: "",
        name,
	    weight?.toDouble(),
	    speciesId,
	    breedId,
        "",
	    sex,
	    birthDate,
        ""
    )
    
    /**
     * birthDate, when present, is rendered with the shared Date.format pattern, and sex is
     * converted through its own map(). A missing weight, breed or birthDate stays null.
     */
    fun toDetail() = PatientDetail(
        id,
        name,
        vetId,
        sex?.map(),
        weight?.toString(),
        true,
        speciesId,
        breedId,
        birthDate?.let { SimpleDateFormat(com.solvavel.scriptconnect.date.Date.format).format(it) },
        medications,
        allergies
    )
}
