/*
 * Shows one story from the app's bundled "msrea" text assets, titled from the Msrea.arraylistms
 * list and styled with the reader settings that SettingsActivity writes. onCreate picks a theme
 * from default preferences before inflating the layout. It then loads the font size, background
 * colour and text colour from three private preference files, and reads the asset chosen by the
 * intent's "page" extra into the text view. The "vule" extra is both the title index and the key
 * suffix that save() uses to record the read checkbox in "boxchms". onResume reloads the settings,
 * so changes made in the settings screen show on return.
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

public class Msrea_web extends AppCompatActivity {
    TextView webView;
    TextView titlwebtxt;
    LinearLayout constraintLayout; 
    CheckBox checkBox2;
	/**
	 * Text size in sp; loddata replaces it with the stored "cont_value", which also defaults to
	 * 18.
	 */
	private int cont=18;
    private int mcolor, mtxtcolor;

    Intent intent;
Msrea.arraylistms listv = new Msrea.arraylistms();

	/**
	 * Titles come from a fresh Msrea.arraylistms and are indexed by the "vule" extra, which must
	 * be within this array's bounds.
	 */
	String[] listarray =listv.listarrayms;
	
	
	/**
	 * Index of the current story, copied from "vule"; save() appends it to the preference key so
	 * each story has its own read flag.
	 */
	int count=0;
	SharedPreferences.Editor editor;
	SharedPreferences getData;
int page;
private TemplateView template;
	Constant constant;
	SharedPreferences app_preferences;
	int appColor, appTheme, themeColor;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
		appColor = app_preferences.getInt("color", 0);
		appTheme = app_preferences.getInt("theme", 0);
		// A stored colour of 0 means none has been picked yet, so the default constant.theme is
		// used; a stored theme resource is applied only when both values are non-zero.
		constant.color = themeColor = appColor;
super.onCreate(savedInstanceState);
		if (themeColor == 0) {
			setTheme(constant.theme);
		}else{if (appTheme==0){
			setTheme(constant.theme);
		}else{setTheme(appTheme);}}

		// The theme must be set before this inflation for the views to pick it up.
		setContentView(R.layout.activity_msrea_web);
		
		Admob_ads.setADnativ(this,template = findViewById(R.id.my_template));

		webView = findViewById(R.id.webView);
       titlwebtxt = findViewById(R.id.titlwebtxt);
	   constraintLayout = findViewById(R.id.contstrent);
		checkBox2 = findViewById(R.id.checkBox2);
		// The loaders run after the findViewById calls because each of them writes to webView.
		loddata() ;
		lodcolordata();
		lodtxtcolordata();
		Bundle extras = getIntent().getExtras();
		// getInt gives 0 when the extra is absent, so a missing index shows the first title.
		int vl=extras.getInt("vule");
		titlwebtxt.setText(listarray[vl]);
		boolean v = extras.getBoolean("savecheck");
		checkBox2.setChecked(v);

		count=vl ;
		// Asset names are one-based: a "page" extra of 0 opens "msrea/1.txt", and 4 opens
		// "msrea/5.txt".
		page=(1+getIntent().getExtras().getInt("page"));
		// try-with-resources closes the asset stream; if the file cannot be opened, the trace is
		// printed and onResume still colours the layout and title.
		try (InputStream input = getAssets().open("msrea"+"/"+page +".txt")) {
			InputStreamReader inputStreamReader = new InputStreamReader(input);
			BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
			StringBuilder content = new StringBuilder();
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				// readLine drops the line break, so it is added back after each line.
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

		// Each tap stores the checkbox's new state at once.
		checkBox2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				save();


			}
		});
		}

	public void shortecopy(View view) {
		ClipboardManager clipboardManager =
				(ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		clipboardManager.setText(webView.getText().toString());
		Toast.makeText(
				Msrea_web.this, "تم نسخ النص", Toast.LENGTH_SHORT).show();
	}
	public void shorteshear(View view) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		String textToShare = webView.getText().toString();
		share.putExtra(Intent.EXTRA_SUBJECT, "مشاركة القصة \n");
		share.putExtra(Intent.EXTRA_TEXT, textToShare);
		startActivity(Intent.createChooser(share, "مشاركة"));
	}
	
	/**
	 * The default of 18 matches SettingsActivity's default, so both screens agree before anything
	 * is saved.
	 */
	public void loddata() {
		SharedPreferences sharedPefs = getSharedPreferences("savecont", MODE_PRIVATE);
		int connt=(sharedPefs.getInt("cont_value", 18));
		cont = connt ;
		
		webView.setTextSize(cont);
	}

	public void lodcolordata() {
		SharedPreferences sharedPefs = getSharedPreferences("savecolor", MODE_PRIVATE);
		// The defaults are a black background and, below, white text, the same ones
		// SettingsActivity uses.
		int color=(sharedPefs.getInt("color_value", Color.parseColor("#000000")));
		mcolor=color;
		webView.setBackgroundColor(mcolor);

	}

	public void lodtxtcolordata() {
		SharedPreferences sharedPefs = getSharedPreferences("savetxtcolor", MODE_PRIVATE);
		int coltxt=(sharedPefs.getInt("colortxt_value", Color.parseColor("#ffffff")));
		mtxtcolor=coltxt;
		webView.setTextColor(mtxtcolor);
	}
	@Override
	protected void onPause() {
		super.onPause();
		lodtxtcolordata();
		lodcolordata();
		loddata() ;
	}

	@Override
	protected void onResume() {
		super.onResume();
		lodtxtcolordata();
		lodcolordata();
		loddata() ;
		constraintLayout.setBackgroundColor(mcolor);
		titlwebtxt.setTextColor(mtxtcolor);
	}
	
	
  


  
   public void favoret(View view) {

   }
  public void sherewethwatsab(View view) {
  	PackageManager pm=getPackageManager();
      try {

          Intent waIntent = new Intent(Intent.ACTION_SEND);
          waIntent.setType("text/plain");
          String text = webView.getText().toString();

          // getPackageInfo throws NameNotFoundException when this package is not installed, which
          // skips the chooser and shows the toast instead.
          pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
          //Check if package exists or not. If not then code
          //in catch block will be called
          waIntent.setPackage("com.whatsapp");

          waIntent.putExtra(Intent.EXTRA_TEXT, text);
          startActivity(Intent.createChooser(waIntent, " مشاركة مع"));

      } catch (PackageManager.NameNotFoundException e) {
          Toast.makeText(this, "ليس لديك واتس اب", Toast.LENGTH_SHORT)
                  .show();

      }



  }

    public void openseting(View view) {
    	
    	intent = new Intent(Msrea_web.this, SettingsActivity.class);
				startActivity(intent);
    }
    /**
     * Read state is stored per story as "checknoxms" plus the index.
     */
    public void save(){

		SharedPreferences.Editor editor = getSharedPreferences("boxchms",MODE_PRIVATE).edit();
		// For story index 3 the key is "checknoxms3"; the value is the checkbox state after the
		// click.
		editor.putBoolean(("checknoxms"+this.count),checkBox2.isChecked());
		editor.apply();
		if(checkBox2.isChecked()) {
			Toast.makeText(this, "تم اعتبارها مقروءة", Toast.LENGTH_SHORT).show();
		}else{
			Toast.makeText(this, "تم اعتبارها غير مقروءة", Toast.LENGTH_SHORT).show();
		}
	
	}
}
