/*
 * Exercises the app's screens under Robolectric: the menu's permission request, banner ad and
 * navigation with interstitials, the privacy page online and offline, key sequences on the
 * calculator, and speech after =.
 */
package ween.calculator.voicecalculator;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.google.android.gms.ads.InterstitialAd;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void menu() {
        OptionActivity menu = setupActivity(OptionActivity.class);
        ShadowActivity shadow = shadowOf(menu);
        String[] asked = {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, CAMERA};
        // Expects exactly these three permissions, in this order, in the last request.
        assertArrayEquals(asked, shadow.getLastRequestedPermission().requestedPermissions);
        // The banner gets a background only once loadAd has run, so a background shows that the ad
        // was requested.
        assertNotNull(menu.findViewById(R.id.adView).getBackground());
        int[] buttons = {R.id.simcal, R.id.voical, R.id.privacy};
        Class<?>[] screens = {Calculator.class, speakingcalculator.class, PrivacyPolicyActivity.class};
        for (int i = 0; i < 3; i++) {
            InterstitialAd loaded = menu.manager.iad;
            menu.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
            // For the two calculator buttons, the interstitial held before the click must have
            // been shown and replaced by a new one; the privacy button must leave it untouched.
            assertEquals(i < 2, !loaded.isLoaded() && loaded != menu.manager.iad);
        }
    }

    @Test
    public void privacyPolicy() {
        PrivacyPolicyActivity policy = setupActivity(PrivacyPolicyActivity.class);
        ShadowWebView web = shadowOf((WebView) policy.findViewById(R.id.webView1));
        assertEquals("http://privacy.example/2018/08/privacy-policy.html", web.getLastLoadedUrl());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Finishing the page load must dismiss the progress dialog.
        web.getWebViewClient().onPageFinished(null, null);
        assertFalse(progress.isShowing());
        policy.findViewById(R.id.fback).performClick();
        assertTrue(policy.isFinishing());

        // Without an active network, the next activity must fall back to the bundled page and warn
        // with a toast.
        shadowOf(policy.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        policy = buildActivity(PrivacyPolicyActivity.class).setup().destroy().get();
        web = shadowOf((WebView) policy.findViewById(R.id.webView1));
        assertEquals("file:///android_asset/Privacypolicy.html", web.getLastLoadedUrl());
        assertEquals("Please connect to internet! ", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    static String press(Calculator screen, String keys) {
        ViewGroup grid = (ViewGroup) screen.display.getParent();
        for (char key : keys.toCharArray()) {
            // The child index is the key's position in this string plus one, to step past the
            // display; for example, 7 is child 1 and C is child 17.
            grid.getChildAt(1 + "789÷456×123-0.=+C".indexOf(key)).performClick();
        }
        return screen.display.getText().toString();
    }

    @Test
    public void calculator() {
        Calculator calculator = setupActivity(Calculator.class);
        assertEquals("5", press(calculator, "2+3×"));
        assertEquals("20", press(calculator, "4="));
        // "-" right after "=" is simply replaced by ÷, so this computes 20 ÷ 5.
        assertEquals("4", press(calculator, "-÷5="));
        // A leading point becomes "0.", so .625 is entered as 0.625, and 4 × 0.625 = 2.5.
        assertEquals("2.5", press(calculator, "×.625="));
        // The second point is ignored, so 1.2.5 enters 1.25, which is added to the cleared total
        // of 0.
        assertEquals("1.25", press(calculator, "C+1.2.5="));
    }

    @Test
    public void speakingCalculator() {
        speakingcalculator speaking = setupActivity(speakingcalculator.class);
        press(speaking, "6×7=");
        // The shadow records the text last passed to speak.
        assertEquals("42", shadowOf(speaking.tts).getLastSpokenText());
    }
}
