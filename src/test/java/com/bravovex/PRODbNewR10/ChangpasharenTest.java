/*
 * Tests the announcement screen changpasharen: publishing after confirming, that the back key
 * cannot dismiss the confirmation, and that empty text is refused. The publish test then opens
 * Main11Activitym and uses its menu to fetch notifications. It checks that the user's own
 * announcement comes back both as a system notification and in a dialog.
 */
package com.bravovex.PRODbNewR10;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChangpasharenTest extends BackendTest {

    /** Signs in, writes the announcement and presses save. */
    private static void publish(String text) {
        signIn();
        changpasharen publish = Robolectric.buildActivity(changpasharen.class).setup().get();
        ((EditText) publish.findViewById(R.id.txtamount)).setText(text);
        publish.findViewById(R.id.btnSave).performClick();
    }

    @Test
    public void aPublishedAnnouncementComesBackAsANotification() {
        publish("عرض خاص على باقات مزايا");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "تم نشر الاشعار".equals(ShadowToast.getTextOfLatestToast()));

        Main11Activitym main = Robolectric.buildActivity(Main11Activitym.class).setup().get();
        waitFor(() -> "1001".equals(SessionClass.Current.UName));
        // The test expects this menu item to fetch the notifications, posting exactly two, with
        // the user's own announcement second.
        shadowOf(main).clickMenuItem(R.id.action_settings1);
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> shadowOf(manager).getAllNotifications().size() == 2);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        String own = posted.get(1).extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        // The returned text carries the announcement followed by " - " and more, so only the start
        // is compared; the actual text is the failure message.
        assertTrue(own, own.startsWith("عرض خاص على باقات مزايا - "));
        // the user's own announcement is shown in a dialog too
        String shown = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.TextMessg)).getText().toString();
        assertEquals(own, shown);
    }

    @Test
    public void theConfirmationIsAnsweredNotDismissed() {
        publish("عرض خاص");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The test expects the confirmation to stay up after back, so the user must choose one of
        // its buttons.
        confirm.onBackPressed();
        assertTrue(confirm.isShowing());
    }

    @Test
    public void anEmptyAnnouncementIsNotSent() {
        publish("");
        assertEquals("يجب كتابة الاشعار المراد نشره", ShadowToast.getTextOfLatestToast());
    }
}
