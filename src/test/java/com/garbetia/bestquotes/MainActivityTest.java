/*
 * Checks that the launcher resolves to MainActivity. It then clicks each of MainActivity's four
 * buttons in turn and checks two things: the started intent names the matching screen, and that
 * screen, built from the intent, sets up without finishing.
 */
package com.garbetia.bestquotes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The launcher opens MainActivity, and each of its buttons starts its screen. */
    @Test
    public void launcherShowsMainScreenWhoseButtonsOpenEachScreen() {
        // Limiting the launcher intent to this app's package keeps resolution within its own
        // manifest.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launch, 0);
        assertEquals(MainActivity.class.getName(), launcher.activityInfo.name);

        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        int[] buttons = {R.id.thebest, R.id.longing, R.id.movie, R.id.game};
        // Java can't create a generic array, so a raw Class array is assigned, which needs the
        // unchecked warning suppressed.
        @SuppressWarnings("unchecked")
        Class<? extends Activity>[] screens = new Class[] {TheBest.class, Longing.class, Movie.class, Game.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass reads only the
            // one its own click started.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(screens[i], started).setup().get();
            assertEquals(false, screen.isFinishing());
        }
    }
}
