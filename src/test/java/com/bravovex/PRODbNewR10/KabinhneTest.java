/*
 * Robolectric tests for the kabinhne screen, run against the backend that BackendTest provides.
 * Each test calls open(), which signs in, builds the activity and waits until the product spinner
 * is filled. The test then types numbers into the mbo field and checks which views show, what the
 * tiles read, how many rows the lists hold and how many rows the screen keeps in its "PRODbNewR10"
 * SQLite tables. The helpers open, type, text, rows and count are static and package-visible, so
 * PaymentTest reuses them. The nested Contacts provider is registered in one test so that a picked
 * contact resolves to a phone number.
 */
package com.bravovex.PRODbNewR10;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class KabinhneTest extends BackendTest {

    /** Opens the screen signed in, once its product lists have come back from the backend. */
    static kabinhne open() {
        // Sign-in happens before the activity is built. Robolectric's setup() then drives it
        // through create, start and resume.
        signIn();
        kabinhne activity = Robolectric.buildActivity(kabinhne.class).setup().get();
        // A spinnertypemtn count of 10 is taken as the point where the lists have loaded.
        // productListsAreKeptInTheLocalTablesAndFilteredByLine asserts right after that promtn
        // also holds 10 rows.
        waitFor(() -> ((Spinner) activity.findViewById(R.id.spinnertypemtn)).getCount() == 10);
        return activity;
    }

    /**
     * Setting the text replaces the whole number. Tests call this again and again on one activity
     * to move between prefixes without reopening the screen.
     */
    static void type(kabinhne activity, String number) {
        ((AutoCompleteTextView) activity.findViewById(R.id.mbo)).setText(number);
    }

    static String text(kabinhne activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int rows(kabinhne activity, int list) {
        ListAdapter rows = ((ListView) activity.findViewById(list)).getAdapter();
        // A list whose adapter is not set yet counts as 0 rows, so a wait can poll a list that has
        // not been filled without throwing.
        return rows == null ? 0 : rows.getCount();
    }

    static int count(Activity activity, String table) {
        // Mode 0 is MODE_PRIVATE. This is the same database file the activity itself writes.
        SQLiteDatabase db = activity.openOrCreateDatabase("PRODbNewR10", 0, null);
        try (Cursor c = db.rawQuery("SELECT count(*) FROM " + table, null)) {
            // count(*) always yields exactly one row, so the result of moveToFirst is not checked.
            c.moveToFirst();
            return c.getInt(0);
        } catch (SQLiteException notYetMade) {
            // A table that does not exist yet raises SQLiteException and counts as 0. A wait such
            // as count(...) == 6 therefore keeps polling until the table is made and filled.
            return 0;
        }
    }

    @Test
    public void aNumberIsRoutedByItsPrefixToItsOperatorsProductsAndTiles() {
        kabinhne activity = open();

        // Each prefix (73, 71, 70, 77 and a leading 0) selects its own list, tile values and
        // visible views. They are checked in turn on one activity.
        type(activity, "731234567");
        assertTrue(shown(activity.findViewById(R.id.listview_dessertmtn)));
        assertEquals("100", text(activity, R.id.kabinhex1).trim());
        assertEquals("2000", text(activity, R.id.kabinhe7mtcp));
        assertFalse(shown(activity.findViewById(R.id.kabine)));

        type(activity, "711234567");
        // The 71 views are waited for, while the 73 and 70 values are asserted right after typing.
        waitFor(() -> shown(activity.findViewById(R.id.kabine69)));
        assertTrue(shown(activity.findViewById(R.id.listview_dessertspa)));
        assertEquals("35550", text(activity, R.id.kabine79mtcp));

        type(activity, "701234567");
        assertEquals("180", text(activity, R.id.kabinhex1));
        assertEquals("250", text(activity, R.id.kabinhex1mtcp));
        assertTrue(shown(activity.findViewById(R.id.kx8)));

        // An eight-digit 77 number fills protable with 6 rows. The next 77 number then finds 5
        // rows in listview_dessert.
        type(activity, "77123456");
        waitFor(() -> count(activity, "protable") == 6);
        type(activity, "77123457");
        assertEquals(5, rows(activity, R.id.listview_dessert));
        assertTrue(shown(activity.findViewById(R.id.listview_dessert)));
        assertTrue(shown(activity.findViewById(R.id.chslflin)));

        // A leading 0 switches to the laythadsl layout and hides layyyyh.
        type(activity, "01234567");
        assertTrue(shown(activity.findViewById(R.id.laythadsl)));
        assertFalse(shown(activity.findViewById(R.id.layyyyh)));
    }

    @Test
    public void completeNumbersAreSavedAndSuggested() {
        kabinhne activity = open();
        // Of 771234567, 73123456 and "7", only the nine-digit number is offered back. Typing "7"
        // leaves exactly one suggestion, so the eight-digit number was not stored.
        type(activity, "771234567");
        type(activity, "73123456");
        type(activity, "7");

        AutoCompleteTextView mbo = activity.findViewById(R.id.mbo);
        assertEquals(1, mbo.getAdapter().getCount());
        assertEquals("771234567", mbo.getAdapter().getItem(0));
    }

    @Test
    public void productListsAreKeptInTheLocalTablesAndFilteredByLine() {
        kabinhne activity = open();
        assertEquals(10, count(activity, "promtn"));
        type(activity, "77123456");
        waitFor(() -> count(activity, "protable") == 6);
        type(activity, "711234567");
        waitFor(() -> count(activity, "protable3") == 15);
        // After protable3 fills with 15 rows, spansbne reads 11.85. PaymentTest's free-amount
        // confirm shows this same unit price: 5000 units × 11.85 = 59250.
        assertEquals(11.85, activity.spansbne, 0);

        type(activity, "711234568");
        settle();
        // A second 71 number shows a single row in listview_dessertspa once pending work has
        // settled.
        assertEquals(1, rows(activity, R.id.listview_dessertspa));

        type(activity, "731234567");
        assertEquals(2, rows(activity, R.id.listview_dessertmtn));
        // with the local table emptied, the refreshed rows are shown
        activity.openOrCreateDatabase("PRODbNewR10", 0, null).execSQL("DELETE FROM promtn");
        type(activity, "731234568");
        waitFor(() -> rows(activity, R.id.listview_dessertmtn) == 2);
        // Clicking rbtnts narrows the mtn list from 2 rows to 1, and the remaining row's name is
        // checked next.
        activity.findViewById(R.id.rbtnts).performClick();
        assertEquals(1, rows(activity, R.id.listview_dessertmtn));
        assertEquals("باقة ام تي ان فوترة شهرية", ((bagDessert) ((ListView) activity.findViewById(R.id.listview_dessertmtn)).getAdapter().getItem(0)).name);
    }

    @Test
    public void aYemenMobileNumberShowsItsLineActivePackagesAndOffers() {
        kabinhne activity = open();
        type(activity, "77123456");
        waitFor(() -> count(activity, "protable") == 6);

        type(activity, "771234567");
        waitFor(() -> rows(activity, R.id.listview_desserts) > 0);
        // The chslf line combines the number, the line type, the balance label and the count of
        // active packages (1 here).
        assertEquals("771234567 دفع مسبق الرصيـد الباقات الفعالة 1", text(activity, R.id.chslf));
        String active = ((bagDessert) ((ListView) activity.findViewById(R.id.listview_desserts)).getAdapter().getItem(0)).name;
        // Both phrases must occur in the active package's name. The name is also the assertion
        // message, so a failure prints it.
        assertTrue(active, active.contains("الباقة فعالة") && active.contains("مزايا الشهرية"));
        // the active package, then the offers for a prepaid SIM line: prepaid on a SIM, and every مزايا
        assertEquals(4, rows(activity, R.id.listview_dessert));
        assertEquals(1, rows(activity, R.id.listview_desserts));
        assertEquals(3, rows(activity, R.id.listview_dessertp));
    }

    @Test
    public void withoutAMobileRadioTheListsStillLoadOverWifi() {
        // With wifiOnly() called before open(), the wait inside open() and the protable3 wait
        // below both have to succeed without a mobile radio.
        wifiOnly();
        kabinhne activity = open();
        type(activity, "711234567");
        waitFor(() -> count(activity, "protable3") == 15);
    }

    @Test
    public void theFeeIsAddedOnceWhateverTheNumber() {
        kabinhne activity = open();
        type(activity, "771234567");
        ((EditText) activity.findViewById(R.id.sarbag)).setText("500");
        activity.findViewById(R.id.ymnfah).performClick();
        // 500 becomes 620.0, a fee of 120. A different number and a second click leave it at
        // 620.0, so the fee is added once only.
        assertEquals("620.0", text(activity, R.id.sarbag));
        type(activity, "771234568");
        activity.findViewById(R.id.ymnfah).performClick();
        assertEquals("620.0", text(activity, R.id.sarbag));
    }

    @Test
    public void aNumberThatTheOperatorDoesNotKnowIsReported() {
        kabinhne activity = open();
        // 779999999 is the number this test expects the operator not to know. The screen reports
        // it in chslf.
        type(activity, "779999999");
        waitFor(() -> text(activity, R.id.chslf).equals("تأكد من رقم الهاتف واعد المحاولة"));
    }

    @Test
    public void aLandlineOrAdslNumberShowsItsBill() {
        kabinhne activity = open();
        type(activity, "01234567");
        // A landline first reports no ADSL subscription. Clicking yr1hatf then fetches the phone
        // bill of 3500.
        waitFor(() -> text(activity, R.id.vv1adsl).equals("لايوجد اشتراك الانترنت الارضي ADSL للرقم 01234567"));

        activity.findViewById(R.id.yr1hatf).performClick();
        waitFor(() -> text(activity, R.id.vv1adsl).equals("فاتورة الهاتف الثابت للرقم 01234567: 3500 يمني"));
    }

    @Test
    public void theAgentsBalanceIsShown() {
        kabinhne activity = open();
        // 50000 is the starting balance. PaymentTest checks every payment as a drop from this
        // figure.
        waitFor(() -> text(activity, R.id.txtamount).equals("  اجمالي الرصيد لكم  50000 يمني"));
    }

    /** Contacts as the device's contacts provider keeps them: contact 7 has one number, saved as a home number. */
    public static class Contacts extends ContentProvider {
        /**
         * This in-memory database is made by SQLiteDatabase.create(null). It lives only as long as
         * the provider.
         */
        private SQLiteDatabase phones;

        @Override
        public boolean onCreate() {
            phones = SQLiteDatabase.create(null);
            // data1 and data2 are the columns that Phone.NUMBER and Phone.TYPE name, so a phone
            // query with those projections reads this table directly.
            phones.execSQL("CREATE TABLE data (contact_id TEXT, data1 TEXT, data2 INTEGER)");
            // The number is stored with a country code, spaces and dashes. The pick test expects
            // mbo to end up as 771234567.
            phones.execSQL("INSERT INTO data VALUES ('7', '+967 77-123-4567', ?)",
                    new Object[]{ContactsContract.CommonDataKinds.Phone.TYPE_HOME});
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
                // Phone.CONTENT_URI queries pass projection, selection, args and sort straight to
                // the table.
                return phones.query("data", projection, selection, args, null, null, sort);
            }
            MatrixCursor contacts = new MatrixCursor(new String[]{ContactsContract.Contacts._ID});
            // Any other URI, such as the picked contact's, returns a one-row cursor whose _ID is
            // the URI's last segment ("7" in the pick test).
            contacts.addRow(new Object[]{uri.getLastPathSegment()});
            return contacts;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aPickedContactsNumberFillsTheNumberAndIsRouted() {
        // The provider must be registered under ContactsContract.AUTHORITY before the activity
        // opens, so the screen's contact queries reach it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        kabinhne activity = open();
        type(activity, "01234567");
        waitFor(() -> text(activity, R.id.vv1adsl).endsWith("01234567"));
        activity.findViewById(R.id.iomrgm).performClick();
        // The pick is started for a result and read from Robolectric's queue, so it can be
        // answered below with receiveResult.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));

        // The stored "+967 77-123-4567" arrives as 771234567, and the 77 list and chslf summary
        // follow as if the number had been typed.
        assertEquals("771234567", text(activity, R.id.mbo));
        assertTrue(shown(activity.findViewById(R.id.listview_dessert)));
        waitFor(() -> text(activity, R.id.chslf).startsWith("771234567 "));
        // the landline typed before the pick is not looked up again for the picked number
        settle();
        assertTrue(text(activity, R.id.vv1adsl).endsWith("01234567"));
    }
}
