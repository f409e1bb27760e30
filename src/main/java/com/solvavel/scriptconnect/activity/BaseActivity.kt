/*
 * Sets up a portrait-locked base screen that creates its content binding and fills a side drawer
 * menu using the current user's details. Each menu row runs a lambda that closes the drawer and
 * opens an internal screen, a system settings screen or an external app. Subclasses supply the
 * title, view name and binding. onCreate assigns the binding before building the menu, so the
 * drawer's views must exist by then. External intents go through startExternalIntenet, which shows
 * an error dialog when no app can handle them.
 */
package com.solvavel.scriptconnect.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import com.solvavel.scriptconnect.R
import com.solvavel.scriptconnect.api.API
import com.solvavel.scriptconnect.ui.dialog.ErrorAlertDialog
import com.solvavel.scriptconnect.viewmodel.LoginPrefs
import com.solvavel.scriptconnect.viewmodel.MenuArrayAdapter
import com.solvavel.scriptconnect.viewmodel.MenuItem
import com.solvavel.scriptconnect.viewmodel.MenuViewType
import io.reactivex.disposables.CompositeDisposable

abstract class BaseActivity<T: ViewDataBinding> : Activity() {

    /**
     * Subclasses add their subscriptions here. It is disposed in onDestroy, and RxJava disposes
     * anything added to it after that point straight away.
     */
    val compositeDisposable = CompositeDisposable()
    lateinit var binding: T

    abstract fun activityTitle(): String
    abstract fun firbaseViewName(): String
    abstract fun contentViewBinding(): T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        binding = contentViewBinding()
        // If the layout lacks the menu title or list view, the safe-call blocks in buildMenu skip
        // them without error.
        buildMenu()
    }

    override fun onResume() {
        super.onResume()
        // The title is set again on every resume. With no action bar, the safe call does nothing.
        actionBar?.title = activityTitle()
    }

    fun buildMenu() {


        findViewById<TextView>(R.id.memu_title)?.apply {
            // Falls back to an empty name when either the user detail or its practice name is
            // absent.
            val name = API.userDetail?.practiceName ?: ""
            this.text = "Welcome $name"
        }

                findViewById<ListView>(R.id.menu_list)?.apply {
            // The action lambdas are property initializers, so they are already set when onCreate
            // calls this. Rows appear in array order, and section rows are built without an
            // action.
            val items = arrayOf(
                    MenuItem(type = MenuViewType.Section, title = "Menu"),
                    MenuItem(type = MenuViewType.SingleLine, title = "Home", icon = R.drawable.ic_menu_home, action = homeClicked),
                    MenuItem(type = MenuViewType.SingleLine, title = "Manage Notifications", icon = R.drawable.ic_menu_notifications, action = notificationsClicked),
                    MenuItem(type = MenuViewType.SingleLine, title = "Your Online Store", icon = R.drawable.ic_menu_shopping, action = storeClicked),
                    MenuItem(type = MenuViewType.SingleLine, title = "Reset saved login", icon = R.drawable.ic_menu_touchid, action = resetClicked),
                    MenuItem(type = MenuViewType.DoubleLine, title = "Log Out", detail = "You are currently logged in as ${API.username}", icon = R.drawable.ic_menu_lock, action = logoutClicked),

                    MenuItem(type = MenuViewType.Section, title = "Need Help?"),
                    MenuItem(type = MenuViewType.SingleLine, title = "Resource Center", icon = R.drawable.ic_menu_wrench, action = resourceCenterClicked),
                    MenuItem(type = MenuViewType.SingleLine, title = "(555) 010-0100", icon = R.drawable.ic_menu_phone, action = phoneClicked),
                    MenuItem(type = MenuViewType.SingleLine, title = "support@helpdesk.example", icon = R.drawable.ic_menu_email, action = emailClicked),

                    MenuItem(type = MenuViewType.Section, title = "Additional Resources"),
                    MenuItem(type = MenuViewType.SingleLine, title = "Privacy Policy", action = privacyClicked),
                    MenuItem(type = MenuViewType.SingleLine, title = "Terms & Conditions", action = termsClicked),
                    MenuItem(type = MenuViewType.SingleLine, title = "Ryan Haight", action = haightClicked),
                    MenuItem(type = MenuViewType.SingleLine, title = "Proper Medication Disposal", action = medClicked),
                    MenuItem(type = MenuViewType.SingleLine, title = " Practice Enrollments", action = enrollmentClicked)
            )

            adapter = MenuArrayAdapter(this@BaseActivity, items)
            // Maps the tapped position back to its row through the adapter. Rows with no action
            // are ignored by the safe calls.
            onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                val adapter = parent?.adapter as? MenuArrayAdapter
                adapter?.getItem(position)?.action?.invoke()
            }

        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    /**
     * Every options item toggles the drawer, whatever its id. Returning true marks the event as
     * consumed.
     */
    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {
        showMenu()
        return true
    }

    /**
     * Hides the soft keyboard, then toggles the drawer on the end edge: it opens if closed and
     * closes if open.
     */
    fun showMenu() {
        hideKeyboard()
        findViewById<DrawerLayout>(R.id.drawer_layout)?.apply {
            if (this.isDrawerOpen(GravityCompat.END)) {
                this.closeDrawer(GravityCompat.END)
            } else {
                this.openDrawer(GravityCompat.END)
            }
        }
    }

    fun hideKeyboard() {
        // Acts only when some view has focus. Its window token identifies the window whose
        // keyboard is dismissed.
        currentFocus?.let {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    fun hideMenu() {
        findViewById<DrawerLayout>(R.id.drawer_layout)?.apply {
            if (this.isDrawerOpen(GravityCompat.END)) {
                this.closeDrawer(GravityCompat.END)
            }
        }
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    open fun showLoading(show: Boolean) {
        // Subclasses may override this. If there is no view with id loading, nothing happens.
        findViewById<View>(R.id.loading)?.let { it.visibility = if (show) View.VISIBLE else View.GONE }
    }

    /**
     * Takes the same steps as openURL. The app that ends up showing the document is whichever one
     * handles the URL.
     */
    fun openPDF(urlString:String) {
        hideMenu()
        startExternalIntenet(Intent(Intent.ACTION_VIEW, Uri.parse(urlString)))
    }

    fun openURL(urlString:String) {
        hideMenu()
        startExternalIntenet(Intent(Intent.ACTION_VIEW, Uri.parse(urlString)))
    }

    fun startExternalIntenet(intent: Intent) {
        // resolveActivity returns null when no installed app matches. The error dialog is then
        // shown instead of startActivity throwing ActivityNotFoundException.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            ErrorAlertDialog().show(fragmentManager, "Error Alert")
        }
    }

    // Notification settings are reached through the app's system details screen.
    val notificationsClicked: () -> Unit = {
        hideMenu()
        val intent = Intent().apply {
            // Opens this app's details page in system settings. The package: URI on this intent
            // selects which app's details are shown.
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            addCategory(Intent.CATEGORY_DEFAULT)
            data = Uri.parse("package:$packageName")
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            // The intent is started from API.context rather than this activity. Android requires
            // NEW_TASK whenever the starting context is not an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }
        API.context.startActivity(intent)
    }

    val storeClicked: () -> Unit = {
        hideMenu()
        API.userDetail?.practiceUrl?.let {
            val urlString = "https://" + API.userDetail?.practiceUrl
            openURL(urlString)
        }
    }

    /**
     * Clears the saved username, password and fingerprint choice. It does not end the current
     * session, which logoutClicked handles.
     */
    val resetClicked: () -> Unit = {
        hideMenu()
        val prefs = LoginPrefs(applicationContext)
        prefs.username = ""
        prefs.password = ""
        prefs.usefingerprint = null
    }

    val logoutClicked: () -> Unit = {
        hideMenu()
        API.logout()
    }

    val homeClicked: () -> Unit = {
        hideMenu()
        val intent = Intent(this, HomeActivity::class.java).also {
            // Together with SINGLE_TOP, this returns to an existing HomeActivity in the back
            // stack. The activities above it are finished and the intent is delivered to that
            // instance instead of creating a new one.
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        startActivity(intent)
    }

    val resourceCenterClicked: () -> Unit = {
        hideMenu()
        val urlString = resources.getString(R.string.resource_center)
        openURL(urlString)
    }

    val phoneClicked: () -> Unit = {
        hideMenu()
        val uri = Uri.parse("tel:5550100100")
        startExternalIntenet(Intent(Intent.ACTION_DIAL, uri))
    }

    val emailClicked: () -> Unit = {
        hideMenu()
        val intent = Intent(Intent.ACTION_SEND).apply {
            // The message/rfc822 type narrows the chooser to mail apps. The single recipient fills
            // the To field.
            type = "message/rfc822"
            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@helpdesk.example"))
        }
        startExternalIntenet(Intent.createChooser(intent, null))
    }

    /**
     * The handlers from here on don't call hideMenu themselves; openPDF and openURL close the
     * drawer for them.
     */
    val privacyClicked: () -> Unit = {
        val urlString = resources.getString(R.string.privacy_url)
        openPDF(urlString)
    }

    val termsClicked: () -> Unit = {
        val urlString = resources.getString(R.string.terms_url)
        openPDF(urlString)
    }

    val haightClicked: () -> Unit = {
        val urlString = resources.getString(R.string.ryan_height)
        openPDF(urlString)
    }

    val medClicked: () -> Unit = {
        val urlString = resources.getString(R.string.fda_meds)
        openURL(urlString)
    }

    val enrollmentClicked: () -> Unit = {
        val urlString = resources.getString(R.string.enrollment_url)
        openPDF(urlString)
    }
}
