/*
 * Drives the app under Robolectric from its launcher entry. launch builds the welcome screen,
 * openCards types a name, presses start and builds the cards screen from the started intent, and
 * the other helpers act on what these return. Static fields such as PageActivity.cards,
 * backgroundMusic, interstitialAd and AppUtils.soundOff last across calls within a test. The music
 * and help tests rely on that by opening the cards screen twice.
 */
package com.ixsabex.rakshabandhanwishescard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.ixsabex.rakshabandhanwishescard.PageActivity.PageFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Before
    public void describeMusic() {
        // Robolectric's media player needs info for each source it is given. Every source here
        // gets a 1000 ms length and no preparation delay, so the background music can play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    // the launcher activity of the manifest
    static ActivityController<WelcomeActivity> launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ixsabex.rakshabandhanwishescard");
        // Fails fast if the manifest's launcher is not the welcome screen; setup then takes the
        // activity through create, start and resume.
        assertEquals(WelcomeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WelcomeActivity.class, intent).setup();
    }

    static ActivityController<PageActivity> openCards() {
        WelcomeActivity welcome = launch().get();
        // The spaces around the name let the tests check that the stored name is trimmed to
        // "Asha".
        welcome.nameInput.setText(" Asha ");
        welcome.findViewById(R.id.btnStart).performClick();
        // getNextStartedActivity hands back the intent that the start button fired, so the cards
        // screen is built from that same intent.
        return Robolectric.buildActivity(PageActivity.class, shadowOf(welcome).getNextStartedActivity()).setup();
    }

    static PageFragment currentPage(PageActivity page) {
        // Relies on instantiateItem giving back the fragment already made for the current position
        // rather than a fresh one.
        return (PageFragment) ((PageActivity.PagePagerAdapter) page.pager.getAdapter()).instantiateItem(page.pager, page.pager.getCurrentItem());
    }

    static void click(int button) {
        // Idling first lets a posted dialog show; idling afterwards runs whatever the click
        // posted.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startWarnsOnBlankNameAndOpensCardsWithName() {
        WelcomeActivity welcome = launch().get();
        welcome.findViewById(R.id.btnStart).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(welcome).getNextStartedActivity());

        welcome.nameInput.setText(" Asha ");
        welcome.findViewById(R.id.btnStart).performClick();
        assertEquals(PageActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Asha", AppConfig.getUserName(welcome));
    }

    @Test
    public void reloadSlidesImagesShowsAdAndHidesProgress() {
        WelcomeActivity welcome = launch().get();
        welcome.findViewById(R.id.btnReload).performClick();
        // One second outlasts the slide animation, so the translations checked below are final.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(welcome.frontImage.getWidth() > 0);
        // The front image ends shifted by its full width and the back image at zero. Progress is
        // hidden, and an ad is loaded again after the one that reload showed.
        assertEquals(welcome.frontImage.getWidth(), welcome.frontImage.getTranslationX(), 0);
        assertEquals(0, welcome.backImage.getTranslationX(), 0);
        assertEquals(View.GONE, welcome.progress.getVisibility());
        assertTrue(welcome.interstitialAd.isLoaded());
    }

    @Test
    public void backExitsAndReturnAsksForRating() {
        ActivityController<WelcomeActivity> controller = launch();
        WelcomeActivity welcome = controller.get();
        welcome.onBackPressed();
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(welcome.isFinishing());

        controller = launch();
        // Stopping and restarting calls onRestart, which puts up the rating prompt while the
        // preference is on.
        controller.pause().stop().restart().start().resume();
        click(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(AppConfig.getPreference(welcome));
        Dialog never = ShadowDialog.getLatestDialog();
        controller.pause().stop().restart().start().resume();
        // After Never, a further restart adds no dialog, so the latest dialog is still the earlier
        // one.
        assertSame(never, ShadowDialog.getLatestDialog());

        AppConfig.setPreference(true, welcome);
        controller.pause().stop().restart().start().resume();
        click(AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.ixsabex.rakshabandhanwishescard", store.getDataString());
        assertFalse(AppConfig.getPreference(welcome));
    }

    @Test
    public void moreAppsLoadsPageThroughWrapper() {
        WelcomeActivity welcome = launch().get();
        welcome.findViewById(R.id.btnMoreApps).performClick();
        MoreAppActivity more = Robolectric.buildActivity(MoreAppActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
        // setContentView made the web view the only child of the content frame.
        WebView webView = (WebView) ((ViewGroup) more.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(more.getString(R.string.more_apps_url), shadowOf(webView).getLastLoadedUrl());
        assertTrue(shadowOf(webView).getWebViewClient() instanceof MoreAppWrapper);
    }

    @Test
    public void cardsShowFirstCardAndLoopAtEnds() {
        PageActivity page = openCards().get();
        // Two extra pages wrap the list. With 3 cards the count is 5 and page 1 shows card 0.
        // Moving to page 0 lands on page 3, the last card, and moving to page 4 lands on page 1.
        assertEquals(PageActivity.cards.size() + 2, page.pager.getAdapter().getCount());
        assertEquals(1, page.pager.getCurrentItem());
        PageFragment first = currentPage(page);
        assertEquals(0, first.itemPosition);
        assertEquals(PageActivity.cards.get(0).text, first.captionView.getText().toString());
        // The sender line puts "from " before the stored, trimmed name.
        assertEquals("from Asha", first.senderView.getText().toString());

        page.pager.setCurrentItem(0, false);
        assertEquals(PageActivity.cards.size(), page.pager.getCurrentItem());
        page.pager.setCurrentItem(PageActivity.cards.size() + 1, false);
        assertEquals(1, page.pager.getCurrentItem());
    }

    @Test
    public void arrowsMoveOnePage() {
        PageActivity page = openCards().get();
        page.findViewById(R.id.btnRightArrow).performClick();
        assertEquals(2, page.pager.getCurrentItem());
        page.findViewById(R.id.btnLeftArrow).performClick();
        assertEquals(1, page.pager.getCurrentItem());
    }

    @Test
    public void flingOnImageShowsNextAndPreviousCard() {
        PageActivity page = openCards().get();
        PageFragment first = currentPage(page);
        // A leftward fling steps the first card's picture to its next slide, drawable card2, and a
        // rightward one steps back to card1.
        fling(first.pictureView, -200);
        assertEquals(1, first.slideIndex);
        assertEquals(page.getResources().getIdentifier("card2", "drawable", page.getPackageName()), first.imageResId);
        fling(first.pictureView, 200);
        assertEquals(0, first.slideIndex);
        assertEquals(R.drawable.card1, first.imageResId);
    }

    static void fling(View view, float dx) {
        // Down at x 300, a move halfway, then up dx away 20 ms later: a fast, purely horizontal
        // stroke that the gesture detector takes as a fling.
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 300, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, 300 + dx / 2, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, 300 + dx, 100, 0));
    }

    @Test
    public void shareHandsCardImageToChooser() {
        PageActivity page = openCards().get();
        currentPage(page).shareButton.performClick();
        // Sharing writes the card's image to images/card1.jpg in the cache before it starts the
        // chooser.
        File file = new File(page.getCacheDir(), "images/card1.jpg");
        assertTrue(file.length() > 0);
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The stream must be the FileProvider URI of that file under the app's authority, and the
        // text must start with the card's text.
        Uri uri = FileProvider.getUriForFile(page, "com.ixsabex.rakshabandhanwishescard.fileprovider", file);
        assertEquals(uri, share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(PageActivity.cards.get(0).text));
    }

    @Test
    public void musicPlaysAcrossPauseAndButtonToggles() {
        ActivityController<PageActivity> controller = openCards();
        ImageView button = controller.get().findViewById(R.id.btnMusic);
        // Pausing and resuming the screen leaves the static player playing.
        controller.pause().resume();
        assertTrue(PageActivity.backgroundMusic.isPlaying());
        button.performClick();
        assertFalse(PageActivity.backgroundMusic.isPlaying());
        // Each click flips playback and swaps the button image to the matching drawable.
        assertEquals(R.drawable.rad_sound_off, shadowOf(button.getDrawable()).getCreatedFromResId());
        button.performClick();
        assertTrue(PageActivity.backgroundMusic.isPlaying());
        assertEquals(R.drawable.rad_sound_on, shadowOf(button.getDrawable()).getCreatedFromResId());

        // Music turned off here stays off when a new cards screen opens, because soundOff is
        // static; one click there starts it again.
        button.performClick();
        button = openCards().get().findViewById(R.id.btnMusic);
        assertFalse(PageActivity.backgroundMusic.isPlaying());
        button.performClick();
        assertTrue(PageActivity.backgroundMusic.isPlaying());
    }

    @Test
    public void helpShowsOnFirstOpenOnly() {
        openCards();
        // The first cards screen shows the help dialog, and dismissing it records that help was
        // shown, so the second open adds no dialog.
        Dialog help = ShadowDialog.getLatestDialog();
        help.findViewById(R.id.btnDismiss).performClick();
        assertFalse(help.isShowing());
        openCards();
        assertSame(help, ShadowDialog.getLatestDialog());
    }

    @Test
    public void closeAndBackLeaveAndNextAdLoads() {
        PageActivity page = openCards().get();
        page.findViewById(R.id.btnClose).performClick();
        assertTrue(page.isFinishing());

        page = openCards().get();
        page.onBackPressed();
        assertTrue(page.isFinishing());
        // After leaving by back, an interstitial should again be loaded for the next time.
        assertTrue(PageActivity.interstitialAd.isLoaded());
    }
}
