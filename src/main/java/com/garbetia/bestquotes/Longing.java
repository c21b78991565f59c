/*
 * Shows one quote at a time from a fixed array in a scrollable text view. Buttons routed through
 * Longings either pick a random entry or step forward and back with wrap-around, keeping the
 * current index in random_sayi. The options menu copies the displayed text to the clipboard or
 * hands it to another app through a plain-text ACTION_SEND intent. Both menu actions read the text
 * view rather than the array, so they act on whatever is on screen.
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

public class Longing extends AppCompatActivity {

    /**
     * Holds the quotes; valid indexes run from 0 to 37.
     */
    gunaydin_mesaj veri = new gunaydin_mesaj();
    TextView  dizimm;
    Random random = new Random();
    /**
     * Set to a value from 1 to 37 when the activity object is built, before onCreate. Nothing is
     * displayed for it until a button is pressed, so the first forward or back step moves from
     * this unseen starting index.
     */
    int random_sayi= random.nextInt(37)+1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_longing);

        dizimm =findViewById(R.id.dizim);
        // Lets long quotes scroll inside the view instead of being cut off.
        dizimm.setMovementMethod(new ScrollingMovementMethod());



    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the menu appear; its copy and share items are handled in
        // onOptionsItemSelected.
        return true;
    }

    /**
     * A non-static inner class, so each instance is tied to this activity; veri is its only
     * instance here.
     */
    public class gunaydin_mesaj {
        String[] sozler ={"“There's nothing good about goodnight when it means goodbye.”",
                "“We all have an old knot in the heart we wish to untie.”",
                "“Ah, it's my longing for whom I might have been that distracts and torments me!”",
                "“Kiss me until I forget how terrified I am of everything wrong with my life.”",
                "“There was nowhere I could go that wouldn't be you.”",
                "“One of the deepest longings of the human soul is to be seen.”",
                "“Stop longing. You poison today’s ease, reaching always for tomorrow.”",
                "“You are enough to drive a saint to madness or a king to his knees.”",
                "“Give me the waters of Lethe that numb the heart, if they exist, I will still not have the power to forget you.”",
                "“I wonder how much of the day I spend just callin' after you.”",
                "“Some people never say the words ‘I love you’, for like a child they’re longing to be told.”",
                "“Let not our longing slay the appetite of our living.”",
                "“She was a ray of sunshine, a warm summer rain, a bright fire on a cold winter’s day, and now she could be dead because she had tried to save the man she loved.”",
                "“He was in my hair, my eyes, my fingers, my heart. I day-dreamed about what he was doing, thinking, seeing, smelling, feeling. I could not eat for thoughts of him.”",
                "“It was long since I had longed for anything and the effect on me was horrible.”",
                "“Did you miss me while you were looking for yourself out there..”",
                "“God, you smell nice,” he whispered. “I've missed that smell. I've missed everything about you, little Ann.”",
                "“I am not meant to be alone and without you who understands.”",
                "“If you were mine, I'd never leave you, Prudence. I couldn't.”",
                "“But I said that you could still want something that is very unlikely to happen.”",
                "“His heart hurt with the wanting of it, the hurt no less painful for being difficult to explain.”",
                "“I will never claim to know what you are thinking. I only hope I am on your mind.”",
                "“I miss you every second of every minute, every minute of every hour, every hour of everyday.”",
                "“We long for things that harm us and run from the things that grow and heal us. We think good is bad and bad is good.”",
                "“Don't let's ask for the moon! We have the stars!”",
                "“I kept it to remind me that although there is evil, there is sometimes beauty and light. You, Jillian. You were always my light.”",
                "“A man wants too many things before marriage, but only peace after it.”",
                "“I yearned for everything long gone.”",
                "“I have late night conversations with the moon; he tells me about the sun, and I tell him about you.”",
                "“Your smile and your laughter lit my whole world.”",
                "“You can miss a person you've never known.”",
                "“Living a life somewhere else in your mind is nothing more than being a prisoner where you are.”",
                "“Sometimes, language is the sound of longing”",
                "“Desire wills its perpetuation ad infinitum.”",
                "“You think embracing the longing while waiting for the right man is impossible? Well obviously you didn't get the memo.”",
                "“Orito banishes all thoughts of Jacob de Zoet, and recalls Jacob de Zoet.”",
                "“And you’ll miss me more as the narrowing weeks wing by. Someday duly, oneday truly, twosday newly, till whensday.”",
                "“Sometimes what we want lies behind a door our own actions have locked tight.”\n"
        };
        /**
         * Returns the entry at sira without a range check, so an index outside 0 to 37 throws
         * ArrayIndexOutOfBoundsException. Longings keeps the index in range before calling it.
         */
        public String getSor(int sira){
            return sozler[sira];
        }
    }
    /**
     * Each case updates random_sayi first and then displays that entry. Ids other than the three
     * buttons leave both the text and the index unchanged.
     */
    public void Longings(View v){
        switch(v.getId()){
            case R.id.karisik:
                // Draws from 1 to 37, the same range as the field initializer.
                random_sayi= random.nextInt(37)+1;
                dizimm.setText(veri.getSor(random_sayi));
                break;
            case R.id.ileri:
                // Forward wraps from the last index to the first: 37 becomes 0, while 12 becomes
                // 13.
                if(random_sayi==37){
                    random_sayi=0;
                    dizimm.setText(veri.getSor(random_sayi));
                }
                else{
                    random_sayi++;
                    dizimm.setText(veri.getSor(random_sayi));
                }
                break;
            case R.id.geri:
                // Backward wraps from 0 to 37; any value from 1 upward steps down by one.
                if(random_sayi<1){
                    random_sayi=37;
                    dizimm.setText(veri.getSor(random_sayi));
                }else{
                    random_sayi--;
                    dizimm.setText(veri.getSor(random_sayi));
                }
                break;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            case R.id.copym:
                // Looks up the same view that onCreate stored, then copies its current text,
                // including anything set by the buttons.
                dizimm=findViewById(R.id.dizim);
                String kopyalanan = dizimm.getText().toString();

                ClipboardManager panom =(ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                ClipData kelimeler =ClipData.newPlainText("kopyalandı",kopyalanan);
                panom.setPrimaryClip(kelimeler);
                Toast.makeText(getApplicationContext(), "Copied", Toast.LENGTH_SHORT).show();



                // Breaking here reaches the superclass call, whose result is returned for the copy
                // item.
                break;
            case R.id.sharem:
                dizimm=findViewById(R.id.dizim);
                String gonderilmesi_gereken = dizimm.getText().toString();

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, gonderilmesi_gereken);
                intent.setType("text/plain");
                // The intent names no target app, so the system resolves a handler for plain text.
                startActivity(intent);
                // Returning true marks the share item as handled without consulting the
                // superclass.
                return true;

        }


        return super.onOptionsItemSelected(item);
    }


}
