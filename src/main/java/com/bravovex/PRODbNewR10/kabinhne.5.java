package com.bravovex.PRODbNewR10;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Toast;
import com.bravovex.PRODbNewR10.Models.ModlClsr;
import com.bravovex.PRODbNewR10.Services.IntrCls;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity that lists rows of the local promtn table, filtered by the radio button rd, and
 * refreshes that table from the remote service in IntrCls.
 */
public class kabinhne extends AppCompatActivity {
    public String name;
private  Uri uriContact;
    private String TAG = null;
    String DATABASE_NAME = "PRODbNewR10";
    SQLiteDatabase db;
    String SQLiteDataBaseQueryHolder;
    private String SQL_SELECT_ALL = "iiio";
    private String SQL_SELECT_ID = "pppo";
    private String SQL_CREATEmsea = "CREATE TABLE IF NOT EXISTS " + "prosearch"
            + "(" + "bname" + " VARCHAR PRIMARY KEY" + ");";
    private String TABLE_NAMEm = "promtn";
    Cursor cursor;
    RadioButton rd;
    String DeviceSerial;
IntrCls currencyService;

    public void Resumtnt()
    {
        // This is the only list handed to the adapter at the end of the method, so it holds just
        // what the local pass below adds.
        final ArrayList<bagDessert> dessertList = new ArrayList<>();
        final ArrayList<bagDessert> mylist = new ArrayList<>();
        try
        {
            db = openOrCreateDatabase(DATABASE_NAME, android.content.Context.MODE_PRIVATE, null);
            cursor = db.rawQuery("SELECT * FROM promtn", null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // i is the 1-based position of the row in the cursor. The first row passes 1
                    // to mtnBagat, and rows that get skipped still advance it.
                    int i=0;
                    do {
                        i++;
                        try
                        {
                            String mbag = cursor.getString(cursor.getColumnIndex("bname"));
                            ModlClsr modlClsr = new ModlClsr();
                            // The Id is parsed before any branch runs. A non-numeric Id throws
                            // into the per-row catch, so that row is dropped from every branch,
                            // including mtnBagat.
                            modlClsr.Id = Integer.parseInt(cursor.getString(cursor.getColumnIndex("Id")));
                            modlClsr.bname = cursor.getString(cursor.getColumnIndex("bname"));
                            modlClsr.pricym = cursor.getString(cursor.getColumnIndex("pricym"));
                            modlClsr.pricboy = cursor.getString(cursor.getColumnIndex("pricboy"));
                            modlClsr.name = "0";
                            // A row whose bname contains either marker string goes to mtnBagat and
                            // never to the list. Only the remaining rows reach the radio filter.
                            int indfa = mbag.indexOf("فئة");
                            int indfa0 = mbag.indexOf("فئه");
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
                                    // With rd checked, only names containing the first marker are
                                    // listed. Otherwise, only names containing either of the other
                                    // two markers are listed. Rows matching neither are not shown.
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
            if ( conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState()  == NetworkInfo.State.CONNECTED ||
                    conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {

                ModlClsr modlClsr = new ModlClsr();
                // Null session fields are sent as the four-letter text "null", not as null. For
                // example, a missing UName arrives at the service as "null".
                modlClsr.bname = String.valueOf(SessionClass.Current.DeviceSerial == null ? "null" : (Object) SessionClass.Current.DeviceSerial.toString());
                modlClsr.pricym = String.valueOf(SessionClass.Current.UName == null ? "null" : (Object) SessionClass.Current.UName.toString());
                modlClsr.pricboy = String.valueOf(SessionClass.Current.UPsd == null ? "null" : (Object) SessionClass.Current.UPsd.toString());
                modlClsr.name = "0";
                modlClsr.Id = 2;
                // The last two arguments repeat the name ("0") and Id (2) set on modlClsr just
                // above.
                Call<List<ModlClsr>> call = currencyService.getCurrenctty4(modlClsr.bname, modlClsr.pricym, modlClsr.pricboy, "0", modlClsr.Id);
                try {
                    // enqueue returns at once, and the callback runs later. The adapter code after
                    // this block therefore always runs first, using the list from the local pass.
                    call.enqueue(new Callback<List<ModlClsr>>() {
                        @Override
                        public void onResponse(Call<List<ModlClsr>> call, Response<List<ModlClsr>> response) {
                            ArrayList dessertList;
                            if (response == null || !response.isSuccessful()) {
                                Toast.makeText(kabinhne.this, "قيد التنفيذ", Toast.LENGTH_SHORT).show();
                            } else {
                                dessertList = new ArrayList<>();

                                try {
                                    // A failure here only shows a toast. The delete and the
                                    // reinsert below still run.
                                    kabinhne.this.SQLiteDataBaseBuildm();
                                    kabinhne.this.SQLiteDataBaseBuildmsea();
                                } catch (Exception e) {
                                    Toast.makeText(kabinhne.this, e.getMessage(),Toast.LENGTH_SHORT).show();
                                }
                                try {
                                    db = openOrCreateDatabase(DATABASE_NAME, android.content.Context.MODE_PRIVATE, null);
                                    // The whole table is cleared before reinserting. An empty
                                    // successful response leaves promtn empty, and any rows whose
                                    // insert fails are not restored.
                                    SQLiteDataBaseQueryHolder = "DELETE FROM promtn";
                                    db.execSQL(SQLiteDataBaseQueryHolder);
                                    db.close();
                                } catch (Exception e) {
                                    Toast.makeText(kabinhne.this, e.getMessage(),Toast.LENGTH_SHORT).show();
                                }

                                for (int i1 = 0; i1 < response.body().size(); i1++) {
                                    try {
                                        // Text values go through sqlEscapeString, which quotes
                                        // them and doubles inner quotes: O'Neil becomes 'O''Neil'.
                                        // A null field is stored as the text 'null'. Id is
                                        // concatenated as a number, and the name column receives
                                        // the bname value.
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
                                        // hhhhop swallows SQL errors itself, so this catch only
                                        // sees failures while building the statement.
                                        hhhhop(SQLiteDataBaseQueryHolder);
                                    } catch (Exception error9) {
                                        Toast.makeText(kabinhne.this, error9.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                // The second pass repeats the first one over the freshly stored
                                // rows. i restarts at 0, so mtnBagat gets the same 1-based
                                // positions as in the local pass.
                                final ArrayList<bagDessert> dessertList1 = new ArrayList<>();
                                int i=0;
                                db = openOrCreateDatabase(DATABASE_NAME, android.content.Context.MODE_PRIVATE, null);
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

                            }
                        }

                        @Override
                        public void onFailure(Call<List<ModlClsr>> call, Throwable t) {

                            // On a network failure the table is left as it was before the call.
                            Toast.makeText(kabinhne.this, t.getMessage(),Toast.LENGTH_SHORT).show();

                        }
                    });

                } catch (Exception e) {

                }
            }

            bagDesertAdapter adapter = new bagDesertAdapter(this, dessertList);
            ListView listView = (ListView) findViewById(R.id.listview_dessertmtn);
            listView.setAdapter(adapter);
        }catch (Exception error11)
        {

        }




    }
    /**
     * Shows the display name of the contact at uriContact in a styled toast at the bottom of the
     * screen. Any failure, including a null cursor, is swallowed with no message.
     */
    private void retrieveContactName() {
        String contactName = null;
        try {
            // creating cursor query to return the contact name based on the contact URI
            Cursor cursor = getContentResolver()
                    .query(uriContact, null, null, null, null);

            // Only the first row is read. If there is none, contactName stays null and the toast
            // has no text.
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

                cursor.close();

            cursor.deactivate();

        }

        catch (Exception error)
        {
        }

    }
    /**
     * Returns the display name of the first contact matching phoneNumber, or "" when nothing
     * matches or the lookup fails. As a side effect, it also shows that name in a toast at the top
     * of the screen.
     */
    public String getContactName(String phoneNumber, Context context) {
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
                    // Index 0 is DISPLAY_NAME, since the projection above holds only that column.
                    contactName = cursor.getString(0);
                }
            }

            // With a null cursor this throws into the outer catch. That catch shows the message,
            // and the method still returns "".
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
     * Opens the database, runs one statement, and closes it. The shared db field is replaced on
     * each call. Any error is dropped without a message, and the database is then left open.
     */
    public void hhhhop(String sql) {
        try {
            db = openOrCreateDatabase(DATABASE_NAME, android.content.Context.MODE_PRIVATE, null);
            db.execSQL(sql);
            db.close();
        } catch (Exception error8) {

        }
    }

    /**
     * Creates the prosearch table. IF NOT EXISTS makes repeated calls harmless, and bname as the
     * primary key rejects duplicate names in that table.
     */
    public void SQLiteDataBaseBuildmsea()
    {
        try{
            db = openOrCreateDatabase(DATABASE_NAME, android.content.Context.MODE_PRIVATE, null);
            db.execSQL(SQL_CREATEmsea);
            db.close();
        }
        catch (Exception error){Toast.makeText(this, error.getMessage(),Toast.LENGTH_SHORT).show();}
    }


}
