package com.bravovex.PRODbNewR10;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import com.bravovex.PRODbNewR10.Models.ModlClsr;
import com.bravovex.PRODbNewR10.Models.Tstrsidm;
import com.bravovex.PRODbNewR10.Models.modelex;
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
import java.util.List;

/**
 * Activity that keeps its widgets, service instances and SQLite table definitions as fields. Any
 * field not initialised below starts at its Java default.
 */
public class kabinhne extends AppCompatActivity {

    private static final int REQUEST_CODE_PICK_CONTACTS = 1;
    private Uri uriContact;
    private String contactID;

    ProgressDialog dialogg;

    IntrCls currencyService;
    CurrencyService currencyService4;
    RadioButton rd;
    private static final int REQUEST_CONTACTS = 1;

    Tranmobily ranmobily;
    Tranmobily transnService1;
    BagSevice transnService;
    tstr transeService;
    ServicSlfh servicSlfh;

    TrancService transnServiceasdsl;
    Sabaph transnServicess;

    Tranmobily transnServicers;

    comprsid Comprsid;
    RgasmService rgasmService;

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
    EditText opftr;
    TextView txtref;
    Button addmomo;
    AutoCompleteTextView mbo;
    TextView txam;
    TextView amousafi4;
    TextView vv1adsl;

    Spinner spinnercommitiontype;
    Spinner spinnertypeway;

    ListView LISTVIEW;
    ListView listViewq;
    ListView listViewqp;
    ListView listViewqpmtn;
    ListView listViewqps;
    ListView listViewqpspa;
    private String TAG = null;
    public double ymnnsbne = 14.894;
    public double spansbne = 11.85;
    SQLiteDatabase sqLiteDatabaseObj;
    EditText editTextName;
    EditText editTextPhoneNumber;
    String DeviceSerial;
    Boolean EditTextEmptyHold;
    Button EnterData;
    SQLiteHelper sqLiteHelper;
    Button ButtonDisplayData;
    SQLiteDatabase sqLiteDatabase;
    Cursor cursor;
    String NameHolder, NumberHolder, Devicename;
    /**
     * These names must match the columns in the CREATE statements exactly. Renaming one side
     * without the other breaks queries at run time, not at compile time.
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

    String SQLiteDataBaseQueryHolder;
    public String name;
    List<Tstrsidm> currencylitj;
    List<modelex> Orderlist;
    List<ModlClsr> currencylistmtn;
    List<ModlClsr> currencylistsab;
    List<ModlClsr> currencylist;
    TextView oppo, view_desserts;
    TextView vv;
    TextView chv;
    ListAdapter listAdapter;
    SQLiteDatabase db;
    String DATABASE_NAME = "PRODbNewR10";
    private String TABLE_NAME = "portable";
    private String TABLE_NAMEs = "portable3";
    private String TABLE_NAMEm = "promtn";
    /**
     * Same five-column layout as SQL_CREATE and SQL_CREATEm, so the *_COLUMN names below apply to
     * all three tables. IF NOT EXISTS lets this statement run on every start without error, but a
     * table that already exists keeps its old columns.
     */
    private String SQL_CREATEs = "CREATE TABLE IF NOT EXISTS protable3(Id INTEGER PRIMARY KEY,bname VARCHAR ,pricym VARCHAR,pricboy VARCHAR, name VARCHAR);";
    private String SQL_CREATEm = "CREATE TABLE IF NOT EXISTS promtn(Id INTEGER PRIMARY KEY,bname VARCHAR ,pricym VARCHAR,pricboy VARCHAR, name VARCHAR);";
    /**
     * bname is the primary key here, so a plain INSERT of a name that is already present fails
     * with a constraint error instead of adding a second row.
     */
    private String SQL_CREATEmsea = "CREATE TABLE IF NOT EXISTS prosearch(bname VARCHAR PRIMARY KEY);";
    /**
     * Id INTEGER PRIMARY KEY aliases the SQLite rowid, so an insert that omits Id gets the next
     * free number. VARCHAR gets text affinity with no length limit, and values in pricym and
     * pricboy compare as text: ORDER BY pricym puts "10" before "9".
     */
    private String SQL_CREATE = "CREATE TABLE IF NOT EXISTS protable(Id INTEGER PRIMARY KEY,bname VARCHAR ,pricym VARCHAR,pricboy VARCHAR, name VARCHAR);";

    private String SQL_SELECT_ALL = "iiio";
    private String SQL_SELECT_ID = "pppo";

    TrhilService trhilService;

    public String ko = "0";
    Rsidmtn transnServicebb;
    Rsidmtn transnServiceway;
    /**
     * The spaces at both ends are part of the value, so equals() against a trimmed label returns
     * false.
     */
    public String a22 = " دفع مسبق ";

    TextView cTextMessgrdewmc;
    TextView cTextMessgrdewm;
    TextView cTextMessgrdewmcp;
    TextView cTextMessgrdew;
    TextView cTextMessgrdew4;
    TextView cTextMessgrdew7;
    TextView cTextMessgrdew10;
    TextView cTextMessgrdew11;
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

    int typppo = 0;

    private LinearLayout lyad;
    LinearLayout rsidymn;
    String evalue = "0";
    TextView addkbinh;
    Button oprttt;
    Button newrds;

}
