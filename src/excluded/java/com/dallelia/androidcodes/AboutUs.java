/*
 * Builds the about screen: it shows the installed version name with a premium label appended, and
 * makes the logo and each social-network image hand a fixed web address to one UrlOpener when
 * tapped. Nothing is kept between calls, and all of the work happens during creation.
 */
package com.dallelia.androidcodes;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class AboutUs extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us);

        // Created once and captured by every click listener below, so all taps share one opener
        // bound to this activity.
        final UrlOpener opener = new UrlOpener(this);

        final TextView txtVersion = (TextView) findViewById(R.id.txt_version_value);
        try {
            // Reads versionName from this app's own package info. If the lookup throws, the catch
            // below only logs it, so the label keeps its layout text and gets no premium suffix.
            txtVersion.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName); // get the app version from Manifest file.
            getIntent().getBooleanExtra("mIsPremium",false);
            final Boolean mIsPremium = true;
            if (mIsPremium) {
                // Appends the premium label after a space, so a version of "2.1" becomes "2.1 "
                // followed by the label string.
                txtVersion.setText(txtVersion.getText()+" "+getString(R.string.str_premium_version));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // One local is reused for every image. Each listener captures only opener, so reassigning
        // img does not change handlers that are already set.
        ImageView img;
        img = (ImageView) findViewById(R.id.img_logo);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opener.open(AboutUs.this,"http://www.acmeapps.example");
            }
        });

        img = (ImageView) findViewById(R.id.img_facebook);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             opener.open(AboutUs.this, "https://www.facebook.com/acmeapps");
            }
        });

        img = (ImageView) findViewById(R.id.img_twitter);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opener.open(AboutUs.this,"https://www.twitter.com/acmeapps");
            }
        });

        img = (ImageView) findViewById(R.id.img_youtube);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opener.open(AboutUs.this,"https://www.youtube.com/c/Acmeapps");
            }
        });

        img = (ImageView) findViewById(R.id.img_linkedin);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opener.open(AboutUs.this,"https://www.linkedin.com/company/acmeapps");
            }
        });

        img = (ImageView) findViewById(R.id.img_google_plus);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opener.open(AboutUs.this,"https://plus.google.com/+Acmeapps");
            }
        });
    }
}
