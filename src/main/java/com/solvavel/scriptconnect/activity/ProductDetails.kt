/*
 * Displays one product handed in through the launching intent: its title, HTML details with an
 * expand/collapse "read more" link, and collapsible sections for pricing and text fields. onCreate
 * reads the Init extra and closes the screen if it is missing, then wires Rx click and layout
 * streams and calls setSectionTitles, which calls buildPricingTable for the pricing section.
 * Pressing the rx button hands the same product back to the caller as an OK result and finishes.
 */
package com.solvavel.scriptconnect.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TableLayout
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.layoutChanges
import com.solvavel.scriptconnect.R
import com.solvavel.scriptconnect.activity.SectionDetail.PricingSection
import com.solvavel.scriptconnect.activity.SectionDetail.StringSection
import com.solvavel.scriptconnect.api.models.product.PricingInfo
import com.solvavel.scriptconnect.api.models.product.ProductDetail
import com.solvavel.scriptconnect.databinding.ActivityProductDetailsBinding
import com.solvavel.scriptconnect.databinding.PricingRowBinding
import com.solvavel.scriptconnect.initdata.IntentKeys
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import java.io.Serializable
import java.text.NumberFormat
import kotlin.comparisons.compareBy

class ProductDetails : BaseActivity<ActivityProductDetailsBinding>() {

    /**
     * Wraps the product so it can travel as a Serializable intent extra; onCreate only proceeds
     * when the extra has this type.
     */
    data class Init(val product: ProductDetail) : Serializable

    override fun firbaseViewName(): String = activityTitle()

    override fun contentViewBinding(): ActivityProductDetailsBinding {
        return DataBindingUtil.setContentView<ActivityProductDetailsBinding>(
            this, R.layout.activity_product_details
        )
    }

    override fun activityTitle(): String = "Product Details"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // check the intent for the product data
        val initData = intent.getSerializableExtra(IntentKeys.PRODUCT_DETAILS.name)
        // Any other value, including a missing extra, goes to the else branch, which finishes
        // without setResult, so the caller gets RESULT_CANCELED.
        if (initData is Init) {
            binding.productHeader.text = Html.fromHtml(initData.product.details)
            binding.productTitle.text = initData.product.title
            binding.productHeader.layoutChanges().observeOn(AndroidSchedulers.mainThread()).subscribeBy {
                if (binding.productHeader.lineCount > 0) {
                    val end = binding.productHeader.layout
                    // The link shows when the last laid-out line is ellipsized (text cut off) or
                    // when the header is already expanded, so the user can collapse it again; text
                    // that fits within the limit hides it.
                    if (end.getEllipsisCount(binding.productHeader.lineCount - 1) > 0 || binding.productHeader.maxLines == Int.MAX_VALUE)
                        binding.readMore.visibility = View.VISIBLE
                    else
                        binding.readMore.visibility = View.GONE
                }
            }

            compositeDisposable.add(binding.readMore.clicks().observeOn(AndroidSchedulers.mainThread()).subscribeBy {
                // Each change to maxLines re-lays out the header, which fires layoutChanges above
                // and re-evaluates whether readMore is visible.
                if (binding.productHeader.maxLines == Int.MAX_VALUE) {
                    binding.productHeader.maxLines = 5
                    binding.readMore.text = resources.getText(R.string.read_more)
                } else {
                    binding.productHeader.maxLines = Int.MAX_VALUE
                    binding.readMore.text = resources.getText(R.string.read_less)
                }
            })

            // When adding to rx is selected
            // return the product
            // close activity
            compositeDisposable.add(binding.rxButton.clicks().observeOn(AndroidSchedulers.mainThread()).subscribeBy {
                // The product goes back under the same key it arrived under, so the caller reads
                // it with IntentKeys.PRODUCT_DETAILS.
                setResult(Activity.RESULT_OK, Intent().putExtra(IntentKeys.PRODUCT_DETAILS.name, initData.product))
                finish()
            })

            setSectionTitles(initData.product)
        } else {
            finish()
        }

    }

    /**
     * Each Triple pairs a section binding, its title and its data wrapped as PricingSection or
     * StringSection; empty sections are hidden outright, the rest get a title, their body and a
     * tap toggle.
     */
    fun setSectionTitles(productDetail: ProductDetail) {
        listOf(
            Triple(binding.pricing, "Pricing (includes handling)", PricingSection(productDetail.childPracticeProducts)),
            Triple(binding.productInformation, "Product Information", StringSection(productDetail.information)),
            Triple(binding.activeIngredients, "Active Ingredients", StringSection(productDetail.ingredients)),
            Triple(binding.directions, "Directions for use", StringSection(productDetail.directions)),
            Triple(binding.specialPrecautions, "Special Precautions", StringSection(productDetail.precautions)),
            Triple(binding.includes, "Includes", StringSection(productDetail.includes))
        ).forEach {
            val data = it.third
            // The !! throws if the section binding is null.
            val contentBinding = it.first!!
            if (data.emptySection()) {
                contentBinding.root.visibility = View.GONE
                contentBinding.bodyGroup.visibility = View.GONE
            } else {
                contentBinding.sectionTitle.text = it.second

                // Only the view matching the section kind is made visible here, and only when its
                // data is present and, for text, not blank.
                when (data) {
                    is StringSection -> {
                        if (data.data != null && data.data.isNotBlank()) {
                            contentBinding.sectionText.visibility = View.VISIBLE
                            contentBinding.sectionText.text = Html.fromHtml(data.data)
                        }
                    }
                    is PricingSection -> {
                        if (data.data != null) {
                            contentBinding.pricingTable.visibility = View.VISIBLE
                            buildPricingTable(contentBinding.pricingTable, data.data)
                        }
                    }
                }

                // Tapping the title row flips bodyGroup between VISIBLE and GONE; fakeButton shows
                // "+" when collapsed and "-" when expanded.
                contentBinding.titleRow.setOnClickListener {
                    if (contentBinding.bodyGroup.visibility == View.VISIBLE) {
                        contentBinding.bodyGroup.visibility = View.GONE
                        contentBinding.fakeButton.setText("+")
                    } else {
                        contentBinding.bodyGroup.visibility = View.VISIBLE
                        contentBinding.fakeButton.setText("-")
                    }
                }
            }
        }
    }

    fun buildPricingTable(layoutGroup: TableLayout, pricing: Array<PricingInfo>)
    {
        // sortWith reorders the passed array in place, by dosageSort and then packageSort for
        // ties; e.g. (1,2),(1,1),(0,5) becomes (0,5),(1,1),(1,2).
        pricing.sortWith(compareBy({it.dosageSort}, {it.packageSort}))

        pricing.forEach {
            // Inflated with no parent and not attached, because addView below places each row into
            // the table.
            val row = DataBindingUtil.inflate<PricingRowBinding>(layoutInflater, R.layout.pricing_row, null, false)
            row.dosageColumn.text = it.dosage
            row.packageColumn.text = it.packageSizeName
            // calculate the price
            val price = it.retailPrice + it.pharmacyFee
            // Uses the device's default locale, so the currency symbol and separators follow it,
            // e.g. "$12.50" in a US locale.
            val formatter = NumberFormat.getCurrencyInstance()
            row.price.text = formatter.format(price)

            // Rows are appended after any children the table already has, in sorted order.
            layoutGroup.addView(row.root)
        }
    }
}
