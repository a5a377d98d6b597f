/*
 * Robolectric tests for Main11Activitym: its device sign-in, the dashboard a refresh fills in,
 * where each tile, drawer item, option and bottom item leads, the exit question and the settings
 * dialog. launchAndSignIn builds the activity without calling signIn() and waits until the static
 * SessionClass.Current carries UName "1001", so the activity signs in by itself. assertOpened
 * consumes the next started intent, so each click must be followed by exactly one check, in the
 * same order.
 */
package com.bravovex.PRODbNewR10;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.provider.Settings;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.bravovex.PRODbNewR10.Models.procls1;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class Main11ActivitymTest extends BackendTest {

    private Main11Activitym launchAndSignIn() {
        Main11Activitym activity = Robolectric.buildActivity(Main11Activitym.class).setup().get();
        // The literal comes first so the condition is simply false, rather than throwing, while
        // UName is still null.
        waitFor(() -> "1001".equals(SessionClass.Current.UName));
        return activity;
    }

    @Test
    public void refusedAtFirstItSignsInByDeviceAndSavesTheLogin() {
        Main11Activitym activity = launchAndSignIn();

        // The password "4321" ends up in the session. The first saved row holds UName 1001 and the
        // DeviceSerial that procls1.device returns.
        assertEquals("4321", SessionClass.Current.UPsd);
        Cursor saved = new DatabaseHelper(activity).getAllData();
        assertTrue(saved.moveToFirst());
        assertEquals("1001", saved.getString(saved.getColumnIndex("UName")));
        assertEquals(procls1.device(activity), saved.getString(saved.getColumnIndex("DeviceSerial")));
    }

    @Test
    public void aDeviceThatIsNotRegisteredIsNotSignedIn() {
        // ANDROID_ID is overwritten before the activity is built, so the device identifies itself
        // with an id other than the registered one. After settle() no user is signed in.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0000");
        Robolectric.buildActivity(Main11Activitym.class).setup();
        settle();

        assertNull(SessionClass.Current.UName);
    }

    @Test
    public void refreshShowsTheDashboardThatThePermissionsAllow() {
        Main11Activitym activity = launchAndSignIn();
        ((Spinner) activity.findViewById(R.id.spinnercurrency)).setSelection(1);
        ((Spinner) activity.findViewById(R.id.spinnercutycy)).setSelection(3);
        // Currency 1 and the spinnercutycy choice 3 are set before the refresh. The total is
        // expected in the currency chosen here.
        settle();

        shadowOf(activity).clickMenuItem(R.id.action_settings1);
        TextView total = activity.findViewById(R.id.txtamount);
        TextView ticker = activity.findViewById(R.id.txtmar);
        TextView account = activity.findViewById(R.id.txtbalance);
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // All four results (total, ticker, account line and one posted notification) are waited on
        // together before any exact assertion.
        waitFor(() -> total.getText().toString().contains("سعودي") && ticker.getText().length() > 0
                && account.getText().toString().contains("1001-") && shadowOf(notifications).size() == 1);

        assertEquals("  اجمالي الرصيد لكم  300.00 سعودي", total.getText().toString());
        assertEquals("عدد العمليات 0", ((TextView) activity.findViewById(R.id.av1)).getText().toString());
        assertEquals("الكل", ((TextView) activity.findViewById(R.id.y1)).getText().toString());
        assertEquals("مرحبا بكم في خدمة السداد الفوري", ticker.getText().toString());
        assertEquals("مركز النور للاتصالات:رقم الحساب:1001-مركز النور للاتصالات-777000111", account.getText().toString());
        // The currency spinner offers 3 entries, the same count that TransBhaTest waits for.
        assertEquals(3, ((Spinner) activity.findViewById(R.id.spinnercurrency)).getAdapter().getCount());
        // granted: 1001, 1003, 1004, 1009, 1010, 1011; not granted: 1002, 1008
        assertTrue(shown(activity.findViewById(R.id.sndtrans)));
        assertTrue(shown(activity.findViewById(R.id.Orderi)));
        assertTrue(shown(activity.findViewById(R.id.btntbh)));
        assertTrue(shown(activity.findViewById(R.id.snns)));
        assertFalse(shown(activity.findViewById(R.id.order)));
        Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        // Drawer items are addressed by group and position. Items 0/3 and 1/3 stay visible, while
        // 0/5 and 2/1 are hidden, following the permission list above.
        assertTrue(drawer.getItem(0).getSubMenu().getItem(3).isVisible());
        assertTrue(drawer.getItem(1).getSubMenu().getItem(3).isVisible());
        assertFalse(drawer.getItem(0).getSubMenu().getItem(5).isVisible());
        assertFalse(drawer.getItem(2).getSubMenu().getItem(1).isVisible());

        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        String text = posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        // The regex fails on any Latin letter anywhere, so the text after the fixed prefix must
        // contain none. The text is passed as the message so a failure prints it.
        assertTrue(text, text.startsWith("تم تحديث اسعار باقات سبافون - ") && !text.matches(".*[A-Za-z].*"));
    }

    @Test
    public void withoutAMobileRadioThePermissionsAndAccountStillLoadOverWifi() {
        wifiOnly();
        signIn();
        Main11Activitym activity = Robolectric.buildActivity(Main11Activitym.class).setup().get();
        TextView account = activity.findViewById(R.id.txtbalance);
        // With only wifi, the permissions still hide the order tile and the account line still
        // arrives.
        waitFor(() -> !shown(activity.findViewById(R.id.order)) && account.getText().toString().contains("1001-"));
    }

    @Test
    public void eachTileDrawerItemOptionAndBottomItemOpensItsScreen() {
        // No sign-in is needed here; each target screen is started whether or not a session
        // exists.
        Main11Activitym activity = Robolectric.buildActivity(Main11Activitym.class).setup().get();
        Object[][] tiles = {{R.id.kabinhex, kabinhne.class}, {R.id.Orderi, Order.class}, {R.id.snns, changpasharen.class},
                {R.id.btnk, kshtamenol.class}, {R.id.sndtrans, transferactivity.class}, {R.id.bcardd, Transcard.class},
                {R.id.btntbh, TransBha.class}, {R.id.order, TransAsm.class}, {R.id.oprat, Main15Activity.class}};
        // Each view id is paired with the class it must start. assertOpened removes that intent,
        // so the next iteration sees only the next click's intent.
        for (Object[] tile : tiles) {
            activity.findViewById((Integer) tile[0]).performClick();
            assertOpened(activity, (Class<?>) tile[1]);
        }
        Object[][] drawer = {{R.id.bchmtsrtymnb, Main5Activity.class}, {R.id.bchmtsrtymnb5, Main10Activity.class},
                {R.id.bchmtsrty, Main3Activity.class}, {R.id.butcreaacc, RgistActivityacc.class},
                {R.id.bchrpomodt, TransAsmMod.class}, {R.id.bchrpo, ksemupoy.class}, {R.id.hrkhajmails, ksemupoysnd.class},
                {R.id.bchmtsrtyoo, Main4Activity.class}, {R.id.hrkhajmail, kshtamen.class}, {R.id.bchm, changs.class},
                {R.id.bchmtsrtymnb1, Main6Activity.class}, {R.id.bchmtsrtymnb2, Main7Activity.class},
                {R.id.bchmtsrtymnb3, Main8Activity.class}, {R.id.bchmtsrtymnb4, Main9Activity.class}};
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        for (Object[] item : drawer) {
            // A flags value of 0 runs the item's action as if it were selected in the drawer.
            menu.performIdentifierAction((Integer) item[0], 0);
            assertOpened(activity, (Class<?>) item[1]);
        }
        // These three items show a dialog instead of starting a screen. Each dialog is dismissed
        // so the next check reads the next dialog.
        for (int dialogItem : new int[]{R.id.bchmtsrtymnb411, R.id.bchmtsrtymnb11, R.id.bchmtsrtymnb41}) {
            menu.performIdentifierAction(dialogItem, 0);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().dismiss();
        }
        menu.performIdentifierAction(R.id.bchmtsstinm, 0);
        // This drawer item and the action_settings option both open the dialog titled الاعدادات.
        assertEquals("الاعدادات", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tetttital)).getText().toString());
        menu.performIdentifierAction(R.id.bchmtsrtymnb21, 0);
        assertEquals(Intent.ACTION_SEND, shadowOf(activity).getNextStartedActivity().getAction());
        menu.performIdentifierAction(R.id.bchmtsrtymnb31, 0);
        // This item starts an intent aimed at the com.android.vending package, as the ic_backup
        // bottom item does below.
        assertEquals("com.android.vending", shadowOf(activity).getNextStartedActivity().getPackage());

        shadowOf(activity).clickMenuItem(R.id.notif);
        assertOpened(activity, activitynotif.class);
        shadowOf(activity).clickMenuItem(R.id.bch);
        assertOpened(activity, changp.class);
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        assertEquals("الاعدادات", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tetttital)).getText().toString());

        BottomNavigationView bottom = activity.findViewById(R.id.bottomNavView_Bar);
        Object[][] bottomItems = {{R.id.ic_books, Main15Activity.class}, {R.id.ic_center_focus, kshtamenol.class},
                {R.id.ic_android, kabinhne.class}};
        for (Object[] item : bottomItems) {
            // setSelectedItemId fires the bottom view's selection listener, which starts the
            // item's screen just as a tap would.
            bottom.setSelectedItemId((Integer) item[0]);
            assertOpened(activity, (Class<?>) item[1]);
        }
        bottom.setSelectedItemId(R.id.ic_backup);
        assertEquals("com.android.vending", shadowOf(activity).getNextStartedActivity().getPackage());
    }

    @Test
    public void exitAsksFirstAndStaysWhenRefused() {
        Main11Activitym activity = Robolectric.buildActivity(Main11Activitym.class).setup().get();
        activity.findViewById(R.id.bchmtsrtymnb6).performClick();
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        // The exit button's question ends in "??" and the back-press question ends in "?", so each
        // path is checked against its own text.
        assertEquals("هل تريد الخروج من التطبيق ??", ((TextView) question.findViewById(android.R.id.message)).getText().toString());
        question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> !question.isShowing());

        activity.onBackPressed();
        AlertDialog back = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("هل تريد الخروج من التطبيق?", ((TextView) back.findViewById(android.R.id.message)).getText().toString());
        back.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> !back.isShowing());
        // Choosing the negative button in either dialog leaves the activity running.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void settingsDialogSavesFourChoicesAndShowsThemAgain() {
        Main11Activitym activity = launchAndSignIn();
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        Dialog settings = ShadowDialog.getLatestDialog();
        // rbtn starts unchecked. Two of the four boxes are checked and saved with btnaction, which
        // also closes the dialog.
        assertFalse(((CheckBox) settings.findViewById(R.id.rbtn)).isChecked());
        ((CheckBox) settings.findViewById(R.id.rbtn)).setChecked(true);
        ((CheckBox) settings.findViewById(R.id.rbtnts12)).setChecked(true);
        settings.findViewById(R.id.btnaction).performClick();
        assertFalse(settings.isShowing());

        shadowOf(activity).clickMenuItem(R.id.action_settings);
        Dialog again = ShadowDialog.getLatestDialog();
        // A new dialog reads the saved choices back: exactly the two boxes checked before are
        // checked, and the other two are not.
        assertTrue(((CheckBox) again.findViewById(R.id.rbtn)).isChecked());
        assertFalse(((CheckBox) again.findViewById(R.id.rbtnts)).isChecked());
        assertFalse(((CheckBox) again.findViewById(R.id.rbtn12)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.rbtnts12)).isChecked());
    }

    private static void assertOpened(Main11Activitym activity, Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so a second call reports the next
        // start, or null if there is none.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }
}
