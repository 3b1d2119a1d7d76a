/*
 * Shows one story: its title comes from listarray at the "vule" extra, and its body is read from
 * the asset "dolea/<page+1>.txt". Font size, background colour and text colour are loaded from
 * three private preference files and applied to the text views. They are reloaded on resume. A
 * checkbox stores a read flag for each story index. Other handlers that take a View copy the text,
 * share it, share it to WhatsApp, or open SettingsActivity.
 */
package com.garrilix.horror_store_pro;

import android.content.ClipboardManager;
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

public class Doalea_web extends AppCompatActivity {
    int appColor;
    int appTheme;
    SharedPreferences app_preferences;
    CheckBox checkBox2;
    Constant constant;
    LinearLayout constraintLayout;
    SharedPreferences.Editor editor;
    SharedPreferences getData;
    Intent intent;
    private int mcolor;
    private int mtxtcolor;
    int page;
    private TemplateView template;
    int themeColor;
    TextView titlwebtxt;
    TextView webView;
    int count = 0;
    /**
     * Font size for the body text, defaulting to 18. setTextSize with a plain number treats it as
     * sp.
     */
    private int cont = 18;
    /**
     * listarray is filled from a new Doalea.arraylistdo when the activity object is constructed,
     * before onCreate runs.
     */
    Doalea.arraylistdo listv = new Doalea.arraylistdo();
    String[] listarray = this.listv.listarraydo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A stored colour of 0 means none was saved; Constant.color is then overwritten with 0 as
        // well.
        this.appColor = this.app_preferences.getInt("color", 0);
        this.appTheme = this.app_preferences.getInt("theme", 0);
        this.themeColor = this.appColor;
        Constant.color = this.themeColor;
        // setTheme must run before setContentView so the layout inflates with it. With no saved
        // colour or no saved theme, Constant.theme is used.
        if (this.themeColor == 0) {
            setTheme(Constant.theme);
        } else if (this.appTheme == 0) {
            setTheme(Constant.theme);
        } else {
            setTheme(this.appTheme);
        }
        setContentView(R.layout.activity_doalea_web);
        this.template = findViewById(R.id.my_template);
        Admob_ads.setADnativ(this, this.template);
        this.webView = findViewById(R.id.webView);
        this.titlwebtxt = findViewById(R.id.titlwebtxt);
        this.constraintLayout = findViewById(R.id.contstrent);
        this.checkBox2 = findViewById(R.id.checkBox2);
        // The loaders style webView, so they must run after the findViewById calls.
        loddata();
        lodcolordata();
        lodtxtcolordata();
        Bundle extras = getIntent().getExtras();
        // Extras must be present. A missing "vule" gives index 0, and an index outside listarray
        // throws.
        int txt = extras.getInt("vule");
        this.titlwebtxt.setText(this.listarray[txt]);
        boolean checed = extras.getBoolean("savecheck");
        this.checkBox2.setChecked(checed);
        // count keeps the story index for the read-flag key that save builds.
        this.count = txt;
        this.page = getIntent().getExtras().getInt("page");
        // Asset names start at 1, so page 0 loads dolea/1.txt.
        this.page++;
        // If the asset cannot be opened, the body stays empty. The layout background and title
        // colour are then set only later, in onResume.
        try (InputStream is = getAssets().open("dolea/" + this.page + ".txt")) {
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader reader = new BufferedReader(isr);
            StringBuilder builder = new StringBuilder();
            while (true) {
                String str = reader.readLine();
                if (str == null) {
                    break;
                }
                // readLine drops the line break, so it is added back after each line.
                builder.append(str).append("\n");
            }
            this.webView.setText(builder);
            this.webView.setTextSize(this.cont);
            this.webView.setBackgroundColor(this.mcolor);
            this.constraintLayout.setBackgroundColor(this.mcolor);
            this.webView.setTextColor(this.mtxtcolor);
            this.titlwebtxt.setTextColor(this.mtxtcolor);
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.checkBox2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Doalea_web.this.save();
            }
        });
    }

    /**
     * Copies the whole displayed body to the clipboard and confirms with a toast.
     */
    public void shortecopy(View view) {
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setText(this.webView.getText().toString());
        Toast.makeText(this, "تم نسخ النص", Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens a chooser for any app that accepts plain text, passing the body and a fixed subject.
     */
    public void shorteshear(View view) {
        Intent shearIntent = new Intent(Intent.ACTION_SEND);
        shearIntent.setType("text/plain");
        String shearBody = this.webView.getText().toString();
        shearIntent.putExtra(Intent.EXTRA_SUBJECT, "مشاركة القصة \n");
        shearIntent.putExtra(Intent.EXTRA_TEXT, shearBody);
        startActivity(Intent.createChooser(shearIntent, "مشاركة"));
    }

    /**
     * Each loader reads its own preference file and applies the value to webView at once. The
     * defaults are 18, black background and white text.
     */
    public void loddata() {
        SharedPreferences preferences = getSharedPreferences("savecont", MODE_PRIVATE);
        this.cont = preferences.getInt("cont_value", 18);
        this.webView.setTextSize(this.cont);
    }

    public void lodcolordata() {
        SharedPreferences preferences = getSharedPreferences("savecolor", MODE_PRIVATE);
        this.mcolor = preferences.getInt("color_value", Color.parseColor("#000000"));
        this.webView.setBackgroundColor(this.mcolor);
    }

    public void lodtxtcolordata() {
        SharedPreferences preferences = getSharedPreferences("savetxtcolor", MODE_PRIVATE);
        this.mtxtcolor = preferences.getInt("colortxt_value", Color.parseColor("#ffffff"));
        this.webView.setTextColor(this.mtxtcolor);
    }

    @Override
    protected void onPause() {
        super.onPause();
        lodtxtcolordata();
        lodcolordata();
        loddata();
    }

    /**
     * Reloading here makes settings changed while the activity was hidden take effect. Unlike
     * onPause, this also restyles the layout and the title.
     */
    @Override
    protected void onResume() {
        super.onResume();
        lodtxtcolordata();
        lodcolordata();
        loddata();
        this.constraintLayout.setBackgroundColor(this.mcolor);
        this.titlwebtxt.setTextColor(this.mtxtcolor);
    }

    public void sherewethwatsab(View view) {
        PackageManager pm = getPackageManager();
        try {
            Intent shearIntent = new Intent(Intent.ACTION_SEND);
            shearIntent.setType("text/plain");
            String shearBody = this.webView.getText().toString();
            // getPackageInfo throws NameNotFoundException when WhatsApp is not installed. The
            // catch below turns that into a toast instead of starting the intent.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            shearIntent.setPackage("com.whatsapp");
            shearIntent.putExtra(Intent.EXTRA_TEXT, shearBody);
            startActivity(Intent.createChooser(shearIntent, " مشاركة مع"));
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(this, "ليس لديك واتس اب", Toast.LENGTH_SHORT).show();
        }
    }

    public void favoret(View view) {
    }

    public void openseting(View view) {
        this.intent = new Intent(this, SettingsActivity.class);
        startActivity(this.intent);
    }

    /**
     * Writes the checkbox state under "checknoxdo" plus the story index; for example, index 3
     * gives "checknoxdo3". The click listener fires after the box has toggled, so isChecked is
     * already the new state.
     */
    public void save() {
        SharedPreferences.Editor myEdit = getSharedPreferences("boxchdo", MODE_PRIVATE).edit();
        myEdit.putBoolean("checknoxdo" + this.count, this.checkBox2.isChecked());
        // apply saves in the background and does not report failure.
        myEdit.apply();
        if (this.checkBox2.isChecked()) {
            Toast.makeText(this, "تم اعتبارها مقروءة", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "تم اعتبارها غير مقروءة", Toast.LENGTH_SHORT).show();
        }
    }
}
