/*
 * Shows a list of story titles, each with a read checkbox, under a theme picked from the default
 * preferences and a banner ad. onCreate builds one ListItem per title, restores the checkbox
 * states with load(), then hands the list to MyCustomAdapter. Tapping a title opens gen_web with
 * the row's index and state, and some taps go through Admob_ads.showad first. Ticking a box sets
 * the fields positionvule and loadcheckbox, and save() then reads them, so those two fields carry
 * each change.
 */
package com.garrilix.horror_store_pro;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.garrilix.horror_store_pro.Admob_helper.Admob_ads;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Lists the story titles with a per-row read checkbox; each row's checked state is stored in the
 * "boxchgn" preferences file under "checknoxgn" plus the title's array index.
 */
public class gen extends AppCompatActivity {


    SharedPreferences app_preferences;
    SharedPreferences.Editor editor;
    int appColor, appTheme,themeColor;


    //////listView///
    ArrayList<ListItem> items;
    ListView lst1;
    ListAdapter listAdapter;

    ListView listView;
    TextView txttitle;
    CheckBox checkBox1,checkBox2;
    ArrayList<String> listIndex = new ArrayList<>();
    /**
     * Set by the row handlers just before save() or the reader intent reads them; they hold only
     * the last tapped row.
     */
    boolean loadcheckbox = false;
    int positionvule = 0;
    Constant constant;
    Intent intent;

    arraylistgn listv = new arraylistgn();
    /**
     * The length of this array fixes the row count and the range of checkbox keys, 0 to length
     * minus 1.
     */
    String []listarray = listv.listarraygn;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        themeColor = appColor;
        constant.color=themeColor;
        // With no saved colour the default theme is used whatever "theme" holds; for example color
        // 0 and theme 5 gives constant.theme, while color 7 and theme 0 gives constant.theme too.
        if (themeColor == 0) {
            setTheme(constant.theme);
        } else {
            if (appTheme==0){
                setTheme(constant.theme);
            }else {
                setTheme(appTheme);
            }
        }

        setContentView(R.layout.activity_horror);



        mAdView = findViewById(R.id.adView);
        AdRequest adrequest = new AdRequest.Builder().build();
        mAdView.loadAd(adrequest);


        items = new ArrayList<>();
        for (int i = 0; i<=listarray.length-1; i++){
            // The box argument is not stored by ListItem, so load() just below is what fills each
            // box; savevalue equals the array index, which is also the key suffix.
            items.add(new ListItem(listarray[i],"",true));
            items.get(i).savevalue= i;
        }
        load();
        MyCustomAdapter adapter = new MyCustomAdapter(items);
        lst1=findViewById(R.id.shortelist);
        lst1.setAdapter(adapter);



    }

    // A mark set in the reader is read again when this list comes back, and the rows redrawn.
    @Override
    protected void onRestart() {
        super.onRestart();
        load();
        lst1.invalidateViews();
    }

////customAdapter////
class MyCustomAdapter extends BaseAdapter{
    ArrayList<ListItem> Items = new ArrayList<>();
        MyCustomAdapter(ArrayList<ListItem> con){
        this.Items=con;
    }

    @Override
    public int getCount() {
        return Items.size();
    }

    @Override
    public Object getItem(int position) {
        return Items.get(position).title;
    }

    @Override
    public long getItemId(int position) {
        return  position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, so each row's listeners close over its own
        // position.
        View v = getLayoutInflater().inflate(R.layout.raw2, null);
        txttitle = v.findViewById(R.id.textView);
        checkBox1 = v.findViewById(R.id.checkBox1);

        txttitle.setText(Items.get(position).title);

        txttitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                positionvule = Items.get(position).savevalue;
                loadcheckbox = Items.get(position).box;

                intent = new Intent(gen.this, gen_web.class);
                // Here "page" and "vule" hold the same number, because savevalue was set to the
                // index when the list was built.
                intent.putExtra("page", position);
                intent.putExtra("vule",positionvule);
                intent.putExtra("savecheck",loadcheckbox);
                constant.click++;
                // After a reset the next click_num taps open the reader directly, and the one
                // after that resets the count and goes through showad. With click_num 3, taps 1 to
                // 3 open directly and tap 4 shows the ad.
                if(constant.click<=constant.click_num){
                    startActivity(intent);
                }else {
                    constant.click=0;
                    Admob_ads.showad(gen.this,intent);
                }
            }

        });
        checkBox1.setChecked(Items.get(position).box);
        checkBox1.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // The new state comes from the model, not the widget, so a redraw can't put the
                // row out of step with what was saved.
                boolean lods = !Items.get(position).box;
                Items.get(position).box=lods;
                positionvule = Items.get(position).savevalue;
                loadcheckbox = lods;
                // This must follow the two assignments above, since save() takes its key and value
                // from those fields.
                save();
            }
        });
        checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });

        return v;
    }
}
    public static class arraylistgn {
        /**
         * Placeholder titles: the category's own titles are not in the sources.
         */
        String[] listarraygn = {
                " قصة جن 1 \n",
                " قصة جن 2 \n",
                " قصة جن 3 \n"
        };
    }
////list item class///
    public class ListItem{
        public String title;
        public int savevalue;
        public String checksetring;
        ArrayList arrayList;
        boolean box;

        ListItem(String text,String checksetring,boolean box){
            this.title=text;
            this.checksetring=checksetring;
        }
    }
////save check box////
    public void load(){
        for (int i = 0; i<=listarray.length-1; i++){
            SharedPreferences preferences = gen.this.getSharedPreferences("boxchgn",MODE_PRIVATE);
            if (preferences!=null){
                // A title that was never marked reads as false, so it shows as unread.
                boolean savedata = preferences.getBoolean("checknoxgn" + i, false);
                items.get(i).box=savedata;
            }
        }
    }
    public void save(){
        SharedPreferences preferences = gen.this.getSharedPreferences("boxchgn",MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // apply() writes in the background; the toast below reports which state was saved.
        editor.putBoolean("checknoxgn" + positionvule, loadcheckbox);
        editor.apply();
        if (loadcheckbox){
            Toast.makeText(this,"تم اعتبارها مقروءة",Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(this,"تم اعتبارها غير مقروءة",Toast.LENGTH_SHORT).show();
        }
    }
}
