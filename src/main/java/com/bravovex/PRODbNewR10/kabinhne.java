/*
 * Runs a top-up and payment screen driven by the phone number typed into mbo: its first two digits
 * choose which price list is loaded, how the screen is themed and which request is sent. Each list
 * loader reads its local SQLite table first (protable, promtn or protable3) and binds what it
 * finds. When a network is connected it then asks the server through getCurrenctty4, drops and
 * rebuilds the table, rewrites every row and reads it back. Category rows fill a fixed grid of
 * twelve text-view groups, and those values become the arguments of showdibgmo, the confirmation
 * dialog that sends a payment and opens the result dialog showdibgmotm. Handlers share typppo,
 * evalue, the two rates and the db and cursor fields, which every method reassigns before use.
 */
package com.bravovex.PRODbNewR10;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import com.bravovex.PRODbNewR10.Models.Login;
import com.bravovex.PRODbNewR10.Models.ModlClsr;
import com.bravovex.PRODbNewR10.Models.PROSOFTTMHMLllm;
import com.bravovex.PRODbNewR10.Models.Tstrsidm;
import com.bravovex.PRODbNewR10.Models.WordIndexer;
import com.bravovex.PRODbNewR10.Models.modelex;
import com.bravovex.PRODbNewR10.Models.opraty;
import com.bravovex.PRODbNewR10.Models.procls1;
import com.bravovex.PRODbNewR10.Services.BagSevice;
import com.bravovex.PRODbNewR10.Services.CurrencyService;
import com.bravovex.PRODbNewR10.Services.IntrCls;
import com.bravovex.PRODbNewR10.Services.RgasmService;
import com.bravovex.PRODbNewR10.Services.Rsidmtn;
import com.bravovex.PRODbNewR10.Services.Sabaph;
import com.bravovex.PRODbNewR10.Services.ServicSlfh;
import com.bravovex.PRODbNewR10.Services.TrancService;
import com.bravovex.PRODbNewR10.Services.Tranmobily;
import com.bravovex.PRODbNewR10.Services.TrhilService;
import com.bravovex.PRODbNewR10.Services.comprsid;
import com.bravovex.PRODbNewR10.Services.tstr;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Everything runs on the main thread. On Android, Retrofit's enqueue delivers its callbacks there,
 * and the SQLite reads run synchronously inside those callbacks, so the shared db and cursor
 * fields are never used by two methods at once. Apart from showdibgmo, the public methods that
 * take only a View are not called from this class; their signature is the one Android requires for
 * a click handler named in a layout's onClick attribute.
 */
public class kabinhne extends AppCompatActivity {

    /**
     * Request code passed by selectNumber and compared in onActivityResult. A result with any
     * other code, or a pick that does not return RESULT_OK, is ignored there.
     */
    private static final int REQUEST_CODE_PICK_CONTACTS = 1;
    /**
     * Set from the picked contact in onActivityResult and read by retrieveContactNumber and
     * retrieveContactName. It stays null until a pick returns RESULT_OK.
     */
    private Uri uriContact;
    /**
     * Filled from the first row of the contact-ID query. When that query returns no row, it keeps
     * whatever an earlier pick stored, and that older value is then used for the phone lookup.
     */
    private String contactID;

    /**
     * One progress dialog for the whole activity, created in onCreate with a fixed message. QuiryH
     * and the send button in showdibgmo show it. Nearly every reply, failure and cancel path then
     * calls dismiss and cancel inside its own try, so closing a dialog that is already closed does
     * not disturb the code around it.
     */
    ProgressDialog dialogg;

    /**
     * Retrofit service whose getCurrenctty4 fetches the price lists. The last argument picks the
     * list: this class uses 1 for protable, 2 for promtn and 3 for protable3. The first three
     * arguments are the session's device serial, user name and password.
     */
    IntrCls currencyService;
    /**
     * Only runinhuuph uses this service, for the status request TransnnmRppsd.
     */
    CurrencyService currencyService4;
    /**
     * Bound to R.id.rbtn and checked in onCreate. Resuspaf and Resumtnt read it for every
     * non-category row: checked keeps rows whose name holds the prepaid word, unchecked keeps rows
     * holding either spelling of the billing word. onClickSelectContac and onClickSelectConta
     * change it and then reload the list so the new filter applies.
     */
    RadioButton rd;
    private static final int REQUEST_CONTACTS = 1;

    /**
     * Used by QuiryH for the Transni lookup request.
     */
    Tranmobily ranmobily;
    Tranmobily transnService1;
    BagSevice transnService;
    /**
     * Used by selectymnm for Transnu, the number lookup whose answer goes into chv, and by
     * getbalancer for Transn, the balance request whose answer goes into txam.
     */
    tstr transeService;
    ServicSlfh servicSlfh;

    TrancService transnServiceasdsl;
    /**
     * Used by showdibgmo to send a payment with TransnSdd. It is called once normally, and a
     * second time with FATP set to 1 when the server answers that the operation is a repeat.
     */
    Sabaph transnServicess;

    Tranmobily transnServicers;

    /**
     * Used by astalam and selectymnm to send a Tstrsidm whose mobileType is the user name parsed
     * as an integer and whose resultDesc is the typed number.
     */
    comprsid Comprsid;
    RgasmService rgasmService;

    /**
     * Amount field on the activity. Gaining focus sets evalue to "1", and each later text change
     * recomputes opftr through accouybni; yr1 clears it.
     */
    EditText sarbagsdglog;
    private String detailText;
    private String title;

    public static int G = 409;
    public static final int MY_PERMISSIONS_REQUEST_READ_PHONE_STATE = 999;

    NewMessageNotification mnop = null;

    Button bt1, bt2, bt3, bt4, bt5, bt6, bt7;
    Button bb, yb1, ys1, btnslf, yr1, btnaquir, ybtt6;
    LinearLayout layyyyh, kx5;
    LinearLayout ly1, kx8, ly2, ly3, ly4, ly5, ly6, ly7;
    /**
     * Bound to R.id.amousafi, the field holding the amount after the rate is applied. Gaining
     * focus sets evalue to "2", and each later change recomputes sarbagsdglog through accouybni.
     */
    EditText opftr;
    /**
     * Its background marks the prefix group of the typed number; onbtn1ys1, the grid fillers and
     * wayyrsid each set it. mtnBagat, spaBagat and ymnBagatr assume it already holds a view.
     */
    TextView txtref;
    Button addmomo;
    /**
     * The phone number field that drives the screen. Its text watcher routes by prefix, flavvor
     * gives it suggestions from prosearch, and almost every request reads its text again at send
     * time rather than keeping a copy.
     */
    AutoCompleteTextView mbo;
    /**
     * Balance line: getbalancer writes the server's answer here, and tapping it asks again.
     */
    TextView txam;
    /**
     * At first it refers to the same activity view as opftr, both looked up by R.id.amousafi.
     * showdibgmo reassigns it to the view of that id inside its dialog.
     */
    TextView amousafi4;
    /**
     * Shows the body of the QuiryH reply, whether the call succeeded or not.
     */
    TextView vv1adsl;

    /**
     * Filled with the name column of protable rows, in the same order as currencylist, by onCreate
     * and by selectymnm.
     */
    Spinner spinnercommitiontype;
    Spinner spinnertypeway;

    /**
     * The list fields map to layout ids: listViewq is listview_dessertp (the segments from
     * selectymnm), listViewqp is listview_dessert, listViewqps is listview_desserts, listViewqpmtn
     * is listview_dessertmtn and listViewqpspa is listview_dessertspa.
     */
    ListView LISTVIEW;
    ListView listViewq;
    ListView listViewqp;
    ListView listViewqpmtn;
    ListView listViewqps;
    ListView listViewqpspa;
    private String TAG = null;
    /**
     * This is only the starting value. Loading protable overwrites it with the pricboy of the row
     * whose Id is 9999985, if that row exists and parses as a double.
     *
     * This is the default rate. It stays in use until a protable row with Id 9999985 replaces it.
     *
     * Percentage taken off the amount in the amousafi preview in showdibgmtm. For example, 1000
     * becomes 1000 - 14.894 * 1000 / 100 = 851.06, which is shown as "851".
     */
    public double ymnnsbne = 14.894;
    /**
     * Unit rate for numbers starting 71. accouybni and showdibgmo multiply a unit count by it to
     * get an amount, and accouybni divides an amount by it to get units: 100 units at 11.85 give
     * 1185, and 1185 gives back 100. Resuspaf replaces it with pricboy of the protable3 row whose
     * Id is 9999985.
     */
    public double spansbne = 11.85;
    SQLiteDatabase sqLiteDatabaseObj;
    EditText editTextName;
    EditText editTextPhoneNumber;
    /**
     * Device identifier from procls1.device, read in onCreate, Resusymn and showdibgmo. It is sent
     * as TRIHFAQ in the request models. showdibgmo compares it with each stored account's
     * DeviceSerial to decide whether chshgnob starts ticked. It stays null if procls1.device
     * throws.
     */
    String DeviceSerial;
    /**
     * Set by CheckEditTextStatus: false when either the name or the phone text is empty, true
     * otherwise.
     */
    Boolean EditTextEmptyHold;
    Button EnterData;
    SQLiteHelper sqLiteHelper;
    Button ButtonDisplayData;
    SQLiteDatabase sqLiteDatabase;
    /**
     * Shared query cursor. Every reader assigns a fresh query to it before moving, and most loops
     * close it once moveToNext returns false. A loop that stops on an exception leaves it open
     * until the next method replaces it.
     */
    Cursor cursor;
    String NameHolder, NumberHolder, Devicename;
    /**
     * Column names of the price tables. They match the CREATE statements below, though the queries
     * in this class spell the names out directly.
     */
    public static final String FOURTH_COLUMN = "pricboy";
    public static final String FIRST_COLUMN = "Id";
    public static final String SECOND_COLUMN = "bname";
    public static final String THIRD_COLUMN = "pricym";


    public String a4;
    public String a44;
    public String a1;
    public String a11;
    public String a2;
    public String a3;
    public String a33;
    public static final String Fiv_COLUMN = "name";

    /**
     * Scratch holder for the statement about to run. Each DELETE and INSERT overwrites it just
     * before execSql or execSQL uses it, so it carries nothing from one call to the next.
     */
    String SQLiteDataBaseQueryHolder;
    public String name;
    List<Tstrsidm> currencylitj;
    List<modelex> Orderlist;
    /**
     * Rows of promtn in the order they were added to spinnertypemtn, so the spinner's selected
     * position is also an index into this list.
     */
    List<ModlClsr> currencylistmtn;
    List<ModlClsr> currencylistsab;
    /**
     * Rows behind spinnercommitiontype. onCreate and selectymnm replace it with a new list each
     * time they read protable, and onCreate's server callback clears and refills it.
     */
    List<ModlClsr> currencylist;
    TextView oppo, view_desserts;
    TextView vv;
    TextView chv;
    ListAdapter listAdapter;
    /**
     * Shared database handle. execSql and the SQLiteDataBaseBuild methods close it after their
     * statement, so every reader calls openOrCreateDatabase again before its query instead of
     * relying on an earlier open.
     */
    SQLiteDatabase db;
    /**
     * Name of the single database file that holds protable, protable3, promtn and prosearch.
     */
    String DATABASE_NAME = "PRODbNewR10";
    private String TABLE_NAME = "portable";
    private String TABLE_NAMEs = "portable3";
    private String TABLE_NAMEm = "promtn";
    /**
     * All three price tables have the columns Id INTEGER PRIMARY KEY, bname, pricym, pricboy and
     * name. Id is both the row key and the marker for the rate row 9999985, and the server inserts
     * write it unquoted, so it has to be a number.
     */
    private String SQL_CREATEs = "CREATE TABLE IF NOT EXISTS protable3(Id INTEGER PRIMARY KEY,bname VARCHAR ,pricym VARCHAR,pricboy VARCHAR, name VARCHAR);";
    private String SQL_CREATEm = "CREATE TABLE IF NOT EXISTS promtn(Id INTEGER PRIMARY KEY,bname VARCHAR ,pricym VARCHAR,pricboy VARCHAR, name VARCHAR);";
    /**
     * prosearch holds saved phone numbers with bname as its primary key, so inserting a number
     * that is already present fails. execSql swallows that error, which leaves exactly one entry
     * per number.
     */
    private String SQL_CREATEmsea = "CREATE TABLE IF NOT EXISTS prosearch(bname VARCHAR PRIMARY KEY);";
    private String SQL_CREATE = "CREATE TABLE IF NOT EXISTS protable(Id INTEGER PRIMARY KEY,bname VARCHAR ,pricym VARCHAR,pricboy VARCHAR, name VARCHAR);";

    private String SQL_SELECT_ALL = "iiio";
    private String SQL_SELECT_ID = "pppo";

    TrhilService trhilService;

    public String ko = "0";
    Rsidmtn transnServicebb;
    Rsidmtn transnServiceway;
    public String a22 = " دفع مسبق ";

    /**
     * Twelve groups of four text views: the plain name is group 0, then 1 to 11. Each group has a
     * base field and "m", "mc" and "mcp" variants, and every filler method writes all four of a
     * group together.
     *
     * Four text views for each of twelve rows. The plain name gets the cleaned code, m gets
     * mtnmsgo, mc gets "2" and mcp gets mtnmsgocb. All must hold views, as must txtref, before
     * mtnBagat runs.
     */
    TextView cTextMessgrdewmc;
    /**
     * When a cell is tapped, the four views of a group play different roles: the m view becomes
     * showdibgmo's no argument, the base view its chr argument, mcp its amou argument and mc the
     * ntpe code that picks the dialog title and the SMS type.
     */
    TextView cTextMessgrdewm;
    TextView cTextMessgrdewmcp;
    TextView cTextMessgrdew;
    TextView cTextMessgrdew4;
    TextView cTextMessgrdew7;
    TextView cTextMessgrdew10;
    TextView cTextMessgrdew11;
    /**
     * Layout ids run in a different order from the field numbers. As the lookups in onCreate show,
     * group 1 is kabinhex4, group 3 is kabinhe1 and group 9 is kabine19.
     */
    TextView cTextMessgrdew1;
    TextView cTextMessgrdew2;
    TextView cTextMessgrdew3;
    TextView cTextMessgrdew5;
    TextView cTextMessgrdew6;
    TextView cTextMessgrdew8;
    TextView cTextMessgrdew9;
    TextView cTextMessgrdew10m;
    TextView cTextMessgrdew10mc;
    TextView cTextMessgrdew10mcp;
    TextView cTextMessgrdew11m;
    TextView cTextMessgrdew11mc;
    TextView cTextMessgrdew11mcp;
    TextView cTextMessgrdew1m;
    TextView cTextMessgrdew1mc;
    TextView cTextMessgrdew1mcp;
    TextView cTextMessgrdew2m;
    TextView cTextMessgrdew2mc;
    TextView cTextMessgrdew2mcp;
    TextView cTextMessgrdew3m;
    TextView cTextMessgrdew3mc;
    TextView cTextMessgrdew3mcp;
    TextView cTextMessgrdew4m;
    TextView cTextMessgrdew4mc;
    TextView cTextMessgrdew4mcp;
    TextView cTextMessgrdew5m;
    TextView cTextMessgrdew5mc;
    TextView cTextMessgrdew5mcp;
    TextView cTextMessgrdew6m;
    TextView cTextMessgrdew6mc;
    TextView cTextMessgrdew6mcp;
    TextView cTextMessgrdew7m;
    TextView cTextMessgrdew7mc;
    TextView cTextMessgrdew7mcp;
    TextView cTextMessgrdew8m;
    TextView cTextMessgrdew8mc;
    TextView cTextMessgrdew8mcp;
    TextView cTextMessgrdew9m;
    TextView cTextMessgrdew9mc;
    TextView cTextMessgrdew9mcp;

    /**
     * Set to 1 by the mbo text watcher and yb1, to 2 by yr1, and to 3 by ys1. The prefix routing
     * in those handlers checks it.
     *
     * Only the values 1 and 3 select a branch in onClickSelectContac.
     *
     * Read only by onClickSelectConta, which acts on 1 and 3. At the initial 0 that method just
     * flips the two radio buttons.
     */
    int typppo = 0;

    private LinearLayout lyad;
    /**
     * Section shown by onbtn1ys1("rsidymn") and hidden by every other section.
     */
    LinearLayout rsidymn;
    /**
     * Records which amount field the user is editing: "1" for sarbagsdglog and "2" for opftr, set
     * on focus. accouybni writes only the other field. When that write fires the other field's
     * watcher, the watcher sees a non-matching evalue and does nothing, so the two watchers never
     * call each other back and forth.
     */
    String evalue = "0";
    TextView addkbinh;
    Button oprttt;
    Button newrds;


    /**
     * Binds every view and service, sets up the listeners, then loads protable and promtn. For
     * each table the cached rows come first, followed by a server request that refills the spinner
     * when a mobile or Wi-Fi network is connected. The whole body sits in one try, so a failure
     * part-way shows its message and leaves every listener after that point unset.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_kabinhne);

            // Package-name integrity check; the exception it provokes is swallowed here
            try{
                if (this.getPackageName().compareTo("com.bravovex.PRODbNewR10")!=0){
                    String nm=null;
                    nm.getBytes();
                }
            }catch (Exception ex){}

            try{mnop=new NewMessageNotification () ;}catch (Exception ex){}
            currencyService4 = RestClient.createService(CurrencyService.class);
            // Base views of the twelve groups; group numbers follow the field names, not the ids.
            cTextMessgrdew=  findViewById(R.id.kabinhex1);
            cTextMessgrdew1=  findViewById(R.id.kabinhex4);
            cTextMessgrdew2=  findViewById(R.id.kabinhex7);
            cTextMessgrdew3=  findViewById(R.id.kabinhe1);
            cTextMessgrdew4=  findViewById(R.id.kabinhe4);
            cTextMessgrdew5=  findViewById(R.id.kabinhe7);
            cTextMessgrdew6=  findViewById(R.id.kabine1);
            cTextMessgrdew7=  findViewById(R.id.kabine4);
            cTextMessgrdew8=  findViewById(R.id.kabine7);
            cTextMessgrdew9=  findViewById(R.id.kabine19);
            cTextMessgrdew10=  findViewById(R.id.kabine49);
            cTextMessgrdew11=  findViewById(R.id.kabine79);
            // The ids ending in mt are the m variants; mtc below are the mc variants and mtcp the
            // mcp variants, in the same group order.
            cTextMessgrdewm =  findViewById(R.id.kabinhex1mt);
            cTextMessgrdew1m = findViewById(R.id.kabinhex4mt);
            cTextMessgrdew2m =  findViewById(R.id.kabinhex7mt);
            cTextMessgrdew3m =  findViewById(R.id.kabinhe1mt);
            cTextMessgrdew4m =  findViewById(R.id.kabinhe4mt);
            cTextMessgrdew5m = findViewById(R.id.kabinhe7mt);
            cTextMessgrdew6m =  findViewById(R.id.kabine1mt);
            cTextMessgrdew7m =  findViewById(R.id.kabine4mt);
            cTextMessgrdew8m =  findViewById(R.id.kabine7mt);
            cTextMessgrdew9m =  findViewById(R.id.kabine19mt);
            cTextMessgrdew10m =  findViewById(R.id.kabine49mt);
            cTextMessgrdew11m =  findViewById(R.id.kabine79mt);
            cTextMessgrdewmc =  findViewById(R.id.kabinhex1mtc);
            cTextMessgrdew1mc =  findViewById(R.id.kabinhex4mtc);
            cTextMessgrdew2mc =  findViewById(R.id.kabinhex7mtc);
            cTextMessgrdew3mc =  findViewById(R.id.kabinhe1mtc);
            cTextMessgrdew4mc =  findViewById(R.id.kabinhe4mtc);
            cTextMessgrdew5mc =  findViewById(R.id.kabinhe7mtc);
            cTextMessgrdew6mc =  findViewById(R.id.kabine1mtc);
            cTextMessgrdew7mc =  findViewById(R.id.kabine4mtc);
            cTextMessgrdew8mc =  findViewById(R.id.kabine7mtc);
            cTextMessgrdew9mc =  findViewById(R.id.kabine19mtc);
            cTextMessgrdew10mc =  findViewById(R.id.kabine49mtc);
            cTextMessgrdew11mc =  findViewById(R.id.kabine79mtc);
            cTextMessgrdewmcp = findViewById(R.id.kabinhex1mtcp);
            cTextMessgrdew1mcp = findViewById(R.id.kabinhex4mtcp);
            cTextMessgrdew2mcp =  findViewById(R.id.kabinhex7mtcp);
            cTextMessgrdew3mcp =  findViewById(R.id.kabinhe1mtcp);
            cTextMessgrdew4mcp =  findViewById(R.id.kabinhe4mtcp);
            cTextMessgrdew5mcp =  findViewById(R.id.kabinhe7mtcp);
            cTextMessgrdew6mcp =  findViewById(R.id.kabine1mtcp);
            cTextMessgrdew7mcp =  findViewById(R.id.kabine4mtcp);
            cTextMessgrdew8mcp =  findViewById(R.id.kabine7mtcp);
            cTextMessgrdew9mcp =  findViewById(R.id.kabine19mtcp);
            cTextMessgrdew10mcp =  findViewById(R.id.kabine49mtcp);
            cTextMessgrdew11mcp =  findViewById(R.id.kabine79mtcp);

            ranmobily = RestClient.createService(Tranmobily.class);
            transnServicers = RestClient.createService(Tranmobily.class);
            bt1=(Button)findViewById(R.id.y1);
            ybtt6=(Button)findViewById(R.id.ybtt6);
            // Bound to the same id as opftr below, so until showdibgmo first runs, both fields
            // refer to one view.
            amousafi4=(TextView)findViewById(R.id.amousafi);
            spinnertypeway=(Spinner)findViewById(R.id.spinnertypeway);
            bt2=(Button)findViewById(R.id.s1);
            bt3=(Button)findViewById(R.id.m1);
            addkbinh=(TextView)findViewById(R.id.addkbinh);
            transnServiceway = RestClient.createService(Rsidmtn.class);
            bt4=(Button)findViewById(R.id.h1);
            transnServiceasdsl=RestClient.createService(TrancService.class);
            Button mabm=(Button)findViewById(R.id.btnmabm);
            yb1 =(Button)findViewById(R.id.yb1);
            yr1 =(Button)findViewById(R.id.yr1);
            ys1 =(Button)findViewById(R.id.ys1);
            txam =(TextView)findViewById(R.id.txtamount);
            bt5=(Button)findViewById(R.id.w1);
            listViewq = (ListView)findViewById(R.id.listview_dessertp);
            listViewqp = (ListView)findViewById(R.id.listview_dessert);
            listViewqps = (ListView)findViewById(R.id.listview_desserts);
            view_desserts=(TextView)findViewById(R.id.view_desserts) ;
            listViewqpmtn = (ListView)findViewById(R.id.listview_dessertmtn);
            listViewqpspa = (ListView)findViewById(R.id.listview_dessertspa);
            txtref=(TextView)findViewById(R.id.txtref);
            transnServicess = RestClient.createService(Sabaph.class);
            transnService = RestClient.createService(BagSevice.class);
            vv1adsl=(TextView)findViewById(R.id.vv1adsl);
            // The only place dialogg is created; everywhere else it is just shown, dismissed or
            // cancelled.
            dialogg = new ProgressDialog(this);
            dialogg.setMessage("جاري التنفيذ...");
            LinearLayout mainContainer  = findViewById(R.id.rannLaout);
            Spinner spinnertype  = findViewById(R.id.spinnertypes);
            ly1 = findViewById(R.id.layy);
            layyyyh = findViewById(R.id.layyyyh);
            kx5  = findViewById(R.id.kx5);
            kx8  = findViewById(R.id.kx8);
            layyyyh.setVisibility(View.VISIBLE);
            ly2 = findViewById(R.id.lays);
            ly3 = findViewById(R.id.laymtn);
            rsidymn = findViewById(R.id.rsidymn);
            // rd and the radio bound to rbtnmtn both start checked, so the first list loads filter
            // non-category rows by the prepaid word.
            rd = findViewById(R.id.rbtn);
            RadioButton radioButtons = findViewById(R.id.rbtnts);
            try{rd.setChecked(true);}catch(Exception ex){}
            RadioButton radioButtonsmtn = findViewById(R.id.rbtnmtn);
            try{radioButtonsmtn.setChecked(true);}catch(Exception ex){}
            ly4 = findViewById(R.id.laythadsl);
            ly5 = findViewById(R.id.laywayl);
            rgasmService = RestClient.createService(RgasmService.class);
            chv=(TextView)findViewById(R.id.chslf);
            Button ybt2=(Button)findViewById(R.id.ybt3);
            Button btnha=(Button)findViewById(R.id.btntha);
            btnaquir =(Button)findViewById(R.id.btnaquir);
            newrds =(Button)findViewById(R.id.newrds);
            addmomo =(Button)findViewById(R.id.addmomo);
            oprttt =(Button)findViewById(R.id.oprttt);
            Button ybt1=(Button)findViewById(R.id.ybt1);
            Button ybt4=(Button)findViewById(R.id.ybt4);
            btnslf =(Button)findViewById(R.id.cslf);
            Button btnSave=(Button)findViewById(R.id.btnSave);
            Button btnSavem=(Button)findViewById(R.id.btnSavem);
            // Declared final so the listener below and the mbo watcher can use it; xssf11 later is
            // the same box under another name.
            final CheckBox xssf=(CheckBox)findViewById(R.id.ymnfah);
            spinnercommitiontype=(Spinner)findViewById(R.id.spinnert);
            bb =(Button)findViewById(R.id.ybt6);
            vv=(TextView)findViewById(R.id.vv1);
            transnService1 = RestClient.createService(Tranmobily.class);
            Comprsid=RestClient.createService(comprsid.class);
            mbo=(AutoCompleteTextView)findViewById(R.id.mbo);
            final EditText sarbagm=(EditText)findViewById(R.id.sarbagm);
            EditText sarbags=(EditText)findViewById(R.id.sarbags);
            final Spinner spinnertypemtn=(Spinner)findViewById(R.id.spinnertypemtn);
            currencyService=RestClient.createService(IntrCls.class);
            servicSlfh = RestClient.createService(ServicSlfh.class);
            transeService=RestClient.createService(tstr.class);
            transnServicebb = RestClient.createService(Rsidmtn.class);
            currencylist =new ArrayList<ModlClsr>();
            currencylistmtn =new ArrayList<ModlClsr>();
            currencylistsab =new ArrayList<ModlClsr>();
            final EditText txtamount=(EditText)findViewById(R.id.sarbag);
            EditText sarbagma=findViewById(R.id.sarbagma);
            EditText sarbagwsy=findViewById(R.id.sarbagwsy);
            rgasmService = RestClient.createService(RgasmService.class);
            final EditText txtcustomerno=(EditText)findViewById(R.id.txtcustomerno);
            Button mabs=(Button)findViewById(R.id.btnmabs);
            Button twsy=(Button)findViewById(R.id.btntwsy);
            final Spinner spinnercurrency=(Spinner)findViewById(R.id.spinnercurrency);
            // mbo takes focus while the window is told to keep the soft keyboard hidden when it
            // opens.
            mbo.requestFocus();
            sarbagsdglog=(EditText)findViewById(R.id.sarbagsdglog);
            opftr=(EditText)findViewById(R.id.amousafi);
            oppo=(TextView)findViewById(R.id.TextMessgrd);
            // The balance is requested once at start; txam keeps its layout text until the reply
            // arrives, and keeps it for good on a failure.
            try{
                getbalancer();
            }catch(Exception ex){}

            getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            // Focus decides which amount field is the source; accouybni then writes only the other
            // field.
            opftr.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        evalue="2";
                    }
                }
            });
            sarbagsdglog.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        evalue="1";
                    }
                }
            });

            sarbagsdglog.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Writes that accouybni makes into sarbagsdglog while opftr has focus arrive
                    // here with evalue "2" and are ignored.
                    if(evalue.equals("1")){
                        accouybni(1);
                    }
                }
            });

            opftr.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The mirror of the check above: writes into opftr while sarbagsdglog has
                    // focus are ignored.
                    if(evalue.equals("2")){
                        accouybni(1);
                    }
                }
            });

            // Tapping the balance line asks again; getbalancer keeps the old text when the reply
            // is the zero-balance message.
            txam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        getbalancer();
                    }catch(Exception ex){}
                }
            });
            addmomo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            // Opens Main15Activity; if it cannot be started, the exception is swallowed.
            oprttt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        Intent intent = new Intent(kabinhne.this, Main15Activity.class);
                        startActivity(intent);
                    }catch(Exception ex){}
                }
            });
            // Tapping the status line chv repeats the selectymnm lookup for the typed number.
            chv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectymnm();
                }
            });

            // Sets typppo to 1 before routing, so of the branches below only 73, 71 and 77 can
            // match. Any other prefix, or fewer than two characters, leaves the lists as they are.
            // The 77 branch here also runs selectymnm, which the other routing handlers do not.
            yb1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        typppo=1;
                        String subj = mbo.getText().toString();
                        if (subj.length()>=2) {
                            if (typppo==1 && subj.substring(0, 2).equals("73")) {
                                try{
                                    Resumtnt();
                                    onbtn1ys1("listViewqp");
                                }catch(Exception ex){}
                            }else if (typppo==1 && subj.substring(0, 2).equals("71")) {
                                try{
                                    Resuspaf();
                                    onbtn1ys1("listViewqp");
                                }catch(Exception ex){}
                            }else if (typppo==1 && subj.substring(0, 2).equals("77")) {
                                try{
                                    Resusymn();
                                    selectymnm();
                                    onbtn1ys1("listViewqp");
                                }catch(Exception ex){}
                            }else if (typppo==3 && subj.substring(0, 2).equals("77")) {
                                try{
                                    Resusymn();
                                    onbtn1ys1("kx8");
                                }catch(Exception ex){}
                            }
                        }
                        if(typppo==3){
                            onbtn1ys1("kx8");
                        }

                    }catch(Exception ex){}
                }
            });

            // Clears both amount fields and the words line, sets typppo to 2 and shows the rsidymn
            // section. Clearing the two fields fires their watchers, which act only when evalue
            // matches the field being cleared.
            yr1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        sarbagsdglog.setText("");
                        oppo.setText("");
                        opftr.setText("");
                        typppo=2;
                        onbtn1ys1("rsidymn");

                    }catch(Exception ex){}
                }
            });
            addkbinh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            try{
                String[] spinnertypess = getResources().getStringArray(R.array.spinnercurrencyitems);
                ArrayAdapter<String> adapteri = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, spinnertypess);
                adapteri.setDropDownViewResource(R.layout.custom_dropdown);
                spinnercurrency.setAdapter(adapteri);
            }catch(Exception e){}

            // Ticking adds 120 to the amount and unticking subtracts it. The result is written
            // back with String.valueOf on a double, so 500 becomes "620.0" and then "500.0".
            // Ticking with an empty field changes nothing. Unticking with an empty or non-numeric
            // field throws, and the exception is swallowed.
            xssf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean checked = ((CheckBox) view).isChecked();
                    try {
                        String subj = txtamount.getText().toString();
                        if (checked) {
                            if (!subj.equals("")) {
                                double value = Double.valueOf(subj) + 120;
                                txtamount.setText(String.valueOf(value));
                            }
                        } else {
                            double value = Double.valueOf(subj) - 120;
                            txtamount.setText(String.valueOf(value));
                        }
                    }catch(Exception ex){}
                }
            });
            Button btnSaves=(Button)findViewById(R.id.btnSaves);

            try{
                // List for listview_dessert, filled with type "1" items from the cached protable
                // rows; the rate row 9999985 goes into ymnnsbne instead.
                final List<bagDessert> mBagList = new ArrayList<bagDessert>();
                try{
                    DeviceSerial =String.valueOf(procls1.device(this));
                }catch(Exception e){}

                // The same connected test recurs across the class: a mobile network that exists
                // and is connected, or a connected Wi-Fi network. The cached table is shown on
                // both branches; only the connected branch also starts a server request.
                ConnectivityManager connMgr2 = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                if ( (connMgr2.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && connMgr2.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED)
                        || connMgr2.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
                    // Show the cached rows first, then ask the server for fresh ones
                    try{
                        List<String> spinnertypes = new ArrayList<String>();
                        db = openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
                        cursor = db.rawQuery("SELECT * FROM protable", null);
                        if (cursor!=null) {
                            // A new list replaces currencylist, so rows from an earlier read do
                            // not stay behind.
                            currencylist=new ArrayList<ModlClsr>();
                            if (cursor.moveToFirst()){
                                while (true) {
                                    try {
                                        // Each row has its own try. A row whose Id is not a number
                                        // throws at parseInt and is skipped entirely, so it
                                        // reaches neither currencylist nor the spinner.
                                        String nameAcount = cursor.getString( cursor.getColumnIndex("name"));
                                        ModlClsr contactsDTO = new ModlClsr();
                                        contactsDTO.Id = Integer.parseInt(cursor.getString(cursor.getColumnIndex("Id")));
                                        contactsDTO.bname = cursor.getString( cursor.getColumnIndex("bname"));
                                        contactsDTO.pricym =
                                                cursor.getString( cursor.getColumnIndex("pricym"));
                                        contactsDTO.pricboy =cursor.getString( cursor.getColumnIndex("pricboy"));
                                        contactsDTO.name =cursor.getString( cursor.getColumnIndex("name"));
                                        try{
                                            // Row 9999985 holds the rate instead of a product
                                            if (Integer.valueOf(cursor.getString( cursor.getColumnIndex("Id")))==9999985) {
                                                // If pricboy in the rate row is not a number, the
                                                // inner catch shows the message, but the row still
                                                // reaches currencylist and the spinner, because
                                                // those two adds come after the inner try.
                                                ymnnsbne = Double.valueOf(cursor.getString( cursor.getColumnIndex("pricboy")));
                                            } else {
                                                String uR =""+cursor.getString( cursor.getColumnIndex("name"));
                                                int uRa =Integer.valueOf(cursor.getString( cursor.getColumnIndex("Id")));
                                                String afd = cursor.getString( cursor.getColumnIndex("pricboy"));
                                                mBagList.add(new bagDessert(uR,uRa,afd,"1"));
                                            }
                                        }catch(Exception ex){
                                            try{
                                                Toast.makeText(kabinhne.this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                                            }catch(Exception e){}
                                        }
                                        // currencylist and spinnertypes are filled in step, so a
                                        // spinner position equals a list index.
                                        currencylist.add(contactsDTO);
                                        spinnertypes.add(nameAcount);
                                    }catch(Exception ex){}
                                    try{
                                        // The loop ends only here, when no next row exists and the
                                        // cursor is closed, or on an exception while moving, which
                                        // is shown before the break.
                                        if (!cursor.moveToNext()) {
                                            cursor.close();
                                            cursor.deactivate();
                                            break;
                                        }
                                    }catch(Exception ex){
                                        Toast.makeText(kabinhne.this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                                        break;
                                    }
                                }
                            }
                        }
                        try{
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.browser_link_context_header, spinnertypes);
                            adapter.setDropDownViewResource(R.layout.custom_dropdowny);
                            adapter.setNotifyOnChange(true);
                            spinnercommitiontype.setAdapter(adapter);
                            bagDesertAdapter bagAdapter = new bagDesertAdapter(this, mBagList);
                            ((ListView)findViewById(R.id.listview_dessert)).setAdapter(bagAdapter);
                        }catch(Exception ex){}
                    }catch(Exception ex){}

                    // Collected only from the server reply; because it starts empty, the spinner
                    // ends up showing exactly the reply's names.
                    final List<String> spinnertypes2 = new ArrayList<String>();
                    // List 1 is requested with the session credentials passed through
                    // String.valueOf, so a missing value is sent as the text "null".
                    Call<List<ModlClsr>> currencyCall11 =currencyService.getCurrenctty4(
                            String.valueOf(SessionClass.Current.DeviceSerial),
                            String.valueOf(SessionClass.Current.UName),
                            String.valueOf(SessionClass.Current.UPsd),
                            "0",1);
                    try{
                        currencyCall11.enqueue(new Callback<List<ModlClsr>>() {
                            @Override
                            public void onResponse(final Call<List<ModlClsr>> call, final Response<List<ModlClsr> > response) {
                                // A successful reply replaces the spinner and currencylist, but
                                // protable and listview_dessert stay as loaded from the cache; the
                                // path that rewrites protable is Resusymn.
                                if (response!=null&&response.isSuccessful()) {
                                    try {
                                        currencylist.clear();
                                        for (int i = 0;i< response.body().size(); i++) {
                                            currencylist.add(response.body().get(i));
                                            spinnertypes2.add(response.body().get(i).name);
                                        }
                                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(kabinhne.this, android.R.layout.simple_spinner_item, spinnertypes2);
                                        adapter.setDropDownViewResource(R.layout.custom_dropdowny);
                                        spinnercommitiontype.setAdapter(adapter);
                                    }catch(Exception ex){
                                        Toast.makeText(kabinhne.this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(kabinhne.this, "قيد التنفيذ", Toast.LENGTH_SHORT).show();
                                }
                            }
                            @Override
                            public void onFailure(final Call<List<ModlClsr> > call, Throwable ex) {
                                Toast.makeText(kabinhne.this, ex.getMessage(),  Toast.LENGTH_SHORT).show();
                            }
                        });
                    }catch(Exception ex){}
                }else {
                    // Offline path: the same read of protable as above, with no server request
                    // afterwards.
                    try{
                        List<String> spinnertypes = new ArrayList<String>();
                        db = openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
                        cursor = db.rawQuery("SELECT * FROM protable", null);
                        if (cursor!=null) {
                            currencylist=new ArrayList<ModlClsr>();
                            if (cursor.moveToFirst()){
                                while (true) {
                                    try {
                                        String nameAcount = cursor.getString( cursor.getColumnIndex("name"));
                                        ModlClsr contactsDTO = new ModlClsr();
                                        contactsDTO.Id = Integer.parseInt(cursor.getString(cursor.getColumnIndex("Id")));
                                        contactsDTO.bname = cursor.getString( cursor.getColumnIndex("bname"));
                                        contactsDTO.pricym =
                                                cursor.getString( cursor.getColumnIndex("pricym"));
                                        contactsDTO.pricboy =cursor.getString( cursor.getColumnIndex("pricboy"));
                                        contactsDTO.name =cursor.getString( cursor.getColumnIndex("name"));
                                        try{
                                            // Row 9999985 holds the rate instead of a product
                                            if (Integer.valueOf(cursor.getString( cursor.getColumnIndex("Id")))==9999985) {
                                                ymnnsbne = Double.valueOf(cursor.getString( cursor.getColumnIndex("pricboy")));
                                            } else {
                                                String uR =cursor.getString( cursor.getColumnIndex("name"))+"";
                                                int uRa =Integer.valueOf(cursor.getString( cursor.getColumnIndex("Id")));
                                                String afd = cursor.getString( cursor.getColumnIndex("pricboy"));
                                                mBagList.add(new bagDessert(uR,uRa,afd,"1"));
                                            }
                                        }catch(Exception ex){
                                            Toast.makeText(kabinhne.this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                        currencylist.add(contactsDTO);
                                        spinnertypes.add(nameAcount);
                                    }catch(Exception ex){}
                                    try{
                                        if (!cursor.moveToNext()) {
                                            cursor.close();
                                            cursor.deactivate();
                                            break;
                                        }
                                    }catch(Exception ex){
                                        Toast.makeText(kabinhne.this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                                        break;
                                    }
                                }
                            }
                        }
                        try{
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, spinnertypes);
                            adapter.setDropDownViewResource(R.layout.custom_dropdowny);
                            adapter.setNotifyOnChange(true);
                            spinnercommitiontype.setAdapter(adapter);
                            bagDesertAdapter bagAdapter = new bagDesertAdapter(this, mBagList);
                            ((ListView)findViewById(R.id.listview_dessert)).setAdapter(bagAdapter);
                        }catch(Exception ex){}
                    }catch(Exception ex){}
                }
            }catch(Exception e){
                Toast.makeText(kabinhne.this, "لايوجد بيانات", Toast.LENGTH_SHORT).show();
            }

            // Copies pricboy of the selected promtn row into sarbagm. This works only because
            // currencylistmtn and the spinner are filled in the same order; a position beyond the
            // list throws and is ignored.
            spinnertypemtn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    try{
                        sarbagm.setText(currencylistmtn.get(spinnertypemtn.getSelectedItemPosition()).pricboy);
                    }catch(Exception ex){}
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            // Loads promtn for spinnertypemtn, in the same cached-then-server order used for
            // protable above.
            try{
                new RSA(1024);
                ConnectivityManager connMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
                if ( (connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED)
                        || connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
                    // Show the cached rows first, then ask the server for fresh ones
                    try{
                        List<String> spinnertypes = new ArrayList<String>();
                        db = openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
                        cursor = db.rawQuery("SELECT * FROM promtn", null);
                        if (cursor!=null) {
                            // The list is cleared rather than replaced, so the selection listener
                            // above keeps working on the same object.
                            currencylistmtn.clear();
                            if (cursor.moveToFirst()){
                                while (true) {
                                    try {
                                        String nameAcount = cursor.getString( cursor.getColumnIndex("bname"));
                                        ModlClsr contactsDTO = new ModlClsr();
                                        contactsDTO.Id = Integer.parseInt(cursor.getString(cursor.getColumnIndex("Id")));
                                        contactsDTO.bname = cursor.getString( cursor.getColumnIndex("bname"));
                                        contactsDTO.pricym =
                                                cursor.getString( cursor.getColumnIndex("pricym"));
                                        contactsDTO.pricboy =cursor.getString( cursor.getColumnIndex("pricboy"));
                                        // promtn rows always get name "0"; the spinner shows bname
                                        // instead.
                                        contactsDTO.name ="0";
                                        currencylistmtn.add(contactsDTO);
                                        spinnertypes.add(nameAcount);
                                    }catch(Exception ex){}
                                    try{
                                        if (!cursor.moveToNext()) {
                                            cursor.close();
                                            cursor.deactivate();
                                            break;
                                        }
                                    }catch(Exception ex){
                                        Toast.makeText(kabinhne.this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                                        break;
                                    }
                                }
                            }
                        }
                        try{
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, spinnertypes);
                            adapter.setDropDownViewResource(R.layout.custom_dropdownm);
                            spinnertypemtn.setAdapter(adapter);
                        }catch(Exception ex){}
                    }catch(Exception ex){}

                    // List 2 feeds promtn.
                    Call<List<ModlClsr>> currencyCall =currencyService.getCurrenctty4(
                            String.valueOf(SessionClass.Current.DeviceSerial),
                            String.valueOf(SessionClass.Current.UName),
                            String.valueOf(SessionClass.Current.UPsd),"0",2);
                    try{
                        currencyCall.enqueue(new Callback<List<ModlClsr>>() {
                            @Override
                            public void onResponse(final Call<List<ModlClsr>> call, final Response<List<ModlClsr> > response) {
                                if (response!=null&&response.isSuccessful()) {
                                    List<String> spinnertypes = new ArrayList<String>();
                                    try{
                                        // SQLiteDataBaseBuildm drops and recreates promtn, so the
                                        // DELETE after it runs on an empty table.
                                        // SQLiteDataBaseBuildmsea creates prosearch only if it is
                                        // missing.
                                        SQLiteDataBaseBuildm();
                                        SQLiteDataBaseBuildmsea();
                                    }catch(Exception ex){Toast.makeText(kabinhne.this, ex.getMessage(), Toast.LENGTH_SHORT).show();}

                                    try  {
                                        db =  openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
                                        SQLiteDataBaseQueryHolder = "DELETE FROM promtn";
                                        db.execSQL(SQLiteDataBaseQueryHolder);
                                        db.close();
                                    }

                                    catch(Exception ex){  Toast.makeText(kabinhne.this, ex.getMessage(),
                                            Toast.LENGTH_SHORT).show();}

                                    for (int i = 0;i< response.body().size(); i++) {
                                        try{
                                            // Quotes in server values are doubled so they stay inside the SQL literals
                                            SQLiteDataBaseQueryHolder = "INSERT INTO promtn (Id,bname,pricym,pricboy,name) VALUES("+ response.body().get(i).Id
                                         + ",'"+String.valueOf(response.body().get(i).bname).replace("'", "''")
                                        + "','"+String.valueOf(response.body().get(i).pricym).replace("'", "''")
                                             + "','"+String.valueOf(response.body().get(i).pricboy).replace("'", "''")
                                                  + "','"+String.valueOf(response.body().get(i).bname).replace("'", "''")+ "'"+ ");";
                                            // Each insert opens and closes the database on its
                                            // own. The name column receives bname a second time. A
                                            // row whose insert fails is dropped without a message,
                                            // because execSql swallows the error.
                                            execSql(SQLiteDataBaseQueryHolder);
                                        }
                                        catch(Exception ex){
                                            Toast.makeText(kabinhne.this, ex.getMessage(),
                                                    Toast.LENGTH_SHORT).show();}
                                    }
                                    final  List<bagDessert> mBagList = new ArrayList<bagDessert>();
                                    db =
                                            openOrCreateDatabase(DATABASE_NAME,
                                                    Context.MODE_PRIVATE, null);

                                    // The table is read back after the inserts, so the spinner
                                    // shows what was actually stored rather than the raw reply.
                                    cursor = db.rawQuery("SELECT * FROM promtn", null);

                                    if (cursor!=null) {
                                        currencylistmtn.clear();
                                        if (cursor.moveToFirst()){
                                            try{
                                                do {
                                                    try {
                                                        String nameAcount = cursor.getString( cursor.getColumnIndex("bname"));
                                                        ModlClsr contactsDTO = new ModlClsr();
                                                        contactsDTO.Id = Integer.parseInt(cursor.getString(cursor.getColumnIndex("Id")));
                                                        contactsDTO.bname = cursor.getString( cursor.getColumnIndex("bname"));
                                                        contactsDTO.pricym =
                                                                cursor.getString( cursor.getColumnIndex("pricym"));
                                                        contactsDTO.pricboy =cursor.getString( cursor.getColumnIndex("pricboy"));
                                                        contactsDTO.name ="0";
                                                        try{
                                                            String uR =""+cursor.getString( cursor.getColumnIndex("bname"));
                                                            int uRa =Integer.valueOf(cursor.getString( cursor.getColumnIndex("Id")));
                                                            String afd = cursor.getString( cursor.getColumnIndex("pricboy"));
                                                            mBagList.add(new bagDessert(uR,uRa,afd,"2"));
                                                        }catch(Exception ex){  Toast.makeText(kabinhne.this, ex.getMessage(), Toast.LENGTH_SHORT).show();}
                                                        currencylistmtn.add(contactsDTO);
                                                        spinnertypes.add(nameAcount);
                                                    }  catch(Exception ex){}
                                                }
                                                while (cursor.moveToNext());
                                                cursor.close();
                                                cursor.deactivate();
                                            }catch(Exception ex){
                                                Toast.makeText(kabinhne.this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(kabinhne.this, android.R.layout.simple_spinner_item, spinnertypes);
                                    adapter.setDropDownViewResource(R.layout.custom_dropdownm);
                                    spinnertypemtn.setAdapter(adapter);
                                }else{
                                    Toast.makeText(kabinhne.this, "قيد التنفيذ", Toast.LENGTH_SHORT).show();
                                }
                            }
                            @Override
                            public void onFailure(final Call<List<ModlClsr> > call, Throwable ex) {
                                Toast.makeText(kabinhne.this, ex.getMessage(),
                                        Toast.LENGTH_SHORT).show();
                            }
                        });
                    }catch (Exception x){}
                }else{
                    // Offline: reads promtn without clearing currencylistmtn first. onCreate
                    // created that list empty, so on this path it holds only the rows read here.
                    try{
                        List<String> spinnertypes = new ArrayList<String>();
                        db =
                                openOrCreateDatabase(DATABASE_NAME,
                                        Context.MODE_PRIVATE, null);

                        cursor = db.rawQuery("SELECT * FROM promtn", null);
                        if (cursor!=null) {
                            if (cursor.moveToFirst()){
                                while (true) {
                                    try {
                                        String nameAcount = cursor.getString( cursor.getColumnIndex("bname"));
                                        ModlClsr contactsDTO = new ModlClsr();
                                        contactsDTO.Id = Integer.parseInt(cursor.getString(cursor.getColumnIndex("Id")));
                                        contactsDTO.bname = cursor.getString( cursor.getColumnIndex("bname"));
                                        contactsDTO.pricym =
                                                cursor.getString( cursor.getColumnIndex("pricym"));
                                        contactsDTO.pricboy =cursor.getString( cursor.getColumnIndex("pricboy"));
                                        contactsDTO.name ="0";
                                        currencylistmtn.add(contactsDTO);
                                        spinnertypes.add(nameAcount);
                                    }catch(Exception ex){}
                                    try{
                                        if (!cursor.moveToNext()) {
                                            cursor.close();
                                            cursor.deactivate();
                                            break;
                                        }
                                    }catch(Exception ex){
                                        Toast.makeText(kabinhne.this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                                        break;
                                    }
                                }
                            }
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(kabinhne.this, android.R.layout.simple_spinner_item, spinnertypes);
                        adapter.setDropDownViewResource(R.layout.custom_dropdownm);
                        spinnertypemtn.setAdapter(adapter);
                    }catch(Exception ex){}
                }
            }catch(Exception e){
                Toast.makeText(kabinhne.this, "لايوجد بيانات",
                        Toast.LENGTH_SHORT).show();
            }

            Spinner spinnertypei=(Spinner)findViewById(R.id.spinnertypei);
            Button buttonadsl=(Button)findViewById(R.id.btnadsl);
            // Runs the QuiryH lookup for the typed number; QuiryH hides this button until its
            // reply arrives.
            btnaquir.setOnClickListener(new View.OnClickListener() {
                int mo=0;
                double mn=0;
                String tc="0";
                @Override
                public void onClick(View view) {
                    QuiryH();
                }
            });
            String[] spinnertypess = getResources().getStringArray(R.array.spinnertypei);
            try{
                ArrayAdapter<String> adapteri = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, spinnertypess);
                adapteri.setDropDownViewResource(R.layout.custom_dropdownh);
                spinnertypei.setAdapter(adapteri);
            }catch(Exception e){}
            String[] spinnerways = getResources().getStringArray(R.array.spinnertway);
            try{
                ArrayAdapter<String> adapteri = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, spinnerways);
                adapteri.setDropDownViewResource(R.layout.custom_dropdownw);
                spinnertypeway.setAdapter(adapteri);
            }catch(Exception e){}

            // Keeps mbo only when it starts with 77 or is the single digit 7: "73..." and "5" are
            // cleared, while "77..." and "7" stay. An empty indefinite Snackbar is shown first on
            // every tap.
            bt1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        Snackbar.make(view, "", Snackbar.LENGTH_INDEFINITE)
                                .setAction("Action", null).show();
                        String subj = mbo.getText().toString();
                        if (subj.length()>=2) {
                            if (!subj.substring(0, 2).equals("77")) {
                                mbo.setText("");
                            }
                        } else {
                            if (subj.length()==1){
                                if (!subj.equals("7")){
                                    mbo.setText("");
                                }}}}catch (Exception x){;}
                }
            });

            // Sets typppo to 3 and shows kx8 before routing, so of the branches below only the 77
            // one can match. kx8 is shown again at the end whatever the prefix.
            ys1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        typppo=3;
                        try{onbtn1ys1("kx8");}catch(Exception ex){}
                        AutoCompleteTextView mobile = (AutoCompleteTextView)findViewById(R.id.mbo);
                        String subj = mobile.getText().toString();
                        if (subj.length()>=2) {
                            if (typppo==1 && subj.substring(0, 2).equals("73")) {
                                try{
                                    Resumtnt();
                                    onbtn1ys1("listViewqp");
                                }catch(Exception ex){}
                            }else if (typppo==1 && subj.substring(0, 2).equals("71")) {
                                try{
                                    Resuspaf();
                                    onbtn1ys1("listViewqp");
                                }catch(Exception ex){}
                            }else if (typppo==1 && subj.substring(0, 2).equals("77")) {
                                try{
                                    Resusymn();
                                    onbtn1ys1("listViewqp");
                                }catch(Exception ex){}
                            }else if (typppo==3 && subj.substring(0, 2).equals("77")) {
                                try{
                                    Resusymn();
                                    onbtn1ys1("kx8");
                                }catch(Exception ex){}
                            }
                        }
                        if(typppo==3){
                            onbtn1ys1("kx8");
                        }

                    }catch(Exception ex){}
                }
            });

            newrds.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            final CheckBox xssf11=(xssf);
            // Runs on every change to mbo, including setText from retrieveContactNumber, and
            // switches the screen to kx8 before deciding anything else.
            mbo.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try{
                        String sAb="";
                        txtcustomerno.getText().toString();
                        String subj = mbo.getText().toString();
                        try{
                            // typppo goes back to 1 on every keystroke, so a value set by ys1 or
                            // yr1 does not survive typing.
                            typppo=1;
                            try{onbtn1ys1("kx8");}catch(Exception ex){}
                            // Routing waits for at least eight characters: "7712" only switches to
                            // kx8, while "77123456" loads the 77 list. A 70 prefix shows the fixed
                            // grid of wayyrsid.
                            if (subj.length()>=8) {
                                String subj3 = mbo.getText().toString();
                                if (subj3.length()>=2) {
                                    if (typppo==1 && subj3.substring(0, 2).equals("73")) {
                                        try{
                                            Resumtnt();
                                            onbtn1ys1("listViewqp");
                                        }catch(Exception ex){}
                                    }else if (typppo==1 && subj3.substring(0, 2).equals("71")) {
                                        try{
                                            Resuspaf();
                                            onbtn1ys1("listViewqp");
                                        }catch(Exception ex){}
                                    }else if (typppo==1 && subj3.substring(0, 2).equals("77")) {
                                        try{
                                            Resusymn();
                                            onbtn1ys1("listViewqp");
                                        }catch(Exception ex){}
                                    }else if (typppo==3 && subj3.substring(0, 2).equals("77")) {
                                        try{
                                            Resusymn();
                                            onbtn1ys1("kx8");
                                        }catch(Exception ex){}
                                    }else if (subj3.substring(0, 2).equals("70")) {
                                        try{
                                            wayyrsid("0","0","0","0",0) ;
                                            onbtn1ys1("kx8");
                                        }catch(Exception ex){}
                                    }
                                }
                                // Numbers that begin with 0 stay on kx8, where onbtn1ys1 shows the
                                // landline section.
                                if (subj3.length()>=2 && subj3.substring(0, 1).equals("0")) {
                                    try{
                                        onbtn1ys1("kx8");
                                    }catch(Exception ex){}
                                }
                                if(typppo==3){
                                    onbtn1ys1("kx8");
                                }
                            }
                        }catch(Exception ex){}
                        try{
                            // Every keystroke clears chv and vv, refreshes the saved-number
                            // suggestions through flavvor and empties txtcustomerno, so results
                            // for the previous number never stay on screen.
                            chv.setText("");
                            vv.setText("");
                            // The dependent fields are reset on every keystroke. A ticked box is
                            // unticked by a click, so its listener subtracts the 120 again.
                            flavvor(2);
                            txtcustomerno.setText("");
                            if (xssf11.isChecked()) xssf11.performClick();
                        }catch(Exception ex){}

                        // sAb stays empty below two characters, so neither branch below can match.
                        if (subj.length()>=2) {
                            sAb = subj.substring(0, 2);
                        }
                        // A full nine-digit number triggers the contact-name lookup, and for 77
                        // also the selectymnm lookup. An eight-digit number whose first two digits
                        // are 01 to 09, such as 01234567, runs QuiryH and then the contact lookup.
                        if (subj.length()==9) {
                            try{ getContactName(subj, kabinhne.this);}catch(Exception ex){}
                            if (sAb.equals("77")) {
                                selectymnm();
                            }
                        } else if ((sAb.equals("01")
                                || sAb.equals("02")
                                || sAb.equals("03")
                                || sAb.equals("04")
                                || sAb.equals("05")
                                || sAb.equals("06")
                                || sAb.equals("07")
                                || sAb.equals("08")
                                || sAb.equals("09"))
                                && subj.length()==8) {
                            QuiryH();
                            getContactName(subj, kabinhne.this);
                        }
                    }catch (Exception x){;}
                }
            });
        }catch (Exception x){
            // Reached when any step of onCreate throws outside its own try; whatever setup follows
            // that step does not run.
            Toast.makeText(kabinhne.this, x.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the typed number, with the user name as mobileType, through servicslfho and writes the
     * reply body into vv. An unsuccessful reply also writes its body, so vv shows "null" when
     * there is none. The toast "3" means the user name is not an integer; " 2" means building the
     * call failed.
     */
    public void astalam() {
        String vame = String.valueOf(SessionClass.Current.UName);

        String nuar = mbo.getText().toString();

        try {
            int numbro = Integer.valueOf(vame);
            Tstrsidm mso = new Tstrsidm();
            mso.resultCode = 1;
            mso.mobileType = numbro;

            mso.availableCredit = 0.0f;
            mso.balance = 0.0f;

            mso.resultDesc = nuar;
            try {

                new RSA(1024);

                Call<String> call2 = Comprsid.servicslfho(mso);
                call2.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call2, Response<String> response) {
                        if (response != null && response.isSuccessful()) {
                            vv.setText("" + response.body());
                        } else {
                            vv.setText("" + response.body());
                        }

                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        Toast.makeText(kabinhne.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });


            } catch (Exception e) {
                Toast.makeText(this, " 2", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception s) {
            Toast.makeText(this, "3", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the system contact picker; the result comes back in onActivityResult.
     */
    public void selectNumber(View view) {
        try {

            // The request code must match the check in onActivityResult.
            final Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, REQUEST_CODE_PICK_CONTACTS);

        } catch (Exception e) {
            Toast.makeText(this, " لم يتم السماح بالدخول لجهات الاتصال من مالك الجهاز ", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Handles the picker's result: the picked number goes into mbo, and then routing like that
     * done after typing is applied. Any exception ends the handling silently, including the one
     * raised when data is null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {


            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_CODE_PICK_CONTACTS && resultCode == RESULT_OK) {
                Log.d(TAG, "Response: " + data.toString());
                uriContact = data.getData();
                // nuar is read after retrieveContactNumber rewrites mbo, so the prefix checks
                // below see the picked number.
                retrieveContactNumber();
                String nuar = mbo.getText().toString();
                // Shows the stored name for the picked number as a toast.
                getContactName(nuar, this);
                CheckBox ymnfa = (CheckBox) this.findViewById(R.id.ymnfah);
                String vame = "";
                // vame stays empty below two characters, so neither test below matches.
                if (nuar.length() >= 2) {
                    vame = nuar.substring(0, 2);
                }
                // Nine digits starting 77 run selectymnm; eight digits starting 01 to 09 run
                // QuiryH. Setting mbo has already run the text watcher for the new number before
                // these checks.
                if (nuar.length() == 9) {
                    if (vame.equals("77")) {
                        selectymnm();
                    }
                } else {
                    if ((vame.equals("01") || vame.equals("02") || vame.equals("03") || vame.equals("04") || vame.equals("05") || vame.equals("06") || vame.equals("07") || vame.equals("08") || vame.equals("09")) && nuar.length() == 8) {
                        QuiryH();
                    }
                }
            }
        } catch (Exception r) {

        }
    }

    /**
     * Reads the picked contact's first phone number in two queries, the contact ID and then the
     * phone row for that ID, cleans it and writes it to mbo. A failure anywhere before the write
     * leaves mbo unchanged.
     */
    private void retrieveContactNumber() {
        String contactNumber = null;
        try {

            // getting contacts ID
            Cursor cursorID = getContentResolver().query(uriContact,
                    new String[]{ContactsContract.Contacts._ID},
                    null, null, null);

            if (cursorID.moveToFirst()) {
                contactID = cursorID.getString(cursorID.getColumnIndex(ContactsContract.Contacts._ID));
            }
            cursorID.close();
            Log.d(TAG, "Contact ID: " + contactID);

            // Using the contact ID now we will get contact phone number
            Cursor cursorPhone = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,

                    new String[]{ContactsContract.CommonDataKinds.Phone.DATA},
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",

                    new String[]{contactID},
                    null);

            // If the contact has no number, contactNumber stays null, the replace below throws,
            // and the outer catch leaves mbo unchanged.
            if (cursorPhone.moveToFirst()) {
                // Only the first phone row of the contact is used.
                contactNumber = cursorPhone.getString(cursorPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA));
            }
            cursorPhone.close();
            Log.d(TAG, "Contact Phone Number: " + contactNumber);
            // Separators and country prefixes are removed in this order. "+967 77-123-4567" loses
            // "-" to give "+967 771234567", loses spaces to give "+967771234567", and then loses
            // "+967" to give "771234567". A number written with "00966" keeps that prefix.
            contactNumber = contactNumber.replace("-", "");
            contactNumber = contactNumber.replace("/", "");
            contactNumber = contactNumber.replace(" ", "");
            contactNumber = contactNumber.replace("+967", "");
            contactNumber = contactNumber.replace("+966", "");
            contactNumber = contactNumber.replace("00967", "");
            mbo.setText(contactNumber.trim());
            String nuar = contactNumber.trim();
            // An empty cleaned number throws here, after mbo has already been set to the empty
            // text.
            String vame = nuar.substring(0, 1);
            if (nuar.length() >= 2) {
                String prefix = nuar.substring(0, 2);
                // yr1 is shown for prefixes other than 73 and 70 and hidden for those two.
                if (!prefix.equals("73") && !prefix.equals("70") || vame == "0") {
                    yr1.setVisibility(View.VISIBLE);
                } else {
                    yr1.setVisibility(View.GONE);
                }
            }


        } catch (Exception r) {

        }
    }

    // Doubles single quotes so a value can sit inside a quoted SQL literal
private static String escapeSql(String value) {
        // null stays null, and a caller that concatenates it gets the four letters null between
        // the quotes. "it's" becomes "it''s", which SQLite reads back as "it's".
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Loads the list for numbers starting 77. ymnBagatr first shows the fixed grid, then protable
     * is read into items, with row 9999985 updating ymnnsbne. On a connected network list 1 is
     * requested; its callback rebuilds protable from the reply and reads it back, updating
     * ymnnsbne again. The items from the local read are what this method binds to
     * listview_dessert, right after the request is queued.
     */
    public void Resusymn() {
        try {
            List<bagDessert> items = new ArrayList<>();
            try {

                ymnBagatr("0", "0", "0", "0", 0);

            } catch (Exception h) {

            }
            try {
                // The device serial is read again here before the table is read.
                DeviceSerial = String.valueOf(procls1.device(this));
            } catch (Exception h) {

            }
            try {


                List<ModlClsr> datamy = new ArrayList<>();


                db = openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
                cursor = db.rawQuery("SELECT * FROM protable", null);
                // An empty table leaves items empty; a missing table throws at rawQuery, which the
                // outer catch swallows.
                if (cursor != null && cursor.moveToFirst()) {
                    try {

                        do {
                            try {

                                String name2 = cursor.getString(cursor.getColumnIndex("name"));
                                ModlClsr dataq = new ModlClsr();


                                dataq.Id = Integer.parseInt(cursor.getString(cursor.getColumnIndex("Id")));
                                dataq.bname = cursor.getString(cursor.getColumnIndex("bname"));
                                dataq.pricym = cursor.getString(cursor.getColumnIndex("pricym"));
                                dataq.pricboy = cursor.getString(cursor.getColumnIndex("pricboy"));
                                dataq.name = cursor.getString(cursor.getColumnIndex("name"));
                                int rate2 = Integer.valueOf(cursor.getString(cursor.getColumnIndex("Id")));

                                // the row with Id 9999985 holds the rate instead of an item
                                if (rate2 == 9999985) {
                                    // The rate row stays out of items; every other readable row
                                    // becomes an item of type "1".
                                    ymnnsbne = Double.valueOf(cursor.getString(cursor.getColumnIndex("pricboy")));
                                } else {

                                    {
                                        items.add(new bagDessert("" + cursor.getString(cursor.getColumnIndex("name")), Integer.valueOf(cursor.getString(cursor.getColumnIndex("Id"))), cursor.getString(cursor.getColumnIndex("pricboy")), "1"));
                                    }

                                }
                            } catch (Exception M) {

                            }


                        } while (cursor.moveToNext());

                        // The cursor is closed only after the last row; a row that throws is
                        // skipped without stopping the loop.
                        cursor.close();
                        cursor.deactivate();
                    } catch (Exception m) {
                        Toast.makeText(this, m.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }

            } catch (Exception a) {
            }


            try {

                ConnectivityManager connec = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                // getNetworkInfo(0) and getNetworkInfo(1) are the mobile and Wi-Fi types, so this
                // is the same connected test written with the numeric constants.
                if ((connec.getNetworkInfo(0) != null && connec.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTED) || connec.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTED) {
                    List<ModlClsr> data = new ArrayList<>();


                    ModlClsr dataq = new ModlClsr();

                    // A ModlClsr is reused to carry the arguments: bname holds the device serial,
                    // pricym the user name, pricboy the password, name "0" and Id 1, the code for
                    // protable.
                    dataq.bname = String.valueOf(SessionClass.Current.DeviceSerial);
                    dataq.pricym = String.valueOf(SessionClass.Current.UName);
                    dataq.pricboy = String.valueOf(SessionClass.Current.UPsd);
                    dataq.name = "0";
                    dataq.Id = 1;


                    Call<List<ModlClsr>> call = currencyService.getCurrenctty4(dataq.bname, dataq.pricym, dataq.pricboy, dataq.name, dataq.Id);
                    try {
                        call.enqueue(new Callback<List<ModlClsr>>() {
                            @Override
                            public void onResponse(Call<List<ModlClsr>> call, Response<List<ModlClsr>> response) {
                                if (response != null && response.isSuccessful()) {

                                    try {
                                        // The table is dropped and recreated before the DELETE, so
                                        // the DELETE runs on an empty table and only the reply's
                                        // rows remain.
                                        SQLiteDataBaseBuild();
                                    } catch (Exception D) {
                                        Toast.makeText(kabinhne.this, D.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                    try {
                                        List<bagDessert> items;
                                        try {
                                            db = openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
                                            SQLiteDataBaseQueryHolder = "DELETE FROM protable";
                                            db.execSQL(SQLiteDataBaseQueryHolder);
                                            db.close();
                                        } catch (Exception E) {
                                            Toast.makeText(kabinhne.this, E.getMessage(), Toast.LENGTH_SHORT).show();
                                        }

                                        int i;

                                        for (i = 0; i < response.body().size(); i++) {
                                            try {

                                                String id = String.valueOf(response.body().get(i).Id);
                                                String bname = response.body().get(i).bname;
                                                String pricym = response.body().get(i).pricym;
                                                String pricboy = response.body().get(i).pricboy;
                                                String name = response.body().get(i).name;
                                                // The Id is written unquoted and the text columns go
                                                // through escapeSql; a reply row with a null field
                                                // stores the text null.
                                                SQLiteDataBaseQueryHolder = "INSERT INTO protable (Id,bname,pricym,pricboy,name) VALUES(" + id + ",'" + escapeSql(bname) + "','" + escapeSql(pricym) + "','" + escapeSql(pricboy) + "','" + escapeSql(name) + "');";
                                                execSql(SQLiteDataBaseQueryHolder);


                                            } catch (Exception M) {
                                                Toast.makeText(kabinhne.this, M.getMessage(), Toast.LENGTH_SHORT).show();

                                            }

                                        }

                                        // The rows read back refresh ymnnsbne from row 9999985.
                                        // The items declared here are a new list local to the
                                        // callback, separate from the one bound below.
                                        items = new ArrayList<>();
                                        db = openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
                                        cursor = db.rawQuery("SELECT * FROM protable", null);
                                        if (cursor != null && cursor.moveToFirst()) {
                                            try {

                                                do {
                                                    try {

                                                        String name2 = cursor.getString(cursor.getColumnIndex("name"));
                                                        ModlClsr dataq = new ModlClsr();


                                                        dataq.Id = Integer.parseInt(cursor.getString(cursor.getColumnIndex("Id")));
                                                        dataq.bname = cursor.getString(cursor.getColumnIndex("bname"));
                                                        dataq.pricym = cursor.getString(cursor.getColumnIndex("pricym"));
                                                        dataq.pricboy = cursor.getString(cursor.getColumnIndex("pricboy"));
                                                        dataq.name = cursor.getString(cursor.getColumnIndex("name"));
                                                        try {
                                                            int rate2 = Integer.valueOf(cursor.getString(cursor.getColumnIndex("Id")));

                                                            // the row with Id 9999985 holds the rate instead of an item
                                                            if (rate2 == 9999985) {
                                                                ymnnsbne = Double.valueOf(cursor.getString(cursor.getColumnIndex("pricboy")));
                                                            } else {

                                                                {
                                                                    items.add(new bagDessert("" + cursor.getString(cursor.getColumnIndex("name")), Integer.valueOf(cursor.getString(cursor.getColumnIndex("Id"))), cursor.getString(cursor.getColumnIndex("pricboy")), "1"));
                                                                }

                                                            }
                                                        } catch (Exception M) {
                                                            Toast.makeText(kabinhne.this, M.getMessage(), Toast.LENGTH_SHORT).show();

                                                        }

                                                    } catch (Exception c) {

                                                    }
                                                } while (cursor.moveToNext());
                                                cursor.close();
                                                cursor.deactivate();

                                            } catch (Exception M) {
                                                Toast.makeText(kabinhne.this, M.getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                    } catch (Exception F) {
                                    }

                                } else {
                                    // An unsuccessful reply shows its HTTP status message and
                                    // leaves protable untouched.
                                    Toast.makeText(kabinhne.this, response.message(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<List<ModlClsr>> call, Throwable t) {
                                Toast.makeText(kabinhne.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
                    } catch (Exception r) {
                        Toast.makeText(this, r.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                }
            } catch (Exception t) {
                // A failure in the connectivity test returns here, so the cached items are never
                // bound on that path.
                Toast.makeText(this, t.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // Runs right after the request is queued and before its reply, so the list shows
                // the cached rows.
                bagDesertAdapter adapter = new bagDesertAdapter(this, items);
                ListView listView = (ListView) findViewById(R.id.listview_dessert);
                listView.setAdapter(adapter);

            } catch (Exception p) {
                Toast.makeText(this, p.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception g) {
            Toast.makeText(this, g.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads the list for numbers starting 71 from protable3. Rows whose bname holds the category
     * word in either spelling go to the grid through spaBagat. The rate row 9999985 sets spansbne.
     * Other rows are filtered by rd and added to bagdesserts with type "3". On a connected network
     * list 3 is requested; the callback rebuilds protable3, repeats the same pass and binds
     * listview_dessertspa.
     */
    public void Resuspaf() {

        try {

            final ArrayList<bagDessert> bagdesserts  = new ArrayList<bagDessert>();

            try {

                db = openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);

                // The SQL SELECT query.
                String SQLiteQuery = "SELECT * FROM protable3";


                // Creating cursor to execute query and holding result on cursor variable.
                cursor = db.rawQuery(SQLiteQuery, null);

                // Moving cursor to first row.
                if (cursor != null && cursor.moveToFirst()) {

                    // iloop counts every row read, including the rate row and filtered rows, so a
                    // category row goes to the grid slot matching its position. A category row
                    // read fourth fills slot 4 even when rows 1 to 3 were not categories. Slots
                    // run from 1 to 12, so category rows past the twelfth position are not shown.
                    int iloop = 0;
                    do {
                        iloop++;
                        try {
                            String bname = cursor.getString(cursor.getColumnIndex("bname"));
                            ModlClsr BagDesert = new ModlClsr();
                            BagDesert.Id = Integer.parseInt(cursor.getString(cursor.getColumnIndex("Id")));
                            BagDesert.bname = cursor.getString(cursor.getColumnIndex("bname"));
                            BagDesert.pricym = cursor.getString(cursor.getColumnIndex("pricym"));
                            BagDesert.pricboy = cursor.getString(cursor.getColumnIndex("pricboy"));
                            BagDesert.name = "0";

                            if (Integer.valueOf(cursor.getString(cursor.getColumnIndex("Id"))) == 9999985) {
                                spansbne = Double.valueOf(cursor.getString(cursor.getColumnIndex("pricboy")));
                            } else {
                                // indexOf returns -1 when the word is absent, so the test is true
                                // when either spelling occurs anywhere in bname.
                                int intIndexKTASS = bname.indexOf("فئة");
                                int intIndexKTASS1 = bname.indexOf("فئه");

                                if (intIndexKTASS != -1 || intIndexKTASS1 != -1) {
                                    try {

                                        String bname5 = cursor.getString(cursor.getColumnIndex("bname"));
                                        String pricym5 = cursor.getString(cursor.getColumnIndex("Id"));
                                        String pricjs5 = cursor.getString(cursor.getColumnIndex("pricym"));
                                        String prissm5 = cursor.getString(cursor.getColumnIndex("pricboy"));

                                        // The Id is passed as the second argument and pricboy as
                                        // the fourth; spaBagat stores them in the m and mcp views
                                        // of the slot.
                                        spaBagat(bname5, pricym5, pricjs5, prissm5, iloop);

                                    } catch (Exception Ex) {
                                        Toast.makeText(this, Ex.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                } else {

                                    // With rd checked, only rows naming the prepaid word are
                                    // listed; otherwise only rows naming the billing word, in
                                    // either spelling, are listed.
                                    try {

                                        if (rd.isChecked() == true) {  // دفع مسبق
                                            int intIndexKTASSMaraz = bname.indexOf("دفع مسبق");
                                            if (intIndexKTASSMaraz != -1) {
                                                bagdesserts.add(new bagDessert("" + cursor.getString(cursor.getColumnIndex("bname")), Integer.valueOf(cursor.getString(cursor.getColumnIndex("Id"))), cursor.getString(cursor.getColumnIndex("pricboy")), "3"));
                                            }
                                        } else {

                                            int intIndexKTASSMaraz = bname.indexOf("فوترة");
                                            int intIndexKTASSMaraz1 = bname.indexOf("فوتره");
                                            if (intIndexKTASSMaraz != -1 || intIndexKTASSMaraz1 != -1) {
                                                bagdesserts.add(new bagDessert("" + cursor.getString(cursor.getColumnIndex("bname")), Integer.valueOf(cursor.getString(cursor.getColumnIndex("Id"))), cursor.getString(cursor.getColumnIndex("pricboy")), "3"));
                                            }
                                        }
                                    } catch (Exception Ex) {
                                        // The row is skipped silently.
                                    }


                                }
                            }


                        } catch (Exception Ex) {
                            // The row is skipped silently.
                        }

                    } while (cursor.moveToNext()); // تنقل المؤشر في مصفوفة الجدول cursor
                    // Closing cursor.
                    cursor.close(); // تغلق مؤشر الجدول cursor
                    cursor.deactivate();
                }

            } catch (Exception Ex) {
                // Local table could not be read; continue with the server refresh.
            }


            ConnectivityManager ConnectionManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if ((ConnectionManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && ConnectionManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) || ConnectionManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {

                ModlClsr tblogin = new ModlClsr();
                tblogin.bname = String.valueOf(SessionClass.Current.DeviceSerial);
                tblogin.pricym = String.valueOf(SessionClass.Current.UName);
                tblogin.pricboy = String.valueOf(SessionClass.Current.UPsd);
                tblogin.name = "0";
                // Id 3 selects protable3 in getCurrenctty4.
                tblogin.Id = 3;

                Call<List<ModlClsr>> BagDesert = currencyService.getCurrenctty4(tblogin.bname, tblogin.pricym, tblogin.pricboy, tblogin.name, tblogin.Id);

                try {
                    BagDesert.enqueue(new retrofit2.Callback<List<ModlClsr>>() {

                        @Override
                        public void onResponse(Call<List<ModlClsr>> call, Response<List<ModlClsr>> response) {
                            // This callback also requires a non-null body, which the callbacks in
                            // onCreate do not check.
                            if (response != null && response.isSuccessful() && response.body() != null) {

                                try {
                                    // Drops and recreates protable3, so the DELETE that follows
                                    // finds the table already empty.
                                    SQLiteDataBaseBuilds();
                                } catch (Exception Ex) {
                                    Toast.makeText(kabinhne.this, Ex.getMessage(), Toast.LENGTH_SHORT).show();
                                }



                                try {

                                    db = openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);

                                    // Write SQL delete statement to delete all rows from table.
                                    SQLiteDataBaseQueryHolder = "DELETE FROM protable3";

                                    // Running SQLite Query.
                                    db.execSQL(SQLiteDataBaseQueryHolder);

                                    db.close();

                                } catch (Exception Ex) {
                                    Toast.makeText(kabinhne.this, Ex.getMessage(), Toast.LENGTH_SHORT).show();
                                }

                                for (int ii = 0; ii < response.body().size(); ii++) {
                                    try {
                                        // Single quotes are doubled so that text values stay inside their SQL literals.
                                        SQLiteDataBaseQueryHolder = "INSERT INTO protable3 (Id,bname,pricym,pricboy,name) VALUES(" + response.body().get(ii).Id + ",'" + String.valueOf(response.body().get(ii).bname).replace("'", "''") + "','" + String.valueOf(response.body().get(ii).pricym).replace("'", "''") + "','" + String.valueOf(response.body().get(ii).pricboy).replace("'", "''") + "','" + String.valueOf(response.body().get(ii).bname).replace("'", "''") + "');";

                                        // The name column receives bname a second time; a failing
                                        // insert is dropped inside execSql without a message.
                                        execSql(SQLiteDataBaseQueryHolder);

                                    } catch (Exception Ex) {
                                        Toast.makeText(kabinhne.this, Ex.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }


                                // The second read refills the bagdesserts list that the first
                                // read filled, and spaBagat runs again for every matching row.
                                bagdesserts.clear();
                                // The read-back pass repeats the filter of the local pass, so the
                                // refreshed list follows rd as it stands when the reply arrives.
                                db = openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);

                                // The SQL SELECT query.
                                String SQLiteQuery = "SELECT * FROM protable3";

                                // Creating cursor to execute query and holding result on cursor variable.
                                cursor = db.rawQuery(SQLiteQuery, null);

                                // Moving cursor to first row.
                                if (cursor != null && cursor.moveToFirst()) {
                                    try {

                                        // iloop restarts from 0, so grid slots follow row
                                        // positions in the rewritten table.
                                        int iloop = 0;
                                        do {
                                            iloop++;
                                            try {

                                                String bname = cursor.getString(cursor.getColumnIndex("bname"));

                                                ModlClsr BagDesert = new ModlClsr();

                                                BagDesert.Id = Integer.parseInt(cursor.getString(cursor.getColumnIndex("Id")));
                                                BagDesert.bname = cursor.getString(cursor.getColumnIndex("bname"));
                                                BagDesert.pricym = cursor.getString(cursor.getColumnIndex("pricym"));
                                                BagDesert.pricboy = cursor.getString(cursor.getColumnIndex("pricboy"));
                                                BagDesert.name = "0";

                                                if (Integer.valueOf(cursor.getString(cursor.getColumnIndex("Id"))) == 9999985) {
                                                    spansbne = Double.valueOf(cursor.getString(cursor.getColumnIndex("pricboy")));
                                                } else {
                                                    int intIndexKTASS = bname.indexOf("فئة");
                                                    int intIndexKTASS1 = bname.indexOf("فئه");
                                                    if (intIndexKTASS != -1 || intIndexKTASS1 != -1) {
                                                        try {

                                                            spaBagat(cursor.getString(cursor.getColumnIndex("bname")), cursor.getString(cursor.getColumnIndex("Id")), cursor.getString(cursor.getColumnIndex("pricym")), cursor.getString(cursor.getColumnIndex("pricboy")), iloop);

                                                        } catch (Exception Ex) {
                                                            Toast.makeText(kabinhne.this, Ex.getMessage(), Toast.LENGTH_SHORT).show();
                                                        }
                                                    } else {
                                                        try {

                                                            if (rd.isChecked() == true) {  // دفع مسبق
                                                                int intIndexKTASSMaraz = bname.indexOf("دفع مسبق");

                                                                if (intIndexKTASSMaraz != -1) {
                                                                    bagdesserts.add(new bagDessert("" + cursor.getString(cursor.getColumnIndex("bname")), Integer.valueOf(cursor.getString(cursor.getColumnIndex("Id"))), cursor.getString(cursor.getColumnIndex("pricboy")), "3"));
                                                                }
                                                            } else {
                                                                int intIndexKTASSMaraz = bname.indexOf("فوترة");
                                                                int intIndexKTASSMaraz1 = bname.indexOf("فوتره");
                                                                if (intIndexKTASSMaraz != -1 || intIndexKTASSMaraz1 != -1) {
                                                                    bagdesserts.add(new bagDessert("" + cursor.getString(cursor.getColumnIndex("bname")), Integer.valueOf(cursor.getString(cursor.getColumnIndex("Id"))), cursor.getString(cursor.getColumnIndex("pricboy")), "3"));
                                                                }
                                                            }
                                                        } catch (Exception Ex) {
                                                            Toast.makeText(kabinhne.this, Ex.getMessage(), Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                }

                                            } catch (Exception Ex) {
                                                Toast.makeText(kabinhne.this, Ex.getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                        } while (cursor.moveToNext());

                                        // Closing cursor.
                                        cursor.close();
                                        cursor.deactivate();

                                    } catch (Exception Ex) {
                                        Toast.makeText(kabinhne.this, Ex.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                                ((ListView) findViewById(R.id.listview_dessertspa)).setAdapter(new bagDesertAdapter(kabinhne.this, bagdesserts));

                            } else {
                                Toast.makeText(kabinhne.this, "قيد التنفيذ", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<List<ModlClsr>> call, Throwable t) {
                            Toast.makeText(kabinhne.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });

                } catch (Exception Ex) {
                    Toast.makeText(kabinhne.this, Ex.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }


            // The adapter receives the list built from the local read. The server callback
            // refills this same list object and binds it again.
            bagDesertAdapter adapter = new bagDesertAdapter(this, bagdesserts);

            // Bound straight away with the cached rows; the callback later binds
            // listview_dessertspa again with the refreshed ones.
            ListView listView = (ListView) findViewById(R.id.listview_dessertspa);
            listView.setAdapter(adapter);
        } catch (Exception Ex) {
            Toast.makeText(kabinhne.this, Ex.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Loads the list for numbers starting 73 from promtn the same way Resuspaf works on protable3.
     * Category rows fill the grid through mtnBagat by row position, other rows pass the rd filter
     * and are listed with type "2", and a connected network triggers list 2, a rebuild of promtn
     * and a second pass. This loader has no branch for row 9999985, so such a row is treated like
     * any other.
     */
    public void Resumtnt()
    {
        // This is the list handed to the adapter at the end of the method, so it holds just what
        // the local pass below adds; a successful refresh then shows its own list.
        final ArrayList<bagDessert> dessertList = new ArrayList<>();
        final ArrayList<bagDessert> mylist = new ArrayList<>();
        try
        {
            db = openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            cursor = db.rawQuery("SELECT * FROM promtn", null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // i counts every row read, so category rows map to grid slots by position
                    // exactly as in Resuspaf.
                    int i=0;
                    do {
                        i++;
                        try
                        {
                            String mbag = cursor.getString(cursor.getColumnIndex("bname"));
                            ModlClsr modlClsr = new ModlClsr();
                            modlClsr.Id = Integer.parseInt(cursor.getString(cursor.getColumnIndex("Id")));
                            modlClsr.bname = cursor.getString(cursor.getColumnIndex("bname"));
                            modlClsr.pricym = cursor.getString(cursor.getColumnIndex("pricym"));
                            modlClsr.pricboy = cursor.getString(cursor.getColumnIndex("pricboy"));
                            modlClsr.name = "0";
                            int indfa = mbag.indexOf("فئة");
                            int indfa0 = mbag.indexOf("فئه");
                            // A row holding either spelling of the category word goes only to the
                            // grid and never to the list.
                            if (indfa != -1 || indfa0 != -1)
                            {
                                try{
                                   mtnBagat(cursor.getString(cursor.getColumnIndex("bname")),cursor.getString(cursor.getColumnIndex("Id")),cursor.getString(cursor.getColumnIndex("pricym")),cursor.getString(cursor.getColumnIndex("pricboy"))
                               ,i);}
                               catch (Exception et)
                               {Toast.makeText(kabinhne.this, et.getMessage(),Toast.LENGTH_SHORT).show();}
                            }
                            else
                            {
                                try {
                                    // The rd filter here matches the one in Resuspaf; rows that
                                    // pass are added with type "2".
                                    if (rd.isChecked()) {
                                        int indfoa = mbag.indexOf("دفع مسبق");
                                        if (indfoa != -1) {
                                            dessertList.add(new bagDessert("" + cursor.getString(cursor.getColumnIndex("bname")),
                                                    Integer.valueOf(cursor.getString(cursor.getColumnIndex("Id"))).intValue(),
                                                    cursor.getString(cursor.getColumnIndex("pricboy")), "2"));
                                        }
                                    }
                                    else {
                                        int indfo = mbag.indexOf("فوترة");
                                        int indfos = mbag.indexOf("فوتره");
                                        if (indfo != -1 || indfos != -1) {
                                            dessertList.add(new bagDessert("" + cursor.getString(cursor.getColumnIndex("bname")),
                                                    Integer.valueOf(cursor.getString(cursor.getColumnIndex("Id"))).intValue(),
                                                    cursor.getString(cursor.getColumnIndex("pricboy")), "2"));
                                        }
                                    }
                                }
                                catch (Exception eet)
                                {
                                    Toast.makeText(kabinhne.this, eet.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }

                        }
                        catch (Exception e)
                        {
                            // rows that cannot be read are skipped
                        }
                    } while (cursor.moveToNext());
                    cursor.close();
                    cursor.deactivate();
                }
            }
        }
        catch (Exception ee)
        {
            Toast.makeText(kabinhne.this, ee.getMessage(),Toast.LENGTH_SHORT).show();
        }

        try
        {
            ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
            if ( (conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState()  == NetworkInfo.State.CONNECTED) ||
                    conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {

                ModlClsr modlClsr = new ModlClsr();
                modlClsr.bname = String.valueOf(SessionClass.Current.DeviceSerial);
                modlClsr.pricym = String.valueOf(SessionClass.Current.UName);
                modlClsr.pricboy = String.valueOf(SessionClass.Current.UPsd);
                modlClsr.name = "0";
                // Id 2 selects promtn.
                modlClsr.Id = 2;
                Call<List<ModlClsr>> call = currencyService.getCurrenctty4(modlClsr.bname, modlClsr.pricym, modlClsr.pricboy, "0", modlClsr.Id);
                try {
                    call.enqueue(new Callback<List<ModlClsr>>() {
                        @Override
                        public void onResponse(Call<List<ModlClsr>> call, Response<List<ModlClsr>> response) {
                            ArrayList dessertList;
                            // Success also requires a non-null body; anything else only shows the
                            // pending toast.
                            if (response == null || !response.isSuccessful() || response.body() == null) {
                                Toast.makeText(kabinhne.this, "قيد التنفيذ", Toast.LENGTH_SHORT).show();
                            } else {
                                dessertList = new ArrayList<>();

                                try {
                                    // promtn is dropped and recreated, and prosearch created if
                                    // missing, before the reply's rows are written.
                                    SQLiteDataBaseBuildm();
                                    SQLiteDataBaseBuildmsea();
                                } catch (Exception e) {
                                    Toast.makeText(kabinhne.this, e.getMessage(),Toast.LENGTH_SHORT).show();
                                }
                                try {
                                    db = openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
                                    SQLiteDataBaseQueryHolder = "DELETE FROM promtn";
                                    db.execSQL(SQLiteDataBaseQueryHolder);
                                    db.close();
                                } catch (Exception e) {
                                    Toast.makeText(kabinhne.this, e.getMessage(),Toast.LENGTH_SHORT).show();
                                }

                                for (int i1 = 0; i1 < response.body().size(); i1++) {
                                    try {
                                        // sqlEscapeString wraps each value in single quotes and
                                        // doubles any quote inside it, so the template adds no
                                        // quotes of its own. The value A'1 is written as 'A''1'.
                                        SQLiteDataBaseQueryHolder = "INSERT INTO " +
                                                "promtn" +
                                                " (" +
                                                "Id" +
                                                "," +
                                                "bname" +
                                                "," +
                                                "pricym" +
                                                "," +
                                                "pricboy" +
                                                "," +
                                                "name" +
                                                ") VALUES(" +
                                                response.body().get(i1).Id
                                                + "," +
                                                DatabaseUtils.sqlEscapeString(String.valueOf(response.body().get(i1).bname))
                                                + "," +
                                                DatabaseUtils.sqlEscapeString(String.valueOf(response.body().get(i1).pricym))
                                                + "," +
                                                DatabaseUtils.sqlEscapeString(String.valueOf(response.body().get(i1).pricboy))
                                                + "," +
                                                DatabaseUtils.sqlEscapeString(String.valueOf(response.body().get(i1).bname)) +
                                                ");";
                                        // execSql swallows SQL errors itself, so this catch only
                                        // sees failures while building the statement.
                                        execSql(SQLiteDataBaseQueryHolder);
                                    } catch (Exception error9) {
                                        Toast.makeText(kabinhne.this, error9.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                // The read-back list is separate from dessertList, so the
                                // refreshed rows replace the cached ones on screen instead of
                                // joining them.
                                final ArrayList<bagDessert> dessertList1 = new ArrayList<>();
                                int i=0;
                                db = openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
                                cursor = db.rawQuery("SELECT * FROM promtn", null);

                                if (cursor != null) {
                                    if (cursor.moveToFirst()) {
                                        try {
                                            do {
                                                i++;
                                                try
                                                {
                                                String mbag = cursor.getString(cursor.getColumnIndex("bname"));
                                                ModlClsr modlClsr = new ModlClsr();
                                                modlClsr.Id = Integer.parseInt(cursor.getString(cursor.getColumnIndex("Id")));
                                                modlClsr.bname = cursor.getString(cursor.getColumnIndex("bname"));
                                                modlClsr.pricym = cursor.getString(cursor.getColumnIndex("pricym"));
                                                modlClsr.pricboy = cursor.getString(cursor.getColumnIndex("pricboy"));
                                                modlClsr.name = "0";
                                                int indfa = mbag.indexOf("فئة");
                                                int indfa0 = mbag.indexOf("فئه");

                                                if (indfa != -1 || indfa0 != -1) {
                                                    try {
                                                        mtnBagat(cursor.getString(cursor.getColumnIndex("bname")), cursor.getString(cursor.getColumnIndex("Id")), cursor.getString(cursor.getColumnIndex("pricym")), cursor.getString(cursor.getColumnIndex("pricboy"))
                                                            ,i);
                                                    }
                                                    catch (Exception ett)
                                                    {Toast.makeText(kabinhne.this, ett.getMessage(),Toast.LENGTH_SHORT).show();}
                                                }

                                                else {
                                                    try {
                                                        if (rd.isChecked()) {
                                                            int indfoa = mbag.indexOf("دفع مسبق");
                                                            if (indfoa != -1) {
                                                                dessertList1.add(new bagDessert("" + cursor.getString(cursor.getColumnIndex("bname")),
                                                                        Integer.valueOf(cursor.getString(cursor.getColumnIndex("Id"))).intValue(),
                                                                        cursor.getString(cursor.getColumnIndex("pricboy")), "2"));
                                                            }
                                                        }
                                                        else {
                                                            int indfo = mbag.indexOf("فوترة");
                                                            int indfos = mbag.indexOf("فوتره");
                                                            if (indfo != -1 || indfos != -1) {
                                                                dessertList1.add(new bagDessert("" + cursor.getString(cursor.getColumnIndex("bname")),
                                                                        Integer.valueOf(cursor.getString(cursor.getColumnIndex("Id"))).intValue(),
                                                                        cursor.getString(cursor.getColumnIndex("pricboy")), "2"));
                                                            }
                                                        }

                                                    }

                                                    catch (Exception et3)
                                                    {
                                                        Toast.makeText(kabinhne.this, et3.getMessage(),Toast.LENGTH_SHORT).show();
                                                    }

                                                }
                                                }catch (Exception e)
                                                {
                                                    // rows that cannot be read are skipped
                                                }

                                            } while (cursor.moveToNext());
                                            cursor.close();
                                            cursor.deactivate();
                                        }
                                        catch (Exception ee)
                                        {
                                            Toast.makeText(kabinhne.this, ee.getMessage(),Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                                ((ListView) findViewById(R.id.listview_dessertmtn)).setAdapter(new bagDesertAdapter(kabinhne.this, dessertList1));

                            }
                        }

                        @Override
                        public void onFailure(Call<List<ModlClsr>> call, Throwable t) {

                            Toast.makeText(kabinhne.this, t.getMessage(),Toast.LENGTH_SHORT).show();

                        }
                    });

                } catch (Exception e) {

                }
            }

            // Binds the cached rows right after the request is queued; a successful reply later
            // rebinds listview_dessertmtn with dessertList1.
            bagDesertAdapter adapter = new bagDesertAdapter(this, dessertList);
            ListView listView = (ListView) findViewById(R.id.listview_dessertmtn);
            listView.setAdapter(adapter);
        }catch (Exception error11)
        {

        }




    }
/**
 * Reads the display-name column from the row at uriContact and shows it in a toast with the
 * bttyccvu background, placed at the bottom of the screen.
 */
private void retrieveContactName() {
        String contactName = null;
        try {
            // creating cursor query to return the contact name based on the contact URI
            Cursor cursor = getContentResolver()
                    .query(uriContact, null, null, null, null);

            if (cursor.moveToFirst()) {
                // updating the contact name
                contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            }

            Log.d(TAG, "Contact Name: " + contactName);
            Toast t10;
            try {
                t10  = Toast.makeText(this, contactName,Toast.LENGTH_LONG);
                View view = t10.getView();
                view.setBackgroundResource(R.drawable.bttyccvu);
                view.setPadding(70,40,70,40);

                t10.setGravity(Gravity.BOTTOM, 5, 5);
                t10.show();

            }
            catch (Exception error) {
                Toast.makeText(this, error.getMessage(),Toast.LENGTH_SHORT).show();}

                // The cursor is closed after the toast step; that step's own failure is caught, so
                // closing still runs.
                cursor.close();

            cursor.deactivate();

        }

        catch (Exception error)
        {
        }

    }
/**
 * Looks up the stored display name for phoneNumber through PhoneLookup and returns it, or "" when
 * no contact matches. The name is also shown as a styled toast at the top, so an unknown number
 * produces an empty toast. A null cursor reaches close and throws; the outer catch then shows that
 * message and "" is returned.
 */
public String getContactName(String phoneNumber, Context context) {
        // Uri.encode escapes characters such as the + of an international number before it is
        // appended to the filter URI.
        Uri uri = Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(phoneNumber));

        String[] projection = new String[] {
                ContactsContract.PhoneLookup.DISPLAY_NAME };

        String contactName = "";

        try {
            Cursor cursor = context.getContentResolver().query(
                    uri,
                    projection,
                    null,
                    null,
                    null);

            if (cursor != null) {
                if(cursor.moveToFirst()) {
                    contactName = cursor.getString(0);
                }
            }

            // The cursor is closed before the toast is built, so a toast failure cannot keep it
            // open.
            cursor.close();
            cursor.deactivate();
            Toast t10;
            try {
                t10  = Toast.makeText(this, contactName,Toast.LENGTH_LONG);
                View view = t10.getView();
                view.setBackgroundResource(R.drawable.bttyccvu);
                view.setPadding(70,40,70,40);

                t10.setGravity(Gravity.TOP, 0, 0);
                t10.show();

            }
            catch (Exception error) {
                Toast.makeText(this, error.getMessage(),Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception error)
        {
            Toast.makeText(this, error.getMessage(),Toast.LENGTH_SHORT).show();
        }
        return contactName;
    }
/**
 * Opens the database, runs one statement and closes it. Errors are swallowed here, so callers'
 * catch blocks never see a failed statement, and db is left closed for whoever runs next.
 */
public void execSql(String sql) {
        try {
            db = openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            db.execSQL(sql);
            db.close();
        } catch (Exception error8) {

        }
    }

/**
 * Creates prosearch only when it is missing, so saved numbers survive every list refresh.
 */
public void SQLiteDataBaseBuildmsea()
    {
        try{
            db = openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            db.execSQL(SQL_CREATEmsea);
            db.close();
        }
        catch (Exception error){Toast.makeText(this, error.getMessage(),Toast.LENGTH_SHORT).show();}
    }

/**
 * Drops promtn with all its rows and recreates it empty. Callers run it only after a successful
 * reply, so an empty reply leaves the table empty until the next refresh.
 */
public void SQLiteDataBaseBuildm(){
        try{
            this.db = openOrCreateDatabase(this.DATABASE_NAME, MODE_PRIVATE, null);
            db.execSQL("DROP TABLE IF EXISTS promtn");
            db.execSQL(SQL_CREATEm);
            db.close();
        }catch(Exception ex){
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

/**
 * The same rebuild for protable3, run by the Resuspaf callback.
 */
public void SQLiteDataBaseBuilds(){
        try{
            this.db = openOrCreateDatabase(this.DATABASE_NAME, MODE_PRIVATE, null);
            db.execSQL("DROP TABLE IF EXISTS protable3");
            db.execSQL(SQL_CREATEs);
            db.close();
        }catch(Exception ex){
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

/**
 * The same rebuild for protable, run by the Resusymn callback; onCreate's callback for list 1 does
 * not call it.
 */
public void SQLiteDataBaseBuild(){
        try{
            this.db = openOrCreateDatabase(this.DATABASE_NAME, MODE_PRIVATE, null);
            db.execSQL("DROP TABLE IF EXISTS protable");
            db.execSQL(SQL_CREATE);
            db.close();
        }catch(Exception ex){
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

/**
 * Sets EditTextEmptyHold to false when either editTextName or editTextPhoneNumber is empty, and to
 * true otherwise.
 */
public void CheckEditTextStatus(){

        NameHolder = editTextName.getText().toString() ;
        NumberHolder = editTextPhoneNumber.getText().toString();

            if(TextUtils.isEmpty(NameHolder) || TextUtils.isEmpty(NumberHolder))
            {

                EditTextEmptyHold = false ;

            }
            else {

                EditTextEmptyHold = true ;
            }


    }

/**
 * Checks rbtntsmtn and unchecks rbtnmtn; a missing view is ignored.
 */
public void onClickSelectContam(View view) {
       try{ final RadioButton rbtn1 =
               (RadioButton) this.findViewById(R.id.rbtnmtn);
        final RadioButton rbtn2 =
                (RadioButton) this.findViewById(R.id.rbtntsmtn);
        rbtn1.setChecked(false);
        rbtn2.setChecked(true);}catch (Exception e){}
    }

    /**
     * The reverse of onClickSelectContam: rbtnmtn checked, rbtntsmtn unchecked.
     */
    public void onClickSelectContacm(View view) {
        try{
        final RadioButton rbtn1 =
                (RadioButton) this.findViewById(R.id.rbtnmtn);
        final RadioButton rbtn2 =
                (RadioButton) this.findViewById(R.id.rbtntsmtn);
        rbtn1.setChecked(true);
        rbtn2.setChecked(false);}catch (Exception e){}
    }

/**
 * Checks rd and unchecks rbtnts, then reloads the list for the typed number so the prepaid filter
 * applies. With typppo 1 the 73, 71 or 77 list is rebuilt; with typppo 3 only a 77 number reloads,
 * and the screen returns to kx8. With typppo 2 only the radios change.
 */
public void onClickSelectContac(View view) {
        try{
        final RadioButton rbtn1 =
                (RadioButton) this.findViewById(R.id.rbtn);
        final RadioButton rbtn2 =
                (RadioButton) this.findViewById(R.id.rbtnts);

        rbtn1.setChecked(true);
        rbtn2.setChecked(false);

        AutoCompleteTextView aCTextView = (AutoCompleteTextView) findViewById(R.id.mbo);
        String strng = aCTextView.getText().toString();

        // The first two digits of the entered number pick the list to load
        if (strng.length() >= 2) {
           {if(typppo == 1 && strng.substring(0,2).equals("73")) {try {Resumtnt();onbtn1ys1("listViewqp");}catch (Exception e){}}
           else{if(typppo == 1 && strng.substring(0,2).equals("71")) {try {Resuspaf();onbtn1ys1("listViewqp");}catch (Exception e){}}
           else{if(typppo == 1 && strng.substring(0,2).equals("77")) {try {Resusymn();onbtn1ys1("listViewqp");}catch (Exception e){}}
           else{if(typppo == 3 && strng.substring(0,2).equals("77")) {try {Resusymn();onbtn1ys1("kx8");}catch (Exception e){}}}}}}
        }
            if(typppo == 3){onbtn1ys1("kx8");}
        }catch (Exception e){}
    }



/**
 * Shows one section of the screen by name and hides the others. "rsidymn", "kx8" and "listViewqp"
 * each have their own branch, and any other name shows ly1. Each named branch restyles yr1 and the
 * tsdidrsid button from the first two digits of mbo and resets the other two tab buttons to black
 * on white. An exception ends the switch part-way, leaving a mix of old and new visibility.
 */
public void onbtn1ys1(String sect)
    {
        try
        {
            if (sect.equals("rsidymn"))
            {
                rsidymn.setVisibility(View.VISIBLE);
                ly3.setVisibility(View.GONE);
                ly1.setVisibility(View.GONE);
                ly4.setVisibility(View.GONE);
                listViewq.setVisibility(View.GONE);
                ly5.setVisibility(View.GONE);
                ly2.setVisibility(View.GONE);
                kx8.setVisibility(View.GONE);
                listViewqp.setVisibility(View.GONE);
                listViewqps.setVisibility(View.GONE);
                view_desserts.setVisibility(View.GONE);
                listViewqpspa.setVisibility(View.GONE);

                String kabyyyn = mbo.getText().toString();
                if (!kabyyyn.equals(""))
                {
                    try{
                        String txa = kabyyyn.substring(0, 1);
                        if (kabyyyn.length() >= 2) {
                            // The first two digits of the number select the styling.
                            String txa2 = kabyyyn.substring(0, 2);
                            // yr1 is shown and coloured only for 77 and 71; 73, 70 and numbers
                            // starting with 0 hide it, and any other prefix leaves it as it was.
                            // 71 uses the backs2 colour with black text on yr1, and 77 the
                            // ymnmobil colour with white text.
                            if (!txa2.equals("73") && !txa2.equals("70") && !txa.equals("0")) {
                                if (txa2.equals("77") || txa2.equals("71")) {
                                    yr1.setVisibility(View.VISIBLE);
                                    Button tsidy = findViewById(R.id.tsdidrsid);
                                    if (txa2.equals("71")) {
                                        tsidy.setBackgroundColor(tsidy.getContext().getResources().getColor(R.color.backs2));
                                        tsidy.setTextColor(tsidy.getContext().getResources().getColor(R.color.white));
                                        yr1.setBackgroundColor(yr1.getContext().getResources().getColor(R.color.backs2));
                                        yr1.setTextColor(yr1.getContext().getResources().getColor(R.color.black));
                                    } else {
                                        tsidy.setBackgroundColor(tsidy.getContext().getResources().getColor(R.color.ymnmobil));
                                        tsidy.setTextColor(tsidy.getContext().getResources().getColor(R.color.white));
                                        yr1.setBackgroundColor(yr1.getContext().getResources().getColor(R.color.ymnmobil));
                                        yr1.setTextColor(yr1.getContext().getResources().getColor(R.color.white));
                                    }
                                }
                            } else {
                                yr1.setVisibility(View.GONE);
                            }
                        }
                    }
                    catch (Exception v)
                    {
                        Toast.makeText(this, v.toString(), Toast.LENGTH_SHORT).show();
                    }

                }
                // yb1 and ys1 go back to black on white, leaving yr1 as the only highlighted tab.
                yb1.setTextColor(yb1.getContext().getResources().getColor(R.color.black));
                ys1.setTextColor(ys1.getContext().getResources().getColor(R.color.black));
                yb1.setBackgroundColor(yb1.getContext().getResources().getColor(R.color.white));
                ys1.setBackgroundColor(ys1.getContext().getResources().getColor(R.color.white));

            }
            
            
            
             else if (sect.equals("kx8"))
            {

                // The kx8 section hides every list. kx8 itself becomes visible only when mbo is
                // not empty, and the prefix then picks the grid theme: which of layyyyh and
                // layyyyhcc show, the iomrgm image, the txtref background and one background
                // drawable shared by all twelve base cells.
                listViewqpspa.setVisibility(View.GONE);
                listViewqpmtn.setVisibility(View.GONE);
                listViewqp.setVisibility(View.GONE);
                listViewqps.setVisibility(View.GONE);
                view_desserts.setVisibility(View.GONE);
                rsidymn.setVisibility(View.GONE);
                ly3.setVisibility(View.GONE);
                ly1.setVisibility(View.GONE);
                String kabyyyn = mbo.getText().toString();
                if (!kabyyyn.equals("")) {
                    try {
                        String txa = kabyyyn.substring(0, 1);
                        kx8.setVisibility(View.VISIBLE);
                        if (kabyyyn.length() >= 2) {
                            String txa2 = kabyyyn.substring(0, 2);
                            if (!txa2.equals("73") && !txa2.equals("70") && !txa.equals("0")) {
                                if (txa2.equals("77") || txa2.equals("71")) {
                                    yr1.setVisibility(View.VISIBLE);
                                    Button tsidy = (Button) findViewById(R.id.tsdidrsid);
                                    if (txa2.equals("71")) {
                                        tsidy.setBackgroundColor(tsidy.getContext().getResources().getColor(R.color.backs2));
                                        tsidy.setTextColor(tsidy.getContext().getResources().getColor(R.color.white));
                                        yr1.setBackgroundColor(yr1.getContext().getResources().getColor(R.color.backs2));
                                        yr1.setTextColor(yr1.getContext().getResources().getColor(R.color.black));
                                    } else {
                                        tsidy.setBackgroundColor(tsidy.getContext().getResources().getColor(R.color.ymnmobil));
                                        tsidy.setTextColor(tsidy.getContext().getResources().getColor(R.color.white));
                                        yr1.setBackgroundColor(yr1.getContext().getResources().getColor(R.color.ymnmobil));
                                        yr1.setTextColor(yr1.getContext().getResources().getColor(R.color.white));
                                    }
                                }
                            } else {
                                yr1.setVisibility(View.GONE);
                            }
                            // 73 shows both layyyyh and layyyyhcc, hides chslflin, gives the cells
                            // the bttyccvm background and restyles ys1, the button that leads to
                            // this section.
                            if (txa2.equals("73")) {

                                LinearLayout tids = findViewById(R.id.laythadsl);
                                tids.setVisibility(View.GONE);
                                LinearLayout tidss = findViewById(R.id.layyyyh);
                                tidss.setVisibility(View.VISIBLE);
                                LinearLayout tidsss = findViewById(R.id.layyyyhcc);
                                tidsss.setVisibility(View.VISIBLE);
                                ImageView kabotre = findViewById(R.id.iomrgm);
                                kabotre.setBackground(kabotre.getContext().getResources().getDrawable(R.drawable.ic_contactmtnnnnt));
                                LinearLayout lays = findViewById(R.id.chslflin);
                                lays.setVisibility(View.GONE);
                                txtref.setBackground(txtref.getContext().getResources().getDrawable(R.drawable.ic_logmtn));
                                ys1.setBackgroundColor(ys1.getContext().getResources().getColor(R.color.mtn));
                                ys1.setTextColor(ys1.getContext().getResources().getColor(R.color.black));
                                TextView kbs1 = findViewById(R.id.kabinhex1);
                                kbs1.setBackground(kbs1.getContext().getResources().getDrawable(R.drawable.bttyccvm));
                                TextView kabns = findViewById(R.id.kabinhex4);
                                kabns.setBackground(kabns.getContext().getResources().getDrawable(R.drawable.bttyccvm));
                                TextView kabsn = findViewById(R.id.kabinhex7);
                                kabsn.setBackground(kabsn.getContext().getResources().getDrawable(R.drawable.bttyccvm));
                                TextView kaboy1 = findViewById(R.id.kabinhe1);
                                kaboy1.setBackground(kaboy1.getContext().getResources().getDrawable(R.drawable.bttyccvm));
                                TextView kbs4 = findViewById(R.id.kabinhe4);
                                kbs4.setBackground(kbs4.getContext().getResources().getDrawable(R.drawable.bttyccvm));
                                TextView kabo7 = findViewById(R.id.kabinhe7);
                                kabo7.setBackground(kabo7.getContext().getResources().getDrawable(R.drawable.bttyccvm));
                                TextView kaboyl = findViewById(R.id.kabine1);
                                kaboyl.setBackground(kaboyl.getContext().getResources().getDrawable(R.drawable.bttyccvm));
                                TextView kab4 = findViewById(R.id.kabine4);
                                kab4.setBackground(kab4.getContext().getResources().getDrawable(R.drawable.bttyccvm));
                                TextView kabnee = findViewById(R.id.kabine7);
                                kabnee.setBackground(kabnee.getContext().getResources().getDrawable(R.drawable.bttyccvm));
                                TextView kabynl = findViewById(R.id.kabine79);
                                kabynl.setBackground(kabynl.getContext().getResources().getDrawable(R.drawable.bttyccvm));
                                TextView kabys = findViewById(R.id.kabine49);
                                kabys.setBackground(kabys.getContext().getResources().getDrawable(R.drawable.bttyccvm));
                                TextView kabg = findViewById(R.id.kabine19);
                                kabg.setBackground(kabg.getContext().getResources().getDrawable(R.drawable.bttyccvm));


                            } else if (txa2.equals("71")) {

                                // 71 differs from 73 only in its images, its colours and the
                                // bttyccvs cell background.
                                LinearLayout tids = findViewById(R.id.laythadsl);
                                tids.setVisibility(View.GONE);
                                LinearLayout tidss = findViewById(R.id.layyyyh);
                                tidss.setVisibility(View.VISIBLE);
                                LinearLayout lays = findViewById(R.id.chslflin);
                                lays.setVisibility(View.GONE);
                                ImageView kabotre = findViewById(R.id.iomrgm);
                                kabotre.setBackground(kabotre.getContext().getResources().getDrawable(R.drawable.ic_contactspppppn));
                                LinearLayout tidsss = findViewById(R.id.layyyyhcc);
                                tidsss.setVisibility(View.VISIBLE);
                                ys1.setBackgroundColor(ys1.getContext().getResources().getColor(R.color.backs2));
                                ys1.setTextColor(ys1.getContext().getResources().getColor(R.color.black));
                                txtref.setBackground(txtref.getContext().getResources().getDrawable(R.drawable.ic_logsabafon));
                                TextView kbs1 = findViewById(R.id.kabinhex1);
                                kbs1.setBackground(kbs1.getContext().getResources().getDrawable(R.drawable.bttyccvs));
                                TextView kabns = findViewById(R.id.kabinhex4);
                                kabns.setBackground(kabns.getContext().getResources().getDrawable(R.drawable.bttyccvs));
                                TextView kabsn = findViewById(R.id.kabinhex7);
                                kabsn.setBackground(kabsn.getContext().getResources().getDrawable(R.drawable.bttyccvs));
                                TextView kaboy1 = findViewById(R.id.kabinhe1);
                                kaboy1.setBackground(kaboy1.getContext().getResources().getDrawable(R.drawable.bttyccvs));
                                TextView kbs4 = findViewById(R.id.kabinhe4);
                                kbs4.setBackground(kbs4.getContext().getResources().getDrawable(R.drawable.bttyccvs));
                                TextView kabo7 = findViewById(R.id.kabinhe7);
                                kabo7.setBackground(kabo7.getContext().getResources().getDrawable(R.drawable.bttyccvs));
                                TextView kaboyl = findViewById(R.id.kabine1);
                                kaboyl.setBackground(kaboyl.getContext().getResources().getDrawable(R.drawable.bttyccvs));
                                TextView kab4 = findViewById(R.id.kabine4);
                                kab4.setBackground(kab4.getContext().getResources().getDrawable(R.drawable.bttyccvs));
                                TextView kabnee = findViewById(R.id.kabine7);
                                kabnee.setBackground(kabnee.getContext().getResources().getDrawable(R.drawable.bttyccvs));
                                TextView kabynl = findViewById(R.id.kabine79);
                                kabynl.setBackground(kabynl.getContext().getResources().getDrawable(R.drawable.bttyccvs));
                                TextView kabys = findViewById(R.id.kabine49);
                                kabys.setBackground(kabys.getContext().getResources().getDrawable(R.drawable.bttyccvs));
                                TextView kabg = findViewById(R.id.kabine19);
                                kabg.setBackground(kabg.getContext().getResources().getDrawable(R.drawable.bttyccvs));


                            } else if (txa2.equals("70")) {

                                // 70 hides layyyyh but shows layyyyhcc, the container that
                                // wayyrsid fills; ys1 keeps its last colours on this path.
                                LinearLayout tids = findViewById(R.id.laythadsl);
                                tids.setVisibility(View.GONE);
                                LinearLayout lays = findViewById(R.id.chslflin);
                                lays.setVisibility(View.GONE);
                                ImageView kabotre = findViewById(R.id.iomrgm);
                                kabotre.setBackground(kabotre.getContext().getResources().getDrawable(R.drawable.ic_contact_thapt));
                                LinearLayout tidss = findViewById(R.id.layyyyh);
                                tidss.setVisibility(View.GONE);
                                LinearLayout tidsss = findViewById(R.id.layyyyhcc);
                                tidsss.setVisibility(View.VISIBLE);
                                txtref.setBackground(txtref.getContext().getResources().getDrawable(R.drawable.ic_logway));
                                TextView kbs1 = findViewById(R.id.kabinhex1);
                                kbs1.setBackground(kbs1.getContext().getResources().getDrawable(R.drawable.bttyccvwy));
                                TextView kabns = findViewById(R.id.kabinhex4);
                                kabns.setBackground(kabns.getContext().getResources().getDrawable(R.drawable.bttyccvwy));
                                TextView kabsn = findViewById(R.id.kabinhex7);
                                kabsn.setBackground(kabsn.getContext().getResources().getDrawable(R.drawable.bttyccvwy));
                                TextView kaboy1 = findViewById(R.id.kabinhe1);
                                kaboy1.setBackground(kaboy1.getContext().getResources().getDrawable(R.drawable.bttyccvwy));
                                TextView kbs4 = findViewById(R.id.kabinhe4);
                                kbs4.setBackground(kbs4.getContext().getResources().getDrawable(R.drawable.bttyccvwy));
                                TextView kabo7 = findViewById(R.id.kabinhe7);
                                kabo7.setBackground(kabo7.getContext().getResources().getDrawable(R.drawable.bttyccvwy));
                                TextView kaboyl = findViewById(R.id.kabine1);
                                kaboyl.setBackground(kaboyl.getContext().getResources().getDrawable(R.drawable.bttyccvwy));
                                TextView kab4 = findViewById(R.id.kabine4);
                                kab4.setBackground(kab4.getContext().getResources().getDrawable(R.drawable.bttyccvwy));
                                TextView kabnee = findViewById(R.id.kabine7);
                                kabnee.setBackground(kabnee.getContext().getResources().getDrawable(R.drawable.bttyccvwy));
                                TextView kabynl = findViewById(R.id.kabine79);
                                kabynl.setBackground(kabynl.getContext().getResources().getDrawable(R.drawable.bttyccvwy));
                                TextView kabys = findViewById(R.id.kabine49);
                                kabys.setBackground(kabys.getContext().getResources().getDrawable(R.drawable.bttyccvwy));
                                TextView kabg = findViewById(R.id.kabine19);
                                kabg.setBackground(kabg.getContext().getResources().getDrawable(R.drawable.bttyccvwy));


                            } else if (txa2.equals("77")) {

                                // 77 is the only prefix here that shows chslflin, and it hides
                                // layyyyhcc.
                                LinearLayout tids = findViewById(R.id.laythadsl);
                                tids.setVisibility(View.GONE);
                                LinearLayout tidss = findViewById(R.id.layyyyh);
                                tidss.setVisibility(View.VISIBLE);
                                LinearLayout lays = findViewById(R.id.chslflin);
                                lays.setVisibility(View.VISIBLE);
                                ImageView kabotre = findViewById(R.id.iomrgm);
                                kabotre.setBackground(kabotre.getContext().getResources().getDrawable(R.drawable.ic_contactymn));
                                txtref.setBackground(txtref.getContext().getResources().getDrawable(R.drawable.ic_logmobile));
                                LinearLayout tidsss = findViewById(R.id.layyyyhcc);
                                tidsss.setVisibility(View.GONE);

                                ys1.setBackgroundColor(ys1.getContext().getResources().getColor(R.color.ymnmobil));
                                ys1.setTextColor(ys1.getContext().getResources().getColor(R.color.white));

                                TextView kbs1 = findViewById(R.id.kabinhex1);
                                kbs1.setBackground(kbs1.getContext().getResources().getDrawable(R.drawable.bttyccv));
                                TextView kabns = findViewById(R.id.kabinhex4);
                                kabns.setBackground(kabns.getContext().getResources().getDrawable(R.drawable.bttyccv));
                                TextView kabsn = findViewById(R.id.kabinhex7);
                                kabsn.setBackground(kabsn.getContext().getResources().getDrawable(R.drawable.bttyccv));
                                TextView kaboy1 = findViewById(R.id.kabinhe1);
                                kaboy1.setBackground(kaboy1.getContext().getResources().getDrawable(R.drawable.bttyccv));
                                TextView kbs4 = findViewById(R.id.kabinhe4);
                                kbs4.setBackground(kbs4.getContext().getResources().getDrawable(R.drawable.bttyccv));
                                TextView kabo7 = findViewById(R.id.kabinhe7);
                                kabo7.setBackground(kabo7.getContext().getResources().getDrawable(R.drawable.bttyccv));
                                TextView kaboyl = findViewById(R.id.kabine1);
                                kaboyl.setBackground(kaboyl.getContext().getResources().getDrawable(R.drawable.bttyccv));
                                TextView kab4 = findViewById(R.id.kabine4);
                                kab4.setBackground(kab4.getContext().getResources().getDrawable(R.drawable.bttyccv));
                                TextView kabnee = findViewById(R.id.kabine7);
                                kabnee.setBackground(kabnee.getContext().getResources().getDrawable(R.drawable.bttyccv));
                                TextView kabynl = findViewById(R.id.kabine79);
                                kabynl.setBackground(kabynl.getContext().getResources().getDrawable(R.drawable.bttyccv));
                                TextView kabys = findViewById(R.id.kabine49);
                                kabys.setBackground(kabys.getContext().getResources().getDrawable(R.drawable.bttyccv));
                                TextView kabg = findViewById(R.id.kabine19);
                                kabg.setBackground(kabg.getContext().getResources().getDrawable(R.drawable.bttyccv));

                            } else {
                                // Any other prefix hides kx8 again. A number starting with 0 also
                                // checks yb1intrnt and shows the landline section laythadsl, with
                                // the m15 background on txtref.
                                LinearLayout tidsss = findViewById(R.id.layyyyhcc);
                                tidsss.setVisibility(View.GONE);
                                LinearLayout lays = findViewById(R.id.chslflin);
                                lays.setVisibility(View.GONE);
                                kx8.setVisibility(View.GONE);
                                if (txa.equals("0")) {
                                    RadioButton rads = findViewById(R.id.yb1intrnt);
                                    rads.setChecked(true);
                                    ImageView kabotre = findViewById(R.id.iomrgm);
                                    kabotre.setBackground(kabotre.getContext().getResources().getDrawable(R.drawable.ic_contact_thapt));
                                    LinearLayout tids = findViewById(R.id.layyyyh);
                                    tids.setVisibility(View.GONE);
                                    LinearLayout lay = findViewById(R.id.laythadsl);
                                    lay.setVisibility(View.VISIBLE);
                                    txtref.setBackground(txtref.getContext().getResources().getDrawable(R.drawable.m15));

                                }
                            }
                        } else {
                            // Reached with a single character; "0" on its own already switches to
                            // the landline section.
                            LinearLayout tidsss = findViewById(R.id.layyyyhcc);
                            tidsss.setVisibility(View.GONE);
                            LinearLayout lays = findViewById(R.id.chslflin);
                            lays.setVisibility(View.GONE);
                            kx8.setVisibility(View.GONE);
                            if (txa.equals("0")) {
                                RadioButton rads = findViewById(R.id.yb1intrnt);
                                rads.setChecked(true);
                                ImageView kabotre = findViewById(R.id.iomrgm);
                                kabotre.setBackground(kabotre.getContext().getResources().getDrawable(R.drawable.ic_contact_thapt));
                                LinearLayout tids = findViewById(R.id.layyyyh);
                                tids.setVisibility(View.GONE);
                                LinearLayout lay = findViewById(R.id.laythadsl);
                                lay.setVisibility(View.VISIBLE);
                                txtref.setBackground(txtref.getContext().getResources().getDrawable(R.drawable.m15));

                            }
                        }
                    }
                    catch (Exception s){}
                }
                // Whatever the prefix, listViewq, ly5 and ly2 are hidden, and yr1 and yb1 go back
                // to black on white.
                listViewq.setVisibility(View.GONE);
                ly5.setVisibility(View.GONE);
                ly2.setVisibility(View.GONE);
                yr1.setTextColor(yr1.getContext().getResources().getColor(R.color.black));
                yb1.setTextColor(yb1.getContext().getResources().getColor(R.color.black));
                yr1.setBackgroundColor(yr1.getContext().getResources().getColor(R.color.white));
                yb1.setBackgroundColor(yb1.getContext().getResources().getColor(R.color.white));
                listViewqp.setVisibility(View.GONE);
                listViewqps.setVisibility(View.GONE);
                view_desserts.setVisibility(View.GONE);

            }
            
            
            
             else if(sect.equals("listViewqp")){
                // The list section shows listview_dessert and listview_desserts with their title
                // by default; the prefix below then swaps in the 73 or 71 list instead.
                rsidymn.setVisibility(View.GONE);
                ly3.setVisibility(View.GONE);
                ly1.setVisibility(View.GONE);
                ly4.setVisibility(View.GONE);
                listViewq.setVisibility(View.GONE);
                ly5.setVisibility(View.GONE);
                ly2.setVisibility(View.GONE);
                kx8.setVisibility(View.GONE);
                view_desserts.setVisibility(View.VISIBLE);
                listViewqps.setVisibility(View.VISIBLE);
                listViewqp.setVisibility(View.VISIBLE);

                String kabyyyn = mbo.getText().toString();
                if (!kabyyyn.equals("")){
                    try{
                        String txa = kabyyyn.substring(0, 1);
                        if (kabyyyn.length() >= 2) {
                            String txa2 = kabyyyn.substring(0, 2);
                            if (!txa2.equals("73") && !txa2.equals("70") && !txa.equals("0")) {
                                if (txa2.equals("77") || txa2.equals("71")) {
                                    yr1.setVisibility(View.VISIBLE);
                                    Button tsidy = (Button) findViewById(R.id.tsdidrsid);
                                    if (txa2.equals("71")) {
                                        tsidy.setBackgroundColor(tsidy.getContext().getResources().getColor(R.color.backs2));
                                        tsidy.setTextColor(tsidy.getContext().getResources().getColor(R.color.white));
                                        yr1.setBackgroundColor(yr1.getContext().getResources().getColor(R.color.backs2));
                                        yr1.setTextColor(yr1.getContext().getResources().getColor(R.color.black));
                                    } else {
                                        tsidy.setBackgroundColor(tsidy.getContext().getResources().getColor(R.color.ymnmobil));
                                        tsidy.setTextColor(tsidy.getContext().getResources().getColor(R.color.white));
                                        yr1.setBackgroundColor(yr1.getContext().getResources().getColor(R.color.ymnmobil));
                                        yr1.setTextColor(yr1.getContext().getResources().getColor(R.color.white));
                                    }
                                }
                            } else {
                                yr1.setVisibility(View.GONE);
                            }
                            // 73 shows only listViewqpmtn, the list that Resumtnt fills. Its base
                            // cells get the bttyccvm background, except the last three, which keep
                            // the background they had.
                            if (txa2.equals("73")) {
                                listViewqp.setVisibility(View.GONE);
                                view_desserts.setVisibility(View.GONE);
                                listViewqps.setVisibility(View.GONE);
                                listViewqpmtn.setVisibility(View.VISIBLE);
                                listViewqpspa.setVisibility(View.GONE);
                                LinearLayout tidsss = findViewById(R.id.layyyyhcc);
                                tidsss.setVisibility(View.VISIBLE);
                                LinearLayout lays = findViewById(R.id.chslflin);
                                lays.setVisibility(View.GONE);
                                txtref.setBackground(txtref.getContext().getResources().getDrawable(R.drawable.ic_logmtn));
                                ImageView kabotre = findViewById(R.id.iomrgm);
                                kabotre.setBackground(kabotre.getContext().getResources().getDrawable(R.drawable.ic_contactmtnnnnt));
                                yb1.setBackgroundColor(yb1.getContext().getResources().getColor(R.color.mtn));
                                yb1.setTextColor(yb1.getContext().getResources().getColor(R.color.black));
                                TextView kbs1 = findViewById(R.id.kabinhex1);
                                kbs1.setBackground(kbs1.getContext().getResources().getDrawable(R.drawable.bttyccvm));
                                TextView kabns = findViewById(R.id.kabinhex4);
                                kabns.setBackground(kabns.getContext().getResources().getDrawable(R.drawable.bttyccvm));
                                TextView kabsn = findViewById(R.id.kabinhex7);
                                kabsn.setBackground(kabsn.getContext().getResources().getDrawable(R.drawable.bttyccvm));
                                TextView kaboy1 = findViewById(R.id.kabinhe1);
                                kaboy1.setBackground(kaboy1.getContext().getResources().getDrawable(R.drawable.bttyccvm));
                                TextView kbs4 = findViewById(R.id.kabinhe4);
                                kbs4.setBackground(kbs4.getContext().getResources().getDrawable(R.drawable.bttyccvm));
                                TextView kabo7 = findViewById(R.id.kabinhe7);
                                kabo7.setBackground(kabo7.getContext().getResources().getDrawable(R.drawable.bttyccvm));
                                TextView kaboyl = findViewById(R.id.kabine1);
                                kaboyl.setBackground(kaboyl.getContext().getResources().getDrawable(R.drawable.bttyccvm));
                                TextView kab4 = findViewById(R.id.kabine4);
                                kab4.setBackground(kab4.getContext().getResources().getDrawable(R.drawable.bttyccvm));
                                TextView kabnee = findViewById(R.id.kabine7);
                                kabnee.setBackground(kabnee.getContext().getResources().getDrawable(R.drawable.bttyccvm));


                            } else if (txa2.equals("71")) {
                                // 71 shows only listViewqpspa, the list that Resuspaf fills.
                                LinearLayout lays = findViewById(R.id.chslflin);
                                lays.setVisibility(View.GONE);
                                listViewqp.setVisibility(View.GONE);
                                view_desserts.setVisibility(View.GONE);
                                listViewqps.setVisibility(View.GONE);
                                listViewqpmtn.setVisibility(View.GONE);
                                listViewqpspa.setVisibility(View.VISIBLE);
                                LinearLayout tidsss = findViewById(R.id.layyyyhcc);
                                tidsss.setVisibility(View.VISIBLE);
                                txtref.setBackground(txtref.getContext().getResources().getDrawable(R.drawable.ic_logsabafon));
                                ImageView kabotre = findViewById(R.id.iomrgm);
                                kabotre.setBackground(kabotre.getContext().getResources().getDrawable(R.drawable.ic_contactspppppn));
                                yb1.setBackgroundColor(yb1.getContext().getResources().getColor(R.color.backs2));
                                yb1.setTextColor(yb1.getContext().getResources().getColor(R.color.black));
                                TextView kbs1 = findViewById(R.id.kabinhex1);
                                kbs1.setBackground(kbs1.getContext().getResources().getDrawable(R.drawable.bttyccvs));
                                TextView kabns = findViewById(R.id.kabinhex4);
                                kabns.setBackground(kabns.getContext().getResources().getDrawable(R.drawable.bttyccvs));
                                TextView kabsn = findViewById(R.id.kabinhex7);
                                kabsn.setBackground(kabsn.getContext().getResources().getDrawable(R.drawable.bttyccvs));
                                TextView kaboy1 = findViewById(R.id.kabinhe1);
                                kaboy1.setBackground(kaboy1.getContext().getResources().getDrawable(R.drawable.bttyccvs));
                                TextView kbs4 = findViewById(R.id.kabinhe4);
                                kbs4.setBackground(kbs4.getContext().getResources().getDrawable(R.drawable.bttyccvs));
                                TextView kabo7 = findViewById(R.id.kabinhe7);
                                kabo7.setBackground(kabo7.getContext().getResources().getDrawable(R.drawable.bttyccvs));
                                TextView kaboyl = findViewById(R.id.kabine1);
                                kaboyl.setBackground(kaboyl.getContext().getResources().getDrawable(R.drawable.bttyccvs));
                                TextView kab4 = findViewById(R.id.kabine4);
                                kab4.setBackground(kab4.getContext().getResources().getDrawable(R.drawable.bttyccvs));
                                TextView kabnee = findViewById(R.id.kabine7);
                                kabnee.setBackground(kabnee.getContext().getResources().getDrawable(R.drawable.bttyccvs));

                            } else if (txa2.equals("77")) {
                                // 77 shows listview_dessert and listview_desserts with their
                                // title, the lists that Resusymn and selectymnm fill.
                                LinearLayout lays = findViewById(R.id.chslflin);
                                lays.setVisibility(View.VISIBLE);
                                LinearLayout tidsss = findViewById(R.id.layyyyhcc);
                                tidsss.setVisibility(View.GONE);
                                txtref.setBackground(txtref.getContext().getResources().getDrawable(R.drawable.ic_logmobile));
                                listViewqpspa.setVisibility(View.GONE);
                                ImageView kabotre = findViewById(R.id.iomrgm);
                                kabotre.setBackground(kabotre.getContext().getResources().getDrawable(R.drawable.ic_contactymn));
                                listViewqpmtn.setVisibility(View.GONE);
                                view_desserts.setVisibility(View.VISIBLE);
                                listViewqps.setVisibility(View.VISIBLE);
                                listViewqp.setVisibility(View.VISIBLE);
                                yb1.setBackgroundColor(yb1.getContext().getResources().getColor(R.color.ymnmobil));
                                yb1.setTextColor(yb1.getContext().getResources().getColor(R.color.white));
                                TextView kbs1 = findViewById(R.id.kabinhex1);
                                kbs1.setBackground(kbs1.getContext().getResources().getDrawable(R.drawable.bttyccv));
                                TextView kabns = findViewById(R.id.kabinhex4);
                                kabns.setBackground(kabns.getContext().getResources().getDrawable(R.drawable.bttyccv));
                                TextView kabsn = findViewById(R.id.kabinhex7);
                                kabsn.setBackground(kabsn.getContext().getResources().getDrawable(R.drawable.bttyccv));
                                TextView kaboy1 = findViewById(R.id.kabinhe1);
                                kaboy1.setBackground(kaboy1.getContext().getResources().getDrawable(R.drawable.bttyccv));
                                TextView kbs4 = findViewById(R.id.kabinhe4);
                                kbs4.setBackground(kbs4.getContext().getResources().getDrawable(R.drawable.bttyccv));
                                TextView kabo7 = findViewById(R.id.kabinhe7);
                                kabo7.setBackground(kabo7.getContext().getResources().getDrawable(R.drawable.bttyccv));
                                TextView kaboyl = findViewById(R.id.kabine1);
                                kaboyl.setBackground(kaboyl.getContext().getResources().getDrawable(R.drawable.bttyccv));
                                TextView kab4 = findViewById(R.id.kabine4);
                                kab4.setBackground(kab4.getContext().getResources().getDrawable(R.drawable.bttyccv));
                                TextView kabnee = findViewById(R.id.kabine7);
                                kabnee.setBackground(kabnee.getContext().getResources().getDrawable(R.drawable.bttyccv));
                            }  else {
                                // Other prefixes show chslflin; a leading 0 here only checks
                                // yb1intrnt and changes the txtref background.
                                LinearLayout tidsss = findViewById(R.id.layyyyhcc);
                                tidsss.setVisibility(View.GONE);
                                LinearLayout lays = findViewById(R.id.chslflin);
                                lays.setVisibility(View.VISIBLE);

                                if (txa.equals("0")) {
                                    RadioButton rads = findViewById(R.id.yb1intrnt);
                                    rads.setChecked(true);
                                    txtref.setBackground(txtref.getContext().getResources().getDrawable(R.drawable.m15));

                                }
                            }
                        }
                    }
                    catch (Exception s){}
                }

                // yr1 and ys1 go back to black on white; yb1 keeps the colours set above for 73,
                // 71 or 77.
                yr1.setTextColor(yr1.getContext().getResources().getColor(R.color.black));
                ys1.setTextColor(ys1.getContext().getResources().getColor(R.color.black));
                yr1.setBackgroundColor(yr1.getContext().getResources().getColor(R.color.white));
                ys1.setBackgroundColor(ys1.getContext().getResources().getColor(R.color.white));

            }
            
             else {
                // Default section: ly1 is the only one left visible.
                listViewqp.setVisibility(View.GONE);
                listViewqps.setVisibility(View.GONE);
                view_desserts.setVisibility(View.GONE);
                rsidymn.setVisibility(View.GONE);
                ly3.setVisibility(View.GONE);
                ly1.setVisibility(View.VISIBLE);
                ly4.setVisibility(View.GONE);
                listViewq.setVisibility(View.GONE);
                ly5.setVisibility(View.GONE);
                ly2.setVisibility(View.GONE);
                kx8.setVisibility(View.GONE);
            }
        }
        catch (Exception v)
        {}
    }


/**
 * Checks yb1intrnt, styles it as selected and reruns QuiryH. QuiryH reads this radio and sends the
 * internet label rather than the landline one.
 */
public void onClickSelectContaarth(View v) {
        try {
            RadioButton btn_1intrnt = (RadioButton) findViewById(R.id.yb1intrnt);
            RadioButton btn_1hatf = (RadioButton) findViewById(R.id.yr1hatf);
            btn_1intrnt.setChecked(true);
            btn_1hatf.setChecked(false);
            btn_1intrnt.setBackgroundColor(btn_1intrnt.getContext().getResources().getColor(R.color.wayyy));
            btn_1intrnt.setTextColor(btn_1intrnt.getContext().getResources().getColor(R.color.white));
            btn_1hatf.setBackgroundColor(btn_1intrnt.getContext().getResources().getColor(R.color.white));
            btn_1hatf.setTextColor(btn_1intrnt.getContext().getResources().getColor(R.color.black));
            QuiryH();
        } catch (Exception e) {

        }
    }

/**
 * Checks yr1hatf instead, so the QuiryH that follows sends the landline label.
 */
public void onClickSelectContaarthh(View v) {
        try {
            RadioButton btn_1intrnt = (RadioButton) findViewById(R.id.yb1intrnt);
            RadioButton btn_1hatf = (RadioButton) findViewById(R.id.yr1hatf);
            btn_1intrnt.setChecked(false);
            btn_1hatf.setChecked(true);
            btn_1hatf.setBackgroundColor(btn_1intrnt.getContext().getResources().getColor(R.color.wayyy));
            btn_1hatf.setTextColor(btn_1intrnt.getContext().getResources().getColor(R.color.white));
            btn_1intrnt.setBackgroundColor(btn_1intrnt.getContext().getResources().getColor(R.color.white));
            btn_1intrnt.setTextColor(btn_1intrnt.getContext().getResources().getColor(R.color.black));
            QuiryH();
        } catch (Exception e) {

        }
    }

    /**
     * Checks rbtnts and unchecks rd, then reloads the list as onClickSelectContac does, so
     * Resumtnt and Resuspaf now keep the rows with the billing word.
     */
    public void onClickSelectConta(View v) {
        try {
            RadioButton btn_aes = (RadioButton) findViewById(R.id.rbtn);
            RadioButton btn_md5 = (RadioButton) findViewById(R.id.rbtnts);
            btn_aes.setChecked(false);
            btn_md5.setChecked(true);
            String mobinumbera = ((AutoCompleteTextView) findViewById(R.id.mbo)).getText().toString();
            // the first two digits of the number select the operator
            if(mobinumbera.length() >= 2) {
                if (typppo == 1) {
                    if (mobinumbera.substring(0, 2).equals("73")) {
                        try {
                            Resumtnt();

                            onbtn1ys1("listViewqp");
                        } catch (Exception e1) {
                        }
                    } else if (mobinumbera.substring(0, 2).equals("71")) {
                        try {
                            Resuspaf();

                            onbtn1ys1("listViewqp");
                        } catch (Exception e1) {
                        }

                    } else if (mobinumbera.substring(0, 2).equals("77")) {
                        try {
                            Resusymn();

                            onbtn1ys1("listViewqp");
                        } catch (Exception e1) {
                        }

                    }
                } else if (typppo == 3 && mobinumbera.substring(0, 2).equals("77")) {
                    try {
                        Resusymn();
                        onbtn1ys1("kx8");
                    } catch (Exception e1) {
                    }
                }
            }
            if(typppo == 3 ) {
                onbtn1ys1("kx8");
            }
        } catch (Exception e) {

        }
    }

/**
 * Shows the fixed grid for numbers starting 70. The three lists are hidden, layyyyhcc and chslflin
 * shown, and only the first four cells (containers kainhex, kabinhex3, kabinhex6 and kabinhe) stay
 * visible.
 */
public void wayyrsid(String br, String sh, String av, String ty, int ee) {
        try {
            ((ListView) findViewById(R.id.listview_dessertmtn)).setVisibility(View.GONE);
            ((ListView) findViewById(R.id.listview_dessertspa)).setVisibility(View.GONE);
            ((ListView) findViewById(R.id.listview_dessert)).setVisibility(View.GONE);
            ((LinearLayout) findViewById(R.id.layyyyhcc)).setVisibility(View.VISIBLE);
            ((LinearLayout) findViewById(R.id.chslflin)).setVisibility(View.VISIBLE);

            ImageView tb3 = (ImageView) findViewById(R.id.iomrgm);
            tb3.setBackground(tb3.getContext().getResources().getDrawable(R.drawable.ic_contact_thapt));
            txtref.setBackground(txtref.getContext().getResources().getDrawable(R.drawable.ic_logway));

            LinearLayout kx7 = (LinearLayout) findViewById(R.id.kx7);
            LinearLayout kainhex = (LinearLayout) findViewById(R.id.kainhex);
            LinearLayout kabinhex3 = (LinearLayout) findViewById(R.id.kabinhex3);
            LinearLayout kabinhex6 = (LinearLayout) findViewById(R.id.kabinhex6);
            LinearLayout kx6 = (LinearLayout) findViewById(R.id.kx6);
            LinearLayout kabinhe = (LinearLayout) findViewById(R.id.kabinhe);
            LinearLayout kabinhe3 = (LinearLayout) findViewById(R.id.kabinhe3);
            LinearLayout kabinhe6 = (LinearLayout) findViewById(R.id.kabinhe6);
            LinearLayout kx5 = (LinearLayout) findViewById(R.id.kx5);
            LinearLayout kabine = (LinearLayout) findViewById(R.id.kabine);
            LinearLayout kabine3 = (LinearLayout) findViewById(R.id.kabine3);
            LinearLayout kabine6 = (LinearLayout) findViewById(R.id.kabine6);
            LinearLayout kx9 = (LinearLayout) findViewById(R.id.kx9);
            LinearLayout kabine9 = (LinearLayout) findViewById(R.id.kabine9);
            LinearLayout kabine39 = (LinearLayout) findViewById(R.id.kabine39);
            LinearLayout kabine69 = (LinearLayout) findViewById(R.id.kabine69);
            kx7.setVisibility(View.VISIBLE);
            kainhex.setVisibility(View.VISIBLE);
            kabinhex3.setVisibility(View.VISIBLE);
            kabinhex6.setVisibility(View.VISIBLE);
            kx6.setVisibility(View.VISIBLE);
            kabinhe.setVisibility(View.VISIBLE);
            kabinhe3.setVisibility(View.GONE);
            kabinhe6.setVisibility(View.GONE);
            kx5.setVisibility(View.GONE);
            kabine.setVisibility(View.GONE);
            kabine3.setVisibility(View.GONE);
            kabine6.setVisibility(View.GONE);
            kx9.setVisibility(View.GONE);
            kabine9.setVisibility(View.GONE);
            kabine39.setVisibility(View.GONE);
            kabine69.setVisibility(View.GONE);

            // Each of the four groups gets a base value, an m value, an mcp equal to m, and mc
            // "4". Tapping cell 0 then calls showdibgmo with no 250, chr 180, amou 250 and ntpe
            // "4", which selects typse 9.
            cTextMessgrdew.setText( 180+"");
            cTextMessgrdewm.setText( 250+"");
            cTextMessgrdewmc.setText( 4+"");
            cTextMessgrdew1.setText( 500+"");
            cTextMessgrdew1m.setText( 610+"");
            cTextMessgrdew1mc.setText( 4+"");
            cTextMessgrdew2.setText( 900+"");
            cTextMessgrdew2m.setText( 1200+"");
            cTextMessgrdew2mc.setText( 4+"");
            cTextMessgrdew3.setText( 2000+"");
            cTextMessgrdew3m.setText( 2400+"");
            cTextMessgrdew3mc.setText( 4+"");
            cTextMessgrdewmcp.setText( 250+"");
            cTextMessgrdew1mcp.setText( 610+"");
            cTextMessgrdew2mcp.setText( 1200+"");
            cTextMessgrdew3mcp.setText( 2400+"");

        } catch (Exception e) {

        }
    }

/**
 * Shows the fixed grid for numbers starting 77. listview_dessert and chslflin become visible and
 * layyyyhcc is hidden. Nine cells, up to the container kabine6, are shown, while kx9, kabine9,
 * kabine39 and kabine69 stay hidden even though groups 9 to 11 are filled below.
 */
public void ymnBagatr(String br,String sh,String av,String ty, int ee) {
        try {
            ((ListView) findViewById(R.id.listview_dessertmtn)).setVisibility(View.GONE);
            ((ListView) findViewById(R.id.listview_dessertspa)).setVisibility(View.GONE);
            ((ListView) findViewById(R.id.listview_dessert)).setVisibility(View.VISIBLE);
            ((LinearLayout) findViewById(R.id.layyyyhcc)).setVisibility(View.GONE);
            ((LinearLayout) findViewById(R.id.chslflin)).setVisibility(View.VISIBLE);

            txtref.setBackground(txtref.getContext().getResources().getDrawable(R.drawable.ic_logmobile));


            LinearLayout kx7 = (LinearLayout) findViewById(R.id.kx7);
            LinearLayout kainhex = (LinearLayout) findViewById(R.id.kainhex);
            LinearLayout kabinhex3 = (LinearLayout) findViewById(R.id.kabinhex3);
            LinearLayout kabinhex6 = (LinearLayout) findViewById(R.id.kabinhex6);
            LinearLayout kx6 = (LinearLayout) findViewById(R.id.kx6);
            LinearLayout kabinhe = (LinearLayout) findViewById(R.id.kabinhe);
            LinearLayout kabinhe3 = (LinearLayout) findViewById(R.id.kabinhe3);
            LinearLayout kabinhe6 = (LinearLayout) findViewById(R.id.kabinhe6);
            LinearLayout kx5 = (LinearLayout) findViewById(R.id.kx5);
            LinearLayout kabine = (LinearLayout) findViewById(R.id.kabine);
            LinearLayout kabine3 = (LinearLayout) findViewById(R.id.kabine3);
            LinearLayout kabine6 = (LinearLayout) findViewById(R.id.kabine6);
            LinearLayout kx9 = (LinearLayout) findViewById(R.id.kx9);
            LinearLayout kabine9 = (LinearLayout) findViewById(R.id.kabine9);
            LinearLayout kabine39 = (LinearLayout) findViewById(R.id.kabine39);
            LinearLayout kabine69 = (LinearLayout) findViewById(R.id.kabine69);
            kx7.setVisibility(View.VISIBLE);
            kainhex.setVisibility(View.VISIBLE);
            kabinhex3.setVisibility(View.VISIBLE);
            kabinhex6.setVisibility(View.VISIBLE);
            kx6.setVisibility(View.VISIBLE);
            kabinhe.setVisibility(View.VISIBLE);
            kabinhe3.setVisibility(View.VISIBLE);
            kabinhe6.setVisibility(View.VISIBLE);
            kx5.setVisibility(View.VISIBLE);
            kabine.setVisibility(View.VISIBLE);
            kabine3.setVisibility(View.VISIBLE);
            kabine6.setVisibility(View.VISIBLE);
            kx9.setVisibility(View.GONE);
            kabine9.setVisibility(View.GONE);
            kabine39.setVisibility(View.GONE);
            kabine69.setVisibility(View.GONE);

            // In every group the base value equals m and mc is "1", which showdibgmo turns into
            // typse 2. Tapping cell 0 passes no 200, chr 200 and amou 200.
            cTextMessgrdew.setText( 200+"");
            cTextMessgrdewm.setText( 200+"");
            cTextMessgrdewmc.setText( 1+"");
            cTextMessgrdew1.setText( 500+"");
            cTextMessgrdew1m.setText( 500+"");
            cTextMessgrdew1mc.setText( 1+"");
            cTextMessgrdewmcp.setText( 200+"");
            cTextMessgrdew1mcp.setText( 500+"");
            cTextMessgrdew2mcp.setText( 1000+"");
            cTextMessgrdew3mcp.setText( 800+"");
            cTextMessgrdew4mcp.setText( 1200+"");
            cTextMessgrdew5mcp.setText( 1500+"");
            cTextMessgrdew6mcp.setText( 2600+"");
            cTextMessgrdew7mcp.setText( 3000+"");
            cTextMessgrdew8mcp.setText( 5000+"");
            cTextMessgrdew9mcp.setText( 6000+"");
            cTextMessgrdew10mcp.setText( 7500+"");
            cTextMessgrdew11mcp.setText( 10000+"");

            cTextMessgrdew2.setText( 1000+"");
            cTextMessgrdew2m.setText( 1000+"");
            cTextMessgrdew2mc.setText( 1+"");
            cTextMessgrdew3.setText( 800+"");
            cTextMessgrdew3m.setText( 800+"");
            cTextMessgrdew3mc.setText( 1+"");
            cTextMessgrdew4.setText( 1200+"");
            cTextMessgrdew4m.setText( 1200+"");
            cTextMessgrdew4mc.setText( 1+"");
            cTextMessgrdew5.setText( 1500+"");
            cTextMessgrdew5m.setText( 1500+"");
            cTextMessgrdew5mc.setText( 1+"");
            cTextMessgrdew6.setText( 2600+"");
            cTextMessgrdew6m.setText( 2600+"");
            cTextMessgrdew6mc.setText( 1+"");

            cTextMessgrdew7.setText( 3000+"");
            cTextMessgrdew7m.setText( 3000+"");
            cTextMessgrdew7mc.setText( 1+"");
            cTextMessgrdew8.setText( 5000+"");
            cTextMessgrdew8m.setText( 5000+"");
            cTextMessgrdew8mc.setText( 1+"");
            cTextMessgrdew9.setText( 6000+"");
            cTextMessgrdew9m.setText( 6000+"");
            cTextMessgrdew9mc.setText( 1+"");
            cTextMessgrdew10.setText( 7500+"");
            cTextMessgrdew10m.setText( 7500+"");
            cTextMessgrdew10mc.setText( 1+"");
            cTextMessgrdew11.setText( 10000+"");
            cTextMessgrdew11m.setText( 10000+"");
            cTextMessgrdew11mc.setText( 1+"");

        } catch (Exception e) {

        }
    }

/**
 * Fills grid slot ee from one protable3 row: the cleaned label goes in the base view, the row Id
 * (passed as sh) in m, "3" in mc and pricboy (passed as ty) in mcp. Slot 1 also switches to
 * listview_dessertspa, shows layyyyhcc, hides chslflin and sets the txtref background. Each slot
 * reveals only its own container, so slots filled earlier stay visible and slots never reached
 * keep whatever visibility they had.
 */
public void spaBagat(String br,String sh,String av,String ty,int ee) {
        try {
            LinearLayout kdgdu5 = (LinearLayout) findViewById(R.id.layyyyhcc);
            LinearLayout kdgdu6 = (LinearLayout) findViewById(R.id.chslflin);
            LinearLayout kx7 = (LinearLayout) findViewById(R.id.kx7);
            LinearLayout kainhex = (LinearLayout) findViewById(R.id.kainhex);
            LinearLayout kabinhex3 = (LinearLayout) findViewById(R.id.kabinhex3);
            LinearLayout kabinhex6 = (LinearLayout) findViewById(R.id.kabinhex6);
            LinearLayout kx6 = (LinearLayout) findViewById(R.id.kx6);
            LinearLayout kabinhe = (LinearLayout) findViewById(R.id.kabinhe);
            LinearLayout kabinhe3 = (LinearLayout) findViewById(R.id.kabinhe3);
            LinearLayout kabinhe6 = (LinearLayout) findViewById(R.id.kabinhe6);
            LinearLayout kabine = (LinearLayout) findViewById(R.id.kabine);
            LinearLayout kabine3 = (LinearLayout) findViewById(R.id.kabine3);
            LinearLayout kabine6 = (LinearLayout) findViewById(R.id.kabine6);
            LinearLayout kx9 = (LinearLayout) findViewById(R.id.kx9);
            LinearLayout kabine9 = (LinearLayout) findViewById(R.id.kabine9);
            LinearLayout kabine39 = (LinearLayout) findViewById(R.id.kabine39);
            LinearLayout kabine69 = (LinearLayout) findViewById(R.id.kabine69);

            // strip the "*" marker and the category word from the label
            String labellaaa = br.replace("*", "  ").replace("فئة", "  ").replace("فئه", "  ");

            // Each marker or category word in the label is replaced by two spaces, not removed:
            // "*500" becomes "  500". An ee above 12 or below 1 changes nothing.
            if(ee == 1) {
                listViewqpmtn.setVisibility(View.GONE);
                listViewqpspa.setVisibility(View.VISIBLE);
                listViewqp.setVisibility(View.GONE);
                listViewqps.setVisibility(View.GONE);
                view_desserts.setVisibility(View.GONE);

                kdgdu5.setVisibility(View.VISIBLE);
                kdgdu6.setVisibility(View.GONE);
                kx7.setVisibility(View.VISIBLE);
                kainhex.setVisibility(View.VISIBLE);

                cTextMessgrdew.setText(labellaaa);
                cTextMessgrdewm.setText( sh);
                cTextMessgrdewmc.setText( 3+"");
                cTextMessgrdewmcp.setText( ty);
                txtref.setBackground(txtref.getContext().getResources().getDrawable(R.drawable.ic_logsabafon));
            }else if(ee == 2) {
                cTextMessgrdew1.setText(labellaaa);
                cTextMessgrdew1m.setText( sh);
                cTextMessgrdew1mc.setText( 3+"");
                cTextMessgrdew1mcp.setText( ty);
                kabinhex3.setVisibility(View.VISIBLE);
            }else if(ee == 3) {
                cTextMessgrdew2.setText(labellaaa);
                cTextMessgrdew2m.setText( sh);
                cTextMessgrdew2mc.setText( 3+"");
                cTextMessgrdew2mcp.setText( ty);
                kabinhex6.setVisibility(View.VISIBLE);
            }else if(ee == 4) {
                cTextMessgrdew3.setText(labellaaa);
                cTextMessgrdew3m.setText( sh);
                cTextMessgrdew3mc.setText( 3+"");
                cTextMessgrdew3mcp.setText( ty);
                kx6.setVisibility(View.VISIBLE);
                kabinhe.setVisibility(View.VISIBLE);
            }else if(ee == 5) {
                cTextMessgrdew4.setText(labellaaa);
                cTextMessgrdew4m.setText( sh);
                cTextMessgrdew4mc.setText( 3+"");
                cTextMessgrdew4mcp.setText( ty);
                kabinhe3.setVisibility(View.VISIBLE);
            }else if(ee == 6) {
                cTextMessgrdew5.setText(labellaaa);
                cTextMessgrdew5m.setText( sh);
                cTextMessgrdew5mc.setText( 3+"");
                cTextMessgrdew5mcp.setText( ty);
                kabinhe6.setVisibility(View.VISIBLE);
            }else if(ee == 7) {
                cTextMessgrdew6.setText(labellaaa);
                cTextMessgrdew6m.setText( sh);
                cTextMessgrdew6mc.setText( 3+"");
                cTextMessgrdew6mcp.setText( ty);
                kx5.setVisibility(View.VISIBLE);
                kabine.setVisibility(View.VISIBLE);
            }else if(ee == 8) {
                cTextMessgrdew7.setText(labellaaa);
                cTextMessgrdew7m.setText( sh);
                cTextMessgrdew7mc.setText( 3+"");
                cTextMessgrdew7mcp.setText( ty);
                kabine3.setVisibility(View.VISIBLE);
            }else if(ee == 9) {
                cTextMessgrdew8.setText(labellaaa);
                cTextMessgrdew8m.setText( sh);
                cTextMessgrdew8mc.setText( 3+"");
                cTextMessgrdew8mcp.setText( ty);
                kabine6.setVisibility(View.VISIBLE);
            }else if(ee == 10) {
                cTextMessgrdew9.setText(labellaaa);
                cTextMessgrdew9m.setText( sh);
                cTextMessgrdew9mc.setText( 3+"");
                cTextMessgrdew9mcp.setText( ty);
                kx9.setVisibility(View.VISIBLE);
                kabine9.setVisibility(View.VISIBLE);
            }else if(ee == 11) {
                cTextMessgrdew10.setText(labellaaa);
                cTextMessgrdew10m.setText( sh);
                cTextMessgrdew10mc.setText( 3+"");
                cTextMessgrdew10mcp.setText( ty);
                kabine39.setVisibility(View.VISIBLE);
            }else if(ee == 12) {
                cTextMessgrdew11.setText(labellaaa);
                cTextMessgrdew11m.setText( sh);
                cTextMessgrdew11mc.setText( 3+"");
                cTextMessgrdew11mcp.setText( ty);
                kabine69.setVisibility(View.VISIBLE);

            }

        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }



    // Shows the MTN list, fills the text views of row i and reveals the rows up to that one.
public void mtnBagat(String mtnagcode, String mtnmsgo, String mtnmsgoc, String mtnmsgocb, int i)
    {
        // Fills grid slot i from one promtn row: the cleaned label, the row Id passed as the
        // second argument, "2" as the mc code and pricboy. Unlike spaBagat, every slot sets the
        // visibility of all twelve containers, showing slots 1 to i and hiding the rest, so after
        // a pass the last category row decides how many slots show. With category rows only at
        // positions 2 and 4, slots 1 and 3 show too, holding text from an earlier fill.
        try
        {
            ListView listmtn = findViewById(R.id.listview_dessertmtn);
            listmtn.setVisibility(View.VISIBLE);
            ListView list = findViewById(R.id.listview_dessertspa);
            list.setVisibility(View.GONE);
            ListView listap = findViewById(R.id.listview_dessert);
            listap.setVisibility(View.GONE);

            String searchT = "*";
            String searchT3 = "فئة";
            String searchT55 = "فئه";
            // The marker and both spellings of the category word each become two spaces: "*1000"
            // gives "  1000".
            String realcode = mtnagcode.replace(searchT, "  ");
            String realcode0 = realcode.replace(searchT3, "  ");
            String realcode1 = realcode0.replace(searchT55, "  ");


            LinearLayout tabmtn = findViewById(R.id.layyyyhcc);
            tabmtn.setVisibility(View.VISIBLE);
            LinearLayout tabap = findViewById(R.id.chslflin);
            tabap.setVisibility(View.GONE);

            txtref.setBackground(txtref.getContext().getResources().getDrawable(R.drawable.ic_logmtn));

            LinearLayout cddrow = findViewById(R.id.kx7);

            LinearLayout cddrow1 = findViewById(R.id.kainhex);

            LinearLayout kabii = findViewById(R.id.kabinhex3);
            LinearLayout kabi = findViewById(R.id.kabinhex6);

            LinearLayout cddrow5 = findViewById(R.id.kx6);

            LinearLayout done = findViewById(R.id.kabinhe);
            LinearLayout don = findViewById(R.id.kabinhe3);
            LinearLayout do3 = findViewById(R.id.kabinhe6);

            LinearLayout cddrow7 = findViewById(R.id.kx5);

            LinearLayout dos = findViewById(R.id.kabine);
            LinearLayout dos3 = findViewById(R.id.kabine3);

            LinearLayout dos5 = findViewById(R.id.kabine6);

            LinearLayout cddrow8 = findViewById(R.id.kx9);

            LinearLayout kabine9 = findViewById(R.id.kabine9);
            LinearLayout kabine39 = findViewById(R.id.kabine39);
            LinearLayout kabine69 = findViewById(R.id.kabine69);



            if (i == 1){
                cddrow.setVisibility(View.VISIBLE);
                cddrow1.setVisibility(View.VISIBLE);

                cTextMessgrdew.setText(realcode1);
                cTextMessgrdewm.setText(mtnmsgo);

                cTextMessgrdewmc.setText("2");
                cTextMessgrdewmcp.setText(mtnmsgocb);

                kabii.setVisibility(View.GONE);
                kabi.setVisibility(View.GONE);
                cddrow5.setVisibility(View.GONE);
                done.setVisibility(View.GONE);
                don.setVisibility(View.GONE);
                do3.setVisibility(View.GONE);
                cddrow7.setVisibility(View.GONE);
                dos.setVisibility(View.GONE);
                dos3.setVisibility(View.GONE);
                dos5.setVisibility(View.GONE);
                cddrow8.setVisibility(View.GONE);
                kabine9.setVisibility(View.GONE);
                kabine39.setVisibility(View.GONE);
                kabine69.setVisibility(View.GONE);
            }else if (i == 2){
                cddrow.setVisibility(View.VISIBLE);
                cddrow1.setVisibility(View.VISIBLE);

                cTextMessgrdew1.setText(realcode1);
                cTextMessgrdew1m.setText(mtnmsgo);

                cTextMessgrdew1mc.setText("2");
                cTextMessgrdew1mcp.setText(mtnmsgocb);

                kabii.setVisibility(View.VISIBLE);
                kabi.setVisibility(View.GONE);
                cddrow5.setVisibility(View.GONE);
                done.setVisibility(View.GONE);
                don.setVisibility(View.GONE);
                do3.setVisibility(View.GONE);
                cddrow7.setVisibility(View.GONE);
                dos.setVisibility(View.GONE);
                dos3.setVisibility(View.GONE);
                dos5.setVisibility(View.GONE);
                cddrow8.setVisibility(View.GONE);
                kabine9.setVisibility(View.GONE);
                kabine39.setVisibility(View.GONE);
                kabine69.setVisibility(View.GONE);
            }else if (i == 3){
                cddrow.setVisibility(View.VISIBLE);
                cddrow1.setVisibility(View.VISIBLE);

                cTextMessgrdew2.setText(realcode1);
                cTextMessgrdew2m.setText(mtnmsgo);

                cTextMessgrdew2mc.setText("2");
                cTextMessgrdew2mcp.setText(mtnmsgocb);

                kabii.setVisibility(View.VISIBLE);
                kabi.setVisibility(View.VISIBLE);
                cddrow5.setVisibility(View.GONE);
                done.setVisibility(View.GONE);
                don.setVisibility(View.GONE);
                do3.setVisibility(View.GONE);
                cddrow7.setVisibility(View.GONE);
                dos.setVisibility(View.GONE);
                dos3.setVisibility(View.GONE);
                dos5.setVisibility(View.GONE);
                cddrow8.setVisibility(View.GONE);
                kabine9.setVisibility(View.GONE);
                kabine39.setVisibility(View.GONE);
                kabine69.setVisibility(View.GONE);
            }else if (i == 4){
                cddrow.setVisibility(View.VISIBLE);
                cddrow1.setVisibility(View.VISIBLE);

                cTextMessgrdew3.setText(realcode1);
                cTextMessgrdew3m.setText(mtnmsgo);

                cTextMessgrdew3mc.setText("2");
                cTextMessgrdew3mcp.setText(mtnmsgocb);

                kabii.setVisibility(View.VISIBLE);
                kabi.setVisibility(View.VISIBLE);
                cddrow5.setVisibility(View.VISIBLE);
                done.setVisibility(View.VISIBLE);
                don.setVisibility(View.GONE);
                do3.setVisibility(View.GONE);
                cddrow7.setVisibility(View.GONE);
                dos.setVisibility(View.GONE);
                dos3.setVisibility(View.GONE);
                dos5.setVisibility(View.GONE);
                cddrow8.setVisibility(View.GONE);
                kabine9.setVisibility(View.GONE);
                kabine39.setVisibility(View.GONE);
                kabine69.setVisibility(View.GONE);
            }else if (i == 5){
                cddrow.setVisibility(View.VISIBLE);
                cddrow1.setVisibility(View.VISIBLE);

                cTextMessgrdew4.setText(realcode1);
                cTextMessgrdew4m.setText(mtnmsgo);

                cTextMessgrdew4mc.setText("2");
                cTextMessgrdew4mcp.setText(mtnmsgocb);
                kabii.setVisibility(View.VISIBLE);
                kabi.setVisibility(View.VISIBLE);
                cddrow5.setVisibility(View.VISIBLE);
                done.setVisibility(View.VISIBLE);
                don.setVisibility(View.VISIBLE);
                do3.setVisibility(View.GONE);
                cddrow7.setVisibility(View.GONE);
                dos.setVisibility(View.GONE);
                dos3.setVisibility(View.GONE);
                dos5.setVisibility(View.GONE);
                cddrow8.setVisibility(View.GONE);
                kabine9.setVisibility(View.GONE);
                kabine39.setVisibility(View.GONE);
                kabine69.setVisibility(View.GONE);
            }else if (i == 6){
                cddrow.setVisibility(View.VISIBLE);
                cddrow1.setVisibility(View.VISIBLE);

                cTextMessgrdew5.setText(realcode1);
                cTextMessgrdew5m.setText(mtnmsgo);

                cTextMessgrdew5mc.setText("2");
                cTextMessgrdew5mcp.setText(mtnmsgocb);

                kabii.setVisibility(View.VISIBLE);
                kabi.setVisibility(View.VISIBLE);
                cddrow5.setVisibility(View.VISIBLE);
                done.setVisibility(View.VISIBLE);
                don.setVisibility(View.VISIBLE);
                do3.setVisibility(View.VISIBLE);
                cddrow7.setVisibility(View.GONE);
                dos.setVisibility(View.GONE);
                dos3.setVisibility(View.GONE);
                dos5.setVisibility(View.GONE);
                cddrow8.setVisibility(View.GONE);
                kabine9.setVisibility(View.GONE);
                kabine39.setVisibility(View.GONE);
                kabine69.setVisibility(View.GONE);
            }else if (i == 7){
                cddrow.setVisibility(View.VISIBLE);
                cddrow1.setVisibility(View.VISIBLE);

                cTextMessgrdew6.setText(realcode1);
                cTextMessgrdew6m.setText(mtnmsgo);

                cTextMessgrdew6mc.setText("2");
                cTextMessgrdew6mcp.setText(mtnmsgocb);

                kabii.setVisibility(View.VISIBLE);
                kabi.setVisibility(View.VISIBLE);
                cddrow5.setVisibility(View.VISIBLE);
                done.setVisibility(View.VISIBLE);
                don.setVisibility(View.VISIBLE);
                do3.setVisibility(View.VISIBLE);
                cddrow7.setVisibility(View.VISIBLE);
                dos.setVisibility(View.VISIBLE);
                dos3.setVisibility(View.GONE);
                dos5.setVisibility(View.GONE);
                cddrow8.setVisibility(View.GONE);
                kabine9.setVisibility(View.GONE);
                kabine39.setVisibility(View.GONE);
                kabine69.setVisibility(View.GONE);
            }else if (i == 8){
                cddrow.setVisibility(View.VISIBLE);
                cddrow1.setVisibility(View.VISIBLE);

                cTextMessgrdew7.setText(realcode1);
                cTextMessgrdew7m.setText(mtnmsgo);

                cTextMessgrdew7mc.setText("2");
                cTextMessgrdew7mcp.setText(mtnmsgocb);

                kabii.setVisibility(View.VISIBLE);
                kabi.setVisibility(View.VISIBLE);
                cddrow5.setVisibility(View.VISIBLE);
                done.setVisibility(View.VISIBLE);
                don.setVisibility(View.VISIBLE);
                do3.setVisibility(View.VISIBLE);
                cddrow7.setVisibility(View.VISIBLE);
                dos.setVisibility(View.VISIBLE);
                dos3.setVisibility(View.VISIBLE);
                dos5.setVisibility(View.GONE);
                cddrow8.setVisibility(View.GONE);
                kabine9.setVisibility(View.GONE);
                kabine39.setVisibility(View.GONE);
                kabine69.setVisibility(View.GONE);
            }else if (i == 9){
                cddrow.setVisibility(View.VISIBLE);
                cddrow1.setVisibility(View.VISIBLE);

                cTextMessgrdew8.setText(realcode1);
                cTextMessgrdew8m.setText(mtnmsgo);

                cTextMessgrdew8mc.setText("2");
                cTextMessgrdew8mcp.setText(mtnmsgocb);

                kabii.setVisibility(View.VISIBLE);
                kabi.setVisibility(View.VISIBLE);
                cddrow5.setVisibility(View.VISIBLE);
                done.setVisibility(View.VISIBLE);
                don.setVisibility(View.VISIBLE);
                do3.setVisibility(View.VISIBLE);
                cddrow7.setVisibility(View.VISIBLE);
                dos.setVisibility(View.VISIBLE);
                dos3.setVisibility(View.VISIBLE);
                dos5.setVisibility(View.VISIBLE);
                cddrow8.setVisibility(View.GONE);
                kabine9.setVisibility(View.GONE);
                kabine39.setVisibility(View.GONE);
                kabine69.setVisibility(View.GONE);
            }else if (i == 10){
                cddrow.setVisibility(View.VISIBLE);
                cddrow1.setVisibility(View.VISIBLE);

                cTextMessgrdew9.setText(realcode1);
                cTextMessgrdew9m.setText(mtnmsgo);

                cTextMessgrdew9mc.setText("2");
                cTextMessgrdew9mcp.setText(mtnmsgocb);

                kabii.setVisibility(View.VISIBLE);
                kabi.setVisibility(View.VISIBLE);
                cddrow5.setVisibility(View.VISIBLE);
                done.setVisibility(View.VISIBLE);
                don.setVisibility(View.VISIBLE);
                do3.setVisibility(View.VISIBLE);
                cddrow7.setVisibility(View.VISIBLE);
                dos.setVisibility(View.VISIBLE);
                dos3.setVisibility(View.VISIBLE);
                dos5.setVisibility(View.VISIBLE);
                cddrow8.setVisibility(View.VISIBLE);
                kabine9.setVisibility(View.VISIBLE);
                kabine39.setVisibility(View.GONE);
                kabine69.setVisibility(View.GONE);
            }

            else if (i == 11){
                cddrow.setVisibility(View.VISIBLE);
                cddrow1.setVisibility(View.VISIBLE);

                cTextMessgrdew10.setText(realcode1);
                cTextMessgrdew10m.setText(mtnmsgo);

                cTextMessgrdew10mc.setText("2");
                cTextMessgrdew10mcp.setText(mtnmsgocb);

                kabii.setVisibility(View.VISIBLE);
                kabi.setVisibility(View.VISIBLE);
                cddrow5.setVisibility(View.VISIBLE);
                done.setVisibility(View.VISIBLE);
                don.setVisibility(View.VISIBLE);
                do3.setVisibility(View.VISIBLE);
                cddrow7.setVisibility(View.VISIBLE);
                dos.setVisibility(View.VISIBLE);
                dos3.setVisibility(View.VISIBLE);
                dos5.setVisibility(View.VISIBLE);
                cddrow8.setVisibility(View.VISIBLE);
                kabine9.setVisibility(View.VISIBLE);
                kabine39.setVisibility(View.VISIBLE);
                kabine69.setVisibility(View.GONE);
            }
            else if (i == 12){
                cddrow.setVisibility(View.VISIBLE);
                cddrow1.setVisibility(View.VISIBLE);

                cTextMessgrdew11.setText(realcode1);
                cTextMessgrdew11m.setText(mtnmsgo);

                cTextMessgrdew11mc.setText("2");
                cTextMessgrdew11mcp.setText(mtnmsgocb);

                kabii.setVisibility(View.VISIBLE);
                kabi.setVisibility(View.VISIBLE);
                cddrow5.setVisibility(View.VISIBLE);
                done.setVisibility(View.VISIBLE);
                don.setVisibility(View.VISIBLE);
                do3.setVisibility(View.VISIBLE);
                cddrow7.setVisibility(View.VISIBLE);
                dos.setVisibility(View.VISIBLE);
                dos3.setVisibility(View.VISIBLE);
                dos5.setVisibility(View.VISIBLE);
                cddrow8.setVisibility(View.VISIBLE);
                kabine9.setVisibility(View.VISIBLE);
                kabine39.setVisibility(View.VISIBLE);
                kabine69.setVisibility(View.VISIBLE);
            }
        }catch (Exception ex){

        }
    }


/**
 * Looks up the typed number with two requests. Transnu writes its answer into chv, with two known
 * codes replaced by messages. servicslfho returns segments that fill listview_dessertp, the
 * protable rows matching those segments in listview_desserts, and a filtered protable list in
 * listview_dessert and spinnercommitiontype. The second request is built even when the number is
 * empty, after the empty-number toast.
 */
public void selectymnm() {
        chv.setText("جاري الاستعلام........");
        ko = "0";
        String mobilenumber = mbo.getText().toString();
        String onid = String.valueOf(SessionClass.Current.UName);

        if (mobilenumber.equals("")) {
            try {
                dialogg.dismiss();
                dialogg.cancel();
            } catch (Exception B) {

            }
            // The empty-number toast does not return, so execution continues to the second request
            // below.
            Toast.makeText(kabinhne.this, getString(R.string.txtmobl), Toast.LENGTH_SHORT).show();
            mbo.requestFocus();

        } else {
            final String sPhoneNumber = mbo.getText().toString();

            try {
                PROSOFTTMHMLllm ym = new PROSOFTTMHMLllm();
                ym.HSABT = sPhoneNumber;
                ym.MGHSAB = 0;
                ym.RGMFATSQ = 0;
                ym.NFOSRQP = 20;
                ym.TRIHFAQ = DeviceSerial;
                ym.PIANFSQ = "0";
                ym.TPSQFA = 1;
                ym.FATP = 0;
                ym.SCMKZ = "0";
                ym.FARID = 1;
                ym.RMZAMLH = "يمني";
                ym.SARFAMLH = 1;
                ym.MRTC = "0";
                ym.PROZPAINNO = onid;

                new RSA(1024);
                Call<String> call = transeService.Transnu(ym);

                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {

                        try {
                            if (response != null && response.isSuccessful()) {

                                try {
                                    dialogg.dismiss();
                                    dialogg.cancel();
                                } catch (Exception B) {

                                }

                                String sdf = response.body();

                                // Code 80000000 asks the user to check the number, 90000000
                                // reports an insufficient balance, and any other body is shown as
                                // it is.
                                if (sdf.equals("80000000")) {
                                    chv.setText("تأكد من رقم الهاتف واعد المحاولة");

                                } else if (sdf.equals("90000000")) {
                                    chv.setText("لايوجد لديك رصيد كافي في الحساب");

                                } else {
                                    chv.setText("" + response.body());
                                }

                            }

                        } catch (Exception ex) {

                        }

                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        Toast.makeText(kabinhne.this, "قيد التنفيذ", Toast.LENGTH_SHORT).show();
                        try {
                            dialogg.dismiss();
                            dialogg.cancel();
                        } catch (Exception B) {
                        }
                    }
                });

            } catch (Exception b) {
                try {
                    Toast.makeText(kabinhne.this, "قيد التنفيذ", Toast.LENGTH_SHORT).show();

                } catch (Exception d) {
                    Toast.makeText(kabinhne.this, "  3", Toast.LENGTH_SHORT).show();
                }
                try {
                    dialogg.dismiss();
                    dialogg.cancel();
                } catch (Exception B) {

                }

            }
        }

        String onid2 = String.valueOf(SessionClass.Current.UName);
        final String sPhoneNumber1 = mbo.getText().toString();
        Call<String> call1;
        try {
            Tstrsidm tstrsidm = new Tstrsidm();
            tstrsidm.resultCode = 1;
            // A user name that is not an integer throws here; the toast "3" is shown and no second
            // request is sent.
            tstrsidm.mobileType = Integer.valueOf(onid2);
            tstrsidm.availableCredit = 0;
            tstrsidm.balance = 0;
            tstrsidm.resultDesc = sPhoneNumber1;

            try {
                new RSA(1024);
                call1 = Comprsid.servicslfho(tstrsidm);

            } catch (Exception b) {
                Toast.makeText(kabinhne.this, b.getMessage(), Toast.LENGTH_SHORT).show();
                try {
                    dialogg.dismiss();
                    dialogg.cancel();
                } catch (Exception B) {
                }
                return;
            }
        } catch (Exception c) {
            Toast.makeText(kabinhne.this, "3", Toast.LENGTH_SHORT).show();
            try {
                dialogg.dismiss();
                dialogg.cancel();
            } catch (Exception B) {
            }
            return;
        }

        try {
            call1.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call1, Response<String> response) {

                    if (response != null && response.isSuccessful()) {

                        try {
                            dialogg.dismiss();
                            dialogg.cancel();
                        } catch (Exception B) {

                        }
                        // Holds the segments long enough to list; it is bound to listview_dessertp
                        // on both branches.
                        ArrayList<DessertYM> dessertListym = new ArrayList<>();
                        String oz = response.body();
                        String[] value = null;

                        // the response holds its entries separated by "spliting"
                        try {
                            // split returns the whole body as a single segment when the separator
                            // is missing. A null body leaves value null, and the loop below fails
                            // into its catch.
                            value = oz.split("spliting");
                        } catch (Exception h) {

                        }
                        String ser = "فوترة الرصيد";

                        try {

                            // The text after the first ":" of the first segment picks the query
                            // below: "x:y" gives "y". The default matches neither comparison,
                            // since both compared strings contain a doubled space and a kashida,
                            // so an unparsable first segment falls through to the query for all of
                            // protable.
                            ser = value[0].split(":")[1];

                        } catch (Exception s) {

                        }
                        // Collects the protable rows matched by the segments, followed later by
                        // the rows of the filtered query.
                        ArrayList<bagDessert> bagDessertList = new ArrayList<>();
                        int indicatorlibyana = -1;
                        int indicatorpkg = -1;
                        // Earlier calls close db, so it is opened for the lookups below, with
                        // protable made if no refresh has made it yet.
                        db = openOrCreateDatabase(DATABASE_NAME, MODE_PRIVATE, null);
                        db.execSQL(SQL_CREATE);
                        try {
                            for (int i = 0; i < value.length; i++) {

                                try {
                                    String d = value[i];
                                    // Segments of at least 18 characters are listed as they are.
                                    // Each also searches protable for the code made from "A" plus
                                    // the text after the first "A" up to the next ":". For "pack
                                    // A12:on" that is "A12", matched as LIKE "%A12%" against
                                    // bname.
                                    if (d.length() >= 18) {
                                        try {
                                            dessertListym.add(
                                                    new DessertYM("" + d, i, R.drawable.mj, 1, "0"));
                                        } catch (Exception g) {
                                        }
                                        try {

                                            String iym = d.split("A")[1].split(":")[0];
                                            iym = "A" + iym;
                                            cursor = db.rawQuery("SELECT * FROM protable where bname LIKE ?", new String[]{"%" + iym + "%"});
                                            try {
                                                if (cursor != null) {

                                                    if (cursor.moveToFirst()) {

                                                        try {
                                                            do {
                                                                try {

                                                                    // Each matched row is listed under an escaped fixed
                                                                    // banner string and a newline, followed by the row's
                                                                    // name and the segment text, with type "1".
                                                                    bagDessertList.add(

                                                                            new bagDessert(
                                                                                    "\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640  <<   \u0627\u0644\u0628\u0627\u0642\u0629 \u0641\u0639\u0627\u0644\u0629   >>  \u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\n" + cursor.getString(cursor.getColumnIndex("name")) + d,

                                                                                    Integer.valueOf(cursor.getString(cursor.getColumnIndex("Id"))), cursor.getString(cursor.getColumnIndex("pricboy")), "1"));

                                                                } catch (Exception b) {
                                                                    Toast.makeText(kabinhne.this, b.getMessage(), Toast.LENGTH_SHORT).show();
                                                                }

                                                            } while (cursor.moveToNext());
                                                            cursor.close();
                                                            cursor.deactivate();
                                                        } catch (Exception r) {
                                                            Toast.makeText(kabinhne.this, r.getMessage(), Toast.LENGTH_SHORT).show();
                                                        }

                                                    }
                                                    try {
                                                        dialogg.dismiss();
                                                        dialogg.cancel();
                                                    } catch (Exception l) {

                                                    }

                                                }
                                            } catch (Exception q) {
                                                Toast.makeText(kabinhne.this, q.getMessage(), Toast.LENGTH_SHORT).show();
                                            }

                                        } catch (Exception p) {

                                            Toast.makeText(kabinhne.this, p.getMessage(), Toast.LENGTH_SHORT).show();

                                        }
                                    }

                                    // The two word checks run only until some segment contains
                                    // either word. That segment alone sets both indicators, and
                                    // later segments are not checked. A segment holding only the
                                    // first word leaves indicatorpkg at -1.
                                    if (indicatorlibyana == -1 && indicatorpkg == -1) {
                                        int indexha = d.indexOf("شريحة");
                                        if (indexha == -1) {
                                            indexha = d.indexOf("شريحه");
                                        }
                                        indicatorlibyana = indexha;
                                        int indexyu = d.indexOf("برمجة");
                                        if (indexyu == -1) {
                                            indexyu = d.indexOf("برمجه");
                                        }

                                        indicatorpkg = indexyu;

                                    }

                                } catch (Exception h) {

                                }

                            }
                            try {
                                // A copy of the rows matched per segment; the rows from the query
                                // below are added to bagDessertList only.
                                bagDesertAdapter adapter = new bagDesertAdapter(kabinhne.this, new ArrayList<>(bagDessertList));
                                ListView listView11 = (ListView) findViewById(R.id.listview_desserts);
                                listView11.setAdapter(adapter);
                            } catch (Exception e) {

                            }
                        } catch (Exception e) {

                        }
                        try {
                            DesertAdapterYm adapter = new DesertAdapterYm(kabinhne.this, dessertListym);
                            ListView listView12 = (ListView) findViewById(R.id.listview_dessertp);
                            listView12.setAdapter(adapter);
                        } catch (Exception e) {

                        }

                        // Names for spinnercommitiontype, kept in step with currencylist below.
                        ArrayList<String> countryNamesList = new ArrayList<>();
                        db = openOrCreateDatabase(DATABASE_NAME, MODE_PRIVATE, null);

                        int indexha = indicatorlibyana;
                        int indexyu = indicatorpkg;
                        String hrygl = "شريحة";
                        String yuygl;

                        // The words found fill the LIKE patterns of the query. With neither found,
                        // both patterns become empty, and LIKE '%%' matches any non-null name, so
                        // only the billing or prepaid part of the condition filters. When the
                        // second word is found it takes over both patterns, because it is checked
                        // last.
                        if (indexha != -1) {
                            yuygl = "شريحه";
                        } else {
                            yuygl = "";
                            hrygl = "";
                        }
                        if (indexyu != -1) {
                            yuygl = "برمجه";
                            hrygl = "برمجة";
                        }

                        // Each filtered query also keeps every row naming its own gift word,
                        // whatever the other conditions say.
                        if (ser.equals("فوترة  الرصيـد")) {

                            cursor = db.rawQuery("SELECT * FROM protable where ((name LIKE '%فوترة%' or name LIKE '%هدايا%' or name LIKE '%فوتره%')and (name LIKE '%" + hrygl + "%' or name LIKE '%" + yuygl + "%'))or name LIKE '%هدايا%'", null);
                        } else if (ser.equals("دفع مسبق الرصيـد")) {
                            cursor = db.rawQuery("SELECT * FROM protable where ((name LIKE '%دفع مسبق%' or name LIKE '%مزايا%')and (name LIKE '%" + hrygl + "%' or name LIKE '%" + yuygl + "%'))or name LIKE '%مزايا%'", null);

                        } else {
                            cursor = db.rawQuery("SELECT * FROM protable", null);

                        }
                        // looping through all rows and adding to list
                        boolean hasRows;
                        // A null cursor or a failing moveToFirst ends the callback here, leaving
                        // the spinner and listview_dessert as they were.
                        try {
                            if (cursor == null) {
                                return;
                            }
                            // currencylist is replaced only once the query has rows to read, so
                            // its index order matches the spinner built below.
                            currencylist = new ArrayList<ModlClsr>();
                            hasRows = cursor.moveToFirst();
                        } catch (Exception e) {
                            return;
                        }
                        if (hasRows) {
                            try {
                                do {
                                    try {
                                        String bname = cursor.getString(cursor.getColumnIndex("name"));
                                        ModlClsr cmz = new ModlClsr();
                                        cmz.Id = Integer.parseInt(cursor.getString(cursor.getColumnIndex("Id")));
                                        cmz.bname = cursor.getString(cursor.getColumnIndex("bname"));
                                        cmz.pricym = cursor.getString(cursor.getColumnIndex("pricym"));
                                        cmz.pricboy = cursor.getString(cursor.getColumnIndex("pricboy"));
                                        cmz.name = cursor.getString(cursor.getColumnIndex("name"));

                                        try {
                                            // The query rows follow the per-segment matches in
                                            // bagDessertList, so listview_dessert shows the
                                            // matches first, while listview_desserts shows only
                                            // the matches.
                                            bagDessertList.add(
                                                    new bagDessert(
                                                            "" + cursor.getString(cursor.getColumnIndex("name")),

                                                            Integer.valueOf(cursor.getString(cursor.getColumnIndex("Id"))), cursor.getString(cursor.getColumnIndex("pricboy")), "1"));

                                        } catch (Exception b) {
                                            Toast.makeText(kabinhne.this, b.getMessage(), Toast.LENGTH_SHORT).show();
                                        }

                                        try {
                                            currencylist.add(cmz);
                                            countryNamesList.add(bname);

                                        } catch (Exception u) {

                                        }
                                    } catch (Exception h) {

                                    }

                                } while (cursor.moveToNext());

                                cursor.close();
                                cursor.deactivate();
                            } catch (Exception e) {
                                try {
                                    Toast.makeText(kabinhne.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                } catch (Exception d) {
                                    return;
                                }
                            }
                        }

                        try {

                            ArrayAdapter<String> mAdaptere = new ArrayAdapter<String>
                                    (

                                            kabinhne.this, android.R.layout.simple_spinner_item, countryNamesList);

                            mAdaptere.setDropDownViewResource(R.layout.custom_dropdowny);

                            mAdaptere.setNotifyOnChange(true);

                            spinnercommitiontype.setAdapter(mAdaptere);
                        } catch (Exception al) {

                        }

                        try {
                            bagDesertAdapter adapter = new bagDesertAdapter(kabinhne.this, bagDessertList);
                            ListView listView1 = (ListView) findViewById(R.id.listview_dessert);
                            listView1.setAdapter(adapter);
                        } catch (Exception erapt) {

                        }

                        try {
                            dialogg.dismiss();
                            dialogg.cancel();
                        } catch (Exception B) {

                        }

                    } else {

                        // Unsuccessful reply: the same steps without the per-segment protable
                        // search, and with a 30-character threshold for listing segments.
                        // Retrofit's body() is null for a non-2xx reply, so value stays null and
                        // the query for all of protable is used.
                        try {

                            dialogg.dismiss();
                            dialogg.cancel();
                        } catch (Exception B) {

                        }

                        // Built here only from segments of 30 or more characters.
                        ArrayList<DessertYM> dessertListym = new ArrayList<>();
                        String[] value = null;
                        try {
                            value = response.body().split("spliting");
                        } catch (Exception h) {

                        }
                        String ser = "فوترة الرصيد";
                        try {
                            ser = value[0].split(":")[1];
                        } catch (Exception s1) {

                        }
                        int indicatoriym = -1;
                        int indicatorlany = -1;
                        try {
                            for (int i = 0; i < value.length; i++) {

                                try {
                                    String d = value[i];
                                    if (d.length() >= 30) {
                                        dessertListym.add(
                                                new DessertYM("" + d, i, R.drawable.mj, 1, "0"));
                                    }

                                    if (indicatorlany == -1 && indicatoriym == -1) {

                                        int indexha = d.indexOf("شريحة");
                                        if (indexha == -1) {
                                            indexha = d.indexOf("شريحه");
                                        }
                                        indicatorlany = indexha;
                                        int indexyu = d.indexOf("برمجة");
                                        if (indexyu == -1) {
                                            indexyu = d.indexOf("برمجه");
                                        }
                                        indicatoriym = indexyu;

                                    }

                                } catch (Exception i1) {

                                }

                            }
                        } catch (Exception e) {

                        }
                        try {
                            DesertAdapterYm adapter = new DesertAdapterYm(kabinhne.this, dessertListym);
                            ListView listView12 = (ListView) findViewById(R.id.listview_dessertp);
                            listView12.setAdapter(adapter);
                        } catch (Exception f) {

                        }
                        ArrayList<String> countryNamesList = new ArrayList<>();
                        db = openOrCreateDatabase(DATABASE_NAME, MODE_PRIVATE, null);

                        int indexha = indicatorlany;
                        int indexyu = indicatoriym;
                        String hrygl = "شريحة";
                        String yuygl;
                        if (indexha != -1) {
                            yuygl = "شريحه";
                        } else {
                            yuygl = "";
                            hrygl = "";
                        }
                        if (indexyu != -1) {
                            yuygl = "برمجه";
                            hrygl = "برمجة";
                        }

                        if (ser.equals("فوترة  الرصيـد")) {

                            cursor = db.rawQuery("SELECT * FROM protable where ((name LIKE '%فوترة%' or name LIKE '%هدايا%' or name LIKE '%فوتره%')and (name LIKE '%" + hrygl + "%' or name LIKE '%" + yuygl + "%'))or name LIKE '%هدايا%'", null);
                        } else if (ser.equals("دفع مسبق الرصيـد")) {
                            cursor = db.rawQuery("SELECT * FROM protable where ((name LIKE '%دفع مسبق%' or name LIKE '%مزايا%')and (name LIKE '%" + hrygl + "%' or name LIKE '%" + yuygl + "%'))or name LIKE '%مزايا%'", null);

                        } else {
                            cursor = db.rawQuery("SELECT * FROM protable", null);

                        }
                        ArrayList<bagDessert> bagDessert = new ArrayList<>();
                        // looping through all rows and adding to list
                        boolean hasRows;
                        try {
                            if (cursor == null) {
                                return;
                            }
                            currencylist = new ArrayList<ModlClsr>();
                            hasRows = cursor.moveToFirst();
                        } catch (Exception e) {
                            return;
                        }
                        if (hasRows) {
                            try {
                                do {
                                    try {
                                        String bname = cursor.getString(cursor.getColumnIndex("name"));
                                        ModlClsr cmz = new ModlClsr();
                                        cmz.Id = Integer.parseInt(cursor.getString(cursor.getColumnIndex("Id")));
                                        cmz.bname = cursor.getString(cursor.getColumnIndex("bname"));
                                        cmz.pricym = cursor.getString(cursor.getColumnIndex("pricym"));
                                        cmz.pricboy = cursor.getString(cursor.getColumnIndex("pricboy"));
                                        cmz.name = cursor.getString(cursor.getColumnIndex("name"));

                                        try {
                                            bagDessert.add(
                                                    new bagDessert(
                                                            "" + cursor.getString(cursor.getColumnIndex("name")), Integer.valueOf(cursor.getString(cursor.getColumnIndex("Id"))), cursor.getString(cursor.getColumnIndex("pricboy")), "1"));

                                        } catch (Exception b) {
                                            Toast.makeText(kabinhne.this, b.getMessage(), Toast.LENGTH_SHORT).show();
                                        }

                                        try {
                                            currencylist.add(cmz);
                                            countryNamesList.add(bname);

                                        } catch (Exception u) {

                                        }
                                    } catch (Exception h) {

                                    }

                                } while (cursor.moveToNext());

                                cursor.close();
                                cursor.deactivate();
                            } catch (Exception e) {
                                try {
                                    Toast.makeText(kabinhne.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                } catch (Exception d) {
                                    return;
                                }
                            }
                        }

                        try {

                            ArrayAdapter<String> mAdaptere = new ArrayAdapter<String>
                                    (

                                            kabinhne.this, android.R.layout.simple_spinner_item, countryNamesList);

                            mAdaptere.setDropDownViewResource(R.layout.custom_dropdowny);

                            mAdaptere.setNotifyOnChange(true);

                            spinnercommitiontype.setAdapter(mAdaptere);
                        } catch (Exception al) {

                        }

                        try {
                            bagDesertAdapter adapter = new bagDesertAdapter(kabinhne.this, bagDessert);
                            ListView listView1 = (ListView) findViewById(R.id.listview_dessert);
                            listView1.setAdapter(adapter);
                        } catch (Exception erapt) {

                        }
                    }

                }

                @Override
                public void onFailure(Call<String> call1, Throwable t) {
                    Toast.makeText(kabinhne.this, "قيد التنفيذ", Toast.LENGTH_SHORT).show();
                    try {
                        dialogg.dismiss();
                        dialogg.cancel();
                    } catch (Exception B) {
                    }

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Builds and shows the confirmation dialog for one payment. no and chr come from the tapped
     * cell or row, amou is the amount, ntpe the code "1" to "5", and fnc the kind: "bg", "bgt" and
     * "bgtf" change the title and typse, "1" and "2" pick the bill type for code "5", and any
     * other value keeps what ntpe set. typse is sent only by the SMS button; the OK button sends
     * TransnSdd and opens showdibgmotm with the reply.
     */
    public void showdibgmo(final View view, final String no, final String chr, final String amou, String ntpe, final String fnc) {
        try {
            // ntpf keeps the original code, because ntpe is overwritten with the title below.
            final String ntpf = ntpe;
            // One-element arrays let the SMS listener read values chosen here; typse stays "0" for
            // codes outside "1" to "5".
            final String[] typse = {"0"};
            final String[] f = {no};
            if (ntpe.equals("1")) {
                ntpe = "تسديد رصيد يمني موبايل";
                typse[0] = "2";
            } else if (ntpe.equals("2")) {
                ntpe = "تسديد رصيد ام تي ان";
                typse[0] = "7";
            } else if (ntpe.equals("3")) {
                ntpe = "تسديد رصيد سبافون";
                typse[0] = "8";
            } else if (ntpe.equals("4")) {
                ntpe = "تسديد رصيد واي";
                typse[0] = "9";
            } else if (ntpe.equals("5") && fnc.equals("2")) {
                ntpe = "تسديد الهاتف الثابت";
                typse[0] = "6";
                f[0] = "1";
            } else if (ntpe.equals("5") && fnc.equals("1")) {
                ntpe = "تسديد الانترنت الارضي ADSL";
                typse[0] = "6";
                f[0] = "0";

            }

            // Package kinds override typse: "bgtf" gives "5" and "bgt" gives "4", while "bg" keeps
            // the value from the code. Only titles containing the charge phrase change; for ntpe
            // "1" with "bgt", typse becomes "4".
            if (fnc.equals("bgtf")) {
                ntpe = ntpe.replace("تسديد رصيد", "تفعيل باقة من رصيد");
                typse[0] = "5";

            } else if (fnc.equals("bgt")) {
                ntpe = ntpe.replace("تسديد رصيد", " تسديد وتفعيل باقة ");
                typse[0] = "4";
            } else if (fnc.equals("bg")) {
                ntpe = ntpe.replace("تسديد رصيد", " تسديد وتفعيل باقة ");
            }
            // title shown in the dialog, passed on to the result dialog
            final String finalTittr = ntpe;
            final String mno = mbo.getText().toString();
            final AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AlertDialogTheme);
            // A number shorter than eight characters shows a toast and no dialog.
            if (mno.length() < 8) {
                Toast.makeText(this, "رقم الهاتف غير صحيح", Toast.LENGTH_SHORT).show();
            } else {
                final View viewa = LayoutInflater.from(this).inflate(
                        R.layout.layout_seccuss_dialogne,
                        (ConstraintLayout) findViewById(R.id.layoutdialogonmne)
                );

                Animation animationa = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fed_out);

                if (viewa.getVisibility() == viewa.INVISIBLE) {
                    viewa.startAnimation(animationa);

                    viewa.setVisibility(view.VISIBLE);
                } else {
                    viewa.startAnimation(animationa);
                    viewa.setVisibility(view.VISIBLE);
                }

                builder.setView(viewa);
                ((TextView) viewa.findViewById(R.id.tetttital)).setText(ntpe);
                ((TextView) viewa.findViewById(R.id.tetttital)).setLines(1);
                ((TextView) viewa.findViewById(R.id.tlinei)).setText(chv.getText());
                final CheckBox chk1 = (CheckBox) viewa.findViewById(R.id.ymnfahss);
                final EditText aottm = (EditText) viewa.findViewById(R.id.sarbagsdglog);

                // From here on amousafi4 refers to the dialog's view, no longer the activity's.
                amousafi4 = (TextView) viewa.findViewById(R.id.amousafi);
                final TextView tline = (TextView) viewa.findViewById(R.id.tlinei);
                tline.setVisibility(View.GONE);
                String amoo = mbo.getText().toString();
                String onphone;

                try {
                    // The amount box is prefilled with amou. amo below is read from it once, so
                    // later edits in the box, including the 120 added by chk1, do not change the
                    // amo placed in the message.
                    aottm.setText(amou);

                } catch (Exception e) {
                    try {
                        Toast.makeText(this, e.getMessage() + " :" + no, Toast.LENGTH_SHORT).show();

                    } catch (Exception exv) {
                        return;
                    }
                }
                final TextView k;
                final String amo;
                try {
                    final TextView k1;
                    k = (TextView) viewa.findViewById(R.id.TextMessgrd);
                    // A package kind with chr not "0" shows chr as the package line, and only
                    // "bgt" offers the 120 box. Otherwise the line shows the bill amount for code
                    // "5" with fnc "1" or "2", or chr as the charge.
                    if (!(chr.equals("0")) && (fnc.equals("bg") || fnc.equals("bgt") || fnc.equals("bgtf"))) {
                        if (fnc.equals("bgt")) {
                            chk1.setVisibility(View.VISIBLE);
                            tline.setVisibility(View.VISIBLE);
                        } else {
                            chk1.setVisibility(View.GONE);
                        }
                        k1 = (TextView) viewa.findViewById(R.id.TextMessgrd1);
                        k1.setText("الباقة:    " + chr);
                    } else {
                        chk1.setVisibility(View.GONE);
                        if (ntpf.equals("5") && (fnc.equals("2") || fnc.equals("1"))) {
                            k1 = (TextView) viewa.findViewById(R.id.TextMessgrd1);
                            k1.setText("المبلغ:    " + amou);
                        } else {
                            k1 = (TextView) viewa.findViewById(R.id.TextMessgrd1);
                            k1.setText("الشحن:    " + chr);
                        }
                    }

                    // An exception while reading these views returns before the dialog is created.
                    amo = aottm.getText().toString();
                } catch (Exception xx) {
                    return;
                }
                try {
                    amousafi4.setVisibility(View.GONE);
                    if (amo.equals("")) {
                        k.setText("");
                        amousafi4.setText("");
                    } else {

                        // The preview depends on the number's prefix: 77 subtracts ymnnsbne
                        // percent and 71 multiplies by spansbne, so 10 units become 118.5, shown
                        // as "119". Other prefixes leave the preview and the words line untouched.
                        // The preview view itself stays hidden.
                        if (amoo.length() >= 2) {
                            onphone = amoo.substring(0, 2);
                            if (onphone.equals("77")) {
                                if (amo.equals("")) {
                                    oppo.setText("");
                                    opftr.setText("");
                                } else {
                                    try {
                                        double xxx = Double.parseDouble(aottm.getText().toString());
                                        Double cccc = xxx - ((ymnnsbne * xxx) / 100);
                                        String valuetxt = String.format("%.0f", cccc);
                                        amousafi4.setText(valuetxt.toString());

                                    } catch (Exception amoun) {
                                    }
                                    try {
                                        k.setText("المبلغ كتابة:" + WordIndexer.ConvertToArabicAlpha(amo) + " يمني");
                                    } catch (Exception amoto) {
                                    }
                                }

                            } else if (onphone.equals("71")) {
                                if (amo.equals("")) {
                                    oppo.setText("");
                                    opftr.setText("");
                                } else {
                                    try {
                                        double xxx = Double.parseDouble(aottm.getText().toString());
                                        Double cccc = xxx*spansbne;
                                        String valuetxt = String.format("%.0f", cccc);
                                        amousafi4.setText(valuetxt.toString());
                                    } catch (Exception amoun) {
                                    }
                                    try {
                                        // For 71 the words describe the computed amount, and the
                                        // unit price is appended.
                                        String amoun = WordIndexer.ConvertToArabicAlpha(amousafi4.getText().toString());
                                        k.setText("المبلغ كتابة:" + amoun + " يمني" + " سعر الوحدة" + spansbne);
                                    } catch (Exception amoto) {
                                    }
                                }

                            }

                        }
                    }
                } catch (Exception xx) {
                }
                ((TextView) viewa.findViewById(R.id.TextMessg)).setText("رقم الموبايل:            " + mno);
                ((Button) viewa.findViewById(R.id.btnaction)).setText("موافق");
                ((Button) viewa.findViewById(R.id.btnactionm)).setText("الغاء");
                ((Button) viewa.findViewById(R.id.btnactionop)).setText("تنفيذ عبر الرسائل SMS");
                final CheckBox chshgnob = (CheckBox) viewa.findViewById(R.id.chshgnob);

                final AlertDialog alertDialog = builder.create();
                try {
                    // DeviceSerial is read again here. SessionClass.Current is set to each stored
                    // account in turn, so the last row read is the one in force after this loop.
                    DeviceSerial = String.valueOf(procls1.device(this));
                    // the stored accounts are only read once the device serial is known
                    try {
                        String DeviceSerialmn = "";
                        // DatabaseHelper's rows supply the accounts; a null cursor skips the loop
                        // and the close.
                        Cursor data = new DatabaseHelper(this).getAllDatasa();
                        if (data != null) {
                            if (data.moveToFirst()) {
                                do {
                                    try {
                                        Login user = new Login();
                                        user.UName = data.getString(data.getColumnIndex("UName"));
                                        user.UPsd = data.getString(data.getColumnIndex("UPsd"));
                                        user.MobileNo = data.getString(data.getColumnIndex("MobileNo"));
                                        user.DeviceSerial = data.getString(data.getColumnIndex("DeviceSerial"));
                                        SessionClass.Current = user;

                                    } catch (Exception strin) {
                                        try {
                                            Toast.makeText(this, strin.getMessage(), Toast.LENGTH_SHORT).show();

                                        } catch (Exception e) {
                                        }

                                    }
                                    try {
                                        DeviceSerialmn = data.getString(data.getColumnIndex("DeviceSerial"));
                                        String sa = data.getString(data.getColumnIndex("savd"));
                                        int saf = 1;
                                        try {
                                            saf = Integer.valueOf(sa);
                                        } catch (Exception e) {
                                            try {
                                                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();

                                            } catch (Exception ee) {
                                            }
                                        }
                                        // chshgnob starts ticked when any stored row has this
                                        // device's serial and savd 0. A savd that is not a number
                                        // leaves saf at 1, so the box stays unticked.
                                        if ((DeviceSerial.equals(DeviceSerialmn)) && (saf == 0)) {
                                            try {
                                                chshgnob.setChecked(true);
                                            } catch (Exception vt) {
                                                try {
                                                    Toast.makeText(this, vt.getMessage(), Toast.LENGTH_SHORT).show();
                                                } catch (Exception vty) {
                                                }
                                            }
                                        }
                                    } catch (Exception strin) {
                                        try {
                                            Toast.makeText(this, strin.getMessage(), Toast.LENGTH_SHORT).show();

                                        } catch (Exception e) {
                                        }

                                    }

                                }
                                while (data.moveToNext());
                            }
                            try {
                                data.close();

                                data.deactivate();
                            } catch (Exception clo) {
                                try {
                                    Toast.makeText(this, clo.getMessage(), Toast.LENGTH_SHORT).show();

                                } catch (Exception xxxx) {
                                }
                            }
                        }

                    } catch (Exception e) {
                        try {
                            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();

                        } catch (Exception xx) {
                        }

                    }
                } catch (Exception deviceseriel) {
                    try {
                        Toast.makeText(this, deviceseriel.getMessage(), Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {
                        return;
                    }

                }

                try {
                    // Ticking adds 120 to the amount box and unticking subtracts it, as the
                    // activity's box does; unticking with an empty box throws and is swallowed.
                    chk1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            try {

                                boolean checked = ((CheckBox) v).isChecked();
                                String ttt = aottm.getText().toString();
                                if (checked) {
                                    if (!ttt.equals("")) {
                                        Double kkk = Double.valueOf(ttt) + 120;
                                        aottm.setText(String.valueOf(kkk));
                                    }
                                } else {
                                    Double kkk = Double.valueOf(ttt) - 120;

                                    aottm.setText(String.valueOf(kkk));
                                }
                            } catch (Exception ettr) {
                            }

                        }
                    });
                } catch (Exception xxx) {
                    return;
                }

                // Sends the payment. chk1 ticked on a 77 number puts 120 into MGHSAB, and chshgnob
                // chooses "G" or "S" as the first field of the message.
                viewa.findViewById(R.id.btnaction).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        rd.isChecked();
                        boolean mvmna1 = chk1.isChecked();

                        double axcv=0;
                        if (mvmna1) {
                            String onphone = mbo.getText().toString().substring(0, 2);

                            if (onphone.equals("77")) {
                                axcv=120;

                            }
                        }
                        String naf;
                        if (chshgnob.isChecked()) {
                            naf = "G";
                        } else {
                            naf = "S";
                        }
                        String mesg;

                        // Fields in order, each joined by "l:l": G or S, a fixed word, the session
                        // serial, user name and password, no, chr, amou, the original code, fnc,
                        // the typed number and amo. Any new field has to keep this order for the
                        // fields after it to stay in place.
                        mesg = naf + "l:l"
                                + "سداد" + "l:l"
                                + SessionClass.Current.DeviceSerial + "l:l"
                                + SessionClass.Current.UName + "l:l"
                                + SessionClass.Current.UPsd + "l:l"
                                + no + "l:l"
                                + chr + "l:l"
                                + amou + "l:l"
                                + ntpf + "l:l"
                                + fnc + "l:l"
                                + amoo + "l:l"
                                + amo
                        ;
                        String Ss = "r";
                        try {
                            Ss = mesg;
                        } catch (Exception e) {
                            Toast.makeText(kabinhne.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                        }
                        CharSequence text = " جاري التنفيذ يرجى الإنتظار ...";
                        int duration = Toast.LENGTH_SHORT;
                        // The waiting toast is shown before the network check, so it also appears
                        // when nothing is sent.
                        Toast toast = Toast.makeText(getApplicationContext(), text, duration);
                        toast.show();

                        ConnectivityManager connectivityManager = (ConnectivityManager) kabinhne.this.getSystemService(Context.CONNECTIVITY_SERVICE);
                        // With neither network connected nothing is sent and the dialog stays
                        // open.
                        if ((connectivityManager.getNetworkInfo(0) != null && connectivityManager.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTED) || connectivityManager.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTED) {

                            try {
                                dialogg.show();

                                // The message travels in PIANFSQ and the number in SCMKZ; HSABT is
                                // "0" and SARFAMLH 2.
                                final PROSOFTTMHMLllm model = new PROSOFTTMHMLllm();
                                model.HSABT="0";
                                model.MGHSAB=axcv;
                                model.RGMFATSQ=0;
                                model.NFOSRQP=77;
                                model.TRIHFAQ=DeviceSerial;
                                model.PIANFSQ=Ss;
                                model.TPSQFA= 1;
                                model.FATP=0;
                                model.SCMKZ=amoo;
                                model.FARID=1;
                                model.RMZAMLH="يمني";
                                model.SARFAMLH=2;
                                model.MRTC="0";
                                model.PROZPAINNO="0";
                                // The confirmation dialog closes before the request is queued;
                                // from here only dialogg shows progress.
                                alertDialog.dismiss();
                                RSA rsa = new RSA(1024);
                                transnServicess.TransnSdd(model).enqueue(new Callback<String>() {
                                    @Override
                                    public void onResponse(Call<String> call, Response<String> response) {
                                        if (response != null && response.isSuccessful()) {
                                            try {
                                                dialogg.dismiss();
                                                getbalancer();


                                            } catch (Exception dimiss) {

                                            }
                                            try {
                                                Snackbar.make(view, "", Snackbar.LENGTH_SHORT)
                                                        .setAction("Action", null).show();
                                                // The balance is requested again after each
                                                // successful send, before the body is examined.
                                                final String thyndata = response.body();

                                                final String[] ydata = {response.body()};
                                                final String[] messg = {response.body()};

                                                try {
                                                    // A body "X:Y" gives status "X" and message "Y".
                                                    // With no ":", sp[1] throws and both keep the whole
                                                    // body, so a plain text reply shows as both status
                                                    // and message.
                                                    String[] sp = thyndata.split(":");
                                                    ydata[0] = sp[0];
                                                    messg[0] = sp[1];
                                                } catch (Exception e) {
                                                }
                                                if (ydata[0].equals("تم")) {
                                                    Snackbar.make(view,"تمت العملية بنجاح", Snackbar.LENGTH_INDEFINITE)
                                                            .setAction("Action", null).show();
                                                }
                                                // Only this exact body starts the repeat
                                                // confirmation. "Yes" resends the same model with
                                                // FATP 1 and shows its reply in showdibgmotm;
                                                // "cancel" only closes the progress dialog.
                                                if (response.body().equals("فضلآ العملية مكررة")) {

                                                    Snackbar.make(view, "جاري التنفيذ...", Snackbar.LENGTH_INDEFINITE)
                                                            .setAction("Action", null).show();
                                                    AlertDialog.Builder adb = new AlertDialog.Builder(kabinhne.this);
                                                    adb.setTitle("يجب التأكيد  العملية مكررة");
                                                    adb.setMessage(" هــل انت متأكد من تسديد  مبلغ ");
                                                    adb.setIcon(R.drawable.mj);
                                                    adb.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialogg.show();
                                                            // model is shared with the first send, so FATP stays
                                                            // 1 on it afterwards.
                                                            model.FATP=1;
                                                            try {
                                                                RSA rsa = new RSA(1024);
                                                                transnServicess.TransnSdd(model).enqueue(new Callback<String>() {
                                                                    @Override
                                                                    public void onResponse(Call<String> call, Response<String> response) {
                                                                        if (response != null && response.isSuccessful()) {

                                                                            try {
                                                                                getbalancer();


                                                                            } catch (Exception dimiss) {

                                                                            }
                                                                            try {
                                                                                dialogg.dismiss();
                                                                            } catch (Exception e) {

                                                                            }
                                                                            try {
                                                                                Snackbar.make(view, "", Snackbar.LENGTH_SHORT)
                                                                                        .setAction("Action", null).show();
                                                                                // The repeat's reply is split the same way, and its
                                                                                // message and status go to showdibgmotm.
                                                                                final String ooor = response.body();

                                                                                final String[] kyndata = {ooor};
                                                                                final String[] msg = {ooor};

                                                                                try {
                                                                                    String[] sp = ooor.split(":");
                                                                                    kyndata[0] = sp[0];
                                                                                    msg[0] = sp[1];
                                                                                } catch (Exception e) {
                                                                                }
                                                                                if (kyndata[0].equals("تم")) {
                                                                                    Snackbar.make(view, "تمت العملية بنجاح", Snackbar.LENGTH_INDEFINITE)
                                                                                            .setAction("Action", null).show();

                                                                                }
                                                                                showdibgmotm(view, no, chr, amou, finalTittr, fnc, msg[0], kyndata[0]);
                                                                                Toast.makeText(kabinhne.this, "" + response.body(), Toast.LENGTH_SHORT).show();


                                                                            } catch (Exception rty) {
                                                                            }
                                                                        } else {

                                                                            try {
                                                                                getbalancer();


                                                                            } catch (Exception dimiss) {

                                                                            }
                                                                            try {
                                                                                dialogg.dismiss();

                                                                            } catch (Exception oi) {
                                                                            }
                                                                            try {
                                                                                // For a non-2xx repeat reply the body is null, so
                                                                                // the split fails and both values stay null.
                                                                                final String h = response.body();

                                                                                final String[] kyndata = {response.body()};
                                                                                final String[] msg = {response.body()};

                                                                                try {
                                                                                    String[] sp = h.split(":");
                                                                                    kyndata[0] = sp[0];
                                                                                    msg[0] = sp[1];
                                                                                } catch (Exception e) {
                                                                                }
                                                                                if (kyndata[0].equals("تم")) {
                                                                                    Snackbar.make(view, "تمت العملية بنجاح", Snackbar.LENGTH_INDEFINITE)
                                                                                            .setAction("Action", null).show();

                                                                                }
                                                                                showdibgmotm(view, no, chr, amou, finalTittr, fnc, msg[0], kyndata[0]);

                                                                            } catch (Exception rty) {
                                                                            }
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onFailure(Call<String> call, Throwable t) {

                                                                        Snackbar.make(view, "قيد التنفيذ", Snackbar.LENGTH_INDEFINITE)
                                                                                .setAction("Action", null).show();

                                                                        Toast.makeText(kabinhne.this, "قيد التنفيذ", Toast.LENGTH_SHORT).show();
                                                                        try {
                                                                            dialogg.dismiss();

                                                                        } catch (Exception e) {
                                                                        }
                                                                    }
                                                                });
                                                            } catch (Exception f) {
                                                                try {
                                                                    dialogg.dismiss();

                                                                } catch (Exception ef) {
                                                                }
                                                            }
                                                        }
                                                    });

                                                    adb.setNeutralButton("إلغاء", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface d, int w) {
                                                            try {
                                                                dialogg.dismiss();

                                                            } catch (Exception e) {
                                                            }
                                                            Snackbar.make(view, "", Snackbar.LENGTH_SHORT)
                                                                    .setAction("Action", null).show();

                                                            Toast.makeText(kabinhne.this.getApplicationContext(), "تم التراجع", Toast.LENGTH_SHORT).show();

                                                        }

                                                    });
                                                    adb.show();
                                                } else {
                                                    try {
                                                        dialogg.dismiss();

                                                    } catch (Exception f) {
                                                    }
                                                    // Any other body goes straight to the result dialog
                                                    // with the parsed status and message.
                                                    showdibgmotm(view, no, chr, amou, finalTittr, fnc, messg[0], ydata[0]);
                                                }
                                                Toast.makeText(kabinhne.this, "" + response.body(), Toast.LENGTH_SHORT).show();
                                            } catch (Exception e) {
                                                try {
                                                    dialogg.dismiss();

                                                } catch (Exception dis) {
                                                }
                                            }
                                        } else {

                                            try {
                                                getbalancer();


                                            } catch (Exception dimiss) {

                                            }
                                            try {
                                                dialogg.dismiss();

                                            } catch (Exception f) {
                                            }

                                            // Retrofit's body() is null for a non-2xx reply, so
                                            // here the split fails and both values stay null.
                                            final String n = response.body();

                                            final String[] ydata = {response.body()};
                                            final String[] messg = {response.body()};

                                            try {
                                                String[] sp = n.split(":");
                                                ydata[0] = sp[0];
                                                messg[0] = sp[1];
                                            } catch (Exception e) {
                                            }
                                            // equals is called on the literal, so a null status
                                            // compares false instead of throwing.
                                            if ("تم".equals(ydata[0])) {
                                                Snackbar.make(view, "تمت العملية بنجاح", Snackbar.LENGTH_INDEFINITE)
                                                        .setAction("Action", null).show();

                                            }

                                            showdibgmotm(view, no, chr, amou, finalTittr, fnc, messg[0], ydata[0]);
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<String> call, Throwable t) {
                                        try {

                                            dialogg.dismiss();

                                        } catch (Exception rtf) {
                                        }

                                        Snackbar.make(view, "قيد التنفيذ", Snackbar.LENGTH_INDEFINITE)
                                                .setAction("Action", null).show();
                                        Toast.makeText(kabinhne.this, "قيد التنفيذ", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            } catch (Exception xx) {
                                try {
                                    dialogg.dismiss();

                                } catch (Exception rty) {
                                }
                            }
                        }

                    }
                });
                viewa.findViewById(R.id.btnactionm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Cancel closes the confirmation and the progress dialog without sending.
                        alertDialog.dismiss();
                        try {
                            dialogg.dismiss();
                            dialogg.cancel();

                        } catch (Exception r) {
                        }
                    }
                });

                // Hands the same payment to the SMS app instead of the network. The fields are
                // joined with ":", Base64-encoded twice and put in the sms_body extra of a VIEW
                // intent for the number in the sms URI.
                viewa.findViewById(R.id.btnactionop).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        alertDialog.dismiss();
                        try {
                            dialogg.dismiss();
                            dialogg.cancel();

                        } catch (Exception r) {
                        }
                        try {
                            String UName = String.valueOf(SessionClass.Current.UName);
                            String UPsd = String.valueOf(SessionClass.Current.UPsd);
                            String DeviceSerial = String.valueOf(SessionClass.Current.DeviceSerial);
                            String on;
                            if (chshgnob.isChecked()) {
                                on = "G";
                            } else {
                                on = "S";
                            }
                            // Field order: user name, password, session serial, the app name,
                            // typse, "0", G or S, "0", "0", f, the typed number, amou, and G or S
                            // again.
                            String uncod = UName + ":" + UPsd + ":" + DeviceSerial + ":" + "PRODbNewR10" + ":" + typse[0] + ":" + "0" +
                                    ":" + on + ":" + "0" + ":" + "0" + ":" + f[0] + ":" + mno + ":" + amou + ":" + on;

                            // Base64.DEFAULT inserts a line break after every 76 output characters
                            // and ends with a newline, and the second pass encodes those breaks as
                            // well.
                            String encoded0 = Base64.encodeToString(uncod.getBytes("UTF-8"), Base64.DEFAULT);

                            String encoded = Base64.encodeToString(encoded0.getBytes("UTF-8"), Base64.DEFAULT);
                            // The SMS app opens with the text filled in; nothing is sent until the
                            // user sends it there.
                            Intent sendIntent = new Intent("android.intent.action.VIEW");
                            sendIntent.setData(Uri.parse("sms:700000000"));
                            sendIntent.putExtra("sms_body", encoded);
                            startActivity(sendIntent);

                            Toast.makeText(kabinhne.this, "تم استخدام نظام الرسائل لهذه العملية", Toast.LENGTH_SHORT).show();

                        } catch (Exception et) {
                        }

                    }
                });
                if (alertDialog.getWindow() != null) {
                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }
                alertDialog.show();
            }
        } catch (Exception xxx) {

        }

    }


/**
 * Asks the server about the typed number through Transni and writes the reply into vv1adsl. While
 * it waits, btnaquir is hidden and dialogg shown; every reply path, the failure path and the early
 * returns show the button again. MRTC carries the internet label, or the landline label when
 * yb1intrnt is not checked.
 */
public void QuiryH() {
        // A one-element array, so the label can be replaced inside the try below.
        final String[] arrovr = {"الانترنت الارضي ADSL"};
        try {
            dialogg.show();
            btnaquir.setVisibility(View.GONE);
            String TetatIdEnterInput = mbo.getText().toString();
            String usernamee = String.valueOf(SessionClass.Current.UName);
            // An empty number ends here, with the button back and the dialog closed, before any
            // request is made.
            if (TetatIdEnterInput.equals("")) {
                Toast.makeText(kabinhne.this,getString(R.string.txtmobl), Toast.LENGTH_SHORT).show();
                mbo.requestFocus();
                btnaquir.setVisibility(View.VISIBLE);
                dialogg.dismiss();
                dialogg.cancel();
            } else {
                String TetatIdEnterInputnn = mbo.getText().toString();
                try {
                    // If yb1intrnt cannot be found, the internet label stays.
                    RadioButton yq=findViewById(R.id.yb1intrnt);
                    if(!yq.isChecked()) {
                        arrovr[0] ="الهاتف الثابت";
                    }
                }catch (Exception yjt){}
                Call<String> call;
                try {
                    PROSOFTTMHMLllm profMLirm = new PROSOFTTMHMLllm();
                    // The number is sent as HSABT and as SCMKZ, and inside the PIANFSQ text;
                    // RGMFATSQ is 114 and NFOSRQP 77.
                    profMLirm.HSABT = TetatIdEnterInputnn;
                    profMLirm.MGHSAB = 0;
                    profMLirm.RGMFATSQ = 114;
                    profMLirm.NFOSRQP = 77;
                    profMLirm.TRIHFAQ = DeviceSerial;
                    profMLirm.PIANFSQ =  " تسديد رصيد   الى الرقم " + TetatIdEnterInputnn;
                    profMLirm.TPSQFA = 1;
                    profMLirm.FATP = 0;
                    profMLirm.SCMKZ = TetatIdEnterInputnn;
                    profMLirm.FARID = 1;
                    profMLirm.RMZAMLH = "يمني";
                    profMLirm.SARFAMLH = 1;
                    profMLirm.MRTC = arrovr[0];
                    profMLirm.PROZPAINNO = usernamee;

                    try {
                        new RSA(1024);
                        call = ranmobily.Transni(profMLirm);
                    } catch (Exception e) {
                        Toast.makeText(kabinhne.this, " 2", Toast.LENGTH_SHORT).show();
                        btnaquir.setVisibility(View.VISIBLE);
                        dialogg.dismiss();
                        dialogg.cancel();
                        return;
                    }

                } catch (Exception gg) {
                    btnaquir.setVisibility(View.VISIBLE);
                    dialogg.dismiss();
                    dialogg.cancel();
                    return;
                }
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> ress) {
                        try {
                            // Both branches write the body; for a non-2xx reply it is null, and
                            // vv1adsl shows "null".
                            if (ress != null && ress.isSuccessful()) {
                                try{ dialogg.dismiss();
                                    dialogg.cancel(); }catch (Exception Ffed){}
                                try { btnaquir.setVisibility(View.VISIBLE);
                                    vv1adsl.setText(""+ ress.body());
                                } catch (Exception Ffed) { }
                            }else{
                                try{ dialogg.dismiss();
                                    dialogg.cancel(); }catch (Exception Ffed){}
                                try { btnaquir.setVisibility(View.VISIBLE);
                                    vv1adsl.setText(""+ ress.body());
                                } catch (Exception Ffed) { }
                            }
                        } catch (Exception Ffed) {
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable ff) {
                        Toast.makeText(kabinhne.this, "قيد التنفيذ", Toast.LENGTH_SHORT).show();

                        btnaquir.setVisibility(View.VISIBLE);
                        try{ dialogg.dismiss();
                            dialogg.cancel(); }catch (Exception Ffed){}
                    }
                });
            }
        }catch (Exception sse){}

    }
/**
 * Asks the status service about one earlier operation and shows the answer on tetTnd and tesot,
 * the status text and icon of the result dialog. tyipe is sent as ty.
 */
public void runinhuuph(String tyipe, TextView tetTnd, ImageView tesot) {
        try {
            final ProgressDialog progressDialog;
            // A progress dialog separate from dialogg, so it does not interfere with a payment in
            // progress.
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("جاري التنفيذ...");
            progressDialog.show();
            String nbv="0";
            try{
                // If tyipe is not an integer a toast says so, but the request is still sent with
                // it.
                nbv=String.valueOf(tyipe); int m=Integer.valueOf(nbv);}catch (Exception f){
                Toast.makeText(kabinhne.this, f.getMessage(), Toast.LENGTH_SHORT).show();
            }
            try {
                String TetatIdEnterInput = mbo.getText().toString();
                String usernamee = String.valueOf(SessionClass.Current.UName);
                TetatIdEnterInput.equals("");
                // The other fields are fixed; the user name goes in des.
                opraty drine = new opraty();
                drine.mobile="1";
                drine.des=usernamee;
                drine.nbv=0;
                drine.tn="0";
                drine.ty=nbv;
                drine.tyo="125";
                drine.datf="2022/01/01";
                drine.datt="2022/01/01";
                Call<List<opraty>> call = currencyService4.TransnnmRppsd(drine);
                call.enqueue(new Callback<List<opraty>>() {
                    @Override
                    public void onResponse(Call<List<opraty>> call, Response<List<opraty>> response) {
                        try {
                            // The progress dialog is dismissed before the body is parsed, and
                            // on an unsuccessful response or a failure.
                            if (response != null && response.isSuccessful()) {
                                try {
                                    progressDialog.dismiss();
                                    progressDialog.cancel();
                                } catch (Exception dfed) {
                                }
                                try {
                                    ArrayList<String> namedl=new ArrayList<>();
                                    ArrayList<Integer> imaeId=new ArrayList<>();
                                    // Each reply element's mobile text is split on "splitingss".
                                    // Every part longer than seven characters after trimming
                                    // overwrites the status, so the last such part decides. A part
                                    // holding either waiting phrase gets its matching icon and
                                    // short text; any other part gets the ready icon.
                                    for(int y1=0;y1<response.body().size();y1++){
                                        try {
                                            String dd=response.body().get(y1).mobile;
                                            String de=response.body().get(y1).des;
                                            String[] re=dd.split("splitingss");
                                            try{
                                                String red5=re[0].split("^")[1];
                                            } catch (Exception tr){}
                                            for (int yu = 0; yu < re.length; yu++) {
                                                String namemm=re[yu];
                                                try {
                                                    String name=namemm.toString().trim();
                                                    if (name.length() > 7) { try {
                                                        tetTnd.setText(name);
                                                        if (name.indexOf("غير جاهز") != -1 || (name.indexOf("قيد الانتظار")) != -1) {
                                                            if (name.indexOf("غير جاهز") != -1) {
                                                                tesot.setImageResource(R.drawable.ic_nott);
                                                                tetTnd.setText("غير جاهز?");
                                                            } else {
                                                                if ((name.indexOf("قيد الانتظار")) != -1) {
                                                                    tesot.setImageResource(R.drawable.waiti);
                                                                    tetTnd.setText("قيد الانتظار?");
                                                                }
                                                            }
                                                        } else {
                                                            tesot.setImageResource(R.drawable.asd);
                                                            tetTnd.setText("جاهز?");
                                                        }

                                                    }catch (Exception ffeEErer){}
                                                    }
                                                } catch (Exception dcfd){
                                                    try{progressDialog.dismiss();
                                                        progressDialog.cancel(); }catch (Exception dfed){}
                                                }
                                            }} catch (Exception d){
                                            try{progressDialog.dismiss();
                                                progressDialog.cancel(); }catch (Exception dfed){}
                                        }
                                    }
                                } catch (Exception dg){}

                            } else {
                                progressDialog.dismiss();
                            }
                        } catch (Exception Ffed) {
                        }
                    }

                    @Override
                    public void onFailure(Call<List<opraty>> call, Throwable t) {
                        progressDialog.dismiss();
                    }
                });
            } catch (Exception e) {
            }


        } catch (Exception vdfd) {
            Toast.makeText(kabinhne.this, vdfd.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
public void showdibgmotm(View views,String Npqqq, String Ammev, String Ttpii,String BGG,String typ,String tyipe, String btexem) {
        try {
            if (typ.equals("bgtf")) {
                BGG = BGG.replace("تسديد رصيد", "تفعيل باقة من رصيد");
            } else if (typ.equals("bgt")) {
                BGG = BGG.replace("تسديد رصيد", " تسديد وتفعيل باقة ");
            } else if (typ.equals("bg")) {
                BGG = BGG.replace("تسديد رصيد", " تسديد وتفعيل باقة ");
            }
            // The number shown is read from mbo again, not taken from the arguments.
            String Nppdp = mbo.getText().toString();

            AlertDialog.Builder emobily = new AlertDialog.Builder(kabinhne.this, R.style.AlertDialogTheme);
            View viewmobile = LayoutInflater.from(kabinhne.this).inflate(
                    R.layout.layout_seccuss_dialognet,
                    (ConstraintLayout) findViewById(R.id.layoutdialogonmne)
            );
            Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fed_out);
            if (viewmobile.getVisibility() == View.INVISIBLE) {
                viewmobile.startAnimation(shake);
                viewmobile.setVisibility(View.VISIBLE);
            } else {
                viewmobile.startAnimation(shake);
                viewmobile.setVisibility(View.VISIBLE);
            }
            emobily.setView(viewmobile);
            ((TextView) viewmobile.findViewById(R.id.tetttital)).setText(BGG + " " + tyipe);
            ((TextView) viewmobile.findViewById(R.id.tetttital)).setLines(1);
            ((TextView) viewmobile.findViewById(R.id.tlinei)).setText(chv.getText());
            CheckBox ymnfahss = viewmobile.findViewById(R.id.ymnfahss);
            EditText sarbagsdglog = viewmobile.findViewById(R.id.sarbagsdglog);
            TextView amousafi = viewmobile.findViewById(R.id.amousafi);
            TextView tlinei = viewmobile.findViewById(R.id.tlinei);
            TextView TextRet = viewmobile.findViewById(R.id.TextRet);
            tlinei.setVisibility(View.GONE);


            ImageView imageView4 = viewmobile.findViewById(R.id.imageView4);
            // The done status keeps the layout's own icon, the cancelled status shows ic_nott, and
            // any other status shows waiti. A null status throws here and no dialog is shown.
            if (btexem.equals("تم") || btexem.equals("ملغي")) {
            }
            else{
                imageView4.setImageResource(R.drawable.waiti);}
            if (btexem.equals("ملغي")) {
                imageView4.setImageResource(R.drawable.ic_nott);
            }


            try {
                // amou goes into the hidden box only so that the words line below can read it
                // back.
                sarbagsdglog.setText(Ttpii);

                sarbagsdglog.setVisibility(View.GONE);
                amousafi.setVisibility(View.GONE);
            } catch (Exception ee) {
                Toast.makeText(kabinhne.this, ee.getMessage() + " :" + Npqqq, Toast.LENGTH_SHORT).show();
            }


            TextView TextMessgrd = viewmobile.findViewById(R.id.TextMessgrd);
            TextRet.setText(btexem);

            // The package-or-charge line follows the same rule as in showdibgmo, using chr as
            // Ammev.
            if (Ammev.equals("0") == false && (typ.equals("bg") == true || typ.equals("bgt") == true || typ.equals("bgtf") == true)) {
                if (typ.equals("bgt") == true) {
                    ymnfahss.setVisibility(View.VISIBLE);
                    tlinei.setVisibility(View.VISIBLE);
                } else {
                    ymnfahss.setVisibility(View.GONE);
                }
                ((TextView) viewmobile.findViewById(R.id.TextMessgrd1)).setText("الباقة:    " + Ammev);
            } else {
                ymnfahss.setVisibility(View.GONE);
                ((TextView) viewmobile.findViewById(R.id.TextMessgrd1)).setText("الشحن:    " + Ammev);
            }

            // Ammev2 is amou as placed in the hidden box. The words line uses it; the preview
            // below is computed but stays hidden.
            String Ammev2 = sarbagsdglog.getText().toString();
            sarbagsdglog.setVisibility(View.GONE);
            try {
                amousafi.setVisibility(View.GONE);
                if (Ammev2.equals("") == false) {
                    double vew = 0;
                    try {
                        // amount less the ymnnsbne percentage
                        vew = Double.parseDouble(sarbagsdglog.getText().toString());
                        amousafi.setText(String.format("%.0f", vew - (ymnnsbne * vew) / 100));
                    } catch (Exception dd) {
                    }
                    TextMessgrd.setText("المبلغ كتابة:" + WordIndexer.ConvertToArabicAlpha(Ammev2) + " يمني");
                }
                else
                { TextMessgrd.setText(""); amousafi.setText("");}
            }
            catch (Exception dde){}
            TextView TextMessg = viewmobile.findViewById(R.id.TextMessg);
            TextMessg.setText("رقم الموبايل:            " + Nppdp);


            AlertDialog alertDialog = emobily.create();
            viewmobile.findViewById(R.id.btnaction).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View View) {
                    // The OK button does not close the dialog; it only refreshes the status text
                    // and icon.
                    runinhuuph(tyipe, TextRet, imageView4);
                }
            });
            // Cancel closes this dialog and the progress dialog.
            viewmobile.findViewById(R.id.btnactionm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View View) {
                    alertDialog.dismiss();
                    try {
                        dialogg.dismiss();
                        dialogg.cancel();
                    } catch (Exception deee) {
                    }
                }
            });
            if (alertDialog.getWindow() != null) {
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
            alertDialog.show();

        }
        catch (Exception redds){}
    }
/**
 * Opens the confirmation for grid slot 9, the container kabine6: m becomes no, the base label chr,
 * mcp amou and mc the code.
 */
public void kabine6(View vie ) {
        try {
            String bgi_ammb = cTextMessgrdew8.getText().toString();
            String bgi_ammm = cTextMessgrdew8m.getText().toString();
            String bgi_ty = cTextMessgrdew8mcp.getText().toString();
            String bgi_na = cTextMessgrdew8mc.getText().toString();
            showdibgmo(vie, bgi_ammm, bgi_ammb, bgi_ty, bgi_na, "ybs");}catch (Exception dfgg){}
    }

    /**
     * The same for slot 8, the container kabine3, from group 7.
     */
    public void kabine3(View vie ) {
        try {
            String bgi_ammb = cTextMessgrdew7.getText().toString();
            String bgi_ammm = cTextMessgrdew7m.getText().toString();
            String bgi_ty = cTextMessgrdew7mcp.getText().toString();
            String bgi_na = cTextMessgrdew7mc.getText().toString();
            showdibgmo(vie, bgi_ammm, bgi_ammb, bgi_ty, bgi_na, "ybs");}catch (Exception dfgg){}
    }

    /**
     * The same for slot 7, the container kabine, from group 6.
     */
    public void kabine(View vie ) {
        try {
            String bgi_ammb = cTextMessgrdew6.getText().toString();
            String bgi_ammm = cTextMessgrdew6m.getText().toString();
            String bgi_ty = cTextMessgrdew6mcp.getText().toString();
            String bgi_na = cTextMessgrdew6mc.getText().toString();
            showdibgmo(vie, bgi_ammm, bgi_ammb, bgi_ty, bgi_na, "ybs");}catch (Exception dfgg){}
    }

    /**
     * The same for slot 6, the container kabinhe6, from group 5.
     */
    public void kabinhe6(View vie ) {
        try {
            String bgi_ammb = cTextMessgrdew5.getText().toString();
            String bgi_ammm = cTextMessgrdew5m.getText().toString();
            String bgi_ty = cTextMessgrdew5mcp.getText().toString();
            String bgi_na = cTextMessgrdew5mc.getText().toString();
            showdibgmo(vie, bgi_ammm, bgi_ammb, bgi_ty, bgi_na, "ybs");}catch (Exception dfgg){}
    }

    /**
     * The same for slot 5, the container kabinhe3, from group 4.
     */
    public void kabinhe3(View vie ) {
        try {
            String bgi_ammb = cTextMessgrdew4.getText().toString();
            String bgi_ammm = cTextMessgrdew4m.getText().toString();
            String bgi_ty = cTextMessgrdew4mcp.getText().toString();
            String bgi_na = cTextMessgrdew4mc.getText().toString();
            showdibgmo(vie, bgi_ammm, bgi_ammb, bgi_ty, bgi_na, "ybs");}catch (Exception dfgg){}
    }

    /**
     * The same for slot 12, the container kabine69, from group 11.
     */
    public void kabine69(View vie ) {
        try {
            String bgi_ammb = cTextMessgrdew11.getText().toString();
            String bgi_ammm = cTextMessgrdew11m.getText().toString();
            String bgi_ty = cTextMessgrdew11mcp.getText().toString();
            String bgi_na = cTextMessgrdew11mc.getText().toString();
            showdibgmo(vie, bgi_ammm, bgi_ammb, bgi_ty, bgi_na, "ybs");}catch (Exception dfgg){}
    }

    /**
     * The same for slot 11, the container kabine39, from group 10.
     */
    public void kabine39(View vie ) {
        try {
            String bgi_ammb = cTextMessgrdew10.getText().toString();
            String bgi_ammm = cTextMessgrdew10m.getText().toString();
            String bgi_ty = cTextMessgrdew10mcp.getText().toString();
            String bgi_na = cTextMessgrdew10mc.getText().toString();
            showdibgmo(vie, bgi_ammm, bgi_ammb, bgi_ty, bgi_na, "ybs");}catch (Exception dfgg){}
    }

    /**
     * The same for slot 10, the container kabine9, from group 9.
     */
    public void kabine9(View vie ) {
        try {
            String bgi_ammb = cTextMessgrdew9.getText().toString();
            String bgi_ammm = cTextMessgrdew9m.getText().toString();
            String bgi_ty = cTextMessgrdew9mcp.getText().toString();
            String bgi_na = cTextMessgrdew9mc.getText().toString();
            showdibgmo(vie, bgi_ammm, bgi_ammb, bgi_ty, bgi_na, "ybs");}catch (Exception dfgg){}
    }


/**
 * The same for slot 4, the container kabinhe, from group 3.
 */
public void kabinhe(View view){
        try {
            showdibgmo(view,cTextMessgrdew3m.getText().toString(),cTextMessgrdew3.getText().toString(),cTextMessgrdew3mcp.getText().toString(),cTextMessgrdew3mc.getText().toString(),"ybs");
        }
        catch (Exception ex){
        }
    }

    /**
     * The same for slot 3, the container kabinhex6, from group 2.
     */
    public void kabinhex6(View view){
        try {
            showdibgmo(view,cTextMessgrdew2m.getText().toString(),cTextMessgrdew2.getText().toString(),cTextMessgrdew2mcp.getText().toString(),cTextMessgrdew2mc.getText().toString(),"ybs");
        }
        catch (Exception ex){
        }
    }

    /**
     * The same for slot 2, the container kabinhex3, from group 1.
     */
    public void kabinhex3(View view){
        try {
            showdibgmo(view,cTextMessgrdew1m.getText().toString(),cTextMessgrdew1.getText().toString(),cTextMessgrdew1mcp.getText().toString(),cTextMessgrdew1mc.getText().toString(),"ybs");
        }
        catch (Exception ex){
        }
    }

    /**
     * The same for slot 1, the container kainhex, from group 0.
     */
    public void kainhex(View view){
        try {
            showdibgmo(view,cTextMessgrdewm.getText().toString(),cTextMessgrdew.getText().toString(),cTextMessgrdewmcp.getText().toString(),cTextMessgrdewmc.getText().toString(),"ybs");

        }
        catch (Exception ex){
        }
    }
/**
 * Opens the confirmation for the free amount typed in sarbagsdglog, passed as both chr and amou,
 * with no set to "0". A number starting 77, or shorter than two characters, uses code "1"; any
 * other uses code "3" with kind "ybswh".
 */
public void kainhexmn(View view){
        try {
            EditText sarbhne=findViewById(R.id.sarbagsdglog);
            String vstr=mbo.getText().toString();
            String ty = "1";

            String typpp="ybs";
            if(vstr.length()>=2) {
                String bb=vstr.substring(0,2);
                if(!bb.equals("77")){
                    ty = "3";
                    typpp="ybswh";
                }
            }

            showdibgmo(view,"0",sarbhne.getText().toString(),sarbhne.getText().toString(),ty,typpp);

        }
        catch (Exception ex){
        }
    }

    /**
     * Opens the bill confirmation for the amount in sarbagma, with code "5". yb1intrnt gives "1"
     * for internet or "2" for landline, passed as both chr and fnc. For internet, showdibgmo then
     * sets typse 6 and f "0".
     */
    public void tsdiadslll(View view){
        try {
            EditText showsss=findViewById(R.id.sarbagma);
            RadioButton yb1intrnt=findViewById(R.id.yb1intrnt);

            String valueduu="1";
            if(!yb1intrnt.isChecked()){
                valueduu="2";
            }
            showdibgmo(view,"0",valueduu,showsss.getText().toString(),"5",valueduu);
        }
        catch (Exception ex){
        }
    }

    /**
     * Handles a tap inside a list row: the row is the tapped view's parent, and its dessermm,
     * dessert_number, dessert_name and dessertyp texts become amou, no, chr and ntpe. A type "1"
     * row offers a choice between the "bgt" and "bgtf" kinds; other types go straight to "bg".
     */
    public void showdibg(View view) {
        try {
            String vstr=mbo.getText().toString();
            AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AlertDialogTheme);
            if(vstr.length()>=8) {
                LinearLayout item=(LinearLayout)view.getParent();
                // A trailing ".0" is cut: "1500.0" becomes "1500", while "1500.50" stays as it is.
                String finalAmmmioamo=(((TextView) item.findViewById(R.id.dessermm)).getText().toString()).replaceAll("\\.0$","").trim();
                String quantityString= ((TextView) item.findViewById(R.id.dessert_number)).getText().toString();
                String quantityString2= ((TextView) item.findViewById(R.id.dessert_name)).getText().toString();
                String typooorg = ((TextView) item.findViewById(R.id.dessertyp)).getText().toString();
                // Type "1" is the type that the protable loaders give their rows.
                if(typooorg.equals("1")){
                    View view1 = LayoutInflater.from(this).inflate(R.layout.layout_seccuss_dialogbg, (ConstraintLayout) findViewById(R.id.layoutdialogonbg));
                    Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fed_out);
                    if(view1.getVisibility()==View.INVISIBLE) {
                        view1.startAnimation(anim);
                        view1.setVisibility(View.VISIBLE);
                    }
                    else {
                        view1.startAnimation(anim);
                        view1.setVisibility(View.VISIBLE);
                    }
                    builder.setView(view1);
                    AlertDialog alret = builder.create();
                    view1.findViewById(R.id.btnactionkm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v1) {
                            try {
                                // The chooser closes after showdibgmo has opened the next dialog.
                                showdibgmo(v1,quantityString,quantityString2,finalAmmmioamo,typooorg,"bgt");
                            } catch (Exception ex) {
                                Toast.makeText(kabinhne.this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                            alret.dismiss();
                        }
                    });
                    view1.findViewById(R.id.btnactionmmn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v2) {
                            try {
                                showdibgmo(v2,quantityString,quantityString2,finalAmmmioamo,typooorg,"bgtf");
                            } catch (Exception ex2) {
                                Toast.makeText(kabinhne.this, ex2.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                            try{
                                alret.dismiss();
                                kabinhne.this.dialogg.dismiss();
                                kabinhne.this.dialogg.cancel();
                            }
                            catch (Exception ex){}
                        }
                    });
                    view1.findViewById(R.id.btnactionmmnop).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v3) {
                            alret.dismiss();
                            try{
                                kabinhne.this.dialogg.dismiss();
                                kabinhne.this.dialogg.cancel();
                            }
                            catch (Exception ex){}
                        }
                    });
                    // A transparent window background lets the layout's own shape show.
                    if (alret.getWindow() != null) {
                        alret.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    alret.show();
                } else {
                    try {
                        showdibgmo(view, quantityString, quantityString2, finalAmmmioamo,typooorg,"bg");
                    } catch (Exception ex2) {
                        Toast.makeText(this, ex2.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
            else {
                Toast.makeText(this, "رقم الهاتف غير صحيح", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requests the balance, with MGHSAB 99 and the session serial as HSABT, and writes the body
     * into txam. When the body is exactly the zero-balance text, txam keeps its previous value. A
     * non-2xx reply has a null body, so txam shows "null". Failures are silent.
     */
    public void getbalancer (){
        try{
            String UName=String.valueOf(SessionClass.Current.UName);
            PROSOFTTMHMLllm ok = new PROSOFTTMHMLllm();
            ok.HSABT=String.valueOf(SessionClass.Current.DeviceSerial);
            ok.MGHSAB=99;
            ok.RGMFATSQ=0;
            ok.NFOSRQP=20;
            ok.TRIHFAQ=DeviceSerial;
            ok.PIANFSQ="0";
            ok.TPSQFA=1;
            ok.FATP=0;
            ok.SCMKZ="0";
            ok.FARID=1;
            ok.RMZAMLH="يمني";
            ok.SARFAMLH=1;
            ok.MRTC="0";
            ok.PROZPAINNO=UName;
            RSA rsa = new RSA(1024);
            transeService
                    .Transn(ok)
                    .enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {

                            try {
                                if(response!=null&&response.isSuccessful()){
                                    if((""+response.body()).equals("  اجمالي الرصيد لكم  0 يمني")) {
                                        return;
                                    }
                                    else {
                                        txam.setText(""+response.body());
                                    }

                                }
                                else if((""+response.body()).equals("  اجمالي الرصيد لكم  0 يمني")) {
                                    return;
                                }
                                else {
                                    txam.setText(""+response.body());
                                }
                            }
                            catch (Exception ex){
                            }
                        }
                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                        }
                    });
        }
        catch (Exception ex){
        }
    }
/**
 * Maintains mbo's saved-number suggestions. With text in mbo: yr1 is hidden for 73 and shown
 * otherwise, a complete number is saved to prosearch, and up to eight saved numbers containing the
 * text become the suggestions. With empty text and status 2, the first three saved numbers are
 * offered from the first character.
 */
public void flavvor(int status){
        String mo = mbo.getText().toString();
        boolean vstr=mo.equals("");

        if(!vstr){
            ArrayList<String> guests;
            try {
                String last = mo.substring(0,1);
                try {
                    // yr1 is hidden for numbers starting 73 and shown for any other number of two
                    // or more characters.
                    if(mo.length()>=2){
                        String bb=mo.substring(0,2);
                        if(bb.equals("73")&&last!="0"){
                            yr1.setVisibility(View.GONE);
                        }
                        else {
                            yr1.setVisibility(View.VISIBLE);
                        }
                    }
                }
                catch (Exception ex){

                }
                try {
                    String s1O = mo.substring(0,1);
                    // A number counts as complete at nine characters when it starts with 7, and at
                    // eight otherwise: "771234567" and "01234567" are saved, "7712" is not. Saving
                    // a number already present fails on the primary key inside execSql, so each
                    // number is stored once.
                    if((s1O.equals("7")&&mo.length()==9)||(!s1O.equals("7")&&mo.length()==8)){
                        // quotes are doubled so the typed text stays a plain SQL literal
                        SQLiteDataBaseQueryHolder = "INSERT INTO prosearch (bname) VALUES('"+mo.replace("'","''")+"');";
                        try {
                            execSql(SQLiteDataBaseQueryHolder);
                        }
                        catch (Exception ex){
                            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                catch (Exception ex){
                    Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // db is opened again here because execSql closed it.
                db = openOrCreateDatabase(DATABASE_NAME,Context.MODE_PRIVATE,null);
                // The typed text is bound as a parameter, so quotes in it need no escaping here,
                // and LIMIT 8 caps the suggestions.
                cursor = db.rawQuery("SELECT *  FROM prosearch where bname LIKE ? LIMIT 8",new String[]{"%"+mo+"%"});
                guests = new ArrayList<>();
            }
            catch (Exception ex){
                return;
            }
            try {
                if(cursor==null)
                    return;
                if (cursor.moveToFirst()) {
                    do {
                        try {
                            guests.add(cursor.getString(cursor.getColumnIndex("bname")));
                        }
                        catch (Exception ex){}
                    } while (cursor.moveToNext());
                    cursor.close();
                    cursor.deactivate();
                }
            }
            catch (Exception ex){
                Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
            }
            try {
                ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.custom_dropdown, guests);
                mbo.setAdapter(adapter);
                mbo.setTextColor(Color.RED);
            }
            catch(Exception ex){
            }
        }
        else if(status==2) {
            // Empty text with a status other than 2 leaves the suggestions as they are.
            ArrayList<String> guests;
            try {
                db = openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE,null);
                // Only the first three rows SQLite returns are offered, with no ORDER BY.
                // setThreshold(1) lets the list open after one character.
                cursor = db.rawQuery("SELECT *  FROM  prosearch  LIMIT 3",null);
                guests = new ArrayList<>();
            }
            catch (Exception ex){
                return;
            }
            try {
                if(cursor==null)
                    return;
                if (cursor.moveToFirst()) {
                    do {
                        try {
                            guests.add(cursor.getString(cursor.getColumnIndex("bname")));
                        }
                        catch (Exception ex){}
                    } while (cursor.moveToNext());
                    cursor.close();
                    cursor.deactivate();
                }
            }
            catch(Exception ex){
                Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
            }
            try{
                ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.custom_dropdown, guests);
                mbo.setThreshold(1);
                mbo.setAdapter(adapter);
                mbo.setTextColor(Color.RED);
            }
            catch (Exception ex){
                Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
/**
 * Keeps the two amount fields in step for the typed number. For 77 they hold a gross amount and
 * that amount less ymnnsbne percent; for 71 a unit count and units times spansbne. evalue tells
 * which field the user is editing, and only the other one is written. Other prefixes, and numbers
 * under two characters, change nothing.
 */
public void accouybni(int source) {
        try {
            // All three texts are read before any write, so the words lines below use the values
            // as they were before this call's own update.
            String mo = mbo.getText().toString();
            String Sor = sarbagsdglog.getText().toString();
            String Alt = opftr.getText().toString();
            if(mo.length()>=2) {
                String bb=mo.substring(0,2);
                // The words line oppo is cleared first and rebuilt below only when there is an
                // amount.
                if(bb.equals("77")){
                    oppo.setText("");
                    try {
                        if(evalue.equals("2")){
                            try {
                                if(!Alt.equals("")) {
                                    double a = Double.parseDouble(opftr.getText().toString());
                                    // The inverse of the subtraction below: net 851 gives 851 +
                                    // 851 × 14.894 / 85.106 = 999.93, shown as "1000", and 1000
                                    // gives back 851.06, shown as "851". A rate of 100 divides by
                                    // zero and yields Infinity.
                                    double totalss=a+((a * ymnnsbne) / (100 - ymnnsbne));
                                    String a1 = "" + String.format("%.0f", totalss);
                                    sarbagsdglog.setText(a1.toString());
                                }
                                else {
                                    sarbagsdglog.setText("");
                                }
                            }
                            catch (Exception ex){
                                Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                        else if(evalue.equals("1")){
                            try {
                                if(!Sor.equals("")) {
                                    double A2 = Double.parseDouble(sarbagsdglog.getText().toString());
                                    double totalss2=A2-((A2 * ymnnsbne) / (100));
                                    String A2o = "" + String.format("%.0f", totalss2);
                                    opftr.setText(A2o.toString());
                                }
                                else {
                                    opftr.setText("");
                                }
                            }
                            catch (Exception ex){
                                Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    catch(Exception ex){
                        Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    // The words line uses the gross amount even when the user typed the net one.
                    try{
                        if(!Sor.equals("")){
                            String Krdswg= WordIndexer.ConvertToArabicAlpha(sarbagsdglog.getText().toString());
                            oppo.setText("المبلغ كتابة:"+Krdswg+" يمني");
                        }
                    }
                    catch (Exception ex){Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();}
                }
                else if(bb.equals("71")){
                    oppo.setText("");
                    try {
                        if(evalue.equals("2")){
                            try {
                                if(!Alt.equals("")) {
                                    double a = Double.parseDouble(opftr.getText().toString());
                                    // 1185 divided by 11.85 gives "100" units, and units times the
                                    // rate give the amount back.
                                    String a1 = "" + String.format("%.0f", (a/spansbne));
                                    sarbagsdglog.setText(a1.toString());
                                }
                                else {
                                    sarbagsdglog.setText("");
                                }
                            }
                            catch (Exception ex){
                                Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                        else if(evalue.equals("1")){
                            try {
                                if(!Sor.equals("")) {
                                    double A2 = Double.parseDouble(sarbagsdglog.getText().toString());
                                    String A2o = "" + String.format("%.0f", (A2*spansbne));
                                    opftr.setText(A2o.toString());
                                }
                                else {
                                    opftr.setText("");
                                }
                            }
                            catch (Exception ex){
                                Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    catch(Exception ex){}
                    // For 71 the words line is built from the amount and adds the unit count and
                    // the unit price.
                    try{
                        if(!Alt.equals("")){
                            String Krdswg= WordIndexer.ConvertToArabicAlpha(opftr.getText().toString());
                            oppo.setText("المبلغ كتابة:"+Krdswg+" يمني"+" عدد"+sarbagsdglog.getText().toString()+" سعر الوحدة"+spansbne);
                        }
                    }
                    catch (Exception ex){Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();}

                }
            }
        } catch (Exception ex) {
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void InsertDataIntoSQLiteDatabase(){
    }

    public void SQLiteTableBuild(){
    }
}
