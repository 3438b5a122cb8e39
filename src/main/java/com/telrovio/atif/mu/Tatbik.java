/*
 * Runs a menu screen that applies a custom font and entry animations to its labels and buttons,
 * and serves interstitial and banner ads. A five-second timer started in onCreate and most click
 * handlers show the interstitial when one is loaded; closing it makes requestNewInterstitial load
 * the next one along with a fresh banner. Several handlers open another app by package name,
 * falling back to its Play Store page when it cannot be launched, while others send email, open a
 * YouTube channel or call the sharing helper. Back presses ask for confirmation in a dialog before
 * finishing, and onDestroy cancels the timer.
 */
package com.telrovio.atif.mu;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Tatbik extends AppCompatActivity {
    public Context context;
    Animation animinfo;
    InterstitialAd mInterstitialAd;
    CountDownTimer timer;
    /**
     * Built during field initialization with this activity, before onCreate runs; sher_app
     * delegates to it.
     */
    sherapp shareApp =new sherapp(Tatbik.this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the default enter transition with the pull-in and push-out animations.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        setContentView(R.layout.activity_tatbik);
        // Shows the interstitial once, five seconds after opening, unless onDestroy cancels it
        timer = new CountDownTimer(5000, 2000) {
            // Left empty because only the finish after 5000 ms matters, so the 2000 ms tick
            // interval has no effect.
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                // onFinish runs on the main thread after onCreate has returned, so
                // mInterstitialAd, assigned further down in onCreate, is set by then; isLoaded
                // skips the show if loading has not finished.
                if (mInterstitialAd.isLoaded())
                    mInterstitialAd.show();
            }
        }.start();

        TextView text_mgreat= (TextView) findViewById(R.id.textView3);
        TextView text_milahz= (TextView) findViewById(R.id.text5);
        TextView text_mayati= (TextView) findViewById(R.id.text6);
        TextView text_hadiit= (TextView) findViewById(R.id.text7);
        TextView text_fich= (TextView) findViewById(R.id.text9);
        TextView text_tntfili= (TextView) findViewById(R.id.text11);
        TextView text_mkawiil= (TextView) findViewById(R.id.textView6);
        TextView text_radio= (TextView) findViewById(R.id.text8);
        TextView text_jwak=(TextView) findViewById(R.id.textView);



        // Loads the font once from assets and shares the same Typeface across all nine labels.
        Typeface ae = Typeface.createFromAsset(getAssets(), "ae_Granada.ttf");
        text_mgreat.setTypeface(ae);
        text_milahz.setTypeface(ae);
        text_mayati.setTypeface(ae);
        text_hadiit.setTypeface(ae);
        text_fich.setTypeface(ae);
        text_tntfili.setTypeface(ae);
        text_mkawiil.setTypeface(ae);
        text_radio.setTypeface(ae);
        text_jwak.setTypeface(ae);
        Button btn_mgrat= (Button) findViewById(R.id.button4);
        Button btn_mlahz= (Button) findViewById(R.id.button12);
        Button btn_hadiit= (Button) findViewById(R.id.button9);
        Button btn_mayati= (Button) findViewById(R.id.button8);
        Button btn_mkawil= (Button) findViewById(R.id.button3);
        Button btn_tfili= (Button) findViewById(R.id.button5);
        Button btn_fich= (Button) findViewById(R.id.button6);
        Button btn_radio= (Button) findViewById(R.id.button7);
        Button btn_jwak= (Button) findViewById(R.id.button2);
        // Each Animation instance is shared by every view it is set on, so the nine labels animate
        // together and the nine buttons rotate together.
        Animation anim_btn = AnimationUtils.loadAnimation(this, R.anim.rotet);
        Animation anim_txt = AnimationUtils.loadAnimation(this, R.anim.tran);
        text_mgreat.setAnimation(anim_txt);
        text_milahz.setAnimation(anim_txt);
        text_mayati.setAnimation(anim_txt);
        text_hadiit.setAnimation(anim_txt);
        text_fich.setAnimation(anim_txt);
        text_tntfili.setAnimation(anim_txt);
        text_mkawiil.setAnimation(anim_txt);
        text_radio.setAnimation(anim_txt);
        text_jwak.setAnimation(anim_txt);
        btn_mgrat.setAnimation(anim_btn);
        btn_mlahz.setAnimation(anim_btn);
        btn_jwak.setAnimation(anim_btn);
        btn_hadiit.setAnimation(anim_btn);
        btn_mayati.setAnimation(anim_btn);
        btn_tfili.setAnimation(anim_btn);
        btn_fich.setAnimation(anim_btn);
        btn_mkawil.setAnimation(anim_btn);
        btn_radio.setAnimation(anim_btn);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // An interstitial can be shown only once, so closing it immediately requests a new one so
        // that the next show call finds an ad loaded.
        mInterstitialAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed()
            {
                requestNewInterstitial();
            }
        });
        // Starts the first load; until it completes, the isLoaded checks in this class return
        // false and the ad is skipped.
        requestNewInterstitial();
    }

    /**
     * On every call this loads a new interstitial, initializes the Mobile Ads SDK and reloads the
     * banner in R.id.adView, so the banner is refreshed each time an interstitial is closed as
     * well as at startup.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = (AdView)findViewById(R.id.adView);
        AdRequest bannerRequest = new AdRequest.Builder().build();
        mAdView.loadAd(bannerRequest);
    }

    /**
     * Shows a loaded interstitial, then starts a send intent typed message/rfc822 so that email
     * apps handle it, prefilled with one recipient, a subject and an Arabic greeting as the body.
     * The View parameter gives it the signature Android requires for a handler named in a layout's
     * onClick attribute.
     */
    public void sendgmail(View view) {
        if (mInterstitialAd.isLoaded())
            mInterstitialAd.show();
        String to = "contact@mail.example";
        String msge="السلام عليكم ورحمة الله وبركاتة..لدي بعض الاقتراحات عن التطبيق وهي :";
        Intent senemail = new Intent(Intent.ACTION_SEND); senemail.setData(Uri.parse("mailto:"));
        senemail.setType("message/rfc822"); senemail.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        senemail.putExtra(Intent.EXTRA_SUBJECT, "موسيق");
        senemail.putExtra(Intent.EXTRA_TEXT, msge);
        startActivity(senemail);
    }

    /**
     * Opens another app when getLaunchIntentForPackage finds a launchable install of the package;
     * otherwise opens that package's Play Store details page.
     */
    public void shertwi(View view) {
        if (mInterstitialAd.isLoaded())
            mInterstitialAd.show();
        String packageName = "com.telrovio.atif.coloring";
        Intent intent=  getPackageManager().getLaunchIntentForPackage(packageName);
        // A null result means the package is not installed or has no launcher activity, so a VIEW
        // intent for the store page, with the package name as its id parameter, is used instead.
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW); intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
        startActivity(intent);
    }

    /**
     * Views the channel URI; the system chooses which installed app or browser handles it.
     */
    public void showyou(View view) {
        if (mInterstitialAd.isLoaded())
            mInterstitialAd.show();
        Intent youtub = new Intent(Intent.ACTION_VIEW); youtub.setData(Uri.parse("https://www.youtube.com/c/examplechannel"));
        startActivity(youtub);
    }

    /**
     * Same installed-or-store pattern as shertwi, for a different package.
     */
    public void story(View view) {
        if (mInterstitialAd.isLoaded())
            mInterstitialAd.show();
        String packageName = "com.telrovio.atif.santa";
        Intent intent=  getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
        startActivity(intent);
    }

    /**
     * Same installed-or-store pattern, for a different package.
     */
    public void applahda(View view) {
        if (mInterstitialAd.isLoaded())
            mInterstitialAd.show();
        String packageName = "com.telrovio.atif.jwab";
        Intent intent=  getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
        startActivity(intent);
    }

    /**
     * Same installed-or-store pattern, for a different package.
     */
    public void angst(View view) {
        if (mInterstitialAd.isLoaded())
            mInterstitialAd.show();
        String packageName = "com.telrovio.atif.radioworld";
        Intent intent=  getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
        startActivity(intent);
    }

    /**
     * Same installed-or-store pattern, for a different package.
     */
    public void gameasf(View view) {
        if (mInterstitialAd.isLoaded())
            mInterstitialAd.show();
        String packageNameb = "com.telrovio.atif.tk";
        Intent intentb =  getPackageManager().getLaunchIntentForPackage(packageNameb);
        if (intentb == null) {
            intentb = new Intent(Intent.ACTION_VIEW);
            intentb.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageNameb));
        }
        startActivity(intentb);
    }

    /**
     * Same installed-or-store pattern, for a different package.
     */
    public void souled(View view) {
        if (mInterstitialAd.isLoaded())
            mInterstitialAd.show();
        String packageNameb = "com.telrovio.atif.mradio";
        Intent intentb =  getPackageManager().getLaunchIntentForPackage(packageNameb);
        if (intentb == null) {
            intentb = new Intent(Intent.ACTION_VIEW);
            intentb.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageNameb));
        }
        startActivity(intentb);
    }

    /**
     * Delegates to the helper created with this activity at field initialization; unlike the other
     * handlers, it shows no interstitial first.
     */
    public void sher_app(View view) {shareApp.sher_app();
    }

    /**
     * Does not call super, so a back press never closes the screen directly; a dialog built from
     * the activity_fin_dilog layout decides instead.
     */
    @Override
    public void onBackPressed() {
        if (mInterstitialAd.isLoaded())
            mInterstitialAd.show();
        final Dialog dialog = new Dialog(Tatbik.this);
        dialog.setContentView(R.layout.activity_fin_dilog);
        Button bta_no = (Button) dialog.findViewById(R.id.dialog_no);
        Button bta_yes = (Button) dialog.findViewById(R.id.dialog_yes);
        // Yes dismisses the dialog before finish so that its window is not left attached to the
        // finishing activity.
        bta_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { dialog.dismiss(); finish();
            }
        });
        // No keeps the activity open, showing an interstitial if one is loaded before closing the
        // dialog.
        bta_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded())
                    mInterstitialAd.show();
                // The next back press creates another dialog.
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from trying to show an interstitial after this activity is
        // gone, for example when the user leaves within the first five seconds.
        timer.cancel();
        super.onDestroy();
    }
}
