/*
 * Shows one string at a time from a fixed in-memory list of movie quotes in a scrollable text
 * view, and lets the user jump to a random quote or step forward and back through the list. The
 * click handler movies keeps the current list position in random_sayi and reads the string through
 * the inner class gunaydin_mesaj. The options menu either copies the text the view currently holds
 * to the clipboard or sends it out with an ACTION_SEND intent. onCreate must run first because it
 * looks up the view that every other handler writes to or reads from. Until a button is pressed,
 * the copy and share items act on whatever text the layout gives the view.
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

/**
 * All state lives in instance fields and nothing is written to savedInstanceState. When the
 * activity is recreated, the fields are initialized again and random_sayi gets a new random start.
 */
public class Movie extends AppCompatActivity {

    /**
     * Assigned in onCreate and null before then. The click and menu handlers depend on onCreate
     * having run, and the activity lifecycle does this before any click or menu event reaches
     * them.
     */
    TextView dizimm;
    /**
     * gunaydin_mesaj is a non-static inner class, so it can only be built inside a Movie instance.
     * Each new activity instance therefore builds its own copy of the quote array here.
     */
    gunaydin_mesaj veri = new gunaydin_mesaj();
    /**
     * Must stay above random_sayi because that field's initializer calls random.nextInt. Java runs
     * field initializers in textual order, and a forward reference from an initializer does not
     * compile.
     */
    Random random = new Random();
    /**
     * nextInt(151) gives 0 to 150, so the start index is 1 to 151; for example 0 becomes 1 and 150
     * becomes 151. onCreate does not display this index; a quote is set on the view only when a
     * button is handled.
     */
    int random_sayi = random.nextInt(151) + 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before findViewById can locate R.id.dizim in it. If the
        // two calls were swapped, dizimm would be null.
        setContentView(R.layout.activity_movie);

        dizimm = findViewById(R.id.dizim);
        // Lets a quote longer than the view's visible area scroll inside the TextView instead of
        // being cut off at the bottom.
        dizimm.setMovementMethod(new ScrollingMovementMethod());

    }


    /**
     * Returning true makes the inflated menu appear. The items this activity reacts to are the
     * ones whose ids onOptionsItemSelected checks: copym and sharem.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


    /**
     * Reads and moves random_sayi, then shows the string at the new position. Across all three
     * branches the position stays within 0 to 151 and never goes negative. It starts at 1 to 151,
     * the random branch gives 1 to 151, forward wraps 151 to 0, and back only subtracts from
     * values of at least 1. Any view id other than the three cases leaves both the position and
     * the text unchanged.
     */
    public void movies(View view) {
        switch (view.getId()) {

            case R.id.karisik:
                // Draws a fresh position from 1 to 151 no matter what the previous one was, so the
                // same quote can come up twice in a row. Position 0 is never chosen here; it can
                // only be reached through the wrap in the forward branch or by stepping back from
                // 1.
                random_sayi = random.nextInt(151) + 1;
                dizimm.setText(veri.getSor(random_sayi));
                break;


            case R.id.ileri:
                // 151 is the highest value random_sayi can hold, so stepping forward from it wraps
                // to the start of the list. For example, 150 goes to 151, then 151 goes to 0, then
                // 0 goes to 1.
                if (random_sayi == 151) {
                    random_sayi = 0;
                    dizimm.setText(veri.getSor(random_sayi));
                } else {
                    // Every position below 151 simply moves up by one, so repeated forward presses
                    // visit all 152 positions from 0 to 151 in order before repeating.
                    random_sayi += 1;
                    dizimm.setText(veri.getSor(random_sayi));
                }
                break;

            case R.id.geri:
                // Since random_sayi never goes negative, this test is true only at 0, and stepping
                // back from 0 wraps to 151. For example, 1 goes to 0, then 0 goes to 151, then 151
                // goes to 150. This mirrors the forward wrap, so forward and back are exact
                // inverses over 0 to 151.
                if (random_sayi < 1) {
                    random_sayi = 151;
                    dizimm.setText(veri.getSor(random_sayi));
                } else {
                    // Every position from 1 upward moves down by one, so the result is at least 0
                    // and the range stays closed.
                    random_sayi -= 1;
                    dizimm.setText(veri.getSor(random_sayi));
                }
                break;
        }
    }

    /**
     * Handles the two menu ids with separate if blocks instead of an else chain. After the copy
     * block, control still reaches the sharem test, which fails because the id is different, and
     * then reaches the call to the superclass at the end.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.copym) {
            // The text is read from the view at the moment the item is selected. That means
            // whatever quote the last button press showed, or the layout's own text if no button
            // has been pressed yet.
            String meta = dizimm.getText().toString();
            dizimm = findViewById(R.id.dizim);
            // CLIPBOARD_SERVICE is a static constant of Context, reached here through the
            // application context. getSystemService returns an Object, so the cast to
            // ClipboardManager is needed before setPrimaryClip can be called.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
            // newPlainText takes a user-visible label for the clip first and the copied text
            // second. Only the second argument, meta, becomes the clipboard contents.
            ClipData clip = ClipData.newPlainText("kopyalandı", meta);
            // Replaces whatever was on the system clipboard with this single plain-text clip.
            clipboard.setPrimaryClip(clip);
            // This confirmation is shown on every copy. The block does not return, so the method's
            // result for the copy item is whatever the superclass returns at the end.
            Toast.makeText(getApplicationContext(), "Copied", Toast.LENGTH_SHORT).show();
        }
        // Sends the current text to any app that accepts ACTION_SEND for text/plain. If no
        // installed app matches, startActivity throws ActivityNotFoundException.
        if (id == R.id.sharem) {
            String paylas = dizimm.getText().toString();
            dizimm = findViewById(R.id.dizim);
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // EXTRA_TEXT carries the quote itself, and the MIME type set on the next line decides
            // which receiving apps are offered.
            sendIntent.putExtra(Intent.EXTRA_TEXT, paylas);
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
            // Returning true marks the share item as handled, so the superclass is not called for
            // it.
            return true;
        }


        // Menu ids other than sharem, including copym, end up here so the base class can handle
        // items such as home navigation.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Holds the quote list and exposes it by position only. Callers move and wrap the index
     * themselves; this class has no notion of a current position.
     */
    public class gunaydin_mesaj {
        /**
         * Array order defines each quote's position, starting at 0 for the first string. Some
         * quotes appear more than once with different punctuation or attribution, so stepping
         * through the list can show the same line again.
         */
        String[] sozler = {"Frankly, my dear, I don’t give a damn - GONE WITH THE WIND",
                "I'm going to make him an offer he can't refuse. GODFATHER, THE 1972",
                "You don't understand! I coulda had class. I coulda been a contender. I could've been somebody, instead of a bum, which is what I am.-ON THE WATERFRONT 1954",
                "Toto, I've got a feeling we're not in Kansas anymore. -WIZARD OF OZ, THE",
                "Here's looking at you, kid. -CASABLANCA 1942",
                "Go ahead, make my day. -SUDDEN IMPACT 1983",
                "All right, Mr. DeMille, I'm ready for my closeup. -SUNSET BLVD. 1950",
                "May the Force be with you. STAR WARS 1977",
                "Fasten your seatbelts. It's going to be a bumpy night. ALL ABOUT EVE 1950",
                "You talking to me? TAXI DRIVER 1976",
                "What we've got here is failure to communicate. COOL HAND LUKE 1967",
                "I love the smell of napalm in the morning. APOCALYPSE NOW 1979",
                "Love means never having to say you're sorry. LOVE STORY 1970",
                "The stuff that dreams are made of. MALTESE FALCON, THE 1941",
                "E.T. phone home. E.T. THE EXTRATERRESTRIAL 1982",
                "They call me Mister Tibbs! IN THE HEAT OF THE NIGHT 1967",
                "Made it, Ma! Top of the world! WHITE HEAT 1949",
                "I'm as mad as hell, and I'm not going to take this anymore! NETWORK 1976",
                "Louis, I think this is the beginning of a beautiful friendship. CASABLANCA 1942",
                "A census taker once tried to test me. I ate his liver with some fava beans and a nice Chianti. SILENCE OF THE LAMBS, THE 1991",
                "There's no place like home. WIZARD OF OZ, THE 1939",
                "I am big! It's the pictures that got small. SUNSET BLVD. 1950",
                "Show me the money! JERRY MAGUIRE 1996",
                "Why don't you come up sometime and see me? SHE DONE HIM WRONG 1933",
                "I'm walking here! I'm walking here! MIDNIGHT COWBOY 1969",
                "Play it, Sam. Play 'As Time Goes By.' CASABLANCA 1942",
                "You can't handle the truth! FEW GOOD MEN, A 1992",
                "I want to be alone. GRAND HOTEL 1932",
                "After all, tomorrow is another day! GONE WITH THE WIND 1939",
                " Round up the usual suspects. CASABLANCA 1942",
                " I'll have what she's having. WHEN HARRY MET SALLY 1989",
                "You know how to whistle, don't you, Steve? You just put your lips together and blow. TO HAVE AND HAVE NOT 1944",
                "We rob banks. BONNIE AND CLYDE 1967",
                "Plastics. GRADUATE, THE 1967",
                "We'll always have Paris. CASABLANCA 1942",
                "I see dead people. SIXTH SENSE, THE 1999",
                "Oh, Jerry, don't let's ask for the moon. We have the stars. NOW, VOYAGER 1942",
                "Shane. Shane. Come back! SHANE 1953",
                "Well, nobody's perfect. SOME LIKE IT HOT 1959",
                "It's alive! It's alive! FRANKENSTEIN 1931",
                "Houston, we have a problem. APOLLO 13 1995",
                "You've got to ask yourself one question: 'Do I feel lucky?' Well, do ya, punk? DIRTY HARRY 1971",
                "You had me at \"hello.\" JERRY MAGUIRE 1996",
                "Take your stinking paws off me, you damned dirty ape. PLANET OF THE APES 1968",
                "It’s only after we’ve lost everything that we’re free to do anything.” – Fight Club, Tyler Durden",
                "It is not our abilities that show what we truly are… it is our choices. – Dumbledore, Harry Potter and the Chamber of Secrets",
                " “Why are you trying so hard to fit in when you were born to stand out? –  Movie “What a girl wants”",
                "“Oh yes, the past can hurt. But you can either run from it, or learn from it.” – Rafiki, from The Lion King",
                "” If we didn’t do what we loved, we wouldn’t exist.” – Adonis, Creed II",
                "“At some point you’ve got to decide for yourself who you gonna be. Can’t let nobody make that decision for you.” – Juan, Moonlight",
                "“The greatest thing you’ll ever learn is just to love and be loved in return. – From Moulin Rouge”",
                "“Do, or do not. There is no “‘try'”. – Yoda",
                "“Life moves pretty fast. If you don’t stop and look around once in a while, you could miss it. – Ferris, from Ferris Bueller’s Day Off",
                "“You’re nothing to me until you’re everything.” – “American Hustle",
                "“Every man dies, not every man really lives.” – Braveheart",
                "“I believe whatever doesn’t kill you, simply makes you…stranger.” – The Dark Knight, The Joker",
                "“When you get a different vantage point it changes your perspective… It allows you to see things you should have seen a long time ago.” – Neil Armstrong, First Man",
                "“Who are we if we can’t protect them? We have to protect them.” – Evelyn Abbott, A Quiet Place",
                "“It’s not destroying. It’s making something new.” – Lena, Annihilation",
                "“I keep telling everybody they should move on and grow. Some do. But not us.” – Steve Rogers, Avengers: Endgame",
                "“You want to get out of the hole? First you’re going to have to put down the shovel.” – Agent Rick Dicker, Incredibles 2",
                "“Put two ships in the open sea without wind or ride and they will come together.” – Arthur, Aquaman",
                "“Good words. Good thoughts. Good deeds.” – Bomi Bulsara, Bohemian Rhapsody",
                "“We need people to care about the one life as much as you care about the millions. That way I don’t have to.” – Sloan, Mission: Impossible – Fallout",
                "“All you gotta do is trust me.” —Jackson Maine, A Star Is Born",
                "“Love is blind, Wade.” – Blind Al, Deadpool",
                "“When I drift off, I will dream about you. It’s always you.” – Tony Stark, Avengers: Endgame (also read these Iron Man quotes)",
                "“Fortune favors the bold.” – Jim “Miami” Beach, Bohemian Rhapsody",
                "“I hope it’s okay if I love you forever, Jack.” —Ally Maine, A Star Is Born",
                "“We need to fail. We need to fail down here so we don’t fail up there.”- Neil Armstrong, First Man",
                "“Listen to me, it’s important that you learn these things. He just wants you to be able to take care of yourself, to take care of me, when I’m old, and grey, and I have no teeth. Don’t worry.” – Evelyn Abbott, A Quiet Place",
                "“It’s nice to be wanted.” – Elastigirl, Incredibles 2",
                "“Your mother always knew you were special. She believed… You would be the one to unite our two worlds.” – Tom Curry, Aquaman",
                "“I love your style. I think we should take more risks.” – Mary Austin, Bohemian Rhapsody",
                "“Terrorists are schoolboys hoping to spread propaganda through fear.” Lane, Mission: Impossible – Fallout",
                "“Even if there’s a small chance. We owe this, to everyone who’s not in this room, to try.” – Natasha, Avengers: Endgame",
                "“I didn’t think of you paying the price for a choice you never made.” – Mr. Incredible, Incredibles 2",
                "“Looks aren’t everything.” – Blind Al, Deadpool",
                "“We go to the moon not because it’s easy but because it’s hard.” – President John F. Kennedy, First Man",
                "“How do you balance the hard stuff with the life stuff?” – Violet, Incredibles 2",
                "“If I told you what happens, it won’t happen.” – Stephen Strange, Avengers: Endgame",
                "“I came because because I have no choice. I came to save my home and the people I love.” – Tom Curry, Aquaman",
                "“Everything is possible, even the impossible.” – Mary Poppins, Mary Poppins Returns (see all inspirational Mary Poppins quotes)",
                "“May the Force be with you.” – Star Wars, 1977",
                " It’s not the years, honey. It’s the mileage.—Harrison Ford as Indiana Jones in Raiders of the Lost Ark",
                "“I’m going to make him an offer he can’t refuse.” – The Godfather, 1972",
                "“It’s not who I am underneath but what I do that defines me.”—Christian Bale as Batman in Batman Begins",
                "“You can’t handle the truth!” – A Few Good Men, 1992",
                "“We’ll always have Paris.”—Humphrey Bogart as Rick Blaine in Casablanca",
                "”Every time a bell rings, an angel gets his wings.” – It’s a Wonderful Life, 1946",
                "“The greatest trick the Devil ever pulled was convincing the world he didn’t exist.”—Kevin Spacey as Roger “Verbal” Kint in The Usual Suspects",
                "“The Dude abides.” – The Big Lebowski, 1998",
                "“There’s no crying in baseball!”—Tom Hanks as Jimmy Dugan in A League of Their Own",
                "“Toto, I’ve a feeling we’re not in Kansas anymore.” – The Wizard of Oz, 1939",
                "“Only one thing counts in this life: Get them to sign on the line that is dotted.”—Alec Baldwin as Blake in Glengarry Glen Ross",
                "“This is the beginning of a beautiful friendship.” – Casablanca, 1942",
                "“Keep your friends close, but your enemies closer.”—Al Pacino as Michael Corleone in The Godfather: Part II",
                "“To infinity and beyond!” – Toy Story, 1995",
                "“Our lives are defined by opportunities even the ones we miss.”—Brad Pitt as Benjamin Button in The Curious Case of Benjamin Button",
                "“I am big! It’s the pictures that got small.” – Sunset Boulevard, 1950",
                "“Love means never having to say you’re sorry.”—Ali MacGraw as Jennifer Cavilleri in Love Story",
                "“I mean, funny like I’m a clown? I amuse you?” – Goodfellas, 1990",
                "“I’m not bad. I’m just drawn that way.”—Kathleen Turner as Jessica Rabbit in Who Framed Roger Rabbit",
                "“Don’t just fly, soar.” – Dumbo (Dumbo)",
                "“A wise man can learn more from his enemies than a fool from his friends.” –Niki Lauda, Rush",
                "“You control your destiny — you don’t need magic to do it. And there are no magical shortcuts to solving your problems.” – Merida (Brave)",
                "“Sometimes it is the people who no one imagines anything of who do the things that no one can imagine.” – Alan Turing, The Imitation Game",
                "“In every job that must be done, there is an element of fun.” – Mary Poppins (Mary Poppins)",
                "“Strange, isn’t it? Each man’s life touches so many other lives. When he isn’t around he leaves an awful hole, doesn’t he?” – Clarence The Angel, It’s a Wonderful Life",
                "“Your identity is your most valuable possession. Protect it.” – Elastigirl (The Incredibles)",
                "“The way it works is, you do the thing you’re scared shitless of, and you get the courage AFTER you do it, not before you do it.” – Archie Gates, Three Kings",
                "“Our fate lives within us. You only have to be brave enough to see it.” – Merida (Brave)",
                "“To find something, anything, a great truth or a lost pair of glasses, you must first believe there will be some advantage in finding it.” – Jack Burden, All the King’s Men",
                "“They may take our lives, but they’ll never take our freedom!” – Braveheart",
                "“So be prepared, be enthusiastic, and leave your bullshit attitude and baggage at the door because we don’t need it!” – Wet Hot American Summer",
                "“You ain’t heard nothin’ yet!” – The Jazz Singer",
                "“You complete me.” – Jerry Maguire",
                "“I don’t want to survive. I want to live.” – 12 Years a Slave",
                "“You make me want to be a better man.” – As Good as It Gets",
                "“It’s alive! It’s alive!” – Frankenstein",
                "“Just when I thought I was out, they pull me back in.” – The Godfather: Part III",
                "“I have always depended on the kindness of strangers.” – A Streetcar Named Desire",
                "“By all means, move at a glacial pace. You know how that thrills me.” — Miranda Priestly, The Devil Wears Prada",
                "“Just a spoonful of sugar helps the medicine go down.” — Mary Poppins",
                "“From where I stand, the sun is shining all over the place.” — Singin’ in the Rain",
                "“No amount of money ever bought a second of time.” – Tony Stark",
                "“I’m the king of the world.” — Titanic",
                "“The hardest choices require the strongest wills.” – Thanos",
                "“Some people can never believe in themselves until someone believes in them.” — Good Will Hunting",
                "“Why do we fall, sir? So that we can learn to pick ourselves up.” – Alfred Pennyworth",
                "“After all, tomorrow is another day.” — Gone with the Wind",
                "“Those who never change their mind never change anything.” – Winston Churchill",
                "“Roads? Where we’re going we don’t need roads.” – Back to the Future, 1985",
                "“Nobody makes me bleed my own blood. Nobody!” – Dodgeball: A True Underdog Story (2004)",
                "“Fasten your seatbelts. It’s going to be a bumpy night.” – All About Eve, 1950",
                "“This is the day you will always remember as the day you almost caught Captain Jack Sparrow!” – Pirates of the Caribbean: The Curse of the Black Pearl (2003)",
                "“As my plastic surgeon always said, if you gotta go, go with a smile.”—Jack Nicholson as The Joker in Batman",
                "“I’m the guy who does his job. You must be the other guy.” – The Departed (2006)",
                "“By protecting others, you save yourselves.”—Takashi Shimura as Kambei Shimada in Seven Samurai",
                "“Look at me. I’m the captain now.” – Captain Phillips (2013)",
                "“The seaweed is always greener in somebody else’s lake.”—Samuel E. Wright as Sebastian in The Little Mermaid",
                "“With great power comes great responsibility.” – Spider-Man (2002)",
                "“You’re gonna need a bigger boat.” – Jaws, 1975",
                "“Calling it your job don’t make it right, boss.”—Paul Newman as Luke in Cool Hand Luke",
                "“If you build it, he will come.” – Field of Dreams, 1989",
                "“Try not. Do—or do not. There is no try.”—Frank Oz as Yoda in Star Wars Episode V: The Empire Strikes Back",
                "“The stuff that dreams are made of.” – The Maltese Falcon, 1941",
                "“You had me at ‘Hello.’”—Renee Zellweger as Dorothy Boyd in Jerry Maguire",
                "“Today, I consider myself the luckiest man on the face of the earth.” –The Pride of the Yankees, 1942",
                "“Go ahead, make my day.” – Sudden Impact, 1983",
                "“Nobody puts Baby in a corner.” – Dirty Dancing, 1987",
                "“One morning I shot an elephant in my pajamas. How he got in my pajamas, I don’t know.” – Animal Crackers, 1930",
        };

        /**
         * Returns the element at position directly and does no range check of its own. An index
         * below 0 or at or above sozler.length throws ArrayIndexOutOfBoundsException, so movies
         * must keep random_sayi in range before calling it.
         */
        public String getSor(int position) {
            return sozler[position];
        }
    }


}
