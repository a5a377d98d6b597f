/*
 * Payment tests on the kabinhne screen, reusing KabinhneTest's static helpers. Every test starts
 * from the backend balance of 50000 and checks each paid amount as a drop in the txtamount text.
 * pay() presses btnaction on a confirm dialog and waits for the dialog carrying TextRet, which
 * holds the outcome. Covered cases include price tiles, a repeated payment that needs a second
 * confirmation, package rows, a free amount above the balance and a landline bill.
 */
package com.bravovex.PRODbNewR10;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static com.bravovex.PRODbNewR10.KabinhneTest.count;
import static com.bravovex.PRODbNewR10.KabinhneTest.open;
import static com.bravovex.PRODbNewR10.KabinhneTest.rows;
import static com.bravovex.PRODbNewR10.KabinhneTest.text;
import static com.bravovex.PRODbNewR10.KabinhneTest.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PaymentTest extends BackendTest {

    private static String dialogText(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Confirms the open payment dialog and returns the result dialog that follows. */
    private static Dialog pay(Dialog confirm) {
        confirm.findViewById(R.id.btnaction).performClick();
        // The result dialog is recognised by having a TextRet view. Until it appears, the latest
        // dialog is still the confirm or a progress dialog.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.TextRet) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static void balanceIs(kabinhne activity, String balance) {
        // The expected text includes the two leading spaces and the currency word, exactly as the
        // screen formats it.
        waitFor(() -> text(activity, R.id.txtamount).equals("  اجمالي الرصيد لكم  " + balance + " يمني"));
    }

    @Test
    public void aPriceTileIsPaidAndItsStateShown() {
        kabinhne activity = open();
        type(activity, "771234567");
        // ys1 is clicked before the tile. The confirm then shows 200 charged, the result title
        // says 100, and the balance drops by 200, from 50000 to 49800.
        activity.findViewById(R.id.ys1).performClick();
        activity.findViewById(R.id.kainhex).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("تسديد رصيد يمني موبايل", dialogText(confirm, R.id.tetttital));
        assertEquals("الشحن:    200", dialogText(confirm, R.id.TextMessgrd1));
        assertEquals("المبلغ كتابة:مائتان يمني", dialogText(confirm, R.id.TextMessgrd));

        Dialog result = pay(confirm);
        assertEquals("تم", dialogText(result, R.id.TextRet));
        assertEquals("تسديد رصيد يمني موبايل 100", dialogText(result, R.id.tetttital));
        balanceIs(activity, "49800");

        result.findViewById(R.id.btnaction).performClick();
        // A second press on the result dialog's button sets TextRet back to the ready prompt
        // instead of closing the dialog.
        waitFor(() -> dialogText(result, R.id.TextRet).equals("جاهز?"));

        // The session user is switched to 1009 before the next press, and the progress dialog that
        // press opens must close.
        SessionClass.Current.UName = "1009";
        result.findViewById(R.id.btnaction).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
    }

    @Test
    public void eachPriceTileOffersItsOwnDenomination() {
        kabinhne activity = open();
        type(activity, "711234567");
        waitFor(() -> text(activity, R.id.kabine79).contains("3000"));
        int[] tiles = {R.id.kainhex, R.id.kabinhex3, R.id.kabinhex6, R.id.kabinhe, R.id.kabinhe3, R.id.kabinhe6,
                R.id.kabine, R.id.kabine3, R.id.kabine6, R.id.kabine9, R.id.kabine39, R.id.kabine69};
        // units[i] is the denomination expected for tiles[i] on a 71 number. For example, kainhex
        // must read "100 وحدة" once the "الشحن:" prefix is cut off and the text is trimmed.
        String[] units = {"100", "200", "300", "400", "500", "600", "700", "800", "1000", "1500", "2000", "3000"};
        for (int i = 0; i < tiles.length; i++) {
            activity.findViewById(tiles[i]).performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertEquals("تسديد رصيد سبافون", dialogText(confirm, R.id.tetttital));
            assertEquals(units[i] + " وحدة", dialogText(confirm, R.id.TextMessgrd1).substring("الشحن:".length()).trim());
        }
    }

    @Test
    public void theSamePaymentAgainIsAskedAboutAndPaidOnlyWhenConfirmed() {
        kabinhne activity = open();
        type(activity, "771234567");
        activity.findViewById(R.id.kainhex).performClick();
        pay(ShadowDialog.getLatestDialog());
        balanceIs(activity, "49800");

        activity.findViewById(R.id.kainhex).performClick();
        // Paying the same tile again brings up an AlertDialog question instead of a result. The
        // balance stays at 49800 until the question is answered.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnaction).performClick();
        // The view is checked for null before its text is read, because the latest dialog may be
        // one without android.R.id.message.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && " هــل انت متأكد من تسديد  مبلغ ".equals(dialogText(ShadowDialog.getLatestDialog(), android.R.id.message)));
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        balanceIs(activity, "49800");

        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.TextRet) != null);
        assertEquals("تم", dialogText(ShadowDialog.getLatestDialog(), R.id.TextRet));
        // Only the positive answer pays, taking another 200: 49800 becomes 49600.
        balanceIs(activity, "49600");
    }

    @Test
    public void aPackageRowIsPaidWithItsActivation() {
        kabinhne activity = open();
        type(activity, "77123456");
        waitFor(() -> count(activity, "protable") == 6);
        type(activity, "771234567");
        waitFor(() -> rows(activity, R.id.listview_dessert) == 4);
        ListView offers = activity.findViewById(R.id.listview_dessert);
        // Row 1 is built directly from the adapter with no parent layout. Its name click opens a
        // dialog whose btnactionkm leads to the confirm.
        View row = offers.getAdapter().getView(1, null, offers);
        row.findViewById(R.id.dessert_name).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnactionkm).performClick();

        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(" تسديد وتفعيل باقة  يمني موبايل", dialogText(confirm, R.id.tetttital));
        assertEquals("الباقة:    باقة مزايا الشهرية دفع مسبق شريحة", dialogText(confirm, R.id.TextMessgrd1));
        assertEquals("تم", dialogText(pay(confirm), R.id.TextRet));
        // The package costs 1800: 50000 becomes 48200.
        balanceIs(activity, "48200");
    }

    @Test
    public void aFreeAmountOverTheBalanceIsRefused() {
        kabinhne activity = open();
        type(activity, "715550002");
        activity.findViewById(R.id.yr1).performClick();
        ((EditText) activity.findViewById(R.id.sarbagsdglog)).setText("5000");
        activity.findViewById(R.id.tsdidrsid).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The words spell 59250, which is 5000 units × the 11.85 unit price for this 71 number.
        // That is more than the 50000 balance.
        assertEquals("المبلغ كتابة:تسعة وخمسون ألف ومائتان وخمسون يمني سعر الوحدة11.85", dialogText(confirm, R.id.TextMessgrd));

        Dialog result = pay(confirm);
        assertEquals("لايوجد لديك رصيد كافي في الحساب", dialogText(result, R.id.TextRet));
        // The check compares the resource id the image drawable was made from, not the drawable
        // instance.
        assertEquals(R.drawable.waiti, shadowOf(((android.widget.ImageView) result.findViewById(R.id.imageView4)).getDrawable()).getCreatedFromResId());
        // The refused amount leaves the balance at 50000.
        balanceIs(activity, "50000");
    }

    @Test
    public void aLandlineBillIsPaid() {
        kabinhne activity = open();
        type(activity, "01234567");
        activity.findViewById(R.id.yr1hatf).performClick();
        waitFor(() -> text(activity, R.id.vv1adsl).endsWith(": 3500 يمني"));
        ((EditText) activity.findViewById(R.id.sarbagma)).setText("3500");
        activity.findViewById(R.id.btnadsl).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("تسديد الهاتف الثابت", dialogText(confirm, R.id.tetttital));
        assertEquals("المبلغ:    3500", dialogText(confirm, R.id.TextMessgrd1));

        assertEquals("تم", dialogText(pay(confirm), R.id.TextRet));
        balanceIs(activity, "46500");
        activity.findViewById(R.id.yr1hatf).performClick();
        // After the 3500 payment (50000 becomes 46500), asking for the bill again reports 0.
        waitFor(() -> text(activity, R.id.vv1adsl).endsWith(": 0 يمني"));
    }
}
