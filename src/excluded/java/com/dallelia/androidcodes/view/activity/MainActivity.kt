/*
 * Shows lists of codes grouped by numbered brand ids in a searchable list, with a navigation
 * drawer for picking the brand and opening the how-to and settings screens. onCreate sets up the
 * fields, loads brand 1 and waits for the premium status before building the ads and the drawer.
 * For users without premium, drawer selections show interstitial ads and regularly offer an
 * upgrade dialog. On each resume the saved preferences are read, which can restart the activity in
 * another language. If the device is online and auto update is on, the version on the store page
 * is compared with the app's own.
 */
package com.dallelia.androidcodes.view.activity

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.codes.core.ViewIds
import app.codes.core.adapter.CodeAdapter
import app.codes.core.util.AdManager
import app.codes.core.util.BillingManager
import app.codes.core.util.CodeItem
import app.codes.core.util.NetworkChecker
import app.codes.core.viewmodel.MainViewModel
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.material.navigation.NavigationView
import com.dallelia.androidcodes.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import java.util.Locale

class MainActivity : AppCompatActivity() {

    private val adManager = AdManager.getInstance()
    /**
     * Set by loadPreferences from the saved flag, defaulting to false, and read by onResume right
     * after that call.
     */
    private var autoUpdateEnabled = false
    /**
     * Counts drawer selections for non-premium users; it goes back to 0 each time the upgrade
     * dialog is shown.
     */
    private var navigationCount = 0
    /**
     * The lateinit fields are assigned in onCreate; any method that reads one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingManager: BillingManager
    private lateinit var interstitialAd: InterstitialAd
    private lateinit var networkChecker: NetworkChecker
    private lateinit var viewModel: MainViewModel
    private lateinit var preferences: SharedPreferences

    /**
     * Restarts the activity only when the saved language differs from the first current locale's
     * language, so a language that already matches does not set off another restart on the next
     * resume.
     */
    private fun applyLocale(localeLang: String) {
        try {
            val config = resources.configuration
            // The saved value is lowercased before the comparison, so a saved "EN" matches a
            // current language of "en".
            val showLang = localeLang.lowercase(Locale.getDefault())
            // Configuration.locales exists only from API 24; older releases expose one locale
            // through the deprecated locale field.
            val defaultLang = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                resources.configuration.locales.get(0).language
            } else {
                resources.configuration.locale.language
            }
            config.setLocale(Locale(showLang))
            if (showLang != defaultLang) {
                resources.updateConfiguration(config, resources.displayMetrics)
                // Starting a fresh instance and finishing this one rebuilds the screen with the
                // updated configuration.
                super.onRestart()
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Runs on every premium status emission, so isPremium is captured at that point, and each call
     * replaces the previous item listener.
     */
    private fun buildNavigationDrawer(isPremium: Boolean) {
        val drawerToggle = ActionBarDrawerToggle(
            this,
            findViewById<DrawerLayout>(ViewIds.drawerLayout),
            findViewById<Toolbar>(ViewIds.toolbar),
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        findViewById<DrawerLayout>(ViewIds.drawerLayout).addDrawerListener(drawerToggle)
        drawerToggle.syncState()
        // A null tint list makes the menu icons show in their own colours.
        findViewById<NavigationView>(ViewIds.navigationView).itemIconTintList = null
        findViewById<NavigationView>(ViewIds.navigationView).setNavigationItemSelectedListener { item: MenuItem ->
            navigationCount++
            if (!isPremium) {
                // Example: selections 1 to 4 show nothing, the 5th shows the upgrade dialog and
                // resets the counter, so the dialog appears on every fifth selection.
                if (navigationCount == 5) {
                    buildUpgradeDialog()
                    navigationCount = 0
                }
                // The interstitial is shown on every non-premium selection, but only once it has
                // finished loading.
                if (interstitialAd.isLoaded) {
                    interstitialAd.show()
                }
            }
            // Brand items pass ids 1 to 27 to loadCodes, and setTitleForBrand maps those same ids
            // to titles. The how-to and settings items open other activities and leave the current
            // list as it is.
            when (item.itemId) {
                R.id.nav_android -> loadCodes(1)
                R.id.nav_pixel -> loadCodes(2)
                R.id.nav_samsung -> loadCodes(3)
                R.id.nav_htc -> loadCodes(4)
                R.id.nav_sony -> loadCodes(5)
                R.id.nav_motorola -> loadCodes(6)
                R.id.nav_lg -> loadCodes(7)
                R.id.nav_lenovo -> loadCodes(8)
                R.id.nav_oppo -> loadCodes(9)
                R.id.nav_xiaomi -> loadCodes(10)
                R.id.nav_infinx -> loadCodes(11)
                R.id.nav_huawei -> loadCodes(12)
                R.id.nav_nokia -> loadCodes(13)
                R.id.nav_oneplus -> loadCodes(14)
                R.id.nav_lava -> loadCodes(15)
                R.id.nav_panasonic -> loadCodes(16)
                R.id.nav_asus -> loadCodes(17)
                R.id.nav_acer -> loadCodes(18)
                R.id.nav_vivo -> loadCodes(19)
                R.id.nav_tecno -> loadCodes(20)
                R.id.nav_coolpad -> loadCodes(21)
                R.id.nav_karbonn -> loadCodes(22)
                R.id.nav_gionee -> loadCodes(23)
                R.id.nav_ivoomi -> loadCodes(24)
                R.id.nav_meizu -> loadCodes(25)
                R.id.nav_ikall -> loadCodes(26)
                R.id.nav_itel -> loadCodes(27)
                R.id.nav_how_to -> launchHowTo()
                R.id.nav_app_settings -> launchSettings()
            }
            // The drawer closes after any item, and returning true marks the item as selected.
            findViewById<DrawerLayout>(ViewIds.drawerLayout).closeDrawer(GravityCompat.START)
            true
        }
    }

    /**
     * Ids outside 1 to 27 return early and leave the current title unchanged.
     */
    private fun setTitleForBrand(brandId: Int) {
        try {
            val titleId = when (brandId) {
                1 -> getString(R.string.nav_generic)
                2 -> getString(R.string.nav_pixel)
                3 -> getString(R.string.nav_samsung)
                4 -> getString(R.string.nav_htc)
                5 -> getString(R.string.nav_sony)
                6 -> getString(R.string.nav_motorola)
                7 -> getString(R.string.nav_lg)
                8 -> getString(R.string.nav_lenovo)
                9 -> getString(R.string.nav_oppo)
                10 -> getString(R.string.nav_xiaomi)
                11 -> getString(R.string.nav_infinix)
                12 -> getString(R.string.nav_huwawei)
                13 -> getString(R.string.nav_nokia)
                14 -> getString(R.string.nav_oneplus)
                15 -> getString(R.string.nav_lava)
                16 -> getString(R.string.nav_panasonic)
                17 -> getString(R.string.nav_asus)
                18 -> getString(R.string.nav_acer)
                19 -> getString(R.string.nav_vivo)
                20 -> getString(R.string.nav_tecno)
                21 -> getString(R.string.nav_coolpad)
                22 -> getString(R.string.nav_karbonn)
                23 -> getString(R.string.nav_gionee)
                24 -> getString(R.string.nav_ivoomi)
                25 -> getString(R.string.nav_meizu)
                26 -> getString(R.string.nav_ikall)
                27 -> getString(R.string.nav_itel)
                else -> return
            }
            title = titleId
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Each time the brand's list emits, a new adapter is set and the search listener is replaced,
     * so searches run against the latest full list for that brand.
     */
    private fun loadCodes(brandId: Int) {
        try {
            setTitleForBrand(brandId)
            // The observer is tied to this activity's lifecycle. The list is assumed to be
            // non-null and is forced with !!.
            viewModel.getCodesForBrand(this, brandId).observe(this) { codes: List<CodeItem?>? ->
                val adapter = CodeAdapter(this, codes!!)
                val mainRecycleView: RecyclerView = findViewById(ViewIds.mainRecycleView)
                mainRecycleView.layoutManager = LinearLayoutManager(this)
                mainRecycleView.adapter = adapter
                findViewById<SearchView>(ViewIds.searchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String): Boolean {
                        // Returning false leaves the submit action to the SearchView's default
                        // handling.
                        return false
                    }

                    override fun onQueryTextChange(newText: String): Boolean {
                        // Non-empty text filters the brand's full list through the view model.
                        // Empty text, such as after clearing the field, rebuilds the unfiltered
                        // list with a fresh layout manager.
                        if (newText.isNotEmpty()) {
                            val search = viewModel.search(codes, newText)
                            search.observe(this@MainActivity) { result: List<CodeItem?>? ->
                                val listAdapter = CodeAdapter(this@MainActivity, result!!)
                                listAdapter.notifyDataSetChanged()
                                findViewById<RecyclerView>(ViewIds.mainRecycleView).adapter = listAdapter
                            }
                        } else {
                            // getCodes gets the full brand list rather than an earlier search
                            // result, so clearing the query brings every code back.
                            val secretCodes = viewModel.getCodes(this@MainActivity, codes)
                            secretCodes.observe(this@MainActivity) { result: List<CodeItem?>? ->
                                val listAdapter = CodeAdapter(this@MainActivity, result!!)
                                val recycleView: RecyclerView = findViewById(ViewIds.mainRecycleView)
                                recycleView.layoutManager = LinearLayoutManager(this@MainActivity)
                                recycleView.adapter = listAdapter
                            }
                        }
                        return false
                    }
                })
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * A missing language key gives null, which leaves the locale untouched; a missing auto-update
     * key counts as off.
     */
    private fun loadPreferences() {
        try {
            val localeLang = preferences.getString(getString(R.string.locale_lang), null)
            autoUpdateEnabled = preferences.getBoolean(getString(R.string.preferences_auto_update), false)
            if (localeLang != null) {
                applyLocale(localeLang)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * The store page is fetched on the IO dispatcher; the result is compared and the dialog shown
     * back on the main thread, unless the activity was destroyed meanwhile.
     */
    private fun checkForUpdates() {
        try {
            lifecycleScope.launch {
                // Any difference from the server string shows the dialog, whichever of the two
                // versions is higher; for example "2.1" against "2.0" prompts, and equal strings
                // do not.
                val appVersion = "3.3.8"
                var serverVersion = ""
                // Reads the published version from the store page next to the "Current Version" label
                withContext(Dispatchers.IO) {
                    try {
                        // The URL is the app_url string followed by this package name, and the
                        // read gives up after 30,000 ms (30 seconds).
                        val statsDoc = Jsoup.connect(applicationContext.getString(R.string.app_url) + applicationContext.packageName)
                            .timeout(30000)
                            .get()
                        if (statsDoc != null) {
                            for (element in statsDoc.getElementsContainingOwnText("Current Version")) {
                                if (element.siblingElements() != null) {
                                    // Each sibling overwrites the result, so the text of the last
                                    // sibling of the last matching element is what ends up being
                                    // compared.
                                    for (element1 in element.siblingElements()) {
                                        serverVersion = element1.text()
                                    }
                                }
                            }
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
                // An empty string means the fetch failed or the label was not found, and in that
                // case no dialog is shown.
                if (serverVersion.isNotEmpty() && appVersion != serverVersion) {
                    buildUpdateDialog()
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun launchHowTo() {
        try {
            val howToIntent = Intent(applicationContext, HowToActivity::class.java)
            startActivity(howToIntent)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun launchSettings() {
        try {
            val settingsIntent = Intent(applicationContext, SettingsActivity::class.java)
            startActivity(settingsIntent)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Shares the custom_alert_dialog layout with the upgrade dialog and fills in its title,
     * message and both buttons. Because it is not cancelable, only the two buttons can close it.
     */
    private fun buildUpdateDialog() {
        try {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.custom_alert_dialog)
            dialog.setCancelable(false)
            dialog.findViewById<TextView>(ViewIds.titleTextView).text = getString(R.string.update_alert_title)
            dialog.findViewById<TextView>(ViewIds.messageTextView).text = getString(R.string.update_alert_message)
            dialog.findViewById<Button>(ViewIds.positiveButton).text = getString(R.string.update_alert_update_button)
            dialog.findViewById<Button>(ViewIds.negativeButton).text = getString(R.string.alert_later_button)
            dialog.findViewById<Button>(ViewIds.positiveButton).setOnClickListener {
                // Opens the store listing built from app_market_url and the package name in
                // whatever app handles ACTION_VIEW for that URI.
                val updateIntent = Intent(Intent.ACTION_VIEW, Uri.parse(applicationContext.getString(R.string.app_market_url) + applicationContext.packageName))
                startActivity(updateIntent)
                dialog.dismiss()
            }
            dialog.findViewById<Button>(ViewIds.negativeButton).setOnClickListener { dialog.dismiss() }
            dialog.show()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun buildUpgradeDialog() {
        try {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.custom_alert_dialog)
            dialog.setCancelable(false)
            dialog.findViewById<TextView>(ViewIds.titleTextView).text = getString(R.string.upgrade_alert_title)
            dialog.findViewById<TextView>(ViewIds.messageTextView).text = getString(R.string.upgrade_description)
            dialog.findViewById<Button>(ViewIds.positiveButton).text = getString(R.string.upgrade)
            dialog.findViewById<Button>(ViewIds.negativeButton).text = getString(R.string.alert_later_button)
            // The dialog is dismissed before the billing flow starts, so it is not left behind the
            // purchase screen.
            dialog.findViewById<Button>(ViewIds.positiveButton).setOnClickListener {
                dialog.dismiss()
                billingManager.launchUpgrade()
            }
            dialog.findViewById<Button>(ViewIds.negativeButton).setOnClickListener { dialog.dismiss() }
            dialog.show()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Back first closes an open drawer. With no fragment back stack it asks for confirmation, and
     * only "yes" goes on to the default back handling.
     */
    override fun onBackPressed() {
        try {
            val drawer = findViewById<DrawerLayout>(R.id.drawerLayout)
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START)
            } else if (supportFragmentManager.backStackEntryCount == 0) {
                AlertDialog.Builder(this)
                    .setTitle(R.string.exit_dialog_title)
                    .setMessage(R.string.exit_dialog)
                    .setNegativeButton(android.R.string.no, null)
                    .setPositiveButton(android.R.string.yes) { arg0: DialogInterface?, arg1: Int -> super.onBackPressed() }.create().show()
            } else {
                super.onBackPressed()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Order matters here: the view model must exist before loadCodes(1), and interstitialAd must
     * exist before the premium observer uses it. The drawer gets no item listener until the first
     * premium status arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        try {
            setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))
            interstitialAd = InterstitialAd(this)
            networkChecker = NetworkChecker(this)
            preferences = getSharedPreferences(packageName, MODE_PRIVATE)
            viewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)
            billingManager = BillingManager(this)
            loadCodes(1)
            billingManager.premiumStatus().observe(this) { isPremium: Boolean? ->
                adManager.setupBanner(this, isPremium!!, findViewById<AdView>(ViewIds.mainBanner), interstitialAd)
                buildNavigationDrawer(isPremium)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * loadPreferences runs first because it sets autoUpdateEnabled, which the update check below
     * reads, and it may restart the activity.
     */
    override fun onResume() {
        super.onResume()
        try {
            loadPreferences()
            if (networkChecker.isOnline && autoUpdateEnabled) {
                checkForUpdates()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
