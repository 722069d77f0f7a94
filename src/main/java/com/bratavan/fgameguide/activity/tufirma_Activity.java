/*
 * Content screen whose layout carries a native-ad slot. On creation it shows or requests the
 * shared interstitial and fills the slot with the Facebook native ad. The home/up item is consumed
 * without navigating, other menu items get default handling, and back behaves as usual.
 */
package com.bratavan.fgameguide.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.bratavan.fgameguide.R;
import com.bratavan.fgameguide.adsworld.AllAdCommonClass;

public class tufirma_Activity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tufirma);
        AllAdCommonClass.showADMFBInterstial(tufirma_Activity.this);
        NativeAdLayout fbContainer = findViewById(R.id.fb_container);
        ImageView imageView = findViewById(R.id.bannerimg);
        TemplateView template = findViewById(R.id.my_template);
        RelativeLayout adRl = findViewById(R.id.ad_rl);
        AllAdCommonClass.showLoadedNative(tufirma_Activity.this, true, template, adRl, fbContainer, imageView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Returning true marks the up arrow as handled, so pressing it neither navigates nor
        // reaches the default handler.
        if (id == android.R.id.home) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
