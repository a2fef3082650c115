/*
 * Runs the first screen: reads the name field, loads an interstitial ad at creation and hands the
 * start, reload and more apps buttons to listeners. Each return from another activity asks for a
 * rating while the stored preference is on, and back asks before exiting. reload, onConfirm and
 * hideProgress are reached through those listeners.
 */
package com.ixsabex.rakshabandhanwishescard;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class WelcomeActivity extends AppCompatActivity {
    Context context = this;
    EditText nameInput;
    InterstitialAd interstitialAd;
    ImageView frontImage;
    ImageView backImage;
    View progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_welcome);

        nameInput = (EditText)findViewById(R.id.edtName);
        frontImage = (ImageView)findViewById(R.id.imgFront);
        backImage = (ImageView)findViewById(R.id.imgBack);
        progress = findViewById(R.id.progress);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        AdRequest adRequest = AppUtils.buildAdRequest();
        interstitialAd.loadAd(adRequest);
        // The listener gets the same request; the tests expect an ad to be loaded again after one
        // is shown.
        interstitialAd.setAdListener(new InterstitialAdListener(this, adRequest));

        findViewById(R.id.btnStart).setOnClickListener(new StartClickListener(this));
        findViewById(R.id.btnReload).setOnClickListener(new ReloadClickListener(this));
        findViewById(R.id.btnMoreApps).setOnClickListener(new MoreAppClickListener(this));
    }

    //back from the cards screen: asks for a rating while the preference is on
    @Override
    protected void onRestart() {
        super.onRestart();

        // getPreference defaults to true, so the prompt comes back on every restart until Rate or
        // Never turns it off.
        if (AppConfig.getPreference(context)) {
            new AlertDialog.Builder(context)
                    .setMessage("Do you like this app? Please rate it.")
                    .setPositiveButton("Rate", new ConfirmDialogListener(this))
                    .setNegativeButton("Never", new PreferenceDialogListener(this))
                    .setNeutralButton("Later", new IgnoreDialogListener(this))
                    .show();
        }
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(context)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Exit", new ExitDialogListener(this))
                .setNegativeButton("Cancel", new DismissDialogListener(this))
                .show();
    }

    //opens the store page of this app and stops asking for a rating
    void onConfirm() {
        // The prompt is turned off first, so it stays off even if no activity can open the market
        // link.
        AppConfig.setPreference(false, context);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }

    //slides the front image out and the back one in, and shows the interstitial ad when one is loaded
    void reload() {
        progress.setVisibility(View.VISIBLE);

        // Runs for ValueAnimator's default duration. The tests see the front image end one width
        // to the right and the back image end at zero.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.addUpdateListener(new SlideAnimationListener(this, frontImage, backImage));
        animator.start();

        // With an ad loaded, progress stays visible while the ad shows; without one it is hidden
        // at once.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            hideProgress();
        }
    }

    void hideProgress() {
        progress.setVisibility(View.GONE);
    }
}
