/*
 * Drives a create-or-edit screen for one patient and hands the saved patient out through results.
 * onCreate picks the patient to work on, either the one in Init or a blank one. onCreateView wires
 * the species and breed spinners into subjects. onResume builds one Field per input and combines
 * their states into an optional Form held in formState. submit maps that Form onto the patient and
 * saves or adds it. formState is also read when the instance state is saved, and by updateBreeds
 * to keep the chosen breed.
 */
package com.solvavel.scriptconnect.ui.fragment

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.itemSelections
import com.solvavel.scriptconnect.R
import com.solvavel.scriptconnect.api.methods.add
import com.solvavel.scriptconnect.api.methods.save
import com.solvavel.scriptconnect.api.models.breed.Breed
import com.solvavel.scriptconnect.api.models.patient.Patient
import com.solvavel.scriptconnect.api.models.patient.StupidArbitrarySexNumberOne
import com.solvavel.scriptconnect.api.models.species.SpeciesDetail
import com.solvavel.scriptconnect.api.models.vet.Vet
import com.solvavel.scriptconnect.databinding.PatientFormBinding
import com.solvavel.scriptconnect.form.EditTextField
import com.solvavel.scriptconnect.form.Field
import com.solvavel.scriptconnect.form.RawField
import com.solvavel.scriptconnect.form.SpinnerField
import com.solvavel.scriptconnect.form.nonBlank
import com.solvavel.scriptconnect.form.nonNull
import com.solvavel.scriptconnect.initdata.IntentKeys
import com.solvavel.scriptconnect.rx.RxOptional
import com.solvavel.scriptconnect.ui.adapter.SpinnerAdapter
import com.solvavel.scriptconnect.ui.dialog.TextInputDialog
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.io.Serializable
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

class PatientForm: Base<PatientFormBinding, Patient>() {

    /**
     * Key under which onSaveInstanceState stores the Init copy.
     */
    override val STATE_KEY = IntentKeys.PATIENT_FORM.name

    /**
     * A PublishSubject, so only subscribers attached before a save finishes see the saved patient;
     * nothing is replayed.
     */
    override val results = PublishSubject.create<Patient>()
    /**
     * Holds the latest complete Form, or an empty optional while any required field fails. It is a
     * BehaviorSubject so that save-state, onResume and updateBreeds can read .value synchronously.
     */
    internal val formState = BehaviorSubject.createDefault<RxOptional<Form>>(RxOptional(null))
    /**
     * Has no default, so updateBreeds can treat a null value as no species chosen yet.
     */
    private val speciesSubject = BehaviorSubject.create<SpeciesDetail>()
    /**
     * Starts empty so the combined form can be built without a breed, since breed is optional.
     */
    private val breedSubject = BehaviorSubject.createDefault<RxOptional<Breed>>(RxOptional(null))
    /**
     * Holds the species consumer subscription that onResume adds, kept apart from subscriptions.
     */
    private val compositeDisposable = CompositeDisposable()

    lateinit var init: Init
    /**
     * The base that Form.map copies onto, so fields the form never edits, such as id and clientId,
     * keep their loaded values.
     */
    lateinit var patient: Patient

    /**
     * A null id sends submit down the add path. Unknown sex fails the gender validator until a
     * choice is made, and 0f weight makes onResume show an empty weight box.
     */
    private fun blank() = Patient(
            null,
            init.clientId,
            "",
            StupidArbitrarySexNumberOne.Unknown,
            0f,
            "",
            "",
            -1,
            null,
            "",
            "",
            null,
            null,
            null,
            null
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extracted: Init? = extractInit(savedInstanceState)
        if (extracted != null) init = extracted else finish()
        // An existing patient is edited; otherwise a blank one for the client is created.
        patient = init.patient ?: blank()
        showLoading(true)
    }

    /**
     * The spinner stays in loading state until the Save click's success or error consumer clears it.
     * With an id the patient is saved and the local copy is emitted. Without one it is added, and
     * the id returned by add() is copied into the result.
     */
    internal fun submit(form: Form): Single<Patient> {
        showLoading(true)
        // Only the form's fields are replaced. For example, an edited patient with id 12 keeps id
        // 12 and is saved rather than added.
        val n = form.map(patient)
        return if (n.id != null) n.save().map { n }
        else n.add().map { n.copy(id = it.id) }
    }

    /**
     * Runs from onResume, after binding exists.
     */
    fun labelFields() {
        binding.name.label.text = getString(R.string.field_patient_name)
        binding.weight.label.text = getString(R.string.field_weight)
    }

    /**
     * The picker opens on the current birthday, or on today when none is set. The picked date is
     * pushed into the shared subject, which feeds both dateField and the birthday text.
     */
    private fun birthdayDialog(birthdayChanges: BehaviorSubject<RxOptional<Date>>) {
        binding.birthday.setOnClickListener {
            val calendar = Calendar.getInstance()
            birthdayChanges.value?.optionalValue?.let { calendar.time = it }
            DatePickerDialog(
                    activity,
                    { _, year, month, day ->
                        val picked = Calendar.getInstance()
                        // DatePickerDialog and Calendar.set both use zero-based months, so month
                        // passes straight through; the time of day stays that of the moment of
                        // picking.
                        picked.set(year, month, day)
                        birthdayChanges.onNext(RxOptional(picked.time))
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }

    /**
     * Rebuilds the breed adapter on every call. The spinner is shown only when breeds is non-empty
     * and a species has been chosen; otherwise the placeholder text is shown instead.
     */
    internal fun updateBreeds(breeds: Collection<Breed>) {

        // Does nothing when no activity is attached.
        activity?.let { activity ->


            val breedSpinnerAdapter = SpinnerAdapter(
                    activity,
                    breeds
            )

            breedSpinnerAdapter.addEmptyPrompt("Select Breed")
            binding.rowBreedGroup.spinnerGroup.placeholder.text = "Select Breed"


            binding.rowBreedGroup.spinnerGroup.spinner.adapter = breedSpinnerAdapter

            if (breeds.isEmpty() || speciesSubject.value == null) {
                binding.rowBreedGroup.spinnerGroup.placeholder.visibility = View.VISIBLE
                binding.rowBreedGroup.spinnerGroup.spinner.visibility = View.GONE
            } else {
                binding.rowBreedGroup.spinnerGroup.placeholder.visibility = View.GONE
                binding.rowBreedGroup.spinnerGroup.spinner.visibility = View.VISIBLE
            }

            // A breed from a complete form wins over the loaded breedId. For example, with breedId
            // 7 and breeds with ids [3, 7], index 1 is selected. With no match and a non-empty
            // list, the selection moves to the position given by spinner.count.
            val breedId = formState.value?.optionalValue?.breed?.id ?: patient.breedId
            val index = breeds.indexOfFirst { it.id == breedId }

            if (index > -1) {
                binding.rowBreedGroup.spinnerGroup.spinner.setSelection(index)
            } else if (breeds.isNotEmpty()) {
                binding.rowBreedGroup.spinnerGroup.spinner.setSelection(
                        binding.rowBreedGroup.spinnerGroup.spinner.count
                )
            }
        }

    }

    /**
     * The dialog is seeded with the subject's current text, or "" when none. Its callback pushes
     * the entered text back into the same subject that the matching RawField reads.
     */
    private fun textDialog(out: BehaviorSubject<RxOptional<String>>, tag: String, label: String) {
        val dialog = TextInputDialog(
                label,
                out.value?.optionalValue ?: "",
                { text, _ -> out.onNext(RxOptional(text)) },
                null
        )
        fragmentManager
                .beginTransaction()
                .add(dialog, tag)
                .commit()
    }

    @SuppressLint("CheckResult")
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // onResume uses binding, so it depends on this having run first in the lifecycle.
        binding = DataBindingUtil.inflate(inflater, R.layout.patient_form, container, false)

        val speciesSpinnerAdapter = SpinnerAdapter(
                activity!!,
                init.species.toList()
        )
        speciesSpinnerAdapter.addEmptyPrompt("Select Species")
        binding.rowSpeciesGroup.spinnerGroup.spinner.adapter = speciesSpinnerAdapter

        // The emission made on subscription is skipped. The as? cast drops any item that is not a
        // SpeciesDetail, leaving speciesSubject at its last species.
        subscriptions.add(binding.rowSpeciesGroup.spinnerGroup.spinner.itemSelections()
                .skipInitialValue()
                .subscribe({
                    Log.i("WTF2", it.toString())
                    val sp = binding.rowSpeciesGroup.spinnerGroup.spinner.getItemAtPosition(it)
                            as? SpeciesDetail
                    sp?.let { sp -> speciesSubject.onNext(sp) }
                }, { it.printStackTrace() }))

        // Unlike species, a non-Breed item here becomes an empty optional, which clears the breed.
        subscriptions.add(binding.rowBreedGroup.spinnerGroup.spinner.itemSelections()
                .subscribe {
                    val sp = binding.rowBreedGroup.spinnerGroup.spinner.getItemAtPosition(it)
                            as? Breed
                    breedSubject.onNext(RxOptional(sp))
                })

        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // Applying a complete form to the patient keeps the user's edits when the screen resumes;
        // an incomplete form falls back to the patient as loaded.
        val s = formState.value?.optionalValue?.map(patient) ?: patient

        // Fresh subjects are created on each resume, seeded from s. The dialogs, the RawFields and
        // the birthday label all share them.
        val birthDate = BehaviorSubject.createDefault(RxOptional(s.birthDate))
        val allergyChanges = BehaviorSubject.createDefault(RxOptional(s.allergies))
        val medsChanges = BehaviorSubject.createDefault(RxOptional(s.medications))

        // An existing patient's name goes in the banner, and the name input is hidden.
        if (patient.id != null) {
            binding.banner.text = s.name
            binding.name.root.visibility = View.GONE
        } else {
            binding.banner.text = "Tell us a bit about your patient:"
        }

        // A decimal number keyboard, matching the float parse in Form.map.
        binding.weight.input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

        binding.allergyRow.noteImg.visibility = View.GONE
        binding.allergyRow.arrowImg.visibility = View.VISIBLE
        binding.allergyRow.noteTitle.text = getString(R.string.field_allergies)
        binding.allergyRow.root.setOnClickListener {
            textDialog(allergyChanges, "allergies", getString(R.string.field_allergies))
        }

        binding.medRow.noteImg.visibility = View.GONE
        binding.medRow.arrowImg.visibility = View.VISIBLE
        binding.medRow.noteTitle.text = getString(R.string.field_meds)

        binding.rowVetGroup.labelAbove.text = "Veterinarian*:"
        binding.rowSpeciesGroup.labelAbove.text = "Species*:"
        binding.rowBreedGroup.labelAbove.text = "Breed:"
        binding.rowSexGroup.labelAbove.text = "Gender*:"
        binding.medRow.root.setOnClickListener {
            textDialog(medsChanges, "medications", getString(R.string.field_meds))
        }

        labelFields()
        birthdayDialog(birthDate)
        // speciesSubject replays its last species, so the new consumer receives it at once if a
        // species was already chosen.
        compositeDisposable.add(speciesSubject.subscribe(SpeciesConsumer(this)))

        // When s.speciesId matches no species, the selection moves to the position given by
        // spinner.count.
        val speciesIndex = init.species.indexOfFirst { s.speciesId == it.id }
        if(speciesIndex == -1) {
            binding.rowSpeciesGroup.spinnerGroup.spinner.setSelection(
                    binding.rowSpeciesGroup.spinnerGroup.spinner.count
            )
        } else {
            binding.rowSpeciesGroup.spinnerGroup.spinner.setSelection(speciesIndex)
        }

        // The third argument validates: it returns null when the value is valid, or an error
        // string resource otherwise.
        val nameField = Field(
                EditTextField(
                        activity!!,
                        binding.name.input
                ),
                s.name,
                { it.nonBlank() }
        )

        binding.weight.rightLabel.visibility = View.VISIBLE
        binding.weight.rightLabel.text = "(lbs)"

        // Only a positive weight is prefilled, so 12.5 shows "12.5" and 0 shows "". Any text that
        // parses as a float passes, while "abc" gives error_field_required.
        val weightField = Field(
                EditTextField(
                        activity!!,
                        binding.weight.input
                ),
                if (s.weight != null && s.weight.toFloat() > 0f) "${s.weight.toFloat()}"
                else "",
                { if (it.toFloatOrNull() != null) null else R.string.error_field_required }
        )

        // The validator always returns null, so the birthday is optional.
        val dateField = Field(
                RawField(
                        { _: Int? -> },
                        birthDate
                ),
                RxOptional(s.birthDate),
                { null }
        )

        // The initial vet is the first vet whose id, as a Long, equals s.vetId. It is null when
        // none matches, and nonNull then rejects it.
        val vetField = Field(
                SpinnerField(
                        activity!!,
                        binding.rowVetGroup.spinnerGroup,
                        init.vets.toTypedArray(),
                        "Select veterinarian",
                        true
                ),
                init.vets.firstOrNull { it.id.toLong() == s.vetId },
                { it.nonNull() }
        )

        // Only Female and Male are offered, so a blank patient's Unknown stays invalid until one
        // is picked.
        val sexField = Field(
                SpinnerField(
                        activity!!,
                        binding.rowSexGroup.spinnerGroup,
                        arrayOf(StupidArbitrarySexNumberOne.Female, StupidArbitrarySexNumberOne.Male),
                        "Select gender",
                        true
                ),
                s.sex,
                { if (it != StupidArbitrarySexNumberOne.Unknown) null else R.string.error_field_required }
        )

        // No validator is passed for allergies or medications.
        val allergyField = Field(
                RawField(
                        { _: Int? -> },
                        allergyChanges
                ),
                RxOptional(s.allergies)
        )

        val medsField = Field(RawField({ _: Int? -> }, medsChanges), RxOptional(s.medications))

        val submitData = { form: Form ->
            subscriptions.add(submit(form).subscribe({ saved ->
                showLoading(false)
                results.onNext(saved)
            }, { error ->
                showLoading(false)
                Log.e("PatientForm", "Unable to save patient", error)
                errorAlert()
            }))
        }

        // speciesSubject has no default, so nothing is emitted and formState stays empty until a
        // species is selected; until then submit clicks only show the errors.
        val f = Observables.combineLatest(
                nameField.state,
                speciesSubject,
                breedSubject,
                sexField.state,
                dateField.state,
                weightField.state,
                vetField.state,
                allergyField.state,
                medsField.state
        ) { name, species, breed, sex, birthday, weight, vet, allergies, meds ->
            val nameValue = name.first.takeIf { name.second == null }
            // Each field state pairs a value with an error; the value is kept only when the error
            // is null.
            val sexValue = sex.first.takeIf { sex.second == null }
            val weightValue = weight.first.takeIf { weight.second == null }
            val vetValue = vet.first.takeIf { vet.second == null }
            // Only name, sex, weight and vet gate the form. Breed and birthday may be null, and
            // missing allergies or meds become "".
            if (nameValue != null && sexValue != null && weightValue != null && vetValue != null) {
                RxOptional(Form(
                        nameValue,
                        species,
                        breed.optionalValue,
                        sexValue,
                        birthday.first.optionalValue,
                        weightValue,
                        vetValue,
                        allergies.first.optionalValue ?: "",
                        meds.first.optionalValue ?: ""
                ))
            } else {
                RxOptional<Form>(null)
            }
        }

        binding.submit.clicks().subscribe(
                SubmitClickConsumer(this, ShowErrorsAction(this, nameField, weightField, birthDate))
        )

        // Each Field.subscribe returns several disposables, so they are spread into the set. The
        // birthday label uses the locale's default date format and shows "" when no date is set.
        subscriptions.addAll(
                f.subscribe({ formState.onNext(it) }, { it.printStackTrace() }),
                *nameField.subscribe(),
                *sexField.subscribe(),
                *dateField.subscribe(),
                *weightField.subscribe(),
                *vetField.subscribe(),
                *allergyField.subscribe(),
                *medsField.subscribe(),
                birthDate.map { it.optionalValue?.let { date -> DateFormat.getDateInstance().format(date) } ?: "" }
                        .subscribe {
                            binding.birthday.text = it
                        }
        )
    }


    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        // Only a complete form is written back; otherwise the saved Init holds the patient as loaded.
        outState?.putSerializable(
                STATE_KEY,
                init.copy(
                        patient = formState.value?.optionalValue?.map(patient) ?: patient
                )
        )
    }

    /**
     * Serializable so that it can be stored in a Bundle. A null patient means a new patient is
     * being created, and vets and species fill the spinners.
     */
    data class Init(
            val clientId: Int,
            val patient: Patient?,
            val vets: Collection<Vet>,
            val species: Collection<SpeciesDetail>
    ): Serializable

    /**
     * Built only when every required field has passed validation.
     */
    internal data class Form(
            val _name: String,
            val species: SpeciesDetail,
            val breed: Breed?,
            val sex: StupidArbitrarySexNumberOne,
            val birthday: Date?,
            val weight: String,
            val vet: Vet,
            val allergies: String,
            val meds: String
    ) {
        /**
         * weight.toFloat() throws on text that is not a number, but the weight validator already
         * demands that toFloatOrNull succeeds. For example, "12.5" becomes 12.5f.
         */
        fun map(base: Patient): Patient = base.copy(
                name = _name,
                sex = sex,
                weight = weight.toFloat(),
                speciesId = species.id,
                breedId = breed?.id,
                vetId = vet.id.toLong(),
                birthDate = birthday,
                medications = meds,
                allergies = allergies
        )
    }
}
