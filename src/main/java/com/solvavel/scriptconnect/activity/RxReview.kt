/*
 * Runs the prescription review screen in one of three modes (create, approve or renew), driven by
 * serialized init data in the launching intent. onCreate builds a view model from that data, picks
 * the row delegate for the order type, and binds the view model's client, patient, note, direction
 * and loading streams to labels. The delegate then builds the rows and checks each submit. Editing
 * the client loads the client, vets and species together and opens a form screen; its result, like
 * chosen directions, comes back through onActivityResult into the view model. Both lateinit fields
 * must be set in onCreate before activityTitle, setUpRows or any click handler runs.
 */
package com.solvavel.scriptconnect.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import com.solvavel.scriptconnect.R
import com.solvavel.scriptconnect.api.methods.ClientAPI
import com.solvavel.scriptconnect.api.methods.getSpecies
import com.solvavel.scriptconnect.api.methods.getVets
import com.solvavel.scriptconnect.api.models.product.ApprovalType
import com.solvavel.scriptconnect.api.models.rx.RxPost
import com.solvavel.scriptconnect.databinding.ActivityRxReviewBinding
import com.solvavel.scriptconnect.initdata.ApproveWithChangesData
import com.solvavel.scriptconnect.initdata.IntentKeys
import com.solvavel.scriptconnect.initdata.Request
import com.solvavel.scriptconnect.initdata.RxReviewCreateInitData
import com.solvavel.scriptconnect.messaging.RxType
import com.solvavel.scriptconnect.rx.RxOptional
import com.solvavel.scriptconnect.ui.dialog.ErrorAlertDialog
import com.solvavel.scriptconnect.ui.dialog.TextInputDialog
import com.solvavel.scriptconnect.ui.fragment.ClientForm
import com.solvavel.scriptconnect.ui.fragment.PatientForm
import com.solvavel.scriptconnect.ui.rows.Approve
import com.solvavel.scriptconnect.ui.rows.Create
import com.solvavel.scriptconnect.ui.rows.Renew
import com.solvavel.scriptconnect.ui.rows.RxReviewRowDelegate
import com.solvavel.scriptconnect.viewmodel.RxFormError
import com.solvavel.scriptconnect.viewmodel.RxReviewViewModel
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.addTo
import java.io.Serializable
import java.util.Calendar


class RxReview : BaseActivity<ActivityRxReviewBinding>() {

    val cal = Calendar.getInstance()

    /**
     * Both are assigned in onCreate from the intent's init data; reading either before that throws
     * because they are lateinit.
     */
    lateinit var rxViewModel: RxReviewViewModel
    lateinit var rxRows: RxReviewRowDelegate


    /**
     * The name embeds the delegate's title, so it can only be built once rxRows is set.
     */
    override fun firbaseViewName(): String {
        return "RxReview ${activityTitle()}"
    }
    override fun contentViewBinding(): ActivityRxReviewBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_rx_review)


    /**
     * The title comes from the delegate, so it differs between create, approve and renew.
     */
    override fun activityTitle(): String {
        return rxRows.title()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // A missing or wrongly typed extra ends setup here, leaving rxViewModel and rxRows unset.
        val intentItem = intent.getSerializableExtra(IntentKeys.RX_REVIEW_CREATE.name) as? RxReviewCreateInitData ?: return

        val rx = intentItem.rx

        // Only create mode may run without an existing rx; approve and renew need one, so the
        // screen closes instead.
        if (intentItem.orderType != RxType.Create && rx == null) {
            finish()
            return
        }

        rxViewModel = RxReviewViewModel(intentItem)

        // Approve and Renew also receive the existing rx; any other order type, or a null rx,
        // closes the screen.
        rxRows = if (intentItem.orderType == RxType.Create) { Create(
            this,
            compositeDisposable,
            rxViewModel,
            binding
        ) }
        else if (intentItem.orderType == RxType.Approve && rx != null) { Approve(
            this,
            compositeDisposable,
            rxViewModel, binding, rx
        ) }
        else if (intentItem.orderType == RxType.Renew && rx != null) { Renew(
            this,
            compositeDisposable,
            rxViewModel,
            binding,
            rx
        ) }
        else { finish(); return }



        // The client label follows every client emission, including ones pushed after the client
        // edit form returns; errors are ignored.
        compositeDisposable.add(rxViewModel.client.subscribe({
            binding.clientName.text = it.displayValue
        }, {}))

        binding.product = rxViewModel.product
        binding.rowReminder?.rowTitle?.text = "Client Notification:"

        // Only the RX approval type marks the expiration date as required with an asterisk; both
        // OTC types show it as optional.
        when (rxViewModel.product.rxApprovalType) {
            ApprovalType.APPROVEDOTC -> {
                binding.rowExpiration?.rowTitle?.text = "Expiration Date:"
            }
            ApprovalType.OTC -> {
                binding.rowExpiration?.rowTitle?.text = "Expiration Date:"
            }
            ApprovalType.RX -> {
                binding.rowExpiration?.rowTitle?.text = "Expiration Date*:"
            }
        }

        binding.rowNoteToClient?.noteTitle?.text = "Enter Note To Client"
        binding.rowNoteToPharmacy?.noteTitle?.text = "Enter Note To Pharmacy"

        // The title switches to "Edit" once the note has non-blank text; whitespace alone such as
        // "  " still counts as blank.
        compositeDisposable.add(rxViewModel.noteToClient.subscribe({
            if (it.isBlank()) { binding.rowNoteToClient?.noteTitle?.text = "Enter Note To Client" } else { binding.rowNoteToClient?.noteTitle?.text = "Edit Note To Client" }

        }, {}))

        compositeDisposable.add(rxViewModel.noteToPharmacy.subscribe({

            if (it.isBlank()) { binding.rowNoteToPharmacy?.noteTitle?.text = "Enter Note To Pharmacy" } else  { binding.rowNoteToPharmacy?.noteTitle?.text = "Edit Note To Pharmacy" }

        } , {}))

        binding.rowItem?.label?.text = "Units Per Fill*:  "
        binding.rowItem?.input?.hint = "Select X Per Fill*"
        binding.rowDirections?.rowTitle?.text = "Directions*:"

        // The autoship banner appears only when the view model reports the product as
        // auto-shippable.
        binding.autoshipBanner?.root?.visibility = if (rxViewModel.autoShippable) View.VISIBLE else View.GONE

        // The weight is cut to whole pounds, so 12.7 shows as "12 lbs", and a null weight shows as
        // 0.
        rxViewModel.patient.subscribe {
            binding.patientName.text = it.name
            binding.patientWeightSpecies.text = "${it.weight?.toDouble()?.toInt() ?: 0} lbs, ${it.speciesId}"
        }

        rxViewModel.loading.subscribe(
            {
                showLoading(it)
            }
        )

        // A null or empty directions value, or an error on the stream, shows the placeholder
        // prompt.
        rxViewModel.directions.subscribe({
            if (it.optionalValue.isNullOrEmpty()) { binding.rowDirections?.rowText?.text = "Select or create directions" } else { binding.rowDirections?.rowText?.text = it.optionalValue }
        },
            {
                binding.rowDirections?.rowText?.text = "Select or create directions"
            })

        binding.productDetailsButton.setOnClickListener {

            val pdIntent =  Intent(this, ProductDetails::class.java)
                .putExtra(IntentKeys.PRODUCT_DETAILS.name, ProductDetails.Init(rxViewModel.product) as Serializable)
            startActivity(pdIntent)
        }

        setUpRows()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Requires a current client value, because its id is read with !!. The zip waits for all three
     * requests; the loading overlay stays up until it succeeds or fails.
     */
    fun editClient() {

        showLoading(true)


        val zipped = Singles.zip(
            ClientAPI.get(rxViewModel.client.value!!.id),
            getVets(),
            getSpecies()) { client, vets, species ->

            val patientInit = rxViewModel.patient.value
            // The patient form takes the client id as an Int, so the fetched client must have a
            // non-null id.
            ClientPatientForms.Init(ClientForm.Init(client, patientInit?.name, vets.toList()),  PatientForm.Init((client.id)!!.toInt(), patientInit?.map(client.id!!.toInt()), vets.toList(), species.toList()))
        }

        val sub = zipped.subscribe({
            showLoading(false)

            val intent = Intent(this, ClientPatientForms::class.java).putExtra(IntentKeys.CLIENT_PATIENT_FORMS.name, it as Serializable)
            // The request code is the enum ordinal, matched against the same ordinal in
            // onActivityResult.
            startActivityForResult(intent, Request.CLIENT_AND_PATIENT_DETAIL.ordinal)

        }, {
            showLoading(false)
            ErrorAlertDialog().show(fragmentManager, "Error")
        })

        sub.addTo(compositeDisposable)
    }

    /**
     * Only RESULT_OK is handled. New values pushed into the view model's streams refresh the
     * labels through the subscriptions made in onCreate.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Request.CLIENT_AND_PATIENT_DETAIL.ordinal) {
                val clientAndPatient = data?.getSerializableExtra(IntentKeys.CLIENT_PATIENT_FORMS.name) as? ClientPatientForms.Result ?: return

                rxViewModel.client.onNext(clientAndPatient.client.toStub())
                rxViewModel.patient.onNext(clientAndPatient.patient.toDetail())

            } else if (requestCode == Request.SELECT_DIRECTIONS.ordinal){
                data?.getStringExtra(IntentKeys.SELECT_DIRECTIONS.name)?.let {
                    // The chosen directions string is wrapped in RxOptional and pushed to the
                    // directions stream, which updates the directions row text.
                    rxViewModel.directions.onNext(RxOptional(it))
                }
            }
        }
    }

    /**
     * The delegate builds its rows first; this screen's click listeners are attached afterwards.
     */
    private fun setUpRows() {

        rxRows.setupRows()

        binding.clientEditButton.setOnClickListener {
            editClient()
        }

        binding.submit.setOnClickListener {

            // Any non-blank status on the product or on the selected package blocks submission. A
            // package with status "discontinued" shows the alert even if the product itself has
            // none.
            if (!rxViewModel.product.status.isNullOrBlank() || !rxViewModel.selectedPackage.value?.optionalValue?.productStatus.isNullOrBlank()) {
                ErrorAlertDialog(message = getString(R.string.product_status_alert)).show(fragmentManager, "unavailable product")
                return@setOnClickListener
            }

            // The delegate validates and returns an error, or null. requiredMissing shows a
            // generic dialog, and approveChanged opens the change confirmation screen with the
            // delegate's post data.
            val error = rxRows.submitClicked(this)
            error?.let {
                if (it is RxFormError.requiredMissing) {
                    ErrorAlertDialog(message = "Please complete all required fields.").show(fragmentManager, "form_invalid")
                    return@setOnClickListener
                } else if (it is RxFormError.approveChanged) {
                    showApproveChanges(it.data)
                    return@setOnClickListener
                }

            }

        }

        // The row must exist in the layout because of the !!. The dialog starts with the current
        // note, and its callback pushes the edited text back into the stream.
        binding.rowNoteToClient?.root!!.setOnClickListener {
            binding.root.clearFocus()
            val note = TextInputDialog("Enter Note to Client", rxViewModel.noteToClient.value ?: "", { text, _ -> rxViewModel.noteToClient.onNext(text) }, null)
            fragmentManager.beginTransaction().add(note, "note_to_client").commit()
        }

        binding.rowNoteToPharmacy?.root!!.setOnClickListener {
            binding.root.clearFocus()
            val note = TextInputDialog("Enter Note to Pharmacy", rxViewModel.noteToPharmacy.value ?: "", { text, _ -> rxViewModel.noteToPharmacy.onNext(text) }, null)
            fragmentManager.beginTransaction().add(note, "note_to_client").commit()
        }

        // The delegate wires the directions row; results from a directions picker arrive under
        // SELECT_DIRECTIONS in onActivityResult.
        rxRows.setUpDirectionRow(this, binding.rowDirections!!)

    }

    /**
     * Requires a patient value and rxDetail, both read with !!. The dosage label defaults to an
     * empty string and the selected quantity to 0 when no package is chosen.
     */
    fun showApproveChanges(rxPost: RxPost) {

        val approveChangesIntent = Intent(this, ApproveWithChanges::class.java)

            val data = ApproveWithChangesData(
                rxPost,
                rxViewModel.patient.value!!,
                rxViewModel.rxDetail!!,
                rxViewModel.selectedDosage.value?.optionalValue?.displayValue ?: "",
                rxViewModel.initialPackageSize,
                rxViewModel.selectedPackage.value?.optionalValue?.quantity ?: 0)

                approveChangesIntent.putExtra(IntentKeys.APPROVE_CHANGES.name, data as Serializable)

            startActivity(approveChangesIntent)

    }

    override fun onResume() {
        super.onResume()
        // Clearing focus on each resume keeps no field focused when the screen comes back into
        // view.
        binding.root.clearFocus()
    }


    /**
     * Toggles the loading overlay from the loading stream, from editClient and from the delegates,
     * and logs each change.
     */
    override fun showLoading(show: Boolean) {
        Log.d("RxReView", "loading ${show}")
        binding.loading?.root?.visibility = if (show) { View.VISIBLE } else { View.GONE }
    }
}
