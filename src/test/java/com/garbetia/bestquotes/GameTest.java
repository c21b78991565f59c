/*
 * Drives the Game screen under Robolectric. Each test opens it, optionally with a saved high
 * score, and presses Start or Quit. It then writes Game's item fields through reflection and calls
 * changePos to advance one tick at a time. Afterwards it checks the labels, view visibility, box
 * position and the GAME_DATA preferences. The open helper keeps the game in a field so the @After
 * method can end a round a test leaves running.
 */
package com.garbetia.bestquotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    private Game game;

    /**
     * This is the same preferences file and HIGH_SCORE key that Game reads when it opens, as
     * opensWithSavedHighScore shows.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("GAME_DATA", Context.MODE_PRIVATE);
    }

    private Game open(Integer highScore) {
        if (highScore != null) {
            // commit writes at once, before the activity is created, so its onCreate sees the
            // value. Passing null leaves whatever is already saved, such as the score Game stored
            // in an earlier round of the same test.
            prefs().edit().putInt("HIGH_SCORE", highScore).commit();
        }
        game = Robolectric.setupActivity(Game.class);
        return game;
    }

    private static View view(Game game, int id) {
        return game.findViewById(id);
    }

    private static String text(Game game, int id) {
        return ((TextView) view(game, id)).getText().toString();
    }

    /** Start and Quit have no id: they are the first and second child of startlayout. */
    private static void click(Game game, int child) {
        // performClick returns true only when a click listener ran, so the assertion fails if the
        // button has no handler.
        assertTrue(((ViewGroup) view(game, R.id.startlayout)).getChildAt(child).performClick());
    }

    private static void touch(Game game, int action) {
        // Only the action differs between calls: down makes the box move right on each tick, and
        // up makes it move left again.
        game.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 300, 0));
    }

    /** Puts an item's field where a tick moves it; the items fall from random places otherwise. */
    private static void set(Game game, String field, Object value) throws Exception {
        // getDeclaredField reaches private fields too; a renamed field throws NoSuchFieldException
        // and fails the test.
        Field f = Game.class.getDeclaredField(field);
        f.setAccessible(true);
        f.set(game, value);
    }

    /** One round at the left edge: the orange falls onto the box (+10), then the black does. */
    private static void scoreTenThenLoseToBlack(Game game) throws Exception {
        click(game, 0);
        set(game, "orangeY", view(game, R.id.box).getY() - 22);
        game.changePos();
        assertEquals("Point : 10", text(game, R.id.scorelabel));
        // Ticks until startlayout shows again, which marks the round as over. The cap of 100 ends
        // the loop even if the black never ends the round, and the caller's later checks then
        // fail.
        for (int tick = 0; tick < 100 && view(game, R.id.startlayout).getVisibility() != View.VISIBLE; tick++) {
            game.changePos();
        }
    }

    @After
    public void endRound() {
        // A hidden startlayout means a round is still running, and GameOver ends it so it does not
        // carry on past its test.
        if (game != null && view(game, R.id.startlayout).getVisibility() != View.VISIBLE) {
            game.GameOver();
        }
    }

    @Test
    public void opensWithSavedHighScore() {
        // With nothing saved the label shows 0; the second open reads the 70 committed just before
        // it.
        assertEquals("The Best Point : 0", text(open(null), R.id.highscorelabel));
        assertEquals("The Best Point : 70", text(open(70), R.id.highscorelabel));
    }

    @Test
    public void roundTicksAndScoresOrangeAndPink() throws Exception {
        Game game = open(null);
        click(game, 0);
        assertEquals(View.INVISIBLE, view(game, R.id.startlayout).getVisibility());
        for (int id : new int[] {R.id.box, R.id.black, R.id.apple, R.id.apple1}) {
            assertEquals(View.VISIBLE, view(game, id).getVisibility());
        }
        // The sleep and idle let the round tick on its own, without changePos, so the apple's Y
        // has moved off 3000.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(3000f, view(game, R.id.apple).getY(), 0f);

        // Orange and pink are both put just above the box top at x 0, and pink_flg is set to true.
        // One tick then scores both: 10 for the orange, as the helper's check shows, plus 30 for
        // the pink gives 40.
        float boxTop = view(game, R.id.box).getY();
        set(game, "orangeX", 0f);
        set(game, "orangeY", boxTop - 22);
        set(game, "pink_flg", true);
        set(game, "pinkX", 0f);
        set(game, "pinkY", boxTop - 30);
        game.changePos();
        assertEquals("Point : 40", text(game, R.id.scorelabel));
    }

    @Test
    public void blackEndsRoundSavingOnlyABeatenHighScore() throws Exception {
        Game game = open(5);
        // A saved 5 is beaten by 10, so the label switches to the High Score text, 10 is saved,
        // and a fresh open shows it.
        scoreTenThenLoseToBlack(game);
        assertEquals(View.VISIBLE, view(game, R.id.startlayout).getVisibility());
        for (int id : new int[] {R.id.box, R.id.black, R.id.apple, R.id.apple1}) {
            assertEquals(View.INVISIBLE, view(game, id).getVisibility());
        }
        assertEquals("High Score : 10", text(game, R.id.highscorelabel));
        assertEquals(10, prefs().getInt("HIGH_SCORE", 0));
        assertEquals("The Best Point : 10", text(open(null), R.id.highscorelabel));

        // A saved 100 is not beaten by 10, so the label keeps its opening text and the saved value
        // stays 100.
        Game higher = open(100);
        scoreTenThenLoseToBlack(higher);
        assertEquals(View.VISIBLE, view(higher, R.id.startlayout).getVisibility());
        assertEquals("The Best Point : 100", text(higher, R.id.highscorelabel));
        assertEquals(100, prefs().getInt("HIGH_SCORE", 0));
    }

    /** Released the box moves left 14 a tick, held right, and stays inside the frame. */
    @Test
    public void touchSteersBoxInsideFrame() {
        Game game = open(null);
        click(game, 0);
        // Released, the box moves left 14 per tick, but the frame's left edge keeps it at 0.
        game.changePos();
        assertEquals(0f, view(game, R.id.box).getX(), 0f);
        touch(game, MotionEvent.ACTION_DOWN);
        game.changePos();
        assertEquals(14f, view(game, R.id.box).getX(), 0f);
        // The held tick plus these 24 make 25 moves of 14, which carry the box to the right limit
        // of frame width minus box height, where it stays.
        for (int tick = 0; tick < 24; tick++) {
            game.changePos();
        }
        float right = view(game, R.id.gameframe).getWidth() - view(game, R.id.box).getHeight();
        assertEquals(right, view(game, R.id.box).getX(), 0f);
        touch(game, MotionEvent.ACTION_UP);
        game.changePos();
        assertEquals(right - 14, view(game, R.id.box).getX(), 0f);
    }

    @Test
    public void touchBeforeStartIsIgnored() {
        Game game = open(null);
        // The press comes before Start, yet after one tick the box is still at 0, so the press was
        // not kept as held.
        touch(game, MotionEvent.ACTION_DOWN);
        click(game, 0);
        game.changePos();
        assertEquals(0f, view(game, R.id.box).getX(), 0f);
    }

    /** An item's centre hits from the box's left to right edge, from its top to the frame's bottom. */
    @Test
    public void hitCheckCountsTheBoxEdges() {
        Game game = open(null);
        click(game, 0);
        float top = view(game, R.id.box).getY();
        float size = view(game, R.id.box).getHeight();
        float bottom = view(game, R.id.gameframe).getHeight();
        // Every edge counts as a hit: x from 0 to the box size, and y from the box top to the
        // frame bottom. One unit past any edge misses.
        assertTrue(game.hitCheck(0, top));
        assertTrue(game.hitCheck(size, bottom));
        assertFalse(game.hitCheck(-1, top));
        assertFalse(game.hitCheck(size + 1, top));
        assertFalse(game.hitCheck(size / 2, top - 1));
        assertFalse(game.hitCheck(size / 2, bottom + 1));
    }

    /** Leaving with a round running stops its ticks: none are posted once the screen is gone. */
    @Test
    public void leavingDuringRoundStopsTicks() throws Exception {
        // buildActivity hands back the controller, so the test can pause, stop and destroy the
        // screen in the middle of a round.
        ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup();
        click(controller.get(), 0);
        controller.pause().stop().destroy();
        // The first sleep and idle run any tick already due. After the second sleep the looper
        // must be idle, so no tick was posted after destroy.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(100);
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void quitGoesThroughAdToMainScreen() {
        Game game = open(null);
        // Child 1 is Quit, and the next started activity must be MainActivity.
        click(game, 1);
        assertEquals(MainActivity.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }
}
