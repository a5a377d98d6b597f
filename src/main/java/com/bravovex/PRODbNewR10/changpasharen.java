/*
 * Publishes a notice typed by the user: a click handler checks that the text is not empty and asks
 * for confirmation. It then sends a PROSOFTTMHMLllm payload through nbbbm.Transnashart with
 * Retrofit. The payload carries the text, a random number, the device serial and the session user
 * name, with the other fields fixed. The server's reply body is shown in a Snackbar and a Toast.
 * btnSave is hidden while a submission runs and shown again on each exit path that sends no
 * request or gets a result.
 */
package com.bravovex.PRODbNewR10;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.bravovex.PRODbNewR10.Models.PROSOFTTMHMLllm;
import com.bravovex.PRODbNewR10.Models.procls1;
import com.bravovex.PRODbNewR10.Services.nbbbm;

import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class changpasharen extends AppCompatActivity {
    nbbbm transnService;
    /**
     * Overwritten on every click that passes validation, and read when the payload is built after
     * confirmation.
     */
    String DeviceSerial ;
    String Devicename;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Must come before findViewById, which looks up views in this layout.
            setContentView(R.layout.activity_changpasharen);
            // Abort setup when running under a different package name
            if (getPackageName().compareTo("com.bravovex.PRODbNewR10") != 0) {
                ((String) null).getBytes();
            }

            // Only one service is created, since this screen makes a single kind of request.
            transnService = RestClient.createService(nbbbm.class);
            final EditText txtamount = (EditText) findViewById(R.id.txtamount);




            final Button btnSave = (Button) findViewById(R.id.btnSave);
            btnSave.setOnClickListener(new View.OnClickListener() {
                // These live on the anonymous listener and persist across clicks; mo counts
                // attempts that passed the empty-text check, and tc keeps the last text sent.
                int mo=0;
                String mn="0";String tc="0";
                @Override
                public void onClick(final View v) {
                    try {
                        final ProgressDialog dialogg = new ProgressDialog(changpasharen.this);

                        dialogg.setMessage("جاري التنفيذ...");
                        // The progress dialog opens before validation, so the empty-text branch
                        // must dismiss it too.
                        dialogg.show();
                        Snackbar.make(v,"جاري التنفيذ.......",Snackbar.LENGTH_INDEFINITE).setAction("Action", null).show();
                        // Hiding the button stops a second submission while one is in progress;
                        // each branch below makes it visible again when it ends.
                        btnSave.setVisibility(View.GONE);
                        String old = txtamount.getText().toString();


                        // Only an exactly empty string is rejected; text made only of spaces is
                        // accepted and sent.
                        if ( old.equals("")) {

                            Toast.makeText(changpasharen.this, "يجب كتابة الاشعار المراد نشره", Toast.LENGTH_SHORT).show();
                            txtamount.requestFocus();
                            btnSave.setVisibility(View.VISIBLE);

                            Snackbar.make(v,"يجب كتابة الاشعار المراد نشره",Snackbar.LENGTH_INDEFINITE).setAction("Action", null).show();
                            txtamount.setError("يجب كتابة الاشعار المراد نشره");
                            txtamount.requestFocus();
                            dialogg.dismiss();


                        }


                         else {

                            DeviceSerial = String.valueOf(procls1.device(changpasharen.this));
                            mo = mo + 1;
                            // Read from the session at click time, so a login stored elsewhere in
                            // the app takes effect on the next click.
                            final String Id = String.valueOf(SessionClass.Current.UName);

                            try {
                                tc = old;

                                String dd = "44";

                                // The number is "44" followed by 0..8999999; for example, 1234567
                                // gives 441234567. The largest value, 448999999, fits in an int,
                                // so the parse cannot overflow.
                                final String qSeryial = dd + new Random().nextInt(9000000);
                                int dct = Integer.valueOf(qSeryial);


                                AlertDialog.Builder builder = new AlertDialog.Builder(changpasharen.this);
                                builder.setTitle("يجب تأكيد العملية");
                                builder.setMessage(" هــل انت متأكد من نشر الاشعار  ");
                                builder.setIcon(R.drawable.mj);
                                // With cancellation off, only the two buttons close the dialog,
                                // and both restore the button and remove the progress dialog.
                                builder.setCancelable(false);
                                final int finalDct = dct;
                                builder.setPositiveButton("نعم", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        Toast.makeText(getApplicationContext(),
                                                " جاري التنفيذ يرجى الإنتظار ...",
                                                Toast.LENGTH_SHORT).show();
                                        PROSOFTTMHMLllm fatracust = new PROSOFTTMHMLllm();


                                        // The notice text goes in HSABT; MRTC is the fixed "0"
                                        // here, and the other fields match the values used by
                                        // changp.
                                        fatracust.HSABT = old;
                                        fatracust.MGHSAB = 0;
                                        fatracust.RGMFATSQ = finalDct;
                                        fatracust.NFOSRQP = 12;
                                        fatracust.TRIHFAQ = "01-01-2019";
                                        fatracust.PIANFSQ = DeviceSerial;

                                        fatracust.TPSQFA = 1;
                                        fatracust.FATP = 0;
                                        fatracust.SCMKZ = "0";
                                        fatracust.FARID = 1;
                                        fatracust.RMZAMLH = "يمني";
                                        fatracust.SARFAMLH = 1;
                                        fatracust.MRTC = "0";
                                        fatracust.PROZPAINNO = Id;


                                        Call<String> call1;
                                        try {
                                            new RSA(1024);
                                            // If creating the call throws, the handler shows a
                                            // short toast, restores the UI and returns without
                                            // enqueuing.
                                            call1 = transnService.Transnashart(fatracust);

                                        } catch (Exception e) {
                                            Toast.makeText(changpasharen.this, "تم ",
                                                    Toast.LENGTH_SHORT).show();
                                            btnSave.setVisibility(View.VISIBLE);
                                            dialogg.dismiss();
                                            return;
                                        }

                                        try {
                                            // The request runs asynchronously; this handler
                                            // returns before the server answers, and the progress
                                            // dialog stays up until a callback dismisses it.
                                            call1.enqueue(new Callback<String>() {
                                                @Override
                                                public void onResponse(Call<String> call, Response<String> response) {
                                                    if (response != null && response.isSuccessful()) {
                                                        dialogg.dismiss();
                                                        try {

                                                            btnSave.setVisibility(View.VISIBLE);
                                                            // The server's reply text is shown as is in both the
                                                            // Snackbar and the Toast; a null body appears as
                                                            // "null".
                                                            Snackbar.make(v,"" + response.body(),Snackbar.LENGTH_INDEFINITE).setAction("Action", null).show();


                                                            Toast.makeText(changpasharen.this, response.body() + "", Toast.LENGTH_SHORT).show();
                                                        } catch (Exception ex) {

                                                        }
                                                    } else {
                                                        // An HTTP reply with an error status gets a fixed
                                                        // message instead of the body.
                                                        dialogg.dismiss();
                                                        btnSave.setVisibility(View.VISIBLE);
                                                        Snackbar.make(v,"لم يتم نشر الاشعار",Snackbar.LENGTH_INDEFINITE).setAction("Action", null).show();
                                                    }
                                                }

                                                @Override
                                                public void onFailure(Call<String> call, Throwable throwable) {
                                                    // A request that got no reply ends with the same
                                                    // short toast as a failure to create the call, then
                                                    // restores the UI.
                                                    Toast.makeText(changpasharen.this, "تم ",
                                                            Toast.LENGTH_SHORT).show();
                                                    btnSave.setVisibility(View.VISIBLE);
                                                    dialogg.dismiss();
                                                }
                                            });
                                        } catch (Exception e) {

                                        }
                                    }
                                });
                                // Cancelling sends nothing; the user is told the notice was not
                                // published.
                                builder.setNeutralButton("إلغاء", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {


                                        Toast.makeText(getApplicationContext(),
                                                "لم يتم نشر الاشعار",
                                                Toast.LENGTH_SHORT).show();
                                        btnSave.setVisibility(View.VISIBLE);
                                        dialogg.dismiss();
                                    }
                                });

                                builder.show();
                            } catch (Exception ex) {
                                // This catch covers errors while building or showing the
                                // confirmation dialog.
                                Toast.makeText(changpasharen.this, "0 ",
                                        Toast.LENGTH_LONG).show();
                                btnSave.setVisibility(View.VISIBLE);
                                dialogg.dismiss();
                            }
                        }

                    }
                    catch (Exception ex){}
                }

            });


        }
        catch (Exception ex){
            // Also reached when the package-name check dereferences null on purpose, in which case
            // no click listener is attached.
            Toast.makeText(this, "0", Toast.LENGTH_SHORT).show();

        }
    }
}
