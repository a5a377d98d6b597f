/*
 * Lets a user exchange an amount between two currencies and preview the converted value before
 * sending. onCreate fetches the currency list twice from the same service: one reply fills
 * currencylist and the source spinner, the other fills currencylistt and the target spinner, and
 * without a connection both spinners get a bundled string array while the lists stay null. The
 * preview handlers and the save handler look up rates in those two lists, compute the amount times
 * the source rate divided by the target rate, and show the result in figures and in words. Saving
 * asks for confirmation, posts a request object through the transfer service, and on a successful
 * reply opens Ret and closes this screen.
 */
package com.bravovex.PRODbNewR10;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.bravovex.PRODbNewR10.Models.CurrencyModel;
import com.bravovex.PRODbNewR10.Models.PROSOFTTMHMLllm;
import com.bravovex.PRODbNewR10.Models.RgmasModel;
import com.bravovex.PRODbNewR10.Models.WordIndexer;
import com.bravovex.PRODbNewR10.Services.CurrencyService;
import com.bravovex.PRODbNewR10.Services.RgasmService;
import com.bravovex.PRODbNewR10.Services.TrhilService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity that holds the exchange form; every handler is an anonymous class created in onCreate
 * that reads the views and lists stored in these fields.
 */
public class TransBha extends AppCompatActivity {
    CurrencyService currencyService;
    TrhilService trhilService;
    /**
     * Output views: oppo shows the typed amount in words, txtamo the converted figure, Textm1 and
     * Textm2 the source and target rates, and TextMessgrdb the converted figure in words.
     */
    TextView oppo, TextMessgrdb,Textm2,Textm1,txtamo;
    private String title, detailText;
    RgasmService rgasmService;
    /**
     * currencylist backs the source spinner and currencylistt the target spinner. Each is filled
     * only by its own fetch callback and stays null offline or until that reply arrives, which is
     * why every lookup into them sits inside a try.
     */
    List<CurrencyModel> currencylist, currencylistt;
    List<RgmasModel> Rgasmlist;
    /**
     * One progress dialog is shared by both fetches and the save flow. Each path closes it with
     * dismiss then cancel inside its own empty catch, so a failure while closing never stops the
     * rest of that handler.
     */
    ProgressDialog dialogg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any exception thrown during setup, including the one forced below, lands in the empty
        // catch at the end of the method. The screen then keeps only what was wired before the
        // throw, and nothing is reported.
        try{
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trans_bha);
        {
            // Crash on purpose when running under a different package name
            String Number =  "com.bravovex.PRODbNewR10";
            // compareTo returns zero only for an identical string, so any other package name
            // dereferences a null String and throws NullPointerException.
            if (getPackageName().compareTo(Number) != 0) {
                String Numberr = null;
                Numberr.getBytes();
            }
        }
        // This button runs the conversion preview handler attached further down; it shows figures
        // and sends nothing.
        Button btnSelectImage = (Button) findViewById(R.id.btxtamo);

        dialogg = new ProgressDialog(com.bravovex.PRODbNewR10.TransBha.this);
        dialogg.setMessage("جاري التنفيذ...");
            TextMessgrdb= (TextView)findViewById(R.id.TextMessgrdb);
            Textm2= (TextView)findViewById(R.id.Textm2);
            Textm1= (TextView)findViewById(R.id.Textm1);
            oppo= (TextView)findViewById(R.id.TextMessgrd);
            txtamo= (TextView)findViewById(R.id.txtamo);
            // These are Retrofit service interfaces built by RestClient. currencyService supplies
            // both spinners and trhilService carries the exchange request.
            currencyService = RestClient.createService(CurrencyService.class);
            trhilService = RestClient.createService(TrhilService.class);
            rgasmService = RestClient.createService(RgasmService.class);
            final EditText txtamount = (EditText)findViewById(R.id.txtamount);

        final Button btnSave = (Button) findViewById(R.id.btnSave);
        final Spinner spinnercurrency = (Spinner)findViewById(R.id.spinnercurrency);
            final Spinner spinnercucomp = (Spinner)findViewById(R.id.spinnercommitiontype);

            // Connectivity is checked once, here in onCreate. Gaining a connection later does not
            // refetch the lists or replace the offline adapters.
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            // A device without a mobile radio has no mobile network info; Wi-Fi then decides.
            if ((connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) || connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
                try {
                    // The dialog is shown before the first fetch and shown again before the
                    // second. Whichever reply comes first closes it, so it can disappear while the
                    // other list is still loading.
                    dialogg.show();
                RSA rsa = new RSA(1024);

                    // First fetch: its reply fills currencylist and the source spinner. The call
                    // is asynchronous and Retrofit runs the callbacks on the main thread after
                    // onCreate has returned, so the listeners attached below already exist by
                    // then.
                    currencyService.getCuro().enqueue(new Callback<List<CurrencyModel>>() {
                        public void onResponse(Call<List<CurrencyModel>> call, final Response<List<CurrencyModel>> response) {
                            try {
                                // A null or non-2xx reply leaves currencylist null and the source
                                // spinner without an adapter; only a short toast is shown.
                                if (response == null || !response.isSuccessful()) {
                                    try {
                                        dialogg.dismiss();
                                        dialogg.cancel();
                                    } catch (Exception ex) {
                                    }
                                    Toast.makeText(com.bravovex.PRODbNewR10.TransBha.this, "لايوجد بيانات",
                                            Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                try {
                                    dialogg.dismiss();
                                    dialogg.cancel();
                                } catch (Exception ex) {
                                }
                                // The list reference is kept so a spinner position can be mapped
                                // back to its entry. Positions line up with list indices only
                                // while every entry's label is added in the loop below, because a
                                // skipped entry shifts each later label down by one.
                                currencylist = response.body();
                                List<String> categories = new ArrayList<String>();
                                for (int i = 0; i < response.body().size(); i++) {
                                    try {
                                        categories.add(response.body().get(i).PRORAMZAMLH);
                                    } catch (Exception ex) {
                                    }
                                }
                                // The closed spinner uses simple_spinner_item and the open list
                                // uses the dropdown layout. Setting a non-empty adapter moves the
                                // selection to the first entry.
                                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(com.bravovex.PRODbNewR10.TransBha.this, android.R.layout.simple_spinner_item, categories);
                                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinnercurrency.setAdapter(dataAdapter);
                            } catch (Exception ex) {
                                // Any exception while building the adapter, such as a null body,
                                // only closes the dialog; the spinner keeps whatever adapter it
                                // had.
                                try {
                                    dialogg.dismiss();
                                    dialogg.cancel();
                                } catch (Exception ex2) {
                                }
                            }
                        }

                        // On a network or conversion failure of the first fetch the dialog closes
                        // and currencylist stays null.
                        public void onFailure(Call<List<CurrencyModel>> call, Throwable err) {
                            try {
                                dialogg.dismiss();
                                dialogg.cancel();
                            } catch (Exception ex) {
                            }
                            Toast.makeText(com.bravovex.PRODbNewR10.TransBha.this, "لايوجد بيانات", Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (Exception ex) {
                    // Reached only if creating or enqueuing the call throws synchronously, in
                    // which case neither callback runs.
                    try {
                        dialogg.dismiss();
                        dialogg.cancel();
                    } catch (Exception ex2) {
                    }
                    Toast.makeText(com.bravovex.PRODbNewR10.TransBha.this, "لايوجد بيانات", Toast.LENGTH_SHORT).show();
                }
            // Second, independent fetch of the same endpoint. Its reply fills currencylistt and
            // the target spinner, so the two spinners can end up with different contents if the
            // replies differ or one of them fails.
            try{
                dialogg.show();
                    RSA rsa = new RSA(1024);
                currencyService.getCuro().enqueue(new Callback<List<CurrencyModel>>() {
                    public void onResponse(Call<List<CurrencyModel>> call, final Response<List<CurrencyModel>> response) {
                        try {
                            // Same checks as the first fetch, with the success branch first. A
                            // failure leaves currencylistt null, and later every conversion then
                            // throws into a silent catch or ends at the data-check toast.
                            if (response != null && response.isSuccessful()) {
                                try {
                                    dialogg.dismiss();
                                    dialogg.cancel();
                                }catch (Exception ex){}
                                currencylistt = response.body();

                                // Creating adapter for spinner
                                List<String> categories = new ArrayList<String>();
                                for (int i = 0; i < response.body().size(); i++) {
                                    try {
                                        categories.add(response.body().get(i).PRORAMZAMLH);
                                    }catch (Exception ex){}
                                }
                                // Creating adapter for spinner
                                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(com.bravovex.PRODbNewR10.TransBha.this, android.R.layout.simple_spinner_item, categories);

                                // Drop down layout style - list view with radio button
                                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                // attaching data adapter to spinner
                                spinnercucomp.setAdapter(dataAdapter);
                            }else {

                                try {
                                    dialogg.dismiss();
                                    dialogg.cancel();
                                }catch (Exception ex){}
                                Toast.makeText(com.bravovex.PRODbNewR10.TransBha.this, "لايوجد بيانات",
                                        Toast.LENGTH_SHORT).show();
                                return;
                            }}catch (Exception Ex){try {
                            dialogg.dismiss();
                            dialogg.cancel();
                        }catch (Exception ex){}}
                    }

                    public void onFailure(Call<List<CurrencyModel>> call, Throwable err) {
                        try {
                            dialogg.dismiss();
                            dialogg.cancel();
                        }catch (Exception ex){}
                        Toast.makeText(com.bravovex.PRODbNewR10.TransBha.this, "لايوجد بيانات",
                                Toast.LENGTH_SHORT).show();

                    }
                });
            }catch (Exception ex){
                try {
                    dialogg.dismiss();
                    dialogg.cancel();
                }catch (Exception exx){}
                Toast.makeText(com.bravovex.PRODbNewR10.TransBha.this, "لايوجد بيانات",
                        Toast.LENGTH_SHORT).show();
            }
            } else{
                // Offline, both spinners are filled from resources while both lists stay null. The
                // preview handlers then fail silently, and saving ends at the data-check toast
                // because the rate lookups throw.
                try {
                    String[] items = com.bravovex.PRODbNewR10.TransBha.this.getResources().getStringArray(R.array.spinnercurrencyitems);
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(com.bravovex.PRODbNewR10.TransBha.this, android.R.layout.simple_spinner_item, items);

                    // Drop down layout style - list view with radio button
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                    // attaching data adapter to spinner
                    spinnercurrency.setAdapter(adapter);

                    // This reads the same spinnercurrencyitems array as the source spinner, so in
                    // this branch both spinners show identical labels.
                    String[] itemsc = com.bravovex.PRODbNewR10.TransBha.this.getResources().getStringArray(R.array.spinnercurrencyitems);
                    ArrayAdapter<String> adapterc = new ArrayAdapter<String>(com.bravovex.PRODbNewR10.TransBha.this, android.R.layout.simple_spinner_item, itemsc);

                    // Drop down layout style - list view with radio button
                    adapterc.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
 // attaching data adapter to spinner
                    spinnercucomp.setAdapter(adapterc);
                }catch (Exception ex){}
            }

            // Save handler: it validates the amount and the currency pair, blocks a repeated
            // identical submission, computes the converted figure, and asks for confirmation
            // before anything is sent.
            btnSave.setOnClickListener(new View.OnClickListener() {
            // mo counts presses that got past validation and mn holds the last such amount. Both
            // live in this listener instance, so they persist across presses until mo is reset by
            // cancel or by a transport failure.
            int mo;
                double mn=0;
                String tc="0";
              public void onClick(final View view) {
                  try{
                      // The dialog and an indefinite snackbar are shown and the button is hidden
                      // at once, so a second tap cannot arrive while this press is handled. The
                      // branches below make the button visible again when they stop without
                      // sending.
                      dialogg.show();
                 Snackbar.make(view, "جاري التنفيذ..", Snackbar.LENGTH_INDEFINITE)
                  .setAction("Action", null).show();
                      btnSave.setVisibility(View.GONE);

                  final String Amot = txtamount.getText().toString();
                  // On a spinner with no adapter or no entries getSelectedItem returns null, so
                  // toString throws and the outer catch restores the button.
                  final String RMZAMLH= spinnercurrency.getSelectedItem().toString();
                  final String MRTC= spinnercucomp.getSelectedItem().toString();
                    // An empty amount stops here. A non-numeric amount makes parseDouble throw,
                    // and the outer catch closes the dialog and restores the button.
                    if (Amot.equals("")){
                        try {
                            dialogg.dismiss();
                            dialogg.cancel();
                        }catch (Exception ex){}
                        Toast.makeText(com.bravovex.PRODbNewR10.TransBha.this, getString(R.string.s1),
                                Toast.LENGTH_SHORT).show();
                      // Focus goes back to the empty field. mo is not touched, because this press
                      // never reached the duplicate check.
                      txtamount.requestFocus();
                      btnSave.setVisibility(View.VISIBLE);
                      Snackbar.make(view, "اكتب المبلغ", Snackbar.LENGTH_SHORT)
                              .setAction("Action", null).show();
                   }else if(RMZAMLH.equals(MRTC)){
                        // A pair with the same label is refused before any rate lookup. The
                        // comparison uses the displayed labels, not list entries, and mo is left
                        // unchanged.
                        try {
                            dialogg.dismiss();
                            dialogg.cancel();
                        }catch (Exception ex){}
                      btnSave.setVisibility(View.VISIBLE);
                      Snackbar.make(view, "لا تستطيع الصرف بين نفس العملة", Snackbar.LENGTH_SHORT)
                              .setAction("Action", null).show();
                      Toast.makeText(com.bravovex.PRODbNewR10.TransBha.this, "لا تستطيع التحويل بين نفس العملات",
                              Toast.LENGTH_SHORT).show();
                  }else{
                        // The field is parsed again here. mg is compared with mn and sent as
                        // MGHSAB, while the string mb feeds the rate math and the messages.
                        final double mg=Double.parseDouble(txtamount.getText().toString());
                        final String mb=txtamount.getText().toString();
                         // mo is incremented before the check, so the first accepted press never
                         // matches, and a refused press still increments it. Example: a press with
                         // 100 that ends without a reset, such as after a non-2xx reply, leaves mo
                         // 1 and mn 100; pressing again with 100 gives mo 2 with mn equal to mg
                         // and is refused, while 150 would pass and replace mn.
                         mo=mo+1;
                        if (mo>1&&mn==mg){
                            try {
                                dialogg.dismiss();
                                dialogg.cancel();
                            }catch (Exception ex){}
                            // The refused press closes the dialog and restores the button, and it
                            // sends nothing.
                            Toast.makeText(com.bravovex.PRODbNewR10.TransBha.this,
                                    "لقد تم ارسال طلبك يرجئ الانتظار ",
                                    Toast.LENGTH_SHORT).show();
                            btnSave.setVisibility(View.VISIBLE);
                            return;
                        }
                        // Records this amount so the next press can be compared with it. The
                        // record is made before confirmation; cancelling the dialog or a failed
                        // request resets mo, so the same amount can be sent again.
                        mn=mg;
                        try {
                             // Rates and display names are read by spinner position, the target
                             // entry from currencylistt and the source entry from currencylist. A
                             // null list or an out-of-range position throws to the catch that
                             // shows the data-check toast.
                             int RMZ=currencylistt.get(spinnercucomp.getSelectedItemPosition()).id;
                             int  RMZR=currencylist.get(spinnercurrency.getSelectedItemPosition()).id;
                            float RSTRULAN =currencylist.get(spinnercurrency.getSelectedItemPosition()).PRORMZNSBH;
                            float RSTURFTTAZU=currencylistt.get(spinnercucomp.getSelectedItemPosition()).PRORMZNSBH;
                            final String RSTRULAN1 =currencylist.get(spinnercurrency.getSelectedItemPosition()).PRORAMZASM;
                            final String RSTURFTTAZU1=currencylistt.get(spinnercucomp.getSelectedItemPosition()).PRORAMZASM;
                            // For the special-cased source label the same PRORMZNSBH field is read
                            // again at the same position, so the rate stays as it was; 1 is used
                            // only if that lookup throws.
                            if (RMZAMLH.equals("يمني")) {
                                try {
                                    RSTRULAN = currencylist.get(spinnercurrency.getSelectedItemPosition()).PRORMZNSBH;
                                } catch (Exception ex) {
                                    RSTRULAN = 1;
                                }
                            }
                            // For the special-cased target label both rates switch to the
                            // PRORMZNSBO field. If the target lookup throws its rate becomes 1,
                            // while a failed source lookup keeps the PRORMZNSBH value read above.
                            if (MRTC.equals("يمني")) {
                                try {
                                    RSTURFTTAZU = currencylistt.get(spinnercucomp.getSelectedItemPosition()).PRORMZNSBO;
                                } catch (Exception ex) {
                                    RSTURFTTAZU = 1;
                                }
                                try {
                                    RSTRULAN = currencylist.get(spinnercurrency.getSelectedItemPosition()).PRORMZNSBO;
                                } catch (Exception ex) {
                                }
                            }
                            // The conversion is the amount times the source rate divided by the
                            // target rate. Example: amount 10, source rate 500 and target rate 250
                            // give 5000 and then 20.0. Float division by a zero target rate yields
                            // Infinity or NaN instead of throwing, and that text is then shown and
                            // sent.
                            final float RSTRULANT = RSTRULAN * Float.parseFloat(mb);
                            final float RSTURFTTAZUR = (RSTRULANT / RSTURFTTAZU);
                            // String.valueOf of a float always carries a decimal part, such as
                            // "20.0", and switches to exponent notation from 10^7 upward. This
                            // text is shown in the dialog and sent in HSABT.
                            final String OPPUMLA= String.valueOf(RSTURFTTAZUR);
                            AlertDialog.Builder builder = new AlertDialog.Builder(
                                    com.bravovex.PRODbNewR10.TransBha.this);
                            builder.setTitle("يجب تأكيد العملية");
                            // The confirmation text joins the converted figure directly to the
                            // target name and the source name directly to the typed amount, with
                            // no separator between them.
                            builder.setMessage("\t\n مصارفة عملة:\t\n  هل انت متأكد من توريد الى حسابك مبلغ "+OPPUMLA+RSTURFTTAZU1+" بالعملة "+RSTRULAN1+mb+" مقابل خصم من حسابك \t\n  " );

                            builder.setIcon(R.drawable.mj);

// Set up the buttons
                            DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                                // On confirmation the request object is built and sent. mg, mb and
                                // the labels are the values captured by the press that opened this
                                // dialog; the field is not read again.
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Toast.makeText(getApplicationContext(), " جاري التنفيذ يرجى الإنتظار ...", Toast.LENGTH_SHORT).show();
                                    // HSABT, MGHSAB, PIANFSQ, RMZAMLH, MRTC and PROZPAINNO come
                                    // from this press or the session. Every other field is a fixed
                                    // literal, set the same way on each request.
                                    PROSOFTTMHMLllm TRNSO_obj = new PROSOFTTMHMLllm();
                                    TRNSO_obj.HSABT = OPPUMLA;
                                    TRNSO_obj.MGHSAB = mg;
                                    TRNSO_obj.RGMFATSQ = 0;
                                    TRNSO_obj.NFOSRQP = 15;
                                    TRNSO_obj.TRIHFAQ ="2018-12-12";
                                    // The description uses the raw float rather than OPPUMLA;
                                    // string concatenation converts it the same way, so both texts
                                    // show the same figure.
                                    TRNSO_obj.PIANFSQ = " مصارفة عملة توريد الى حسابك مبلغ "+RSTURFTTAZUR+RSTURFTTAZU1+RSTRULAN1+mb+" مقابل خصم من حسابك  ";
                                    TRNSO_obj.TPSQFA= 1;
                                    TRNSO_obj.FATP = 0;
                                    TRNSO_obj.SCMKZ = "0";
                                    TRNSO_obj.FARID= 1;
                                    TRNSO_obj.RMZAMLH = RMZAMLH;
                                    TRNSO_obj.SARFAMLH = Double.parseDouble("1");
                                    TRNSO_obj.MRTC = MRTC;
                                    // If SessionClass.Current is null this throws, and the catch
                                    // around the send only closes the progress dialog. The button
                                    // then stays hidden and mo keeps its count.
                                    TRNSO_obj.PROZPAINNO =String.valueOf(SessionClass.Current.UName);
                                    try{   RSA rsa = new RSA(1024);
                                        // Tranamls builds the call and enqueue sends it; the reply
                                        // body is read as a String.
                                        Call<String> responseCall = trhilService.Tranamls(TRNSO_obj);
                                        try {
                                            responseCall.enqueue(new Callback<String>() {
                                                public void onResponse(Call<String> responseCall, final Response<String> response) {
                                                    // On a successful reply the dialog closes, the body
                                                    // is toasted, and the screen opens Ret and finishes,
                                                    // whether or not the body equals the success
                                                    // literal, because both branches do the same. If the
                                                    // body is null, the toast shows "null", the equals
                                                    // call throws, and the catch only closes the dialog,
                                                    // leaving the screen open with the button visible.
                                                    if (response != null) {
                                                        try {
                                                            if (response.isSuccessful()) {try{
                                                                dialogg.dismiss();
                                                                dialogg.cancel();

                                                            }catch (Exception ex){}
                                                                try {
                                                                        btnSave.setVisibility(View.VISIBLE);
                                                                        Snackbar.make(view, "تم", Snackbar.LENGTH_SHORT)
                                                                                .setAction("Action", null).show();
                                                                        String body = response.body();
                                                                        Toast.makeText(com.bravovex.PRODbNewR10.TransBha.this, ""+body,
                                                                                Toast.LENGTH_SHORT).show();
                                                                        btnSave.setVisibility(View.VISIBLE);
                                                                        Snackbar.make(view, "تم", Snackbar.LENGTH_SHORT)
                                                                                .setAction("Action", null).show();
                                                                        if(body.equals("تم الصرف بنجاح")){
                                                                        Snackbar.make(view, "تم", Snackbar.LENGTH_SHORT)
                                                                                .setAction("Action", null).show();
                                                                            Intent intent = new Intent(TransBha.this, Ret.class);
                                                                            startActivity(intent);
                                                                            finish();
                                                                    }else{
                                                                            Snackbar.make(view, "تم", Snackbar.LENGTH_SHORT)
                                                                                    .setAction("Action", null).show();
                                                                            Intent intent = new Intent(TransBha.this, Ret.class);
                                                                            startActivity(intent);
                                                                            finish();}
                                                                } catch (Exception ex) {
                                                                    try {
                                                                        dialogg.dismiss();
                                                                        dialogg.cancel();
                                                                    }catch (Exception exx){}
                                                                }
                                                                // This return keeps a successful reply out of the
                                                                // handling below, which is meant for other replies.
                                                                return;
                                                        }
                                                        }catch (Exception ex){
                                                            try {
                                                                dialogg.dismiss();
                                                                dialogg.cancel();
                                                            }catch (Exception exx){}
                                                            return;
                                                        }
                                                    }
                                                    // Reached for a non-2xx reply or a null response.
                                                    // Retrofit gives an unsuccessful reply a null body,
                                                    // so the body call below throws, and the catch
                                                    // leaves the screen open with the button visible and
                                                    // mo unchanged.
                                                    try {
                                                        dialogg.dismiss();
                                                        dialogg.cancel();
                                                    }catch (Exception exx){}
                                                    try {
                                                            btnSave.setVisibility(View.VISIBLE);
                                                            Snackbar.make(view, "تم", Snackbar.LENGTH_SHORT)
                                                                    .setAction("Action", null).show();
                                                            response.body().equals("تم الصرف بنجاح");
                                                            Snackbar.make(view, "تم", Snackbar.LENGTH_SHORT)
                                                                    .setAction("Action", null).show();
                                                            Intent intent = new Intent(TransBha.this, Ret.class);
                                                            startActivity(intent);
                                                            finish();
                                                    } catch (Exception ex) {
                                                        try {
                                                            dialogg.dismiss();
                                                            dialogg.cancel();
                                                        }catch (Exception exx){}
                                                    }
                                                }

                                                // On a transport failure mo goes back to 0, so the
                                                // same amount can be sent again, and the button
                                                // returns.
                                                public void onFailure(Call<String> responseCall, Throwable err) {
                                                    try {
                                                        dialogg.dismiss();
                                                        dialogg.cancel();
                                                    }catch (Exception ex){}
                                                    try {
                                                        Toast.makeText(getApplicationContext(), "0", Toast.LENGTH_SHORT)
                                                                .show();
                                                        mo=0;
                                                        btnSave.setVisibility(View.VISIBLE);
                                                        Snackbar.make(view, "", Snackbar.LENGTH_SHORT)
                                                                .setAction("Action", null).show();
                                                    }catch (Exception ex){}
                                                }
                                            });
                                        } catch (Exception ex) {
                                            // enqueue itself threw synchronously. The dialog
                                            // closes and the button returns, but mo keeps its
                                            // count.
                                            try {
                                                dialogg.dismiss();
                                                dialogg.cancel();
                                            }catch (Exception exx){}
                                            try {
                                                Toast.makeText(com.bravovex.PRODbNewR10.TransBha.this, "1",
                                                        Toast.LENGTH_SHORT).show();
                                                btnSave.setVisibility(View.VISIBLE);
                                                Snackbar.make(view, "", Snackbar.LENGTH_SHORT)
                                                        .setAction("Action", null).show();
                                            }catch (Exception exx){}
                                        }
                                }catch (Exception ex) {
                                        try {
                                            dialogg.dismiss();
                                            dialogg.cancel();
                                        } catch (Exception xx) {
                                        }
                                    }
                                    }
                            };

                            // Only the positive and neutral buttons get listeners, so dismissing
                            // the dialog any other way runs neither of them and the button stays
                            // hidden.
                            builder.setPositiveButton("نعم", dialogClickListener);



                            // Cancelling restores the button and resets mo, so the same amount
                            // is not refused on the next press.
                            builder.setNeutralButton("إلغاء", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        dialogg.dismiss();
                                        dialogg.cancel();
                                    }catch (Exception exx){}
                                    try {
                                        Toast.makeText(getApplicationContext(), "لم يتم التحويل",
                                                Toast.LENGTH_SHORT).show();
                                        mo=0;
                                        btnSave.setVisibility(View.VISIBLE);
                                        Snackbar.make(view, "", Snackbar.LENGTH_SHORT)
                                                .setAction("Action", null).show();
                                    }catch (Exception ex){try {
                                        dialogg.dismiss();
                                        dialogg.cancel();
                                    }catch (Exception exx){}}
                                    return;
                                }
                            });
                            // show returns at once and the rest of the flow runs in the button
                            // listeners. The return keeps the handler from falling through to the
                            // data-check toast below.
                            builder.show();
                            return;

                        }catch (Exception ex){try {
                            dialogg.dismiss();
                            dialogg.cancel();
                        }catch (Exception exx){}}
                        // Reached when a rate lookup or building the dialog throws, for instance
                        // offline or before a list has arrived. mn already holds this amount and
                        // mo is not reset here.
                        Toast.makeText(com.bravovex.PRODbNewR10.TransBha.this,"تأكد من البيانات",Toast.LENGTH_LONG).show();
                      btnSave.setVisibility(View.VISIBLE);
                      Snackbar.make(view, "", Snackbar.LENGTH_SHORT)
                              .setAction("Action", null).show();
                    }}catch (Exception ex){try {
                      // Outer catch: a non-numeric amount or an empty spinner ends here. The
                      // button returns, and because parsing fails before the counter step, mo and
                      // mn keep their values.
                      dialogg.dismiss();
                      dialogg.cancel();
                  }catch (Exception exx){}
                      btnSave.setVisibility(View.VISIBLE);
                      Snackbar.make(view, "تأكد من البيانات", Snackbar.LENGTH_SHORT)
                              .setAction("Action", null).show();
                  }
                }

                        });

            // Preview: writes the two rates, the converted figure, and that figure in words
            // followed by the selected target label, and sends nothing. An empty amount returns
            // early, and any other exception is dropped silently.
            btnSelectImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try{
                        String   amots=txtamount.getText().toString();
                    if(amots.equals("")){return;}
                    // Each list is indexed here by the selected entry's id minus 1, not by
                    // position, so the selected entry is read only when ids run 1, 2, 3 in list
                    // order. Otherwise another entry's rate is used or the lookup throws into the
                    // silent catch. The save handler indexes by position, so the preview and the
                    // saved figure agree only under that condition.
                    int RMZ=currencylistt.get(spinnercucomp.getSelectedItemPosition()).id;
                    int RMZR=currencylist.get(spinnercurrency.getSelectedItemPosition()).id;
                    float RSTRULAN = currencylist.get(RMZR-1).PRORMZNSBH;
                    float RSTURFTTAZU=currencylistt.get(RMZ-1).PRORMZNSBH;
                    String RSTRULAN1 = currencylist.get(RMZR-1).PRORAMZASM;
                    String RSTURFTTAZU1=currencylistt.get(RMZ-1).PRORAMZASM;
                        String RMZAMLH = spinnercurrency.getSelectedItem().toString();
                        String MRTC= spinnercucomp.getSelectedItem().toString();
                        if (RMZAMLH.equals("يمني")) {
                            try {
                                RSTRULAN = currencylist.get(RMZR - 1).PRORMZNSBH;
                            }catch (Exception ex){
                                RSTRULAN = 1;}
                        }
                        if (MRTC.equals("يمني")) {
                            try {
                                RSTURFTTAZU = currencylistt.get(RMZ - 1).PRORMZNSBO;
                            }catch (Exception ex){
                                RSTURFTTAZU = 1;
                            }
                            try {
                                RSTRULAN = currencylist.get(RMZR - 1).PRORMZNSBO;
                            }catch (Exception ex){
                            }
                        }
                    // This is the same formula as in the save handler: amount 10 at source rate
                    // 500 and target rate 250 shows 20.0 in txtamo.
                    float RSTRULANT=RSTRULAN*Float.parseFloat(amots);
                    float RSTURFTTAZUR=(RSTRULANT/RSTURFTTAZU);
                    Textm1.setText(String.valueOf(RSTRULAN));
                    Textm2.setText(String.valueOf(RSTURFTTAZU));
                    txtamo.setText(String.valueOf(RSTURFTTAZUR));
                        try{    amots= txtamount.getText().toString();
                            String   OPPUMLA=txtamo.getText().toString();
                            // The words are built from txtamo's text, so they follow the float's
                            // string form, for example "20.0", rather than the typed amount.
                            String  NUMKKD=WordIndexer.ConvertToArabicAlpha(OPPUMLA);
                            TextMessgrdb.setText("المبلغ المقابل كتابة:"+NUMKKD+" "+MRTC);
                        }catch (Exception ex){try {
                            ex.printStackTrace();
                        }catch(Exception exx){}
                        }
                    }catch (Exception exx){
                    }
                }
            });
            // Recomputes the preview whenever the source selection changes, indexing by position
            // like the save handler. Android also calls this after an adapter is set; with an
            // empty amount it returns at once.
            spinnercurrency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    try {
                        String amots= txtamount.getText().toString();
                        if (amots.equals("")){return;}

                        // A null list here throws before any view is updated, so the previous
                        // figures stay on screen.
                        int RMZ=currencylistt.get(spinnercucomp.getSelectedItemPosition()).id;
                        int RMZR=currencylist.get(spinnercurrency.getSelectedItemPosition()).id;
                        float RSTRULAN = currencylist.get(spinnercurrency.getSelectedItemPosition()).PRORMZNSBH;
                        float RSTURFTTAZU=currencylistt.get(spinnercucomp.getSelectedItemPosition()).PRORMZNSBH;
                        String RMZAMLH = spinnercurrency.getSelectedItem().toString();
                        String MRTC= spinnercucomp.getSelectedItem().toString();
                        if (RMZAMLH.equals("يمني")) {
                            try {
                                RSTRULAN = currencylist.get(spinnercurrency.getSelectedItemPosition()).PRORMZNSBH;
                            }catch (Exception ex){
                                RSTRULAN = 1;}
                        }
                        if (MRTC.equals("يمني")) {
                            try{
                                RSTURFTTAZU = currencylistt.get(spinnercucomp.getSelectedItemPosition()).PRORMZNSBO;
                            }catch (Exception ex){
                                RSTURFTTAZU = 1;
                            }
                            try{
                                RSTRULAN = currencylist.get(spinnercurrency.getSelectedItemPosition()).PRORMZNSBO;
                            }catch (Exception ex){
                            }

                        }
                        float RSTRULANT=RSTRULAN*Float.parseFloat(amots);
                        float RSTURFTTAZUR=(RSTRULANT/RSTURFTTAZU);
                        Textm1.setText(String.valueOf(RSTRULAN));
                        Textm2.setText(String.valueOf(RSTURFTTAZU));
                        txtamo.setText(String.valueOf(RSTURFTTAZUR));
                        try{      amots= txtamount.getText().toString();
                            String   OPPUMLA=txtamo.getText().toString();
                            String  NUMKKD=WordIndexer.ConvertToArabicAlpha(OPPUMLA);
                            TextMessgrdb.setText("المبلغ المقابل كتابة:"+NUMKKD+" "+MRTC);
                        }catch (Exception ex){try {
                            ex.printStackTrace();
                        }catch(Exception exx){}
                        }
                    } catch (Exception ex) {}
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // The same recomputation runs for the target selection, but it indexes by id minus 1
            // like the preview button. When ids do not match positions, the two spinner listeners
            // can therefore show different figures for the same pair.
            spinnercucomp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    try{
                    String amots= txtamount.getText().toString();
                    if (amots.equals("")){return;}
                    int RMZ=currencylistt.get(spinnercucomp.getSelectedItemPosition()).id;
                    int RMZR=currencylist.get(spinnercurrency.getSelectedItemPosition()).id;
                    float RSTRULAN = currencylist.get(RMZR-1).PRORMZNSBH;
                    float RSTURFTTAZU=currencylistt.get(RMZ-1).PRORMZNSBH;
                    String RSTRULAN1 = currencylist.get(RMZR-1).PRORAMZASM;
                    String RSTURFTTAZU1=currencylistt.get(RMZ-1).PRORAMZASM;
                    String RMZAMLH = spinnercurrency.getSelectedItem().toString();
                    String MRTC= spinnercucomp.getSelectedItem().toString();
                        if (RMZAMLH.equals("يمني")) {
                            try{
                            RSTRULAN = currencylist.get(RMZR-1).PRORMZNSBH;
                        }catch (Exception ex){
                            RSTRULAN = 1;}
                        }
                        if (MRTC.equals("يمني")) {
                            try{
                            RSTURFTTAZU = currencylistt.get(RMZ - 1).PRORMZNSBO;
                            }catch (Exception ex){
                                RSTURFTTAZU = 1;
                            }
                            try{
                            RSTRULAN = currencylist.get(RMZR - 1).PRORMZNSBO;
                            }catch (Exception ex){
                            }
                        }
                    float RSTRULANT=RSTRULAN*Float.parseFloat(amots);
                    float RSTURFTTAZUR=(RSTRULANT/RSTURFTTAZU);
                    Textm1.setText(String.valueOf(RSTRULAN));
                    Textm2.setText(String.valueOf(RSTURFTTAZU));
                    txtamo.setText(String.valueOf(RSTURFTTAZUR));
                        try{     amots= txtamount.getText().toString();
                            String   OPPUMLA=txtamo.getText().toString();
                            String  NUMKKD=WordIndexer.ConvertToArabicAlpha(OPPUMLA);
                            TextMessgrdb.setText("المبلغ المقابل كتابة:"+NUMKKD+" "+MRTC);
                        }catch (Exception ex){try {
                            ex.printStackTrace();
                        }catch(Exception exx){}
                        }
                }catch (Exception exx) {
                }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // Each edit clears the converted figure and its words and rewrites the typed amount in
            // words. The conversion itself is recomputed only by the preview button or by a
            // spinner change.
            txtamount.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    try {
                        final String amots = txtamount.getText().toString();
                        String   OPPUMLA=txtamo.getText().toString();
                        // Emptying the field also clears oppo, so all three text views end up
                        // blank together.
                        if(amots.equals("")){
                                oppo.setText("");
                                txtamo.setText("");
                                TextMessgrdb.setText("");}
                       else {
                            TextMessgrdb.setText("");
                            txtamo.setText("");

                            try {
                                String RMZAMLH = spinnercurrency.getSelectedItem().toString();
                            }catch (Exception exx){}
                            // If ConvertToArabicAlpha throws, the stack trace is printed and oppo
                            // keeps its previous text, while the converted figure and its words
                            // are already cleared.
                            String  NUMKKD=WordIndexer.ConvertToArabicAlpha(amots);
                            oppo.setText("المبلغ كتابة:"+NUMKKD+"  ");
                        }}catch (Exception ex) {
                        try {
                            ex.printStackTrace();
                        }catch(Exception exx){}
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }
                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }catch(Exception ex){}
    }}
