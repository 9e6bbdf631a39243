/*
 * Lets the user pick the interface language and toggle an auto-update flag, and keeps both in
 * shared preferences named after the package. onCreate loads those preferences, checks the radio
 * button for the current locale and restores the switch. A radio tap goes through
 * onRadioButtonClicked to changeLanguage, which applies the new locale, saves it and restarts at
 * MainActivity.
 */
package com.dallelia.androidcodes;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.Toast;

import java.util.Locale;

public class SettingsActivity extends AppCompatActivity {

    /**
     * Set in onCreate. changeLanguage and the switch listener write through it, so neither may run
     * before creation.
     */
    private SharedPreferences preferences;

    /**
     * Expects an upper-case code such as "EN" or "AR" and compares its lower-case form with the
     * current locale's language. For example, "AR" while the locale is "en" compares "ar" with
     * "en", so a toast appears, the locale becomes "ar", "ar" is stored and MainActivity is
     * relaunched. A matching language does nothing at all.
     */
    public void changeLanguage(String language)
    {
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration conf = resources.getConfiguration();
        String current_language = getResources().getConfiguration().locale.getLanguage();
        String new_language = language.toLowerCase();
        switch (language)
        {
            case "EN":
                if(!new_language.equals(current_language))
                    Toast.makeText(getApplicationContext(),getString(R.string.toast_setup_lang_english),Toast.LENGTH_LONG).show();
                break;
            case "AR":
                if(!new_language.equals(current_language))
                    Toast.makeText(getApplicationContext(),getString(R.string.toast_setup_lang_arabic),Toast.LENGTH_LONG).show();
                break;
            // Any other code shows no toast, but it still switches the locale below when it
            // differs from the current one.
            default:
                break;
        }
        if(!new_language.equals(current_language))
        {
            conf.locale = new Locale(new_language);
            resources.updateConfiguration(conf,dm);

            // Stores the lower-case code under the key held in the locale_lang string resource.
            preferences.edit().putString(getString(R.string.locale_lang), language.toLowerCase()).apply();

            super.onRestart();
            // Starting MainActivity and finishing this screen means the next visible activity is
            // created under the new locale.
            startActivity(new Intent(SettingsActivity.this,MainActivity.class));
            finish();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Mode 0 opens the file in private mode.
        preferences = getSharedPreferences(getPackageName(),0);
        RadioButton languageRadioButton_English = (RadioButton)findViewById(R.id.radio_lang_English);
        RadioButton languageRadioButton_Arabic = (RadioButton) findViewById(R.id.radio_lang_arabic);
        Switch autoUpdate = (Switch)findViewById(R.id.switch_auto_update);


        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration conf = resources.getConfiguration();
        String current_language = getResources().getConfiguration().locale.getLanguage();
        // Any language other than English or Arabic falls back to checking English. This only sets
        // the button state and applies no locale.
        switch(current_language)
        {
            case "en":
                languageRadioButton_English.setChecked(true);
                break;
            case "ar":
                languageRadioButton_Arabic.setChecked(true);
                break;
            default:
                languageRadioButton_English.setChecked(true);
                break;
        }
        // auto update code ========= //
        Boolean StorageStatus = preferences.getBoolean("Auto Update",false);
        // A flag that was never stored reads as false, so the switch starts off.
        autoUpdate.setChecked(StorageStatus);
        autoUpdate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is saved at once; apply writes to disk asynchronously.
                preferences.edit().putBoolean("Auto Update",isChecked).apply();
            }
        });
        // end auto update code ========= //
    }

    /**
     * Takes a single View parameter, which is the shape Android needs for a click handler named in
     * a layout. A button left unchecked or an unknown id leads to no change.
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();
        
        // Check which radio button was clicked
        switch(view.getId()) {
            case R.id.radio_lang_English:
                if (checked)
                    changeLanguage("EN");
                break;
            case R.id.radio_lang_arabic:
                if (checked)
                    changeLanguage("AR");
                break;
            default:
                break;
        }
    }
}
