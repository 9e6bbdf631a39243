/*
 * Shows a how-to screen with a toolbar title and a banner ad whose visibility follows the ad's
 * load result. onCreate must set the content view before loadBannerAd runs, because the banner is
 * looked up by id in that layout.
 */
package com.dallelia.androidcodes.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dallelia.androidcodes.R;

public class HowToActivity extends AppCompatActivity {

    /**
     * Requests a banner ad for the how-to layout. Any exception is printed and swallowed, so a
     * missing view or a request error never stops the screen from opening.
     */
    private void loadBannerAd() {
        try {
            final AdView adView = (AdView) findViewById(R.id.banner_how_to);
            // Two test devices are registered, one fixed and one read from a string resource.
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .addTestDevice(getString(R.string.str_admob_device_id))
                    .build();
            adView.loadAd(adRequest);
            // On success the banner is made visible. On failure it is set to GONE so it takes no
            // layout space.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    adView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    adView.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to);
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            // Display the back/up-arrow in the toolbar
            getSupportActionBar().a(true);
        }

        setTitle(R.string.nav_how_to);

        loadBannerAd();
    }
}
