/*
 * Lets the user pick the interface language (English or Arabic) and toggle an auto-update flag,
 * both stored in private shared preferences named after the package. onCreate opens the
 * preferences and reflects the current state in the widgets. Radio clicks go through
 * onRadioButtonClicked to changeLanguage, which rewrites the resource locale, saves it and starts
 * MainActivity. preferences must be set in onCreate before either path uses it.
 */
package com.dallelia.androidcodes.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.Toast;

import com.dallelia.androidcodes.R;

import java.util.Locale;

public class SettingsActivity extends AppCompatActivity {

    /**
     * Opened in onCreate; both the switch listener and changeLanguage write through it.
     */
    private SharedPreferences preferences;

    /**
     * Expects an upper-case code such as "EN" or "AR". The code is lower-cased to match
     * Locale.getLanguage(), so "EN" becomes "en" and the method returns early if English is
     * already active, which avoids a needless relaunch.
     */
    public void changeLanguage(String lang) {
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();

        String currentLang = getResources().getConfiguration().locale.getLanguage();

        String newLocale = lang.toLowerCase();
        if (newLocale.equals(currentLang)) {
            return;
        }
        // Only the two known codes show a toast. Any other code still changes the locale, without
        // a message.
        switch (lang) {
            case "EN":
                Toast.makeText(getApplicationContext(), getString(R.string.toast_setup_lang_english), Toast.LENGTH_LONG).show();
                break;
            case "AR":
                Toast.makeText(getApplicationContext(), getString(R.string.toast_setup_lang_arabic), Toast.LENGTH_LONG).show();
                break;
        }
        // Mutates the resources' Configuration and pushes it back, so later resource lookups use
        // the new language.
        conf.locale = new Locale(newLocale);
        res.updateConfiguration(conf, dm);
        // Saves the lower-case code, for example "ar", under a key read from a string resource.
        preferences.edit().putString(getString(R.string.locale_lang), lang.toLowerCase()).apply();
        onRestart();
        // Starts MainActivity and closes this screen, so the next screen's views are built with
        // the new locale.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            // Display the back/up-arrow in the toolbar
            getSupportActionBar().a(true);
        }

        setTitle(R.string.nav_app_settings);

        preferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);

        RadioButton englishLang = (RadioButton) findViewById(R.id.radio_lang_English);
        RadioButton arabicLang = (RadioButton) findViewById(R.id.radio_lang_arabic);
        Switch autoUpdate = (Switch) findViewById(R.id.switch_auto_update);

        Resources res = getResources();
        res.getDisplayMetrics();
        res.getConfiguration();
        // Any language other than Arabic, including unlisted ones, checks the English button.
        switch (getResources().getConfiguration().locale.getLanguage()) {
            case "en":
                englishLang.setChecked(true);
                break;
            case "ar":
                arabicLang.setChecked(true);
                break;
            default:
                englishLang.setChecked(true);
                break;
        }

        // Restores the saved flag, which is off when it was never stored. This runs before the
        // listener is attached, so restoring the value does not trigger a write.
        autoUpdate.setChecked(preferences.getBoolean("Auto Update", false));

        autoUpdate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is saved immediately with apply, which writes asynchronously.
                preferences.edit().putBoolean("Auto Update", isChecked).apply();
            }
        });
    }

    /**
     * Handles both language radio buttons by view id. A click that leaves the button unchecked
     * changes nothing.
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch (view.getId()) {
            case R.id.radio_lang_English:
                if (checked)
                    changeLanguage("EN");
                break;
            case R.id.radio_lang_arabic:
                if (checked)
                    changeLanguage("AR");
                break;
        }
    }
}
