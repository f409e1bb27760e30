/*
 * Shows a list of saved directions and returns the directions text the user picks or types to the
 * calling activity. onCreate builds the list and, if no one is logged in, starts LoginActivity;
 * setUpState runs then or after a successful login result. setUpState gets an Init from the
 * intent, either given directly or fetched for a notification's order type, and fills the adapter.
 * Tapping an item or the add button opens a TextInputDialog; confirming returns the text through
 * directionEntered and, if the save switch is on, also saves it under a title. Rx subscriptions
 * are collected in compositeDisposable.
 */
package com.solvavel.scriptconnect.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Switch

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding3.widget.checkedChanges
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import com.solvavel.scriptconnect.R
import com.solvavel.scriptconnect.api.API
import com.solvavel.scriptconnect.api.methods.getDirections
import com.solvavel.scriptconnect.api.methods.saveDirection
import com.solvavel.scriptconnect.api.models.DirectionsListView
import com.solvavel.scriptconnect.databinding.ActivitySelectDirectionsBinding
import com.solvavel.scriptconnect.databinding.DirectionsSubviewBinding
import com.solvavel.scriptconnect.databinding.TextListViewBinding
import com.solvavel.scriptconnect.initdata.IntentKeys
import com.solvavel.scriptconnect.initdata.Request
import com.solvavel.scriptconnect.messaging.RxMessage
import com.solvavel.scriptconnect.messaging.RxType
import com.solvavel.scriptconnect.ui.dialog.TextInputDialog
import com.solvavel.scriptconnect.ui.viewholder.TextViewHolder

import io.reactivex.Single

import java.io.Serializable

class SelectDirections: ListActivity<DirectionsListView, TextViewHolder, ActivitySelectDirectionsBinding>() {

    /**
     * Serializable so the whole Init can be passed as an intent extra under
     * IntentKeys.SELECT_DIRECTIONS.
     */
    data class Init(val choices: Collection<DirectionsListView>, val orderType: RxType) : Serializable

    companion object {
        /**
         * Fetches the directions and wraps them, as a list, with the order type they were
         * requested for.
         */
        fun getData(orderType: RxType) = getDirections()
            .flatMap { Single.just(Init(it.toList(), orderType)) }
    }

    /**
     * Reads init, so it only works once setUpState has assigned it.
     */
    override fun firbaseViewName() = "${activityTitle()} ${init.orderType.name}"

    override fun contentViewBinding(): ActivitySelectDirectionsBinding = DataBindingUtil.setContentView(this,R.layout.activity_select_directions)

    /**
     * Assigned only in setUpState's success callback; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var init: Init
    lateinit var searchField: EditText

    /**
     * Replaces the adapter's whole contents with the choices, so a full data-set change is
     * signalled.
     */
    fun setDirections(){
        mAdapter.data.clear()
        mAdapter.data.addAll(init.choices)
        mAdapter.notifyDataSetChanged()
    }

    fun setUpState() {
        val dataList = intent.getSerializableExtra(IntentKeys.SELECT_DIRECTIONS.name) as? Init
        val dataMessage = intent.getSerializableExtra(IntentKeys.RX_FROM_NOTIFICATION.name) as? RxMessage

        binding.addButton.setOnClickListener { showDialog(null) }

        // Sources are tried in order: a ready Init extra, then a notification message whose rxType
        // drives a fetch, else an error listing the extra keys present (an empty string when there
        // are no extras).
        val dataSingle = (dataList?.let {
            Single.just(it)
        }
            ?: dataMessage?.let { getData(it.rxType) })
            ?: (intent.extras?.keySet() ?: "").let {
                Single.error<Init>(IllegalArgumentException("Could not load rx review state from any known key. Present keys: $it"))
            }

        // Any failure to get the Init is logged and closes the screen, so the list is never shown
        // half-initialised.
        compositeDisposable.add(dataSingle.subscribe({
            init = it
            setDirections()
        }, {
            Log.e(OrderReview::class.toString(), "Init failed", it)
            finish()
        }))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            // Only an OK result from the login request loads state; result code 5 from any request
            // closes this screen.
            Activity.RESULT_OK -> if (requestCode == Request.LOG_IN.ordinal) setUpState()
            5 -> this.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list is set up before the login check so the adapter exists whenever setUpState
        // fills it.
        setUpListView()
        if (!API.loggedIn()) {
            val intent = Intent(this, LoginActivity::class.java)
            startActivityForResult(intent, Request.LOG_IN.ordinal)
        } else setUpState()
    }

    /**
     * The click handler looks the item up by adapterPosition at click time; getOrNull skips
     * positions that are no longer valid, such as -1 after removal.
     */
    override fun createAdapater() = ListAdapter<DirectionsListView, TextViewHolder>(
        bindFun = { holder, item ->
            holder.textView.text = item.displayValue
            holder.itemView.setOnClickListener { mAdapter.data.getOrNull(holder.adapterPosition)?.run { directionSelected(this) } }
        },
        createVH = { parent, _ ->
            DataBindingUtil.inflate<TextListViewBinding>(layoutInflater, R.layout.text_list_view, parent, false)
                .run { TextViewHolder(root, itemText) }
        }
    )

    override fun getRecyclerView(): RecyclerView {
        return binding.listView
    }

    override fun activityTitle(): String {
        return "Select Directions"
    }

    internal fun directionSelected(direction: DirectionsListView) {
        showDialog(direction)
    }

    /**
     * A null direction means a new entry, so the dialog opens with empty text.
     */
    fun showDialog(direction: DirectionsListView?) {
        val subViewBinding = DataBindingUtil.inflate<DirectionsSubviewBinding>(
            layoutInflater,
            R.layout.directions_subview,
            null,
            false
        )
        // Turning the switch on shows the title field and marks it required at once; turning it
        // off hides it and clears the error.
        compositeDisposable.add(subViewBinding.textSwitch.checkedChanges().subscribe {
            if (it) {
                subViewBinding.titleInput.error = getString(R.string.error_field_required)
                subViewBinding.titleInput.visibility = View.VISIBLE
            } else {
                subViewBinding.titleInput.error = null
                subViewBinding.titleInput.visibility = View.GONE
            }
        })
        // The validator clears both errors, then requires non-blank directions and, when the
        // switch is on, a non-blank title; input is valid only if neither error remains. Input is
        // limited to 180 characters.
        val dialog = TextInputDialog(
            "Enter Directions",
            direction?.instruction ?: "",
            { input, textInput ->
                directionEntered(input)
                // Saving needs both a non-null text view from the dialog and a checked switch; the
                // result is set before the save is attempted.
                textInput?.run {
                    if (subViewBinding.textSwitch.isChecked)
                        checkForSave(input, this)
                }
            },
            subViewBinding.root,
            validator = { input, textInput ->
                textInput.error = null
                subViewBinding.titleInput.error = null
                if (input.isNullOrBlank()) textInput.error = getString(R.string.error_field_required)
                if (subViewBinding.textSwitch.isChecked && subViewBinding.titleInput.text.isNullOrBlank()) {
                    subViewBinding.titleInput.error = getString(R.string.error_field_required)
                }
                textInput.error == null && subViewBinding.titleInput.error == null },
            charLimit = 180
        )
        // Re-validates on every title edit after the initial value, so the title error clears as
        // soon as text is typed.
        compositeDisposable.add(subViewBinding.titleInput.afterTextChangeEvents()
            .skipInitialValue().subscribe {
                dialog.validate()
            }
        )
        fragmentManager.beginTransaction()
            .add(dialog, "direction_text")
            .commit()
    }

    private fun checkForSave(
        input: String,
        subView: View
    ) {
        // Here the save depends on the switch being enabled and the title being non-blank; the
        // save's success and error are both ignored.
        val switch = subView.findViewById<Switch>(R.id.text_switch)
        if (switch != null && switch.isEnabled) {
            subView.findViewById<EditText>(R.id.title_input)?.text.toString()
                .run {
                    if (!isBlank()) saveDirection(this, input).subscribe({},{})
                    else Log.i("Directions","Unable to save directions, no title.")
                }
        }
    }

    fun directionEntered(message: String) {
        // The chosen text goes back under the SELECT_DIRECTIONS key, as a String, before this
        // screen finishes.
        Intent().also {
            it.putExtra(IntentKeys.SELECT_DIRECTIONS.name, message)
            setResult(Activity.RESULT_OK, it)
            finish()
        }
    }

    override fun showLoading(show: Boolean) {
        Log.d("SelectDirections","loading $show")
        // If the layout has no loading view, the call does nothing.
        binding.loading?.root?.run {
            visibility = if (show) View.VISIBLE else View.GONE
        }
    }

}
