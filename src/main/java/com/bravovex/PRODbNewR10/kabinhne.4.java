package com.bravovex.PRODbNewR10;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Toast;
import com.bravovex.PRODbNewR10.Models.ModlClsr;
import com.bravovex.PRODbNewR10.Services.IntrCls;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class kabinhne extends AppCompatActivity {

    String SQLiteDataBaseQueryHolder;
    SQLiteDatabase db;
    Cursor cursor;
    RadioButton rd;

    /**
     * Holds 11.85 until a row with Id 9999985 is read from protable3. Each read of that row
     * replaces it.
     */
    public double



            spansbne = 11.85;

    IntrCls currencyService;
    String DeviceSerial;
    public String name;

    String DATABASE_NAME = "PRODbNewR10";

    public void Resuspaf() {

        try {

            final ArrayList<bagDessert> bagdesserts  = new ArrayList<bagDessert>();

            // A failure anywhere in the local read is swallowed. The server refresh below still
            // runs.
            try {

                db = openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);

                // The SQL SELECT query.
                String SQLiteQuery = "SELECT * FROM protable3";


                // Creating cursor to execute query and holding result on cursor variable.
                cursor = db.rawQuery(SQLiteQuery, null);

                // Moving cursor to first row.
                if (cursor != null && cursor.moveToFirst()) {

                    // Counts every row, including the 9999985 row and rows that fail, so iloop is
                    // the row's position in the table and not the number of list entries.
                    int iloop = 0;
                    do {
                        iloop++;
                        try {
                            String bname = cursor.getString(cursor.getColumnIndex("bname"));
                            ModlClsr BagDesert = new ModlClsr();
                            // A null or non-numeric Id throws here. The row-level catch then skips
                            // the whole row.
                            BagDesert.Id = Integer.parseInt(cursor.getString(cursor.getColumnIndex("Id")));
                            BagDesert.bname = cursor.getString(cursor.getColumnIndex("bname"));
                            BagDesert.pricym = cursor.getString(cursor.getColumnIndex("pricym"));
                            BagDesert.pricboy = cursor.getString(cursor.getColumnIndex("pricboy"));
                            BagDesert.name = "0";

                            // The row with Id 9999985 is not a list entry. Its pricboy value
                            // overwrites spansbne instead. If that value does not parse as a
                            // double, the row-level catch skips it and spansbne keeps its previous
                            // value.
                            if (Integer.valueOf(cursor.getString(cursor.getColumnIndex("Id"))) == 9999985) {
                                spansbne = Double.valueOf(cursor.getString(cursor.getColumnIndex("pricboy")));
                            } else {
                                // Both spellings of the same word are matched. Rows whose name
                                // contains either one go to spaBagat rather than into the list.
                                int intIndexKTASS = bname.indexOf("فئة");
                                int intIndexKTASS1 = bname.indexOf("فئه");

                                if (intIndexKTASS != -1 || intIndexKTASS1 != -1) {
                                    try {

                                        String bname5 = cursor.getString(cursor.getColumnIndex("bname"));
                                        String pricym5 = cursor.getString(cursor.getColumnIndex("Id"));
                                        String pricjs5 = cursor.getString(cursor.getColumnIndex("pricym"));
                                        String prissm5 = cursor.getString(cursor.getColumnIndex("pricboy"));

                                        // The second argument is the row Id, even though its
                                        // variable is named pricym5. The last argument is the
                                        // 1-based position of the row in the cursor.
                                        spaBagat(bname5, pricym5, pricjs5, prissm5, iloop);

                                    } catch (Exception Ex) {
                                        Toast.makeText(this, Ex.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                } else {

                                    try {

                                        // The radio button picks which rows enter the list. When
                                        // checked, only names containing "دفع مسبق" are kept.
                                        // Otherwise only names containing either spelling of
                                        // "فوترة" are kept. Rows matching neither are dropped.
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
            // The refresh is tried only while the mobile or Wi-Fi network reports CONNECTED.
            // Otherwise only the local rows are shown.
            if (ConnectionManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED || ConnectionManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {

                ModlClsr tblogin = new ModlClsr();
                // The model object carries the login request here. bname holds the device serial,
                // pricym the user name, pricboy the password, name "0" and Id 3. Null session
                // values are sent as the literal text "null".
                tblogin.bname = String.valueOf((SessionClass.Current.DeviceSerial == null) ? "null" : SessionClass.Current.DeviceSerial.toString());
                tblogin.pricym = String.valueOf((SessionClass.Current.UName == null) ? "null" : SessionClass.Current.UName.toString());
                tblogin.pricboy = String.valueOf((SessionClass.Current.UPsd == null) ? "null" : SessionClass.Current.UPsd.toString());
                tblogin.name = "0";
                tblogin.Id = 3;

                Call<List<ModlClsr>> BagDesert = currencyService.getCurrenctty4(tblogin.bname, tblogin.pricym, tblogin.pricboy, tblogin.name, tblogin.Id);

                try {
                    // enqueue returns at once, so the adapter below is built from the local read
                    // before any response arrives. Retrofit on Android runs these callbacks on the
                    // main thread, which is why they can show Toasts.
                    BagDesert.enqueue(new retrofit2.Callback<List<ModlClsr>>() {

                        @Override
                        public void onResponse(Call<List<ModlClsr>> call, Response<List<ModlClsr>> response) {
                            if (response != null && response.isSuccessful()) {

                                try {
                                    // If this fails, the error is shown and the delete and reload
                                    // still go ahead.
                                    SQLiteDataBaseBuilds();
                                } catch (Exception Ex) {
                                    Toast.makeText(kabinhne.this, Ex.getMessage(), Toast.LENGTH_SHORT).show();
                                }



                                try {

                                    // The delete and the inserts that follow are not wrapped in
                                    // one transaction. An insert that fails leaves its row out of
                                    // protable3, and the remaining rows are still written.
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

                                        hhhhop(SQLiteDataBaseQueryHolder);

                                    } catch (Exception Ex) {
                                        Toast.makeText(kabinhne.this, Ex.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }


                                // The second read appends to the same bagdesserts list that the
                                // first read filled. The list is not cleared, so a row matching
                                // both times is added twice, and spaBagat runs again for every
                                // matching row.
                                db = openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);

                                // The SQL SELECT query.
                                String SQLiteQuery = "SELECT * FROM protable3";

                                // Creating cursor to execute query and holding result on cursor variable.
                                cursor = db.rawQuery(SQLiteQuery, null);

                                // Moving cursor to first row.
                                if (cursor != null && cursor.moveToFirst()) {
                                    try {

                                        int iloop = 0;
                                        do {
                                            iloop++;
                                            // Unlike the first read, a failing row here is
                                            // reported with a Toast. The loop then continues with
                                            // the next row.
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

                            } else {
                                // On an unsuccessful response the local table and the list are
                                // left unchanged.
                                Toast.makeText(kabinhne.this, "قيد التنفيذ", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<List<ModlClsr>> call, Throwable t) {
                            // On a transport failure only the message is shown. The list keeps the
                            // rows from the local read.
                            Toast.makeText(kabinhne.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });

                } catch (Exception Ex) {
                    Toast.makeText(kabinhne.this, Ex.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }


            // The adapter receives the list built from the local read. Rows added later by the
            // server callback go into this same list object.
            bagDesertAdapter adapter = new bagDesertAdapter(this, bagdesserts);

            ListView listView = (ListView) findViewById(R.id.listview_dessertspa);
            listView.setAdapter(adapter);
        } catch (Exception Ex) {
            Toast.makeText(kabinhne.this, Ex.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }


}
