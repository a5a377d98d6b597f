/*
 * Runs the main dashboard screen. onCreate binds views, builds four REST services through
 * RestClient, hides every permission-gated layout and drawer entry, wires the spinners, bars and
 * shortcuts, and calls getprivandb. getprivandb only enqueues requests for permissions, a balance
 * summary, pending notifications and the currency list; the callbacks then show granted entries,
 * fill the summary views and post notifications. Both spinners re-request the balance summary when
 * their selection changes, and almost every failure path calls runbasmh, which posts a login and,
 * if the returned serial equals DeviceSerial, replaces SessionClass.Current and the stored login
 * row. The drawer, the bottom bar, the options menu and the layout shortcuts otherwise start other
 * activities or show settings, information and exit dialogs.
 */
package com.bravovex.PRODbNewR10;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.bravovex.PRODbNewR10.Models.CurrencyModel;
import com.bravovex.PRODbNewR10.Models.Login;
import com.bravovex.PRODbNewR10.Models.PROSOFTTMHMLllm;
import com.bravovex.PRODbNewR10.Models.modelex;
import com.bravovex.PRODbNewR10.Models.opraty;
import com.bravovex.PRODbNewR10.Models.procls1;
import com.bravovex.PRODbNewR10.Services.CurrencyService;
import com.bravovex.PRODbNewR10.Services.LoginService;
import com.bravovex.PRODbNewR10.Services.OrdService;
import com.bravovex.PRODbNewR10.Services.tstr;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the dashboard's views, services and session-derived state. Every network result is applied
 * in Retrofit callbacks that write straight into the fields below, so a field must be bound in
 * onCreate before any request that reads it is enqueued.
 */
public class Main11Activitym extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * The position of this spinner's selection is sent as RGMFATSQ in every balance-summary
     * request. Its text is mirrored into cuttyButton when it changes while a network is connected.
     */
    Spinner spinnercutycy;
    Button cuttyButton;
    /**
     * The four service fields are assigned once in onCreate. The first call to getprivandb comes
     * after the assignments, so every request path, including runbasmh's login, finds them set.
     */
    tstr transeService;
    CurrencyService currencyService;
    LoginService loginService;
    OrdService ordService;
    private ListView mListView;
    NavigationView NavigationVie;
    /**
     * Replaced with the whole body of each successful permissions response. Nothing in this class
     * reads it back.
     */
    List<modelex> Orderlist;
    /**
     * Replaced with the whole body of each successful currency response. The spinner itself is
     * filled from a separate list of PRORAMZAMLH values.
     */
    List<CurrencyModel> currencylist;
    TextView tv=null;
    LinearLayout transferBhaLayout;
    LinearLayout order;
    LinearLayout sndtrans;
    LinearLayout Orderi;
    LinearLayout OrderiGrd;
    LinearLayout kabinhex;
    LinearLayout changePasswordLayout;
    LinearLayout exitLayout;
    LinearLayout shortcutTransferButton;
    TextView amountText;
    LinearLayout operationsLayout;

    LinearLayout  bcardd=null;

    Button summaryButton1;
    Button summaryButton2;
    Button summaryButton3;

    TextView summaryText1;
    TextView summaryText2;
    TextView summaryText3;
    TextView summaryText4;

    LinearLayout whatsd=null;

    TextView txtbalace=null;
    Spinner spnLocale=null;
    /**
     * Created once in onCreate. Every notification row from getprivandb goes through its notify
     * method, including rows that also open an in-app dialog.
     */
    NewMessageNotification mnop=null;

    public Spinner s;
    private String title;


    MenuItem notifMenuItem;
    /**
     * Counts the permission rows processed in the last response. It is reset to 0 before each
     * loop, so with three rows it ends at 3.
     */
    public int clio=0;
    /**
     * Holds a1 of the permission row being handled while the loop runs. After each row it is set
     * back to row 0's a1, so once the loop ends it holds row 0's a1.
     */
    public String sl7s="0";
    /**
     * Holds a4 of the permission row being handled. Unlike sl7s it is never reset, so after the
     * loop it holds the last row's a4, for example "1" if the final row granted its code.
     */
    public String sdf="0";
    public  String[] p;
    public  String[] q;
    public  String[] r;


    String Devicename;

    MenuItem nav_main;
    /**
     * Filled from procls1.device in onCreate. It is sent with every balance request and login, and
     * runbasmh only adopts a login whose returned serial equals it. If procls1.device throws, it
     * stays null, no returned serial can equal it, and runbasmh never replaces the session.
     */
    String DeviceSerial;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The outer try ends setup at the first exception that no inner block catches, and the
        // handler is empty. Every listener after the failing line is then left unattached, with no
        // message shown.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_main11m);
            TextView Whats = (TextView)findViewById(R.id.Whats);

            // Deliberately throws (and swallows) when the package name was changed
            try {
                // compareTo returns 0 only for equal strings, so any other package name enters the
                // branch. The dereference throws inside the inner try and is swallowed there, so
                // the outer catch and its toast are not reached and onCreate goes on as usual.
                if (getPackageName().compareTo("com.bravovex.PRODbNewR10") != 0) {
                    try {
                        ((String) null).getBytes();
                    } catch (Exception e) {

                    }
                }
            } catch (Exception e) {
                Toast.makeText(Main11Activitym.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The snackbar has empty text and a null action, so only the intent below has
                    // a visible effect. An sms: URI with an sms_body extra opens a compose screen
                    // with the fixed number and greeting prefilled. If no app handles it, the
                    // toast shows the exception message.
                    Snackbar.make(view, "", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                    try {
                        String smsNumber = "700000000";
                        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                        sendIntent.setData(Uri.parse("sms:" + smsNumber));
                        sendIntent.putExtra("sms_body", "مرحبا بكم  ");
                        startActivity(sendIntent);
                    }

                    catch (Exception e){
                        Toast.makeText(Main11Activitym.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            try {
                // A failure here only shows a toast and leaves DeviceSerial null. Setup continues,
                // but balance requests then carry a null HSABT and runbasmh can never match a
                // serial.
                DeviceSerial = procls1.device(this);
            }
            catch (Exception e){
                Toast.makeText(Main11Activitym.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }


            Whats.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Opens a chat through sendwtsop. That method already catches its own
                        // exceptions, so this catch only covers failures it lets through.
                        sendwtsop();
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            // These lookups share one empty catch. If a cast fails, every field after it stays
            // null, and the unguarded setVisibility and setOnClickListener calls further down
            // throw into the outer catch, ending onCreate.
            try {NavigationVie=(NavigationView)findViewById(R.id.nav_view);

                bcardd=(LinearLayout)findViewById(R.id.bcardd);


                OrderiGrd=(LinearLayout)findViewById(R.id.OrderiGrd);

                kabinhex=(LinearLayout)findViewById(R.id.kabinhex);

                sndtrans=(LinearLayout)findViewById(R.id.sndtrans);

                tv= (TextView) findViewById(R.id.txtmar);

                summaryText1=(TextView)findViewById(R.id.av1) ;
                summaryText2=(TextView)findViewById(R.id.av2) ;
                summaryText3=(TextView)findViewById(R.id.av3) ;
                summaryText4=(TextView)findViewById(R.id.av4) ;

                summaryButton1=(Button)findViewById(R.id.av5) ;
                summaryButton2=(Button)findViewById(R.id.av6) ;
                summaryButton3=(Button)findViewById(R.id.av7) ;

                cuttyButton=(Button)findViewById(R.id.y1) ;

                transferBhaLayout=(LinearLayout)findViewById(R.id.btntbh);
                order=(LinearLayout)findViewById(R.id.order);

                Orderi=(LinearLayout)findViewById(R.id.Orderi);

                changePasswordLayout=(LinearLayout)findViewById(R.id.snns);

                exitLayout=(LinearLayout)findViewById(R.id.bchmtsrtymnb6);
                shortcutTransferButton=(LinearLayout)findViewById(R.id.btnk);
                amountText=(TextView)findViewById(R.id.txtamount) ;
                operationsLayout=(LinearLayout)findViewById(R.id.oprat);
                whatsd=(LinearLayout)findViewById(R.id.Tewhasd);
                // The only place mnop is created. Notification callbacks in getprivandb rely on it
                // being non-null before they run.
                mnop=new NewMessageNotification();
                txtbalace=(TextView)findViewById(R.id.txtbalance);
                spnLocale=(Spinner)findViewById(R.id.spinnercurrency);
                spinnercutycy=(Spinner)findViewById(R.id.spinnercutycy);



            }
            catch (Exception e)
            {

            }
            try {
                // The toggle ties the drawer to the toolbar's navigation icon. syncState must run
                // after addDrawerListener so the icon matches the drawer's current open or closed
                // state.
                NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
                navigationView.setNavigationItemSelectedListener(this);
                Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
                DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
                ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                        this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
                drawer.addDrawerListener(toggle);
                toggle.syncState();
            }
            catch (Exception e){
                Toast.makeText(Main11Activitym.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
            try {
                // A TextView only scrolls an ellipsize-marquee line while it is selected. The
                // permissions callback later writes row 0's text into tv.
                tv.setSelected(true);
            }
            catch (Exception e){
                Toast.makeText(Main11Activitym.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }


            mListView = (ListView) findViewById(R.id.aa4);
            // All four services come from the same factory with this activity as context. They
            // must exist before getprivandb below, which enqueues on ordService, transeService and
            // currencyService, and before any runbasmh call, which uses loginService.
            ordService = RestClient.createServicem(OrdService.class, this);
            loginService = RestClient.createServicem(LoginService.class, this);
            currencyService = RestClient.createServicem(CurrencyService.class, this);
            transeService=RestClient.createServicem(tstr.class, this);


            // All permission-gated layouts start hidden. Only the permissions callback in
            // getprivandb makes them visible, and it never hides them again, so one grant lasts
            // for this activity's lifetime.
            sndtrans.setVisibility(LinearLayout.GONE);
            transferBhaLayout.setVisibility(LinearLayout.GONE);
            order.setVisibility(LinearLayout.GONE);
            Orderi.setVisibility(LinearLayout.GONE);
            OrderiGrd.setVisibility(LinearLayout.GONE);
            changePasswordLayout.setVisibility(LinearLayout.GONE);



            // Deliberately throws when the package name was changed
            try {
                // Unlike the earlier check, the exception here reaches this catch, which shows its
                // message as a toast. Nothing returns, so setup continues.
                if (getPackageName().compareTo("com.bravovex.PRODbNewR10") != 0) {
                    ((String) null).getBytes();
                }
            }
            catch (Exception e){
                Toast.makeText(Main11Activitym.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }



            try {
                // Starts the four background requests. getprivandb only enqueues them, and its
                // callbacks later write into views and menu items bound above. The initial menu
                // hiding below is done in this same call, before any callback is applied.
                getprivandb();
            }
            catch (Exception e){
                Toast.makeText(Main11Activitym.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }



            try{
                // Fills spinnercutycy from a resource array. The selection listener is attached
                // further down, and the spinner can report its initial selection to that listener
                // after onCreate, which sends a balance request.
                String[] countryArray = getResources().getStringArray(R.array.spinerutyp);
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, countryArray);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnercutycy.setAdapter(dataAdapter);

            }
            catch (Exception e){
                Toast.makeText(Main11Activitym.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }


            try{
                // Starts spnLocale with the currency names from resources. When online, the
                // currency callback in getprivandb replaces this adapter with the server's list;
                // when offline, getprivandb sets this same resource list again.
                String[] countryArray = getResources().getStringArray(R.array.spinnercurrencyitems);
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, countryArray);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spnLocale.setAdapter(dataAdapter);

            }
            catch (Exception e){
                Toast.makeText(Main11Activitym.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            // Opens Main15Activity. The empty catch hides a launch failure without a message,
            // unlike most handlers here that show a toast.
            operationsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent =new Intent(Main11Activitym.this,Main15Activity.class);
                        startActivity(intent);
                    }
                    catch (Exception e){

                    }
                }
            });
            try {
                // Each top-level drawer item holds a submenu. Here positions 1 to 5 of the first
                // group are hidden while position 0 stays visible. A permission row can show one
                // of them again. Each group has its own try, so a missing submenu only skips that
                // group.
                Menu menu =NavigationVie.getMenu();
                MenuItem subl=menu.getItem(0);
                SubMenu subMenu=subl.getSubMenu();
                subMenu.getItem(1).setVisible(false);
                subMenu.getItem(2).setVisible(false);
                subMenu.getItem(3).setVisible(false);
                subMenu.getItem(4).setVisible(false);
                subMenu.getItem(5).setVisible(false);
            }
            catch (Exception e){
                Toast.makeText(Main11Activitym.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
            try {
                // Hides positions 1 to 4 of the second group's submenu. Codes 1011, 1012 and 1013
                // show some of them again, and codes 1002 and 1003 show position 0, which this
                // step leaves visible anyway.
                Menu menu =NavigationVie.getMenu();
                MenuItem subl=menu.getItem(1);
                SubMenu subMenu=subl.getSubMenu();
                subMenu.getItem(1).setVisible(false);
                subMenu.getItem(2).setVisible(false);
                subMenu.getItem(3).setVisible(false);
                subMenu.getItem(4).setVisible(false);
            }
            catch (Exception e){
                Toast.makeText(Main11Activitym.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
            try {
                // Hides positions 1 to 4 of the third group. Codes 1015 to 1018 show positions 1
                // to 4 one each, and code 1009 shows position 0, which is never hidden.
                Menu menu =NavigationVie.getMenu();
                MenuItem subl=menu.getItem(2);
                SubMenu subMenu=subl.getSubMenu();
                subMenu.getItem(1).setVisible(false);
                subMenu.getItem(2).setVisible(false);
                subMenu.getItem(3).setVisible(false);
                subMenu.getItem(4).setVisible(false);
            }
            catch (Exception e){

                Toast.makeText(Main11Activitym.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
            BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById(R.id.bottomNavView_Bar);
            try {
                // Only the first bottom item's condensed title is changed. The title, action view
                // and expand result are read or requested but nothing is done with them, and any
                // failure is ignored.
                MenuItem modeItem = bottomNavigationView.getMenu().getItem(0);
                String titlec="kkkkkk";
                modeItem.setTitleCondensed(titlec);

                String titleW=String.valueOf(modeItem.getTitle());

                View view = modeItem.getActionView();
                modeItem.expandActionView();
            }
            catch (Exception exception){

            }
            // Each case only starts an activity or opens the store page. Returning false for every
            // item tells the bar not to mark the tapped item as selected, so the highlight does
            // not move.
            bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {


                @Override
                public boolean onNavigationItemSelected(final MenuItem item) {
                    try {
                        switch (item.getItemId()) {
                            case R.id.ic_books:
                                {
                                    Intent intentm = new Intent(Main11Activitym.this, Main15Activity.class);
                                    startActivity(intentm);
                                }
                                break;
                            case R.id.ic_center_focus:
                                {
                                    Intent i = new Intent(Main11Activitym.this, kshtamenol.class);
                                    startActivity(i);
                                }
                                break;
                            case R.id.ic_android:
                                {
                                    Intent i = new Intent(Main11Activitym.this, kabinhne.class);
                                    startActivity(i);
                                }
                                break;
                            case R.id.ic_backup:
                                {
                                    // Opens this app's listing with setPackage pinning the store
                                    // app. If that app is missing, startActivity throws and the
                                    // catch below shows the message.
                                    Intent i = new Intent(Intent.ACTION_VIEW);
                                    i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.bravovex.PRODbNewR10"));
                                    i.setPackage("com.android.vending");startActivity(i);
                                }
                                break;
                        }
                    }
                    catch (Exception e)
                    {
                        Toast.makeText(Main11Activitym.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    return false;
                }
            });




            // Both values are captured by the spinner listeners. A missing name or password
            // becomes the literal text "null", not a null reference. If SessionClass.Current
            // itself is null, the dereference throws into the outer catch and no listener below
            // gets attached.
            final String Id;
            if (SessionClass.Current.UName == null)
            {Id = "null";}
            else{
                Id = SessionClass.Current.UName;
            }
            final String pasd;
            if (SessionClass.Current.UPsd == null)
            {pasd = "null";}
            else{
                pasd = SessionClass.Current.UPsd;
            }
            // Runs on every currency choice. When a network is connected it posts the
            // balance-summary request with the chosen currency, and its callback fills the summary
            // views.
            spnLocale.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    try {
                        // Continues only when the mobile or Wi-Fi network reports CONNECTED.
                        // Otherwise the method returns quietly and the earlier summary stays on
                        // screen.
                        final ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                        if ((connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) ||
                                connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {

                            PROSOFTTMHMLllm lllm;
                            try {
                                // Only four request fields vary: RGMFATSQ takes the position in
                                // spinnercutycy, RMZAMLH the currency text, MRTC the captured
                                // password and PROZPAINNO the captured name. HSABT carries
                                // DeviceSerial, and every other field is a constant shared with
                                // the other balance requests. getSelectedItem returns null when
                                // the spinner has no items, which makes toString throw into the
                                // catch below.
                                int posdw=spinnercutycy.getSelectedItemPosition();
                                String crossz=spnLocale.getSelectedItem().toString();
                                lllm=new PROSOFTTMHMLllm();
                                lllm.HSABT= DeviceSerial;
                                lllm.MGHSAB=0;
                                lllm.RGMFATSQ=posdw;
                                lllm.NFOSRQP=20;
                                lllm.TRIHFAQ="2022-12-12";
                                lllm.PIANFSQ="0";
                                lllm.TPSQFA=1;
                                lllm.FATP=0;
                                lllm.SCMKZ="0";
                                lllm.FARID=1;
                                lllm.RMZAMLH=crossz;
                                lllm.SARFAMLH=1;
                                lllm.MRTC=pasd;
                                lllm.PROZPAINNO=Id;
                            }


                            catch (Exception e){
                                // A request that cannot be built is treated like a failed
                                // response: runbasmh is called and nothing is sent.
                                runbasmh();
                                return;
                            }

                            try {
                                // The request is enqueued, and the result reaches onResponse or
                                // onFailure later. No summary view changes until then.
                                new RSA(1024);Call<String> ggg=transeService.Transnlog(lllm);

                                try {
                                    ggg.enqueue(new Callback<String>() {
                                        @Override
                                        public void onResponse(Call<String> call, Response<String> responsexd) {
                                            try {
                                                // A missing or unsuccessful response leaves every
                                                // summary view unchanged and only starts runbasmh.
                                                if(responsexd==null){runbasmh();return;}
                                                if (!responsexd.isSuccessful()) {
                                                    runbasmh();
                                                    return;
                                                }
                                                try {
                                                    String rety;
                                                    // The body is split on ":oo:" into at least seven
                                                    // parts. For example,
                                                    // "T:oo:a:oo:b:oo:c:oo:d:oo:e:oo:f" sets
                                                    // summaryText1 to "a" through summaryButton2 to "f",
                                                    // and amountText to "T". With only "T:oo:a:oo:b",
                                                    // the first two texts are set, index 3 throws, and
                                                    // runbasmh runs. A null body becomes the string
                                                    // "null", so index 1 throws at once.
                                                    rety = "" + responsexd.body();



                                                    String Maxd = rety.split(":oo:")[0];
                                                    summaryText1.setText(rety.split(":oo:")[1].trim());
                                                    summaryText2.setText(rety.split(":oo:")[2].trim());
                                                    summaryText3.setText(rety.split(":oo:")[3].trim());
                                                    summaryText4.setText(rety.split(":oo:")[4].trim());
                                                    summaryButton1.setText(rety.split(":oo:")[5].trim());
                                                    summaryButton2.setText(rety.split(":oo:")[6].trim());
                                                    // When part 0 equals the fixed zero-balance message,
                                                    // amountText is left unchanged, so it keeps whatever
                                                    // value it showed before.
                                                    if (Maxd.equals( "  اجمالي الرصيد لكم  0.00 يمني")) {
                                                        return;
                                                    }
                                                    amountText.setText(Maxd);
                                                } catch (Exception e) {
                                                    runbasmh();
                                                    return;
                                                }
                                            }
                                            catch (Exception e){
                                                runbasmh();
                                                return;
                                            }

                                        }
                                        @Override
                                        public void onFailure(Call<String> call, Throwable t) {
                                            // A network or conversion failure is handled like an
                                            // unsuccessful response and triggers runbasmh.
                                            runbasmh();
                                        }
                                    });
                                }
                                catch (Exception e){
                                    runbasmh();
                                    return;
                                }
                            }
                            catch (Exception e){
                                runbasmh();            return;
                            }
                        } else {
                            return;
                        }
                    } catch (Exception e) {
                        runbasmh();
                    }

                }

                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // Mirrors the currency listener, but first copies the chosen text into cuttyButton.
            // That copy happens inside the connected branch, so the button does not change while
            // offline.
            spinnercutycy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {



                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    try {
                        final ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                        if ((connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) ||
                                connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {

                            PROSOFTTMHMLllm lllm;
                            try {
                                // Unlike the other listener, this one reads its own spinner for
                                // both the position and the label. The currency still comes from
                                // spnLocale, so the request always pairs the two current
                                // selections.
                                int posdw=spinnercutycy.getSelectedItemPosition();
                                String duns=spinnercutycy.getSelectedItem().toString();
                                cuttyButton.setText(duns);
                                String crossz= spnLocale.getSelectedItem().toString();
                                lllm=new PROSOFTTMHMLllm();
                                lllm.HSABT= DeviceSerial;
                                lllm.MGHSAB=0;
                                lllm.RGMFATSQ=posdw;
                                lllm.NFOSRQP=20;
                                lllm.TRIHFAQ="2022-12-12";
                                lllm.PIANFSQ="0";
                                lllm.TPSQFA=1;
                                lllm.FATP=0;
                                lllm.SCMKZ="0";
                                lllm.FARID=1;
                                lllm.RMZAMLH=crossz;
                                lllm.SARFAMLH=1;
                                lllm.MRTC=pasd;
                                lllm.PROZPAINNO=Id;
                            }


                            catch (Exception e){
                                runbasmh();
                                return;
                            }

                            try {
                                new RSA(1024);Call<String> ggg=transeService.Transnlog(lllm);

                                try {
                                    ggg.enqueue(new Callback<String>() {
                                        @Override
                                        public void onResponse(Call<String> call, Response<String> responsexd) {
                                            try {
                                                // Same seven-part ":oo:" parsing as in the currency
                                                // listener. A short body leaves earlier parts
                                                // written and later ones unchanged before runbasmh
                                                // runs.
                                                if(responsexd==null){runbasmh();return;}
                                                if (!responsexd.isSuccessful()) {
                                                    runbasmh();
                                                    return;
                                                }
                                                try {
                                                    String rety;
                                                    rety = "" + responsexd.body();



                                                    String Maxd = rety.split(":oo:")[0];
                                                    summaryText1.setText(rety.split(":oo:")[1].trim());
                                                    summaryText2.setText(rety.split(":oo:")[2].trim());
                                                    summaryText3.setText(rety.split(":oo:")[3].trim());
                                                    summaryText4.setText(rety.split(":oo:")[4].trim());
                                                    summaryButton1.setText(rety.split(":oo:")[5].trim());
                                                    summaryButton2.setText(rety.split(":oo:")[6].trim());
                                                    if (Maxd.equals( "  اجمالي الرصيد لكم  0.00 يمني")) {
                                                        return;
                                                    }
                                                    amountText.setText(Maxd);
                                                } catch (Exception e) {
                                                    runbasmh();
                                                    return;
                                                }
                                            }
                                            catch (Exception e){
                                                runbasmh();
                                                return;
                                            }

                                        }
                                        @Override
                                        public void onFailure(Call<String> call, Throwable t) {
                                            runbasmh();
                                        }
                                    });
                                }
                                catch (Exception e){
                                    runbasmh();
                                    return;
                                }
                            }
                            catch (Exception e){
                                runbasmh();            return;
                            }
                        } else {
                            return;
                        }
                    } catch (Exception e) {
                        runbasmh();
                    }

                }

                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // The remaining shortcuts each start one screen. Only the layouts made visible by the
            // permissions callback can be tapped, because a view with GONE visibility receives no
            // touches.
            kabinhex.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(Main11Activitym.this, kabinhne.class);
                    startActivity(i);
                }
            });
            Orderi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // startActivity returns before the next screen appears, so this layout is
                    // disabled only while onClick runs and is enabled again at once.
                    Orderi.setEnabled(false);
                    Intent i = new Intent(Main11Activitym.this, Order.class);
                    startActivity(i);
                    Orderi.setEnabled(true);
                }
            });

            changePasswordLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(Main11Activitym.this, changpasharen.class);
                    startActivity(i);
                }
            });
            shortcutTransferButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shortcutTransferButton.setEnabled(false);
                    Intent i = new Intent(Main11Activitym.this, kshtamenol.class);
                    startActivity(i);
                    shortcutTransferButton.setEnabled(true);
                }
            });
            sndtrans.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sndtrans.setEnabled(false);
                    Intent i = new Intent(Main11Activitym.this, transferactivity.class);
                    startActivity(i);
                    sndtrans.setEnabled(true);
                }
            });
            bcardd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(Main11Activitym.this, Transcard.class);
                    startActivity(i);
                }
            });
            // Asks for confirmation before leaving. Choosing no only dismisses the dialog, and a
            // failure to build it calls runbasmh.
            exitLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        AlertDialog.Builder builder = new AlertDialog.Builder(Main11Activitym.this);
                        builder.setTitle("خروج" );
                        builder.setMessage("هل تريد الخروج من التطبيق ??");
                        builder.setPositiveButton("نعم اريد الخروج!", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Going to the home screen first keeps the launcher visible.
                                // finish closes this activity, and System.exit(0) then ends the
                                // whole process, so no pending callback runs afterwards.
                                Intent startMain = new Intent(Intent.ACTION_MAIN);
                                startMain.addCategory(Intent.CATEGORY_HOME);
                                startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(startMain);
                                finish();
                                System.exit(0);
                            }
                        });
                        builder.setNegativeButton("ليس الان", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });

                        builder.create().show();
                    }
                    catch (Exception e){
                        runbasmh();
                    }
                }
            });

            transferBhaLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    order.setEnabled(false);
                    Intent i = new Intent(Main11Activitym.this, TransBha.class);
                    startActivity(i);
                    order.setEnabled(true);
                }
            });
            order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        order.setEnabled(false);
                        Intent i = new Intent(Main11Activitym.this, TransAsm.class);
                        startActivity(i);
                        order.setEnabled(true);
                    }
                    catch (Exception e){

                    }
                }
            });
        } catch (Exception e) {

        }

    }
    /**
     * Public with a single View parameter, the signature a layout's android:onClick attribute
     * needs. A failed launch is ignored.
     */
    public void onClickSelec1(View view) {

        Intent iii=new Intent(this,transferactivity.class);

        try {
            startActivity(iii);
        }
        catch (Exception e){

        }

    }
    public void onClickSelec2(View view) {
        Intent iiii=new Intent(this,TransAsm.class);
        try {
            startActivity(iiii);
        }
        catch (Exception e){

        }
    }
    public void onClickSelec3(View view) {
        try {
            Intent iiii=new Intent(this,Order.class);
            startActivity(iiii);
        }
        catch (Exception e){

        }
    }
    public void onClickSelec4(View view) {
        try {
            Intent iiii=new Intent(this,krot.class);
            startActivity(iiii);
        }
        catch (Exception e){

        }

    }
    /**
     * Unlike Selec1 to Selec4, this one and onClickSelec6 have no try, so a launch failure
     * propagates to the caller.
     */
    public void onClickSelec5(View view) {
        Intent iiii=new Intent(this,kshtamenol.class);
        startActivity(iiii);

    }
    public void onClickSelec6(View view) {
        Intent iiii=new Intent(this,kabinhne.class);
        startActivity(iiii);
    }

    /**
     * super.onBackPressed is never called, so Back neither closes the drawer nor pops the activity
     * by itself. setCancelable(false) means only the two buttons close the prompt, and yes ends
     * the process the same way as the exit layout.
     */
    @Override
    public void onBackPressed() {
        try {
            final AlertDialog.Builder alert = new AlertDialog.Builder(this);

            alert.setTitle(R.string.app_name);
            alert.setIcon(R.mipmap.ic_launcher);

            alert.setMessage("هل تريد الخروج من التطبيق?")
                    .setCancelable(false)
                    .setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick (DialogInterface dialogInterface, int i)
                        {

                            Intent startMain = new Intent(Intent.ACTION_MAIN);
                            startMain.addCategory(Intent.CATEGORY_HOME);
                            startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(startMain);
                            finish();
                            System.exit(0);
                        }
                    })
                    .setNegativeButton("لا",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface d, int id) {
                                    d.cancel();

                                }
                            });

            alert.create().show();
        }
        catch (Exception e){

        }
    }

    /**
     * Looks the two checkboxes up in the activity's own layout, not in a dialog. It checks rbtn
     * and unchecks rbtnts, and if either view is missing the cast or call throws into the empty
     * catch.
     */
    public void onClickSelectContac(View view) {
        try {
            CheckBox rd1 = (CheckBox) findViewById(R.id.rbtn);
            CheckBox rdo1 = (CheckBox) findViewById(R.id.rbtnts);
            rd1.setChecked(true);
            rdo1.setChecked(false);
        }
        catch (Exception e){

        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {


            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.main11m, menu);

            // Keeps a reference to the notification item after inflation. Returning true shows the
            // menu even when inflation threw.
            notifMenuItem = (MenuItem) menu.findItem(R.id.notif);

        }
        catch (Exception e){}
        return true;
    }

    /**
     * The checks are separate ifs, not an else chain, but each compares against a different id, so
     * at most one branch runs. Any exception calls runbasmh, and the item is then passed to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try{
            int id = item.getItemId();


            // Opens the notification list screen. Handling continues to the remaining checks
            // afterwards, which cannot match this same id.
            if (id == R.id.notif) {
                Intent intent3n = new Intent(Main11Activitym.this, activitynotif.class);
                startActivity(intent3n);
            }

            if (id == R.id.action_settings)
            {
                // Failures while building the settings dialog are ignored
                try {
                    AlertDialog.Builder alretdial = new AlertDialog.Builder(this, R.style.AlertDialogTheme);

                    View view = LayoutInflater.from(this).inflate(

                            R.layout.layouts_dialogu,

                            (ConstraintLayout) findViewById(R.id.layoutdialogn)

                    );

                    alretdial.setView(view);

                    ((TextView) view.findViewById(R.id.tetttital)).setText("الاعدادات");

                    ((CheckBox) view.findViewById(R.id.rbtn)).setText("حفظ تسجيل الدخول");

                    ((CheckBox) view.findViewById(R.id.rbtnts)).setText("دخول التطبيق بالبصمة");

                    ((CheckBox) view.findViewById(R.id.rbtn12)).setText("السداد الافتراضي جنوب");

                    ((CheckBox) view.findViewById(R.id.rbtnts12)).setText("عرض اسم صاحب الرقم");

                    ((Button) view.findViewById(R.id.btnaction)).setText("موافق");

                    ((Button) view.findViewById(R.id.btnactionm)).setText("الغاء");

                    ((ImageView) view.findViewById(R.id.imgresu)).setImageResource(R.drawable.ic_menu_settings_holo_light);



                    final AlertDialog alret = alretdial.create();



                    // These four checkboxes map to stored columns: rp to bsmh, rdo1 to savtime,
                    // rp12 to savd and rdo112 to set3. A stored 0 means checked and any other
                    // number means unchecked.
                    final CheckBox rp = (CheckBox) view.findViewById(R.id.rbtn);

                    final CheckBox rdo1 = (CheckBox) view.findViewById(R.id.rbtnts);

                    final CheckBox rp12 = (CheckBox) view.findViewById(R.id.rbtn12);

                    final CheckBox rdo112 = (CheckBox) view.findViewById(R.id.rbtnts12);

                    try {
                        Login Current = new Login();
                        int bsmh=0;
                        int savd=0;
                        int savtime=0;
                        int set3=0;
                        try {
                            DatabaseHelper databaseHelper   = new DatabaseHelper(this);
                            // The dialog reads its starting state through getAllDatasa, while the
                            // confirm button below writes through getAllData. The two queries can
                            // return different rows.
                            final Cursor result = databaseHelper.getAllDatasa();

                            // A null cursor or an empty result skips loading, so all four boxes
                            // keep their unchecked state from the layout.
                            if (result == null){}
                            else if (result.moveToFirst() == false){}
                            else{
                                while(true) {
                                    try {
                                        try {
                                            Current.UName = result.getString(result.getColumnIndex("UName"));
                                            Current.UPsd = result.getString(result.getColumnIndex("UPsd"));
                                            Current.MobileNo = result.getString(result.getColumnIndex("MobileNo"));
                                            Current.DeviceSerial = result.getString(result.getColumnIndex("DeviceSerial"));

                                            String set1=result.getString(result.getColumnIndex("bsmh"));
                                            String set2=result.getString(result.getColumnIndex("savd"));
                                            String set3d=result.getString(result.getColumnIndex("savtime"));
                                            String set4d=result.getString(result.getColumnIndex("set3"));

                                            // Integer.valueOf throws on a null or non-numeric
                                            // column. That inner catch calls runbasmh for the row,
                                            // but moveToNext below still runs, so later rows are
                                            // still read.
                                            bsmh=Integer.valueOf(set1);
                                            savd=Integer.valueOf(set2);
                                            savtime=Integer.valueOf(set3d);
                                            set3=Integer.valueOf(set4d);
                                            // Boxes are only ever checked, never unchecked, across
                                            // rows. With rows whose bsmh is 1 then 0, rp ends
                                            // checked, and it would also end checked if the order
                                            // were reversed.
                                            if(bsmh==0){rp.setChecked(true);}
                                            if(savtime==0){rdo1.setChecked(true);}
                                            if(savd==0){rp12.setChecked(true);}
                                            if(set3==0){rdo112.setChecked(true);}

                                        }
                                        catch (Exception e) {
                                            runbasmh();

                                        }
                                        // The cursor is closed only after its last row. If the
                                        // outer catch breaks out of the loop first, close is
                                        // skipped on that path.
                                        if (!result.moveToNext()) {
                                            result.close();result.deactivate();
                                            break;
                                        }
                                    }
                                    catch (Exception e) {
                                        runbasmh();Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                        break;
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }

                    }
                    catch (Exception e) {runbasmh();Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();}

                    // Confirm turns each box into 0 for checked or 1 for unchecked, rewrites every
                    // stored login row with those values, and then closes the dialog.
                    view.findViewById(R.id.btnaction).setOnClickListener(new View.OnClickListener(){
                        @Override public void onClick(View view) {
                            try {

                                int bsmh;
                                int savd;
                                int savtime;
                                int set3;
                                if (rp.isChecked()==true){bsmh=0;}else{bsmh=1;}
                                if (rdo1.isChecked()==true){savtime=0;}else{savtime=1;}
                                if (rp12.isChecked()==true){savd=0;}else{savd=1;}
                                if (rdo112.isChecked()==true){set3=0;}else{set3=1;}
                                try {
                                    DatabaseHelper databaseHelper = new DatabaseHelper(Main11Activitym.this);
                                    final Cursor result = databaseHelper.getAllData();

                                    if (result == null){}
                                    else if (result.moveToFirst() == false){}
                                    else{
                                        try {
                                            while(true) {
                                                try {
                                                    String s1 = result.getString(result.getColumnIndex("UName"));
                                                    String s2 = result.getString(result.getColumnIndex("UPsd"));
                                                    String s3 = result.getString(result.getColumnIndex("MobileNo"));
                                                    String s4 = result.getString(result.getColumnIndex("DeviceSerial"));

                                                    // The flags are passed as bsmh, savd, savtime, set3,
                                                    // then bsmh, savd, bsmh again. With all boxes
                                                    // checked every flag is 0. With only rp unchecked,
                                                    // the call gets 1, 0, 0, 0, 1, 0, 1. A failure on
                                                    // one row is ignored and the loop moves on to the
                                                    // next.
                                                    databaseHelper.insertDatasav(2, s1, s2, s3, s4, bsmh, savd, savtime, set3, bsmh, savd, bsmh);
                                                }
                                                catch (Exception e) {

                                                }
                                                if (!result.moveToNext()) {
                                                    break;
                                                }
                                            }
                                            try {
                                                result.close();result.deactivate();
                                            }
                                            catch (Exception e) {
                                            }
                                        }
                                        catch (Exception e) {
                                            runbasmh();
                                            Toast.makeText(Main11Activitym.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                                catch (Exception e) {
                                    runbasmh();
                                }



                            } catch (Exception e) {
                                runbasmh();
                                Toast.makeText(Main11Activitym.this, e.getMessage(),Toast.LENGTH_SHORT).show();
                            }

                            // Runs after all the try blocks, so the dialog closes even when saving
                            // failed.
                            alret.dismiss();
                        }
                    });

                    view.findViewById(R.id.btnactionm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            alret.dismiss();

                        }
                    });
                    // A transparent window background lets the custom layout's own shape show.
                    // getWindow can be null before the dialog is attached, hence the check.
                    if (alret.getWindow() != null){
                        alret.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    }
                    alret.show();
                } catch (Exception e) {
                }

            }


            if (id == R.id.action_settings1) {
                // Runs every permission, balance, notification and currency request again. Grants
                // only ever show items, so repeating it can show more entries but never hides one
                // already shown.
                getprivandb();
            }

            if (id == R.id.bch) {
                startActivity(new Intent(this, changp.class));
            }


        }
        catch (Exception e){runbasmh();}
        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        try
        {
            // Handle navigation view item clicks here.
            int id = item.getItemId();


            // The first two checks are separate ifs, and the else-if chain starts at
            // Main3Activity. Since all ids differ, at most one branch runs for a tap.
            if (id == R.id.bchmtsrtymnb) {
                Intent intenv = new Intent(Main11Activitym.this, Main5Activity.class);
                startActivity(intenv);
            }
            if (id == R.id.bchmtsrtymnb5) {
                Intent intenv5 = new Intent(Main11Activitym.this, Main10Activity.class);
                startActivity(intenv5);
            }

            if (id == R.id.bchmtsrty) {
                Intent intent1n = new Intent(Main11Activitym.this, Main3Activity.class);
                startActivity(intent1n);
            } else if (id == R.id.butcreaacc) {
                Intent intent13n = new Intent(Main11Activitym.this, RgistActivityacc.class);
                startActivity(intent13n);
            } else if (id == R.id.bchrpomodt) {
                Intent intent1bm = new Intent(Main11Activitym.this, TransAsmMod.class);
                startActivity(intent1bm);
            } else if (id == R.id.bchrpo) {
                Intent intent1rp = new Intent(Main11Activitym.this, ksemupoy.class);
                startActivity(intent1rp);
            } else if (id == R.id.hrkhajmails) {
                Intent intent1i = new Intent(Main11Activitym.this, ksemupoysnd.class);
                startActivity(intent1i);
            } else if (id == R.id.bchmtsrtyoo) {
                Intent intent2oo = new Intent(Main11Activitym.this, Main4Activity.class);
                startActivity(intent2oo);
            } else if (id == R.id.hrkhajmail) {
                Intent intent2i = new Intent(Main11Activitym.this, kshtamen.class);
                startActivity(intent2i);
            } else if (id == R.id.bchm) {
                Intent intent9n = new Intent(Main11Activitym.this, changs.class);
                startActivity(intent9n);

            }
            else if (id == R.id.bchmtsrtymnb411) {

                // Shows an information layout with no button handlers. The dialog is cancelable by
                // default, so it closes through Back or by tapping outside it.
                try {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(Main11Activitym.this, R.style.AlertDialogTheme);

                    final View view = LayoutInflater.from(Main11Activitym.this).inflate(

                            R.layout.layout_seccuss_dialogflav,

                            (ConstraintLayout) findViewById(R.id.layoutdialogn)

                    );

                    builder.setView(view);

                    final AlertDialog alertDialog = builder.create();

                    alertDialog.show();

                } catch (Exception e) {
                }
            } else if (id == R.id.bchmtsrtymnb11) {

                // This branch and the one for bchmtsrtymnb41 inflate the same layout, so both
                // items show the same dialog.
                try {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(Main11Activitym.this, R.style.AlertDialogTheme);

                    final View view = LayoutInflater.from(Main11Activitym.this).inflate(

                            R.layout.layout_seccuss_dialogflav2,

                            (ConstraintLayout) findViewById(R.id.layoutdialogn)

                    );

                    builder.setView(view);

                    final AlertDialog alertDialog = builder.create();

                    alertDialog.show();

                } catch (Exception e) {
                }
            } else if (id == R.id.bchmtsrtymnb41) {

                try {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(Main11Activitym.this, R.style.AlertDialogTheme);

                    final View view = LayoutInflater.from(Main11Activitym.this).inflate(

                            R.layout.layout_seccuss_dialogflav2,

                            (ConstraintLayout) findViewById(R.id.layoutdialogn)

                    );

                    builder.setView(view);

                    final AlertDialog alertDialog = builder.create();

                    alertDialog.show();

                } catch (Exception e) {
                }
            }


            else if (id == R.id.bchmtsrtymnb1) {
                Intent intent7nbg = new Intent(Main11Activitym.this, Main6Activity.class);
                startActivity(intent7nbg);
            } else if (id == R.id.bchmtsrtymnb2) {
                Intent intent9ytd = new Intent(Main11Activitym.this, Main7Activity.class);
                startActivity(intent9ytd);
            } else if (id == R.id.bchmtsrtymnb3) {
                Intent intent10gf = new Intent(Main11Activitym.this, Main8Activity.class);
                startActivity(intent10gf);
            } else if (id == R.id.bchmtsstinm) {

                // Failures while building the settings dialog are ignored
                try {
                    // Builds the same settings dialog as the options menu, with the same
                    // column-to-checkbox mapping, the same load and save queries and the same
                    // insertDatasav argument order. A change to one copy has to be made in the
                    // other for both to stay alike.
                    AlertDialog.Builder alretdial = new AlertDialog.Builder(this, R.style.AlertDialogTheme);

                    View view = LayoutInflater.from(this).inflate(

                            R.layout.layouts_dialogu,

                            (ConstraintLayout) findViewById(R.id.layoutdialogn)

                    );

                    alretdial.setView(view);

                    ((TextView) view.findViewById(R.id.tetttital)).setText("الاعدادات");

                    ((CheckBox) view.findViewById(R.id.rbtn)).setText("حفظ تسجيل الدخول");

                    ((CheckBox) view.findViewById(R.id.rbtnts)).setText("دخول التطبيق بالبصمة");

                    ((CheckBox) view.findViewById(R.id.rbtn12)).setText("السداد الافتراضي جنوب");

                    ((CheckBox) view.findViewById(R.id.rbtnts12)).setText("عرض اسم صاحب الرقم");

                    ((Button) view.findViewById(R.id.btnaction)).setText("موافق");

                    ((Button) view.findViewById(R.id.btnactionm)).setText("الغاء");

                    ((ImageView) view.findViewById(R.id.imgresu)).setImageResource(R.drawable.ic_menu_settings_holo_light);

                    final AlertDialog alret = alretdial.create();

                    final CheckBox rp = (CheckBox) view.findViewById(R.id.rbtn);

                    final CheckBox rdo1 = (CheckBox) view.findViewById(R.id.rbtnts);

                    final CheckBox rp12 = (CheckBox) view.findViewById(R.id.rbtn12);

                    final CheckBox rdo112 = (CheckBox) view.findViewById(R.id.rbtnts12);

                    final CheckBox rp12sf = (CheckBox) view.findViewById(R.id.rbtn12sf);

                    final CheckBox rdo112gb = (CheckBox) view.findViewById(R.id.rbtnts12gb);

                    try {
                        Login Current = new Login();
                        try {
                            DatabaseHelper databaseHelper = new DatabaseHelper(this);
                            final Cursor result = databaseHelper.getAllDatasa();

                            if (result == null) {
                            } else if (result.moveToFirst() == false) {
                            } else {

                                while (true) {
                                    try {
                                        try {
                                            Current.UName = result.getString(result.getColumnIndex("UName"));
                                            Current.UPsd = result.getString(result.getColumnIndex("UPsd"));
                                            Current.MobileNo = result.getString(result.getColumnIndex("MobileNo"));
                                            Current.DeviceSerial = result.getString(result.getColumnIndex("DeviceSerial"));


                                            String s1 = result.getString(result.getColumnIndex("bsmh"));
                                            String s2 = result.getString(result.getColumnIndex("savd"));
                                            String s3 = result.getString(result.getColumnIndex("savtime"));
                                            String s4 = result.getString(result.getColumnIndex("set3"));

                                            int bsmh = Integer.valueOf(s1);
                                            int savd = Integer.valueOf(s2);
                                            int savtime = Integer.valueOf(s3);
                                            int set3 = Integer.valueOf(s4);
                                            if (bsmh == 0) {
                                                rp.setChecked(true);
                                            }
                                            if (savtime == 0) {
                                                rdo1.setChecked(true);
                                            }
                                            if (savd == 0) {
                                                rp12.setChecked(true);
                                            }
                                            if (set3 == 0) {
                                                rdo112.setChecked(true);
                                            }

                                        } catch (Exception e) {
                                            runbasmh();

                                        }
                                        // Same rule as the options-menu copy: the cursor is closed
                                        // after the last row, and only the loop's own catch breaks
                                        // out without closing it.
                                        if (!result.moveToNext()) {
                                            result.close();
                                            result.deactivate();
                                            break;
                                        }
                                    } catch (Exception e) {
                                        runbasmh();
                                        Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                        break;
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }

                    } catch (Exception e) {
                        runbasmh();
                        Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    view.findViewById(R.id.btnaction).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                int bsmh;
                                int savd;
                                int savtime;
                                int set3;
                                if (rp.isChecked() == true) {
                                    bsmh = 0;
                                } else {
                                    bsmh = 1;
                                }
                                if (rdo1.isChecked() == true) {
                                    savtime = 0;
                                } else {
                                    savtime = 1;
                                }
                                if (rp12.isChecked() == true) {
                                    savd = 0;
                                } else {
                                    savd = 1;
                                }
                                if (rdo112.isChecked() == true) {
                                    set3 = 0;
                                } else {
                                    set3 = 1;
                                }
                                try {
                                    DatabaseHelper databaseHelper = new DatabaseHelper(Main11Activitym.this);
                                    final Cursor result = databaseHelper.getAllData();

                                    if (result == null) {
                                    } else if (result.moveToFirst() == false) {
                                    } else {
                                        try {
                                            while (true) {
                                                try {
                                                    String s1 = result.getString(result.getColumnIndex("UName"));
                                                    String s2 = result.getString(result.getColumnIndex("UPsd"));
                                                    String s3 = result.getString(result.getColumnIndex("MobileNo"));
                                                    String s4 = result.getString(result.getColumnIndex("DeviceSerial"));

                                                    // Same argument order as the options-menu confirm
                                                    // handler. The rows come from getAllData, so the
                                                    // dialog can load its state from one query and save
                                                    // through another.
                                                    databaseHelper.insertDatasav(2, s1, s2, s3, s4, bsmh, savd, savtime, set3, bsmh, savd, bsmh);

                                                } catch (Exception e) {

                                                }
                                                if (!result.moveToNext()) {
                                                    break;
                                                }
                                            }
                                            try {
                                                result.close();
                                                result.deactivate();
                                            } catch (Exception e) {
                                            }
                                        } catch (Exception e) {
                                            runbasmh();
                                            Toast.makeText(Main11Activitym.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } catch (Exception e) {
                                    runbasmh();
                                }


                            } catch (Exception e) {
                                runbasmh();
                                Toast.makeText(Main11Activitym.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            alret.dismiss();
                        }
                    });

                    view.findViewById(R.id.btnactionm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            alret.dismiss();

                        }
                    });
                    if (alret.getWindow() != null) {
                        alret.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    }
                    alret.show();
                } catch (Exception e) {
                }

            } else if (id == R.id.bchmtsrtymnb31) {
                // Opens this app's store listing through the pinned store package. An absent store
                // app makes startActivity throw, and the empty catch hides that.
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.bravovex.PRODbNewR10"));
                    i.setPackage("com.android.vending");
                    startActivity(i);
                } catch (Exception e) {

                }
            } else if (id == R.id.bchmtsrtymnb21) {
                // A plain ACTION_SEND without a chooser, so the system picks or asks for the
                // target app. The message text includes the store link.
                try {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "حمل التطبيق وتمتع بالعديد من المميزات https://play.google.com/store/apps/details?id=com.bravovex.PRODbNewR10.");
                    sendIntent.setType("text/plain");
                    startActivity(sendIntent);
                } catch (Exception e) {

                }
            } else if (id == R.id.bchmtsrtymnb4119) {

                // Same exit flow as the exit layout and the back prompt: go home, finish, then end
                // the process.
                try {
                    final AlertDialog.Builder alert = new AlertDialog.Builder(this);
                    alert.setTitle("خروج");
                    alert.setMessage("هل تريد الخروج من التطبيق ??");
                    alert.setPositiveButton("نعم اريد الخروج!", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            Intent startMain = new Intent(Intent.ACTION_MAIN);
                            startMain.addCategory(Intent.CATEGORY_HOME);
                            startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(startMain);
                            finish();
                            System.exit(0);
                        }
                    });
                    alert.setNegativeButton("ليس الان", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alert.create().show();
                } catch (Exception e) {
                    runbasmh();
                }
            } else if (id == R.id.bchmtsrtymnb4) {
                Intent intent0bg = new Intent(Main11Activitym.this, Main9Activity.class);
                startActivity(intent0bg);
            }
            // Closing the drawer sits inside the try, so an exception in any branch above leaves
            // the drawer open.
            DrawerLayout dl = (DrawerLayout) findViewById(R.id.drawer_layout);
            dl.closeDrawer(Gravity.START);

        }
        catch (Exception e)
        {
        }
        return true;
    }


    /**
     * Sends a fixed greeting to a fixed chat id. setPackage limits delivery to that messaging app,
     * so when it is not installed startActivity throws ActivityNotFoundException and the toast
     * shows its message. setType after startActivity does not affect the intent already sent.
     */
    public void sendwtsopIO() {
        try{
            Intent i = new Intent("android.intent.action.SEND");
            i.setType("text/plain");
            i.putExtra("jid", "967700000000"+"@s.whatsapp.net");
            i.putExtra(Intent.EXTRA_TEXT,  "مرحبا");
            i.setPackage("com.whatsapp");
            startActivity(i);
            i.setType("text/plain");
        }
        catch (Exception e){
            Toast.makeText(Main11Activitym.this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts a login with placeholder credentials, a fixed mobile number and DeviceSerial, and
     * adopts the result only if the server echoes this device's serial. The login is asynchronous
     * and the method always returns "0" right away, so callers cannot tell from the return value
     * whether a session was restored. Many catch blocks call it as their general recovery step.
     */
    public String runbasmh(){
        try {
            // Single-element arrays let the anonymous callback write results into variables that
            // must be effectively final. Each starts as "0" until a response replaces it.
            final String[] UName = new String[1];
            final String[] Password = new String[1];
            final String[] drvyt = new String[1];
            UName[0] = "0";
            drvyt[0] = "0";
            Password[0] = "0";
            Login login = new Login();

            {
                try {
                    login.UName = UName[0];
                    login.UPsd = Password[0];
                    login.MobileNo = "700000001";
                    login.DeviceSerial = DeviceSerial;
                } catch (Exception e) {
                }
            }
            // If loginService is still null, this line throws and the outer catch shows the
            // message. After onCreate assigns the service this does not happen.
            Call<String> call = loginService.LoginMobileb(login);
            try {
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {

                        if (response != null && response.isSuccessful()) {
                            try {
                                String rety;
                                rety = response.body();

                                // Expects "name:::password:::serial". For example, "u1:::p1:::S1"
                                // gives UName "u1", Password "p1" and drvyt "S1". A body with
                                // fewer than three parts throws and shows a toast, and a null body
                                // throws on split.
                                UName[0] = rety.split(":::")[0];
                                Password[0] = rety.split(":::")[1];
                                drvyt[0] = rety.split(":::")[2];


                                // The session is replaced only when the echoed serial equals
                                // DeviceSerial. With DeviceSerial "S1" and a response ending in
                                // ":::S2", nothing changes. If DeviceSerial is null, equals
                                // returns false for any string, so nothing is adopted.
                                if (drvyt[0].equals(DeviceSerial)) {


                                    try {
                                        Login Current = new Login();
                                        Current.UName = UName[0];
                                        Current.UPsd = Password[0];
                                        Current.MobileNo = "700000001";
                                        Current.DeviceSerial = DeviceSerial;
                                        // Every later read of SessionClass.Current sees the new
                                        // login at once. This activity's captured Id and pasd do
                                        // not change until getprivandb runs again.
                                        SessionClass.Current = Current;

                                        DatabaseHelper databaseHelper = new DatabaseHelper(Main11Activitym.this);
                                        // Stores the adopted login with the same first argument,
                                        // 2, that the settings dialogs pass to insertDatasav,
                                        // alongside the name, password, fixed mobile number and
                                        // serial.
                                        databaseHelper.insertData(2, Current.UName, Current.UPsd, Current.MobileNo, Current.DeviceSerial);
                                    } catch (Exception e) {
                                        Toast.makeText(Main11Activitym.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                }


                            } catch (Exception e) {
                                Toast.makeText(Main11Activitym.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            // For an unsuccessful response, the error body as text, or "null" when
                            // there is none, is shown as a long toast.
                            String rety;
                            rety = "" + response.body();
                            Toast.makeText(Main11Activitym.this, rety, Toast.LENGTH_LONG).show();
                        }
                    }

                    // A network failure is ignored, so the session stays as it was and no message
                    // appears.
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
            } catch (Exception e) {
                Toast.makeText(Main11Activitym.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(Main11Activitym.this, e.getMessage(),Toast.LENGTH_SHORT).show();
        }
        return "0";
    }

    /**
     * Runs four independent request groups, each in its own try, so a failure in one does not stop
     * the next from being sent. Only a failure while reading the session returns early, before any
     * request is made. It is called from onCreate and again from the action_settings1 option.
     */
    public void getprivandb() {

        // As in onCreate, a missing name or password becomes the text "null". A null
        // SessionClass.Current throws here, which shows a toast, calls runbasmh and returns before
        // any request.
        final String Id;
        String pasd;
        try {
            if (SessionClass.Current.UName == null)
            {Id = "null";}
            else{
                Id = SessionClass.Current.UName;
            }
            if (SessionClass.Current.UPsd == null)
            {pasd = "null";}
            else{
                pasd = SessionClass.Current.UPsd;
            }
        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            runbasmh();
            return;
        }

        // Permissions of the current user
        try {

            // The permission query carries the user name in a4 and a fixed date text in a1. The
            // reply is a list of rows whose a1 and a4 drive the visibility changes below.
            modelex mmodel = new modelex();
            mmodel.a1="2020-12-12";
            mmodel.a4=Id;



            Call<List<modelex>> call3 = null;
            new RSA(1024);
            final ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // Offline, this whole group is skipped, so permission-gated entries stay hidden until
            // getprivandb runs again while connected.
            if ((connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) ||
                    connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
                call3 = ordService.vvgetff(mmodel);
                try {
                    call3.enqueue(new Callback<List<modelex>>() {
                        @Override
                        public void onResponse(Call<List<modelex>> call, Response<List<modelex>> responsexd) {
                            try {
                                if(responsexd==null){return;}
                                if (!responsexd.isSuccessful()) {
                                    return;
                                }
                                try {
                                    Orderlist = responsexd.body();
                                    List<String> listSpinner = new ArrayList<String>();
                                    clio = 0;
                                    // Each row is handled in its own try, so one bad row calls
                                    // runbasmh and the loop continues with the next one. The
                                    // listSpinner built here is not passed anywhere.
                                    for (int i = 0; i < responsexd.body().size(); i++) {
                                        try {
                                            listSpinner.add(responsexd.body().get(i).a1);
                                            listSpinner.add(responsexd.body().get(i).a4);
                                            sl7s = responsexd.body().get(i).a1;
                                            sdf = responsexd.body().get(i).a4;
                                            clio += 1;

                                            // Row 0 is not a permission: its a1 text goes to the
                                            // scrolling tv, and only when its length differs from
                                            // the current text's length. So "abc" replacing "xyz"
                                            // leaves "xyz" on screen, while "abcd" replaces it.
                                            if (i == 0) {
                                                int len = tv.getText().toString().length();
                                                int len2 = sl7s.length();
                                                if (len2 != len) {
                                                    tv.setText(sl7s);
                                                }
                                            } else if (sl7s.equals("1009") && sdf.equals("1")) {
                                                try {
                                                    Menu menu = NavigationVie.getMenu();
                                                    MenuItem subl = menu.getItem(2);
                                                    SubMenu subMenu = subl.getSubMenu();
                                                    subMenu.getItem(0).setVisible(true);
                                                } catch (Exception e) {
                                                }

                                                changePasswordLayout.setVisibility(LinearLayout.VISIBLE);
                                            } else if (sl7s.equals("1010") && sdf.equals("1")) {
                                                try {
                                                    Menu menu = NavigationVie.getMenu();
                                                    MenuItem subl = menu.getItem(0);
                                                    SubMenu subMenu = subl.getSubMenu();
                                                    subMenu.getItem(3).setVisible(true);
                                                } catch (Exception e) {
                                                }
                                            } else if (sl7s.equals("1012") && sdf.equals("1")) {
                                                try {
                                                    Menu menu2 = NavigationVie.getMenu();
                                                    MenuItem subl2 = menu2.getItem(1);
                                                    SubMenu subMenu2 = subl2.getSubMenu();
                                                    subMenu2.getItem(4).setVisible(true);
                                                } catch (Exception e) {
                                                }
                                            } else if (sl7s.equals("1011") && sdf.equals("1")) {
                                                try {
                                                    Menu menu2 = NavigationVie.getMenu();
                                                    MenuItem subl2 = menu2.getItem(1);
                                                    SubMenu subMenu2 = subl2.getSubMenu();
                                                    subMenu2.getItem(3).setVisible(true);
                                                } catch (Exception e) {
                                                }
                                                try {
                                                    Menu menu = NavigationVie.getMenu();
                                                    MenuItem subl = menu.getItem(0);
                                                    SubMenu subMenu = subl.getSubMenu();
                                                    subMenu.getItem(4).setVisible(true);
                                                } catch (Exception e) {
                                                }
                                            } else if (sl7s.equals("1018") && sdf.equals("1")) {
                                                try {
                                                    Menu menu2 = NavigationVie.getMenu();
                                                    MenuItem subl2 = menu2.getItem(2);
                                                    SubMenu subMenu2 = subl2.getSubMenu();
                                                    subMenu2.getItem(4).setVisible(true);
                                                } catch (Exception e) {
                                                }
                                            } else if (sl7s.equals("1017") && sdf.equals("1")) {
                                                try {
                                                    Menu menu2 = NavigationVie.getMenu();
                                                    MenuItem subl2 = menu2.getItem(2);
                                                    SubMenu subMenu2 = subl2.getSubMenu();
                                                    subMenu2.getItem(3).setVisible(true);
                                                } catch (Exception e) {
                                                }
                                            } else if (sl7s.equals("1016") && sdf.equals("1")) {
                                                try {
                                                    Menu menu2 = NavigationVie.getMenu();
                                                    MenuItem subl2 = menu2.getItem(2);
                                                    SubMenu subMenu2 = subl2.getSubMenu();
                                                    subMenu2.getItem(2).setVisible(true);
                                                } catch (Exception e) {
                                                }
                                            } else if (sl7s.equals("1015") && sdf.equals("1")) {
                                                try {
                                                    Menu menu2 = NavigationVie.getMenu();
                                                    MenuItem subl2 = menu2.getItem(2);
                                                    SubMenu subMenu2 = subl2.getSubMenu();
                                                    subMenu2.getItem(1).setVisible(true);
                                                } catch (Exception e) {
                                                }
                                            } else if (sl7s.equals("1014") && sdf.equals("1")) {
                                                try {
                                                    Menu menu = NavigationVie.getMenu();
                                                    MenuItem subl = menu.getItem(0);
                                                    SubMenu subMenu = subl.getSubMenu();
                                                    subMenu.getItem(1).setVisible(true);
                                                } catch (Exception e) {
                                                }
                                            } else if (sl7s.equals("1013") && sdf.equals("1")) {
                                                try {
                                                    Menu menu = NavigationVie.getMenu();
                                                    MenuItem subl = menu.getItem(1);
                                                    SubMenu subMenu = subl.getSubMenu();
                                                    subMenu.getItem(1).setVisible(true);
                                                } catch (Exception e) {
                                                }
                                                try {
                                                    Menu menu2 = NavigationVie.getMenu();
                                                    MenuItem subl2 = menu2.getItem(0);
                                                    SubMenu subMenu2 = subl2.getSubMenu();
                                                    subMenu2.getItem(2).setVisible(true);
                                                } catch (Exception e) {
                                                }
                                            } else if (sl7s.equals("1005") && sdf.equals("1")) {} else if (sl7s.equals("1001") && sdf.equals("1")) {
                                                sndtrans.setVisibility(LinearLayout.VISIBLE);
                                            } else if (sl7s.equals("1004") && sdf.equals("1")) {
                                                OrderiGrd.setVisibility(LinearLayout.VISIBLE);
                                                transferBhaLayout.setVisibility(LinearLayout.VISIBLE);
                                            } else if (sl7s.equals("1002") && sdf.equals("1")) {
                                                // Code 1002 shows the order layout plus group 1
                                                // position 0 and group 0 position 5. 1008 shows only
                                                // group 0 position 5, and 1003 shows OrderiGrd,
                                                // Orderi and group 1 position 0. Several codes can
                                                // show the same entry, and showing one twice has no
                                                // further effect.
                                                order.setVisibility(LinearLayout.VISIBLE);
                                                try {
                                                    Menu menu2 = NavigationVie.getMenu();
                                                    MenuItem subl2 = menu2.getItem(1);
                                                    SubMenu subMenu2 = subl2.getSubMenu();
                                                    subMenu2.getItem(0).setVisible(true);
                                                } catch (Exception e) {
                                                }
                                                try {
                                                    Menu menu = NavigationVie.getMenu();
                                                    MenuItem subl = menu.getItem(0);
                                                    SubMenu subMenu = subl.getSubMenu();
                                                    subMenu.getItem(5).setVisible(true);
                                                } catch (Exception e) {
                                                }
                                            } else if (sl7s.equals("1008") && sdf.equals("1")) {
                                                try {
                                                    Menu menu = NavigationVie.getMenu();
                                                    MenuItem subl = menu.getItem(0);
                                                    SubMenu subMenu = subl.getSubMenu();
                                                    subMenu.getItem(5).setVisible(true);
                                                } catch (Exception e) {
                                                }
                                            } else if (sl7s.equals("1003") && sdf.equals("1")) {
                                                OrderiGrd.setVisibility(LinearLayout.VISIBLE);
                                                Orderi.setVisibility(LinearLayout.VISIBLE);
                                                try {
                                                    Menu menu2 = NavigationVie.getMenu();
                                                    MenuItem subl2 = menu2.getItem(1);
                                                    SubMenu subMenu2 = subl2.getSubMenu();
                                                    subMenu2.getItem(0).setVisible(true);
                                                } catch (Exception e) {
                                                }
                                            }
                                            // Resetting sl7s after each row is what leaves row 0's
                                            // a1 in the field after the loop. The next row's code
                                            // is read fresh from the body at the top of each pass,
                                            // so the reset does not affect matching.
                                            sl7s = responsexd.body().get(0).a1;
                                        } catch (Exception e) {
                                            Toast.makeText(Main11Activitym.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                            runbasmh();
                                        }
                                    }
                                } catch (Exception e) {
                                    Toast.makeText(Main11Activitym.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                    runbasmh();
                                    return;
                                }
                            } catch (Exception e) {
                                Toast.makeText(Main11Activitym.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                runbasmh();
                                return;
                            }

                        }
                        // A failed permissions request is ignored without runbasmh, so gated
                        // entries simply stay hidden.
                        @Override
                        public void onFailure(Call<List<modelex>> call, Throwable t) {
                        }

                    });
                } catch (Exception e) { Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show(); runbasmh();}
            }
        }
        catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            runbasmh();
        }

        // Balance summary
        try {
            // Sends the same balance-summary request as the spinner listeners, built from the
            // current selections and the captured name and password. Its callback parses the seven
            // ":oo:" parts the same way, so a short body leaves some views unchanged and triggers
            // runbasmh.
            final ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if ((connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) ||
                    connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
                try {

                    int posdw=spinnercutycy.getSelectedItemPosition();
                    String crossz=spnLocale.getSelectedItem().toString();
                    PROSOFTTMHMLllm lllm=new PROSOFTTMHMLllm();
                    lllm.HSABT= DeviceSerial;
                    lllm.MGHSAB=0;
                    lllm.RGMFATSQ=posdw;
                    lllm.NFOSRQP=20;
                    lllm.TRIHFAQ="2022-12-12";
                    lllm.PIANFSQ="0";
                    lllm.TPSQFA=1;
                    lllm.FATP=0;
                    lllm.SCMKZ="0";
                    lllm.FARID=1;
                    lllm.RMZAMLH=crossz;
                    lllm.SARFAMLH=1;
                    lllm.MRTC=pasd;
                    lllm.PROZPAINNO=Id;
                    try {
                        new RSA(1024);Call<String> ggg=transeService.Transnlog(lllm);

                        try {
                            ggg.enqueue(new Callback<String>() {
                                @Override
                                public void onResponse(Call<String> call, Response<String> responsexd) {
                                    try {
                                        if(responsexd==null){runbasmh();return;}
                                        if (!responsexd.isSuccessful()) {
                                            runbasmh();
                                            return;
                                        }
                                        try {
                                            String rety;
                                            rety = "" + responsexd.body();



                                            String Maxd = rety.split(":oo:")[0];
                                            summaryText1.setText(rety.split(":oo:")[1].trim());
                                            summaryText2.setText(rety.split(":oo:")[2].trim());
                                            summaryText3.setText(rety.split(":oo:")[3].trim());
                                            summaryText4.setText(rety.split(":oo:")[4].trim());
                                            summaryButton1.setText(rety.split(":oo:")[5].trim());
                                            summaryButton2.setText(rety.split(":oo:")[6].trim());
                                            if (Maxd.equals( "  اجمالي الرصيد لكم  0.00 يمني")) {
                                                return;
                                            }
                                            amountText.setText(Maxd);
                                        } catch (Exception e) {
                                            runbasmh();
                                            return;
                                        }
                                    }
                                    catch (Exception e){
                                        runbasmh();
                                        return;
                                    }

                                }
                                @Override
                                public void onFailure(Call<String> call, Throwable t) {
                                    runbasmh();
                                }
                            });
                        }
                        catch (Exception e){
                            runbasmh();
                        }
                    }
                    catch (Exception e){
                        runbasmh();
                    }
                }


                catch (Exception e){
                    runbasmh();
                }

            }
        } catch (Exception e) {
            runbasmh();
        }

        // Pending notifications
        try {
            // The notification query sends the user name in des and placeholders in every other
            // field. Each returned row is expected to hold its text in mobile, a numeric id in des
            // and a kind in ty.
            opraty opratyf = new opraty();
            opratyf.mobile = "0";
            opratyf.des = Id;
            opratyf.nbv = 0;
            opratyf.tn = "0";
            opratyf.ty = "0";
            opratyf.tyo = "0";
            opratyf.datf = "2020-12-12";
            opratyf.datt = "2020-12-12";
            Call<List<opraty>> call5 = currencyService.Transinnmnonot(opratyf);
            try {


                call5.enqueue(new Callback<List<opraty>>() {
                    @Override
                    public void onResponse(Call<List<opraty>> call, Response<List<opraty>> responsexd) {
                        try {
                            if (responsexd == null) {
                                return;
                            }
                            if (!responsexd.isSuccessful()) {
                                return;
                            }


                            String models;
                            String mobile;
                            int id;


                            for (int i = 0; i < responsexd.body().size(); i++) {
                                try {
                                    mobile = responsexd.body().get(i).mobile;
                                    String des = responsexd.body().get(i).des;
                                    models = responsexd.body().get(i).ty;
                                    // des must parse as an integer, because it becomes the id
                                    // passed to mnop.notify. A non-numeric des throws, calls
                                    // runbasmh for that row, and the loop carries on with the next
                                    // row.
                                    id = Integer.valueOf(des);


                                    // Plain substring replacement turns English month names,
                                    // weekday names and the PM and AM markers into Arabic, in the
                                    // order listed. For example, "Monday, March 3 PM" becomes the
                                    // Arabic weekday, month and evening marker with the digit left
                                    // as it was.
                                    String my = mobile.replace("January", "يناير")
                                            .replace("February", "فبراير")
                                            .replace("March", "مارس")
                                            .replace("April", "ابريل")
                                            .replace("May", "مايو")
                                            .replace("June", "يونيو")
                                            .replace("July", "يوليو")
                                            .replace("August", "أغسطس")
                                            .replace("September", "سبتمبر")
                                            .replace("October", "اكتوبر")
                                            .replace("November", "نوفمبر")
                                            .replace("December", "ديسمبر")
                                            .replace("Saturday", "السبت")
                                            .replace("Sunday", "الاحد")
                                            .replace("Monday", "الاثنين")
                                            .replace("Tuesday", "الثلاثاء")
                                            .replace("Wednesday", "الاربعاء")
                                            .replace("Thursday", "الخميس")
                                            .replace("Friday", "الجمعة")
                                            .replace("PM", "مساء")
                                            .replace("AM", "صباحآ")

                                    ;
                                    boolean ing = true;
                                    // A row is shown as an in-app dialog as well as passed to
                                    // mnop.notify when its ty is "1" or equals the user name. Any
                                    // other ty only goes to mnop.notify. For example, with Id
                                    // "u1", ty "u1" opens a dialog and ty "7" does not.
                                    if (models.equals("1")) {
                                        ing = false;
                                    }

                                    if (ing
                                            &&
                                            !models.equals(Id)) {

                                        mnop.notify(Main11Activitym.this, "API    ", id, my);
                                    } else {

                                        // Builds the notification dialog from a shared result
                                        // layout, hiding its second message and cancel button, so
                                        // only one wide confirm button remains.
                                        AlertDialog.Builder alertdialog = new AlertDialog.Builder(Main11Activitym.this, R.style.AlertDialogTheme);

                                        View view = LayoutInflater.from(Main11Activitym.this).inflate(

                                                R.layout.layout_seccuss_dialog,
                                                (ConstraintLayout) findViewById(R.id.layoutdialogon)

                                        );

                                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);

                                        if (view.getVisibility() == View.INVISIBLE) {
                                            view.startAnimation(anim);
                                            view.setVisibility(View.VISIBLE);
                                        } else {
                                            view.startAnimation(anim);
                                            view.setVisibility(View.VISIBLE);

                                        }

                                        alertdialog.setView(view);

                                        ((TextView) view.findViewById(R.id.tetttital)).setText("اشعار جديد");

                                        ((TextView) view.findViewById(R.id.tetttital)).setTextSize(26);
                                        ((LinearLayout) view.findViewById(R.id.saog)).setVisibility(View.GONE);
                                        ((TextView) view.findViewById(R.id.TextMessgrd)).setVisibility(View.GONE);
                                        TextView txtm;
                                        txtm = (TextView) view.findViewById(R.id.TextMessg);

                                        ((TextView) view.findViewById(R.id.TextMessg)).setText(my);
                                        ((TextView) view.findViewById(R.id.TextMessg)).setTextSize(18);

                                        ((Button) view.findViewById(R.id.btnaction)).setText("موافـق");
                                        ((Button) view.findViewById(R.id.btnaction)).setScaleX(2);

                                        ((Button) view.findViewById(R.id.btnaction)).setScaleY(1);

                                        ((Button) view.findViewById(R.id.btnactionm)).setVisibility(View.GONE);
                                        ((ImageView) view.findViewById(R.id.imgresu)).setImageResource(R.drawable.ic_notification);


                                        final AlertDialog alret = alertdialog.create();
                                        Drawable person = null;
                                        // getDrawable(int) on a Context exists only from Lollipop
                                        // on. Below that, person stays null and the next line
                                        // throws, so the catch calls runbasmh before the dialog is
                                        // shown or the row is passed to mnop.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                                        {
                                            person = Main11Activitym.this.getDrawable(R.drawable.mjic);
                                        }
                                        int scaleFactor = person.getIntrinsicHeight();
                                        // The icon is placed above the message text with its top
                                        // moved down by 10 pixels. Because the bottom bound stays
                                        // at the intrinsic height, the drawn area is 10 pixels
                                        // shorter than the image.
                                        person.setBounds(0,10,person.getIntrinsicWidth(),scaleFactor);
                                        txtm.setCompoundDrawables(null,person,null,null);

                                        view.findViewById(R.id.btnaction).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                alret.dismiss();
                                            }
                                        });
                                        if (alret.getWindow() != null) {
                                            alret.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                        }
                                        alret.show();
                                        // Rows that open a dialog are also passed to mnop.notify
                                        // with the same id and translated text, after the dialog
                                        // is shown.
                                        mnop.notify(Main11Activitym.this, "API    ", id, my);
                                    }
                                } catch (Exception e) {
                                    runbasmh();
                                }
                            }
                        } catch (Exception ex) {
                            runbasmh();
                        }
                    }
                    @Override
                    public void onFailure(Call<List<opraty>> call, Throwable t) {
                        runbasmh();
                    }

                });
            } catch (Exception se) {
                runbasmh();
            }

        } catch (Exception e) {
            runbasmh();
        }

        // Currencies and account balance
        try {
            // When online, fetches the currency list, then chains the account request inside its
            // callback, so the account request is only sent after a successful currency response.
            // Offline, the spinner falls back to the resource list.
            new RSA(1024);
            final ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if ((connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) ||
                    connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
                Call<List<CurrencyModel>> call2 = null;
                call2 = currencyService.getCurrency();
                try {
                    call2.enqueue(new Callback<List<CurrencyModel>>() {
                        @Override
                        public void onResponse(Call<List<CurrencyModel>> call, final Response<List<CurrencyModel>> responsexd) {
                            try {
                                if (responsexd == null) {
                                    runbasmh();
                                    return;
                                }
                                // An unsuccessful currency response only shows its body as text,
                                // usually "null", and returns without calling runbasmh or sending
                                // the account request.
                                if (!responsexd.isSuccessful()) {
                                    String rety;
                                    rety = "" + responsexd.body();
                                    Toast.makeText(Main11Activitym.this, rety, Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                try {
                                    currencylist = responsexd.body();
                                    List<String> listSpinner = new ArrayList<String>();

                                    // Collects each currency's PRORAMZAMLH in response order. A
                                    // row that fails to read is skipped, so the list can be
                                    // shorter than the body.
                                    for (int i = 0; i < responsexd.body().size(); i++) {
                                        try {
                                            listSpinner.add(responsexd.body().get(i).PRORAMZAMLH);
                                        } catch (Exception e) {
                                        }

                                    }
                                    // String.valueOf turns a null user name into the text "null",
                                    // and that text is sent as PROZPAINNO.
                                    String userName = String.valueOf(SessionClass.Current.UName);

                                    // The account request uses fixed values everywhere except the
                                    // user name, including a fixed currency text and "0" for the
                                    // password field. So unlike the summary request, it does not
                                    // follow the spinner selections.
                                    PROSOFTTMHMLllm lllm=new PROSOFTTMHMLllm();
                                    lllm.HSABT="0";
                                    lllm.MGHSAB=0;
                                    lllm.RGMFATSQ=0;
                                    lllm.NFOSRQP=20;
                                    lllm.TRIHFAQ="2018-12-12";
                                    lllm.PIANFSQ="0";
                                    lllm.TPSQFA=1;
                                    lllm.FATP=0;
                                    lllm.SCMKZ="0";
                                    lllm.FARID=1;
                                    lllm.RMZAMLH="يمني";
                                    lllm.SARFAMLH=1;
                                    lllm.MRTC="0";
                                    lllm.PROZPAINNO=userName;
                                    try {
                                        new RSA(1024);Call<String> ggg=transeService.Transnkm(lllm);
                                        ggg.enqueue(new Callback<String>() {
                                            @Override
                                            public void onResponse(Call<String> call, Response<String> responsexd) {
                                                try {
                                                    // In this failure branch, the balance label shows
                                                    // the HTTP code and the drawer header shows the
                                                    // body, usually "null" for an error. The body text
                                                    // is still stored in preferences. A null response
                                                    // makes code() throw into the catch below, which
                                                    // returns without changing anything.
                                                    if (responsexd == null || !responsexd.isSuccessful()) {
                                                        txtbalace.setText(""+responsexd.code());
                                                        try{
                                                            LinearLayout header = (LinearLayout) NavigationVie.getHeaderView(0);
                                                            TextView subtxc = (TextView) header.findViewById(R.id.subtxc);
                                                            subtxc.setText("" + responsexd.body());
                                                        }
                                                        catch (Exception e){Toast.makeText(Main11Activitym.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                        }



                                                        // Namei always keeps the whole body text. Nameacc
                                                        // and Namemobil are written only when the parse
                                                        // below succeeds.
                                                        SharedPreferences myPreferences
                                                                = PreferenceManager.getDefaultSharedPreferences(Main11Activitym.this);
                                                        SharedPreferences.Editor myEditor = myPreferences.edit();
                                                        myEditor.putString("Namei", ""+responsexd.body());
                                                        String Namei = ""+responsexd.body();

                                                        try {
                                                            // Takes the third ':'-separated field, then its
                                                            // first and third '-'-separated parts. For
                                                            // "x:y:A-B-C", Nameacc becomes "A" and Namemobil
                                                            // "C". With "x:y:A-B", index 2 throws and only Namei
                                                            // is saved.
                                                            String partXzse = Namei.split(":")[2];
                                                            String p = partXzse.split("-")[0];
                                                            String pp = partXzse.split("-")[2];


                                                            myEditor.putString("Nameacc", p);


                                                            myEditor.putString("Namemobil", pp);

                                                        } catch (Exception e) {
                                                        }
                                                        // apply queues an asynchronous write, then commit
                                                        // writes the same edits synchronously and blocks
                                                        // until done. Either call alone would store the
                                                        // values.
                                                        myEditor.apply();
                                                        myEditor.commit();

                                                        return;
                                                    }
                                                } catch (Exception e) {
                                                    return;
                                                }
                                                try {
                                                    // On success the body goes both to the balance label
                                                    // and to the drawer header's subtitle, then is
                                                    // stored and parsed into preferences exactly as in
                                                    // the failure branch.
                                                    txtbalace.setText(""+responsexd.body());
                                                    try{
                                                        LinearLayout header = (LinearLayout) NavigationVie.getHeaderView(0);
                                                        TextView maintxc = (TextView) header.findViewById(R.id.maintxc);
                                                        TextView subtxc = (TextView) header.findViewById(R.id.subtxc);
                                                        subtxc.setText("" + responsexd.body());
                                                    }
                                                    catch (Exception e){Toast.makeText(Main11Activitym.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                    }


                                                    SharedPreferences myPreferences
                                                            = PreferenceManager.getDefaultSharedPreferences(Main11Activitym.this);
                                                    SharedPreferences.Editor myEditor = myPreferences.edit();
                                                    myEditor.putString("Namei", ""+responsexd.body());
                                                    String Namei = ""+responsexd.body();

                                                    try {
                                                        String partXzse = Namei.split(":")[2];
                                                        String p = partXzse.split("-")[0];
                                                        String pp = partXzse.split("-")[2];


                                                        myEditor.putString("Nameacc", p);


                                                        myEditor.putString("Namemobil", pp);

                                                    } catch (Exception e) {
                                                    }
                                                    myEditor.apply();
                                                    myEditor.commit();

                                                } catch (Exception e){
                                                    Toast.makeText(Main11Activitym.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                    runbasmh();
                                                }
                                            }
                                            @Override
                                            public void onFailure(Call<String> call, Throwable t) {
                                                Toast.makeText(Main11Activitym.this, ""+t.getMessage(), Toast.LENGTH_SHORT).show();
                                                runbasmh();
                                            }

                                        });
                                    }
                                    catch (Exception h){


                                    }

                                    // Replaces the resource currency list with the server list.
                                    // The spinner can then report a new selection to its listener,
                                    // which requests the balance summary again for the new first
                                    // currency.
                                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Main11Activitym.this, android.R.layout.simple_spinner_item, listSpinner);
                                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spnLocale.setAdapter(dataAdapter);

                                }
                                catch (Exception t){
                                    runbasmh();
                                    Toast.makeText(Main11Activitym.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                            catch (Exception e){
                                runbasmh();
                            }
                        }


                        @Override
                        public void onFailure(Call<List<CurrencyModel>> call, Throwable t) {

                            runbasmh();
                        }

                    });   }   catch (Exception es) {
                    runbasmh();
                }
            } else {
                // Offline fallback: sets the resource currency list again so the spinner keeps
                // usable choices. No request is made.
                try {
                    String[] countryArray = getResources().getStringArray(R.array.spinnercurrencyitems);
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, countryArray);
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spnLocale.setAdapter(dataAdapter);
                } catch (Exception e) {
                    runbasmh();
                    Toast.makeText(Main11Activitym.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }  catch (Exception r) {
            Toast.makeText(Main11Activitym.this, r.getMessage(), Toast.LENGTH_SHORT).show();
            runbasmh();
        }
    }
    /**
     * Same fixed-contact send as sendwtsopIO, with a longer greeting. It is the handler behind the
     * Whats text view. A missing messaging app throws inside startActivity and is reported as a
     * toast.
     */
    public void sendwtsop() {
        try {
            Intent i = new Intent("android.intent.action.SEND");
            i.setType("text/plain");
            i.putExtra("jid", "967700000000" + "@s.whatsapp.net");
            i.putExtra(Intent.EXTRA_TEXT, "السلام عليكم ورحمة الله وبركاته ..مرحبا كيف حالك");
            i.setPackage("com.whatsapp");
            startActivity(i);
        } catch (Exception e) {
            Toast.makeText(Main11Activitym.this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

}
