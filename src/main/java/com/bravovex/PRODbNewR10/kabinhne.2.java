package com.bravovex.PRODbNewR10;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import com.bravovex.PRODbNewR10.Models.ModlClsr;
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
import com.bravovex.PRODbNewR10.Services.comprsid;
import com.bravovex.PRODbNewR10.Services.tstr;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity screen for entering a mobile number and choosing products. onCreate binds the views and
 * REST services, fills the two product spinners from the local PRODbNewR10 database, and, when a
 * network is connected, refreshes them from the server.
 */
public class kabinhne extends AppCompatActivity {

    EditText sarbagsdglog, opftr;
    Spinner spinnertypeway, spinnercommitiontype;
    TextView amousafi4,vv,chv,vv1adsl,view_desserts,oppo,txam,addkbinh;
    /**
     * currencylist and currencylistmtn are read by spinner position, so each list must stay in the
     * same order as the adapter of its spinner (spinnercommitiontype and spinnertypemtn).
     */
    List<ModlClsr> currencylist,currencylistmtn,currencylistsab;
    RgasmService rgasmService;
    SQLiteDatabase db;
    String SQLiteDataBaseQueryHolder ,DeviceSerial;
    public String name;
    ProgressDialog dialogg ;
    Cursor cursor;
    Button oprttt,addmomo,newrds,yr1, btnslf ,bb, ys1, yb1 , btnaquir, ybtt6,bt1,bt2,bt3,bt4,bt5;
    IntrCls currencyService;
    TrancService transnServiceasdsl;
    BagSevice transnService;
    AutoCompleteTextView mbo;
    Tranmobily transnService1;
    TextView cTextMessgrdewm, cTextMessgrdew1m, cTextMessgrdew2m, cTextMessgrdew3m, cTextMessgrdew4m, cTextMessgrdew5m, cTextMessgrdew6m, cTextMessgrdew7m, cTextMessgrdew8m, cTextMessgrdew9m, cTextMessgrdew10m, cTextMessgrdew11m;
    TextView cTextMessgrdewmc, cTextMessgrdew1mc, cTextMessgrdew2mc, cTextMessgrdew3mc, cTextMessgrdew4mc, cTextMessgrdew5mc, cTextMessgrdew6mc, cTextMessgrdew7mc, cTextMessgrdew8mc, cTextMessgrdew9mc, cTextMessgrdew10mc, cTextMessgrdew11mc;
    TextView cTextMessgrdewmcp, cTextMessgrdew1mcp, cTextMessgrdew2mcp, cTextMessgrdew3mcp, cTextMessgrdew4mcp, cTextMessgrdew5mcp, cTextMessgrdew6mcp, cTextMessgrdew7mcp, cTextMessgrdew8mcp, cTextMessgrdew9mcp, cTextMessgrdew10mcp, cTextMessgrdew11mcp;
    TextView cTextMessgrdew, cTextMessgrdew1, cTextMessgrdew2, cTextMessgrdew3, cTextMessgrdew4, cTextMessgrdew5, cTextMessgrdew6, cTextMessgrdew7, cTextMessgrdew8, cTextMessgrdew9, cTextMessgrdew10, cTextMessgrdew11;
    Rsidmtn transnServicebb, transnServiceway;
    tstr transeService;
    Tranmobily transnServicers;
    Tranmobily ranmobily;
    Sabaph transnServicess;
    TextView txtref;
    LinearLayout rsidymn,kx8,kx5,layyyyh,ly1,ly3,ly2,ly4,ly5;
    ServicSlfh servicSlfh;
    comprsid Comprsid;
    CurrencyService currencyService4;
    ListView listViewq, listViewqp, listViewqps, listViewqpmtn, listViewqpspa;
    RadioButton rd;
    /**
     * This is only the starting value. Loading protable overwrites it with the pricboy of the row
     * whose Id is 9999985, if that row exists and parses as a double.
     */
    public double ymnnsbne=14.894;
    NewMessageNotification mnop=null;
    String DATABASE_NAME = "PRODbNewR10";
    /**
     * Set to 1 by the mbo text watcher and yb1, to 2 by yr1, and to 3 by ys1. The prefix routing
     * in those handlers checks it.
     */
    int typppo = 0;
    /**
     * Holds "1" after sarbagsdglog gains focus and "2" after opftr does. Each field's text watcher
     * calls accouybni only while its own value is set, so editing the other field does not trigger
     * it.
     */
    String evalue = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any exception not caught further in shows its message as a long toast and skips the rest
        // of the setup.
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

            // If construction throws, mnop stays null.
            try{mnop=new NewMessageNotification () ;}catch (Exception ex){}
            currencyService4 = RestClient.createService(CurrencyService.class);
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

            // ranmobily and transnServicers are two separate instances of the same Tranmobily
            // service.
            ranmobily = RestClient.createService(Tranmobily.class);
            transnServicers = RestClient.createService(Tranmobily.class);
            bt1=(Button)findViewById(R.id.y1);
            ybtt6=(Button)findViewById(R.id.ybtt6);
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
            rd = findViewById(R.id.rbtn);
            RadioButton radioButtons = findViewById(R.id.rbtnts);
            // Wrapped so a missing radio button does not abort the rest of onCreate.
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
            mbo.requestFocus();
            sarbagsdglog=(EditText)findViewById(R.id.sarbagsdglog);
            opftr=(EditText)findViewById(R.id.amousafi);
            oppo=(TextView)findViewById(R.id.TextMessgrd);
            // A failed balance fetch is ignored here. Tapping txam calls getbalancer again.
            try{
                getbalancer();
            }catch(Exception ex){}

            // The soft keyboard stays hidden even though mbo has just requested focus.
            getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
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

            // onTextChanged also fires on programmatic setText, so clearing this field while
            // evalue is "1" calls accouybni(1).
            sarbagsdglog.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // accouybni runs on every character typed, not once when editing ends.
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
                    if(evalue.equals("2")){
                        accouybni(1);
                    }
                }
            });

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

            oprttt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        Intent intent = new Intent(kabinhne.this, Main15Activity.class);
                        startActivity(intent);
                    }catch(Exception ex){}
                }
            });
            chv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectymnm();
                }
            });

            // yb1 forces typppo to 1 and routes on the first two digits of mbo. 73 calls Resumtnt,
            // 71 calls Resuspaf, and 77 calls Resusymn and then selectymnm. Each route then shows
            // listViewqp. Input shorter than two characters does nothing.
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

            yr1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        // The two fields are cleared before typppo changes. Whichever field
                        // matches evalue fires its watcher here and calls accouybni(1) on the
                        // empty text.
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

            // Ticking the box adds 120 to the amount and unticking it subtracts 120. For example,
            // "500" becomes "620.0", and unticking turns that into "500.0", because String.valueOf
            // on a double always adds a decimal. With an empty amount, ticking does nothing, and
            // unticking throws NumberFormatException, which is swallowed, so the field stays as it
            // is.
            xssf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean checked = ((CheckBox) view).isChecked();
                    try {
                        String subj = txtamount.getText().toString();
                        if (checked) {
                            if (!subj.equals("")) {
                                double value = Double.valueOf(subj.toString()) + 120;
                                txtamount.setText(String.valueOf(value));
                            }
                        } else {
                            double value = Double.valueOf(subj.toString()) - 120;
                            txtamount.setText(String.valueOf(value));
                        }
                    }catch(Exception ex){}
                }
            });
            Button btnSaves=(Button)findViewById(R.id.btnSaves);

            try{
                // Shared by the online and offline branches below. It is filled from protable with
                // the type "1" and shown in listview_dessert.
                final List<bagDessert> mBagList = new ArrayList<bagDessert>();
                try{
                    // If procls1.device returns null, DeviceSerial becomes the four-letter string
                    // "null".
                    DeviceSerial =procls1.device(this)==null?"null":
                            procls1.device(this).toString();
                }catch(Exception e){}

                ConnectivityManager connMgr2 = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                if ( connMgr2.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED
                        || connMgr2.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
                    // Show the cached rows first, then ask the server for fresh ones
                    try{
                        List<String> spinnertypes = new ArrayList<String>();
                        db = openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
                        // The spinner labels come from the name column of protable.
                        cursor = db.rawQuery("SELECT * FROM protable", null);
                        if (cursor!=null) {
                            // A new list replaces the old one. Each row that parses is added to
                            // currencylist and spinnertypes together, so index i means the same
                            // product in both.
                            currencylist=new ArrayList<ModlClsr>();
                            if (cursor.moveToFirst()){
                                while (true) {
                                    try {
                                        String nameAcount = cursor.getString( cursor.getColumnIndex("name"));
                                        ModlClsr contactsDTO = new ModlClsr();
                                        // If Id does not parse as an int, the outer catch skips
                                        // the whole row, so it appears in neither currencylist nor
                                        // the spinner.
                                        contactsDTO.Id = Integer.parseInt(cursor.getString(cursor.getColumnIndex("Id")));
                                        contactsDTO.bname = cursor.getString( cursor.getColumnIndex("bname"));
                                        contactsDTO.pricym =
                                                cursor.getString( cursor.getColumnIndex("pricym"));
                                        contactsDTO.pricboy =cursor.getString( cursor.getColumnIndex("pricboy"));
                                        contactsDTO.name =cursor.getString( cursor.getColumnIndex("name"));
                                        try{
                                            // Row 9999985 holds the rate instead of a product
                                            if (Integer.valueOf(cursor.getString( cursor.getColumnIndex("Id")))==9999985) {
                                                // The rate row is still added to currencylist and
                                                // the spinner below. It is only left out of
                                                // mBagList, and so out of the list view.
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
                                        currencylist.add(contactsDTO);
                                        spinnertypes.add(nameAcount);
                                    }catch(Exception ex){}
                                    try{
                                        // The loop ends only when moveToNext returns false or
                                        // throws. The cursor is closed in the normal exit path.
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

                    // Final so the callback can fill it. The list is built once per onCreate, so
                    // the server names are not appended to the local ones.
                    final List<String> spinnertypes2 = new ArrayList<String>();
                    // Sends the session's device serial, user name and password, with any null
                    // value sent as the string "null". The last argument is 1 for the protable
                    // product list and 2 for the promtn list further down.
                    Call<List<ModlClsr>> currencyCall11 =currencyService.getCurrenctty4(
                            String.valueOf(SessionClass.Current.DeviceSerial==null? "null" :SessionClass.Current.DeviceSerial.toString()),
                            String.valueOf(SessionClass.Current.UName==null? "null" :
                            SessionClass.Current.UName.toString()),
                            String.valueOf(SessionClass.Current.UPsd==null? "null" :
                            SessionClass.Current.UPsd.toString()),
                            "0",1);
                    try{
                        currencyCall11.enqueue(new Callback<List<ModlClsr>>() {
                            @Override
                            public void onResponse(final Call<List<ModlClsr>> call, final Response<List<ModlClsr> > response) {
                                // On success, the server list replaces the contents of
                                // currencylist in place and rebuilds the spinner. mBagList, the
                                // list view and the protable table are not changed by this
                                // response.
                                if (response!=null&&response.isSuccessful()) {
                                    try {
                                        currencylist.clear();
                                        // A null body throws inside this try and shows up as a
                                        // toast, leaving the list cleared.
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

            // Copies pricboy of the selected position into sarbagm. An index outside
            // currencylistmtn throws and is ignored, so sarbagm keeps its old text.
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

            try{
                new RSA(1024);
                ConnectivityManager connMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
                if ( connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED
                        || connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
                    // Show the cached rows first, then ask the server for fresh ones
                    try{
                        List<String> spinnertypes = new ArrayList<String>();
                        db = openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
                        // For promtn, the spinner labels and bname come from the bname column, and
                        // name is always set to "0".
                        cursor = db.rawQuery("SELECT * FROM promtn", null);
                        if (cursor!=null) {
                            // Cleared in place rather than replaced, because the spinnertypemtn
                            // listener reads this same field.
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

                    Call<List<ModlClsr>> currencyCall =currencyService.getCurrenctty4(
                            String.valueOf(SessionClass.Current.DeviceSerial==null? "null" :SessionClass.Current.DeviceSerial.toString()),
                            String.valueOf(SessionClass.Current.UName==null? "null" :SessionClass.Current.UName.toString()),
                            String.valueOf(SessionClass.Current.UPsd==null? "null" :
                            SessionClass.Current.UPsd.toString()),"0",2);
                    try{
                        currencyCall.enqueue(new Callback<List<ModlClsr>>() {
                            @Override
                            public void onResponse(final Call<List<ModlClsr>> call, final Response<List<ModlClsr> > response) {
                                if (response!=null&&response.isSuccessful()) {
                                    List<String> spinnertypes = new ArrayList<String>();
                                    try{
                                        // A failure in either build call is shown as a toast, and
                                        // the refresh still continues to the delete and inserts.
                                        SQLiteDataBaseBuildm();
                                        SQLiteDataBaseBuildmsea();
                                    }catch(Exception ex){Toast.makeText(kabinhne.this, ex.getMessage(), Toast.LENGTH_SHORT).show();}

                                    try  {
                                        db =  openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
                                        // All promtn rows are deleted and then reinserted one
                                        // statement at a time, without a transaction. An empty
                                        // response leaves the table empty, and an insert that
                                        // throws leaves only that row out.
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
                                            hhhhop(SQLiteDataBaseQueryHolder);
                                        }
                                        catch(Exception ex){
                                            Toast.makeText(kabinhne.this, ex.getMessage(),
                                                    Toast.LENGTH_SHORT).show();}
                                    }
                                    final  List<bagDessert> mBagList = new ArrayList<bagDessert>();
                                    db =
                                            openOrCreateDatabase(DATABASE_NAME,
                                                    Context.MODE_PRIVATE, null);

                                    cursor = db.rawQuery("SELECT * FROM promtn", null);

                                    if (cursor!=null) {
                                        // Cleared again so the list is rebuilt from the freshly
                                        // written table and its positions match the new adapter.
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
                                                            // Entries read from promtn use the type "2", where
                                                            // protable entries use "1".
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
                                    // Setting a new adapter resets the selection, and the item
                                    // listener above then refills sarbagm from the rebuilt
                                    // currencylistmtn.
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
                    // Offline, currencylistmtn is still the empty list created earlier in
                    // onCreate, so rows are appended from index 0 without clearing it first.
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

            bt1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        // Shows an indefinite snackbar with empty text before the number is
                        // checked.
                        Snackbar.make(view, "", Snackbar.LENGTH_INDEFINITE)
                                .setAction("Action", null).show();
                        // bt1 keeps mbo only when it starts with 77, or when it is exactly the
                        // single character 7. For example, "712" is cleared. An empty field is
                        // left as it is, because its length is neither at least 2 nor 1.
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

            ys1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        // typppo is set to 3 and kx8 is shown before the prefix check. Only the 77
                        // route can match after that, and kx8 is then shown again.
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
                            typppo=1;
                            try{onbtn1ys1("kx8");}catch(Exception ex){}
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
                            chv.setText("");
                            vv.setText("");
                            // The dependent fields are reset on every keystroke. setChecked does
                            // not fire the checkbox's click listener, so unticking it here does
                            // not subtract 120 from the amount.
                            flavvor(2);
                            txtcustomerno.setText("");
                            xssf11.setChecked(false);
                        }catch(Exception ex){}

                        if (subj.length()>=2) {
                            sAb = subj.substring(0, 2);
                        }
                        // The 9-character check comes first, so a 9-character number starting with
                        // 0 looks up the contact name but never calls QuiryH. For example,
                        // "01234567" (8 characters) calls QuiryH, while "012345678" does not.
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
                            // This call is outside its own try, so an exception skips only the
                            // rest of this watcher call.
                            getContactName(subj, kabinhne.this);
                        }
                    }catch (Exception x){;}
                }
            });
        }catch (Exception x){
            // A setup failure is reported as a long toast, and the activity stays open with
            // whatever was bound before the failure.
            Toast.makeText(kabinhne.this, x.getMessage(),Toast.LENGTH_LONG).show();
        }
    }
}
