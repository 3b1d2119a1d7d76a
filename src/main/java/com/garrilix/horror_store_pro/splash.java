package com.garrilix.horror_store_pro;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

public class splash extends AppCompatActivity {
    Constant constant;
    ImageView splashimage;
    Animation splash,from_out;
    TextView textView;
    SharedPreferences app_preferences;
    SharedPreferences.Editor editor;
    int appColor, appTheme;
    int themeColor;
    Thread thread;
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //appColor is the color which user select. appTheme is the current theme which user select.
        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        appColor = app_preferences.getInt("color", 0);//0 is the default value.
        appTheme = app_preferences.getInt("theme", 0);//0 is the default value.
        //themeColor is current app theme.
        themeColor = Constant.color = appColor;
        // The theme is set before setContentView so the layout inflates with it. A value of 0 for
        // either setting falls back to Constant.theme.
        if (themeColor == 0) setTheme(Constant.theme);
        else {
            if (appTheme == 0) setTheme(Constant.theme);
            else setTheme(appTheme);
        }
        setContentView(R.layout.activity_splash);

        splashimage=findViewById(R.id.imagesplash);
        textView=findViewById(R.id.textView1);
        splash= AnimationUtils.loadAnimation(this,R.anim.splash_anim);
        from_out=AnimationUtils.loadAnimation(this,R.anim.from_out);
        splashimage.setAnimation(splash);
        textView.setAnimation(from_out);
        // Waits 4000 ms off the UI thread while the animations run, then opens MainActivity and
        // finishes so Back does not return here. If the thread is interrupted, MainActivity is
        // never opened: onDestroy does that when the splash is left before the wait ends.
        thread=new Thread()
        {public void run(){
            try {
              sleep(4000);
              Intent intent=new Intent(splash.this,MainActivity.class);
              startActivity(intent);
              finish();

            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }

        };
        thread.start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        thread.interrupt();
    }

}
