/*
 * Shows the warnings that prescription validation returned and lets the user either go back and
 * edit or acknowledge the warnings and resubmit. The warnings are conflicting direction words, a
 * species mismatch and a weight range. onCreate reads ValidationInitData from the intent, fills
 * the bound views and wires both buttons. The continue path opens RxWarningsDialog, whose callback
 * receives the reason, marks the warnings as acknowledged on rxPost and builds a create, approve
 * or renew request by confirmType. submit subscribes to that Single, tracked in
 * compositeDisposable; success opens ConfirmActionActivity and failure shows an error dialog.
 */
package com.solvavel.scriptconnect.activity

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.solvavel.scriptconnect.R
import com.solvavel.scriptconnect.api.methods.submitRxApprove
import com.solvavel.scriptconnect.api.methods.submitRxCreate
import com.solvavel.scriptconnect.api.methods.submitRxRenew
import com.solvavel.scriptconnect.api.models.rx.ApprovalValidation
import com.solvavel.scriptconnect.api.models.rx.IRxApproval
import com.solvavel.scriptconnect.api.models.rx.RxApproval
import com.solvavel.scriptconnect.api.models.rx.RxPost
import com.solvavel.scriptconnect.databinding.ActivityRxValidationBinding
import com.solvavel.scriptconnect.initdata.IntentKeys
import com.solvavel.scriptconnect.initdata.ValidationInitData
import com.solvavel.scriptconnect.ui.dialog.ErrorAlertDialog
import com.solvavel.scriptconnect.ui.dialog.RxWarningsDialog

import io.reactivex.Single

import java.io.Serializable

/**
 * T appears only in the ValidationInitData<T> cast and in submit's parameter, so it must match the
 * approval type the caller put in the intent.
 */
class Validation<T : IRxApproval> : BaseActivity<ActivityRxValidationBinding>() {

    override fun contentViewBinding(): ActivityRxValidationBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_rx_validation)

    /**
     * This is assigned from the init data in onCreate, so reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rxType: ConfirmType
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The generic cast is unchecked because of erasure. as? gives null when the extra is
        // absent or is another type, and the activity then closes before any view is filled.
        val initData =
            intent.getSerializableExtra(IntentKeys.RX_VALIDATION.name) as? ValidationInitData<T>
        if (initData == null) {
            finish()
            return
        }
        rxType = initData.confirmType
        // The directions view is only overwritten when at least one conflicting word exists;
        // otherwise the layout's own text stays.
        initData.validation.warnings?.directions?.let { directions ->
            if (directions.isNotEmpty()) {
                binding.directions.setText(
                    SpannableStringBuilder(
                        "The following words are conflicting with this prescription: "
                    ).append(redHightlightWords(directions)), TextView.BufferType.SPANNABLE
                )
            }
        }
        initData.validation.warnings?.species?.let { species ->
            if (species.isNotEmpty()) {
                binding.prescriptionSpecies.apply {
                    text = initData.patient.speciesId
                }
                binding.productSpecies.apply {
                    // reduce joins the species with ", ", so ["canine", "feline"] becomes "canine,
                    // feline". reduce throws on an empty list, which the isNotEmpty check above
                    // rules out.
                    text = initData.validation.warnings?.species?.reduce { sum, element ->
                        "$sum, $element"
                    } ?: ""
                }
            }
        }
        initData.validation.warnings?.weight?.let { weight ->
            if (weight.min != null && initData.validation.warnings?.weight?.max != null) {
                binding.precriptionWeight.apply {
                    text = "${initData.patient.weight} lbs"
                }
                binding.productWeight.apply {
                    text =
                        "${initData.validation.warnings!!.weight!!.min!!.toDouble()} - ${initData.validation.warnings!!.weight!!.max!!.toDouble()} lbs"
                }
            }
        }
        binding.smartScribeWarningSublabel.apply {
            text = smartscribeSublabelText()
        }
        binding.editButton.setOnClickListener { finish() }
        // Ask for a reason, acknowledge all warnings and resubmit the prescription
        binding.continueButton.setOnClickListener {
            fragmentManager.beginTransaction().add(RxWarningsDialog {
                showLoading(true)
                // All three warning codes are acknowledged together, whichever of them were
                // actually shown.
                initData.rxPost.acknowledgeErrors = listOf(
                    "SPECIES_MISMATCH",
                    "WEIGHT_OUT_OF_RANGE",
                    "DIRECTIONS"
                )
                initData.rxPost.errorAcknowledgeReason = it
                // The casts require rxPost to be an RxPost for Create and Renew and an RxApproval
                // for Approve, or a ClassCastException is thrown. A missing rxId is sent as an
                // empty string. Any other ConfirmType submits nothing.
                when (initData.confirmType) {
                    ConfirmType.Create -> {
                        submit(
                            submitRxCreate(initData.rxPost as RxPost),
                            initData
                        )
                    }
                    ConfirmType.Approve -> {
                        submit(
                            submitRxApprove(
                                initData.rxPost as RxApproval,
                                initData.rxId ?: ""
                            ),
                            initData
                        )
                    }
                    ConfirmType.Renew -> {
                        submit(
                            submitRxRenew(
                                initData.rxPost as RxPost,
                                initData.rxId ?: ""
                            ),
                            initData
                        )
                    }
                    else -> {
                    }
                }
            }, "errorAcknowledgeReason").commit()

        }
    }

    /**
     * The subscription is added to compositeDisposable so it can be disposed with the activity.
     * Both callbacks hide the loading indicator that the dialog callback turned on.
     */
    fun submit(single: Single<ApprovalValidation>, initData: ValidationInitData<T>) {
        compositeDisposable.add(
            single
                .subscribe(
                    {
                        showLoading(false)
                        Log.d("Validtaion", "Success")
                        Intent(
                            this,
                            ConfirmActionActivity::class.java
                        ).apply {
                            // Only the patient name and confirm type are passed on, cast to
                            // Serializable so putExtra takes its Serializable overload.
                            putExtra(
                                IntentKeys.CONFIRM.name,
                                ConfirmActionActivity.Init(
                                    initData.patient.name,
                                    initData.confirmType
                                ) as Serializable
                            )
                            startActivity(this)
                        }
                    },
                    {
                        showLoading(false)
                        ErrorAlertDialog().show(fragmentManager, "Error")
                        Log.d("Validtaion", "Error ${it.message}")
                    })
        )
    }

    /**
     * Builds "Words in red conflict with product labeling" with only the word "red" in the
     * highlight color, matching how redHightlightWords marks the conflicting words.
     */
    fun smartscribeSublabelText(): SpannableStringBuilder {
        val text = SpannableStringBuilder()
        text.append("Words in ")
        val red: SpannableString = "red".run {
            SpannableString(this)
                .apply {
                    val highlightColor = ContextCompat.getColor(
                        this@Validation,
                        R.color.menza
                    )

                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended before or after the span
                    // uncolored when this string is added to the builder.
                    this
                        .setSpan(
                            ForegroundColorSpan(highlightColor),
                            0,
                            this.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                }
        }

        text.append(red)
        text.append(" conflict with product labeling")

        return text
    }

    /**
     * Each word is colored and wrapped in plain quotes, then the words are joined with ", ".
     * ["aspirin", "daily"] gives "aspirin", "daily" with only the letters colored. An empty list
     * makes reduce throw, which is why the caller checks isNotEmpty first.
     */
    fun redHightlightWords(words: List<String>): SpannableStringBuilder {
        return words.map { word ->
            word.run {
                SpannableString(this)
                    .apply {
                        val highlightColor = ContextCompat.getColor(
                            this@Validation,
                            R.color.menza
                        )

                        this
                            .setSpan(
                                ForegroundColorSpan(highlightColor),
                                0,
                                this.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                    }
            }.let { highlighted ->
                SpannableStringBuilder().run {
                    this.append("\"")
                    this.append(highlighted)
                    this.append("\"")
                    this
                }
            }
        }.reduce { sum: SpannableStringBuilder, element: SpannableStringBuilder ->
            SpannableStringBuilder().run {
                this.append(sum)
                this.append(", ")
                this.append(element)
                this
            }
        }
    }

    override fun activityTitle(): String {
        return "SmartScribe"
    }

    override fun firbaseViewName(): String = "SmartScribe"
}
