/*
 * Shows a list of prescriptions that either await approval or have expired, chosen by an RxType
 * passed in the launching intent. onCreate reads that type, sets up the list through the
 * ListActivity base, and loads the matching list; swipe-to-refresh repeats the same load. Each
 * load replaces the adapter's data, switches between an empty-state panel and the list, and adds
 * its subscription to compositeDisposable. Tapping a row fetches that prescription's detail and
 * opens OrderReview with it.
 */
package com.solvavel.scriptconnect.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solvavel.scriptconnect.R
import com.solvavel.scriptconnect.api.API
import com.solvavel.scriptconnect.api.methods.getPending
import com.solvavel.scriptconnect.api.methods.getRenewable
import com.solvavel.scriptconnect.api.methods.getRxDetailWithDosagesAndQuantites
import com.solvavel.scriptconnect.api.models.rx.RxListView
import com.solvavel.scriptconnect.databinding.ActivityRxListBinding
import com.solvavel.scriptconnect.databinding.RowRxListBinding
import com.solvavel.scriptconnect.fn.bindEmptyView
import com.solvavel.scriptconnect.initdata.IntentKeys
import com.solvavel.scriptconnect.messaging.RxMessageAction
import com.solvavel.scriptconnect.messaging.RxType
import com.solvavel.scriptconnect.ui.imageResouceForSpecies
import com.solvavel.scriptconnect.ui.viewholder.RxViewHolder
import io.reactivex.rxkotlin.addTo

class ApproveList : ListActivity<RxListView, RxViewHolder, ActivityRxListBinding>() {

    /**
     * Assigned in onCreate; reading it before then throws, so title and load code depend on
     * onCreate having run first.
     */
    lateinit var rxType: RxType

    override fun activityTitle(): String {
        // Any RxType other than Approve or Renew gets an empty title.
        return when (rxType) {
            RxType.Approve -> "Pending Requests"
            RxType.Renew -> "Expired Scripts"
            else -> ""
        }
    }

    override fun firbaseViewName() = activityTitle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra or one that is not an RxType closes the screen, and the return leaves
        // onCreate before the list is set up or anything is loaded.
        rxType = intent.getSerializableExtra(IntentKeys.RX_TYPE.name) as? RxType ?: let {
            finish()
            return
        }

        setUpListView()

        // Only Approve and Renew load anything; other types leave the list empty.
        when (rxType) {
            RxType.Approve ->
                pending()
            RxType.Renew ->
                renew()
            else -> {
            }
        }

        val swipeContainer = findViewById<SwipeRefreshLayout>(R.id.swipeContainer)
        // The safe call means no refresh handler is attached if the layout has no swipeContainer.
        swipeContainer?.setOnRefreshListener {
            swipeContainer.isRefreshing = true

            when (rxType) {
                RxType.Approve ->
                    pending()
                RxType.Renew ->
                    renew()
                else -> {
                }
            }

            // The indicator is cleared as soon as the load call returns; request progress itself
            // is shown through showLoading.
            swipeContainer.isRefreshing = false
        }
    }

    override fun contentViewBinding() = DataBindingUtil.setContentView<ActivityRxListBinding>(this, R.layout.activity_rx_list)

    override fun showLoading(show: Boolean) {
        binding.loading.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun getRecyclerView(): RecyclerView = binding.listView

    override fun createAdapater() = ListAdapter<RxListView, RxViewHolder>(
            { holder, rx ->
                holder.binding.rx = rx
                // Falls back to clientName when either part is blank; first "Ann" and last "Lee"
                // give "Lee, Ann".
                val clientName = if (rx.clientFirstName.isNullOrBlank()) rx.clientName
                else if (rx.clientLastName.isNullOrBlank()) rx.clientName
                else rx.clientLastName + ", " + rx.clientFirstName
                holder.binding.icSpecies.setImageResource(imageResouceForSpecies(rx.speciesCode))
                holder.binding.clientName.text = clientName
                holder.itemView.setOnClickListener {
                    // The row is looked up by its position at click time rather than captured at
                    // bind time, so a recycled holder opens its current item; getOrNull ignores a
                    // position of -1.
                    mAdapter.data.getOrNull(holder.adapterPosition)?.let { rxSelected(it) }
                }
            },
            { parent, _ ->
                val binding = DataBindingUtil.inflate<RowRxListBinding>(layoutInflater, R.layout.row_rx_list, parent, false)
                RxViewHolder(binding.root, binding)
            })

    private fun pending() {
        title = "Pending Requests"
        showLoading(true)
        // On error only the loading view is hidden and the message logged; the previous list and
        // visibility stay as they were.
        getPending()
                .subscribe(
                        { rxList ->
                            showLoading(false)

                            // The space is only added with a name, so "Sam" gives "GREAT JOB Sam"
                            // and a null name gives "GREAT JOB".
                            val name = if (API.userDetail?.firstName != null) " " + API.userDetail?.firstName else ""
                            val title = "GREAT JOB" + name
                            binding.emptyBackground.bindEmptyView(title, "You have zero requests\npending approval.", "PENDING REQUESTS", "0", true)

                            // The list is replaced, not appended to, so repeated refreshes do not
                            // duplicate rows.
                            mAdapter.apply {
                                data.clear()
                                data.addAll(rxList)
                                notifyDataSetChanged()
                            }

                            // The empty panel and the list container are always shown one at a
                            // time, decided by the new list's size.
                            binding.emptyBackground.root.visibility = if (rxList.isEmpty()) View.VISIBLE else View.GONE
                            binding.swipeContainer.visibility = if (rxList.isEmpty()) View.GONE else View.VISIBLE
                        },
                        { e -> showLoading(false); Log.e("RxList", e.toString()) })
                .addTo(compositeDisposable)
    }

    /**
     * Same flow as pending(), but with the renewable endpoint and renewal empty-state wording.
     */
    private fun renew() {
        title = "Expired Scripts"

        showLoading(true)
        getRenewable()
                .subscribe(
                        { rxList ->
                            showLoading(false)

                            val name = if (API.userDetail?.firstName != null) " " + API.userDetail?.firstName else ""
                            val title = "GREAT JOB" + name
                            binding.emptyBackground.bindEmptyView(title, "You have no upcoming renewals.", "PENDING RENEWALS", "0", true)

                            mAdapter.apply {
                                data.clear()
                                data.addAll(rxList)
                                notifyDataSetChanged()
                            }

                            binding.emptyBackground.root.visibility = if (rxList.isEmpty()) View.VISIBLE else View.GONE
                            binding.swipeContainer.visibility = if (rxList.isEmpty()) View.GONE else View.VISIBLE
                        },
                        { e -> showLoading(false); Log.e("RxList", e.toString()) })
                .addTo(compositeDisposable)
    }

    internal fun rxSelected(rxListView: RxListView) {
        // Fires on every tap; each request adds its own subscription to compositeDisposable.
        getRxDetailWithDosagesAndQuantites(rxListView.id)
                .subscribe(
                        { fetched ->
                            val rx = fetched.first.let {
                                // The row's productName is added as a short name on the fetched
                                // product before the prescription is passed on.
                                it.copy(
                                        product = it.product.apply { addShortName(rxListView.productName) }
                                )
                            }

                            val logPresentable = rxType.name
                            try {
                                // A null autoShippable counts as false.
                                val autoShippable = rxListView.autoShippable != null && rxListView.autoShippable!!
                                // The second and third parts of the fetched result are passed
                                // alongside the prescription, with no message action.
                                val rxListInit = RxListInit(rx, autoShippable, rxType, RxMessageAction.None, fetched.second, fetched.third)
                                Intent(this, OrderReview::class.java)
                                        .putExtra(IntentKeys.ORDER_REVIEW.name, rxListInit)
                                        .let { startActivity(it) }
                            } catch (e: Exception) {
                                // A failure while building or starting the intent is only printed,
                                // and the list screen stays open.
                                println(e.toString())
                            }
                        },
                        { e -> Log.e("RxDetail", e.toString()) })
                .addTo(compositeDisposable)
    }
}
