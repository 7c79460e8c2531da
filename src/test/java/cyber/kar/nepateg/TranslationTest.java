/*
 * Robolectric tests for WActivity, reached by typing in the editor and pressing Translate, so the
 * page gets the editor's real output and direction. The tests check the translate URL the WebView
 * loads, hide the progress bar by calling onPageFinished by hand, and probe the WebViewClient's
 * link handling. ShadowHandOver swaps in a proxied task-manager service to catch intents that
 * Robolectric does not record, and its static fields carry state between the shadow and the test,
 * so the test resets them itself.
 */
package cyber.kar.nepateg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityTaskManager;
import android.app.Dialog;
import android.app.IActivityTaskManager;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TranslationTest {

    /** Records the intent of startActivityIfNeeded, which Robolectric does not record. */
    @Implements(value = ActivityTaskManager.class, minSdk = 29, isInAndroidSdk = false)
    public static class ShadowHandOver {
        /**
         * Set by every startActivity that reaches the service and never cleared by the shadow, so
         * the test nulls it before the call it checks.
         */
        static Intent handedOver;
        /**
         * While true, startActivity reports no matching app instead of forwarding. The field is
         * static, so the test must set it back to false.
         */
        static boolean noApp;

        /**
         * Replacing getService sends every ActivityTaskManager call through the proxy below. The
         * shadow applies only from SDK 29, per minSdk.
         */
        @Implementation
        protected static IActivityTaskManager getService() {
            // The deep proxy answers every other method with harmless defaults, so calls the test
            // doesn't care about still succeed.
            Object service = ReflectionHelpers.createDeepProxy(IActivityTaskManager.class);
            return (IActivityTaskManager) Proxy.newProxyInstance(IActivityTaskManager.class.getClassLoader(),
                    new Class<?>[] {IActivityTaskManager.class}, (proxy, method, args) -> {
                        if (method.getName().equals("startActivity")) {
                            // Every argument is scanned for the Intent, so its position in
                            // startActivity's parameter list need not be known.
                            for (Object arg : args) {
                                if (arg instanceof Intent) {
                                    handedOver = (Intent) arg;
                                }
                            }
                            if (noApp) {
                                // The framework turns this result into ActivityNotFoundException,
                                // which lets the test mimic a device with no app for the link.
                                return ActivityManager.START_INTENT_NOT_RESOLVED;
                            }
                        }
                        return method.invoke(service, args);
                    });
        }
    }

    /** Types in the editor opened from the launcher and presses its Translate button. */
    private static WActivity translate(boolean nepali, String typed) {
        WalkingActivity editor = EditorTest.openEditor(nepali);
        EditorTest.type(editor, typed);
        editor.findViewById(R.id.done).performClick();
        // The page is built from the intent the editor recorded, so its extras are exactly what
        // Translate sent.
        return Robolectric.buildActivity(WActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
    }

    @Test
    public void loadsTheNepaliToEnglishPageWithProgressUntilFinished() {
        WActivity page = translate(true, "namaste");
        assertEquals("Translating...", ShadowToast.getTextOfLatestToast());
        WebView web = page.findViewById(R.id.wView);
        String url = shadowOf(web).getLastLoadedUrl();
        // Only the scheme, the start of the host and the tail are checked. The tail is the
        // language pair as a fragment followed by the padded output, not URL-encoded.
        assertTrue(url, url.startsWith("https://translate."));
        assertTrue(url, url.endsWith(".com/#ne/en/ नमस्ते "));

        View progress = page.findViewById(R.id.progress_layout);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // Robolectric never calls onPageFinished itself, so the test calls it to see the progress
        // layout hidden.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void loadsTheEnglishToNepaliPage() {
        WebView web = translate(false, "hello").findViewById(R.id.wView);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith(".com/#en/ne/ hello "));
    }

    @Test
    @Config(shadows = ShadowHandOver.class)
    public void intentLinksGoToAnotherAppAndHttpLinksStay() {
        WebView web = translate(true, "ka").findViewById(R.id.wView);
        WebViewClient client = shadowOf(web).getWebViewClient();

        ShadowHandOver.handedOver = null;
        assertTrue(client.shouldOverrideUrlLoading(web,
                "intent://scan/#Intent;scheme=zxing;component=com.example/.Scan;end"));
        Intent handedOver = ShadowHandOver.handedOver;
        assertNotNull(handedOver);
        assertTrue(handedOver.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertNull(handedOver.getComponent());
        assertEquals("zxing://scan/", handedOver.getDataString());

        assertTrue(client.shouldOverrideUrlLoading(web,
                "intent:#Intent;action=android.intent.action.MAIN;SEL;category=android.intent.category.APP_BROWSER;end"));
        // An embedded selector (SEL) is dropped before the intent is handed on.
        assertNull(ShadowHandOver.handedOver.getSelector());

        ShadowHandOver.noApp = true;
        // Even when no app accepts the link, the client still reports it as handled.
        assertTrue(client.shouldOverrideUrlLoading(web, "zxing://scan/"));
        ShadowHandOver.noApp = false;

        assertTrue(client.shouldOverrideUrlLoading(web, "http://example.com/page"));
        // An http link is also reported handled, and the client loads it into the same WebView
        // itself.
        assertEquals("http://example.com/page", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void shareSendsTheStoreLink() {
        WActivity page = translate(true, "ka");
        page.onOptionsItemSelected(new RoboMenuItem(R.id.share_app_menu));
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // Only the end of the shared text is checked: it must finish with the store link.
        assertTrue(text, text.endsWith("https://play.google.com/store/apps/details?id=cyber.kar.nepateg"));
    }

    @Test
    public void rateOpensTheStorePageOrSaysNoMarket() {
        WActivity page = translate(true, "ka");
        page.onOptionsItemSelected(new RoboMenuItem(R.id.rate_menu));
        Intent store = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=cyber.kar.nepateg", store.getDataString());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        page.onOptionsItemSelected(new RoboMenuItem(R.id.rate_menu));
        // WActivity shows the same toast text as the editor, leading space included.
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpMenuShowsTheGeneralHelp() {
        WActivity page = translate(true, "ka");
        page.onOptionsItemSelected(new RoboMenuItem(R.id.help_menu));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.hHelp));
    }
}
