package com.bravovex.PRODbNewR10;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import com.bravovex.PRODbNewR10.Models.ModlClsr;
import com.bravovex.PRODbNewR10.Models.Tstrsidm;
import com.bravovex.PRODbNewR10.Models.procls1;
import com.bravovex.PRODbNewR10.Services.IntrCls;
import com.bravovex.PRODbNewR10.Services.comprsid;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class kabinhne extends AppCompatActivity {

    AutoCompleteTextView mbo;
    private Uri uriContact;
    private String contactID;
    private String TAG = null;
    TextView vv;
    Button yr1;
    SQLiteDatabase db;
    Cursor cursor;
    public String name;
    String SQLiteDataBaseQueryHolder, DeviceSerial;
    IntrCls currencyService;
    comprsid Comprsid;
    /**
     * This is the default rate. It stays in use until a protable row with Id 9999985 replaces it.
     */
    public double ymnnsbne = 14.894;


    String DATABASE_NAME = "PRODbNewR10";


    public void astalam() {
        String vame = (String.valueOf((SessionClass.Current.UName == null ? "null" : SessionClass.Current.UName.toString())));

        String nuar = mbo.getText().toString();

        try {
            // UName must parse as an int. "12345" gives 12345, while a null UName becomes the text
            // "null", fails here, and only the "3" toast is shown.
            int numbro = Integer.valueOf(vame);
            Tstrsidm mso = new Tstrsidm();
            // resultCode, credit and balance are fixed, and resultDesc carries the number typed in
            // mbo.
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
                        // Retrofit leaves body() null on a non-2xx response, so the else branch
                        // shows the text "null".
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

    public void selectNumber(View view) {
        try {

            // Request code 1 must match the check in onActivityResult.
            final Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, 1);

        } catch (Exception e) {
            Toast.makeText(this, " لم يتم السماح بالدخول لجهات الاتصال من مالك الجهاز ", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every failure in handling the pick, including a null data Intent, is swallowed without
        // feedback.
        try {


            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 1 && resultCode == RESULT_OK) {
                Log.d(TAG, "Response: " + data.toString());
                uriContact = data.getData();
                // nuar is read before retrieveContactNumber rewrites mbo, so the prefix checks
                // below see the text that was in the field before the pick.
                String nuar = mbo.getText().toString();
                getContactName(nuar, this);
                retrieveContactNumber();
                CheckBox ymnfa = (CheckBox) this.findViewById(R.id.ymnfah);
                String vame = "";
                if (nuar.length() >= 2) {
                    vame = nuar.substring(0, 2);
                }
                // This is the routing rule. Nine characters starting with 77 (e.g. 771234567) go
                // to selectymnm. Eight characters starting with 01 to 09 (e.g. 01234567) go to
                // QuiryH. Anything else does nothing.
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

    private void retrieveContactNumber() {
        String contactNumber = null;
        try {

            // getting contacts ID
            Cursor cursorID = getContentResolver().query(uriContact,
                    new String[]{ContactsContract.Contacts._ID},
                    null, null, null);

            // If the cursor is empty, contactID keeps the value from the previous pick.
            if (cursorID.moveToFirst()) {
                contactID = cursorID.getString(cursorID.getColumnIndex(ContactsContract.Contacts._ID));
            }
            cursorID.close();
            Log.d(TAG, "Contact ID: " + contactID);

            // Using the contact ID now we will get contact phone number
            Cursor cursorPhone = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,

                    new String[]{ContactsContract.CommonDataKinds.Phone.DATA},
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ? AND " +
                            ContactsContract.CommonDataKinds.Phone.TYPE + " = " +
                            ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE,

                    new String[]{contactID},
                    null);

            // If the contact has no mobile-type number, contactNumber stays null, the replace
            // below throws, and the outer catch leaves mbo unchanged.
            if (cursorPhone.moveToFirst()) {
                contactNumber = cursorPhone.getString(cursorPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA));
            }
            cursorPhone.close();
            Log.d(TAG, "Contact Phone Number: " + contactNumber);
            // Separators go first, then country prefixes. For example, "+967 77-123-4567" becomes
            // "771234567".
            contactNumber = contactNumber.replace("-", "");
            contactNumber = contactNumber.replace("/", "");
            contactNumber = contactNumber.replace(" ", "");
            contactNumber = contactNumber.replace("+967", "");
            contactNumber = contactNumber.replace("+966", "");
            contactNumber = contactNumber.replace("00967", "");
            mbo.setText(contactNumber.trim());
            String nuar = contactNumber.trim();
            // An empty number makes substring throw here after mbo was already set, so yr1's
            // visibility is left as it was.
            String vame = nuar.substring(0, 1);
            if (nuar.length() >= 2) {
                String prefix = nuar.substring(0, 2);
                // && binds tighter than ||, so this reads as (not 73 and not 70) or vame == "0".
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
        return value == null ? null : value.replace("'", "''");
    }


    public void Resusymn() {
        try {
            List<bagDessert> items = new ArrayList<>();
            try {

                ymnBagatr("0", "0", "0", "0", 0);

            } catch (Exception h) {

            }
            try {
                // A null from procls1.device is stored as the text "null".
                DeviceSerial = (String.valueOf((procls1.device(this) == null ? "null" : procls1.device(this).toString())));
            } catch (Exception h) {

            }
            try {


                List<ModlClsr> datamy = new ArrayList<>();


                db = openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
                // The cached table is read before any network call, so the list can be filled
                // while offline.
                cursor = db.rawQuery("SELECT * FROM protable", null);
                if (cursor != null && cursor.moveToFirst()) {
                    try {

                        do {
                            try {

                                String name2 = cursor.getString(cursor.getColumnIndex("name"));
                                ModlClsr dataq = new ModlClsr();


                                // Id must be numeric. A row that fails to parse is skipped by the
                                // catch below.
                                dataq.Id = Integer.parseInt(cursor.getString(cursor.getColumnIndex("Id")));
                                dataq.bname = cursor.getString(cursor.getColumnIndex("bname"));
                                dataq.pricym = cursor.getString(cursor.getColumnIndex("pricym"));
                                dataq.pricboy = cursor.getString(cursor.getColumnIndex("pricboy"));
                                dataq.name = cursor.getString(cursor.getColumnIndex("name"));
                                int rate2 = Integer.valueOf(cursor.getString(cursor.getColumnIndex("Id")));

                                // the row with Id 9999985 holds the rate instead of an item
                                if (rate2 == 9999985) {
                                    // pricboy must parse as a double. If it does not, the
                                    // exception is caught for this row only, and ymnnsbne keeps
                                    // its earlier value.
                                    ymnnsbne = Double.valueOf(cursor.getString(cursor.getColumnIndex("pricboy")));
                                } else {

                                    {
                                        // Every row except the rate row becomes a list entry, with
                                        // pricboy as its price.
                                        items.add(new bagDessert("" + cursor.getString(cursor.getColumnIndex("name")), Integer.valueOf(cursor.getString(cursor.getColumnIndex("Id"))), cursor.getString(cursor.getColumnIndex("pricboy")), "1"));
                                    }

                                }
                            } catch (Exception M) {

                            }


                        } while (cursor.moveToNext());

                        // The cursor is closed only when the loop completes. A throw inside it
                        // skips the close.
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
                // Types 0 and 1 are the mobile and Wi-Fi networks. With neither connected, no
                // refresh is requested and only cached rows are shown.
                if (connec.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTED || connec.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTED) {
                    List<ModlClsr> data = new ArrayList<>();


                    ModlClsr dataq = new ModlClsr();

                    // Null session values are sent as the literal text "null", not as an empty
                    // value.
                    dataq.bname = (String.valueOf(SessionClass.Current.DeviceSerial == null ? "null" : SessionClass.Current.DeviceSerial.toString()));
                    dataq.pricym = (String.valueOf(SessionClass.Current.UName == null ? "null" : SessionClass.Current.UName.toString()));
                    dataq.pricboy = (String.valueOf(SessionClass.Current.UPsd == null ? "null" : SessionClass.Current.UPsd.toString()));
                    dataq.name = "0";
                    dataq.Id = 1;


                    // Session identity and credentials go in the request. The callback runs later
                    // on the main thread, after this method has already bound the list.
                    Call<List<ModlClsr>> call = currencyService.getCurrenctty4(dataq.bname, dataq.pricym, dataq.pricboy, dataq.name, dataq.Id);
                    try {
                        call.enqueue(new Callback<List<ModlClsr>>() {
                            @Override
                            public void onResponse(Call<List<ModlClsr>> call, Response<List<ModlClsr>> response) {
                                if (response != null && response.isSuccessful()) {

                                    try {
                                        SQLiteDataBaseBuild();
                                    } catch (Exception D) {
                                        Toast.makeText(kabinhne.this, D.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                    try {
                                        List<bagDessert> items;
                                        try {
                                            db = openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
                                            // The table is emptied only after a successful
                                            // response and before any insert. If inserts fail
                                            // partway, protable keeps just the rows written so
                                            // far.
                                            SQLiteDataBaseQueryHolder = "DELETE FROM protable";
                                            db.execSQL(SQLiteDataBaseQueryHolder);
                                            db.close();
                                        } catch (Exception E) {
                                            Toast.makeText(kabinhne.this, E.getMessage(), Toast.LENGTH_SHORT).show();
                                        }

                                        int conditionfr989;

                                        // response.body() is read again for every field. A null
                                        // body throws, and the outer catch silently drops the
                                        // whole refresh.
                                        for (conditionfr989 = 0; conditionfr989 < response.body().size(); conditionfr989++) {
                                            try {

                                                String dataa1001 = String.valueOf(response.body().get(conditionfr989).Id);
                                                String dataa1002 = response.body().get(conditionfr989).bname;
                                                String dataa1003 = response.body().get(conditionfr989).pricym;
                                                String dataa1004 = response.body().get(conditionfr989).pricboy;
                                                String dataa1005 = response.body().get(conditionfr989).name;
                                                // Id is inserted unquoted as a number, and the four
                                                // text fields are quoted after escapeSql. For
                                                // example, a name of O'Neil is written as 'O''Neil'.
                                                // Each row is a separate statement, so a failing row
                                                // is reported and the loop moves on to the next one.
                                                SQLiteDataBaseQueryHolder = "INSERT INTO protable (Id,bname,pricym,pricboy,name) VALUES(" + dataa1001 + ",'" + escapeSql(dataa1002) + "','" + escapeSql(dataa1003) + "','" + escapeSql(dataa1004) + "','" + escapeSql(dataa1005) + "');";
                                                hhhhop(SQLiteDataBaseQueryHolder);


                                            } catch (Exception M) {
                                                Toast.makeText(kabinhne.this, M.getMessage(), Toast.LENGTH_SHORT).show();

                                            }

                                        }

                                        items = new ArrayList<>();
                                        db = openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
                                        cursor = db.rawQuery("SELECT * FROM protable", null);
                                        // The same parse rules as the first read apply here: the
                                        // rate row sets ymnnsbne and the other rows become
                                        // entries.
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
                Toast.makeText(this, t.getMessage(), Toast.LENGTH_SHORT).show();
                // A failure in the connectivity check returns before the list view gets an
                // adapter.
                return;
            }
            try {
                // items is the list read from protable before the request was sent.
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

}
