/*
 * Shows a fixed list of story titles with a read mark on each row, stores each mark, and opens the
 * chosen story in real_web. onCreate applies the saved theme and loads a banner ad. It then builds
 * one ListItem per title, with its index as savevalue, and calls load() to copy the stored marks
 * into those items before the adapter is attached. Row listeners write the selected index and mark
 * into the shared fields positionvule and loadcheckbox, which save() and the launch intent then
 * read.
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

public class real extends AppCompatActivity {
  ListView listView ;
  TextView txttitle;
  ListView lst1;
  CheckBox checkBox1;
  CheckBox checkBox2;
  ListAdapter listAdapter;
  ArrayList<ListItem> items;
  Intent intent;
  private AdView mAdView;

    Constant constant;
    int themeColor;
    int appTheme;
    int appColor;
    SharedPreferences app_preferences;
    ArrayList<String> listIndex =new ArrayList<>();
  SharedPreferences.Editor editor;
  /**
   * State shared by the row listeners and save(): a listener sets both before calling save(),
   * which reads these fields instead of taking arguments.
   */
  boolean loadcheckbox=false;
  int positionvule =0;
   /**
    * A title's index in listarray is both its row position and the suffix of its preference key.
    */
   arraylistre listv = new arraylistre();
   String[] listarray = listv.listarrayre;
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
      super.onCreate(savedInstanceState);
      app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
      appColor = app_preferences.getInt("color", 0);
      appTheme = app_preferences.getInt("theme", 0);
      themeColor = appColor;
      constant.color = themeColor;
      // The saved theme is used only when both color and theme are nonzero. For example, color 0
      // with any theme, or a nonzero color with theme 0, falls back to Constant.theme. setTheme
      // runs before setContentView so that the inflated layout picks it up.
      if (themeColor == 0) { // Check if not set
          setTheme(constant.theme);
      } else if(appTheme==0){
          setTheme(constant.theme);
      }else setTheme(appTheme);
    setContentView(R.layout.activity_real);
    mAdView = findViewById(R.id.adView);
    AdRequest.Builder builder = new AdRequest.Builder();
    AdRequest adRequest = builder.build();
    mAdView.loadAd(adRequest);
    items  = new ArrayList<ListItem>();
    for (int i=0 ; i<=listarray.length-1;i++){
      // The constructor leaves box false, and the real mark comes from load() below. load() calls
      // items.get(i) for every title index, so every item must be added here first.
      items.add(new ListItem(listarray[i],"",true));
      items.get(i).savevalue=i;
    }
    load();
    MyCustomAdapter adpshort = new MyCustomAdapter(items);
    lst1 = findViewById(R.id.shortelist);
    lst1.setAdapter(adpshort);
  }

  // A mark set in the reader is read again when this list comes back, and the rows redrawn.
  @Override
  protected void onRestart() {
    super.onRestart();
    load();
    lst1.invalidateViews();
  }

  /**
   * Keeps a reference to the activity's items list, so marks changed by load() appear after the
   * list is invalidated, with no new adapter.
   */
  class MyCustomAdapter extends BaseAdapter {
    ArrayList<ListItem> Items = new ArrayList<ListItem>();
    MyCustomAdapter(ArrayList<ListItem> mitems){
      Items = mitems;
    }
    public int getCount() {
      return Items.size();
    }
    public Object getItem(int position) {
      return Items.get(position).title;
    }
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int offset, View v, ViewGroup parent) {
      // A new row is inflated on every call and the passed-in view is not reused, so each row's
      // listeners are bound to this offset alone.
      View raw = getLayoutInflater().inflate(R.layout.raw2,null);
      txttitle = raw.findViewById(R.id.textView);
      checkBox1  = raw.findViewById(R.id.checkBox1);
      txttitle.setText(Items.get(offset).title);
      txttitle.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          positionvule = Items.get(offset).savevalue;
          loadcheckbox = Items.get(offset).box;
          intent= new Intent(real.this, real_web.class);
          // "page" is the row position, and "vule" the list index.
          intent.putExtra("page", offset);
          intent.putExtra("vule",positionvule);
          intent.putExtra("savecheck",loadcheckbox);
          // While the tap count stays at or below Constant.click_num, the story opens directly.
          // The tap that passes it resets the count to 0 and hands the intent to Admob_ads.showad
          // instead.
          Constant.click++;
          if(Constant.click<=Constant.click_num){
startActivity(intent);}
          else {Constant.click=0;
            Admob_ads.showad(real.this,intent);}

        }});
      checkBox1.setChecked(Items.get(offset).box);
      checkBox1.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The mark flips from the item's stored state. For example, tapping row 5 while it is
          // unmarked sets box to true and positionvule to 5, and save() then stores checknoxre5 as
          // true.
          boolean sv = !Items.get(offset).box;
          Items.get(offset).box=sv;
          positionvule = Items.get(offset).savevalue;
          loadcheckbox = sv;
          save();

        }
      });
      checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(CompoundButton compoundButton, boolean b
        ) {
        }});
      return raw;
    }
  }
  /**
   * Reads each index's mark from the boxchre file with a default of false, so a title that was
   * never marked shows unchecked.
   */
  public void load() {
    for(int i = 0;i<=listarray.length-1;++i){

    SharedPreferences sharedPref = this.getSharedPreferences("boxchre", Context.MODE_PRIVATE);
    boolean savecheck = false;

      if (sharedPref != null) {
        savecheck = sharedPref.getBoolean("checknoxre" + i, false);
        items.get(i).box=savecheck;

      }
    }
  }
  public void save(){
    SharedPreferences sharedPref = this.getSharedPreferences("boxchre", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor= sharedPref.edit();
    // apply() writes in the background, but the item in memory already holds the new value, so the
    // list shows it at once.
    editor.putBoolean("checknoxre"+positionvule,(loadcheckbox));
    editor.apply();
    // The toast text depends on whether the row was just marked or unmarked.
    if(loadcheckbox)
    Toast.makeText(this, "تم اعتبارها مقروءة", Toast.LENGTH_SHORT).show();
    else
    Toast.makeText(this, "تم اعتبارها غير مقروءة", Toast.LENGTH_SHORT).show();

  }


  /**
   * savevalue is the title's fixed index; it keys the stored mark and is sent to the reader as
   * vule.
   */
  public class ListItem {
    public String title, checksetring;
    boolean box;
    public int savevalue;
    ArrayList arrayList;
    ListItem(String otitle , String osavedfor, boolean checkvalue) {
      title = otitle;
      checksetring = osavedfor;
    }
  }

  /**
   * Marks are keyed by position, so reordering or inserting entries would move saved marks onto
   * other titles. One title appears twice, and each copy keeps its own mark.
   */
  public static class arraylistre {
    String[] listarrayre = {"الرجل الوقواق \n", "الوردة السوداء \n", "منزل سنيديكر \n", "الشبح العائد من الموت \n", "جسر آلتون \n", "جزيرة دي لاس \n", "قصة القتيلة \n", "المرأة المجنونة \n", "لوحة الطلاء المسكونة \n", "قصة الطبل \n", "أرض السواقي \n", "الأصابع الدموية \n", "السفينة إس إس \n", "التطبيق الملعون \n", "اللعبة القديمة \n", "حالة تلبس \n", "سفينة أورانج ميدان \n", "قصة السلم \n", "باقة ورد \n", "اليد الخفية \n", "الموت الأحمر \n", "جهاز مراقبة \n", "شجرة الشاي \n", "الكتاب الملعون \n", "شيطان جيرسي \n", "يوم مرعب بالمدرسة \n", "الشيطانة الصغيرة \n", "مصاص دماء كروجلين \n", "منزل باتريشيا \n", "جزيرة المليون جثة \n", "القرينة الشبحية \n", "مخلوق على الجزيرة \n", "الحادث والغرفة الحية \n", "الرجل الضاحك \n", "المدينة المحترقة \n", "لغز السيدة العجوز \n", "الكرسي البشري \n", "لعبة المصعد \n", "شيء في المقصورة \n", "الصندوق المسكون \n", "كتابة على الجدران \n", "الظلام والطريق \n", "القط المتحوّل \n", "الدمية المسكونة \n", "الهندي الطائر \n", "قضية انفيلد \n", "عائد من الجحيم \n", "تمثال الرخام \n", "رجل بلا أعين \n", "لعبة الملوك الثلاثة \n", "رعب المصعد \n", "الشعر الأسود \n", "أشباح الفيرساي \n", "النمس المتكلم \n", "مدينة الموتى \n", "دكتور الدم \n", "النداهة الجزء الأول \n", "النداهة الجزء الثاني \n", "النداهة الجزء الثالث \n", "آثار الأيدي \n", "رجل في منزلي \n", "حقول التين الشوكي \n", "الرجل ذو المعطف الأصفر \n", "ميت في المياه \n", "الطريق المهجور \n", "أشباح منزل مونرو \n", "مبارزة بين الأشباح \n", "شيطان هيل هاوس \n", "الفتاة المثالية \n", "وحش قلعة جلامس \n", "شبح الفارس المتوحش \n", "أنا لست ميت \n", "قصر هيمورو \n", "مشفى عرقة \n", "شبح البحيرة الحزين \n", "مفاتيح السيارة \n", "مشفى أثينس \n", "الباب الخلفي \n", "ضفادع \n", "ثوب الزفاف المسكون \n", "صرخة في ليلة \n", "القبر الملعون \n", "الممرضة الشبح \n", "رسالة إلى السجانة \n", "ذوي العيون السوداء \n", "الغرفة 428 \n", "القط الأسود \n", "فندق جوتسبرج \n", "أقزام منتصف الليل \n", "عُمّار البيت \n", "العنكبوت الأسود \n", "لوحة الرجل المعذب \n", "الجن يلاحق عائلة \n", "مدينة بريبيات \n", "فندق كرايزنت \n", "الإناء النحاسي \n", "فتاة ودمية \n", "فندق سيسل \n", "عُمّار البيت \n", "قصة شبح الخلاء \n", "قصة الغرفة 1604 \n", "قصة اختفاء حراس جزيرة فلانون \n", "قصة اختفاء سوانسون \n", "قصة أشباح بداية الليل \n", "قصة أشباح مسرح الكابيتول \n", "قصة غزو الثعابين للمنازل \n", "قصة الشاب الممسوس \n", "قصة الدمية آنابيل الحقيقية \n", "قصة لغز الاختفاء في المحيط \n"};
  }
}
