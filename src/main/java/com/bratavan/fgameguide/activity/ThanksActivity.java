/*
 * Closing screen reached from the exit dialog. Like the other screens, it shows or requests the
 * shared interstitial and fills its native-ad slot. It offers four actions: open this app's store
 * page, simply finish, go back to a fresh StartActivity, or open the store page of a fixed other
 * package through the ffads frame. Back is disabled, so leaving the screen requires one of these
 * buttons.
 */
package com.bratavan.fgameguide.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.bratavan.fgameguide.R;
import com.bratavan.fgameguide.adsworld.AllAdCommonClass;

public class ThanksActivity extends AppCompatActivity {
     LinearLayout yesll,closell;
     TextView ratetxt;
     FrameLayout ffads;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thanks);
        yesll = findViewById(R.id.yesll);
        closell = findViewById(R.id.closell);
        ratetxt = findViewById(R.id.ratetxt);
        ffads = findViewById(R.id.ffads);
        AllAdCommonClass.showADMFBInterstial(ThanksActivity.this);
        NativeAdLayout fbContainer = findViewById(R.id.fb_container);
        ImageView imageView = findViewById(R.id.bannerimg);
        TemplateView template = findViewById(R.id.my_template);
        RelativeLayout adRl = findViewById(R.id.ad_rl);
        AllAdCommonClass.showLoadedNative(ThanksActivity.this, true,template, adRl, fbContainer, imageView);

        ratetxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));

            }
        });
        yesll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // StartActivity finished itself when it launched this screen, so finishing here
                // does not return to it.
                finish();
            }
        });
        closell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new StartActivity is needed because the previous one already finished.
                startActivity(new Intent(ThanksActivity.this, StartActivity.class));
                finish();
            }
        });
        ffads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.vidcall")));
            }
        });


    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key does nothing on this screen.
        return;
    }
}
