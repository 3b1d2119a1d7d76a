/*
 * Shows a fixed list of titles as rows, each with a checkbox that marks the title as read, and
 * keeps those marks in the private preferences file "boxchpo" under one key per list index.
 * onCreate picks the theme from the default preferences, loads a banner ad, builds one ListItem
 * per title and fills in the saved marks before attaching the adapter. Tapping a title opens
 * polis_web with the index and its read flag. The click handlers and save() share two fields: the
 * handler sets positionvule and loadcheckbox first, and save() then writes them.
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

public class polis extends AppCompatActivity {
    /**
     * Field initializers run in textual order, so listv gets its arraylistpo here. The later
     * declaration of listv has no initializer, so it does not reset that value.
     */
    String[] listarray = (listv = new arraylistpo()).listarraypo;
    arraylistpo listv;
    TextView txttitle;
    /**
     * Holds the titles in display order. A title's array index is also the suffix of its saved
     * read key, so inserting, removing or reordering entries moves existing read marks onto other
     * titles.
     */
    public static class arraylistpo {
        String[] listarraypo =

                {   " قناع زائد \n",
                        " جريمة في وادي النيل (1) \n",
                        " جريمة في وادي النيل (2) \n",
                        " جريمة في وادي النيل (3) \n",
                        " جريمة في وادي النيل (4) \n",
                        " جريمة في وادي النيل (5) \n",
                        " جريمة في وادي النيل (6) \n",
                        " جريمة الأخوات بابين \n",
                        " جريمة وندرلاندر \n",
                        " لغز جريمة طريق دلفي \n",
                        " لغز جريمة فيليسكا \n",
                        " جريمة قرية توفيلد \n",
                        " مقتل كين مكلوري \n",
                        " مقتل روبرتو كالفي \n",
                        " مقتل شارلوت ديمووند \n",
                        " لغز اختفاء سيدة المستنقع \n",
                        " جريمة مزرعة عبيد تكساس \n",
                        " دونالد هنري غاسكينز \n",
                        " الزوج الروسي الغيور \n",
                        " مقتل الطفلة كاي أنطوني \n",
                        " رجل تحول إلى لغز غامض \n",
                        " القاتل راندي كرافت \n",
                        " اختفاء الطفلة مادلين ماكين \n",
                        " القاتل خوان كورونا \n",
                        " القاتلان جاري وثاديوس لينغدون \n",
                        " الحسناء القاتلة \n",
                        " الممرضة السفاحة \n",
                        " قضية تشارلز نغ العجيبة \n",
                        " الزوجين القاتلين \n",
                        " الممرض القاتل \n",
                        " سفاح فينيكس \n",
                        " ضحايا القاتل ديريك \n",
                        " جريمة كولين فيرغسون \n",
                        " قاتل النهر الأخضر \n",
                        " قضية فيلما بارفيلد \n",
                        " المجرم وايتي بولغر \n",
                        " سفاح كيتاكيوشو \n",
                        " المجرم ديفيد كوريش \n",
                        " قتل 13شخص لمنع زلزال \n",
                        " الكذبة القاتلة \n",
                        " القاتل رونالد جين سيمونز \n",
                        " اعدام غاري جيلمور \n",
                        " جريمة الصحراء \n",
                        " هروب السجينان \n",
                        " القاتل المكسيكي \n",
                        " عصابة جون غوتي \n",
                        " المجرم لاكي لوتشيانو \n",
                        " قلعة القتل \n",
                        " الجاسوسيان جوليوس وإيتيل \n",
                        " براءة بعد 40 عاما بالسجن \n",
                        " آكلي لحوم البشر \n",
                        " عصابات تجارة عاج الأفيال \n",
                        " جريمة في السجن \n",
                        " القاتل المحترف سولونيك \n",
                        " الانتقام الشرير \n",
                        " نهاية طريق الخيانة \n",
                        " طبيب الموت كريستوفر \n",
                        " الجاسوس بارك تشاي \n",
                        " السفاح المجهول \n",
                        " انتحار كاتبة بريطانية \n",
                        " ايتشيفاريا الذي ساعد قاتله \n",
                        " قتل الرئيس ويليام ماكينلي \n",
                        " إعدام الجندي هنري فار \n",
                        " فك طلاسم المربية كارول \n",
                        " فالكوني في مواجهة المافيا \n",
                        " جيسي بومري السفاح الصغير \n",
                        " اختفاء جينيفر كيسي \n",
                        " قنبلة في بيت فرانك \n",
                        " قضية داهلسو \n",
                        " اغتيال مالكولم اكس \n",
                        " المجرم لويس بوشالتر \n",
                        " اغتيال بانشو فيا \n",
                        " إعدام جوزيف ألفريد سليد \n",
                        " القاتل المتسلسل \n",
                        " مقتل القائد البولندي سيكورسكي \n",
                        " الكرات النارية الخضراء \n",
                        " عضو المافيا هنري هيل \n",
                        " قتل بالمصادفة \n",
                        " الإنسان الظلوم \n",
                        " القاتل الضخم ناثانيال \n",
                        " سرقات غريبة لشاحنات \n",
                        " مقتل اللص جون ديلينجر \n",
                        " سرقة لوحة متحف أريزونا \n",
                        " ذكاء مجرمون \n",
                        " لغز مخترِع الطباعة \n",
                        " قصة ونطق القدر \n",
                        " الموت الغامض لرودولف ديزل \n",
                        " الاحتجاز القاتل \n",
                        " وفاة موتسارت مسمومًا \n",
                        " قتل هتلر ابنة شقيقته \n",
                        " فساد وليام تويد \n",
                        " كارلوس الثعلب \n",
                        " اختطاف تشارلي روس \n",
                        " جريمة فندق بريزيدنت \n",
                        " أخطر عميل مزدوج \n",
                        " الرصاصة العادلة \n",
                        " الجاسوس كلاوس فوكس \n",
                        " أشهر حيل التهريب في العالم \n",
                        " اغتيال أبراهام لينكون \n",
                        " إعدام القرصان وليام كيد \n",
                        " عصابة هوليوود \n",
                        " قصة الجحيم \n",
                        " أسعد رجل حُكم عليه بالإعدام \n",
                        " ملكة سناب شات \n",
                        " إدانه قاتل بعد 34 عام \n",
                        " الجاسوس السوفيتي كارل كويشر \n",
                        " عصابة رينو بروذرز \n",
                        " ابن المليونير \n",
                        " ذات الرداء الأسود \n",
                        " التفكير السحري \n",
                        " الفتاة المكتئبة في الهند \n",
                        " جو المجنون وحرب المافيا \n",
                        " هروب عائلة ترومب \n",
                        " الجاسوس ماركوس كلينجبرج \n",
                        " جريمتي الكاملة \n",
                        " جريمة الثلاثي المفقود \n",
                        " مذبحة بولاق \n",
                        " مهاجمة الخبير المالي \n",
                        " انتهت اللعبة \n",
                        " الحياة بملامح مجرم \n",
                        " مجرم الفيسبوك \n",
                        " عرّاب الشرّ المحبوب \n",
                        " تفجير مدينة أوكلاهوما \n",
                        " الهجوم على مطعم \n",
                        " زوجة السياسي القاتلة \n",
                        " دعنا لا نتقابل مجددا \n",
                        " لغز اختفاء عائلة سورد \n",
                        " وفاة جيمس دين \n",
                        " العميلة العرجاء \n",
                        " جريمة الفريزر \n",
                        " أشهر الجواسيس \n",
                        " السفاح كريستوفر \n",
                        " سفاح رقعة الشطرنج \n",
                        " رائحة تثير الغثيان \n",
                        " الوحش تيم والتر \n",
                        " مذبحة أورلاندو \n",
                        " حادث لاس فيغاس \n",
                        " وفيات غامضة \n",
                        " حوادث غامضة \n",
                        " جريمة بسبب عين الشيطان \n",
                        " موت آخر ملوك الفراعنة \n",
                        " لغز الولد في الصندوق \n",
                        " التفاحة القاتلة \n",
                        " قصة شيزوفرينيا \n",
                        " الشيطان مر من هنا \n",
                        " القاتل جين مور \n",
                        " قاتل مأجور \n",
                        " شاهد عيان \n",
                        " قاتلة الساموراي \n",
                        " كن معجبًا إلى الأبد \n",
                        " أين هو الدليل ؟ \n",
                        " ليلة خطيرة \n",
                        " من أين تأتي الأحزان \n",
                        " لغز موت هتلر \n",
                        " ضريح العجوز \n",
                        " جريمة الغرفة المغلقة \n",
                        " قتلة هيمنغواي \n",
                        " القاتل أرمين ميفز \n",
                        " عائلة واكر \n",
                        " حائط مخفي \n",
                        " لغز بيل جونيس \n",
                        " محتالة القرن \n",
                        " قصة الساعة \n",
                        " قاتلة من نوع خاص \n",
                        " الهروب الكبير \n",
                        " خبز الأموات \n",
                        " أغرب العائلات في العالم \n",
                        " لغز فتاة المستنقع \n",
                        " قصة الطلب \n",
                        " قصة مَنْ القاتل \n",
                        " مقتل جونبينيت \n",
                        " جريمة القرن السابع عشر \n",
                        " قطرة جحيم \n",
                        " المجرم الغامض \n",
                        " الرجل الأرنب القاتل \n",
                        " جريمة السفينة البيضاء \n",
                        " سفاح البرازيل \n",
                        " احذر بابك الخلفي \n",
                        " ملاحقة المشاهير \n",
                        " جزار روستوف \n",
                        " قلعة القاتل غيل \n",
                        " كونستانزو شيطان الدم \n",
                        " ساحرة جامايكا البيضاء \n",
                        " أثناء السفر \n",
                        " سفاح العطور \n",
                        " العميل 553 \n",
                        " قتيل في الطائرة \n",
                        " لغز القميص \n",
                        " لغز الجثة المقطعة \n",
                        " الرجل ذو القناع \n",
                        " الجاسوس الذي هوى \n",
                        " لغز الكيس الأسود \n",
                        " نهاية بطل \n",
                        " بائع الأغنام \n",
                        " سرقة البنك \n",
                        " سارق السيارات \n",
                        " الرائد المجنون \n",
                        " سفاح مزرعة الخنازير \n",
                        " سفاحة برشلونة \n",
                        " الحكم الظالم \n"
                };
    }
    /**
     * Theme inputs read in onCreate: appColor and appTheme come from the default preferences, and
     * themeColor is a copy of appColor.
     */
    int appColor;
    int themeColor;
    int appTheme;
    Constant constant;
    SharedPreferences app_preferences;
    SharedPreferences.Editor editor;
    ListView listView;
    ListView lst1;
    /**
     * Each getView call reassigns checkBox1, as it does txttitle, so both refer to the views of
     * the row built most recently rather than to any fixed row.
     */
    CheckBox checkBox1,checkBox2;
    Intent intent;
    /**
     * Read flag handed from a click handler to save() and to the reader intent. positionvule
     * carries the matching index.
     */
    boolean loadcheckbox=false;
    ArrayList<ListItem> items;
    ArrayList<String> listIndex = new ArrayList<String>();
    ListAdapter listAdapter;
    int positionvule=0;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Both settings default to 0 when they were never stored, which selects Constant.theme
        // below.
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        themeColor = appColor;
        // Published through the static field Constant.color, so other screens reading it see the
        // color chosen here.
        Constant.color=themeColor;
        // Uses the stored theme only when both the color and the theme are non-zero. For example,
        // color 5 with theme 0 falls back to Constant.theme, and only color 5 with a non-zero
        // theme uses appTheme. setTheme has to run before setContentView so the layout is inflated
        // with that theme.
        if (themeColor == 0) {
            setTheme(Constant.theme);
        } else if (appTheme == 0) {
            setTheme(Constant.theme);
        } else {
            setTheme(appTheme);
        }

        setContentView(R.layout.activity_polis);

        mAdView =findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        mAdView.loadAd(builder.build());



        // Builds one item per title, with savevalue equal to its index. Because the list is filled
        // in the same order, items.get(i).savevalue is i, and positionvule therefore always equals
        // the row position.
        items=new ArrayList<ListItem>();
        for (int i = 0; i <= listarray.length-1; i++) {
            items.add(new ListItem(listarray[i],"",true));
            items.get(i).savevalue = i;
        }
        // Has to run after the loop, since load() indexes items by the same range and would fail
        // on an empty list.
        load();

        // The adapter holds this same items list, so load() changes made later in onRestart show
        // up after the views are invalidated.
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
    public void load() {
        boolean checkBox ;
        for (int i = 0; i <= listarray.length-1; i++) {
            // This file name and key prefix must match the ones used by save().
            SharedPreferences checkBoxvlue = getSharedPreferences("boxchpo", MODE_PRIVATE);
            if (checkBoxvlue != null) {

                // A title that was never marked has no key and reads as false, so it shows
                // unchecked.
                checkBox = checkBoxvlue.getBoolean("checknoxpo" + i, false);
                items.get(i).box = checkBox;
            }
        }
    }

    /**
     * Stores loadcheckbox under the key for positionvule and confirms with a toast: "marked as
     * read" or "marked as unread". apply() writes to disk asynchronously, and the in-memory
     * preferences update at once.
     */
    public void save() {
        SharedPreferences settings = getSharedPreferences("boxchpo", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // The key is built from the index. For example, positionvule 3 and loadcheckbox true store
        // true under "checknoxpo3", which load() reads back for item 3.
        editor.putBoolean("checknoxpo" + positionvule, loadcheckbox);
        editor.apply();
        if(loadcheckbox) {
            Toast.makeText(this, "تم اعتبارها مقروءة", Toast.LENGTH_SHORT).show();

        }else
        {
            Toast.makeText(this, "تم اعتبارها غير مقروءة", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * One row of the list: title is the shown text and savevalue is its index. box is the read
     * flag, filled by load() and toggled by the row checkbox. The constructor stores only the name
     * and the second string, so box is false until load() sets it.
     */
    public class ListItem
    {
        public int savevalue;
        public String title;
        public String checksetring;
        boolean box;
        ArrayList arrayList;
        ListItem (String name , String No, boolean box1)
        {
            title=name;
            checksetring=No;
        }


    }
    class MyCustomAdapter extends BaseAdapter {

        /**
         * Replaced in the constructor by the caller's list itself, not a copy.
         */
        ArrayList<ListItem> Items= new ArrayList<ListItem>();

        MyCustomAdapter(ArrayList<ListItem> items2) {
            Items = items2;
        }

        @Override
        public int getCount() {
            return Items.size();
        }

        @Override
        public Object getItem(int position) {

            // Returns the title string rather than the ListItem, so any caller of getItem receives
            // text.
            return Items.get(position).title;
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, which matches the title's index here.
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            // A new row is inflated on every call, with no parent passed.
            view =getLayoutInflater().inflate(R.layout.raw2, null);
            txttitle = view.findViewById(R.id.textView);
            checkBox1=view.findViewById(R.id.checkBox1);

            txttitle.setText(Items.get(position).title);


            // The listener captures this call's position. The intent is built from the item at
            // that position when the tap happens, not when the row was drawn.
            txttitle.setOnClickListener (new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // The item's index and current read flag are copied into the shared fields, so
                    // the intent below carries them.
                    positionvule = Items.get(position).savevalue;
                    loadcheckbox=Items.get(position).box;



                    intent=new Intent(polis.this,polis_web.class);
                    // "page" is the row position, and "vule" the same index.
                    intent.putExtra("page",position);
                    intent.putExtra("vule",positionvule);
                    // Passes the current read state so the reader can show it.
                    intent.putExtra("savecheck",loadcheckbox);

                    // Counts title taps across screens through Constant.click. While the count is
                    // at most Constant.click_num, the reader opens directly. The next tap resets
                    // the count to 0 and hands the intent to Admob_ads.showad. For example, with
                    // click_num 3, taps 1 to 3 open directly, tap 4 goes through showad, and tap 5
                    // counts as 1 again.
                    Constant.click= Constant.click+1;
                    if (Constant.click<= Constant.click_num) {
                        startActivity(intent);
                    } else {
                        Constant.click=0;
                        Admob_ads.showad(polis.this,intent);
                    }



                }

            });

            // Shows the item's stored flag. A programmatic setChecked does not fire the click
            // listener set below, so drawing a row does not write to preferences.
            checkBox1.setChecked(Items.get(position).box);
            checkBox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    boolean checkBox = Items.get(position).box;

                    checkBox =! checkBox;
                    Items.get(position).box = checkBox;

                    // Both shared fields must be set before save(), which reads them to build the
                    // key and value.
                    positionvule = Items.get(position).savevalue;
                    loadcheckbox=checkBox;
                    save();
                }
            });
            checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                }
            });

            // Returns the new row. Its checkbox shows the current flag and both listeners are in
            // place.
            return view;
        }

    }
}
