/*
 * Lets the user change the reader's text size, background colour and text colour, and the app's
 * theme colour, storing each where the story screens read it. Size goes in "savecont" and the
 * colours in "savecolor" and "savetxtcolor", under the same keys the reader activities load. The
 * theme colour and theme resource go into default shared preferences as "color" and "theme". Size
 * changes stay in the cont field until onPause or onResume writes them, while colour picks are
 * written as soon as they are made. Picking a theme colour restarts MainActivity, sending every
 * few picks through Admob_ads.showad according to the constant.click counter.
 */
package com.garrilix.horror_store_pro;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.garrilix.horror_store_pro.Admob_helper.Admob_ads;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.turkialkhateeb.materialcolorpicker.ColorChooserDialog;
import com.turkialkhateeb.materialcolorpicker.ColorListener;

public class SettingsActivity extends AppCompatActivity  {
	Methods methods;
	SharedPreferences sharedPreferences;

	private AdView mAdView;


	Constant constant;
	Intent intent;
	
	
	
	private Button buttonplas,botntextsizem,button1txt,button_txtcolor;
	private TextView textViewsize;
	/**
	 * Text size kept between 10 and 50 by the plus and minus handlers; it is 0 until loddata runs.
	 */
	private int cont;
    

	private int mcolor,mtxtcolor;
	
	Button button;
	SharedPreferences.Editor editor;
	SharedPreferences app_preferences;
	int appColor, appTheme, themeColor;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
		appColor = app_preferences.getInt("color", 0);
		appTheme = app_preferences.getInt("theme", 0);
		// A colour of 0 means none has been chosen, so the default constant.theme applies;
		// otherwise the stored theme resource is used if it is non-zero.
		constant.color = themeColor = appColor;

		super.onCreate(savedInstanceState);
		if (themeColor == 0) {setTheme(constant.theme);} else   {
			if (appTheme==0){
				setTheme(constant.theme);
			}else{setTheme(appTheme);}}

		setContentView(R.layout.settings_activity);
		mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);



		buttonplas = findViewById(R.id.botntextsize);
		botntextsizem = findViewById(R.id.botntextsizem);
		textViewsize = findViewById(R.id.txtsizi);
        button1txt = findViewById(R.id.button_colorbcgrond);
		button_txtcolor = findViewById(R.id.button_txtcolor);
		// These show the fields' initial zeros only briefly; the loaders below replace them with
		// the stored values.
		textViewsize.setText(String.valueOf(cont));
        button1txt.setBackgroundColor(mcolor);
		button_txtcolor.setBackgroundColor(mtxtcolor);
		// This must follow the findViewById calls above because each loader writes to these views.
		loddata() ;
		lodcolordata();
		lodtxtcolordata();

		buttonplas.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Each tap adds one. Going from 49 to 50 disables the plus button and shows a
				// toast, and any other value re-enables both buttons.
				cont++;
				if (cont==50){
					buttonplas.setEnabled(false);
		            botntextsizem.setEnabled(true) ;
					Toast.makeText(SettingsActivity.this, "لا يمكن التكبير اكثر", Toast.LENGTH_SHORT).show();
				}else{
					botntextsizem.setEnabled(true);
					buttonplas.setEnabled(true) ;
				}
				textViewsize.setText(String.valueOf(cont));

			}
		});
		botntextsizem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// This mirrors the plus button: going from 11 to 10 disables minus, so the size
				// cannot drop below 10.
				cont--;

				if (cont==10){
					botntextsizem.setEnabled(false);
					buttonplas.setEnabled(true);
					Toast.makeText(SettingsActivity.this, "لا يمكن التصغير اكثر", Toast.LENGTH_SHORT).show();
				}else{
					botntextsizem.setEnabled(true);
					buttonplas.setEnabled(true) ;
				}
				textViewsize.setText(String.valueOf(cont));
			}
		});

		
		
		button1txt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final ColorChooserDialog dialog = new ColorChooserDialog(SettingsActivity.this);
				dialog.setTitle("Select");
				dialog.setColorListener(new ColorListener() {

					public void OnColorClick(View v, int color) {
                        // The pick is written at once and tints the button as a preview of the
                        // reader background.
                        mcolor = color;
						SharedPreferences.Editor editor = getSharedPreferences("savecolor",MODE_PRIVATE).edit();
						editor.putInt("color_value",mcolor );
						editor.apply();
						button1txt.setBackgroundColor(mcolor);
						
					}
				});
				dialog.show();
			}

		});
		button_txtcolor.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final ColorChooserDialog dialog = new ColorChooserDialog(SettingsActivity.this);
				dialog.setTitle("Select");
				dialog.setColorListener(new ColorListener() {

					public void OnColorClick(View v, int color) {
						// The text colour is stored under the key that the reader screens load in
						// lodtxtcolordata.
						mtxtcolor = color;
						SharedPreferences.Editor editor = getSharedPreferences("savetxtcolor",MODE_PRIVATE).edit();
						editor.putInt("colortxt_value",mtxtcolor );
						editor.apply();
						button_txtcolor.setBackgroundColor(mtxtcolor);

					}
				});
				dialog.show();
			}

		});
		
		
		
		Toolbar toolbar = findViewById(R.id.toolbar_setting);
		toolbar.setTitle("الاعدادات");

		methods = new Methods();
		
		button = findViewById(R.id.button_color);
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		editor = sharedPreferences.edit();

		// This must come after the button is found; it paints the button with the current
		// constant.color.
		colorize();
		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final ColorChooserDialog dialog = new ColorChooserDialog(SettingsActivity.this);
				dialog.setTitle("Select");

				dialog.setColorListener(new ColorListener() {
					public void OnColorClick(View v, int color) {
						
						// The shared colour is set first, so colorize and methods.setColorTheme
						// see the new value; constant.theme is read after that call and stored as
						// "theme".
						constant.color = color;
						colorize();
						methods.setColorTheme();
						editor.putInt("color", color);
						editor.putInt("theme", constant.theme);
						// commit writes synchronously, so the colour and theme are stored before
						// MainActivity is started.
						editor.commit();
						intent = new Intent(SettingsActivity.this,
								MainActivity.class);
						// FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing
						// MainActivity instead of stacking a new copy on top of them.
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

						// With click_num at 2, picks one and two start MainActivity directly; the
						// third reset the count to 0 and hand the intent to Admob_ads.showad.
						constant.click++;		
						if(constant.click<=constant.click_num){
							startActivity(intent);
						}else{
							constant.click =0;
							Admob_ads.showad(SettingsActivity.this, intent);					   
						}

					}
				});
				dialog.show();
			}

		});

		
	}
public void savedata(){

		
	SharedPreferences.Editor editor = getSharedPreferences("savecont",MODE_PRIVATE).edit();
	editor.putInt("cont_value",cont );
	editor.apply();
	
}

	/**
	 * The default of 18 matches the readers' default when nothing has been saved yet.
	 */
	public void loddata() {
		SharedPreferences sharedPefs = getSharedPreferences("savecont", MODE_PRIVATE);
		cont = sharedPefs.getInt("cont_value", 18);
       textViewsize.setText(String.valueOf(cont)) ;
		// A size loaded at a limit leaves only the button that moves away from it.
		buttonplas.setEnabled(cont < 50);
		botntextsizem.setEnabled(cont > 10);
	}

	public void savecolordata(){

		SharedPreferences.Editor editor = getSharedPreferences("savecolor",MODE_PRIVATE).edit();
		editor.putInt("color_value",mcolor );
		editor.apply();
	}
	public void lodcolordata() {
		SharedPreferences sharedPefs = getSharedPreferences("savecolor", MODE_PRIVATE);
		mcolor = sharedPefs.getInt("color_value", Color.parseColor("#000000"));
		button1txt.setBackgroundColor(mcolor) ;

	}
	public void savetxtcolordata(){

		SharedPreferences.Editor editor = getSharedPreferences("savetxtcolor",MODE_PRIVATE).edit();
		editor.putInt("colortxt_value", mtxtcolor);
		editor.apply();
	}
	public void lodtxtcolordata() {
		SharedPreferences sharedPefs = getSharedPreferences("savetxtcolor", MODE_PRIVATE);
		mtxtcolor = sharedPefs.getInt("colortxt_value", Color.parseColor("#ffffff"));
        button_txtcolor.setBackgroundColor(mtxtcolor) ;
	}


	
	
	@Override
	protected void onPause() {
		super.onPause();
		// The three values are written before they are reloaded, so the fields and button colours
		// match what was stored.
		savedata() ;
		savecolordata();
		savetxtcolordata();
	loddata() ;
		lodcolordata();
		lodtxtcolordata();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Saving before loading makes the loaders read back the in-memory values; on the first
		// resume these are the values onCreate just loaded.
		savedata();
		savecolordata();
		savetxtcolordata();
		loddata();
		lodcolordata();
		lodtxtcolordata() ;
	}
	
	

	
	/**
	 * The button's background is replaced by a flat rectangle filled with the current theme
	 * colour.
	 */
	private void colorize() {
		ShapeDrawable shape = new ShapeDrawable(new RectShape());

		shape.getPaint().setColor(Constant.color);
		button.setBackground(shape);
	}

}
