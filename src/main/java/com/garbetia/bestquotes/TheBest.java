/*
 * Works the same way as the quote browser in Movie, but over this activity's own inner
 * gunaydin_mesaj, whose array holds a single string. All index bounds are taken from sozler.length
 * instead of a fixed number. Bests picks a random index or steps forward or back with wrap-around,
 * and the menu copies or shares whatever the view currently shows.
 */
package com.garbetia.bestquotes;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class TheBest extends AppCompatActivity {


    TextView dizimm;
    /**
     * Must stay above random_sayi, whose initializer reads veri.sozler.length, because Java runs
     * field initializers in textual order.
     */
    gunaydin_mesaj veri = new gunaydin_mesaj();
    Random random = new Random();
    // Index range follows the actual number of quotes
    int random_sayi = random.nextInt(veri.sozler.length);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_best);

        dizimm = findViewById(R.id.dizim);
        dizimm.setMovementMethod(new ScrollingMovementMethod());

    }


    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


    /**
     * With a one-entry array, every branch lands on index 0. nextInt(1) always returns 0, forward
     * from 0 meets the length - 1 == 0 test and wraps to 0, and back from 0 wraps to length - 1,
     * which is also 0.
     */
    public void Bests(View view) {
        switch (view.getId()) {

            case R.id.karisik:
                random_sayi = random.nextInt(veri.sozler.length);
                dizimm.setText(veri.getSor(random_sayi));
                break;


            case R.id.ileri:
                // The >= comparison also wraps any index above the last one. For a list of length
                // n, the forward steps go n - 2, then n - 1, then 0.
                if (random_sayi >= veri.sozler.length - 1) {
                    random_sayi = 0;
                    dizimm.setText(veri.getSor(random_sayi));
                } else {
                    random_sayi += 1;
                    dizimm.setText(veri.getSor(random_sayi));
                }
                break;

            case R.id.geri:
                // Stepping back from index 0 wraps to the last index, sozler.length - 1, so
                // forward and back stay inverses of each other for any array length.
                if (random_sayi < 1) {
                    random_sayi = veri.sozler.length - 1;
                    dizimm.setText(veri.getSor(random_sayi));
                } else {
                    random_sayi -= 1;
                    dizimm.setText(veri.getSor(random_sayi));
                }
                break;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.copym) {
            String meta = dizimm.getText().toString();
            dizimm = findViewById(R.id.dizim);
            ClipboardManager clipboard = (ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("kopyalandı", meta);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getApplicationContext(), "Kopyalandı", Toast.LENGTH_SHORT).show();
        }
        if (id == R.id.sharem) {
            String paylas = dizimm.getText().toString();
            dizimm = findViewById(R.id.dizim);
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, paylas);
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
            return true;
        }


        return super.onOptionsItemSelected(item);
    }


    /**
     * A non-static inner class with its own single-string array. getSor indexes the array
     * directly, so Bests must keep random_sayi between 0 and sozler.length - 1.
     */
    public class gunaydin_mesaj {
        String[] sozler = {"Günaydın hayat arkadaşım, ruh ikizim... Güzel bir gün bizimle olsun... Dualarım sevgim seninle... "
        };

        public String getSor(int position) {
            return sozler[position];
        }
    }


}
