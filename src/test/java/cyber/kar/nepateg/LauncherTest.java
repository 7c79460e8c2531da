/*
 * Robolectric test that runs MainActivity and clicks each button in turn, checking that each
 * started intent targets WalkingActivity and carries its own isNepali value.
 */
package cyber.kar.nepateg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void eachButtonOpensTheEditorWithItsDirection() {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();

        launcher.findViewById(R.id.but1).performClick();
        Intent nepali = shadowOf(launcher).getNextStartedActivity();
        assertEquals(WalkingActivity.class.getName(), nepali.getComponent().getClassName());
        // Each read uses the default opposite to the expected value, so an absent extra fails the
        // test instead of passing by accident.
        assertTrue(nepali.getBooleanExtra("isNepali", false));

        launcher.findViewById(R.id.but2).performClick();
        Intent english = shadowOf(launcher).getNextStartedActivity();
        assertEquals(WalkingActivity.class.getName(), english.getComponent().getClassName());
        assertFalse(english.getBooleanExtra("isNepali", true));
    }
}
