/*
 * Shows a list of story titles, each with a checkbox that marks it as read, and opens a chosen
 * title in Doalea_web. onCreate applies the saved theme and loads a banner ad. It then builds one
 * ListItem per entry of arraylistdo.listarraydo, fills their marks through load(), and lets
 * MyCustomAdapter draw the rows. Tapping a title hands the row index and its mark to the reader,
 * sometimes through Admob_ads.showad. Tapping a checkbox flips the mark and persists it with
 * save(), in the private preferences file "boxchdo" under "checknoxdo" plus the row index.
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

public class Doalea extends AppCompatActivity {
    ListView listView;
    ArrayList<ListItem> items;
    ListView lst1;
    ArrayList<String> listIndex = new ArrayList<>();
    Constant constant;
    SharedPreferences app_preferences;
    SharedPreferences.Editor editor;
    int appColor, appTheme, themeColor;
    arraylistdo listv;
    TextView txttitle;
    Intent intent;
    ListAdapter listAdapter;
     /**
      * Same array as listv.listarraydo; its length fixes how many rows exist and which keys load()
      * reads.
      */
     String[] listarray;
    CheckBox checkBox1,checkBox2;
    /**
     * loadcheckbox and positionvule carry the mark and row index of the last tap; save() writes
     * exactly this pair, so each handler sets both before calling it.
     */
    boolean loadcheckbox =false ;
    int positionvule=0;
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listv = new arraylistdo();
        listarray = listv.listarraydo;
        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Both values default to 0 when never stored, and 0 selects the default Constant.theme
        // below.
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        Constant.color = themeColor = appColor;

        // A stored theme is used only when both color and theme are nonzero; for example, color 5
        // with theme 0, or color 0 with any theme, falls back to Constant.theme.
        if (themeColor == 0) {
            setTheme(Constant.theme);
        } else {
            if (appTheme == 0) {
                setTheme(Constant.theme);
            } else {
                setTheme(appTheme);
            }
        }
        // Runs after setTheme because the theme must be in place before the layout is inflated for
        // its styles to apply.
        setContentView(R.layout.activity_doalea);
        mAdView = findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        mAdView.loadAd(builder.build());

        // savevalue is set to the array index, so it equals the row position; the constructor
        // leaves box false and load() then replaces it with the stored mark.
        items = new ArrayList<ListItem>();
        for (int i = 0; i <= listarray.length - 1; i++) {
            items.add(new ListItem(listarray[i],"", true));
            items.get(i).savevalue=i;
        }
        // load() indexes items over the same range, so it must run after the loop has created one
        // item per title.
        load();

        MyCustomAdapter myCustomAdapter = new MyCustomAdapter(items);
        lst1 = findViewById(R.id.shortelist);
        lst1.setAdapter(myCustomAdapter);
    }

    // A mark set in the reader is read again when this list comes back, and the rows redrawn.
    @Override
    protected void onRestart() {
        super.onRestart();
        load();
        // invalidateViews makes the list call getView again for the visible rows, which rereads
        // each item's box.
        lst1.invalidateViews();
    }

    /**
     * Holds the activity's items list itself, not a copy, so marks that load() changes appear on
     * the next redraw.
     */
    class MyCustomAdapter extends BaseAdapter {

        ArrayList<ListItem> Items = new ArrayList<ListItem>();

        MyCustomAdapter(ArrayList<ListItem> checkBoxItemArrayList) {
            Items = checkBoxItemArrayList;
        }

        @Override
        public int getCount() {
            return Items.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the title string rather than the ListItem.
            return Items.get(position).title;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call and convertView is not reused, so each row
            // gets its own listeners bound to its position.
            convertView = getLayoutInflater().inflate(R.layout.raw2, null);
            // txttitle and checkBox1 are activity fields overwritten by every row drawn; the
            // listeners below find their item through position, not through these fields.
            txttitle = convertView.findViewById(R.id.textView);
            checkBox1 = convertView.findViewById(R.id.checkBox1);
            txttitle.setText(Items.get(position).title);
            txttitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The "page" and "vule" extras both end up holding the row index, since
                    // savevalue equals position.
                    positionvule = Items.get(position).savevalue;
                    loadcheckbox = Items.get(position).box;

                    intent = new Intent(Doalea.this, Doalea_web.class);
                    intent.putExtra("page", position);
                    intent.putExtra("vule", positionvule);
                    intent.putExtra("savecheck", loadcheckbox);
                    // Constant.click is a static tap counter. With a click_num of 3, taps 1 to 3
                    // open the reader directly. Tap 4 resets the counter to 0 and passes the same
                    // intent to Admob_ads.showad, and tap 5 counts as 1 again.
                    Constant.click++;
                    if(Constant.click <= Constant.click_num){
                        startActivity(intent);
                    }
                    else{
                        Constant.click = 0 ;
                        Admob_ads.showad(Doalea.this,intent);
                    }
                }
            });

            // Taken from the item's stored mark, so a redrawn row shows the persisted state rather
            // than a stale view state.
            checkBox1.setChecked(Items.get(position).box);

            checkBox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the item's own box rather than reading the checkbox, then copies the
                    // new value and index into the shared fields that save() writes.
                    positionvule = Items.get(position).savevalue;
                    boolean ch = !Items.get(position).box;
                    Items.get(position).box = ch;
                    loadcheckbox = ch;

                    save();
                }
            });

            checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                }
            });

            return convertView;
        }

    }


    /**
     * Reads every row's mark from the "boxchdo" preferences file, using false for any key never
     * written; it assumes items has at least listarray.length entries.
     */
    public void load(){
        for (int i = 0; i <= listarray.length - 1; i++) {
            SharedPreferences save = getSharedPreferences("boxchdo", MODE_PRIVATE);
            if (save != null) {
                boolean ch = save.getBoolean("checknoxdo" + i, false);
                items.get(i).box = ch;
            }
        }
    }
    /**
     * Persists only the single mark given by positionvule and loadcheckbox; apply() writes to disk
     * in the background, and the toast text depends on whether the row is now marked or unmarked.
     */
    public void save(){
        SharedPreferences.Editor edit = getSharedPreferences("boxchdo", MODE_PRIVATE).edit();
        edit.putBoolean("checknoxdo" + positionvule, loadcheckbox);
        edit.apply();
        if (loadcheckbox){
            Toast.makeText(this, "تم اعتبارها مقروءة", Toast.LENGTH_SHORT).show();
        }
        else {
            Toast.makeText(this, "تم اعتبارها غير مقروءة", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * One row: title is the shown text, box is the read mark, and savevalue is the preference key
     * suffix.
     */
    public class ListItem {
        public String title;
        boolean box;
        public String checksetring;
        public int savevalue;
        ArrayList arrayList;


        /**
         * The box argument is not stored, so box starts false until load() sets it.
         */
        ListItem(String title,String checksetring, boolean  box) {
            this.title = title;
            this.checksetring = checksetring;
        }
    }
    /**
     * Marks are keyed by a title's position, not its text, so inserting or removing an entry
     * shifts the stored mark of every later title, and equal titles keep separate marks.
     */
    public static class arraylistdo {
        String[] listarraydo = {"انتم ابسبب!!!\u200e 'تونس'\n","الاشباح في كل مكان (المغرب)\n","ذئاب الليل ' لبنان '\n","هل مارأيناه حقيقه ؟\n","غاية من السعودية\n","الساعة المشئومة 'السعودية'\n","عجوز منتصف الليل 'الجزائر'\n","منزل أختي 'مصر'\n","الفتاة المسكونة 'الجزائر'\n","الاقتراب من الموت 'مصر'\n","أشباح الليل 'السعودية'\n","ليلة لن أنساها 'الجزائر'\n","انتبهي ستظهر لك الآن ! 'اليمن'\n","عالمي غزاه الجن 'السعودية'\n","هل هو جني مشاكس أم عاشق ؟ 'السعودية'\n","أنا وصديقتي 'السعودية'\n","الاحداث الغريبة في منزلنا الجديد  'الجزائر'\n","من هي يا ترى ؟ ا'الجزائر'\n","جان ذو ثلاثة أصابع 'السعودية'\n","دماء على الطريق 'مصر'\n","لم أجد حلا 'فلسطين'\n","ليست كوابيس بل رؤى تتحقق  'اسبانيا'\n","عجوز على قارعة الطريق 'السعودية'\n","ليالي رمضان المرعبة 'اليمن'\n","عاملة المنزل  'سلطنة عمان'\n","أنا المسكونة وليس بيتي 'تركيا'\n","شيطانه مرعبة 'مصر'\n","مقتطفات غريبة من حياة عائلتي الواقعية  'مصر'\n","أجبرني على النوم عن الصلاة 'السعودية'\n","الهاربة إلى الجبال 'السعودية'\n","نـظـرة الكراهية 'السعودية'\n","\u200fهذه القصة واحدة من اغرب الحالات والروايات \n","رحلة شواء 'الأردن'\n","شلل اثناء النوم أم الجاثوم ؟  'الجزائر'\n","شبح المرأة الجميلة 'ليبيا'\n","أنا والعالم الآخر 'السعودية'\n","حوادث غريبة 'الجزائر'\n","من هذا ؟ 'السعودية'\n","قصتي المرعبة في المدرسة 'العراق'\n","أحداث غريبة  'السعودية'\n","حياتي معهم 'تونس'\n","الرقص في آخر الليل 'كردستان العراق'\n","أنا مت ! 'مصر'\n","جني العمارة القديمة 'مصر'\n","رعب العقل الباطن 'الأردن'\n","انتقال الآني 'سلطنة عمان'\n","أرواح القطط تلاحقني 'السعودية'\n","شيطانة داخل غرفتي 'مصر'\n","من هؤلاء ؟ 'الجزائر'\n","بيت جدي المسكون 'السودان'\n","رعب في آخر الليل 'السعودية'\n","الجنية التابعة 'المغرب'\n","ارحم الحيوان ! 'مصر'\n","ليلة مخيفة 'هولندا'\n","مخلوق مرعب 'الأردن'\n","من هذا الغريب ؟  'الأردن'\n","الجنية في بيت جدتي  'المغرب'\n","يد مخيفة 'الكويت'\n","القرية المهجورة 'الجزائر'\n","نفق السعادة 'السعودية'\n","هل هي جنية أم شبح ؟ 'الجزائر'\n","التحكم بالأحلام ' مصر'\n","أخي والجن 'مصر'\n","مجهول يتحرش بي 'المغرب'\n","لغز موت أمي 'بريطانيا'\n","الجدة و المقبرة  'الأردن'\n","التحليق إلى أماكن بعيدة  'المغرب'\n","من تكون هذه الفتاة ؟ 'مصر'\n","شبيهة ابنة عمي  'السعودية'\n","أنا و هذا المجهول 'البحرين'\n","رأيت قريني 'الأردن'\n","عجائب القدر 'مصر'\n","النافذة 'المغرب'\n","يسمونها الحاسة السادسة ، أو .. لا أعلم 'الأردن'\n","قصتي مع الجاثوم  'مصر'\n","يسمونها الحاسة السادسة ، أو .. لا أعلم 'الأردن'\n","قصتي مع الجاثوم 'مصر'\n","ليلتي المرعبة مع الجن 'الجزائر'\n","اختلاف غريب في شخصيتي وطبعي 'فلسطين'\n","التجمد ' لااستطيع الحركة او الكلام 'ليبيا'\n","الصلاة مع الجن 'السعودية'\n","سحر غريب  'الأردن'\n","معلمتي  'الجزائر'\n","ليلة الرعب  'مصر'\n","ساكنو الشقة 'السعودية'\n","كيف تغيرت حياتي من سيئة إلى رائعة ؟  'الجزائر'\n","الدولاب اللعين 'الجزائر'\n","قطع الشك باليقين 'الأردن'\n","انتظرني يا أخي .. أنا قادمة 'السعودية'\n","بيت جدتي ... ما بين الحقيقة والحلم 'مصر'\n","أشباح في الرياض 'المغرب'\n","شيء غريب عاش معنا لثلاث سنوات 'الجزائر'\n","هلوسات أم حقيقة 'السعودية'\n","قصتي مع المس العاشق 'العراق'\n","أصبحوا يضايقونني في أحلامي  'الأردن'\n","حارس المدرسة 'الجزائر'\n","غرفة النوم 'السعوديه'\n","ليلتي السوداء 'الاردن'\n","الموسيقى 'الأردن'\n","جبل يعج بالظواهر الغريبة ! 'السعودية'\n","ضيوف طيبون 'فلسطين'\n","رعب على الطريق 'مصر'\n","ليلة لا تنسى في بيت جدتي 'ليبيا'\n","القطة السوداء في المنزل المهجور 'الأردن'\n","تواصل أرواح الأحياء 'الامارات'\n","الزئبق الأحمر  'مصر'\n","الانفاس الباردة  'الكويت'\n","كنت ومازلت أرى 'السعودية'\n","أصوات تلاحقني 'العراق'\n","جن الصحراء المشاغب 'مصر'\n","صورة جدتي على الجدار  'السعودية'\n","هل هناك غيرنا يقطن المنزل ؟  'الجزائر'\n","أرعب أيام حياتي  'مصر'\n","أحداث غيرت حياتي من شخص عادي لمجنون 'سوريا'\n","رؤى غريبة 'ليبيا'\n","ليلة بين الزرع 'مصر'\n","الكابوس الذي تحول إلى واقع 'السعودية'\n","السيدة الشقراء في بيت جدتي 'الإمارات'\n","قصة صديقتي مع القط الأسود  'الجزائر'\n","عفاريت القصر المهجور 'تونس'\n","رحلة إلى العالم الآخر 'السودان'\n","ذئب القمر المكتمل 'فلسطين'\n","يبدو أن بيتنا الجديد مسكون 'السعودية'\n","من يعيش معي ؟ 'سوريا'\n","القناع 'مصر'\n","بعد موت أبي  'العراق'\n","ثلاث ليال في القبر 'مصر'\n","حياتي البائسة\n","حكاياتي المخيفة مع الجن 'السعودية'\n","عين زرقاء 'سوريا'\n","منزل الرعب الغامض 'تونس'\n","المرأة الغامضة في فناء المنزل 'العراق'\n","فتاة على سرير أختي ! 'السعودية'\n","لغز اختفاء خالي\n","أرى أشخاص في أحلامي ثم أقابلهم في الواقع ! 'مصر'\n","ليلة الصفع  'السعودية'\n","ما الذي يرافقني ؟ 'مصر'\n","الشيطان يحدثني في احلامي 'السعودية'\n","ليتني هربت معهم 'سوريا'\n","قصتي مع دميتي المسكونة  'المغرب'\n","من أين جاءتني القوة الخارقة ؟\n","لوهم ام حقيقة 'مصر'\n","ساكن المقابر 'السعودية'\n","ماذا يحدث في منزلنا ؟  'تونس'\n","لماذا يلاحقني ؟! 'الكويت'\n","موعدي مع الجاثوم 'السعودية'\n","حكايتي مع السامري  'المغرب'\n","خائنة في جنه  'مصر'\n","الابتسامة الخبيثة 'مصر'\n","أنا والعفريت 'مصر'\n","حكاية من الماضي 'الجزائر'\n","قرينتي 'مصر'\n","تجربة لن أكررها أبدا 'الكويت'\n","ما أراه في يومي يتحول إلى كابوس! 'عمان'\n","يلاحقونني 'السعودية'\n","زائرة غريبة 'المغرب'\n","الفراكس السر الغامض 'تونس'\n","كوابيس ليلة شواء 'السعودية'\n","نهاية جدتي المؤلمة 'الجزائر'\n","امرأة تعيش في منزلنا 'لبنان'\n","قصتي مع الويجا 'الجزائر'\n","أشياء تحدث لي وأنا نائمة 'المغرب'\n","أحبه وهو يعشقني 'السودان'\n","طبيبتان من عالم آخر ! 'لبنان'\n","شبح المسبح 'سوريا'\n","طفولتي المرعبة في سطور 'العراق'\n","ليلة غامضة 'مصر'\n","بين اليقظة والنوم 'السعودية'\n","آسفة لم اقصد ذلك 'ليبيا'\n","رعب الجن العاشق 'الأردن'\n","ليلة العواء 'مصر'\n","صوت يتكلم برأسي وأحلامي تتحقق 'فلسطين'\n","لستُ احلم 'البحرين'\n","لا تفسير ! 'سوريا'\n","ليلة لا تنسى ! 'تونس'\n","الشقة المسكونة 'السعودية'\n","موجودون ولن نستطيع إنكارهم  'عمان'\n","شيطان يدمر حياتي 'مصر'\n","الحلم الذي لن أنساه 'الأردن'\n","النوم بالمقلوب ! 'الجزائر'\n","قصص جدي مع الجن 'المغرب'\n","صراع مع الجن 'الكويت'\n","أحداث غريبة تلاحقني 'الجزائر'\n","منزل الرعب 'الأردن'\n","أنا وأختي ومنزلنا الغريب 'اليمن'\n","الشيخ الصالح 'الجزائر'\n","قصتي مع العالم الآخر 'مصر'\n","من غرائب ما شاهدت 'السعودية'\n","عودة أمي للمنزل 'الجزائر'\n","جنية الحقول 'مصر'\n","من أين أتت الفتاة ؟  'لبنان'\n","تجربتي مع القرين 'مصر'\n","ورقه على السلم  'مصر'\n","سر البيضة 'الجزائر'\n","حياتي لغز لم افهمه بعد ! 'سلطنة عمان'\n","حقيقة الحلم 'الجزائر'\n","قصتي مع الغرفة المسكونة  'المغرب'\n","لم أؤذه ! 'تونس'\n","الأحلام التي تحقق 'الجزائر'\n","شبيهة جدتي 'مصر'\n","قصة ريا .. أربعون يوما في البئر !\n"," \u0642\u0635\u0647  \u0639\u0646 \u0627\u0639\u062a\u062f\u0627\u0621 \u0627\u0644\u062c\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0646\n","العالم النجمي و اول تجربة في منتصف الليل\n"," قصتي مع السحر اللذي تسبب في شللي واخي فقد بصره\n","وانقلب السحر على الساحر  'مصر' .\n"};
    }

}
