/*
 * Shows one story from the polis set. It picks the app theme from the default preferences, then
 * fills a title from the list in polis.arraylistpo and a body read from an assets text file, both
 * chosen by intent extras. Font size, background colour and text colour come from three small
 * preference files: onCreate applies them before the story loads, and onResume applies them again
 * so that values changed while the screen was hidden take effect on return. The copy, share and
 * package-targeted share handlers all send the loaded body text. A checkbox stores a per-story
 * read flag keyed by the title index.
 */
package com.garrilix.horror_store_pro;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.garrilix.horror_store_pro.Admob_helper.Admob_ads;
import com.garrilix.horror_store_pro.M_nativeAd.TemplateView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class polis_web extends AppCompatActivity {

    //keys for app setting
    SharedPreferences app_preferences;
    SharedPreferences.Editor editor;
    //keys for theme setting
    int appColor;
    int appTheme;
    SharedPreferences getData;
    Constant constant;
    int themeColor ;

    Intent intent;

    LinearLayout constraintLayout;

    TextView webView;
    TextView titlwebtxt;

    CheckBox checkBox2;
    /**
     * Index of the shown story, copied from the "vule" extra; save() uses it to build the
     * read-flag key.
     */
    int count = 0;

    private TemplateView template;

    /**
     * Text size in sp units passed to setTextSize; 18 holds only until loddata reads the saved
     * value.
     */
    private int cont = 18;

    //intinaly font color and backgroud
    private int mcolor;
    private int mtxtcolor;
    polis.arraylistpo listv = new polis.arraylistpo();
    String[] listarray = listv.listarraypo;
    int page;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Getting the instance of AppSharedPreference
        app_preferences = PreferenceManager.getDefaultSharedPreferences(polis_web.this);
        //here color and theme are keys and 0 is dev value which is used first time only
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        Constant.color = appColor;
        //checking if color value is 0 then, setting theme using
        themeColor = appColor;
        // A stored theme is used only when both the saved color and the saved theme are nonzero;
        // otherwise Constant.theme is the fallback. This must run before setContentView so the
        // layout inflates with the chosen theme.
        if (themeColor == 0) {
            setTheme(Constant.theme);
        } else {
            if (appTheme == 0) {
                setTheme(Constant.theme);
            } else {
                setTheme(appTheme);
            }
        }
        setContentView(R.layout.activity_polis_web);
        //intinaly AD and tamplet
        template = findViewById(R.id.my_template);
        Admob_ads.setADnativ(polis_web.this, template);
        //set View
        webView = findViewById (R.id.webView);
        titlwebtxt = findViewById (R.id.titlwebtxt);
        constraintLayout = findViewById(R.id.contstrent);
        checkBox2 = findViewById(R.id.checkBox2);

        //set initial text size
        loddata();
        //change backgroud color
        lodcolordata();
        //change text color
        lodtxtcolordata();
        //set text with value
        Bundle extras = getIntent().getExtras();
        assert extras != null;
        // The "vule" extra must be a valid index into listarray or this line throws; a missing
        // extra reads as 0 and shows the first title.
        int value = extras.getInt("vule");
        titlwebtxt.setText(listarray[value]);
        boolean savecheck = extras.getBoolean("savecheck");
        checkBox2.setChecked(savecheck);
        count=value;
        page = getIntent().getExtras().getInt("page");
        // Asset files are numbered from 1 while the page extra counts from 0, so page 4 opens
        // polis/5.txt.
        page += 1;
        // Try-with-resources closes the asset stream. If the file is missing, the body keeps its
        // layout text and only the stack trace is printed, but onResume still colours the
        // container and title.
        try (InputStream is = getAssets().open("polis/" + page + ".txt")) {
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader reader = new BufferedReader(isr);
            // readLine drops the line break, so it is added back after each line.
            StringBuilder text = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) text.append(line).append("\n");
            webView.setText(text);
            webView.setTextSize(cont);
            webView.setBackgroundColor(mcolor);
            constraintLayout.setBackgroundColor(mcolor);
            webView.setTextColor(mtxtcolor);
            titlwebtxt.setTextColor(mtxtcolor);

        } catch (IOException e) {
            e.printStackTrace();
        }

        // The click listener runs after the checkbox has already toggled, so save() records the
        // new state.
        checkBox2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

    }//end of Oncreat

    public void shortecopy(View view) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Copies the whole story body as plain text, replacing whatever the clipboard held.
        clipboardManager.setText(webView.getText().toString());
        Toast.makeText(polis_web.this, "تم نسخ النص",Toast.LENGTH_SHORT).show();

    }

    public void shorteshear(View view) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");

        String Body = webView.getText().toString();

        intent.putExtra(Intent.EXTRA_SUBJECT, "مشاركة القصة \n");
        intent.putExtra(Intent.EXTRA_TEXT, Body);

        startActivity(Intent.createChooser(intent, "مشاركة"));
    }

    @SuppressLint("SetTextI18n")
    public void loddata() {
        //if value is null then it set 18 in cont
        SharedPreferences sp = getSharedPreferences("savecont", MODE_PRIVATE);
        // The fallback of 18 matches the field's initial value, so an unset preference changes
        // nothing.
        cont = sp.getInt("cont_value", 18);
        webView.setTextSize(cont);
    }
    public void lodcolordata() {
        //if value is null then it set #000000 in color
        SharedPreferences pr = getSharedPreferences("savecolor", MODE_PRIVATE);
        int color =pr.getInt("color_value", Color.parseColor("#000000"));
        mcolor=color;
        webView.setBackgroundColor(color);
    }
    public void lodtxtcolordata() {
        //if value is null then it set #ffffff in color
        SharedPreferences pr = getSharedPreferences("savetxtcolor", MODE_PRIVATE);
        int color =pr.getInt("colortxt_value", Color.parseColor("#ffffff"));
        mtxtcolor=color;
        webView.setTextColor(color);
    }

    protected void onPause() {
        //when pause
        super.onPause();
        lodtxtcolordata();
        lodcolordata();
        loddata();
    }
    protected void onResume() {
        //when resume
        super.onResume();
        // Reloads all three settings into the fields, then applies the colours to the container
        // and the title, which the lod methods never touch.
        lodtxtcolordata();
        lodcolordata();
        loddata();
        //set Text and backgrend value
        constraintLayout.setBackgroundColor(mcolor);
        titlwebtxt.setTextColor(mtxtcolor);
    }

    public void sherewethwatsab(View view) {
        //share to whats up
        PackageManager pm= getPackageManager();
        try {

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");

            String Body = webView.getText().toString();

            // getPackageInfo throws NameNotFoundException when com.whatsapp is not installed,
            // which jumps to the toast before any activity starts.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            // setPackage limits the send intent to that one package.
            intent.setPackage("com.whatsapp");

            intent.putExtra(Intent.EXTRA_TEXT, Body);

            this.startActivity(Intent.createChooser(intent, " مشاركة مع"));

        }
        catch (PackageManager.NameNotFoundException e){
            Toast.makeText(polis_web.this, "ليس لديك واتس اب", Toast.LENGTH_SHORT).show();
        }

    }

    public void openseting(View view) {
        //open seting theme and font color
        intent = new Intent(polis_web.this,SettingsActivity.class);
        startActivity(intent);
    }

    public void save(){
        //here my save local save by sherdprefrance by use count position for id
        SharedPreferences sp =getSharedPreferences("boxchpo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        boolean pnum =checkBox2.isChecked();
        editor.putBoolean("checknoxpo"+count,pnum);
        editor.apply();
        if (checkBox2.isChecked()){
            Toast.makeText(this, "تم اعتبارها مقروءة", Toast.LENGTH_SHORT).show();
        }else
            Toast.makeText(this, "تم اعتبارها غير مقروءة", Toast.LENGTH_SHORT).show();

    }

    public void favoret(View view) {
    }

}
