/*
 * Shows a scrolling list of Arabic story titles, each with a check box that marks it as read, and
 * opens a reader screen when a title is tapped. The titles come from the nested static table,
 * which the constructor creates. onCreate wraps each title in a ListItem whose savevalue is its
 * array index, loads the read flags from the "boxchhr" preferences file and binds the list to the
 * adapter. Row listeners write the tapped item's index and flag into the shared fields
 * positionvule and loadcheckbox, which save() and the launch intent then read. Each flag is stored
 * under "checknoxhr" plus the index, and onRestart reloads the flags so changes made elsewhere
 * show up.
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

public class horror extends AppCompatActivity {
    Constant constant;
    private AdView mAdView;
    TextView txttitle;
    CheckBox checkBox1,checkBox2;
    Intent intent;
    /**
     * Holds the title table; the constructor creates it and points listarray at its array, so the
     * titles exist before onCreate runs.
     */
    arraylisthr listv;

    String[] listarray;
    ListView listView;
    ArrayList<ListItem> items;
    /**
     * lst1 is the list bound in onCreate, and onRestart redraws through it.
     */
    ArrayList<String> listIndex = new ArrayList<>();
    ListView lst1;
    /**
     * loadcheckbox and positionvule pass a row's flag and key index from the row listeners to
     * save() and the intent, so they must be set before either is used.
     */
    boolean loadcheckbox = false;
    int positionvule = 0;
    SharedPreferences app_preferences;
    SharedPreferences.Editor editor;
    int themeColor;
    int appColor;
    int appTheme;
    ListAdapter listAdapter;
    /**
     * Runs when the activity object is built, before onCreate, which is why onCreate can already
     * loop over listarray.
     */
    public horror() {
        listv = new arraylisthr();
        listarray = listv.listarrayhr;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Both keys fall back to 0 when nothing is stored, and 0 selects the default theme below.
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);

        // The stored theme is used only when both color and theme are nonzero. For example, color
        // 5 with theme 0 still gets Constant.theme, and so does color 0 with theme 7. setTheme
        // must come before setContentView so the layout is inflated with it.
        themeColor=appColor;
        // Copies the stored color into the static field on every creation, including 0 when none
        // is stored.
        Constant.color=themeColor;
        if (themeColor == 0) {
            setTheme(Constant.theme);
        } else {
            if (appTheme == 0) {
                setTheme(Constant.theme);
            } else {
                setTheme(appTheme);
            }
        }
        setContentView(R.layout.activity_horror);
        // The banner is loaded with a plain request that sets no options.
        mAdView =  findViewById(R.id.adView);
        AdRequest.Builder adBuilder = new AdRequest.Builder();
        mAdView.loadAd(adBuilder.build());

        // Each title becomes an item whose savevalue equals its array index. For example, the
        // third title gets savevalue 2, so its flag lives under "checknoxhr2". Item positions
        // match array indices, which load() depends on when it writes items.get(i).
        items = new ArrayList<>();
        int i = 0;
        while (i <= listarray.length - 1) {
            items.add(new ListItem(listarray[i], "", true));
            items.get(i).savevalue = i;
            i++;
        }
        // Must follow the loop, because load() writes the flag of every item. It runs before the
        // adapter is attached, so the first drawing already shows the stored flags.
        load();

        MyCustomAdapter adapter = new MyCustomAdapter(items);
        lst1 = findViewById(R.id.shortelist);
        lst1.setAdapter(adapter);

    }

    // A mark set in the reader is read again when this list comes back, and the rows redrawn.
    @Override
    protected void onRestart() {
        // Reloads all flags from preferences when the activity comes back to the front.
        // invalidateViews then makes the list call getView again for the rows on screen, so their
        // check boxes match the reloaded values.
        super.onRestart();
        load();
        lst1.invalidateViews();
    }

    /**
     * The order of this table fixes each title's index, and that index is both the savevalue and
     * the suffix of the stored key. Inserting or removing a title in the middle shifts which
     * stored read flag belongs to which title.
     */
    public static class arraylisthr {
        /**
         * Each title ends in a newline character, and the row text shows it as written.
         */
        String[] listarrayhr = {

                "انسلاخ الروح من الجسد\n"
                ,"لغز اختطاف ألان جودفري\n"
                ,"حادثة طريق ديتلوف\n"
                ,"غريبة عن لوح الويجا\n"
                ,"منزل كابتن ناثان هيل\n"
                ,"منزل لورا المسكون\n"
                ,"جن واقعية جنوب الرياض\n"
                ,"اللوحة المسكونة\n"
                ,"الأثاث المسكون\n"
                ,"رأى قرينه في المرآه\n"
                ,"طريق الوديعة\n"
                ,"منزل السيدة فريبورن\n"
                ,"حارس المشرحة\n"
                ,"ذو الأصابع المحترقة\n"
                ,"جني المقبرة\n"
                ,"رعب بحر الشعبية\n"
                ,"حديقة الهلاك\n"
                ,"المتصل المجهول\n"
                ,"البيت الجديد\n"
                ,"أشباح عمارة رشدي\n"
                ,"خطفها الجن\n"
                ,"الكرة البيضاء\n"
                ,"الشيطان (زوزو)\n"
                ,"رهان المقبرة\n"
                ,"شبح هيساروكي\n"
                ,"الشيطان المخيف\n"
                ,"أشباح جسور باشوتي\n"
                ,"أسطورة إينوجامي\n"
                ,"المعجب السري\n"
                ,"شبح أوكامورو\n"
                ,"لا كالتشونا\n"
                ,"الحظيرة السابعة\n"
                ,"طريق أغواسكالينتيس\n"
                ,"مسارات السكة الحديدية\n"
                ,"سيدة الشمعة\n"
                ,"بارانكو دي بطليوس\n"
                ,"مسافر في القطار\n"
                ,"الغريق\n"
                ,"وحيد في المنزل\n"
                ,"ماري الدموية\n"
                ,"عائلة كراويلي\n"
                ,"كيت شبح يساتر\n"
                ,"جليسة الأطفال\n"
                ,"اختفى ثماني سنوات\n"
                ,"تشوياشاكي\n"
                ,"شبح الطفل القتيل\n"
                ,"جنيّة محطة القطار\n"
                ,"العمل الأسود\n"
                ,"لغز السفينة الشبح\n"
                ,"القطة البيضاء\n"
                ,"الجنيّة العاشقة\n"
                ,"منزل جدي\n"
                ,"عجوز بالمنزل\n"
                ,"فراش جدتي\n"
                ,"الخيانة\n"
                ,"ذات الفستان الأزرق\n"
                ,"مكالمة فائتة من رقمي\n"
                ,"فتاة ممسوسة\n"
                ,"المدينة المسكونة\n"
                ,"جدتي الساحرة\n"
                ,"ولايات محل\n"
                ,"الفتاة المحترقة\n"
                ,"اليد الغريبة\n"
                ,"ألبرت وأرض المقابر\n"
                ,"حاتم والعجوز\n"
                ,"الطفلة المختنقة\n"
                ,"لعنة الدم\n"
                ,"نمت في بيت مسكون\n"
                ,"شبح الصبي\n"
                ,"فتاة تخشى البرق\n"
                ,"الشبح الباكي\n"
                ,"الجميلة أورورا\n"
                ,"المشفى المسكون\n"
                ,"قلعة ميرامار\n"
                ,"وفاة أوكتافيا هاتشر\n"
                ,"الشبح والمحامي\n"
                ,"ذو الشعر الأحمر\n"
                ,"منزل الشر\n"
                ,"في بيتي شبح\n"
                ,"قصة المرآة\n"
                ,"الدمية صوفي\n"
                ,"المرأة الشقراء\n"
                ,"شقيقتي الصغيرة\n"
                ,"صائدة الجنود\n"
                ,"شبح الملكة آن\n"
                ,"قصة تاكونودا\n"
                ,"الدمية ماندي المسكونة\n"
                ,"مأوى الأشباح\n"
                ,"قلعة شاه تغلق\n"
                ,"شبح السيد فيرمونت\n"
                ,"قطعة السكاكر\n"
                ,"دار الايتام\n"
                ,"راهبة الكاتدرائية\n"
                ,"شبح الفتاة المتجمدة\n"
                ,"الخفير\n"
                ,"جاك جيجر\n"
                ,"جامعة الأشباح\n"
                ,"أصحاب العيون المظلمة\n"
                ,"ملعب الموتى\n"
                ,"مأساة عائلة سورينسي\n"
                ,"شبح لوغروسان\n"
                ,"مقبرة زوجتي\n"
                ,"لورا والشجرة الملعونة\n"
                ,"ساحرة القرية\n"
                ,"منزل فرانسيس\n"
                ,"مقبرة الأمل الأسود\n"
                ,"القصر المسكون في جدة\n"
                ,"الساحرة الشمطاء\n"
                ,"القصر المسكون في رأس الخيمة\n"
                ,"أشباح منزل جاكي\n"
                ,"البيت الملعون\n"
                ,"قصة العائلة\n"
                ,"قصة صديقتي\n"
                ,"بئر السلاسل\n"
                ,"خمسة غرف متاحة\n"
                ,"قصة الجوكر\n"
                ,"الزبون الأخير\n"
                ,"ساتورو كون\n"
                ,"الرقم الأخير\n"
                ,"بيت مسكون\n"
                ,"رأس البقرة\n"
                ,"لعبة الرعب\n"
                ,"ذات اللون الأحمر\n"
                ,"فتاة الحفرة\n"
                ,"حبيسة المرايا\n"
                ,"فتى الغموض\n"
                ,"رعب في الطاسيلي\n"
                ,"قصة الآخر\n"
                ,"ثلاجة الموتى\n"
                ,"أماكن تركية مرعبة\n"
                ,"قصة المانيكان\n"
                ,"قصة الكابوس\n"
                ,"الغرفة الخلفية\n"
                ,"أرجوك أيقظني\n"
                ,"أگثر 3 أماكن مرعبة\n"
                ,"لعنة الساحر\n"
                ,"آسوم حفيدة الجن\n"
                ,"عالم الروح\n"
                ,"شبح المدرسة\n"
                ,"قصة الساحرة\n"
                ,"25 قرشًا\n"
                ,"منزل بلا نهاية\n"
                ,"المُهرج الملعون\n"
                ,"عائلة إيلي\n"
                ,"العرافة\n"
                ,"شبح المصعد\n"
                ,"ابنة القبطان\n"
                ,"أماكن مرعبة\n"
                ,"أشباح رجل مسالم\n"
                ,"قصة تحرر\n"
                ,"الساعة الثالثة صباحًا\n"
                ,"زيارة الشيطان\n"
                ,"عيون الشيطان\n"
                ,"تجربة الموت\n"
                ,"قصة الرسمة\n"
                ,"جلسة أطفال\n"
                ,"شريك السكن\n"
                ,"قصة المُعلق\n"
                ,"تصوير خارجي\n"
                ,"القلادة الملعونة\n"
                ,"فتاة قوطية\n"
                ,"غريس كونور\n"
                ,"الطفلة القبيحة\n"
                ,"باب الفيلا\n"
                ,"شبح الغلام القتيل\n"
                ,"موكب الصمت\n"
                ,"قصة المسخوطة\n"
                ,"أشباح مخيفة\n"
                ,"الدمية البالية\n"
                ,"السرير المسحور\n"
                ,"أساطير مرعبة\n"
                ,"أساطير عالمية مرعبة\n"
                ,"الدمية الصامتة\n"
                ,"اللغز الملعون\n"
                ,"قلعة العقيد\n"
                ,"أرواح مظلومة\n"
                ,"شبح الفتاة\n"
                ,"عائلة ليمب\n"
                ,"في المرة القادمة\n"
                ,"شخص في سريري\n"
                ,"قصة القبو\n"
                ,"كلب الجحيم\n"
                ,"الجن بالمنزل\n"
                ,"سرير داني\n"
                ,"قصة الوقِحة\n"
                ,"الطبيب الشبح\n"
                ,"الصاعقة\n"
                ,"بصمات الأصابع\n"
                ,"زائر منتصف الليل\n"
                ,"ملجأ المجانين\n"
                ,"بحيرة الصخرة\n"
                ,"الجني المنتقم\n"
                ,"الدمية المجنونة\n"
                ,"عمارة الفزع\n"
                ,"الغرفة رقم 310\n"
                ,"العودة إلى المُرسِل\n"
                ,"مقبرة جماعية\n"
                ,"دمية بانيستر\n"
                ,"شبح غرينبريه\n"
                ,"خوفي من الماء\n"
                ,"لعنة الفراعنة\n"
                ,"آخر جلسة\n"
                ,"أشباح المنارات الحائرة\n"
                ,"جزيرة باوليس\n"
                ,"الفارس الأسود\n"
                ,"عم حارس\n"
                ,"السبورة السوداء\n"
                ,"قصر موردس\n"
                ,"أشباح من عالم الغرب\n"
                ,"اليد الباردة\n"
                ,"الوحش فلاتدووس\n"
                ,"أخبار منتصف الليل\n"
                ,"بلدة مصاصي الدماء\n"
                ,"المس الشيطاني\n"
                ,"الغريق الجالس\n"
                ,"ثلاثة طرق للموت\n"
                ,"شبح كراسو\n"
                ,"الاتصال المرعب\n"
                ,"كذبة بيضاء\n"
                ,"لغز إختفاء إستر\n"
                ,"محرقة الجثث\n"
                ,"لعبة وجه الشيطان\n"
                ,"صانع الدُمى\n"
                ,"حراس المنارة\n"
                ,"صفير مترصد\n"
                ,"المنزل المحترق\n"
                ,"الأكفان المتحركة\n"
                ,"منزل سوفارنسورث\n"
                ,"السهم الفضي\n"
                ,"رُعب في الطريق\n"
                ,"أسطورة أوكتافيوس\n"
                ,"الأشباح مقطوعة الرأس\n"
                ,"المنزل المُرعب\n"
                ,"أشباح على الطريق\n"
                ,"المنارة المسكونة\n"
                ,"شبح مقاطعة آدمز\n"
                ,"الغراب المسحور\n"
                ,"صديق لونا الخيالي\n"
                ,"شبح مدرسة ميلتون\n"
                ,"خوف من الظلام\n"
                ,"قلعة فرانكلين\n"
                ,"أنا والجن\n",
                "المنزل رقم 50\n",
                "قصة الضيف\n",
                "الأجهزة الإلكترونية المسكونة\n",
                "شبح منارة بينساكولا\n",
                "جامعة ماينوث\n",
                "قصة الغرفة\n",
                "منارة سيجون\n",
                "لا يمكن ايقافها\n",
                "عملاق القلعة\n",
                "الأظرفة البيضاء\n",
                "إختفاء إليسا\n",
                "مصنع الأيس كريم\n",
                "المقهى المسكون\n",
                "الخناس\n",
                "قصر ليمب الدوار\n",
                "شبح في الخزانة\n",
                "فندق كافالير\n",
                "الزوهري مفتاح الجن\n",
                "ما وراء الحائط\n",
                "لعنة قصر سومرويند\n",
                "ممرات الموتى\n",
                "شبح جامعة بنسلفانيا\n",
                "إتصالات ميتشغان المزعجة\n",
                "سر بيت وينشستر\n",
                "شبح جزيرة النار\n",
                "قصة المجذوب\n",
                "قصة القرين\n",
                "البيت الأحمر\n",
                "شبح مزارع الغزلان\n",
                "الموت الأبيض\n",
                "منزل بورلي المسكون\n",
                "المنزل المسكون\n",
                "جنون الموت\n",
                "العروس والجان\n",
                "رسالة من رقم مجهول\n",
                "سارة جين\n",
                "شبح كارولين\n",
                "الحافلة المكسيكية\n",
                "شبح جورج\n",
                "شبح العملات الذهبية\n",
                "الزائر الغامض\n",
                "بيشنز وورث\n",
                "قصة الشرطي\n",
                "أشباح قصر كليفتون\n",
                "شبح مونفيل\n",
                "شبح الطريق المسكون\n",
                "أسطورة البيت الأصفر\n",
                "الخاتم الملعون\n",
                "الجزيرة الملعونة\n",
                "قصر بليرسدن\n",
                "الفتاة الشبح\n",
                "الطفل الشبح\n",
                "مزامير الجحيم\n",
                "لعنة كارمن وينستيد\n",
                "الرجل النحيف\n",
                "الفيلا المهجورة\n",
                "خلف أسوار بنجامين\n",
                "القط الشيطان\n",
                "الآلة الكاتبة\n"};
    }

    /**
     * One row of the list. title is the displayed text, savevalue is the index used for the
     * preference key and the intent, and box is the read flag that load() and the check box
     * listener set.
     */
    public class ListItem {
          public String title;
          public String checksetring;
          public int savevalue;
        boolean box;
        ArrayList arrayList;

        /**
         * Stores only the title and checksetring; box gets its value later from load().
         */
        ListItem(String title, String checksetring, boolean box) {
         this.title = title;
            this.checksetring = checksetring;
        }
    }

    /**
     * Keeps a reference to the activity's items list rather than a copy. Flags that load() or the
     * listeners change are therefore seen the next time a row is drawn.
     */
    class MyCustomAdapter extends BaseAdapter {
        ArrayList<ListItem> Items = new ArrayList<>();

        MyCustomAdapter(ArrayList<ListItem> arraylist) {
            this.Items = arraylist;
        }

        @Override
        public int getCount() {
            return this.Items.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the row's title string, not the ListItem itself.
            return this.Items.get(position).title;
        }

        @Override
        public long getItemId(int position) {
            // The id is the position, so ids change if the list order changes.
            return position;
        }

        @Override
        public View getView(final int n, View view, ViewGroup viewGroup) {

            view = getLayoutInflater().inflate(R.layout.raw2, null);
            // txttitle and checkBox1 are activity fields that are reassigned on every call. The
            // listeners below capture the row index n instead of these fields, so each listener
            // acts on its own row.
            txttitle = view.findViewById(R.id.textView);
            checkBox1 = view.findViewById(R.id.checkBox1);


            txttitle.setText(this.Items.get(n).title);

            // A tap on the title copies the row's key index and current flag into the shared
            // fields and packs them into the intent for the reader screen.
            txttitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    positionvule = Items.get(n).savevalue;
                    loadcheckbox =Items.get(n).box;
                    intent = new Intent(horror.this, horror_web.class);
                    // "page" is the row position. "vule" carries the row's key index, and
                    // "savecheck" carries its current read flag.
                    intent.putExtra("page", n);
                    intent.putExtra("vule", positionvule);
                    intent.putExtra("savecheck", loadcheckbox);
                    // Constant.click counts title taps across rows. While the count is at most
                    // Constant.click_num, the reader starts directly; the next tap resets the
                    // count to 0 and hands the intent to Admob_ads.showad. For example, with
                    // click_num 3, taps one to three start directly, tap four goes through showad,
                    // and tap five counts as one again.
                    Constant.click++;
                    if (Constant.click <= Constant.click_num) {
                        startActivity(intent);
                    } else {
                        Constant.click = 0;
                        Admob_ads.showad(horror.this, intent);
                    }
                }
            });

            // Sets the box from the stored flag before any listener is attached, so redrawing a
            // row does not trigger a save.
            checkBox1.setChecked(Items.get(n).box);
            // A check box toggles its own checked state on click, and this listener flips the
            // model flag the same way, so view and flag stay equal as long as they matched through
            // setChecked above. The index and the new flag must be in the shared fields before
            // save() runs, because save() reads only those fields.
            checkBox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    positionvule = Items.get(n).savevalue;
                    boolean box =Items.get(n).box;
                    box = !box;
                    Items.get(n).box =box;
                    loadcheckbox =box;
                    save();
                }
            });
            checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                                     }
            });

            return view;
        }
    }

    /**
     * Reads one flag per title index from the "boxchhr" file, defaulting to false, so a title that
     * was never marked shows as unread. It assumes items has one entry per title, as built in
     * onCreate.
     */
    public void load() {
        int i = 0;
        while (i <= listarray.length - 1) {
            SharedPreferences preferences = getSharedPreferences("boxchhr", MODE_PRIVATE);
            if (preferences != null) {
                boolean savecheck = preferences.getBoolean("checknoxhr" + i, false);
                items.get(i).box = savecheck;
                i++;
            }
        }
    }
    /**
     * Writes only the flag for positionvule, using loadcheckbox as the value, so a caller must set
     * both fields first. apply() updates the in-memory preferences at once and writes them to disk
     * in the background, so a load() that runs right after already sees the new value.
     */
    public void save() {
        SharedPreferences.Editor editor = getSharedPreferences("boxchhr", MODE_PRIVATE).edit();
        editor.putBoolean("checknoxhr" + positionvule, loadcheckbox);
        editor.apply();
            // The toast text depends on the new flag: one message for marked as read, the other
            // for marked as unread.
            if (loadcheckbox ) {
                Toast.makeText(this, "تم اعتبارها مقروءة", Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(this, "تم اعتبارها غير مقروءة", Toast.LENGTH_SHORT).show();

            }
    }
}
