package com.garbetia.bestquotes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Main screen. Its four buttons open the three quote screens and the game.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * Click handler shared by the four buttons, which are told apart by view id.
     */
    public void screens(View view) {
        switch (view.getId()) {
            case R.id.thebest:
                startActivity(new Intent(this, TheBest.class));
                break;
            case R.id.longing:
                startActivity(new Intent(this, Longing.class));
                break;
            case R.id.movie:
                startActivity(new Intent(this, Movie.class));
                break;
            case R.id.game:
                startActivity(new Intent(this, Game.class));
                break;
        }
    }
}
