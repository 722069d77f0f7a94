/*
 * Shows the guide menu. On creation it lays out the page and asks AllAdCommonClass to show an
 * interstitial and fill the native slot. It then wires two entries, and each one starts its page
 * only from the helper's callback. The callback runs after the interstitial step.
 */
package com.bratavan.fgameguide.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.bratavan.fgameguide.R;
import com.bratavan.fgameguide.adsworld.AllAdCommonClass;

public class FirstActivity extends AppCompatActivity {

    LinearLayout reporter, tufirma;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_first);
        // This runs before the native slot is filled. AllAdCommonClassTest expects the call made
        // during this creation to use up a loaded interstitial and leave a new, unloaded one in
        // its place.
        AllAdCommonClass.showADMFBInterstial(FirstActivity.this);
        NativeAdLayout fbContainer = findViewById(R.id.fb_container);
        ImageView imageView = findViewById(R.id.bannerimg);
        TemplateView template = findViewById(R.id.my_template);
        RelativeLayout adRl = findViewById(R.id.ad_rl);
        // All four views must come from activity_first. AllAdCommonClassTest expects a loaded
        // native ad to hide ad_rl and bannerimg and to go into fb_container. With no ad, bannerimg
        // stays visible.
        AllAdCommonClass.showLoadedNative(FirstActivity.this, true, template, adRl, fbContainer, imageView);

        reporter = findViewById(R.id.reporter);
        tufirma = findViewById(R.id.tufirma);

        // Navigation waits for the helper's callback. With no fill, GuideTest still expects the
        // page to start straight from the click.
        reporter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AllAdCommonClass.showAllInterstialAds(FirstActivity.this, new AllAdCommonClass.MyListener() {
                    @Override
                    public void callback() {
                        startActivity(new Intent(FirstActivity.this, reporter_Activity.class));
                    }
                });
            }
        });
        // Same pattern as reporter. Each tap builds a new listener, so no listener state carries
        // over between taps.
        tufirma.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AllAdCommonClass.showAllInterstialAds(FirstActivity.this, new AllAdCommonClass.MyListener() {
                    @Override
                    public void callback() {
                        startActivity(new Intent(FirstActivity.this, tufirma_Activity.class));
                    }
                });
            }
        });
    }
}
