/*
 * Lets a logged-in user change their password: a click handler checks three text fields, asks for
 * confirmation in a dialog, then sends a PROSOFTTMHMLllm payload through nbbbm.Transn with
 * Retrofit. The old password, the new one, the user name from SessionClass.Current and the device
 * serial from procls1.device travel together in that payload. After any HTTP reply, runbasmh posts
 * a Login to LoginService. If the reply names this device, it replaces SessionClass.Current and
 * writes the login to DatabaseHelper. The field DeviceSerial is shared by onClick, runbasmh and
 * GetImei, and each of them overwrites it before use.
 */
package com.bravovex.PRODbNewR10;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.bravovex.PRODbNewR10.Models.CurrencyModel;
import com.bravovex.PRODbNewR10.Models.Login;
import com.bravovex.PRODbNewR10.Models.OrderModel;
import com.bravovex.PRODbNewR10.Models.PROSOFTTMHMLllm;
import com.bravovex.PRODbNewR10.Models.procls1;
import com.bravovex.PRODbNewR10.Services.CurrencyService;
import com.bravovex.PRODbNewR10.Services.LoginService;
import com.bravovex.PRODbNewR10.Services.OrdService;
import com.bravovex.PRODbNewR10.Services.RgasmService;
import com.bravovex.PRODbNewR10.Services.TrhilService;
import com.bravovex.PRODbNewR10.Services.nbbbm;

import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class changp extends AppCompatActivity {
    nbbbm transnService;
    TrhilService trhilService;
    CurrencyService currencyService;
    RgasmService rgasmService;
    /**
     * Starts as null and stays null if creation on the next lines throws, because that exception
     * is swallowed; runbasmh then fails inside its own catch and returns "0" without a request.
     */
    LoginService loginService=null;
    List<CurrencyModel> currencylist;
    List<OrderModel> Orderlist;
    OrdService ordService;
    /**
     * Shared mutable field: onClick, runbasmh and GetImei each reassign it, and a payload reads
     * whatever value it holds when that payload is built.
     */
    String DeviceSerial ;
    String Devicename; 
    private Uri uriContact;
    public static int G =409;
    private String contactID;
    private static final int REQUEST_CODE_PICK_CONTACTS = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // setContentView must run before any findViewById below, otherwise the lookups find no
            // views and the casts feed nulls into the listener.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_changp);
            // Abort setup when running under a different package name
            if (getPackageName().compareTo("com.bravovex.PRODbNewR10") != 0) {
                ((String) null).getBytes();
            }
            try{
            // Wrapped in its own try so a failure here leaves loginService null but still lets the
            // other services and the click listener be set up.
            loginService = RestClient.createService(LoginService.class);}
            catch (Exception e){}
            currencyService = RestClient.createService(CurrencyService.class);
            currencyService = RestClient.createService(CurrencyService.class);
            transnService = RestClient.createService(nbbbm.class);
            trhilService = RestClient.createService(TrhilService.class);
            rgasmService = RestClient.createService(RgasmService.class);
            // Going by the validation messages, txtamount holds the current password, mbo the new
            // password and txtcustomerno its repetition.
            final EditText txtamount = (EditText) findViewById(R.id.txtamount);

            final EditText txtcustomerno = (EditText) findViewById(R.id.txtcustomerno);
            final EditText mbo = (EditText) findViewById(R.id.mbo);

            final Button btnSave = (Button) findViewById(R.id.btnSave);
            btnSave.setOnClickListener(new View.OnClickListener() {
                // These fields belong to the anonymous listener, so they survive between clicks
                // for the life of the activity; mo counts attempts that passed validation, and tc
                // and mn keep the last old and new passwords.
                int mo=0;
                String mn="0";String tc="0";
                @Override
                public void onClick(final View v) {
                 try{
                     final ProgressDialog dialogg = new ProgressDialog(changp.this);

                     dialogg.setMessage("جاري التنفيذ...");
                     // The progress dialog opens before validation, so every branch below has to
                     // dismiss it, including the validation failures.
                     dialogg.show();
                     Snackbar.make(v,"جاري التنفيذ.......",Snackbar.LENGTH_INDEFINITE).setAction("Action", null).show();
                     // Hiding the button stops a second submission while this one is in progress;
                     // the branches below make it visible again when validation fails, the user
                     // cancels, or the request ends.
                     btnSave.setVisibility(View.GONE);
                     String old = txtamount.getText().toString();
                     String neew = txtcustomerno.getText().toString();
                     String oldpass = mbo.getText().toString();
                     Toast.makeText(changp.this," تنبيه يجب ان تكتب كلمة مرور معقده",Toast.LENGTH_SHORT).show();
                     // The checks run in a fixed order: current password, then repetition, then
                     // new password, and only the first empty field is reported. The test is
                     // equals(""), so a field of spaces passes.
                     if(old.equals("")){
                         Toast.makeText(changp.this,"اكتب كلمة المرور القديمة",Toast.LENGTH_SHORT).show();
                         txtamount.requestFocus();
                         btnSave.setVisibility(View.VISIBLE);
                         Snackbar.make(v,"اكتب كلمة المرور القديمة",Snackbar.LENGTH_INDEFINITE).setAction("Action", null).show();
                         txtamount.setError("اكتب كلمة المرور القديمة");
                         txtamount.requestFocus();
                         dialogg.dismiss();
                    }
                     else if(neew.equals("")){
                         Toast.makeText(changp.this,"اعد كتابة كلمة المرور الجديدة",Toast.LENGTH_SHORT).show();
                         btnSave.setVisibility(View.VISIBLE);
                         Snackbar.make(v,"اعد كتابة كلمة المرور الجديدة",Snackbar.LENGTH_INDEFINITE).setAction("Action", null).show();
                         txtcustomerno.setError("اعد كتابة كلمة المرور الجديدة");
                         txtcustomerno.requestFocus();
                         dialogg.dismiss();

                     } else if(oldpass.equals("")){
                         Toast.makeText(changp.this,"اكتب كلمة المرور الجديدة",Toast.LENGTH_SHORT).show();
                         mbo.requestFocus();
                         btnSave.setVisibility(View.VISIBLE);

                         Snackbar.make(v, "اكتب كلمة المرور الجديدة",Snackbar.LENGTH_INDEFINITE).setAction("Action", null).show();
                         mbo.setError("اكتب كلمة المرور الجديدة");
                         mbo.requestFocus();
                         dialogg.dismiss();


                     }

                     else  if(neew.equals(oldpass) ) {

                         DeviceSerial = String.valueOf(procls1.device(changp.this));
                         // Id is read from the session at this point; runbasmh can later replace
                         // SessionClass.Current, and the next click would then read the new value.
                         mo=mo+1;final String Id = String.valueOf(SessionClass.Current.UName);

                         try {
                             tc = old;
                             mn = neew;
                             String dd = "44";

                             // "44" is prefixed to a value in 0..8999999. For example, 1234567
                             // gives "441234567" and 5 gives "445". The largest result, 448999999,
                             // is below Integer.MAX_VALUE, so Integer.valueOf on the next line
                             // cannot overflow.
                             final String qSeryial = dd + new Random().nextInt(9000000);
                             int dct = Integer.valueOf(qSeryial);


                                 // setCancelable(false) keeps the dialog from closing on back or
                                 // an outside touch, so only its two buttons close it, and both
                                 // restore btnSave and dismiss dialogg.
                                 AlertDialog.Builder builder = new AlertDialog.Builder(changp.this);
                                 builder.setTitle("يجب تأكيد العملية");
                                 builder.setMessage(" هــل انت متأكد من  تغيير كلمة المرور ");
                                 builder.setIcon(R.drawable.mj);
                                 builder.setCancelable(false);
                                 // The anonymous DialogInterface listener can only capture
                                 // effectively final locals, so dct is copied here.
                                 final int finalDct = dct;
                                 builder.setPositiveButton("نعم", new DialogInterface.OnClickListener() {

                                     @Override
                                     public void onClick(DialogInterface dialog, int which) {

                                         Toast.makeText(getApplicationContext(),
                                                 " جاري التنفيذ يرجى الإنتظار ...",
                                                 Toast.LENGTH_SHORT).show();
                                         PROSOFTTMHMLllm fatracust = new PROSOFTTMHMLllm();



                                         // The current password goes in HSABT, the new one in
                                         // MRTC, the user name in PROZPAINNO, the random number in
                                         // RGMFATSQ and the device serial in PIANFSQ; every other
                                         // field gets a fixed constant.
                                         fatracust.HSABT = old;
                                         fatracust.MGHSAB = 0;
                                         fatracust.RGMFATSQ = finalDct;
                                         fatracust.NFOSRQP = 12;
                                         fatracust.TRIHFAQ="01-01-2019";
                                         fatracust.PIANFSQ = DeviceSerial;

                                          fatracust.TPSQFA=1;
                                         fatracust.FATP =0;
                                         fatracust.SCMKZ= "0";
                                         fatracust.FARID= 1;
                                         fatracust.RMZAMLH="يمني";
                                         fatracust.SARFAMLH=1;
                                         fatracust.MRTC=neew;
                                         fatracust.PROZPAINNO=Id;


                                         Call<String> call1;
                                       // If creating the call throws, the user sees a failure
                                       // toast and the return ends the handler, so call1 is never
                                       // enqueued while unassigned.
                                       try {
                                         new RSA(1024);
                                         call1 = transnService.Transn(fatracust);

                                       }
                                         catch (Exception e){
                                             Toast.makeText(changp.this, "لم تنجح العملية",
                                                     Toast.LENGTH_SHORT).show();
                                             btnSave.setVisibility(View.VISIBLE);
                                             dialogg.dismiss();
                                             return ;
                                         }

                                         try {
                                             // enqueue returns at once and the callback runs when
                                             // the server answers, so the code after this block
                                             // runs before any response arrives.
                                             call1.enqueue(new Callback<String>() {
                                                 @Override
                                                 public void onResponse(Call<String> call, Response<String> response) {
                                                     // Both the success branch and the non-success branch
                                                     // call runbasmh to refresh the stored session;
                                                     // onFailure, which covers no reply at all, does not.
                                                     if (response != null && response.isSuccessful()) {
                                                         dialogg.dismiss();
                                                         try {

                                                             String data = response.body();
                                                             runbasmh();
                                                             btnSave.setVisibility(View.VISIBLE);
                                                             Snackbar.make(v,"تم تغيير كلمة المرور",Snackbar.LENGTH_INDEFINITE).setAction("Action", null).show();

                                                             // The server's reply body is shown to the user as
                                                             // is; a null body appears as the text "null" because
                                                             // of the string concatenation.
                                                             Toast.makeText(changp.this, data + "", Toast.LENGTH_SHORT).show();
                                                         } catch (Exception ex) {

                                                         }
                                                     } else {
                                                         dialogg.dismiss();
                                                         runbasmh();
                                                         btnSave.setVisibility(View.VISIBLE);
                                                         Snackbar.make(v,"لم تنجح العملية",Snackbar.LENGTH_INDEFINITE).setAction("Action", null).show();
                                                     }
                                                 }

                                                 @Override
                                                 public void onFailure(Call<String> call, Throwable throwable) {
                                                     Toast.makeText(changp.this, "لم تنجح العملية",
                                                             Toast.LENGTH_SHORT).show();
                                                     btnSave.setVisibility(View.VISIBLE);
                                                     dialogg.dismiss();
                                                 }
                                             });
                                         }
                                         catch (Exception e){

                                         }
                                     }
                                 });
                                 // Cancelling sends nothing and only restores the button and
                                 // removes the progress dialog.
                                 builder.setNeutralButton("إلغاء", new DialogInterface.OnClickListener() {
                                     @Override
                                     public void onClick(DialogInterface dialog, int which) {


                                         Toast.makeText(getApplicationContext(),
                                                 "لم تنجح العملية",
                                                 Toast.LENGTH_SHORT).show();
                                         btnSave.setVisibility(View.VISIBLE);
                                         dialogg.dismiss();
                                     }
                                 });

                                 builder.show();
                             } catch (Exception ex) {
                             // This catch covers errors raised while building or showing the
                             // confirmation dialog, and restores the button like the other exit
                             // paths.
                             Toast.makeText(changp.this, " يرجى الاتصال بالأنترنت ",
                                     Toast.LENGTH_LONG).show();
                             btnSave.setVisibility(View.VISIBLE);
                             dialogg.dismiss();
                         }
                     }

                     else {
                         // Reached when both new-password fields are filled but differ; focus
                         // moves to mbo so the user can retype it.
                         Toast.makeText(changp.this, "كلمة المرور غير مطابقة",Toast.LENGTH_SHORT).show();
                         mbo.requestFocus();
                         btnSave.setVisibility(View.VISIBLE);
                         dialogg.dismiss();


                     }
                 }




                 catch (Exception ex){

                 }
                }

            });


        }
        catch (Exception ex){
            // Any exception during setup lands here, including the deliberate null dereference in
            // the package-name check, so the click listener may never be attached.
            Toast.makeText(this, "لا يوجد بيانات", Toast.LENGTH_SHORT).show();

        }
    }


    /**
     * Posts a Login whose UName and UPsd are "0", with a fixed mobile number and the current
     * device serial. The reply is expected as "name:::password:::serial"; only when the serial
     * part equals this device does the method store a new session.
     */
    public String runbasmh() {
        // Single-element arrays let the anonymous callback assign results, because captured locals
        // must be effectively final.
        final String[] UPsd = {"0"};
        try {;

            final String[] UName = {"0"}; final String[] drvyt = {"0"};

            DeviceSerial = String.valueOf(procls1.device(changp.this));
            Login login = new Login();
            try {
                    login.UName = UName[0];
                    login.UPsd = UPsd[0];
                    login.MobileNo = "700000000";
                    login.DeviceSerial = DeviceSerial;
            }
            catch (Exception ex){}



            // With a null loginService this line throws, the outer catch absorbs it and the method
            // still returns "0".
            Call<String> callt = loginService.LoginMobileb(login);

            callt.enqueue(new Callback<String>() {


                @Override
                public void onResponse(final Call<String> call, Response<String> response) {
                    // The serial is copied when the reply arrives, so a GetImei or onClick call in
                    // between changes what it is compared with.
                    final String DeviceSerialm = DeviceSerial;

                    if (response != null && response.isSuccessful()) {


                        try {
                            String data =response.body() ;

                                 // For a body "u1:::p1:::S1" the parts are u1, p1 and S1. A body
                                 // with fewer than three parts, or a null body, throws here; the
                                 // empty catch absorbs it and the session stays unchanged.
                                 UName[0] = data.split(":::")[0];
                                 UPsd[0] = data.split(":::")[1]; ;
                                drvyt[0] =  data.split(":::")[2];;


                         // Only store the session when the server confirms this device
                         if ( drvyt[0].equals(DeviceSerialm)) {
                            Login login = new Login();

                            login.UName = UName[0];
                            login.UPsd = UPsd[0];
                            login.MobileNo = "700000000";
                            login.DeviceSerial = DeviceSerialm;


                            // Replacing SessionClass.Current makes later clicks send the returned
                            // user name; the database row is written with 2 as its first argument.
                            SessionClass.Current = login;
                            DatabaseHelper mydb = new DatabaseHelper(changp.this);
                            mydb.insertData(2, login.UName, login.UPsd, login.MobileNo, login.DeviceSerial);


                        }

                    } catch (
                    Exception ex) {}

                }

        }

                @Override
                public void onFailure(Call<String> call, Throwable throwable) {
                }

          });}
        catch (Exception ex){

        }
        // Returns "0" right after enqueuing, before any reply, so the return value never reports
        // whether the login succeeded.
        return "0";
 }


    /**
     * Has the public void (View) signature Android requires for a click handler named in a layout;
     * it only refreshes DeviceSerial.
     */
    public  void GetImei(View v){
        DeviceSerial = String.valueOf(procls1.device(this));

    }




}
