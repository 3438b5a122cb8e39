/*
 * Robolectric tests drive Tatbik through launch, button clicks and the back key, checking the
 * intents it starts, its fonts and animations, and its ad calls. They run against the ad stubs,
 * where a non-null banner background means loadAd ran and a shown interstitial closes at once.
 * Each test builds its own activity.
 */
package com.telrovio.atif.mu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TatbikTest {
    /**
     * Store URL prefix; the related-app and share tests append a package name to it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    /**
     * JUnit makes a new instance per test, so each test gets a fresh activity that setupActivity
     * has taken through create, start, resume and visible.
     */
    private Tatbik tatbik = Robolectric.setupActivity(Tatbik.class);

    /** Clicks a button after clearing the banner, which a shown interstitial reloads on closing. */
    private Intent click(int id) {
        View banner = tatbik.findViewById(R.id.adView);
        // The stub banner paints itself on loadAd, so after nulling the background, a non-null one
        // can only come from a later reload.
        banner.setBackground(null);
        tatbik.findViewById(id).performClick();
        assertNotNull("interstitial shown before the link", banner.getBackground());
        // Returns the oldest started intent and removes it from the queue, so each click yields
        // the intent its own button started.
        return shadowOf(tatbik).getNextStartedActivity();
    }

    @Test
    public void opensFromLauncher() throws Exception {
        // Resolves the launcher entry from the manifest, so the test fails if Tatbik is not what
        // the launcher opens.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.telrovio.atif.mu");
        ActivityController<? extends Activity> start = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).create();
        Tatbik main = (Tatbik) start.get();

        assertEquals(R.anim.pull_in_left, shadowOf(main).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.push_out_right, shadowOf(main).getPendingTransitionExitAnimationResourceId());
        Typeface font = ((TextView) main.findViewById(R.id.textView3)).getTypeface();
        // Expects a font loaded from the app rather than the default, with the same Typeface
        // instance reused for every listed text view below.
        assertNotSame(Typeface.DEFAULT, font);
        for (int id : new int[] {R.id.textView3, R.id.text5, R.id.text6, R.id.text7, R.id.text9, R.id.text11,
                R.id.textView6, R.id.text8, R.id.textView}) {
            assertSame(font, ((TextView) main.findViewById(id)).getTypeface());
            assertTrue(main.findViewById(id).getAnimation() instanceof TranslateAnimation);
        }
        for (int id : new int[] {R.id.button4, R.id.button12, R.id.button9, R.id.button8, R.id.button3,
                R.id.button5, R.id.button6, R.id.button7, R.id.button2}) {
            assertTrue(main.findViewById(id).getAnimation() instanceof RotateAnimation);
        }
        View banner = main.findViewById(R.id.adView);
        assertNotNull("banner loaded", banner.getBackground());

        // The activity is then started and made visible.
        start.start().resume().visible();
        banner.setBackground(null);
        // Idling the main looper for five seconds runs delayed work posted by the activity; the
        // test expects an interstitial to be shown, closed and reloaded in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNotNull("interstitial shown, closed and reloaded", banner.getBackground());
        assertTrue(main.mInterstitialAd.isLoaded());
    }

    @Test
    public void sendsFeedbackEmail() {
        Intent mail = click(R.id.button4);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertEquals("contact@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("موسيق", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("السلام عليكم"));
    }

    @Test
    public void relatedAppsOpenTheAppOrElseItsStorePage() {
        int[] buttons = {R.id.button12, R.id.button8, R.id.button9, R.id.button7, R.id.button6, R.id.button2};
        String[] apps = {"coloring", "santa", "jwab", "radioworld", "tk", "mradio"};
        // With no launcher registered for these packages, each button falls back to the store
        // page; buttons and apps are paired by index.
        for (int i = 0; i < buttons.length; i++) {
            Intent store = click(buttons[i]);
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals(STORE + "com.telrovio.atif." + apps[i], store.getDataString());
        }

        String coloring = "com.telrovio.atif.coloring";
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = coloring;
        info.activityInfo.name = coloring + ".Main";
        // Registers a launcher activity for the main/launcher intent limited to the coloring
        // package, which is the query a launch-intent lookup resolves.
        shadowOf(tatbik.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(coloring), info);
        // Once that package resolves, the same button opens the app itself instead of its store
        // page.
        assertEquals(coloring + ".Main", click(R.id.button12).getComponent().getClassName());
    }

    @Test
    public void opensVideoChannel() {
        Intent video = click(R.id.button5);
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("https://www.youtube.com/c/examplechannel", video.getDataString());
    }

    @Test
    public void sharesTheApp() {
        // Not routed through click, so this test makes no claim that an interstitial comes before
        // sharing.
        tatbik.findViewById(R.id.button3).performClick();
        Intent chooser = shadowOf(tatbik).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(STORE + "com.telrovio.atif.mu", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backAsksBeforeLeaving() {
        View banner = tatbik.findViewById(R.id.adView);
        banner.setBackground(null);
        // Back shows an interstitial first and then a confirmation dialog.
        tatbik.onBackPressed();
        assertNotNull("interstitial shown on back", banner.getBackground());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No only dismisses the dialog and leaves the activity running.
        dialog.findViewById(R.id.dialog_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(tatbik.isFinishing());

        // A second back opens a new dialog, which getLatestDialog then returns; Yes finishes the
        // activity.
        tatbik.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes).performClick();
        assertTrue(tatbik.isFinishing());
    }

    @Test
    public void finDilogOpensWithItsFont() {
        // fin_dilog is also started as a standalone activity here; its title and both buttons
        // should share one non-default font.
        fin_dilog screen = Robolectric.setupActivity(fin_dilog.class);
        Typeface font = ((TextView) screen.findViewById(R.id.text_ttitel)).getTypeface();
        assertNotSame(Typeface.DEFAULT, font);
        assertSame(font, ((TextView) screen.findViewById(R.id.dialog_yes)).getTypeface());
        assertSame(font, ((TextView) screen.findViewById(R.id.dialog_no)).getTypeface());
    }
}
