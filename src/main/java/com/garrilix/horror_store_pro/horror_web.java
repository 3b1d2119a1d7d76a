/*
 * Shows one story read from a numbered text asset, with its title taken from the
 * horror.arraylisthr list, and lets the reader copy it, share it or mark it as read. onCreate sets
 * the theme from the default preferences, binds the views and loads the stored font size and
 * colours. It then reads the intent extras: "vule" picks the title and keys the read flag, and
 * "page" picks the asset file. onResume reloads the settings so that changes made in
 * SettingsActivity, opened by openseting, appear when the reader returns.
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

public class horror_web extends AppCompatActivity {

    /**
     * Holds the "vule" index, which save appends to the preference key so each story keeps its own
     * read flag.
     */
    int count=0;
    SharedPreferences getData;



    int page;
    TextView titlwebtxt;

    TextView webView;
    LinearLayout constraintLayout;
    CheckBox checkBox2;
    /**
     * TextView.setTextSize(int) treats this as sp; 18 matches the default that loddata uses.
     */
    private int cont = 18;
    private int mcolor ;
    private int mtxtcolor;
    int themeColor ;    int appTheme ;int appColor;
    Constant constant;
    SharedPreferences app_preferences;
    horror.arraylisthr listv = new horror.arraylisthr();

    String[] listarray = listv.listarrayhr;
    Intent intent;

    SharedPreferences.Editor editor;
    private TemplateView template;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        // The stored colour is also copied into the shared static Constant.color. Constant.theme
        // is used unless both the stored colour and the stored theme are non-zero. setTheme must
        // run before setContentView so the views inflate with it.
        themeColor= Constant.color =appColor;
        if (themeColor == 0) {

            setTheme(Constant.theme);

        } else if (appTheme==0) {

            setTheme(Constant.theme);
        } else {
            setTheme(appTheme);
        }
        setContentView(R.layout.activity_horror_web);
        Admob_ads.setADnativ(this, template = findViewById(R.id.my_template));
        webView =  findViewById(R.id.webView);
        titlwebtxt =findViewById(R.id.titlwebtxt);
        constraintLayout =findViewById(R.id.contstrent);
        checkBox2= findViewById(R.id.checkBox2);

        // These loaders write to webView, so they must run after the findViewById calls.
        loddata();
        lodcolordata();
        lodtxtcolordata();
        Bundle bundle = getIntent().getExtras();
        // A missing key yields 0. For example, value 3 shows listarray[3] and sets count to 3, so
        // the flag key becomes "checknoxhr3".
        int value = bundle.getInt("vule");
        titlwebtxt.setText(listarray[value]);

        boolean savcheckd = bundle.getBoolean("savecheck");
        checkBox2.setChecked(savcheckd);


        count=value;
        page= bundle.getInt("page" );
        // story asset files are numbered from 1
        page++;

        // A "page" extra of 0 opens "herurstore/1.txt". On IOException only the stack trace is
        // printed; the layout and title colours are still applied by onResume, which follows
        // onCreate.
        try (InputStream open = getAssets().open("herurstore/" + page +  ".txt")) {
            InputStreamReader inputStreamReader =new InputStreamReader(open);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder stringBuilder = new StringBuilder();
            String readLine = null;
            // readLine drops the line break, so it is added back after each line.
            while ((readLine = bufferedReader.readLine()) != null) { stringBuilder.append(readLine).append("\n"); }
            webView.setText(stringBuilder);
            webView.setTextSize(cont);
            webView.setBackgroundColor(mcolor);
            constraintLayout.setBackgroundColor(mcolor);
            webView.setTextColor(mtxtcolor);
            titlwebtxt.setTextColor(mtxtcolor);

        } catch (IOException e) { e.printStackTrace(); }
        // A click listener is used rather than a checked-change listener, so the setChecked call
        // above does not save or show a toast.
        checkBox2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                save();
            }
        });
    }

    /**
     * Copies whatever text is currently displayed; the View parameter suits a layout onClick
     * handler.
     */
    public void shortecopy(View v) {
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setText(this.webView.getText().toString());
        Toast.makeText(this, "تم نسخ النص", Toast.LENGTH_SHORT).show();
    }

    /**
     * The chooser lets the user pick any app that accepts plain text.
     */
    public void shorteshear(View view) {

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        String text = webView.getText().toString();
        intent.putExtra(Intent.EXTRA_SUBJECT, "مشاركة القصة \n");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(intent, "مشاركة"));
    }


    public void favoret(View view) {




    }

    /**
     * The loaded values stay in fields because onCreate and onResume also apply them to the layout
     * and the title.
     */
    public void loddata() {
        // Each setting lives in its own preferences file, and the size defaults to 18.
        this.cont = getSharedPreferences("savecont", MODE_PRIVATE).getInt("cont_value", 18);

        webView.setTextSize(this.cont);
    }

    public void lodcolordata() {
        // Defaults to a black background when nothing is stored.
        this.mcolor = getSharedPreferences("savecolor", MODE_PRIVATE).getInt("color_value", Color.parseColor("#000000"));
        webView.setBackgroundColor(this.mcolor);

    }

    public void lodtxtcolordata() {
        // Defaults to white text, which contrasts with the default black background.
        this.mtxtcolor = getSharedPreferences("savetxtcolor", MODE_PRIVATE).getInt("colortxt_value", Color.parseColor("#ffffff"));
        webView.setTextColor(this.mtxtcolor);

    }

    @Override
    protected void onPause() {
        super.onPause();
        lodtxtcolordata();
        lodcolordata();
        loddata();
    }

        @Override
    protected void onResume() {
        super.onResume();
        lodtxtcolordata();
        lodcolordata();
        loddata();
            // The loaders only style webView, so the container and the title are recoloured here.
            constraintLayout.setBackgroundColor(mcolor);

            titlwebtxt.setTextColor(mtxtcolor);
        }

    public void sherewethwatsab(View view) {
        PackageManager packageManager = getPackageManager();
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            String text = webView.getText().toString();
            // getPackageInfo throws NameNotFoundException when the package is absent, which jumps
            // to the toast before any intent is started.
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            intent.setPackage("com.whatsapp");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(intent, " مشاركة مع"));
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(this, "ليس لديك واتس اب", Toast.LENGTH_SHORT).show();
        }
    }

    public void openseting(View view) {
        intent =new Intent(this,SettingsActivity.class);
        startActivity(intent);
    }

    /**
     * Stores the checkbox state in the "boxchhr" file under a per-story key; apply() writes in the
     * background without blocking the click.
     */
    public void save(){
        SharedPreferences   sharedPreferences = getSharedPreferences("boxchhr",MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
         editor.putBoolean("checknoxhr"+ count, checkBox2.isChecked());
        editor.apply();
        if (checkBox2.isChecked()){
            {  Toast.makeText(this, "تم اعتبارها مقروءة", Toast.LENGTH_SHORT).show();}
        }else{Toast.makeText(this, "تم اعتبارها غير مقروءة", Toast.LENGTH_SHORT).show();}
    }
}
