/*
 * Builds an about screen: it sets up the toolbar, shows the app's version name in a text view, and
 * wires six image views so that each click hands a different URL string resource to one shared
 * UrlOpener. All setup happens once in onCreate. The listeners only read the captured opener and
 * the activity's string resources when tapped.
 */
package com.dallelia.androidcodes.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallelia.androidcodes.R;
import com.dallelia.androidcodes.helpers.UrlOpener;

public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about_us);
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            // Display the back/up-arrow in the toolbar
            getSupportActionBar().a(true);
        }

        // Declared final so the anonymous click listeners below can capture it, and one instance
        // serves every icon.
        final UrlOpener urlOpener = new UrlOpener(this);
        TextView txtVersion = (TextView) findViewById(R.id.txt_version_value);
        // The try covers the title, the intent extra and the package lookup. Any exception is
        // printed and skipped, which leaves the version text as the layout defines it, while the
        // icon listeners below are still attached.
        try {
            // Sets the title in the toolbar
            setTitle(R.string.nav_about_us);

            Intent intent = getIntent();
            Boolean premiumVersion = intent.getBooleanExtra("isPremium", false);
            premiumVersion = true;

            // versionName comes from this app's own package, looked up with no flags.
            // getPackageInfo declares NameNotFoundException, which the catch below absorbs.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            if (premiumVersion) {
                version += getString(R.string.str_premium_version);
            }
            txtVersion.setText(version);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ((ImageView) findViewById(R.id.img_logo)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                urlOpener.openUrl(AboutUsActivity.this, getString(R.string.str_website_url));
            }
        });

        ((ImageView) findViewById(R.id.img_facebook)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                urlOpener.openUrl(AboutUsActivity.this, getString(R.string.str_facebook_page_url));
            }
        });

        ((ImageView) findViewById(R.id.img_twitter)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                urlOpener.openUrl(AboutUsActivity.this, getString(R.string.str_twitter_url));
            }
        });

        ((ImageView) findViewById(R.id.img_youtube)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                urlOpener.openUrl(AboutUsActivity.this, getString(R.string.str_youtube_channel_url));
            }
        });

        ((ImageView) findViewById(R.id.img_linkedin)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                urlOpener.openUrl(AboutUsActivity.this, getString(R.string.str_linkedin_url));
            }
        });

        ((ImageView) findViewById(R.id.img_google_plus)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                urlOpener.openUrl(AboutUsActivity.this, getString(R.string.str_google_plus_url));
            }
        });
    }
}
