/*
 * Shows one story from the "sheaten" asset folder with the reader's saved text size and colors,
 * plus a checkbox that stores a per-story read flag. onCreate sets the theme from the default
 * preferences, binds the views and loads size and colors from three private preference files. It
 * then takes the "vule" extra for the title and the story id, and the "page" extra for the file
 * name. onPause and onResume reload those settings, so changes made elsewhere appear when the
 * screen comes back. The copy and share handlers are bound from the layout and take the whole
 * displayed text.
 */
package com.garrilix.horror_store_pro;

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

public class sheaten_web extends AppCompatActivity {
    Constant constant;
    private TemplateView template;
    SharedPreferences.Editor editor;
    CheckBox checkBox2;
    TextView webView;
    int count = 0;
    LinearLayout constraintLayout;
    int page;
    /**
     * Size in scaled pixels, as setTextSize(int) reads it; 18 until loddata replaces it with the
     * stored value.
     */
    private int cont = 18;
    private int mcolor;
    private int mtxtcolor;
    Intent intent;
    SharedPreferences getData;
    SharedPreferences app_preferences;
    TextView titlwebtxt;
    int appColor, appTheme;
    int themeColor;
    /**
     * Titles come from listarraysh of a new sheaten.arraylistsh instance created with this
     * activity; the "vule" extra must index into it.
     */
    sheaten.arraylistsh listv = new sheaten.arraylistsh();
    String[] listarray = listv.listarraysh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //appColor is the color which user select. appTheme is the current theme which user select.
        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        appColor = app_preferences.getInt("color", 0);//0 is the default value.
        appTheme = app_preferences.getInt("theme", 0);//0 is the default value.
        //themeColor is current app theme.
        themeColor = Constant.color = appColor;
        // Fallback order: color 0 means Constant.theme; a nonzero color with theme 0 also means
        // Constant.theme; only a nonzero color with a nonzero theme applies the stored theme. This
        // has to happen before setContentView.
        if (themeColor == 0) setTheme(Constant.theme);
        else {
            if (appTheme == 0) setTheme(Constant.theme);
            else setTheme(appTheme);
        }
        setContentView(R.layout.activity_sheaten_web);
        template = findViewById(R.id.my_template);
        Admob_ads.setADnativ(this,template);
        webView = findViewById(R.id.webView);
        titlwebtxt=findViewById(R.id.titlwebtxt);
        constraintLayout=findViewById(R.id.contstrent);
        checkBox2 =findViewById(R.id.checkBox2);

         // These calls style webView, so they depend on the findViewById calls above. They also
         // fill cont, mcolor and mtxtcolor, which the asset block reuses.
         loddata();
         lodcolordata();
         lodtxtcolordata();
        Bundle extras = getIntent().getExtras();
        int vule = extras.getInt("vule");
         titlwebtxt.setText(listarray[vule]);
        boolean check = extras.getBoolean("savecheck");
        checkBox2.setChecked(check);
        // The title index doubles as the story id for the read-flag key in save().
        count=vule;

        // Shifted by one for the file name only: page 2 opens "sheaten/3.txt".
        page = getIntent().getExtras().getInt("page");
        //page is the position +1 in list
        page = page + 1;
        try (InputStream is = getAssets().open("sheaten/" + page + ".txt")) {
            InputStreamReader inputStreamReader = new InputStreamReader(is);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            StringBuilder content = new StringBuilder();
            // readLine drops the line break, so it is added back after each line.
            while ((line = bufferedReader.readLine()) != null) {
                content.append(line).append("\n");
            }
            webView.setText(content);
            webView.setTextSize(cont);
            webView.setBackgroundColor(mcolor);
            constraintLayout.setBackgroundColor(mcolor);
            webView.setTextColor(mtxtcolor);
            titlwebtxt.setTextColor(mtxtcolor);
        } catch (IOException e) {
            e.printStackTrace();
        }

        //setup checkBox
        checkBox2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view){

                save();


            }
        });
    }
    //The following methods let the user copy or share the text and open settings.
    public void shortecopy(View view) {

        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        String elshort = webView.getText().toString();
        // Copies everything shown, not a selection.
        clipboard.setText(elshort);
        Toast.makeText(this, "تم نسخ النص", Toast.LENGTH_SHORT).show();
    }

    public void shorteshear(View view) {
        Intent sharIntent = new Intent(Intent.ACTION_SEND);
        sharIntent.setType("text/plain");
        String sharBody = webView.getText().toString();
        String sharSub = "مشاركة القصة \n";
        sharIntent.putExtra(Intent.EXTRA_SUBJECT, sharSub);
        sharIntent.putExtra(Intent.EXTRA_TEXT, sharBody);
        startActivity(Intent.createChooser(sharIntent, "مشاركة"));
    }

    public void loddata() {
        SharedPreferences getData = getSharedPreferences("savecont", MODE_PRIVATE);
        // When no value is stored under cont_value, 18 is used.
        cont = getData.getInt("cont_value", 18);
        webView.setTextSize(cont);
    }

    public void lodcolordata() {
        SharedPreferences getData = getSharedPreferences("savecolor", MODE_PRIVATE);
        // The fallbacks are opaque black here and white for the text color below.
        mcolor = getData.getInt("color_value", Color.parseColor("#000000"));
        webView.setBackgroundColor(mcolor);
    }

    public void lodtxtcolordata() {
        //Loads the text color the user chose
        SharedPreferences getData = getSharedPreferences("savetxtcolor", MODE_PRIVATE);
        mtxtcolor = getData.getInt("colortxt_value", Color.parseColor("#ffffff"));
        webView.setTextColor(mtxtcolor);
    }

    protected void onPause() {
        super.onPause();
        // Only the text view is restyled here; the container and title keep their colors until
        // onResume.
        lodtxtcolordata();
        lodcolordata();
        loddata();
    }

    protected void onResume() {
        super.onResume();
        lodtxtcolordata();
        lodcolordata();
        loddata();
        // These two lines are what onPause lacks, so a return from settings recolors the whole
        // screen.
        constraintLayout.setBackgroundColor(mcolor);
        titlwebtxt.setTextColor(mtxtcolor);


    }

    public void sherewethwatsab(View view) {
        //this method to let user share the story with whatsapp
        PackageManager pm = getPackageManager();
        try {

            Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.setType("text/plain");
            String sharBody = webView.getText().toString();
            // A missing package throws NameNotFoundException. startActivity is then never reached
            // and the toast is shown.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            //Check if package exists or not. If not then code
            //in catch block will be called
            waIntent.setPackage("com.whatsapp");

            waIntent.putExtra(Intent.EXTRA_TEXT, sharBody);
            startActivity(Intent.createChooser(waIntent, " مشاركة مع"));

        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(this, "ليس لديك واتس اب", Toast.LENGTH_SHORT)
                    .show();

        }
    }

    public void openseting(View view) {
        //start setting
        intent=new Intent(this,SettingsActivity.class);
        startActivity(intent);
    }


    public void save(){
         SharedPreferences sharedPreferences = getSharedPreferences("boxchsh", MODE_PRIVATE);
         SharedPreferences.Editor editor = sharedPreferences.edit();
        //el stor id sheld to be for every Story.
        int storId=count;
        // The story id is appended to the prefix; count 7 stores under "checknoxsh7" in "boxchsh".
        // These keys are separate from the ones real_web uses. apply() saves asynchronously.
        editor.putBoolean ("checknoxsh"+storId,checkBox2.isChecked());
        editor.apply();

        // The message matches the value just written.
        if (checkBox2.isChecked()) {
            Toast.makeText(this, "تم اعتبارها مقروءة", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "تم اعتبارها غير مقروءة", Toast.LENGTH_SHORT).show();

        }
   }
    public void favoret(View view) {

    }
}
