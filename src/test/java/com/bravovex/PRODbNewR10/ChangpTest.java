/*
 * Tests the password-change screen changp against the backend replacement, signed in before each
 * test as user 1001 with password 4321. Each test fills the old, new and repeated password fields
 * and presses save. Where the flow continues, it accepts the confirmation dialog. The result is
 * read from SessionClass.Current, the latest toast or the snackbar text.
 */
package com.bravovex.PRODbNewR10;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class ChangpTest extends BackendTest {

    @Before
    public void signedIn() {
        signIn();
    }

    /**
     * The order of the three fields is old password, new password, then the new password repeated.
     */
    private static changp fill(String old, String password, String again) {
        changp activity = Robolectric.buildActivity(changp.class).setup().get();
        ((EditText) activity.findViewById(R.id.txtamount)).setText(old);
        ((EditText) activity.findViewById(R.id.mbo)).setText(password);
        ((EditText) activity.findViewById(R.id.txtcustomerno)).setText(again);
        activity.findViewById(R.id.btnSave).performClick();
        return activity;
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theNewPasswordIsTheOneThatSignsInNext() {
        fill("4321", "9999", "9999");
        confirm();
        // Success shows up as the session's password becoming the new one once the reply has run
        // on the main looper.
        waitFor(() -> "9999".equals(SessionClass.Current.UPsd));
    }

    @Test
    public void aWrongOldPasswordChangesNothing() {
        fill("1111", "9999", "9999");
        confirm();
        waitFor(() -> "كلمة المرور القديمة غير صحيحة".equals(ShadowToast.getTextOfLatestToast()));
        // Lets any later replies run before the assertion, so a late change to the session would
        // still be caught.
        settle();
        assertEquals("4321", SessionClass.Current.UPsd);
    }

    @Test
    public void aChangeThatTheServerRefusesIsNotReportedAsDone() {
        // With user 1009 and the correct old password, the test expects the server to refuse; the
        // refusal is shown in a snackbar, not a toast.
        SessionClass.Current.UName = "1009";
        changp activity = fill("4321", "9999", "9999");
        confirm();
        waitFor(() -> "لم تنجح العملية".equals(((TextView) activity.findViewById(android.support.design.R.id.snackbar_text)).getText().toString()));
    }

    @Test
    public void aNewPasswordThatIsNotRepeatedIsNotSent() {
        fill("4321", "9999", "9998");
        assertEquals("كلمة المرور غير مطابقة", ShadowToast.getTextOfLatestToast());
        // The mismatch is caught before any confirmation, so no AlertDialog is ever shown.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }
}
