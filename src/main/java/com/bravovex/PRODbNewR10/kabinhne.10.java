package com.bravovex.PRODbNewR10;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import com.bravovex.PRODbNewR10.Models.ModlClsr;
import com.bravovex.PRODbNewR10.Models.PROSOFTTMHMLllm;
import com.bravovex.PRODbNewR10.Models.Tstrsidm;
import com.bravovex.PRODbNewR10.Services.comprsid;
import com.bravovex.PRODbNewR10.Services.tstr;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity that sends a mobile number to two services and fills the status text, two list views
 * and a spinner from the replies and from protable in the local database.
 */
public class kabinhne extends AppCompatActivity {
    public String name;
    public String ko = "0";
    ProgressDialog dialogg;
    tstr transeService;
    comprsid Comprsid;
    TextView chv;

    List<ModlClsr> currencylist;
    String DATABASE_NAME = "PRODbNewR10";
    SQLiteDatabase db;
    AutoCompleteTextView mbo;
    Cursor cursor;

    Spinner spinnercommitiontype;
    String DeviceSerial;

    /**
     * Sends the number in mbo to Transnu for the status text, then to servicslfho for the item
     * lists. Both calls are asynchronous and update views from their callbacks. Retrofit delivers
     * these callbacks on the main thread on Android, which the Toast and view calls rely on.
     */
    public void selectymnm() {
        chv.setText("جاري الاستعلام........");
        ko = "0";
        String mobilenumber = mbo.getText().toString();
        // A missing user name becomes the literal string "null" rather than a null reference.
        String onid = String.valueOf((SessionClass.Current.UName == null) ? "null" : SessionClass.Current.UName.toString());

        // An empty number only dismisses the dialog, shows a hint and refocuses mbo; the first
        // request is skipped.
        if (mobilenumber.equals("")) {
            try {
                // dismiss and cancel are each wrapped so a null or already closed dialog cannot
                // abort the flow. This pattern repeats wherever the dialog is closed.
                dialogg.dismiss();
                dialogg.cancel();
            } catch (Exception B) {

            }
            Toast.makeText(kabinhne.this, getString(R.string.txtmobl), Toast.LENGTH_SHORT).show();
            mbo.requestFocus();

        } else {
            final String sPhoneNumber = mbo.getText().toString();

            try {
                // All fields are constants except HSABT, TRIHFAQ and PROZPAINNO, which come from
                // the number, the device serial and the session user.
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
                            // On an unsuccessful response nothing is updated here and the dialog
                            // is not dismissed; this method leaves that to the second request.
                            if (response != null && response.isSuccessful()) {

                                try {
                                    dialogg.dismiss();
                                    dialogg.cancel();
                                } catch (Exception B) {

                                }

                                String sdf = (String) response.body();

                                // These two fixed codes map to set messages. Any other body is
                                // shown verbatim. A null body throws on equals and is swallowed,
                                // leaving the querying text on screen.
                                if (sdf.equals("80000000")) {
                                    chv.setText("تأكد من رقم الهاتف واعد المحاولة");

                                } else if (sdf.equals("90000000")) {
                                    chv.setText("لايوجد لديك رصيد كافي في الحساب");

                                } else {
                                    chv.setText("" + (String) response.body());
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

        // This second request runs after either branch above, including when the number was empty.
        // It rereads the number from mbo at this point.
        String onid2 = String.valueOf((SessionClass.Current.UName == null) ? "null" : SessionClass.Current.UName.toString());
        final String sPhoneNumber1 = mbo.getText().toString();
        Call<String> call1;
        try {
            Tstrsidm tstrsidm = new Tstrsidm();
            tstrsidm.resultCode = 1;
            // onid2 is "null" when no user name is set, and it may also be non-numeric. Either way
            // valueOf throws, the outer catch shows "3" and dismisses the dialog, and the second
            // request is not sent.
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
                        // A successful response first closes the dialog, then splits the body into
                        // segments for listview_dessertp and the local lookups.
                        ArrayList<DessertYM> dessertListym = new ArrayList<>();
                        String oz = (String) response.body();
                        String[] value = null;

                        // the response holds its entries separated by "spliting"
                        try {
                            // A null body makes split throw, leaving value null. The loop below
                            // then throws into its outer catch, so no segment rows are listed.
                            value = oz.split("spliting");
                        } catch (Exception h) {

                        }
                        String ser = "فوترة الرصيد";

                        try {

                            // ser is the text between the first and second ':' of the first
                            // segment. For example, "a:b:c" gives "b". With no ':', indexing [1]
                            // throws and the default stays.
                            ser = value[0].toString().split(":")[1].toString();

                        } catch (Exception s) {

                        }
                        ArrayList<bagDessert> bagDessertList = new ArrayList<>();
                        int indicatorlibyana = -1;
                        int indicatorpkg = -1;
                        try {
                            for (int i = 0; i < value.length; i++) {

                                try {
                                    String d = value[i].toString();
                                    // Only segments of at least 18 characters are listed and
                                    // looked up; shorter ones are still scanned for markers below.
                                    if (d.length() >= 18) {
                                        try {
                                            dessertListym.add(
                                                    new DessertYM("" + d, i, R.drawable.mj, 1, "0"));
                                        } catch (Exception g) {
                                        }
                                        try {

                                            // Extracts the code from the text after the first 'A'
                                            // up to the next ':', then puts the 'A' back. For
                                            // example, "xyzA12:abc" gives "A12", matched as a
                                            // substring of bname. A segment with no 'A' throws
                                            // here, and the message is toasted.
                                            String iym = d.split("A")[1].toString().split(":")[0].toString();
                                            iym = "A" + iym;
                                            // db is whatever the field holds before it is reopened
                                            // at the end of this callback. If it is null on the
                                            // first response, the exception is caught and toasted.
                                            cursor = db.rawQuery("SELECT * FROM protable where bname LIKE ?", new String[]{"%" + iym + "%"});
                                            try {
                                                if (cursor != null) {

                                                    if (cursor.moveToFirst()) {

                                                        try {
                                                            do {
                                                                try {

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

                                    // Markers are taken from the first segment that contains
                                    // either word; once either index is set, later segments are
                                    // not inspected. indexOf returns -1 for no match, so -1 in
                                    // both means nothing has been found yet.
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
                                // This list holds only the rows matched per segment at this point.
                                // The rows from the query below are added to the same list later.
                                bagDesertAdapter adapter = new bagDesertAdapter(kabinhne.this, bagDessertList);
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

                        ArrayList<String> countryNamesList = new ArrayList<>();
                        // The database is reopened on every response before the protable query.
                        db = openOrCreateDatabase(DATABASE_NAME, MODE_PRIVATE, null);

                        int indexha = indicatorlibyana;
                        int indexyu = indicatorpkg;
                        String hrygl = "شريحة";
                        String yuygl;

                        // Both spellings of the SIM word are searched, one in each LIKE. A match
                        // on the programming word below overrides them, so it wins when both were
                        // seen.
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

                        // The default ser, "فوترة الرصيد" with one space and no tatweel, never
                        // equals either literal here, so a response whose first segment has no ':'
                        // falls through to the query that returns every row.
                        if (ser.equals("فوترة  الرصيـد")) {

                            // When neither marker word was found, hrygl and yuygl are both empty,
                            // so each becomes LIKE '%%', which matches any non-null name; the
                            // filter then reduces to the billing words alone. Rows containing the
                            // gift word are included by the outer OR whatever the marker.
                            cursor = db.rawQuery("SELECT * FROM protable where ((name LIKE '%فوترة%' or name LIKE '%هدايا%' or name LIKE '%فوتره%')and (name LIKE '%" + hrygl + "%' or name LIKE '%" + yuygl + "%'))or name LIKE '%هدايا%'", null);
                        } else if (ser.equals("دفع مسبق الرصيـد")) {
                            cursor = db.rawQuery("SELECT * FROM protable where ((name LIKE '%دفع مسبق%' or name LIKE '%مزايا%')and (name LIKE '%" + hrygl + "%' or name LIKE '%" + yuygl + "%'))or name LIKE '%مزايا%'", null);

                        } else {
                            cursor = db.rawQuery("SELECT * FROM protable", null);

                        }
                        // looping through all rows and adding to list
                        boolean hasRows;
                        try {
                            // A null cursor or a failure moving to the first row returns early,
                            // leaving the spinner and listview_dessert as they were.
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
                                        // A row whose Id is not an integer throws here and is
                                        // skipped entirely. It is then added to neither the list
                                        // view nor the spinner.
                                        cmz.Id = Integer.parseInt(cursor.getString(cursor.getColumnIndex("Id")));
                                        cmz.bname = cursor.getString(cursor.getColumnIndex("bname"));
                                        cmz.pricym = cursor.getString(cursor.getColumnIndex("pricym"));
                                        cmz.pricboy = cursor.getString(cursor.getColumnIndex("pricboy"));
                                        cmz.name = cursor.getString(cursor.getColumnIndex("name"));

                                        try {
                                            // These rows are appended after any rows found per
                                            // segment above. listview_dessert therefore shows the
                                            // segment matches first, then the query result.
                                            bagDessertList.add(
                                                    new bagDessert(
                                                            "" + cursor.getString(cursor.getColumnIndex("name")),

                                                            Integer.valueOf(cursor.getString(cursor.getColumnIndex("Id"))), cursor.getString(cursor.getColumnIndex("pricboy")), "1"));

                                        } catch (Exception b) {
                                            Toast.makeText(kabinhne.this, b.getMessage(), Toast.LENGTH_SHORT).show();
                                        }

                                        try {
                                            // Both adds sit in one try, so spinner position i and
                                            // currencylist.get(i) refer to the same row. Keep them
                                            // paired.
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

                        try {

                            dialogg.dismiss();
                            dialogg.cancel();
                        } catch (Exception B) {

                        }

                        // body() is null for a non-2xx response, so value stays null and no
                        // segments are listed. ser also keeps its default, which selects every row
                        // below.
                        ArrayList<DessertYM> dessertListym = new ArrayList<>();
                        String[] value = null;
                        try {
                            value = response.body().split("spliting");
                        } catch (Exception h) {

                        }
                        String ser = "فوترة الرصيد";
                        try {
                            ser = value[0].toString().split(":")[1].toString();
                        } catch (Exception s1) {

                        }
                        int indicatoriym = -1;
                        int indicatorlany = -1;
                        try {
                            for (int i = 0; i < value.length; i++) {

                                try {
                                    String d = value[i].toString();
                                    // This path uses a 30-character threshold instead of 18 and
                                    // does no per-segment bname lookup. It only lists segments and
                                    // computes the markers.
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
                    // A network or conversion failure only shows the pending message and closes
                    // the dialog; no list is changed.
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

}
