/*
 * Tests for TransBha currency exchange. open() signs in, waits until both spinners hold 3
 * currencies, picks the source and target positions and types the amount. btxtamo fills the
 * preview: two rates, the converted amount and its words. btnSave then asks for confirmation
 * before sending. A confirmed exchange raises the balance that a fresh kabinhne screen reads from
 * the backend, and the refusals for an empty amount, the same currency, an unreadable amount and a
 * repeated send are checked in turn.
 */
package com.bravovex.PRODbNewR10;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TransBhaTest extends BackendTest {

    private static TransBha open(int from, int to, String amount) {
        signIn();
        TransBha activity = Robolectric.buildActivity(TransBha.class).setup().get();
        Spinner source = activity.findViewById(R.id.spinnercurrency);
        Spinner target = activity.findViewById(R.id.spinnercommitiontype);
        // Selections are made only after both spinners hold 3 entries; a position set earlier
        // could be out of range.
        waitFor(() -> source.getCount() == 3 && target.getCount() == 3);
        source.setSelection(from);
        target.setSelection(to);
        ((EditText) activity.findViewById(R.id.txtamount)).setText(amount);
        return activity;
    }

    private static String text(TransBha activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void anExchangeIsPreviewedWithItsRatesAndWordsThenSaved() {
        TransBha activity = open(1, 0, "100");
        // The amount's words appear as soon as it is typed, before any preview.
        assertEquals("المبلغ كتابة:مائة  ", text(activity, R.id.TextMessgrd));
        activity.findViewById(R.id.btxtamo).performClick();
        // into the local currency both sides take their buying rate
        assertEquals("141.0", text(activity, R.id.Textm1));
        assertEquals("1.0", text(activity, R.id.Textm2));
        // 100 × 141.0 / 1.0 gives 14100.0, the converted amount.
        assertEquals("14100.0", text(activity, R.id.txtamo));
        assertEquals("المبلغ المقابل كتابة:أربعة عشر ألف ومائة يمني", text(activity, R.id.TextMessgrdb));

        activity.findViewById(R.id.btnSave).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(activity).getNextStartedActivity() != null);
        assertEquals("تم الصرف بنجاح", ShadowToast.getTextOfLatestToast());

        kabinhne topUp = Robolectric.buildActivity(kabinhne.class).setup().get();
        // The new screen's balance is 50000 + 14100 = 64100, so the saved exchange reached the
        // backend balance.
        waitFor(() -> ((TextView) topUp.findViewById(R.id.txtamount)).getText().toString().equals("  اجمالي الرصيد لكم  64100 يمني"));
    }

    @Test
    public void betweenOtherCurrenciesTheOtherRateIsTaken() {
        TransBha activity = open(0, 1, "1400");
        activity.findViewById(R.id.btxtamo).performClick();
        assertEquals("1.0", text(activity, R.id.Textm1));
        assertEquals("140.0", text(activity, R.id.Textm2));
        // 1400 × 1.0 / 140.0 = 10.0. Here the rate taken is 140 rather than the 141 of the
        // opposite direction.
        assertEquals("10.0", text(activity, R.id.txtamo));
    }

    @Test
    public void anEmptyOrUnreadableAmountTheSameCurrencyAndASentAmountAreRefused() {
        TransBha activity = open(1, 1, "");
        activity.findViewById(R.id.btnSave).performClick();
        // The refusals are checked in order: an empty amount, then the same currency on both
        // sides, then an unreadable "." that leaves btnSave shown.
        assertEquals("اكتب المبلغ", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.txtamount)).setText("100");
        activity.findViewById(R.id.btnSave).performClick();
        assertEquals("لا تستطيع التحويل بين نفس العملات", ShadowToast.getTextOfLatestToast());

        ((Spinner) activity.findViewById(R.id.spinnercommitiontype)).setSelection(0);
        ((EditText) activity.findViewById(R.id.txtamount)).setText(".");
        activity.findViewById(R.id.btnSave).performClick();
        assertTrue(shown(activity.findViewById(R.id.btnSave)));

        ((EditText) activity.findViewById(R.id.txtamount)).setText("100");
        activity.findViewById(R.id.btnSave).performClick();
        AlertDialog cancelled = (AlertDialog) ShadowDialog.getLatestDialog();
        // The neutral button cancels the send and btnSave shows again.
        cancelled.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitFor(() -> shown(activity.findViewById(R.id.btnSave)));
        // a cancelled amount may be sent again; once sent, it is refused
        activity.findViewById(R.id.btnSave).performClick();
        // Saving again opens a new question rather than the cancelled one.
        assertTrue(ShadowDialog.getLatestDialog() != cancelled);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        activity.findViewById(R.id.btnSave).performClick();
        // Once the amount has been sent, another save is refused with a toast and btnSave stays
        // shown.
        assertEquals("لقد تم ارسال طلبك يرجئ الانتظار ", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(activity.findViewById(R.id.btnSave)));
    }

    @Test
    public void withoutAMobileRadioTheCurrenciesStillLoadOverWifi() {
        wifiOnly();
        // open() itself waits for both spinners to fill, so it alone checks that the currencies
        // load over wifi.
        open(1, 0, "100");
    }
}
