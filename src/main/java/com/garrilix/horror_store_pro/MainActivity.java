/*
 * Applies the saved theme, then wires each category button of the menu to open that category's
 * list activity.
 */
package com.garrilix.horror_store_pro;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

/**
 * Main menu: one button per story category, each opening that category's list.
 */
public class MainActivity extends AppCompatActivity {
    SharedPreferences app_preferences;
    int appColor, appTheme, themeColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        // Chained assignment: themeColor and the shared Constant.color both get the saved colour.
        // A colour of 0 means none was saved and Constant.theme is used. Otherwise a non-zero
        // saved theme wins, with Constant.theme as fallback when the theme is 0.
        themeColor = Constant.color = appColor;
        if (themeColor == 0) setTheme(Constant.theme);
        else {
            if (appTheme == 0) setTheme(Constant.theme);
            else setTheme(appTheme);
        }
        setContentView(R.layout.activity_main);

        open(R.id.horror, horror.class);
        open(R.id.gen, gen.class);
        open(R.id.Doalea, Doalea.class);
        open(R.id.Msrea, Msrea.class);
        open(R.id.pirson, pirson.class);
        open(R.id.polis, polis.class);
        open(R.id.real, real.class);
        open(R.id.sheaten, sheaten.class);
    }

    /**
     * The click starts the list at once, with no tap counting and no interstitial, unlike the
     * title taps inside a list.
     */
    private void open(int button, final Class<?> list) {
        findViewById(button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, list));
            }
        });
    }
}
