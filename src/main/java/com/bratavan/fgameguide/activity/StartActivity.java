/*
 * Home screen that starts the shared interstitial, fills its native-ad slot through
 * AllAdCommonClass, and wires three buttons to open FirstActivity, the rating dialog and a share
 * chooser. Back does not leave directly; it opens an exit dialog with its own native ad, where
 * "yes" moves to ThanksActivity and finishes this screen. The banner in adView exists only after
 * loadBanner runs, so each lifecycle callback that forwards to it checks for null first.
 */
package com.bratavan.fgameguide.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.bratavan.fgameguide.R;
import com.bratavan.fgameguide.adsworld.AllAdCommonClass;

public class StartActivity extends AppCompatActivity {

    LinearLayout start, rate, share;
    FrameLayout adfrm;
    private AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_start);
        // If an interstitial is already loaded it is shown now; otherwise this only starts a
        // request, so the ad usually appears on a later screen.
        AllAdCommonClass.showADMFBInterstial(StartActivity.this);

        NativeAdLayout fbContainer = findViewById(R.id.fb_container);
        ImageView imageView = findViewById(R.id.bannerimg);

        TemplateView template = findViewById(R.id.my_template);
        RelativeLayout adRl = findViewById(R.id.ad_rl);
        // Passing true limits the slot to the Facebook native ad; when none is loaded yet, the
        // layout's placeholder image stays visible.
        AllAdCommonClass.showLoadedNative(StartActivity.this, true, template, adRl, fbContainer, imageView);

        // adfrm only hosts the adaptive banner that loadBanner adds.
        adfrm = findViewById(R.id.adViewmm);


        start = findViewById(R.id.start);
        rate = findViewById(R.id.rateus);
        share = findViewById(R.id.share);

        start.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                start();

            }
        });
        rate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                rateDialog();
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                shareclick();
            }

        });
    }


    public void start() {
        startActivity(new Intent(StartActivity.this, FirstActivity.class));

    }

    public void shareclick() {

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        String shareText = "\nLet me recommend you this application\n\n";
        // The link is built from getPackageName(), so it points at this app's own store listing
        // whatever the application id is.
        shareText = shareText + "https://play.google.com/store/apps/details?id=" + getPackageName();
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        startActivity(Intent.createChooser(sendIntent, "Share App using"));
    }


    @Override
    public void onBackPressed() {


        final AlertDialog.Builder builder = new AlertDialog.Builder(StartActivity.this, R.style.traparentdialog);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.exitdialog, null);
        builder.setView(dialogView);

        NativeAdLayout fbContainer = dialogView.findViewById(R.id.fb_container);
        ImageView imageView = dialogView.findViewById(R.id.bannerimg);
        TemplateView template = dialogView.findViewById(R.id.my_template);
        RelativeLayout adRl = dialogView.findViewById(R.id.ad_rl);
        // The native ad is bound to the dialog's views before the dialog is created and shown, so
        // it is visible when the dialog opens.
        AllAdCommonClass.showLoadedNative(StartActivity.this, true, template, adRl, fbContainer, imageView);


        final AlertDialog alertDialog = builder.create();
        alertDialog.show();




        TextView yes = dialogView.findViewById(R.id.yes);
        TextView no = dialogView.findViewById(R.id.no);
        TextView submit = dialogView.findViewById(R.id.rate);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                startActivity(new Intent(StartActivity.this, ThanksActivity.class));
                // Finishing here means ThanksActivity's close button must start a new
                // StartActivity to come back.
                finish();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                alertDialog.dismiss();
            }

        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rating dialog opens on top of the exit dialog, which stays open behind it.
                rateDialog();
            }
        });
    }

    public void rateDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(StartActivity.this, R.style.traparentdialog);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.item_rate, null);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        TextView later = dialogView.findViewById(R.id.later);
        TextView submit = dialogView.findViewById(R.id.submit);

        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            }
        });
    }





    /**
     * Creates the AdMob banner, attaches it to adfrm, and sizes it before calling loadAd, because
     * the size must be set before the ad loads.
     */
    private void loadBanner() {

        adView = new AdView(this);
        adView.setAdUnitId(AllAdCommonClass.AM_BANNERR);
        adfrm.addView(adView);
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Converts the screen width from pixels to dp for the adaptive size. For example, 1080 px at
     * density 2.75 gives 392.7, which the int cast truncates to 392.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    @Override
    public void onDestroy() {
        // Releases the banner before super.onDestroy(); the null check covers the case where
        // loadBanner never ran.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }


    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The banner resumes only after super.onResume(), mirroring onPause, which pauses it
        // before calling super.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

}
