/*
 * Edits a client and their patient in two tabbed forms and returns both as one Result. onCreate
 * reads an Init extra and takes the starting client and patient from it, finishing if any of them
 * is absent. Each form fragment is built once, gets its part of Init as an argument, and reports
 * saves back through its results stream. Every save replaces one half of the pair and sets the
 * activity result again, so the caller receives the latest client and patient. Tab selection and
 * each resume put the chosen form into the content area.
 */
package com.solvavel.scriptconnect.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.solvavel.scriptconnect.R
import com.solvavel.scriptconnect.api.models.client.Client
import com.solvavel.scriptconnect.api.models.patient.Patient
import com.solvavel.scriptconnect.databinding.ActivityClientPatientFormsBinding
import com.solvavel.scriptconnect.initdata.IntentKeys
import com.solvavel.scriptconnect.ui.fragment.ClientForm
import com.solvavel.scriptconnect.ui.fragment.PatientForm
import com.solvavel.scriptconnect.ui.imageResouceForSpecies
import java.io.Serializable

class ClientPatientForms : BaseActivity<ActivityClientPatientFormsBinding>() {
    data class Init(
        val client: ClientForm.Init,
        val patient: PatientForm.Init
    ) : Serializable
    data class Result(
        val client: Client,
        val patient: Patient
    ) : Serializable

    enum class Tag { CLIENT, PATIENT }
    var clientForm : ClientForm? = null
    var patientForm : PatientForm? = null
    lateinit var init : Init
    /**
     * Taken from Init in onCreate and replaced on each save; updateResult reads both.
     */
    lateinit var client : Client
    lateinit var patient : Patient

    override fun firbaseViewName(): String = activityTitle()

    override fun contentViewBinding(): ActivityClientPatientFormsBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_client_patient_forms)

    fun clientSaved(client: Client) {
        this.client = client
        updateResult()
    }

    fun patientSaved(patient: Patient) {
        this.patient = patient
        updateResult()
    }

    /**
     * Runs after either save. For example, after only a patient save, the result holds the edited
     * patient and the client from Init.
     */
    fun updateResult() {
        setResult(
            RESULT_OK,
            Intent().putExtra(
                IntentKeys.CLIENT_PATIENT_FORMS.name,
                Result(client, patient)
            )
        )
    }

    /**
     * Builds the form on first call and caches it, so later tab switches reuse the same fragment
     * and do not subscribe to its results a second time.
     */
    fun client(): ClientForm {
        return clientForm ?: ClientForm().apply {
            arguments = Bundle().apply {
                putSerializable(IntentKeys.CLIENT_FORM.name, this@ClientPatientForms.init.client)
            }
            results.subscribe { clientSaved(it) }
        }.also { clientForm = it }
    }

    fun patient(): PatientForm {
        return patientForm ?: run {
            // The activity header shows the species icon of the patient being edited
            binding.icSpecies.setImageResource(imageResouceForSpecies(init.patient.patient?.speciesId ?: ""))
            PatientForm().apply {
                arguments = Bundle().apply {
                    putSerializable(IntentKeys.PATIENT_FORM.name, this@ClientPatientForms.init.patient)
                }
                results.subscribe { patientSaved(it) }
            }
        }.also { patientForm = it }
    }

    /**
     * The species header is made visible for both tabs, not only the patient tab.
     */
    private fun switch_(which: Tag) {
        fragmentManager.beginTransaction().apply {
            binding.icSpeciesHeader.visibility = View.VISIBLE
            replace(R.id.content, when (which) {
                Tag.CLIENT -> client()
                Tag.PATIENT -> patient()
            })
            commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val initExtra = intent.getSerializableExtra(IntentKeys.CLIENT_PATIENT_FORMS.name)
        // The safe cast gives null when the extra is missing or of another type, so the activity
        // finishes before building tabs.
        val initExtraCasted = initExtra as? Init
        if (initExtraCasted !== null) {
            this.init = initExtraCasted
        } else {
            finish()
            return
        }
        this.init.client.client?.let { c -> client = c } ?: finish()
        this.init.patient.patient?.let { p -> patient = p } ?: finish()

        binding.tabs.run {
            // Patient is added first, which puts it at index 0, the tab that onPostResume selects.
            addTab(newTab().setText(R.string.patient).setTag(Tag.PATIENT))
            addTab(newTab().setText(R.string.client).setTag(Tag.CLIENT))
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    (tab?.tag as? Tag)?.let { switch_(it) }
                }
                // Only a change of tab swaps the form, and re-selecting the current tab does
                // nothing.
                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
                override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            })
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        // This runs on every resume, so the patient form and its tab are shown again after
        // returning to this screen.
        switch_(Tag.PATIENT)
        binding.tabs.getTabAt(0)?.select()
    }

    override fun activityTitle(): String = "Edit Patient/Client"
}
