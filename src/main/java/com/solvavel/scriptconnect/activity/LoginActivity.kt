/*
 * Runs the login screen: it checks the form, calls the login API and can store the password
 * encrypted for a later fingerprint login. The username and password are kept in LoginPrefs,
 * encrypted with keys from LoginKeyStore, and the saved username is decrypted into the form on
 * create. A fingerprint dialog sets up a decrypt cipher on the stored private key, and on success
 * it decrypts the saved password into the field and logs in. Two version streams on the
 * application drive an update message, subscribed once, and a blocking update alert, subscribed on
 * every resume and cleared on stop. attemptLogin also refuses to log in below the minimum version.
 */
package com.solvavel.scriptconnect.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.databinding.DataBindingUtil
import com.solvavel.scriptconnect.R
import com.solvavel.scriptconnect.ScriptConnectApplication
import com.solvavel.scriptconnect.api.API
import com.solvavel.scriptconnect.api.models.Version
import com.solvavel.scriptconnect.databinding.ActivityLoginBinding
import com.solvavel.scriptconnect.databinding.DialogSaveLoginBinding
import com.solvavel.scriptconnect.keystore.FingerprintAuthDialogFragment
import com.solvavel.scriptconnect.keystore.LoginKeyStore
import com.solvavel.scriptconnect.ui.showProgress
import com.solvavel.scriptconnect.viewmodel.LoginPrefs
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.security.KeyStore
import javax.crypto.Cipher

class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    override fun firbaseViewName(): String = activityTitle()

    override fun contentViewBinding(): ActivityLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login)

    /**
     * Created when the activity is constructed; the keys it needs are only made in onCreate, so
     * nothing may decrypt before that call.
     */
    val keyStore = LoginKeyStore.createKeyStore()

    /**
     * Holds only the minimum-version subscription. onStop clears it so each onPostResume starts
     * one fresh subscription instead of stacking them.
     */
    val visibleDisposable = CompositeDisposable()

    lateinit var loginPrefs: LoginPrefs
    lateinit var fingerPrintManger: FingerprintManagerCompat

    /**
     * Built once in onCreate and reused; showVersionAlert changes its message and shows it,
     * versionChecking and onStop dismiss it.
     */
    lateinit var versionAlert: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.activityBind = this
        // Must exist before onPostResume, because versionChecking calls show or dismiss on it.
        versionAlert = createAlertDialog()

        binding.termsPrivacy.text = Html.fromHtml("By continuing, I agree to the <a href='" + resources.getString(R.string.terms_url) + "'>TERMS</a>" +
                ", <a href='" + resources.getString(R.string.privacy_url) + "'>PRIVACY</a>, and " +
                "<a href='" + resources.getString(R.string.enrollment_url) + "'>ENROLLMENTS</a>.")
        // Without LinkMovementMethod the anchors from fromHtml are drawn as links but taps do not
        // open them.
        binding.termsPrivacy.movementMethod = LinkMovementMethod.getInstance()

        // Keys must exist before the saved username is decrypted a few lines below.
        LoginKeyStore.createNewKeys(keyStore, this)

        // usefingerprint has three states: null means the user was never asked, true means opted
        // in, false means never ask again.
        loginPrefs = LoginPrefs(applicationContext)

        fingerPrintManger = FingerprintManagerCompat.from(this)
        // Set up the login form.
        binding.username.setText(LoginKeyStore.decryptString(this, loginPrefs.username, keyStore))

        // IME_NULL covers the Enter key, and the custom login action covers the keyboard button;
        // returning true consumes the event.
        binding.password.setOnEditorActionListener(TextView.OnEditorActionListener { _, id, _ ->
            if (id == R.id.login || id == EditorInfo.IME_NULL) {
                attemptLogin()
                return@OnEditorActionListener true
            }
            false
        })
        // The fingerprint controls show only when there is hardware and at least one enrolled
        // fingerprint.
        binding.touchIdGroup.visibility = if (fingerprintAvailable()) View.VISIBLE else View.GONE

        binding.fingerprintButton.setOnClickListener { showFingerprintDialog() }
        binding.emailSignInButton.setOnClickListener { attemptLogin() }
        messageUpdates()
    }

    override fun onPostResume() {
        super.onPostResume()
        // Re-checks the minimum version each time the activity resumes. The subscription lives in
        // visibleDisposable, which is cleared in onStop.
        versionChecking()
    }

    override fun onStop() {
        super.onStop()
        // Dismissed before the subscription that controls it is cleared, so the alert does not
        // stay up while nothing can update it.
        versionAlert.dismiss()
        visibleDisposable.clear()
    }

    /**
     * Does nothing when there is no hardware, no enrolled fingerprint or no saved password. The
     * cipher is wrapped in a CryptoObject so the fingerprint check unlocks the private key that
     * decrypts the password.
     */
    fun showFingerprintDialog() {
        if (fingerPrintManger.isHardwareDetected) {
            if (fingerPrintManger.hasEnrolledFingerprints()) {
                val pas = loginPrefs.password
                if (!pas.isNullOrBlank()) {
                    val cipher = Cipher.getInstance(LoginKeyStore.CIPHER_TYPE)
                    val keyEntry = keyStore.getEntry(LoginKeyStore.savedUsernameAlias, null) as KeyStore.PrivateKeyEntry
                    cipher.init(Cipher.DECRYPT_MODE, keyEntry.privateKey)
                    val cryptoObject = FingerprintManagerCompat.CryptoObject(cipher)
                    // The callback runs after a successful scan: it decrypts the saved password
                    // into the field and goes through the normal attemptLogin path.
                    val helper = FingerprintAuthDialogFragment(fingerPrintManger, cryptoObject, loginPrefs.prefs) {
                        binding.password.setText(LoginKeyStore.decryptString(this, loginPrefs.password, keyStore))
                        attemptLogin()
                    }
                    helper.show(fragmentManager, "AuthDialog")
                }
            }
        }
    }

    private fun attemptLogin() {
        val app = this@LoginActivity.application as ScriptConnectApplication
        // A null value means the minimum version is not known yet, and the check is skipped.
        val minVersion = app.minVersion.value
        if (minVersion != null) {
            if (app.appVersion() < minVersion) {
                showVersionAlert(minVersion)
                return
            }
        }

        // Store values at the time of the login attempt.
        val email = binding.username.text.toString()
        val password = binding.password.text.toString()

        // Reset errors.
        binding.username.error = null
        binding.password.error = null

        // Check for a valid password, if the user entered one.
        var focusView: View? = null
        if (!TextUtils.isEmpty(password) && !isPasswordValid(password)) {
            binding.password.error = getString(R.string.error_invalid_password)
            focusView = binding.password
        }

        // Check for a valid email address.
        if (TextUtils.isEmpty(email)) {
            binding.username.error = getString(R.string.error_field_required)
            focusView = binding.username
        } else if (!isEmailValid(email)) {
            binding.username.error = getString(R.string.error_invalid_email)
            focusView = binding.username
        }

        if (focusView != null) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView.requestFocus()
        } else {
            // Show a progress spinner, and kick off a background task to
            // perform the user login attempt.
            showLoading(true)

            // Success and failure both hide the spinner; a failure marks the password field as
            // incorrect and leaves the activity open.
            val disposable = API.loginRequest(email, password).subscribe(
                    { _ ->
                        Log.i("LOGIN", "Login Success")
                        showLoading(false)
                        setResult(Activity.RESULT_OK)

                        // The old username is decrypted before it is overwritten, so the new email
                        // can be compared with it.
                        val savedUsername = LoginKeyStore.decryptString(this@LoginActivity, loginPrefs.username, keyStore)
                        val encryptedUsername = LoginKeyStore.encryptString(email, keyStore)
                        loginPrefs.username = encryptedUsername
                        // Offer to save the login for fingerprint use when not yet decided, or when the user changed
                        if ((fingerprintAvailable() && loginPrefs.usefingerprint == null) || ((savedUsername != email) && (loginPrefs.usefingerprint == true))) {
                            val dialogBinding = DataBindingUtil.inflate<DialogSaveLoginBinding>(layoutInflater, R.layout.dialog_save_login, null, false)
                            val dialog = AlertDialog.Builder(this@LoginActivity, R.style.App_AlertDialogCustom_Fingerprint).setView(dialogBinding.root).create()
                            // Every button dismisses the dialog and back cancels it, so each
                            // choice ends by finishing the activity.
                            dialog.setOnDismissListener { finish() }
                            dialog.setOnCancelListener { finish() }

                            dialogBinding.yes.setOnClickListener {
                                loginPrefs.password = LoginKeyStore.encryptString(password, keyStore)
                                loginPrefs.usefingerprint = true
                                dialog.dismiss()
                            }

                            dialogBinding.no.setOnClickListener {
                                // Clears the saved password but leaves usefingerprint as it was,
                                // so a null value means the user is asked again next login.
                                loginPrefs.password = ""
                                dialog.dismiss()
                            }

                            // Setting false stops the prompt on later logins.
                            dialogBinding.noPrompt.setOnClickListener {
                                loginPrefs.password = ""
                                loginPrefs.usefingerprint = false
                                dialog.dismiss()
                            }
                            dialog.show()
                        } else if (useFingerPrint()) {
                            loginPrefs.password = LoginKeyStore.encryptString(password, keyStore)
                            finish()
                        } else {
                            finish()
                        }
                    }, { e ->
                Log.i("LOGIN", "Login Failed")
                showLoading(false)
                setResult(Activity.RESULT_CANCELED)

                binding.password.error = getString(R.string.error_incorrect_password)
                binding.password.requestFocus()
            })
            disposable.addTo(compositeDisposable)
        }
    }

    private fun isEmailValid(email: String): Boolean {
        return email.isNotEmpty()
    }

    private fun isPasswordValid(password: String): Boolean {
        return password.isNotEmpty()
    }

    override fun showLoading(show: Boolean) {
        val shortAnimTime = resources.getInteger(android.R.integer.config_shortAnimTime)
        // The loading include is assumed present in the layout; the form and spinner swap with the
        // short system animation time.
        showProgress(show, binding.loading!!.root, binding.loginForm, shortAnimTime)
    }

    fun fingerprintAvailable(): Boolean {
        if (fingerPrintManger.isHardwareDetected) {
            if (fingerPrintManger.hasEnrolledFingerprints()) {
                return true
            }
        }
        return false
    }

    fun useFingerPrint(): Boolean {
        // A null preference counts as not opted in.
        return fingerprintAvailable() && (loginPrefs.usefingerprint ?: false)
    }

    fun messageUpdates() {
        val app = this@LoginActivity.application as ScriptConnectApplication
        val version = app.appVersion()

        binding.appVersion.text = version.toString()
        // Subscribed once in onCreate. When the installed version is older, the server's message
        // is shown, or a default text naming the new version if it has none.
        app.currentVersion.subscribe(
                { updated ->
                    if (version < updated) {
                        if (updated.message.isNullOrEmpty()) {
                            binding.updateMessaage.text = "There is a new version available, tap to update to $updated"
                        } else {
                            binding.updateMessaage.text = updated.message
                        }
                    } else {
                        binding.updateMessaage.text = null
                    }
                },
                {
                    // On error, show no update message
                    binding.updateMessaage.text = null
                }).addTo(compositeDisposable)
        // The message line opens the store whether or not it has text.
        binding.updateMessaage.setOnClickListener { showPlayStore() }
    }

    fun versionChecking() {
        val app = this@LoginActivity.application as ScriptConnectApplication
        val version = app.appVersion()

        binding.appVersion.text = version.toString()
        // Shows the alert while the installed version is below the minimum and dismisses it once
        // it is not, for example after the value changes.
        val disposable = app.minVersion.subscribe(
                {
                    if (version < it) {
                        showVersionAlert(it)
                    } else {
                        versionAlert.dismiss()
                    }
                },
                {
                    // On error, don't block the user with the version alert
                    versionAlert.dismiss()
                }
        )
        disposable.addTo(visibleDisposable)
    }

    fun createAlertDialog(): AlertDialog {

        val updateListener = DialogInterface.OnClickListener { _, _ ->
            showPlayStore()
        }

        // The dialog has no cancel button; showVersionAlert may replace this default message.
        return AlertDialog.Builder(this)
                .setTitle("Update Available")
                .setMessage("This version is no longer supported. Please update the app to the latest version.")
                .setPositiveButton("Update", updateListener).create()
    }

    fun showVersionAlert(minVersion: Version) {
        // An empty server message keeps whatever message was set last, which is the default text
        // on first use.
        if (!minVersion.message.isNullOrEmpty()) {
            versionAlert.setMessage(minVersion.message)
        }

        if (!versionAlert.isShowing) {
            versionAlert.show()
        }
        // getButton only returns the button after the dialog has been shown, so the color is set
        // after show.
        versionAlert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.robinEgg))
    }

    /**
     * Opens the store page through a market URI; if no app handles it, startActivity throws, and
     * the catch logs it and stays on the screen.
     */
    fun showPlayStore() {
        try {
            val marketIntent = Intent(Intent.ACTION_VIEW)
            marketIntent.setData(Uri.parse("market://details?id=com.solvavel.scriptconnect"))
            startActivity(marketIntent)
        } catch (ex: Exception) {
            Log.d("Version", "No Play Store Installed")
        }
    }

    override fun activityTitle(): String = "Login"
}
