/*
 * Shows the app's settings screen and wires each control to a preference, an intent or a purchase
 * flow. The screen state comes from a private SharedPreferences file named after the package, from
 * AdManager and from the BillingManager premium observer, and is pushed into the data-binding
 * variables. The switch writes its value straight back to preferences. The language radio buttons
 * go through applyLanguage, which changes the resource configuration, stores the new code, then
 * opens MainActivity and finishes this screen. The remaining cards each start one share, store,
 * email, web or in-app screen.
 */
package com.dallelia.androidcodes.view.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.RadioButton
import android.widget.Switch
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil

import app.core.common.ViewIds
import app.core.common.binding.ActivitySettingsBinding
import app.core.common.helper.AdManager
import app.core.common.helper.BillingManager
import app.core.common.helper.NetworkChecker

import com.dallelia.androidcodes.R

import java.util.Locale

class SettingsActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var settings: SharedPreferences
    private  lateinit var network: NetworkChecker
    private val adManager = AdManager.getInstance()

    /**
     * Expects an uppercase code such as "AR" or "EN" and compares its lowercase form with the
     * current locale's language. For example, "AR" while the app runs in English gives "ar" versus
     * "en", so the locale is switched, a toast is shown, "ar" is saved, MainActivity is started
     * and this activity finishes. When the codes match, nothing happens.
     */
    private fun applyLanguage(language: String) {

        val config = resources.configuration
        val lang = language.lowercase(Locale.getDefault())

        // API 24 and above expose a locale list whose first entry is the primary one; older
        // versions only have the single locale field.
        val currentLang = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resources.configuration.locales[0].language
        } else {
            resources.configuration.locale.language
        }

        // This guard keeps a tap on the language already in use from restarting the app.
        if (lang != currentLang) {
            config.setLocale(Locale(lang))
            resources.updateConfiguration(config, resources.displayMetrics)
            // Matches the original uppercase argument, so any other code is still applied and
            // saved, just without a toast.
            when (language) {
                "AR" -> Toast.makeText(applicationContext,
                    getString(R.string.toast_setup_lang_arabic),
                    Toast.LENGTH_LONG).show()

                "EN" -> Toast.makeText(applicationContext,
                    getString(R.string.toast_setup_lang_english),
                    Toast.LENGTH_LONG).show()
            }
            settings.edit().putString(getString(R.string.locale_lang), language.lowercase(Locale.getDefault())).apply()
            super.onRestart()
            // Finishing this activity after starting MainActivity leaves the user on a screen
            // built with the new configuration.
            startActivity(Intent(this@SettingsActivity, MainActivity::class.java))
            finish()
        }
    }

    /**
     * Tries the store URL with the package name appended first; if no installed app can handle it,
     * falls back to the web URL with the same package suffix.
     */
    private fun openMarket() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.app_market_url) + packageName)))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.app_url) + packageName)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends plain text made of the share message, a newline and the web URL plus package name,
     * letting the user pick the target app from a chooser.
     */
    private fun shareApp() {
        try {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            shareIntent.putExtra(Intent.EXTRA_TEXT,
                getString(R.string.share_app_text)
                        + "\n" + getString(R.string.app_url)
                        + packageName)
            startActivity(Intent.createChooser(shareIntent, getString(R.string.app_share)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds an email with three leading blank lines for the user's text, followed by prompts, the
     * installed versionName and the numeric SDK level. ACTION_SENDTO with a bare "mailto:" URI
     * limits the handlers to email apps.
     */
    private fun sendFeedback() {
        try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            val emailBody = "\n\n\n" + getString(R.string.enter_your_phone)
                .toString() + "\n" +
                    getString(R.string.app_version) + pInfo.versionName + "\n" +
                    getString(R.string.android_version) + Build.VERSION.SDK_INT + "\n" +
                    getString(R.string.input_error_details) + "\n"
            val emails = arrayOf(getString(R.string.support_email))

            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:")
            intent.putExtra(Intent.EXTRA_EMAIL, emails)
            intent.putExtra(Intent.EXTRA_SUBJECT,
                getString(R.string.report_us) + " - " + getString(R.string.app_name))
            intent.putExtra(Intent.EXTRA_TEXT, emailBody)
            // If no app resolves the intent, the method returns silently without starting
            // anything.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(applicationContext,
                getString(R.string.no_email_client),
                Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openAbout() {
        try {
            startActivity(Intent(applicationContext, AboutUsActivity::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the same store-first, web-fallback pattern as openMarket, but with fixed URLs rather
     * than the package name.
     */
    private fun openOurApps() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.our_apps_market_url))))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.our_apps_url))))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        val binding = DataBindingUtil.setContentView<ActivitySettingsBinding>(
            this@SettingsActivity, R.layout.activity_settings)
        setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.nav_app_settings)

        // Uses the package name as the file name so every screen that opens this name shares one
        // MODE_PRIVATE preferences file.
        settings = getSharedPreferences(packageName, MODE_PRIVATE)
        network = NetworkChecker(this@SettingsActivity)
         val billingHelper = BillingManager(this@SettingsActivity)

        // The upgrade card only gets its purchase click listener when the observer reports a
        // non-premium user.
        billingHelper.isPremium().observe(this@SettingsActivity) { isPremium ->
            if (!isPremium) {
                findViewById<CardView>(ViewIds.upgradeCardView).setOnClickListener {
                    billingHelper.launchPurchase()
                }
                binding.showUpgrade = isPremium
            }
        }
        binding.adFree = adManager.isAdFree(this)
        // Both flags default to false when the key has never been written.
        binding.autoUpdate =
            settings.getBoolean(getString(R.string.preferences_auto_update), false)
        binding.notifications =
            settings.getBoolean(getString(R.string.switch_notifications), false)
        findViewById<Switch>(ViewIds.autoUpdateSwitch).setOnCheckedChangeListener { _, isChecked ->
            settings.edit().putBoolean(getString(R.string.preferences_auto_update), isChecked)
                .apply()
        }
        // Any language other than "ar" or "en" falls into the else branch, so the English button
        // is selected as the fallback.
        val lang = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resources.configuration.locales[0].language
        } else {
            resources.configuration.locale.language
        }
        when (lang) {
            "ar" -> findViewById<RadioButton>(ViewIds.arabicRadioButton).isChecked = true
            "en" -> findViewById<RadioButton>(ViewIds.englishRadioButton).isChecked = true
            else -> findViewById<RadioButton>(ViewIds.englishRadioButton).isChecked = true
        }
        // Sets the switch from the stored value, which also fixes the state the user sees on first
        // launch.
        findViewById<Switch>(ViewIds.autoUpdateSwitch).isChecked =
            settings.getBoolean(getString(R.string.preferences_auto_update), false)
        findViewById<Switch>(ViewIds.autoUpdateSwitch).setOnCheckedChangeListener { _, isChecked ->
            settings.edit().putBoolean(getString(R.string.preferences_auto_update), isChecked)
                .apply()
        }
        // A click listener, rather than a checked-change listener, reacts only to the user's tap
        // and not to the programmatic isChecked set above.
        findViewById<RadioButton>(ViewIds.englishRadioButton).setOnClickListener { view ->
            if ((view as RadioButton).isChecked)
                applyLanguage("EN")
        }
        findViewById<RadioButton>(ViewIds.arabicRadioButton).setOnClickListener { view ->
            if ((view as RadioButton).isChecked)
                applyLanguage("AR")
        }

        findViewById<CardView>(ViewIds.shareCardView).setOnClickListener {
            shareApp()
        }
        findViewById<CardView>(ViewIds.rateCardView).setOnClickListener {
            openMarket()
        }
        findViewById<CardView>(ViewIds.contactCardView).setOnClickListener {
            // Contact, terms and privacy links are handed to NetworkChecker.openUrl instead of
            // being started directly here.
            network.openUrl(getString(R.string.contact_us_url))
        }
        findViewById<CardView>(ViewIds.reportCardView).setOnClickListener {
            sendFeedback()
        }
        findViewById<CardView>(ViewIds.appsCardView).setOnClickListener {
            openOurApps()
        }
        findViewById<CardView>(ViewIds.termsCardView).setOnClickListener {
            network.openUrl(getString(R.string.terms_url))
        }
        findViewById<CardView>(ViewIds.privacyPolicyCardView).setOnClickListener {
            network.openUrl(getString(R.string.privacy_policy_url))
        }
        findViewById<CardView>(ViewIds.aboutCardView).setOnClickListener {
            openAbout()
        }
    }

}
