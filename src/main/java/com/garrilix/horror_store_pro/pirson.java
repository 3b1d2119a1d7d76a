/*
 * Shows a scrolling list of story titles, each with a read mark, stores those marks, and opens a
 * reader screen for a tapped title. onCreate applies the saved theme, loads a banner ad, builds
 * one ListItem per entry of the arraylistpi title array and fills in their marks through load().
 * The adapter's click handlers pass the chosen row through the shared fields positionvule and
 * loadcheckbox, and save() writes that row back under a key built from its index. Marks are keyed
 * by array position, so stored flags match their titles only while the title order stays the same.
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

public class pirson extends AppCompatActivity {
        int appColor, appTheme, themeColor;
        SharedPreferences app_preferences;
        ListAdapter listAdapter;
        ListView listView;
        ListView lst1;
        TextView txttitle;
        ArrayList<ListItem> items;
        Constant constant;
        CheckBox checkBox1, checkBox2;
        private AdView mAdView;
        SharedPreferences.Editor editor;
        Intent intent;

    ArrayList<String> listIndex = new ArrayList<>();
    /**
     * Hand-off state between a row's click handler and save() or the reader intent. Each handler
     * sets these just before use, so they hold whichever row was touched last.
     */
    boolean loadcheckbox = false;
    int positionvule = 0;
    arraylistpi listv = new arraylistpi();
    /**
     * Takes the title array from a fresh arraylistpi when the activity is constructed. Its length
     * sets the row count and the range of preference keys.
     */
    String[] listarray = listv.listarraypi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);


        // The saved color becomes both Constant.color and themeColor. A zero color or a zero theme
        // falls back to Constant.theme, so a stored theme applies only when both values are
        // nonzero; for example, color 5 with theme 0 still uses Constant.theme. setTheme has to
        // run before setContentView for the theme to take effect.
        Constant.color = themeColor = appColor;
        if(themeColor == 0){
            setTheme(Constant.theme);
        }else if(appTheme == 0){
            setTheme(Constant.theme);
        }else{
            setTheme(appTheme);
        }


        setContentView(R.layout.activity_pirson);
        mAdView = findViewById(R.id.adView);
        AdRequest.Builder adRequest = new AdRequest.Builder();
        mAdView.loadAd(adRequest.build());

        // savevalue is set to the loop index, so it always equals the row position and later
        // serves as the index in the preference key.
        items = new ArrayList<ListItem>();
        for (int i = 0; i <=listarray.length-1; i++) {
            items.add(new ListItem(listarray[i], "", true));
            items.get(i).savevalue =i;
        }
        // load() looks items up by position, so it must run after every item exists; marks that
        // were never saved read as false.
        load();
        MyCustomAdapter ap = new MyCustomAdapter(items);
        lst1 = findViewById(R.id.shortelist);
        lst1.setAdapter(ap);

      }

    // A mark set in the reader is read again when this list comes back, and the rows redrawn.
    @Override
    protected void onRestart() {
        super.onRestart();
        load();
        lst1.invalidateViews();
    }

    class MyCustomAdapter extends BaseAdapter {
        ArrayList<ListItem> Items = new ArrayList<ListItem>();

        MyCustomAdapter(ArrayList<ListItem> list1){
            // Keeps the caller's list itself, so when load() updates items it also changes what
            // this adapter draws.
            this.Items =list1;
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

            // A new row is inflated on every call and convertView is not reused. txttitle and
            // checkBox1 are activity fields that each row overwrites, so the listeners below rely
            // on the captured position rather than those fields.
            View view = getLayoutInflater().inflate(R.layout.raw2, null);
            txttitle = view.findViewById(R.id.textView);

            checkBox1 = view.findViewById(R.id.checkBox1);

            txttitle.setText(Items.get(position).title);

            txttitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the row's index and mark into the shared fields, which are then sent
                    // as extras together with the row position.
                    positionvule = Items.get(position).savevalue;

                        loadcheckbox = Items.get(position).box;

                    intent = new Intent(pirson.this, pirson_web.class);
                    // "page" is the row position, and "vule" carries the same index.
                    intent.putExtra("page", position);
                    intent.putExtra("vule", positionvule);
                    intent.putExtra("savecheck", loadcheckbox);
                    // Constant.click counts taps. While it stays at or below Constant.click_num
                    // the reader starts directly; otherwise the counter resets to zero and the
                    // intent is handed to Admob_ads.showad. With a click_num of 3, taps one to
                    // three open directly and the fourth goes through showad.
                    Constant.click+=1;
                    if (Constant.click <= Constant.click_num ) {
                        startActivity(intent);
                    } else {
                        Constant.click = 0;
                        Admob_ads.showad(pirson.this,intent);
                    }
                }
            });
            // Shows the stored mark each time the row is drawn. After onRestart reloads the marks,
            // this is how a change made in the reader becomes visible.
            checkBox1.setChecked(Items.get(position).box);
            checkBox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                      // The new state comes from flipping the model's flag rather than reading the
                      // checkbox, which keeps the model and storage in step. positionvule and
                      // loadcheckbox must be set before save(), because save() reads them instead
                      // of taking arguments.
                      boolean value = !Items.get(position).box;
                      Items.get(position).box = value;
                      positionvule = Items.get(position).savevalue;
                      loadcheckbox = value;
                      save();

                }
            });

            checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                }
            });
            return view;
        }
    }



     /**
      * Static holder of the title list. Each title's place in this array is its index, and
      * therefore its preference key.
      */
     public static class arraylistpi {
            String [] listarraypi ={
                    " في ضيافة الجن \n",
                    " طــفل يختفي تحت الأرض كل ليلة  \n",
                    " ثلاث أيام في وادي الجن \n",
                    " قصه جبل الجن \n",
                    " منزل بحيرة الموت \n",
                    " شبح القتيلة  \n",
                    " رعب على الطريق \n",
                    " قصة بيت السفينة  \n",
                    " قصتي مع الجني \n",
                    " المدرسه المسكونه \n",
                    " \u0642\u0640\u0640\u0640\u0635\u0640\u0640\u0640\u0629 \u0631\u0639\u0640\u0640\u0640\u0628 \u0648\u0627\u0642\u0639\u064a\u0640\u0629 \n",
                    " قصة جن حقيقية \n",
                    " جن الصحراء المشاغب \n",
                    " رحلة الجحيم  \n",
                    " البيت الملعون  \n",
                    " قصة باب الجحيم  \n",
                    " منزل الشيطان \n",
                    " ما وراء الحقيقة \n",
                    " لعنة انتقام \n",
                    " قصه الحب الملعون \n",
                    " لعنة ايزدورا \n",
                    " المرايا \n",
                    " منزل طفولتي المسكون \n",
                    " بيت الجن \n",
                    " '\u0627\u0644\u0642\u0627\u062a\u0644\u0629 \u0627\u0644\u0627\u0633\u0637\u0648\u0631\u0629' \n",
                    " قصر الدماء \n",
                    " بيت الاشباح \n",
                    " شبيهة ابنة عمي  '\u0627\u0644\u0633\u0639\u0648\u062f\u064a\u0629' \n",
                    " الجدة و المقبرة  '\u0627\u0644\u0623\u0631\u062f\u0646' \n",
                    " هل هي جنية أم شبح ؟ '\u0627\u0644\u062c\u0632\u0627\u0626\u0631'\n",
                    " القرية المهجورة '\u0627\u0644\u062c\u0632\u0627\u0626\u0631'\n",
                    " مخلوق مرعب '\u0627\u0644\u0623\u0631\u062f\u0646'\n",
                    " الجنية التابعة '\u0627\u0644\u0645\u063a\u0631\u0628'\n",
                    " بيت جدي المسكون '\u0627\u0644\u0633\u0648\u062f\u0627\u0646'\n",
                    " من تكون هذه الفتاة ؟ '\u0645\u0635\u0631'\n",
                    " ليست كوابيس بل رؤى تتحقق  '\u0627\u0633\u0628\u0627\u0646\u064a\u0627'\n",
                    " لم أجد حلا '\u0641\u0644\u0633\u0637\u064a\u0646'\n",
                    " غاية من السعودية\n",
                    " انتم ابسبب!!!\u200e '\u062a\u0648\u0646\u0633' \n",
                    " الاشباح في كل مكان (المغرب)\u200e\n",
                    " الساعة المشئومة '\u0627\u0644\u0633\u0639\u0648\u062f\u064a\u0629' \n",
                    " الاقتراب من الموت '\u0645\u0635\u0631'\n",
                    " انتبهي ستظهر لك الآن ! '\u0627\u0644\u064a\u0645\u0646'\n",
                    " الاحداث الغريبة في منزلنا الجديد  '\u0627\u0644\u062c\u0632\u0627\u0626\u0631'\n",
                    " دماء على الطريق '\u0645\u0635\u0631'\n",
                    " أنا المسكونة وليس بيتي '\u062a\u0631\u0643\u064a\u0627'\n",
                    " مقتطفات غريبة من حياة عائلتي الواقعية  '\u0645\u0635\u0631'\n",
                    " \u200fهذه القصة واحدة من اغرب الحالات والروايات \n",
                    " رحلة شواء '\u0627\u0644\u0623\u0631\u062f\u0646'\n",
                    " أنا والعالم الآخر '\u0627\u0644\u0633\u0639\u0648\u062f\u064a\u0629'\n",
                    " من هذا ؟ '\u0627\u0644\u0633\u0639\u0648\u062f\u064a\u0629'\n",
                    " أحداث غريبة  '\u0627\u0644\u0633\u0639\u0648\u062f\u064a\u0629'  \n",
                    " الرقص في آخر الليل '\u0643\u0631\u062f\u0633\u062a\u0627\u0646 \u0627\u0644\u0639\u0631\u0627\u0642'\n",
                    " جني العمارة القديمة '\u0645\u0635\u0631'\n",
                    " انتقال الآني '\u0633\u0644\u0637\u0646\u0629 \u0639\u0645\u0627\u0646'\n",
                    " من هؤلاء ؟ '\u0627\u0644\u062c\u0632\u0627\u0626\u0631' \n",
                    " ليلة مخيفة 'هولندا' \n",
                    " يد مخيفة 'الكويت' \n",
                    " أخي والجن 'مصر' \n",
                    " لغز موت أمي 'بريطانيا' \n",
                    " التحليق إلى أماكن بعيدة  'المغرب' \n",
                    " مجهول يتحرش بي 'المغرب' \n",
                    " التحكم بالأحلام ' مصر' \n",
                    " نفق السعادة 'السعودية' \n",
                    " الجنية في بيت جدتي  'المغرب' \n",
                    " رعب العقل الباطن 'الأردن'  \n",
                    };
        }
    /**
     * Row model: title is the text shown, savevalue is the index used for storage, and box is the
     * read mark, which stays false until load() fills it.
     */
    public class ListItem {
        public String title;
        public String checksetring;
        public int savevalue;
        ArrayList arrayList;
        boolean box;
        ListItem(String text, String text2, boolean isAct) {
            this.title = text;
            this.checksetring = text2;
        }
    }

    /**
     * Reads each mark from the private "boxchpi" file under "checknoxpi" plus the index; for
     * example, row 7 reads "checknoxpi7". A missing key gives false.
     */
    public void load(){
        for (int i =0;i <=listarray.length-1;i++){
            SharedPreferences preferences = getSharedPreferences("boxchpi", MODE_PRIVATE);
            if (preferences != null) {
                boolean read_boox = preferences.getBoolean("checknoxpi"+i, false);
                items.get(i).box =  read_boox;
            }
        }
    }

    /**
     * Stores only the row named by positionvule, writing loadcheckbox under the same key scheme
     * that load() reads. apply() updates the in-memory preferences at once and writes to disk in
     * the background.
     */
    public void save(){
        SharedPreferences sharedPreferences = getSharedPreferences("boxchpi",MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("checknoxpi"+positionvule,loadcheckbox);
        editor.apply();
        // Shows one of two short toasts, depending on whether the row was just marked or unmarked.
        if (loadcheckbox){
            Toast.makeText(pirson.this, "تم اعتبارها مقروءة", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(pirson.this, "تم اعتبارها غير مقروءة", Toast.LENGTH_SHORT).show();
        }


    }

}
