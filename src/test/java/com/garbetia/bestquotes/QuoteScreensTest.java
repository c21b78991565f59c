/*
 * Runs the same browse, copy and share checks on the Movie, Longing and TheBest screens. Each test
 * sets random_sayi after setup, then clicks buttons by id and reads the quote shown in dizim. The
 * screen's veri.sozler gives the expected order, and only the copy toast text differs between
 * screens.
 */
package com.garbetia.bestquotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class QuoteScreensTest {

    private static String shown(AppCompatActivity screen) {
        return ((TextView) screen.findViewById(R.id.dizim)).getText().toString();
    }

    private static String click(AppCompatActivity screen, int id) {
        // Idling first runs anything already posted to the main looper, so the click meets a
        // settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        View view = screen.findViewById(id);
        assertNotNull("no view for id " + id, view);
        assertTrue(view.performClick());
        return shown(screen);
    }

    /**
     * From the last index: Next wraps to 0, Next steps to 1, Back steps to 0, Back wraps to the
     * last; then Shuffle shows a quote of the screen's own list.
     */
    private static void assertBrowses(AppCompatActivity screen, String[] quotes) {
        int last = quotes.length - 1;
        assertEquals(quotes[0], click(screen, R.id.ileri));
        // 1 % quotes.length stays a valid index for a one-quote list, where Next from 0 stays at
        // 0.
        assertEquals(quotes[1 % quotes.length], click(screen, R.id.ileri));
        assertEquals(quotes[0], click(screen, R.id.geri));
        assertEquals(quotes[last], click(screen, R.id.geri));
        // Shuffle picks at random, so the test only checks that the quote is in the list.
        assertTrue(Arrays.asList(quotes).contains(click(screen, R.id.karisik)));
    }

    /** Copy puts the shown quote on the clipboard with the toast; Share sends it as plain text. */
    private static void assertCopiesAndShares(AppCompatActivity screen, String toast) {
        String quote = shown(screen);
        click(screen, R.id.copym);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(quote, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // TheBest's toast text differs from the other two screens', so the caller passes the
        // expected text.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());

        click(screen, R.id.sharem);
        Intent sent = shadowOf(screen).getNextStartedActivity();
        // The started intent must itself be ACTION_SEND, not wrapped in a chooser.
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals(quote, sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void movieBrowsesCopiesAndShares() {
        Movie movie = Robolectric.setupActivity(Movie.class);
        // It is set after setup and before any click, so browsing starts from this index, which
        // assertBrowses treats as the list's last.
        movie.random_sayi = 151;
        assertBrowses(movie, movie.veri.sozler);
        assertCopiesAndShares(movie, "Copied");
    }

    @Test
    public void longingBrowsesCopiesAndShares() {
        Longing longing = Robolectric.setupActivity(Longing.class);
        longing.random_sayi = 37;
        assertBrowses(longing, longing.veri.sozler);
        assertCopiesAndShares(longing, "Copied");
    }

    @Test
    public void theBestBrowsesCopiesAndShares() {
        TheBest theBest = Robolectric.setupActivity(TheBest.class);
        theBest.random_sayi = 0;
        assertBrowses(theBest, theBest.veri.sozler);
        assertCopiesAndShares(theBest, "Kopyalandı");
    }
}
