package com.bravovex.PRODbNewR10;

import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;
import com.bravovex.PRODbNewR10.Models.PROSOFTTMHMLllm;
import com.bravovex.PRODbNewR10.Models.WordIndexer;
import com.bravovex.PRODbNewR10.Models.opraty;
import com.bravovex.PRODbNewR10.Services.CurrencyService;
import com.bravovex.PRODbNewR10.Services.Tranmobily;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity that sends a top-up request for the number typed in mbo and shows per-row offer
 * dialogs. Each row N (4 to 11) is read through four text views: cTextMessgrdewN,
 * cTextMessgrdewNm, cTextMessgrdewNmcp and cTextMessgrdewNmc.
 */
public class kabinhne extends AppCompatActivity {
    /**
     * Percentage taken off the amount in the amousafi preview in showdibgmtm. For example, 1000
     * becomes 1000 - 14.894 * 1000 / 100 = 851.06, which is shown as "851".
     */
    public double ymnnsbne = 14.894;
    AutoCompleteTextView mbo;
    Button btnaquir;
    TextView vv1adsl;
    ProgressDialog dialogg;
    String DeviceSerial;
    CurrencyService currencyService4;
    Tranmobily ranmobily;
    EditText sarbagsdglog;
    TextView cTextMessgrdew4;
    TextView cTextMessgrdew5;
    TextView cTextMessgrdew4m;
    TextView cTextMessgrdew5m;
    TextView cTextMessgrdew6;
    TextView cTextMessgrdew7;
    TextView cTextMessgrdew6m;
    TextView cTextMessgrdew7m;
    TextView cTextMessgrdew8;
    TextView cTextMessgrdew9;
    TextView cTextMessgrdew8m;
    TextView cTextMessgrdew9m;
    TextView cTextMessgrdew10;
    TextView cTextMessgrdew11;
    TextView cTextMessgrdew10m;
    TextView cTextMessgrdew11m;
    TextView cTextMessgrdew10mcp;
    TextView cTextMessgrdew11mcp;
    TextView cTextMessgrdew4mcp;
    TextView cTextMessgrdew5mcp;
    TextView cTextMessgrdew6mcp;
    TextView cTextMessgrdew7mcp;
    TextView cTextMessgrdew8mcp;
    TextView cTextMessgrdew9mcp;
    TextView cTextMessgrdew4mc;
    TextView cTextMessgrdew5mc;
    TextView cTextMessgrdew6mc;
    TextView cTextMessgrdew7mc;
    TextView cTextMessgrdew8mc;
    TextView cTextMessgrdew9mc;
    TextView cTextMessgrdew10mc;
    TextView cTextMessgrdew11mc;

    /**
     * Sends one request for the number in mbo. The progress dialog is shown and btnaquir hidden
     * before anything is checked, so every exit path below must show btnaquir again and dismiss
     * dialogg, or the button stays hidden.
     */
    public void QuiryH() {
        final String[] arrovr = {"الانترنت الارضي ADSL"};
        try {
            dialogg.show();
            btnaquir.setVisibility(View.GONE);
            String TetatIdEnterInput = mbo.getText().toString();
            // A missing user name is sent as the literal text "null" rather than a null value.
            String usernamee = String.valueOf(SessionClass.Current.UName == null ? "null" : SessionClass.Current.UName.toString());
            // An empty number stops here with a toast and focus on mbo, and no request is made.
            if (TetatIdEnterInput.equals("")) {
                Toast.makeText(kabinhne.this,getString(R.string.txtmobl), Toast.LENGTH_SHORT).show();
                mbo.requestFocus();
                btnaquir.setVisibility(View.VISIBLE);
                dialogg.dismiss();
                dialogg.cancel();
            } else {
                String TetatIdEnterInputnn = mbo.getText().toString();
                try {
                    RadioButton yq=findViewById(R.id.yb1intrnt);
                    // arrovr[0] keeps its first label only while yb1intrnt is checked. If the
                    // radio lookup throws, the first label is kept.
                    if(!yq.isChecked()) {
                        arrovr[0] ="الهاتف الثابت";
                    }
                }catch (Exception yjt){}
                Call<String> call;
                try {
                    PROSOFTTMHMLllm profMLirm = new PROSOFTTMHMLllm();
                    // The typed number goes into both HSABT and SCMKZ and into the PIANFSQ text.
                    // The other numeric fields are the same on every request.
                    profMLirm.HSABT = TetatIdEnterInputnn;
                    profMLirm.MGHSAB = 0;
                    profMLirm.RGMFATSQ = 114;
                    profMLirm.NFOSRQP = 77;
                    profMLirm.TRIHFAQ = DeviceSerial;
                    profMLirm.PIANFSQ =  " تسديد رصيد   الى الرقم " + TetatIdEnterInputnn;
                    profMLirm.TPSQFA = 1;
                    profMLirm.FATP = 0;
                    profMLirm.SCMKZ = TetatIdEnterInputnn;
                    profMLirm.FARID = 1;
                    profMLirm.RMZAMLH = "يمني";
                    profMLirm.SARFAMLH = 1;
                    profMLirm.MRTC = arrovr[0];
                    profMLirm.PROZPAINNO = usernamee;

                    try {
                        new RSA(1024);
                        // If building the call throws, the user sees a short toast and the screen
                        // is restored before returning. No request is sent.
                        call = ranmobily.Transni(profMLirm);
                    } catch (Exception e) {
                        Toast.makeText(kabinhne.this, " 2", Toast.LENGTH_SHORT).show();
                        btnaquir.setVisibility(View.VISIBLE);
                        dialogg.dismiss();
                        dialogg.cancel();
                        return;
                    }

                } catch (Exception gg) {
                    btnaquir.setVisibility(View.VISIBLE);
                    dialogg.dismiss();
                    dialogg.cancel();
                    return;
                }
                // Retrofit runs these callbacks on the main thread, so they can touch the views
                // directly.
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> ress) {
                        try {
                            // Both branches restore the screen and put the body in vv1adsl. For a
                            // non-successful response Retrofit's body() is null, so the text shows
                            // "null".
                            if (ress != null && ress.isSuccessful()) {
                                try{ dialogg.dismiss();
                                    dialogg.cancel(); }catch (Exception Ffed){}
                                try { btnaquir.setVisibility(View.VISIBLE);
                                    vv1adsl.setText(""+ ress.body());
                                } catch (Exception Ffed) { }
                            }else{
                                try{ dialogg.dismiss();
                                    dialogg.cancel(); }catch (Exception Ffed){}
                                try { btnaquir.setVisibility(View.VISIBLE);
                                    vv1adsl.setText(""+ ress.body());
                                } catch (Exception Ffed) { }
                            }
                        } catch (Exception Ffed) {
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable ff) {
                        Toast.makeText(kabinhne.this, "قيد التنفيذ", Toast.LENGTH_SHORT).show();

                        btnaquir.setVisibility(View.VISIBLE);
                        try{ dialogg.dismiss();
                            dialogg.cancel(); }catch (Exception Ffed){}
                    }
                });
            }
        }catch (Exception sse){}

    }
    /**
     * Asks for the status of request type tyipe and shows the result in tetTnd and tesot. It is
     * called again from the dialog's btnaction, so it updates the views of an open dialog in
     * place.
     */
    public void runinhuuph(String tyipe, TextView tetTnd, ImageView tesot) {
        try {
            // Declared final so the callback below can dismiss it.
            final ProgressDialog progressDialog;
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("جاري التنفيذ...");
            progressDialog.show();
            String nbv="0";
            try{
                // The parse only checks tyipe. nbv already holds tyipe before the parse, so a
                // non-numeric value is still sent after the toast. A null tyipe becomes "null".
                nbv=String.valueOf(tyipe); int m=Integer.valueOf(nbv);}catch (Exception f){
                Toast.makeText(kabinhne.this, f.getMessage(), Toast.LENGTH_SHORT).show();
            }
            try {
                String TetatIdEnterInput = mbo.getText().toString();
                String usernamee = String.valueOf(SessionClass.Current.UName == null ? "null" : SessionClass.Current.UName.toString());
                TetatIdEnterInput.equals("");
                opraty drine = new opraty();
                drine.mobile="1";
                drine.des=usernamee;
                drine.nbv=0;
                drine.tn="0";
                drine.ty=nbv;
                drine.tyo="125";
                drine.datf="2022/01/01";
                drine.datt="2022/01/01";
                Call<List<opraty>> call = currencyService4.TransnnmRppsd(drine);
                call.enqueue(new Callback<List<opraty>>() {
                    @Override
                    public void onResponse(Call<List<opraty>> call, Response<List<opraty>> response) {
                        try {
                            // The progress dialog is dismissed only on a successful response,
                            // before the body is parsed.
                            if (response != null && response.isSuccessful()) {
                                try {
                                    progressDialog.dismiss();
                                    progressDialog.cancel();
                                } catch (Exception dfed) {
                                }
                                try {
                                    ArrayList<String> namedl=new ArrayList<>();
                                    ArrayList<Integer> imaeId=new ArrayList<>();
                                    for(int y1=0;y1<response.body().size();y1++){
                                        try {
                                            String dd=response.body().get(y1).mobile;
                                            String de=response.body().get(y1).des;
                                            // Each item's mobile text may hold several entries
                                            // joined by "splitingss". Each entry is checked on its
                                            // own.
                                            String[] re=dd.split("splitingss");
                                            try{
                                                String red5=re[0].toString().split("^")[1].toString();
                                            } catch (Exception tr){}
                                            for (int yu = 0; yu < re.length; yu++) {
                                                String namemm=re[yu];
                                                try {
                                                    String name=namemm.toString().trim();
                                                    // Only trimmed entries longer than 7 characters
                                                    // count. Each one overwrites the previous status, so
                                                    // the last such entry across all items decides what
                                                    // is shown.
                                                    if (name.length() > 7) { try {
                                                        tetTnd.setText(name);
                                                        // The first marker is checked before the second, so
                                                        // an entry holding both gets ic_nott. An entry with
                                                        // neither marker gets asd.
                                                        if (name.indexOf("غير جاهز") != -1 || (name.indexOf("قيد الانتظار")) != -1) {
                                                            if (name.indexOf("غير جاهز") != -1) {
                                                                tesot.setImageResource(R.drawable.ic_nott);
                                                                tetTnd.setText("غير جاهز?");
                                                            } else {
                                                                if ((name.indexOf("قيد الانتظار")) != -1) {
                                                                    tesot.setImageResource(R.drawable.waiti);
                                                                    tetTnd.setText("قيد الانتظار?");
                                                                }
                                                            }
                                                        } else {
                                                            tesot.setImageResource(R.drawable.asd);
                                                            tetTnd.setText("جاهز?");
                                                        }

                                                    }catch (Exception ffeEErer){}
                                                    }
                                                } catch (Exception dcfd){
                                                    try{progressDialog.dismiss();
                                                        progressDialog.cancel(); }catch (Exception dfed){}
                                                }
                                            }} catch (Exception d){
                                            try{progressDialog.dismiss();
                                                progressDialog.cancel(); }catch (Exception dfed){}
                                        }
                                    }
                                } catch (Exception dg){}

                            }
                        } catch (Exception Ffed) {
                        }
                    }

                    @Override
                    public void onFailure(Call<List<opraty>> call, Throwable t) {
                    }
                });
            } catch (Exception e) {
            }


        } catch (Exception vdfd) {
            Toast.makeText(kabinhne.this, vdfd.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Builds and shows the confirmation dialog for one offer. typ picks how the BGG title is
     * reworded, Ammev is the offer value, Ttpii is the amount, and btexem is the current status
     * label.
     */
    public void showdibgmotm(View views,String Npqqq, String Ammev, String Ttpii,String BGG,String typ,String tyipe, String btexem) {
        try {
            // "bgt" and "bg" give the same title. Any other typ leaves BGG unchanged.
            if (typ.equals("bgtf")) {
                BGG = BGG.replace("تسديد رصيد", "تفعيل باقة من رصيد");
            } else if (typ.equals("bgt")) {
                BGG = BGG.replace("تسديد رصيد", " تسديد وتفعيل باقة ");
            } else if (typ.equals("bg")) {
                BGG = BGG.replace("تسديد رصيد", " تسديد وتفعيل باقة ");
            }
            String Nppdp = mbo.getText().toString();

            AlertDialog.Builder emobily = new AlertDialog.Builder(kabinhne.this, R.style.AlertDialogTheme);
            View viewmobile = LayoutInflater.from(kabinhne.this).inflate(
                    R.layout.layout_seccuss_dialognet,
                    (ConstraintLayout) findViewById(R.id.layoutdialogonmne)
            );
            Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fed_out);
            if (viewmobile.getVisibility() == View.INVISIBLE) {
                viewmobile.startAnimation(shake);
                viewmobile.setVisibility(View.VISIBLE);
            } else {
                viewmobile.startAnimation(shake);
                viewmobile.setVisibility(View.VISIBLE);
            }
            emobily.setView(viewmobile);
            ((TextView) viewmobile.findViewById(R.id.tetttital)).setText(BGG + " " + tyipe);
            ((TextView) viewmobile.findViewById(R.id.tetttital)).setLines(1);
            ((TextView) viewmobile.findViewById(R.id.tlinei)).setText(chv.getText());
            CheckBox ymnfahss = viewmobile.findViewById(R.id.ymnfahss);
            EditText sarbagsdglog = viewmobile.findViewById(R.id.sarbagsdglog);
            TextView amousafi = viewmobile.findViewById(R.id.amousafi);
            TextView tlinei = viewmobile.findViewById(R.id.tlinei);
            TextView TextRet = viewmobile.findViewById(R.id.TextRet);
            tlinei.setVisibility(View.GONE);


            ImageView imageView4 = viewmobile.findViewById(R.id.imageView4);
            // The layout's own image stays for the two final labels. Any other status shows waiti,
            // and the second final label switches it to ic_nott.
            if (btexem.equals("تم") || btexem.equals("ملغي")) {
            }
            else{
                imageView4.setImageResource(R.drawable.waiti);}
            if (btexem.equals("ملغي")) {
                imageView4.setImageResource(R.drawable.ic_nott);
            }


            try {
                // Ttpii is kept in the hidden field and read back below as Ammev2, so the amount
                // shown comes from Ttpii.
                sarbagsdglog.setText(Ttpii);

                sarbagsdglog.setVisibility(View.GONE);
                amousafi.setVisibility(View.GONE);
            } catch (Exception ee) {
                Toast.makeText(kabinhne.this, ee.getMessage() + " :" + Npqqq, Toast.LENGTH_SHORT).show();
            }


            TextView TextMessgrd = viewmobile.findViewById(R.id.TextMessgrd);
            TextRet.setText(btexem);

            // A package line is shown only when Ammev is not "0" and typ is one of the three
            // package kinds. Only "bgt" shows the ymnfahss checkbox and tlinei. Otherwise the
            // value is shown as a top-up.
            if (Ammev.equals("0") == false && (typ.equals("bg") == true || typ.equals("bgt") == true || typ.equals("bgtf") == true)) {
                if (typ.equals("bgt") == true) {
                    ymnfahss.setVisibility(View.VISIBLE);
                    tlinei.setVisibility(View.VISIBLE);
                } else {
                    ymnfahss.setVisibility(View.GONE);
                }
                ((TextView) viewmobile.findViewById(R.id.TextMessgrd1)).setText("الباقة:    " + Ammev);
            } else {
                ymnfahss.setVisibility(View.GONE);
                ((TextView) viewmobile.findViewById(R.id.TextMessgrd1)).setText("الشحن:    " + Ammev);
            }

            String Ammev2 = sarbagsdglog.getText().toString();
            sarbagsdglog.setVisibility(View.GONE);
            try {
                amousafi.setVisibility(View.GONE);
                // An empty amount clears both the text line and the net amount. A non-numeric
                // amount skips the net amount but still shows the text form.
                if (Ammev2.equals("") == false) {
                    double vew = 0;
                    try {
                        // amount less the ymnnsbne percentage
                        vew = Double.parseDouble(sarbagsdglog.getText().toString());
                        // Rounded to a whole number with "%.0f", e.g. 851.06 shows as 851.
                        amousafi.setText(String.valueOf(String.format("%.0f", Double.valueOf(vew - (ymnnsbne * vew) / (100)))).toString());
                    } catch (Exception dd) {
                    }
                    TextMessgrd.setText("المبلغ كتابة:" + WordIndexer.ConvertToArabicAlpha(Ammev2) + " يمني");
                }
                else
                { TextMessgrd.setText(""); amousafi.setText("");}
            }
            catch (Exception dde){}
            TextView TextMessg = viewmobile.findViewById(R.id.TextMessg);
            TextMessg.setText("رقم الموبايل:            " + Nppdp);


            AlertDialog alertDialog = emobily.create();
            // Refreshes the status shown in this dialog without closing it.
            viewmobile.findViewById(R.id.btnaction).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View View) {
                    runinhuuph(tyipe, TextRet, imageView4);
                }
            });
            // Closes this dialog and also the activity's dialogg, in case it is still showing.
            viewmobile.findViewById(R.id.btnactionm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View View) {
                    alertDialog.dismiss();
                    try {
                        dialogg.dismiss();
                        dialogg.cancel();
                    } catch (Exception deee) {
                    }
                }
            });
            if (alertDialog.getWindow() != null) {
                // A transparent window background lets the inflated layout's own shape show.
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
            alertDialog.show();

        }
        catch (Exception redds){}
    }
    /**
     * This kabine* handler and those below each take one row's four views and pass them on in the
     * same order: the m view first, then the plain view, then the mcp view, then the mc view, with
     * "ybs" last. Any error is swallowed, so a tap with missing views does nothing.
     */
    public void kabine6(View vie ) {
        try {
            String bgi_ammb = cTextMessgrdew8.getText().toString();
            String bgi_ammm = cTextMessgrdew8m.getText().toString();
            String bgi_ty = cTextMessgrdew8mcp.getText().toString();
            String bgi_na = cTextMessgrdew8mc.getText().toString();
            showdibgmo(vie, bgi_ammm, bgi_ammb, bgi_ty, bgi_na, "ybs");}catch (Exception dfgg){}
    }
    public void kabine3(View vie ) {
        try {
            String bgi_ammb = cTextMessgrdew7.getText().toString();
            String bgi_ammm = cTextMessgrdew7m.getText().toString();
            String bgi_ty = cTextMessgrdew7mcp.getText().toString();
            String bgi_na = cTextMessgrdew7mc.getText().toString();
            showdibgmo(vie, bgi_ammm, bgi_ammb, bgi_ty, bgi_na, "ybs");}catch (Exception dfgg){}
    }
    public void kabine(View vie ) {
        try {
            String bgi_ammb = cTextMessgrdew6.getText().toString();
            String bgi_ammm = cTextMessgrdew6m.getText().toString();
            String bgi_ty = cTextMessgrdew6mcp.getText().toString();
            String bgi_na = cTextMessgrdew6mc.getText().toString();
            showdibgmo(vie, bgi_ammm, bgi_ammb, bgi_ty, bgi_na, "ybs");}catch (Exception dfgg){}
    }

    public void kabinhe6(View vie ) {
        try {
            String bgi_ammb = cTextMessgrdew5.getText().toString();
            String bgi_ammm = cTextMessgrdew5m.getText().toString();
            String bgi_ty = cTextMessgrdew5mcp.getText().toString();
            String bgi_na = cTextMessgrdew5mc.getText().toString();
            showdibgmo(vie, bgi_ammm, bgi_ammb, bgi_ty, bgi_na, "ybs");}catch (Exception dfgg){}
    }
    public void kabinhe3(View vie ) {
        try {
            String bgi_ammb = cTextMessgrdew4.getText().toString();
            String bgi_ammm = cTextMessgrdew4m.getText().toString();
            String bgi_ty = cTextMessgrdew4mcp.getText().toString();
            String bgi_na = cTextMessgrdew4mc.getText().toString();
            showdibgmo(vie, bgi_ammm, bgi_ammb, bgi_ty, bgi_na, "ybs");}catch (Exception dfgg){}
    }

    public void kabine69(View vie ) {
        try {
            String bgi_ammb = cTextMessgrdew11.getText().toString();
            String bgi_ammm = cTextMessgrdew11m.getText().toString();
            String bgi_ty = cTextMessgrdew11mcp.getText().toString();
            String bgi_na = cTextMessgrdew11mc.getText().toString();
            showdibgmo(vie, bgi_ammm, bgi_ammb, bgi_ty, bgi_na, "ybs");}catch (Exception dfgg){}
    }
    public void kabine39(View vie ) {
        try {
            String bgi_ammb = cTextMessgrdew10.getText().toString();
            String bgi_ammm = cTextMessgrdew10m.getText().toString();
            String bgi_ty = cTextMessgrdew10mcp.getText().toString();
            String bgi_na = cTextMessgrdew10mc.getText().toString();
            showdibgmo(vie, bgi_ammm, bgi_ammb, bgi_ty, bgi_na, "ybs");}catch (Exception dfgg){}
    }
    public void kabine9(View vie ) {
        try {
            String bgi_ammb = cTextMessgrdew9.getText().toString();
            String bgi_ammm = cTextMessgrdew9m.getText().toString();
            String bgi_ty = cTextMessgrdew9mcp.getText().toString();
            String bgi_na = cTextMessgrdew9mc.getText().toString();
            showdibgmo(vie, bgi_ammm, bgi_ammb, bgi_ty, bgi_na, "ybs");}catch (Exception dfgg){}
    }
    /**
     * Its text is copied into tlinei in showdibgmtm, so it must be assigned before that dialog
     * opens.
     */
    TextView chv;
}
