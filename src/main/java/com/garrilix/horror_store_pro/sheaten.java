/*
 * Shows a scrollable list of story titles, each with a read/unread checkbox, and opens a tapped
 * title in sheaten_web. onCreate picks a theme from the default preferences, loads a banner ad,
 * and builds one ListItem per title in array order. It then restores each item's checkbox state
 * from the "boxchsh" preferences file and binds the list to MyCustomAdapter. Tapping a checkbox
 * flips that item's state and persists it through the fields positionvule and loadcheckbox, which
 * save() reads. Tapping a title sends the index and current state to the reader.
 */
package com.garrilix.horror_store_pro;

import android.content.Context;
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

public class sheaten extends AppCompatActivity {
    /**
     * Holds the list titles. An entry's position in the array is the index used as the preference
     * key suffix and as the "page"/"vule" extras. Inserting, removing or reordering entries
     * therefore attaches stored read marks to different titles.
     */
    public static class arraylistsh {
        /**
         * Every entry is shown as given, trailing newline included. Titles that appear more than
         * once each get their own index and their own read mark.
         */
        String[] listarraysh = new String[]{
                " قصة النجمة المحترقة \n",
                " انت لي قصة جن عاشق \n",
                " موت ام اختفاء ؟  \n",
                " قصة جن الحمام  \n",
                " جن في قلب الصحراء  \n",
                " لعبة صندوق الشيطان \n",
                " الارض الملعونة و سر 13 روح \n",
                "  العقار رقم 483  \n",
                " 5 قصص رعب واقعية قصيرة \n",
                " ام تخبر بوفات ابنها وهي ميته \n",
                " احداث ليلة واحدة \n",
                " اطياف المنزل المجاور \n",
                " اشباح تسكن الطرقات قصص واقعية \n",
                " لا تلمسها \n",
                " 13سنة اذا قد حان دورك  لتموت \n",
                " خدعة الحبل السحرى \n",
                " الجثة التى عادت الى الحياة  \n",
                " قصة الرجل الميت قصة مرعبة جدا \n",
                "  جرائم عبدةالشيطان \n",
                " ملكة الملعونين طلبت منه ان يقتل صديقه \n",
                " ليست كما تبدو \n",
                " لم نكن نريد قتلهم \n",
                " الدمية التى تملك روحا \n",
                " روحها تغادر كل ليلة \n",
                " اشباح تطاردنى انا و اطفالى \n",
                " فتاة حياتها مليئة بقصص الاشباح \n",
                " نهاية اللعبة المرعبة \n",
                " مخلوق غريب على الشجرة \n",
                " زائر من المقبرة \n",
                " عادت مرة اخرى \n",
                " قصة السجادة \n",
                " قصة  بلا نهاية \n",
                " تعويذة-العبودية \n",
                " انتقام من نوع خاص \n",
                " قصة البيت \n",
                " حلقة الرعب \n",
                " هل سيعودون \n",
                " ممر الموت \n",
                " شقة ميامى \n",
                " خاتم العقم \n",
                " لا تبحثوا عنهم فانهم هالكون \n",
                " المصنع المسكون \n",
                " ما وراء الجدار \n",
                " بعيدا عن الواقع \n",
                " سفاح الجوهرة \n",
                " كوخ الأوهام \n",
                " مساعد عشماوى \n",
                " القلادة \n",
                " الساعة الملعونه \n",
                " الطريق إلى الموت \n",
                " الغرفه المظلمه \n",
                " زائر منتصف الليل \n",
                "  شبح القاضى \n",
                " المنبوذ - حادث لم يدون \n",
                " يوميات من الجانب الآخر \n",
                " قصة السجادة الجزء الاول  \n",
                " قصة السجادة : الجزء التاني  \n",
                " قصة السجادة : الجزء التالت \n",
                " قصة السجادة : الجزء الرابع  \n",
                " قصة السجادة : الجزء الخامس  \n",
                " قصة بيت الرعب : الجزء الاول  \n",
                " قصة بيتت الرعب : الجزء التاني  \n",
                "  قصة بيت الرعب : الجزء التالت \n",
                " قصة بيت الرعب : الجزء الرابع \n",
                " قصة زائر  منتصف الليل \n",
                " قصة على من ينقلب الجن الجزء الاول  \n",
                " قصة على من ينقلب الجن الجزء التاني  \n",
                " قصة على من ينقلب الجن الجزء التالت   \n",
                " قصة على من ينقلب الجن الجزء الرابع  \n",
                " قصة لمادا يطاردونني   \n",
                " قصتي مع الجن  \n",
                "**تاكونودا** \n",
                "**الدمية ماندي المسكونة** \n",
                "**مأوى الأشباح** \n",
                "**قلعة شاه تغلق** \n",
                "**شبح السيد فيرمونت** \n",
                "**قطعة السكاكر** \n",
                "**دار أيتام القديسة ماري** \n",
                "**راهبة الكاتدرائية** \n",
                "**لورا والشجرة الملعونة** \n",
                "**ساحرة القرية** \n",
                "**منزل فرانسيس سوريل المرعب** \n",
                "**العرافة** \n",
                "**شبح المصعد** \n",
                "**ابنة القبطان** \n",
                "**أماكن مرعبة من العالم العربي** \n",
                "**أشباح رجل مسالم** \n",
                "**تحرر** \n",
                "**أسطورة الساعة الثالثة صباحًا** \n",
                "**زيارة الشيطان** \n",
                "**عيون الشيطان** \n",
                "**تجربة الموت** \n",
                "**الرسمة** \n",
                "**جليسة أطفال** \n",
                "**المُعلق** \n",
                "**تصوير خارجي** \n",
                "**القلادة الملعونة** \n",
                "**فتاة قوطية** \n",
                "**غريس كونور** \n",
                "**الطفلة القبيحة على الأرجوحة** \n",
                "**الطفلة القبيحة على الأرجوحة** \n",
                "**شبح الغلام القتيل** \n",
                "**موكب الصمت** \n",
                "**المسخوطة** \n",
                "**السرير المسحور** \n",
                "**أشباح مخيفة** \n",
                "**أساطير مرعبة** \n",
                "**أساطير عالمية مرعبة** \n",
                "**الدمية الصامتة (جولز فيرنون)** \n",
                "**اللغز الملعون** \n",
                "**القلعة** \n",
                "**أرواح مظلومة (الشاب هنري)** \n",
                "**السيدة البيضاء** \n",
                "**شبح الفتاة ذات الثوب الأبيض** \n",
                "**عائلة ليمب ومنزلهم المسكون** \n",
                "**في المرة القادمة** \n",
                "**شخص في سريري يا أبي** \n",
                "**القبو** \n",
                "**كلب الجحيم** \n",
                "**الجن بالمنزل** \n",
                "**سرير داني** \n",
                "**الوقِحة** \n",
                "** الطبيب الشبح** \n",
                "**زواج الجن من الإنس** \n",
                "**الصاعقة** \n",
                "**بصمات الأصابع** \n",
                "**زائر منتصف الليل** \n",
                "**ملجأ المجانين** \n",
                "**بحيرة الصخرة الببضاء** \n",
                "**بحيرة الصخرة الببضاء** \n",
                "**الجني المنتقم ممن نظر له** \n",
                "**الدمية المجنونة** \n",
                "**عمارة الفزع** \n",
                "**الغرفة رقم 310** \n",
                "**العودة إلى المُرسِل** \n",
                "** مقبرة جماعية** \n",
                "**دمية بانيستر** \n",
                "**شبح غرينبريه** \n",
                "**خوفي من الماء** \n",
                "**لعنة الفراعنة** \n",
                "**الشبح ذو الأصابع المشتعلة** \n",
                "**أشباح المنارات الحائرة** \n",
                "**جزيرة باوليس** \n",
                "**أسطورة الفارس الأسود** \n",
                "**عم حارس** \n",
                "**السبورة السوداء** \n",
                "**قصر موردس** \n",
                "**أشباح من عالم الغرب** \n",
                "**اليد الباردة** \n",
                "**الوحش فلاتدووس** \n",
                "**نشرة أخبار منتصف الليل** \n",
                "**الكابوس الرهيب** \n",
                "**بلدة مصاصي الدماء** \n",
                "**الكائن** \n",
                "**أشباح الموميات المعذبة** \n",
                "**رجل بالأعلى** \n",
                "**شيء ما بالطابق الرابع** \n",
                "**زيمبا وفلورا** \n",
                "**اكلى لحوم البشر** \n",
                "**\u200e \u0643\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0627\u062a\u064a** \n",
                "**شبح الصبي في الصورة** \n",
                "**فتاة تخشى البرق** \n",
                "**الشبح الباكي** \n",
                "**الجميلة أورورا** \n",
                "**شبح الفتاة فى المشفى المسكون** \n",
                "**وفاة أوكاتفيا هاتشر** \n",
                "**الشبح والمحامي** \n",
                "**ذو الشعر الأحمر** \n",
                "**منزل الشر** \n",
                "**في بيتي شبح** \n",
                "《 قصة عهد الجن 》 \n",
                "**القطة البيضاء** \n",
                "**منزل الزوجية والجنيّة العاشقة** \n",
                "**منزل جدي** \n",
                "(٣٠ معلومه عن الجن ) \n",
                "**في منزل الجحيم** \n",
                "**هجمات الاشباح** \n",
                "**الاتصال بالموتي** \n",
                "**جثه تحت السرير** \n",
                "**لا احد يبقى هناك** \n",
                "**الفندق المسكون** \n",
                "الفصل الاول \n",
                "الجزء الاول \n",
                "الجزء الثانى \n",
                "الجزء الثالث \n",
                "الجزء الرابع \n",
                "الجزء الخامس \n",
                "الجزء السادس \n",
                "الجزء السابع \n",
                "الجزء الثامن \n",
                "الجزء التاسع \n",
                "الجزء العاشر \n",
                "الجزء الحادى عشر \n",
                "الجزء الثانى عشر \n",
                "الجزء الثالث عشر \n",
                "الجزء الرابع عشر \n",
                "الجزء الخامس عشر \n",
                "الفصل الثانى \n",
                "الفصل الثالث \n",
                "الفصل الرابع \n",
                "الفصل الخامس \n",
                "الفصل السادس \n",
                "الفصل السابع \n",
                "الفصل الثامن \n",
                "شيطان علي بابي \n",
                "في ضيافة الجن \n",
                "تعويذة الجحيم \n",
                "المارد والحجره \n",
                "part1 \n",
                "part2 \n",
                "part3 \n",
                "part4 \n",
                "part5 \n",
                "part6 \n",
                "part7 \n",
                "part8 \n",
                "part9 \n",
                "part10 \n",
                "part11 \n",
                "part12 \n",
                "في بيتي ... شبح! \n",
                "قصة فيلم الراهبه \n",
                "الويجا \n",
                "الدميه \n",
                "كارما وجن الظلام \n",
                "قصة الشيخ كرم \n",
                "ليلة من الرعب مع الاصدقاء! \n",
                "اللعبة الغريبة \n",
                "انزلاق الزمن \n",
                "العالم الاخر \n",
                "the conjuring (الشعوذة) \n",
                "الدمية انابيل \n",
                "منزل عائلة بيرون المسكون \n",
                "المنزل المسكون \n",
                "غابة الاشباح والجن \n",
                "صورة جدتي \n",
                "الفتاة الشبح \n",
                " جلسة طرد الاشباح \n",
                " المرأة الغريبة \n",
                " قصة رعب حقيقية وقعت بمصر بمدينة القاهرة \n",
                "الحلم \n",
                "شبح طفل في الغرفة \n",
                "المربية الوهمية \n",
                "شبح الهاتف \n",
                "الشبح \n",
                "اللوحة المرعبة \n",
                "المربية الوهمية \n",
                "جلسة طرد الاشباح \n",
                "شبح فى القبو \n",
                "شبح يتصل \n",
                "طيف طفل صغير  \n",
        };
    }
    /**
     * Model for one row. It is an inner class, so instances are created through the enclosing
     * activity in onCreate.
     */
    public class ListItem {

        public String title;
        public String checksetring;
        /**
         * Set in onCreate to the item's index in listarray, so it equals the row position. It is
         * sent as the "vule" extra and used as the save key suffix.
         */
        public int savevalue;
        ArrayList arrayList;
        /**
         * Read state of the row. It is filled by load() after construction and flipped by the
         * checkbox click handler. getView reads it to set the checkbox.
         */
        boolean box;


        ListItem(String title, String checksetring,boolean box ) {
            this.title = title;
            this.checksetring = checksetring;
        }
    }
    /**
     * lst1 is the list the adapter is attached to. onRestart redraws it after reloading the
     * states.
     */
    ListView listView,lst1;

    ListAdapter listAdapter;
    /**
     * Default preferences, used only for the "color" and "theme" keys. Read marks are kept in the
     * separate "boxchsh" file.
     */
    SharedPreferences app_preferences;
    /**
     * Zero means no color has been chosen, because 0 is the default in getInt.
     */
    int appColor;
    /**
     * Zero means no stored theme, in which case Constant.theme is used.
     */
    int appTheme;
    Constant  constant;
    ArrayList<ListItem> items;
    /**
     * Reused for the intent built on each title tap.
     */
    Intent intent;
    arraylistsh listv=new arraylistsh();
    /**
     * Taken from a new arraylistsh when the activity is constructed. Its length bounds the loops
     * in onCreate and load().
     */
    String listarray[]=listv.listarraysh;
    ArrayList<String> listIndex = new ArrayList<String>();
    int themeColor;
    SharedPreferences.Editor editor;
    /**
     * checkBox1 is overwritten by every getView call, so it refers to the most recently built row.
     */
    CheckBox checkBox1 ,checkBox2;
    /**
     * State to be written by save(). Callers must set it, together with positionvule, before
     * calling save().
     */
    boolean loadcheckbox=false;
    /**
     * Index whose read state save() writes, under the key "checknoxsh" plus this value.
     */
    int positionvule=0;
    /**
     * Like checkBox1, it holds the title view of the last row built.
     */
    TextView txttitle;

    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        appColor=app_preferences.getInt("color",0);
        appTheme=app_preferences.getInt("theme",0);
        // Copies the stored color into Constant.color, where other code can reach it, and into
        // themeColor for the check below.
        Constant.color=themeColor=appColor;

        // Chooses the theme. With color 0 the stored theme is ignored and Constant.theme is used.
        // With a nonzero color, a nonzero appTheme is applied and 0 falls back to Constant.theme.
        // For example, color=5 and theme=0 gives Constant.theme. setTheme has to run before
        // setContentView inflates the views, or the theme would not apply to them.
        if (themeColor==0){

            setTheme(Constant.theme);
        }else {
            if (appTheme==0){
                setTheme(Constant.theme);
            }else {
                setTheme(appTheme);
            }
        }

        setContentView(R.layout.activity_sheaten);
        mAdView = findViewById(R.id.adView);
        // Requests a banner with a default AdRequest into the adView declared in the layout.
        AdRequest.Builder adBuilder = new AdRequest.Builder();
        mAdView.loadAd(adBuilder.build());

        // Builds items in array order so that items.get(i) matches listarray[i]. For example, the
        // title at index 3 gets savevalue 3.
        items=new ArrayList<>();
        for (int i=0; i<=listarray.length-1;i++){
            items.add(new ListItem(listarray[i],"",true));
            items.get(i).savevalue=i;

        }

        // Must run after items is filled, because load() indexes items by i. It must also run
        // before the adapter is attached, so the first draw shows the stored checkbox states.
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
        // Forces getView to run again for the visible rows, which rereads box.
        lst1.invalidateViews();
    }
    // restores each item's read state from preferences
    public void load(){


        // Reads one key per title. For example, i=7 reads "checknoxsh7". A missing key returns
        // false, so titles never marked show as unread.
        for (int i=0; i<=listarray.length-1;i++) {
            SharedPreferences spref = getSharedPreferences("boxchsh", Context.MODE_PRIVATE);
            if (spref != null)
            {
                boolean data = spref.getBoolean("checknoxsh"+ i, false);
                items.get(i).box = data;
            }


        }

    }
    // stores the read state of the item at positionvule
    public void save(){

        final SharedPreferences prefs = getSharedPreferences("boxchsh", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // This way the next load() sees the new value.
        editor.putBoolean("checknoxsh"+ positionvule,loadcheckbox);
        editor.apply();

        // Shows a short toast confirming the new state: one text when marked read, another when
        // marked unread.
        if (loadcheckbox){

            Toast.makeText(this, "تم اعتبارها مقروءة", Toast.LENGTH_SHORT).show();
        }else{

            Toast.makeText(this, "تم اعتبارها غير مقروءة", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Renders each ListItem as a title plus a checkbox. It keeps a reference to the list it is
     * given, so changes that load() makes to box are visible here.
     */
    class MyCustomAdapter extends BaseAdapter{
        /**
         * This initial empty list is replaced by the constructor argument.
         */
        ArrayList<ListItem>Items = new ArrayList<ListItem>();
        MyCustomAdapter( ArrayList<ListItem> Items ) {
            this.Items=Items;}

        @Override
        public int getCount() {
            return Items.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the title string, not the ListItem.
            return Items.get(position).title;
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, which matches the keying by index used elsewhere.
            return position ;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {


            // Inflates a fresh raw2 row on every call and does not reuse convertView, so no view
            // carries state over from another row.
            View myview=getLayoutInflater().inflate(R.layout.raw2,null);
            txttitle =myview.findViewById(R.id.textView);
            checkBox1=myview.findViewById(R.id.checkBox1);
            txttitle.setText(Items.get(position).title);
            txttitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the row's index and read state into the shared fields. It passes them
                    // to the reader as "page", "vule" and "savecheck". Because savevalue equals
                    // the position, "page" and "vule" carry the same number.
                    positionvule = Items.get(position).savevalue;
                    loadcheckbox=Items.get(position).box;
                    intent= new Intent(sheaten.this,sheaten_web.class);
                    intent.putExtra("page",position);
                    intent.putExtra("vule",positionvule);
                    intent.putExtra("savecheck",loadcheckbox);

                    // Counts title taps. While the count stays at or below Constant.click_num, the
                    // reader starts directly. The next tap resets the count to 0 and hands the
                    // intent to Admob_ads.showad. For example, with click_num 3, taps one to three
                    // open directly and the fourth goes through showad.
                    Constant.click++;
                    if (Constant.click<=Constant.click_num){
                        startActivity(intent);
                    }
                    else {
                        Constant.click=0;
                        Admob_ads.showad(sheaten.this,intent);
                    }
                }
            });


            // Sets the checkbox from the model before any listener is attached, so restoring the
            // state does not trigger a save.
            checkBox1.setChecked(Items.get(position).box);
            checkBox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Flips the model's state rather than reading the checkbox. It then sets
                    // positionvule and loadcheckbox, which save() reads. For example, tapping row
                    // 4 while it is unread sets box to true, and save() writes "checknoxsh4"=true
                    // and shows the read toast.
                    boolean box=Items.get(position).box;
                    box = !box;
                    Items.get(position).box=box;
                    positionvule = Items.get(position).savevalue;
                    loadcheckbox=box;
                    save();


                }
            });
            checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                }
            });

            // The row is returned without being tagged or cached. Each redraw builds a new one.
            return myview;
        }
    }


}
