/*
 * Fragment form that collects a client's names, phone, driver's license, email and veterinarian,
 * validates each input as it changes, and saves the client through the API. onCreate obtains an
 * Init via extractInit and derives the working client. onCreateView inflates the layout and sets
 * the banner. onResume builds one Field per input and combines their states into formState, which
 * holds the latest valid Form or an empty optional. Submit clicks go through handleSaves into
 * submit, and saved clients are pushed to results. onSaveInstanceState writes the current valid
 * form back into Init so the edits can be restored.
 */
package com.solvavel.scriptconnect.ui.fragment

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding3.view.clicks
import com.solvavel.scriptconnect.R
import com.solvavel.scriptconnect.api.methods.addClient
import com.solvavel.scriptconnect.api.methods.save
import com.solvavel.scriptconnect.api.models.client.Client
import com.solvavel.scriptconnect.api.models.vet.Vet
import com.solvavel.scriptconnect.form.EditTextField
import com.solvavel.scriptconnect.form.Field
import com.solvavel.scriptconnect.form.RenderErrors
import com.solvavel.scriptconnect.form.SpinnerField
import com.solvavel.scriptconnect.form.email
import com.solvavel.scriptconnect.form.handleSaves
import com.solvavel.scriptconnect.form.nonBlank
import com.solvavel.scriptconnect.form.nonNull
import com.solvavel.scriptconnect.initdata.IntentKeys
import com.solvavel.scriptconnect.rx.RxOptional
import com.solvavel.scriptconnect.databinding.ClientFormBinding
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.io.Serializable

/**
 * Base is parameterized by the layout binding and the result type, so results carries Client.
 */
class ClientForm : Base<ClientFormBinding, Client>() {

    /**
     * Serializable so it can be stored in a Bundle under STATE_KEY. A null client means a new
     * client is being created, and vets supplies the spinner choices.
     */
    data class Init(
            val client: Client?,
            val petName: String?,
            val vets: Collection<Vet>
    ) : Serializable

    /**
     * One validated snapshot of the inputs. vet is non-null because the combiner only builds a
     * Form after a vet is selected.
     */
    private data class Form(
            val firstName: String,
            val lastName: String,
            val phoneNumber: String,
            val driversLicense: String,
            val emailAddress: String,
            val vet: Vet
    ) : RenderErrors {
        /**
         * Fields the form does not edit, including id, are copied from original, and only the
         * vet's id is kept. For example, an original with a non-null id stays non-null, so submit
         * takes the save path.
         */
        fun map(original: Client): Client = original.copy(
                firstName = firstName,
                lastName = lastName,
                phoneNumber = phoneNumber,
                driversLicense = driversLicense,
                emailAddress = emailAddress,
                vetId = vet.id
        )

        override fun renderErrors() {
        }
    }

    /**
     * Assigned in onCreate and read by onResume and onSaveInstanceState.
     */
    lateinit var init: Init
    /**
     * Bundle key under which onSaveInstanceState stores the Init.
     */
    override val STATE_KEY: String = IntentKeys.CLIENT_FORM.name

    /**
     * Working copy of the client. Whether its id is null decides the banner and whether submit
     * adds or updates.
     */
    lateinit var client: Client

    /**
     * Fallback used when Init carries no client.
     */
    private fun blank(): Client = Client(
            null,
            "",
            null,
            "",
            null,
            null,
            "",
            -1,
            "",
            false,
            null,
            null
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val init: Init? = this.extractInit(savedInstanceState)
        if (init != null) {
            this.init = init
        } else {
            finish()
        }
        // Starts from the initial client or blank(), with vetName cleared. copy leaves init.client
        // untouched.
        this.client = (this.init.client ?: blank()).copy( vetName = "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.client_form, container, false)


        // A new client gets a prompt. An existing one shows the pet name, or the banner is hidden
        // when the name is null or blank.
        if (this.client.id == null)  {
            binding.banner.text = "Tell us a bit about your client:";
        } else {
            this.init.petName.let { petName ->

                if (petName.isNullOrBlank()) {
                    binding.banner.visibility = View.GONE;
                } else {
                    binding.banner.text = petName
                }
            }
        }

        return this.binding.root
    }


    /**
     * Emits each successfully saved client; for new clients it includes the server-assigned id.
     */
    override val results: PublishSubject<Client> = PublishSubject.create()

    // Latest valid form contents, or empty while the form has validation errors.
    private val formState: BehaviorSubject<RxOptional<Form>> = BehaviorSubject.createDefault(RxOptional(null))

    /**
     * The loading indicator is hidden by the subscriber in onResume, not here. An existing client
     * is returned as mapped once save completes. A new one is copied with the id from addClient's
     * response, so an id of 42 in the response yields a Client with id 42.
     */
    private fun submit(form: Form): Single<Client> {

        showLoading(true)
        // Try to save the values...
        val newClient = form.map(this.client)

        // New client or update?
        // If new, get id. If not, don't.
        return if (newClient.id != null) {
            save(newClient).map { newClient }
        } else {
            addClient(newClient).map { id -> newClient.copy(
                    id = id.id
            ) }
        }
    }

    /**
     * Sets each row's label text and placeholder hint. The vet row is labelled separately in
     * onResume.
     */
    fun labelFields() {
        binding.firstName!!.label.text = getString(R.string.field_first_name)
        binding.firstName!!.input.hint = "Enter First Name"

        binding.lastName!!.label.text = getString(R.string.field_last_name)
        binding.lastName!!.input.hint = "Enter Last Name"

        binding.phoneNumber!!.label.text = getString(R.string.field_phone_number)
        binding.phoneNumber!!.input.hint = "xxx-xxx-xxxx"

        binding.driversLicense!!.label.text = getString(R.string.field_drivers_license)
        binding.driversLicense!!.input.hint = "Enter driver's license"

        binding.emailAddress!!.label.text = getString(R.string.field_email)
        binding.emailAddress!!.input.hint = "Enter Email"
    }

    /**
     * All field wiring happens on each resume, and its disposables are collected in subscriptions.
     */
    override fun onResume() {
        super.onResume()
        binding.let { b ->
            b.emailAddress!!.input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            b.phoneNumber!!.input.inputType = InputType.TYPE_CLASS_PHONE
            // Formats digits into a phone pattern while typing.
            b.phoneNumber!!.input.addTextChangedListener(PhoneNumberFormattingTextWatcher())

            b.rowVetGroup!!.labelAbove.text = "Veterinarian*:"



            // Prefers the last valid form contents mapped onto the working client, so edits
            // survive pause and resume. Falls back to the working client when the form is
            // currently invalid.
            val client = formState.value?.let {
                it.optionalValue?.map(this.client)
            } ?: this.client

            this.labelFields()

            // Each Field gets a view wrapper, an initial value and a validator. The combiner below
            // treats a null error in a state pair as valid.
            val firstNameField: Field<String, EditTextField> = Field(
                            EditTextField(
                                    this.activity, b.firstName!!.input
                            ), client.firstName, {it -> it.nonBlank()})

            val lastNameField: Field<String, EditTextField> = Field(
                            EditTextField(
                                    this.activity, b.lastName!!.input
                            ), client.lastName, {it -> it.nonBlank() })

            val phoneNumberField: Field<String, EditTextField> = Field(
                            EditTextField(
                                this.activity, b.phoneNumber!!.input
                            ), client.phoneNumber ?: "", {it -> it.nonBlank() })

            // No validator, so the license can be left blank.
            val licenseField: Field<String, EditTextField> = Field(
                            EditTextField(
                                    this.activity, b.driversLicense!!.input
                            ), client.driversLicense ?: "")

            // Reports the first non-null error, checking email() before nonBlank().
            val emailField: Field<String, EditTextField> = Field(
                            EditTextField(
                                    this.activity, b.emailAddress!!.input
                            ), client.emailAddress, { it -> listOf(it.email(), it.nonBlank()).firstOrNull { it != null } })

            // The initial selection is the vet whose id matches the client's vetId, or nothing
            // when none matches.
            val vetField: Field<Vet, SpinnerField<Vet>> = Field(
                            SpinnerField(
                                    this.activity, b.rowVetGroup!!.spinnerGroup!!, this.init.vets.toTypedArray(), "Select veterinarian", true
                            ), this.init.vets.firstOrNull { it.id == client.vetId }, { it -> it.nonNull() })

            // combineLatest emits only after every Field has emitted once, then emits again on
            // each change.
            val form = Observables.combineLatest(firstNameField.state, lastNameField.state, phoneNumberField.state,
                    licenseField.state, emailField.state, vetField.state) {
                    // Each pair holds the field's current value and its error code, where null
                    // means valid.
                    firstNameResult: Pair<String?, Int?>, lastNameResult: Pair<String?, Int?>,
                    phoneNumberResult: Pair<String?, Int?>, licenseResult: Pair<String?, Int?>,
                    emailResult: Pair<String?, Int?>, vetResult: Pair<Vet?, Int?> ->

                if (listOf(firstNameResult, lastNameResult, phoneNumberResult, licenseResult, emailResult, vetResult).fold(true) { stillOk, listItem ->
                            stillOk && listItem.second == null
                        } && vetResult.first != null) {
                    // This will happen if none are null
                    RxOptional(
                            Form(
                                    firstNameResult.first ?: "",
                                    lastNameResult.first ?: "",
                                    phoneNumberResult.first ?: "",
                                    licenseResult.first ?: "",
                                    emailResult.first ?: "",
                                    vetResult.first!!
                            )
                    )
                    // Else - send nothing.
                } else {
                    // Any error, or no vet selected, yields an empty optional so formState marks
                    // the form invalid.
                    RxOptional(null)
                }
            }



            val submitted: Observable<Unit> = b.submit.clicks()


            // handleSaves receives the clicks, the valid form inputs, the save call and a
            // renderErrors callback.
            val saveResults: Observable<Client> = handleSaves(submitted,
            formInputs = formState.flatMap {
                // Empty states map to never(), so only valid Form values reach handleSaves.
                if (it.optionalValue == null) Observable.never() else Observable.just(it.optionalValue)
            }, submit = { it -> this.submit(it) },
                    renderErrors = {
                        listOf(firstNameField, lastNameField, phoneNumberField, licenseField, emailField).forEach {
                            // Re-validates the current text of each text field and shows the
                            // result on its view.
                            it.view.renderError(it.validate(it.view.input.text.toString()))
                        }

                        vetField.view.binding.spinner.selectedItem.let {
                            if (it is Vet) vetField.view.renderError(vetField.validate(it))
                        }
                    }

            )


            // retry() resubscribes after a failed save so later clicks still submit. doOnError
            // runs first, clearing the spinner and showing the error; results stays open for the
            // next save.
            this.subscriptions.addAll(vetField.state.subscribe { Log.d("Form", it.toString()) },
                saveResults.doOnError {
                    showLoading(false)
                    errorAlert()
                }.retry().subscribe(
                {
                    showLoading(false)
                    results.onNext(it)
                }, {
                    showLoading(false)
                    errorAlert()
                    results.onError(it)
                }),
                form.subscribe { formState.onNext(it) },
                *firstNameField.subscribe(), *lastNameField.subscribe(), *phoneNumberField.subscribe(),
                *licenseField.subscribe(), *emailField.subscribe(), *vetField.subscribe())
        }
    }

    /**
     * The saved client is the current valid form mapped onto the working client. When formState is
     * empty it is null, so restoration starts again from blank().
     */
    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)

        outState?.putSerializable(this@ClientForm.STATE_KEY, this@ClientForm.init.copy(
                client = this.formState.value?.optionalValue?.map(this@ClientForm.client)
        ))
    }

}
