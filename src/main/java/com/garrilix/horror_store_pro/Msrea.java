/*
 * Shows a scrollable list of story titles, each row with a checkbox that marks that story, and
 * opens a reader screen when a title is tapped. onCreate picks a theme from the default
 * preferences before building the layout, then builds one ListItem per title, restores each item's
 * mark with load, and hands the list to MyCustomAdapter. The adapter's click handlers first copy
 * the chosen item's index and mark into the activity fields positionvule and loadcheckbox; save
 * and the reader intent then read those fields. Marks are stored in the "boxchms" preferences file
 * under a key built from the title's index, and onRestart reloads them so changes are shown when
 * the user returns to the list.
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

public class Msrea extends AppCompatActivity {


    /**
     * Default shared preferences, read once in onCreate for the stored "color" and "theme" values.
     */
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
    boolean loadcheckbox = false;
    /**
     * Index of the item last clicked, used by save as the suffix of its preference key and sent to
     * the reader as the "vule" extra.
     */
    int positionvule = 0;
    Constant constant;
    Intent intent;

    /**
     * The title array is taken from a new arraylistms instance, so a title's position in
     * listarrayms is the index used for its saved mark.
     */
    arraylistms listv = new arraylistms();
    String []listarray = listv.listarrayms;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Both values default to 0 when nothing is stored, and 0 means the default theme below is
        // used.
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        themeColor = appColor;
        constant.color=themeColor;
        // The stored theme is used only when both values are non-zero, for example color 5 with
        // theme 0 still uses constant.theme.
        if (themeColor == 0) {
            setTheme(constant.theme);
        } else {
            if (appTheme==0){
                setTheme(constant.theme);
            }else {
                setTheme(appTheme);
            }
        }

        // setTheme must run before setContentView, otherwise the inflated views would not take the
        // chosen theme.
        setContentView(R.layout.activity_horror);



        mAdView = findViewById(R.id.adView);
        // The banner loads a default ad request with no extra options.
        AdRequest adrequest = new AdRequest.Builder().build();
        mAdView.loadAd(adrequest);


        items = new ArrayList<>();
        // Each item keeps its array index in savevalue, which later picks its preference key, so
        // index 0 reads "checknoxms0".
        for (int i = 0; i<=listarray.length-1; i++){
            items.add(new ListItem(listarray[i],"",true));
            items.get(i).savevalue= i;
        }
        // load indexes into items, so it has to run after the loop has built one item per title.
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
        // invalidateViews makes the list call getView again, and getView reads box, so the
        // reloaded marks appear on screen.
        lst1.invalidateViews();
    }

////customAdapter////
class MyCustomAdapter extends BaseAdapter{
    /**
     * The adapter keeps the list it was given, so load, which writes into the activity's items,
     * changes the same ListItem objects that the rows read.
     */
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
        // Returns the title text, not the ListItem.
        return Items.get(position).title;
    }

    @Override
    public long getItemId(int position) {
        return  position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so each row gets its own
        // views and listeners.
        View v = getLayoutInflater().inflate(R.layout.raw2, null);
        // These are activity fields overwritten for each row drawn; the listeners below look up
        // the item by the captured position instead.
        txttitle = v.findViewById(R.id.textView);
        checkBox1 = v.findViewById(R.id.checkBox1);

        txttitle.setText(Items.get(position).title);

        txttitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These fields are set before the intent is built because the intent reads them:
                // "page" carries the list position, "vule" the stored index and "savecheck" the
                // current mark.
                positionvule = Items.get(position).savevalue;
                loadcheckbox = Items.get(position).box;

                intent = new Intent(Msrea.this, Msrea_web.class);
                intent.putExtra("page", position);
                intent.putExtra("vule",positionvule);
                intent.putExtra("savecheck",loadcheckbox);
                // Counts title taps: while the count is at or below constant.click_num the reader
                // opens directly; the next tap resets the count to 0 and passes the intent to
                // Admob_ads.showad. With click_num 3, taps one to three open directly and the
                // fourth goes through showad.
                constant.click++;
                if(constant.click<=constant.click_num){
                    startActivity(intent);
                }else {
                    constant.click=0;
                    Admob_ads.showad(Msrea.this,intent);
                }
            }

        });
        checkBox1.setChecked(Items.get(position).box);
        checkBox1.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // The new state is the item's stored mark inverted, not read from the widget, so
                // the model and the saved value flip together.
                boolean lods = !Items.get(position).box;
                Items.get(position).box=lods;
                // save takes the index and state from these activity fields, so they must be set
                // before save is called.
                positionvule = Items.get(position).savevalue;
                loadcheckbox = lods;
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
    public static class arraylistms {
        /**
         * Each title has leading and trailing spaces and ends with a newline, and the row shows it
         * as given. Moving or inserting entries changes the index-based keys, so saved marks would
         * then belong to other titles.
         */
        String[] listarrayms = {
                " العيادة \n",
                " الجار \n",
                " الجدة \n",
                " الكهف \n",
                " الخزانة \n",
                " الرجل الارنب \n",
                " الصديقة الوهمية \n",
                " السيدة العجوز \n",
                " التحدي \n",
                " أنا التانية \n",
                " آرونز \n",
                " عروسة لعبة \n",
                " آشي \n",
                " عشية الكريسماس \n",
                " أصوات مزعجة \n",
                " بيت أراضي بوش \n",
                " بطل ميت \n",
                " بيت مهجور \n",
                " بيت مهجور 2 \n",
                " بادي جارد \n",
                " ضيف ثقيل \n",
                " دكتور الأسنان \n",
                " عيد ميلادي \n",
                " العرايس \n",
                " الأرنب توماس \n",
                " الباب السري \n",
                " الضحية \n",
                " الاله لوزو \n",
                " الغرفة المسكونة \n",
                " الحالة 322 \n",
                " الحديقة \n",
                " الحائط \n",
                " الكابينة \n",
                " الكائن الأسود \n",
                " القاتل متسلسل \n",
                " الخروف الصغير \n",
                " المخطوف \n",
                " المنجم المهجور \n",
                " المشرحة \n",
                " المطعم الصيني \n",
                " المطبخ \n",
                " الموهبة \n",
                " المكالمة \n",
                " النجدة ( 911 ) \n",
                " الناجي \n",
                " الأخت \n",
                " العلية \n",
                " الأوضة السرية \n",
                " الرجل المبتسم \n",
                " الرجل الشفاف \n",
                " الرسالة \n",
                " الصفقة \n",
                " الصغيران \n",
                " الساحرة \n",
                " السرداب السري \n",
                " الشرخ اللي في السقف \n",
                " الشركة \n",
                " التعويذة \n",
                " الطائفة \n",
                " التجربة \n",
                " التطهير \n",
                " التوأم \n",
                " الطيار \n",
                " الظل \n",
                " إسمها جين \n",
                " استغاثة حلم \n",
                " فتاة القبو \n",
                " جيران الهنا \n",
                " جيرمي \n",
                " غابات الخوف \n",
                " غيرت البطاريات القديمة ؟؟ \n",
                " جوزي التاني \n",
                " حدوتة قبل النوم \n",
                " حادثة مهرج \n",
                " همس عفريت \n",
                " الهاتشيمال \n",
                " حياة أخرى \n",
                " حكايات أطفال \n",
                " حكايات أطفال 2 \n",
                " حكايات اطفال 4 \n",
                " حكايات أطفال مصرية \n",
                " حكايات من مصر \n",
                " جين \n",
                " جوليا \n",
                " جاستين \n",
                " كائن شرير \n",
                " كلبي سنوب \n",
                " كالفين \n",
                " قرابين \n",
                " كايلا \n",
                " قطتي ليلو \n",
                " خربشة \n",
                " كلوي \n",
                " ليلة أخيرة \n",
                " ليلة حزينة \n",
                " ليزا \n",
                " لغز تاوريد \n",
                " مدام تايلور \n",
                " ملاك حارس \n",
                " مارج \n",
                " مشروع نجمة الصباح \n",
                " ميجان \n",
                " من الحب \n",
                " مكالمة مزعجة \n",
                " مذكرات ايميليا \n",
                " مذكرة الأحلام \n",
                " نيران سورشا \n",
                " نت كافيه \n",
                " نيك وديريك \n",
                " أمنية رمش \n",
                " أوضة الغلاية (مستر تومبس) \n",
                " اسطورة الشكل \n",
                " رفيقة السكن \n",
                " رعاية القطط \n",
                " رائحة موت \n",
                " روح طفل \n",
                " رعب على المركب \n",
                " ثلاث اخوة وكلب 2 \n",
                " ثلاث أخوة وكلب 1 \n",
                " ثلاث اخوة وكلب 2 \n",
                " سام \n",
                " سانتا كلوز \n",
                " شبح مرآه \n",
                " شخصيتين \n",
                " شوارع المدينة ليلاً \n",
                " شباك الحمام \n",
                " شريط كاسيت \n",
                " ثعبان \n",
                " ستار باكس \n",
                " ستيفاني \n",
                " سوزان \n",
                " تحب تبدل !؟ \n",
                " تايجر \n",
                " تومي الوحش الأخضر \n",
                " تلفزيون الذكريات \n",
                " فيتنام \n",
                " وسواس قهري \n",
                " ضابط الانقاذ \n",
                " ضابط الانقاذ 3 \n",
                " ضابط الانقاذ 2 \n",
                " ضابط الانقاذ 3 \n",
                " ظابط شرطة متقاعد \n",
                " زهق \n",
                " زرع و حصد \n",
                " زي القطة \n"

        };
    }
////list item class///
    public class ListItem{
        public String title;
        public int savevalue;
        public String checksetring;
        ArrayList arrayList;
        /**
         * Defaults to false; load sets it from preferences after construction.
         */
        boolean box;

        /**
         * The box argument is not stored, so the starting mark comes only from load.
         */
        ListItem(String text,String checksetring,boolean box){
            this.title=text;
            this.checksetring=checksetring;
        }
    }
////save check box////
    public void load(){
        for (int i = 0; i<=listarray.length-1; i++){
            // The preferences file is fetched again on each pass, and a missing key reads as
            // false, meaning not marked.
            SharedPreferences preferences = Msrea.this.getSharedPreferences("boxchms",MODE_PRIVATE);
            if (preferences!=null){
                boolean savedata = preferences.getBoolean("checknoxms" + i, false);
                items.get(i).box=savedata;
            }
        }
    }
    public void save(){
        SharedPreferences preferences = Msrea.this.getSharedPreferences("boxchms",MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Only the one item named by positionvule is written, and apply saves in the background
        // without waiting.
        editor.putBoolean("checknoxms" + positionvule, loadcheckbox);
        editor.apply();
        // The toast text tells the user whether the story is now marked or unmarked.
        if (loadcheckbox){
            Toast.makeText(this,"تم اعتبارها مقروءة",Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(this,"تم اعتبارها غير مقروءة",Toast.LENGTH_SHORT).show();
        }
    }
}
