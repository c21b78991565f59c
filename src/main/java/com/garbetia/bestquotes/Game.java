/*
 * Runs a catch game in which a box slides along the bottom of a frame while three images fall.
 * Catching one kind scores 10, catching another scores 30, and touching the third ends the round.
 * onCreate wires the views, restores the saved best score and loads an interstitial ad. startgame
 * measures the frame once, resets the round and starts a Timer whose 20 ms ticks run changePos on
 * the main thread. changePos moves everything and tests catches through hitCheck; on a loss
 * GameOver stops the timer and saves a new best score, while touches steer the box through
 * action_flg.
 */
package com.garbetia.bestquotes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

public class Game extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest.Builder builder = new AdRequest.Builder();
        // Closing the ad is what leaves this screen after quitGame shows it, so the listener has
        // to be in place before the ad can be shown.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);

            }
        });


        gameFrame=findViewById(R.id.gameframe);
        startLayout=findViewById(R.id.startlayout);
        box = findViewById(R.id.box);
        black = findViewById(R.id.black);
        orange = findViewById(R.id.apple);
        pink = findViewById(R.id.apple1);

        scoreLabel =findViewById(R.id.scorelabel);
        highScoreLabel=findViewById(R.id.highscorelabel);

        // The best score lives in private preferences under HIGH_SCORE and reads as 0 on first
        // launch; GameOver writes the same key.
        settings=getSharedPreferences("GAME_DATA",Context.MODE_PRIVATE);
        highscore=settings.getInt("HIGH_SCORE",0);
        highScoreLabel.setText("The Best Point : " +highscore);

        mInterstitialAd.loadAd(builder.build());
    }

    // Size
    private int frameHeight;
    /**
     * These are measured from gameFrame on the first startgame, and frameHeight being 0 is the
     * signal that nothing has been measured yet.
     */
    private int frameWidth;
    private int initialFrameWidth;

    private FrameLayout gameFrame;
    private  LinearLayout startLayout;

    // Position
    private float boxY;
    private float boxX;
    private float blackY;
    private float blackX;
    private float orangeY;
    private float orangeX;
    private float pinkY;
    private float pinkX;


    private Handler handler = new Handler();
    private Timer timer;
    private boolean start_flg=false;//calismaya karar vermek icin kullanacagimiz flg

    private ImageView box;
    private ImageView orange;
    private ImageView pink;
    private ImageView black;
    /**
     * True while a finger is down; changePos moves the box right while it is true and left
     * otherwise.
     */
    private boolean action_flg=false;
    /**
     * True while the 30-point item is falling, which blocks a new spawn until that item passes the
     * bottom of the frame.
     */
    private boolean pink_flg =false;
    /**
     * Each changePos adds 20, so the count reaches a multiple of 1000 every 50 ticks.
     */
    private int timeCount;

    // Point
    private TextView scoreLabel;
    private int score;
    private TextView highScoreLabel;
    private int highscore;

    private InterstitialAd mInterstitialAd;
    private SharedPreferences settings;
    /**
     * Taken from the box's height but used as its width too, both in hitCheck and in the
     * right-edge clamp.
     */
    private  int boxSize;

    /**
     * Advances one frame. Each falling item moves down by its own step (12, 20 or 18 px per tick)
     * and is tested against the box by its centre point. Once it passes frameHeight it respawns
     * above the top at a random x.
     */
    public void changePos(){
        timeCount=timeCount+20;
        orangeY+=12;

        float orangeCenterX=orangeX+orange.getWidth()/2;
        float orangeCenterY=orangeY+orange.getHeight()/2;


        if(hitCheck(orangeCenterX,orangeCenterY)){
            // Pushing the caught item past frameHeight makes the check just below respawn it in
            // this same tick.
            orangeY=frameHeight+100;
            score+=10;
        }

        if(orangeY>frameHeight){
            orangeY=-100;
            // Keeps the item fully inside the frame: with frameWidth 1080 and an item 80 wide, x
            // is a whole number from 0 to 999.
            orangeX=(float)Math.floor(Math.random()*(frameWidth-orange.getWidth()));


        }

        orange.setX(orangeX);
        orange.setY(orangeY);

        if (!pink_flg) {
            // Because timeCount steps by 20, this fires on every 50th tick when no pink item is
            // falling, for example at 1000 and 2000.
            if (timeCount % 1000 == 0) {
                pink_flg = true;

                pinkY = -20;
                pinkX = (float) Math.floor(Math.random() * (frameWidth - pink.getWidth()));
            }
        }

        if (pink_flg){
            pinkY+=20;

            float pinkCenterX=pinkX+pink.getWidth()/2;
            float pinkCenterY=pinkY+pink.getHeight()/2;

            if(hitCheck(pinkCenterX,pinkCenterY)){
                pinkY=frameHeight+30;
                score+=30;

            }
            if (pinkY >frameHeight){
                pink_flg=false;
            }
            pink.setX(pinkX);
            pink.setY(pinkY);
        }
        //Black..

        blackY+=18;

        float blackCenterX=blackX+black.getWidth()/2;
        float blackCenterY=blackY +black.getHeight()/2;

        if(hitCheck(blackCenterX,blackCenterY)){
            blackY=frameHeight+100;
            // GameOver cancels the timer, but the rest of this tick still runs, so positions and
            // the score label update once more.
            GameOver();

        }

        if(blackY>frameHeight){
            blackY=-100;
            blackX=(float)Math.floor(Math.random()*(frameWidth- black.getWidth()));


        }

        black.setX(blackX);
        black.setY(blackY);


        if(action_flg==true){
            boxX+=14;

        }else{
            boxX-=14;

        }

        // The two clamps keep boxX within 0 to frameWidth - boxSize; for example, frameWidth 1080
        // and boxSize 150 cap it at 930.
        if(boxX<0) {
            boxX=0;
        }

        if(frameWidth - boxSize<boxX){
            boxX=frameWidth-boxSize;

        }

        box.setX(boxX);
        scoreLabel.setText("Point : "+score);

    }

    /**
     * A point hits when it lies within the box's horizontal span and anywhere from boxY down to
     * the frame bottom, so an item that slips below the box's top still counts.
     */
    public boolean hitCheck(float x,float y){
        if (boxX<=x&&x<=boxX +boxSize&&boxY<=y&&y<=frameHeight){
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent me){
        if(start_flg == true) {
            if (me.getAction()== MotionEvent.ACTION_DOWN){
                action_flg=true;

            }
            else if(me.getAction() == MotionEvent.ACTION_UP){
                action_flg = false;
            }
        }
        return true;
    }

    /**
     * Runs on a view click, after layout. The first call records the frame and box sizes, and
     * every call resets the box, score and time before starting a fresh timer.
     */
    public void startgame(View view) {
        start_flg = true;
        startLayout.setVisibility(View.INVISIBLE);
        if(frameHeight == 0){
            frameHeight=gameFrame.getHeight();
            frameWidth= gameFrame.getWidth();
            initialFrameWidth = frameWidth;
            boxSize=box.getHeight();

            boxX=box.getX();
            boxY=box.getY();

        }

        boxX=0;
        box.setX(0.0f);
        // A y of 3000 parks the falling views until the first tick places them from their position
        // fields, which keep their values from the previous round.
        black.setY(3000.0f);
        orange.setY(3000.0f);
        pink.setY(3000.0f);

        box.setVisibility(View.VISIBLE);
        black.setVisibility(View.VISIBLE);
        orange.setVisibility(View.VISIBLE);
        pink.setVisibility(View.VISIBLE);


        timeCount=0;
        score=0;
        scoreLabel.setText("Point : 0");

        timer = new Timer();
        // The Timer runs on its own thread. handler belongs to the main thread, so posting moves
        // changePos onto the thread that may touch views. Once start_flg is false, ticks stop
        // posting.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if(start_flg==true) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            changePos();
                        }
                    });
                }
            }
        },0,20);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A round still running when the screen goes has its timer cancelled, so it posts no more ticks.
        if (timer != null) {
            timer.cancel();
        }
    }

    public void quitGame(View view) {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
        }
    }

    public void GameOver(){
        // Nulling the timer lets onDestroy skip a round that has already ended.
        timer.cancel();
        timer = null;
        start_flg=false;
        startLayout.setVisibility(View.VISIBLE);
        box.setVisibility(View.INVISIBLE);
        black.setVisibility(View.INVISIBLE);
        orange.setVisibility(View.INVISIBLE);
        pink.setVisibility(View.INVISIBLE);
        if (score> highscore){
            highscore=score;
            highScoreLabel.setText("High Score : " +highscore);

            SharedPreferences.Editor editor = settings.edit();
            editor.putInt("HIGH_SCORE",highscore);
            editor.commit();
        }
    }
}
