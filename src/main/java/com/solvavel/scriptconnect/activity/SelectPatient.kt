/*
 * Shows a client's patients in a list and sends the user on to the next screen when a patient is
 * tapped or added. onCreate reads the Init extra, builds the adapter and fills it from
 * Init.patients. Tapping a row loads the patient's detail. If a product detail extra is present,
 * it then builds Rx review data; otherwise it opens product search. Adding goes to a PIMS search
 * when the user has installations, else to the patient form, whose result makes onActivityResult
 * reload the list. Each next screen receives a copy of this intent's extras.
 */
package com.solvavel.scriptconnect.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvavel.scriptconnect.R
import com.solvavel.scriptconnect.api.API
import com.solvavel.scriptconnect.api.methods.getClient
import com.solvavel.scriptconnect.api.methods.getPatientDetail
import com.solvavel.scriptconnect.api.methods.getPatients
import com.solvavel.scriptconnect.api.methods.getSpecies
import com.solvavel.scriptconnect.api.methods.getVets
import com.solvavel.scriptconnect.api.models.client.ClientStub
import com.solvavel.scriptconnect.api.models.patient.PatientStub
import com.solvavel.scriptconnect.api.models.product.ProductDetail
import com.solvavel.scriptconnect.api.models.species.SpeciesDetail
import com.solvavel.scriptconnect.api.models.vet.Vet
import com.solvavel.scriptconnect.databinding.ActivitySelectPatientBinding
import com.solvavel.scriptconnect.databinding.PatientListViewBinding
import com.solvavel.scriptconnect.activity.search.ProductSearch
import com.solvavel.scriptconnect.initdata.IntentKeys
import com.solvavel.scriptconnect.initdata.Request
import com.solvavel.scriptconnect.messaging.RxType
import com.solvavel.scriptconnect.ui.imageResouceForSpecies
import com.solvavel.scriptconnect.ui.dialog.ErrorAlertDialog
import com.solvavel.scriptconnect.ui.viewholder.PatientViewHolder
import com.solvavel.scriptconnect.viewmodel.RxReviewViewModel
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.io.Serializable
import java.text.SimpleDateFormat

class SelectPatient: BaseActivity<ActivitySelectPatientBinding>() {
    /**
     * Serializable so it can travel as an intent extra under the SELECT_PATIENT key; both onCreate
     * and patientSelected read it from there.
     */
    data class Init(val patients: Collection<PatientStub>, val client: ClientStub): Serializable

    /**
     * Reuses the title string, so analytics and the title always match.
     */
    override fun firbaseViewName() = activityTitle()

    override fun contentViewBinding(): ActivitySelectPatientBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_select_patient)


    /**
     * Built when the activity is constructed; its orientation is also used for the row dividers.
     */
    val mLayoutManager: LinearLayoutManager = LinearLayoutManager(this)

    lateinit var recycleView: RecyclerView
    lateinit var init: Init

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing or mistyped extra ends the activity before any views are set up, so init and
        // mAdapter stay uninitialised. Every later method assumes onCreate got past this point.
        init = (intent.getSerializableExtra(IntentKeys.SELECT_PATIENT.name) as? Init) ?: run {
            finish()
            return
        }

        recycleView = binding.listView

        recycleView.layoutManager = mLayoutManager

        val dividerItemDecoration = DividerItemDecoration(recycleView.context,
                mLayoutManager.orientation)
        recycleView.addItemDecoration(dividerItemDecoration)
        // The first lambda fills a row from a PatientStub, and the second inflates a row layout
        // into a PatientViewHolder.
        mAdapter = ListAdapter(
                { viewHolder, data ->
                    viewHolder.binding.patientWeight.text = "${data.weight} lbs"
                    viewHolder.binding.petName.text = data.displayValue
                    viewHolder.binding.petBreed.text = data.breedName
                    // Rows with no birth date leave the birthday view unchanged.
                    data.birthDate?.let {
                        // Formats month/day/year; a birth date of 7 March 2019 shows as "Birthday:
                        // 03/07/2019".
                        val dateformat = SimpleDateFormat("MM/dd/yyyy")
                        viewHolder.binding.petBirthday.text = "Birthday: ${dateformat.format(it)}"
                    }
                    viewHolder.binding.breedImage.setImageResource(imageResouceForSpecies(data.speciesId))
                    viewHolder.itemView.setOnClickListener {
                        // The position is read at click time, not bind time, so later list changes
                        // are respected. getOrNull skips a position that is -1 or out of range.
                        mAdapter.data.getOrNull(viewHolder.adapterPosition)?.let {
                            patientSelected(it)
                        }
                    }
                },
                { viewGroup, _ ->
                    val binding = DataBindingUtil.inflate<PatientListViewBinding>(layoutInflater, R.layout.patient_list_view, viewGroup, false)
                    PatientViewHolder(binding.root, binding)
                }
        )

        recycleView.adapter = mAdapter

        // Shows the list passed in, without a network call.
        mAdapter.data.addAll(init.patients)
        mAdapter.notifyDataSetChanged()

        binding.addButton.setOnClickListener {
            addPatient()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the request code is checked, so any result from the patient form, including a
        // cancel, reloads the client's full patient list. A failed reload just hides the spinner
        // and keeps the old rows.
        if (requestCode == Request.PATIENT_DETAIL.ordinal) {
            showLoading(true)
            getPatients(init.client.id).subscribe({ patients ->
                showLoading(false)
                mAdapter.data.clear()
                mAdapter.data.addAll(patients)
                mAdapter.notifyDataSetChanged()
            }, {error ->
                showLoading(false)
            })
        }
    }

    private fun addPatient() {
        // A null user detail or installation list counts as zero, so the local form is used.
        if ((API.userDetail?.installations?.size ?: 0) > 0) {
            showPimsSearch()
        } else {
            val clientId = init.client.id

            showLoading(true)

            // Pairs the species list with the vets array so the form opens only after both
            // requests succeed. If either fails, the error branch runs.
            val zipper = BiFunction<List<SpeciesDetail>, Array<Vet>, Pair<List<SpeciesDetail>, Array<Vet>>> { a, b ->
                Pair(a, b)
            }

            val singleSpeciesVets = Single.zip(getSpecies(), getVets(), zipper)

            singleSpeciesVets.subscribe({ (species, vets) ->
                showLoading(false)

                // The client id is converted to Int, and no existing patient is passed.
                val i = com.solvavel.scriptconnect.ui.fragment.PatientForm.Init(clientId.toInt(), patient = null, vets = vets.toList(), species = species.toList())

                val intent = Intent(this, PatientForm::class.java).putExtra(IntentKeys.PATIENT_FORM.name, i)

                // PATIENT_DETAIL as the request code is what makes onActivityResult refresh the
                // list afterwards.
                startActivityForResult(intent, Request.PATIENT_DETAIL.ordinal)
            }, {error ->
                showLoading(false)
                ErrorAlertDialog().show(fragmentManager, "Add Patient")
            })
        }
    }

    private fun showPimsSearch() {
        showLoading(true)

        // Fetches the full client record by id before building the PIMS screen's Init.
        getClient(init.client.id.toLong()).subscribe({ client ->

            val init = PatientPims.Init(client.toClient())
            val intent: Intent = Intent(this, PatientPims::class.java)

            // Copies all current extras, including SELECT_PATIENT and any PRODUCT_DETAILS, before
            // adding PIMS_PATIENT. The screen is not started for a result, so this list is not
            // refreshed.
            this.intent.extras?.let {
                intent.putExtras(it)
            }

            intent.putExtra(IntentKeys.PIMS_PATIENT.name, init)
            startActivity(intent)
            showLoading(false)
        }, { error ->
            showLoading(false)
            ErrorAlertDialog().show(fragmentManager, "Add Patient")
        })
    }

    lateinit var mAdapter: ListAdapter<PatientStub, PatientViewHolder>

    fun patientSelected(patient: PatientStub) {
        showLoading(true)

        getPatientDetail(patient.id).subscribe({ patientDetail ->
            showLoading(false)

            // The PRODUCT_DETAILS extra picks the branch. If it is absent or not a ProductDetail,
            // the run block after the let chain opens product search.
            intent.getSerializableExtra(IntentKeys.PRODUCT_DETAILS.name)
                    ?.let { it as? ProductDetail }
                    ?.let { productDetail ->
                        showLoading(true)

                        // Reads the client again from the intent extra; this local value hides the
                        // init field.
                        val init = (this.intent.getSerializableExtra(IntentKeys.SELECT_PATIENT.name) as Init)
                        val client = init.client

                        // Builds create-mode review data from client, product and patient, with no
                        // directions or existing rx.
                        RxReviewViewModel.loadInitialData(
                                client,
                                productDetail,
                                patientDetail,
                                directions = null,
                                rx = null,
                                orderType = RxType.Create).subscribe({ data ->
                            showLoading(false)

                            val intent = Intent(this, RxReview::class.java)

                            this.intent.extras?.let {
                                intent.putExtras(it)
                            }

                            intent.putExtra(IntentKeys.RX_REVIEW_CREATE.name, data)

                            // Removed only after the extras were copied into the new intent, so
                            // RxReview still receives the product. A later tap here takes the
                            // product-search branch.
                            this.intent.removeExtra(IntentKeys.PRODUCT_DETAILS.name)

                            startActivity(intent)
                        }) { error ->
                            showLoading(false)
                            ErrorAlertDialog().show(fragmentManager, "Error")
                        }
                    } ?: run {
                // Reached when no product was chosen. The spinner was already hidden by the detail
                // callback, and the loaded patient detail goes along with the copied extras.
                val intent = Intent(this, ProductSearch::class.java)
                this.intent.extras?.let {
                    intent.putExtras(it)
                }
                intent.putExtra(IntentKeys.PATIENT_DETAIL.name, patientDetail)
                startActivity(intent)
            }
        }, { error ->
            showLoading(false)
            ErrorAlertDialog().show(fragmentManager, "Patient")
        })
    }

    override fun showLoading(show: Boolean) {
        // The list and the loading view are toggled opposite each other; the loading binding is
        // nullable, hence the safe calls.
        binding.listView.visibility = if (show) View.GONE else View.VISIBLE
        binding.loading?.root?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun activityTitle(): String =  "Select a Patient"
}
