/*
 * Robolectric tests that drive WalkingActivity only as a user would: openEditor clicks a launcher
 * button and builds the editor from the intent the launcher recorded, type feeds chars through the
 * edit field's InputConnection, and output reads back the text the assertions compare. The editor
 * loads its tables on the executor given to openEditor, and that executor has to be installed
 * before the editor is built. Toasts, dialogs and started intents are read from Robolectric's
 * global shadows, so each check takes the latest one right after the action that made it.
 */
package cyber.kar.nepateg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.util.concurrent.ExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    /** Opens the editor from the launcher's button for the given direction. */
    static WalkingActivity openEditor(boolean nepali) {
        // InlineExecutorService runs each task at once on the calling thread, so the tables are
        // loaded before setup returns and typing works straight away.
        return openEditor(nepali, new InlineExecutorService());
    }

    /** The same, with the executor that the editor's table loading runs on. */
    static WalkingActivity openEditor(boolean nepali, ExecutorService tables) {
        // The executor is installed before the launcher and editor are built, because the editor
        // queues its table loading during setup.
        ShadowPausedAsyncTask.overrideExecutor(tables);
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        launcher.findViewById(nepali ? R.id.but1 : R.id.but2).performClick();
        // Building from the recorded intent means the editor gets the isNepali extra exactly as
        // MainActivity set it.
        return Robolectric.buildActivity(WalkingActivity.class, shadowOf(launcher).getNextStartedActivity())
                .setup().get();
    }

    /** Types one char at a time, as a keyboard does. */
    static InputConnection type(WalkingActivity editor, String text) {
        // Typing goes through an InputConnection rather than setText, so the text arrives as a
        // keyboard's would. The connection is returned so callers can delete or commit more text
        // on it.
        InputConnection input = ((EditText) editor.findViewById(R.id.edit_message))
                .onCreateInputConnection(new EditorInfo());
        for (char c : text.toCharArray()) {
            // A newCursorPosition of 1 leaves the cursor after the committed char, so each char is
            // appended in order.
            input.commitText(String.valueOf(c), 1);
        }
        return input;
    }

    static String output(WalkingActivity editor) {
        return ((TextView) editor.findViewById(R.id.a)).getText().toString();
    }

    private static String nepali(String typed) {
        WalkingActivity editor = openEditor(true);
        type(editor, typed);
        return output(editor);
    }

    @Test
    public void nepaliTypingShowsDevanagariAndDeleteRebuildsIt() {
        WalkingActivity editor = openEditor(true);
        InputConnection input = type(editor, "namaste");
        // Every expected output has one space on each side.
        assertEquals(" नमस्ते ", output(editor));

        // Deleting the final e leaves the t with no vowel, so it turns into a half letter. The
        // whole word is redrawn, not just its end cut off.
        input.deleteSurroundingText(1, 0);
        assertEquals(" नमस्त् ", output(editor));

        View help = editor.findViewById(R.id.help_option);
        assertEquals(View.VISIBLE, help.getVisibility());
        // In Nepali mode the help button is shown, and an animation is attached to it.
        assertNotNull(help.getAnimation());
    }

    @Test
    public void englishTypingPassesThroughAndHidesHelp() {
        WalkingActivity editor = openEditor(false);
        // Both single chars and a multi-char commit pass through unchanged in English mode.
        type(editor, "Hello 42").commitText(" ok", 1);
        assertEquals(" Hello 42 ok ", output(editor));
        assertEquals(View.GONE, editor.findViewById(R.id.help_option).getVisibility());
    }

    @Test
    public void typingWaitsForTheTables() {
        // PausedExecutorService holds tasks until runAll, so the test can see the editor before
        // its tables exist.
        PausedExecutorService tables = new PausedExecutorService();
        WalkingActivity editor = openEditor(true, tables);
        // Input stays disabled until the tables have loaded.
        assertFalse(editor.findViewById(R.id.edit_message).isEnabled());
        tables.runAll();
        // runAll only does the background work. The task's completion is posted to the main
        // looper, which must be idled before the field is enabled.
        shadowOf(editor.getMainLooper()).idle();
        type(editor, "ka");
        assertEquals(" क ", output(editor));
    }

    @Test
    public void aLanguageWithoutTablesPassesThrough() {
        WalkingActivity editor = openEditor(true);
        Spinner spinner = editor.findViewById(R.id.spinner);
        // As on a device, the listener's own setSelection does not call it again.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // Picks spinner position 2 directly through the listener. As the assertion shows, that
        // entry has no tables, so the Latin input comes out unchanged.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 2, 2);
        System.clearProperty("robolectric.useRealSpinnerSelection");
        type(editor, "ka");
        assertEquals(" ka ", output(editor));
    }

    @Test
    public void consonantPairsAndVowelSigns() {
        // A consonant with no vowel after it shows the half form, h after k gives the aspirated
        // letter, and i or aa after a consonant becomes a vowel sign.
        assertEquals(" ख् ", nepali("kh"));
        assertEquals(" कि ", nepali("ki"));
        assertEquals(" का ", nepali("kaa"));
        assertEquals(" खा ", nepali("khaa"));
    }

    @Test
    public void standaloneVowels() {
        // At the start of a word a vowel gives the full vowel letter rather than a sign.
        assertEquals(" इ ", nepali("i"));
        assertEquals(" आ ", nepali("aa"));
    }

    @Test
    public void aMAtTheStartAndAfterAConsonant() {
        // M adds the nasal mark to whatever precedes it: the full vowel a at the start, or ka
        // after a consonant.
        assertEquals(" अं ", nepali("aM"));
        assertEquals(" कं ", nepali("kaM"));
    }

    @Test
    public void nonLetterCommitsThePendingLetter() {
        // A digit or a space ends the pending k, which stays in half form. The char itself is
        // passed through, and a following a then starts a new full vowel.
        assertEquals(" क्1 ", nepali("k1"));
        assertEquals(" क् अ ", nepali("k a"));
    }

    @Test
    public void translateSendsTheOutputAndDirection() {
        WalkingActivity editor = openEditor(true);
        View done = editor.findViewById(R.id.done);
        // With nothing typed, the empty-text toast comes before any network check.
        done.performClick();
        assertEquals("Please enter text", ShadowToast.getTextOfLatestToast());

        type(editor, "namaste");
        ConnectivityManager connectivity = (ConnectivityManager) editor.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network makes the editor treat the device as offline, and nothing is
        // started.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        done.performClick();
        assertEquals("Please connect to network", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());

        // The original network is restored, so the same typed text now goes through.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        done.performClick();
        Intent translation = shadowOf(editor).getNextStartedActivity();
        assertEquals(WActivity.class.getName(), translation.getComponent().getClassName());
        // The extra "temp" carries the output exactly, including its padding spaces.
        assertEquals(" नमस्ते ", translation.getStringExtra("temp"));
        assertTrue(translation.getBooleanExtra("isNepali", false));
    }

    @Test
    public void shareSendsTheOutputText() {
        WalkingActivity editor = openEditor(true);
        type(editor, "kaa");
        // RoboMenuItem lets the menu handler run without inflating the menu.
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.share_app_menu));
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // ACTION_CHOOSER wraps the real send intent in EXTRA_INTENT, so the text is read from that
        // inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(" का ", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheStorePageOrSaysNoMarket() {
        WalkingActivity editor = openEditor(true);
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.rate_menu));
        Intent store = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=cyber.kar.nepateg", store.getDataString());

        // With checkActivities on, startActivity throws ActivityNotFoundException for an intent no
        // activity resolves. The editor catches it and shows this toast, whose text starts with a
        // space.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.rate_menu));
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpMenuShowsTheGeneralHelp() {
        WalkingActivity editor = openEditor(true);
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.help_menu));
        // ShadowDialog keeps the most recently shown dialog, so this is the one the menu item
        // opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.hHelp));
    }

    @Test
    public void helpButtonShowsTheHindiHelpInTheAppTypeface() {
        WalkingActivity editor = openEditor(true);
        editor.findViewById(R.id.help_option).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView hindi = dialog.findViewById(R.id.sinHelp);
        assertNotNull(hindi);
        // The help button uses a different layout from the help menu: it has sinHelp and lacks
        // hHelp.
        assertNull(dialog.findViewById(R.id.hHelp));
        // The help text must use the same Typeface object as the view that output() reads.
        assertEquals(((TextView) editor.findViewById(R.id.a)).getTypeface(), hindi.getTypeface());
    }

    @Test
    public void saveImageWritesAJpegAndNullDoesNothing() {
        WalkingActivity editor = openEditor(true);
        int toasts = ShadowToast.shownToastCount();
        // A null bitmap returns quietly: no toast and no file.
        editor.saveImage(null);
        assertEquals(toasts, ShadowToast.shownToastCount());

        editor.saveImage(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        // The count of exactly one relies on this folder being empty when the test starts.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "NepaliEnglishTranslator").listFiles();
        assertEquals(1, saved.length);
        // The file name must be Image- followed by digits and .jpg, and the toast must mention
        // that name.
        assertTrue(saved[0].getName().matches("Image-\\d+\\.jpg"));
        assertTrue(saved[0].length() > 0);
        assertTrue(ShadowToast.getTextOfLatestToast().contains(saved[0].getName()));
    }

    @Test
    public void getDistanceMeasuresBetweenTwoFingers() {
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // The two pointers need distinct ids for MotionEvent.obtain to accept them.
        ids[1].id = 1;
        MotionEvent.PointerCoords[] points = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        points[1].x = 3;
        points[1].y = 4;
        // The pointers sit at (0,0) and (3,4), so the expected distance is sqrt(9 + 16) = 5.
        MotionEvent pinch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 2, ids, points, 0, 0, 1, 1, 0, 0, 0, 0);
        assertEquals(5, openEditor(true).getDistance(pinch));
    }
}
