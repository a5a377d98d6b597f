package com.bravovex.PRODbNewR10;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.bravovex.PRODbNewR10.Models.Login;
import com.bravovex.PRODbNewR10.Models.PROSOFTTMHMLllm;
import com.bravovex.PRODbNewR10.Models.WordIndexer;
import com.bravovex.PRODbNewR10.Models.procls1;
import com.bravovex.PRODbNewR10.Services.Sabaph;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class kabinhne extends AppCompatActivity {
    String DeviceSerial;
    TextView amousafi4;
    TextView chv;
    ProgressDialog dialogg;
    AutoCompleteTextView mbo;
    EditText opftr;
    TextView oppo;
    RadioButton rd;
    EditText sarbagsdglog;
    Sabaph transnServicess;

    public double ymnnsbne = 14.894;
    public double spansbne = 11.85;

    public void showdibgmo(final View view, final String no, final String chr, final String amou, String ntpe, final String fnc) {
        try {
            final String ntpf = ntpe;
            final String[] typse = {"0"};
            final String[] f = {no};
            if (ntpe.equals("1")) {
                ntpe = "تسديد رصيد يمني موبايل";
                typse[0] = "2";
            } else if (ntpe.equals("2")) {
                ntpe = "تسديد رصيد ام تي ان";
                typse[0] = "7";
            } else if (ntpe.equals("3")) {
                ntpe = "تسديد رصيد سبافون";
                typse[0] = "8";
            } else if (ntpe.equals("4")) {
                ntpe = "تسديد رصيد واي";
                typse[0] = "9";
            } else if (ntpe.equals("5") && fnc.equals("2")) {
                ntpe = "تسديد الهاتف الثابت";
                typse[0] = "6";
                f[0] = "1";
            } else if (ntpe.equals("5") && fnc.equals("1")) {
                ntpe = "تسديد الانترنت الارضي ADSL";
                typse[0] = "6";
                f[0] = "0";

            }

            if (fnc.equals("bgtf")) {
                ntpe = ntpe.replace("تسديد رصيد", "تفعيل باقة من رصيد");
                typse[0] = "5";

            } else if (fnc.equals("bgt")) {
                ntpe = ntpe.replace("تسديد رصيد", " تسديد وتفعيل باقة ");
                typse[0] = "4";
            } else if (fnc.equals("bg")) {
                ntpe = ntpe.replace("تسديد رصيد", " تسديد وتفعيل باقة ");
            }
            // title shown in the dialog, passed on to the result dialog
            final String finalTittr = ntpe;
            final String mno = mbo.getText().toString();
            final AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AlertDialogTheme);
            if (mno.length() < 8) {
                Toast.makeText(this, "رقم الهاتف غير صحيح", Toast.LENGTH_SHORT).show();
            } else {
                final View viewa = LayoutInflater.from(this).inflate(
                        R.layout.layout_seccuss_dialogne,
                        (ConstraintLayout) findViewById(R.id.layoutdialogonmne)
                );

                Animation animationa = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fed_out);

                if (viewa.getVisibility() == viewa.INVISIBLE) {
                    viewa.startAnimation(animationa);

                    viewa.setVisibility(view.VISIBLE);
                } else {
                    viewa.startAnimation(animationa);
                    viewa.setVisibility(view.VISIBLE);
                }

                builder.setView(viewa);
                ((TextView) viewa.findViewById(R.id.tetttital)).setText(ntpe);
                ((TextView) viewa.findViewById(R.id.tetttital)).setLines(1);
                ((TextView) viewa.findViewById(R.id.tlinei)).setText(chv.getText());
                final CheckBox chk1 = (CheckBox) viewa.findViewById(R.id.ymnfahss);
                final EditText aottm = (EditText) viewa.findViewById(R.id.sarbagsdglog);

                amousafi4 = (TextView) viewa.findViewById(R.id.amousafi);
                final TextView tline = (TextView) viewa.findViewById(R.id.tlinei);
                tline.setVisibility(View.GONE);
                String amoo = String.valueOf(mbo.getText().toString());
                String onphone;

                try {
                    aottm.setText(amou);

                } catch (Exception e) {
                    try {
                        Toast.makeText(this, e.getMessage() + " :" + no, Toast.LENGTH_SHORT).show();

                    } catch (Exception exv) {
                        return;
                    }
                }
                final TextView k;
                final String amo;
                try {
                    final TextView k1;
                    k = (TextView) viewa.findViewById(R.id.TextMessgrd);
                    if (!(chr.equals("0")) && (fnc.equals("bg") || fnc.equals("bgt") || fnc.equals("bgtf"))) {
                        if (fnc.equals("bgt")) {
                            chk1.setVisibility(View.VISIBLE);
                            tline.setVisibility(View.VISIBLE);
                        } else {
                            chk1.setVisibility(View.GONE);
                        }
                        k1 = (TextView) viewa.findViewById(R.id.TextMessgrd1);
                        k1.setText("الباقة:    " + chr);
                    } else {
                        chk1.setVisibility(View.GONE);
                        if (ntpf.equals("5") && (fnc.equals("2") || fnc.equals("1"))) {
                            k1 = (TextView) viewa.findViewById(R.id.TextMessgrd1);
                            k1.setText("المبلغ:    " + amou);
                        } else {
                            k1 = (TextView) viewa.findViewById(R.id.TextMessgrd1);
                            k1.setText("الشحن:    " + chr);
                        }
                    }

                    amo = aottm.getText().toString();
                } catch (Exception xx) {
                    return;
                }
                try {
                    amousafi4.setVisibility(View.GONE);
                    if (amo.equals("")) {
                        k.setText("");
                        amousafi4.setText("");
                    } else {

                        if (amoo.length() >= 2) {
                            onphone = amoo.substring(0, 2);
                            if (onphone.equals("77")) {
                                if (amo.equals("")) {
                                    oppo.setText("");
                                    opftr.setText("");
                                } else {
                                    try {
                                        double xxx = Double.parseDouble(sarbagsdglog.getText().toString());
                                        Double cccc = xxx - ((ymnnsbne * xxx) / 100);
                                        String valuetxt = String.valueOf(String.format("%.0f", (cccc)));
                                        amousafi4.setText(valuetxt.toString());

                                    } catch (Exception amoun) {
                                    }
                                    try {
                                        k.setText("المبلغ كتابة:" + WordIndexer.ConvertToArabicAlpha(amo) + " يمني");
                                    } catch (Exception amoto) {
                                    }
                                }

                            } else if (onphone.equals("71")) {
                                if (amo.equals("")) {
                                    oppo.setText("");
                                    opftr.setText("");
                                } else {
                                    try {
                                        double xxx = Double.parseDouble(sarbagsdglog.getText().toString());
                                        Double cccc = xxx*spansbne;
                                        String valuetxt = String.valueOf(String.format("%.0f",(cccc)));
                                        amousafi4.setText(valuetxt.toString());
                                    } catch (Exception amoun) {
                                    }
                                    try {
                                        String amoun = WordIndexer.ConvertToArabicAlpha(amousafi4.getText().toString());
                                        k.setText("المبلغ كتابة:" + amoun + " يمني" + " سعر الوحدة" + String.valueOf(spansbne));
                                    } catch (Exception amoto) {
                                    }
                                }

                            }

                        }
                    }
                } catch (Exception xx) {
                }
                ((TextView) viewa.findViewById(R.id.TextMessg)).setText("رقم الموبايل:            " + mno);
                ((Button) viewa.findViewById(R.id.btnaction)).setText("موافق");
                ((Button) viewa.findViewById(R.id.btnactionm)).setText("الغاء");
                ((Button) viewa.findViewById(R.id.btnactionop)).setText("تنفيذ عبر الرسائل SMS");
                final CheckBox chshgnob = (CheckBox) viewa.findViewById(R.id.chshgnob);

                final AlertDialog alertDialog = builder.create();
                try {
                    DeviceSerial = ((procls1.device(this) == null) ? "null" : procls1.device(this).toString());
                    // the stored accounts are only read once the device serial is known
                    try {
                        String DeviceSerialmn = "";
                        Cursor data = new DatabaseHelper(this).getAllDatasa();
                        if (data != null) {
                            if (data.moveToFirst()) {
                                do {
                                    try {
                                        Login user = new Login();
                                        user.UName = data.getString(data.getColumnIndex("UName"));
                                        user.UPsd = data.getString(data.getColumnIndex("UPsd"));
                                        user.MobileNo = data.getString(data.getColumnIndex("MobileNo"));
                                        user.DeviceSerial = data.getString(data.getColumnIndex("DeviceSerial"));
                                        SessionClass.Current = user;

                                    } catch (Exception strin) {
                                        try {
                                            Toast.makeText(this, strin.getMessage(), Toast.LENGTH_SHORT).show();

                                        } catch (Exception e) {
                                        }

                                    }
                                    try {
                                        DeviceSerialmn = data.getString(data.getColumnIndex("DeviceSerial"));
                                        String sa = data.getString(data.getColumnIndex("savd"));
                                        int saf = 1;
                                        try {
                                            saf = Integer.valueOf(sa);
                                        } catch (Exception e) {
                                            try {
                                                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();

                                            } catch (Exception ee) {
                                            }
                                        }
                                        if ((DeviceSerial.equals(DeviceSerialmn)) && (saf == 0)) {
                                            try {
                                                chshgnob.setChecked(true);
                                            } catch (Exception vt) {
                                                try {
                                                    Toast.makeText(this, vt.getMessage(), Toast.LENGTH_SHORT).show();
                                                } catch (Exception vty) {
                                                }
                                            }
                                        }
                                    } catch (Exception strin) {
                                        try {
                                            Toast.makeText(this, strin.getMessage(), Toast.LENGTH_SHORT).show();

                                        } catch (Exception e) {
                                        }

                                    }

                                }
                                while (data.moveToNext());
                            }
                            try {
                                data.close();

                                data.deactivate();
                            } catch (Exception clo) {
                                try {
                                    Toast.makeText(this, clo.getMessage(), Toast.LENGTH_SHORT).show();

                                } catch (Exception xxxx) {
                                }
                            }
                        }

                    } catch (Exception e) {
                        try {
                            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();

                        } catch (Exception xx) {
                        }

                    }
                } catch (Exception deviceseriel) {
                    try {
                        Toast.makeText(this, deviceseriel.getMessage(), Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {
                        return;
                    }

                }

                try {
                    chk1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            try {

                                boolean checked = ((CheckBox) v).isChecked();
                                String ttt = aottm.getText().toString();
                                if (checked) {
                                    if (!ttt.equals("")) {
                                        Double kkk = Double.valueOf(ttt.toString()) + 120;
                                        aottm.setText(String.valueOf(kkk));
                                    }
                                } else {
                                    Double kkk = Double.valueOf(ttt.toString()) - 120;

                                    aottm.setText(String.valueOf(kkk));
                                }
                            } catch (Exception ettr) {
                            }

                        }
                    });
                } catch (Exception xxx) {
                    return;
                }

                viewa.findViewById(R.id.btnaction).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        rd.isChecked();
                        boolean mvmna1 = chk1.isChecked();

                        double axcv=0;
                        if (mvmna1) {
                            String onphone = mbo.getText().toString().substring(0, 2);

                            if (onphone.equals("77")) {
                                axcv=120;

                            }
                        }
                        String naf;
                        if (chshgnob.isChecked()) {
                            naf = "G";
                        } else {
                            naf = "S";
                        }
                        String mesg;

                        mesg = naf + "l:l"
                                + "سداد" + "l:l"
                                + (((SessionClass.Current.DeviceSerial != null) ? SessionClass.Current.DeviceSerial.toString() : "null")) + "l:l"
                                + (((SessionClass.Current.UName != null) ? SessionClass.Current.UName.toString() : "null")) + "l:l"
                                + (((SessionClass.Current.UPsd != null) ? SessionClass.Current.UPsd.toString() : "null")) + "l:l"
                                + no + "l:l"
                                + chr + "l:l"
                                + amou + "l:l"
                                + ntpf + "l:l"
                                + fnc + "l:l"
                                + amoo + "l:l"
                                + amo
                        ;
                        String Ss = "r";
                        try {
                            Ss = String.valueOf(mesg);
                        } catch (Exception e) {
                            Toast.makeText(kabinhne.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                        }
                        CharSequence text = " جاري التنفيذ يرجى الإنتظار ...";
                        int duration = Toast.LENGTH_SHORT;
                        Toast toast = Toast.makeText(getApplicationContext(), text, duration);
                        toast.show();

                        ConnectivityManager connectivityManager = (ConnectivityManager) kabinhne.this.getSystemService(Context.CONNECTIVITY_SERVICE);
                        if (connectivityManager.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTED || connectivityManager.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTED) {

                            try {
                                dialogg.show();

                                final PROSOFTTMHMLllm model = new PROSOFTTMHMLllm();
                                model.HSABT="0";
                                model.MGHSAB=axcv;
                                model.RGMFATSQ=0;
                                model.NFOSRQP=77;
                                model.TRIHFAQ=DeviceSerial;
                                model.PIANFSQ=Ss;
                                model.TPSQFA= 1;
                                model.FATP=0;
                                model.SCMKZ=amoo;
                                model.FARID=1;
                                model.RMZAMLH="يمني";
                                model.SARFAMLH=2;
                                model.MRTC="0";
                                model.PROZPAINNO="0";
                                alertDialog.dismiss();
                                RSA rsa = new RSA(1024);
                                transnServicess.TransnSdd(model).enqueue(new Callback<String>() {
                                    @Override
                                    public void onResponse(Call<String> call, Response<String> response) {
                                        if (response != null && response.isSuccessful()) {
                                            try {
                                                dialogg.dismiss();
                                                getbalancer();


                                            } catch (Exception dimiss) {

                                            }
                                            try {
                                                Snackbar.make(view, "", Snackbar.LENGTH_SHORT)
                                                        .setAction("Action", null).show();
                                                final String thyndata = response.body();

                                                final String[] ydata = {response.body()};
                                                final String[] messg = {response.body()};

                                                try {
                                                    String[] sp = thyndata.split(":");
                                                    ydata[0] = sp[0].toString();
                                                    messg[0] = sp[1].toString();
                                                } catch (Exception e) {
                                                }
                                                if (ydata[0].equals("تم")) {
                                                    Snackbar.make(view,"تمت العملية بنجاح", Snackbar.LENGTH_INDEFINITE)
                                                            .setAction("Action", null).show();
                                                }
                                                if (response.body().equals("فضلآ العملية مكررة")) {

                                                    Snackbar.make(view, "جاري التنفيذ...", Snackbar.LENGTH_INDEFINITE)
                                                            .setAction("Action", null).show();
                                                    AlertDialog.Builder adb = new AlertDialog.Builder(kabinhne.this);
                                                    adb.setTitle("يجب التأكيد  العملية مكررة");
                                                    adb.setMessage(" هــل انت متأكد من تسديد  مبلغ ");
                                                    adb.setIcon(R.drawable.mj);
                                                    adb.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialogg.show();
                                                            model.FATP=1;
                                                            try {
                                                                RSA rsa = new RSA(1024);
                                                                transnServicess.TransnSdd(model).enqueue(new Callback<String>() {
                                                                    @Override
                                                                    public void onResponse(Call<String> call, Response<String> response) {
                                                                        if (response != null && response.isSuccessful()) {

                                                                            try {
                                                                                getbalancer();


                                                                            } catch (Exception dimiss) {

                                                                            }
                                                                            try {
                                                                                dialogg.dismiss();
                                                                            } catch (Exception e) {

                                                                            }
                                                                            try {
                                                                                Snackbar.make(view, "", Snackbar.LENGTH_SHORT)
                                                                                        .setAction("Action", null).show();
                                                                                final String ooor = response.body();

                                                                                final String[] kyndata = {ooor};
                                                                                final String[] msg = {ooor};

                                                                                try {
                                                                                    String[] sp = ooor.split(":");
                                                                                    kyndata[0] = sp[0].toString();
                                                                                    msg[0] = sp[1].toString();
                                                                                } catch (Exception e) {
                                                                                }
                                                                                if (kyndata[0].equals("تم")) {
                                                                                    Snackbar.make(view, "تمت العملية بنجاح", Snackbar.LENGTH_INDEFINITE)
                                                                                            .setAction("Action", null).show();

                                                                                }
                                                                                showdibgmotm(view, no, chr, amou, finalTittr, fnc, msg[0], kyndata[0]);
                                                                                Toast.makeText(kabinhne.this, "" + (String) response.body(), Toast.LENGTH_SHORT).show();


                                                                            } catch (Exception rty) {
                                                                            }
                                                                        } else {

                                                                            try {
                                                                                getbalancer();


                                                                            } catch (Exception dimiss) {

                                                                            }
                                                                            try {
                                                                                dialogg.dismiss();

                                                                            } catch (Exception oi) {
                                                                            }
                                                                            try {
                                                                                final String h = response.body();

                                                                                final String[] kyndata = {response.body()};
                                                                                final String[] msg = {response.body()};

                                                                                try {
                                                                                    String[] sp = h.split(":");
                                                                                    kyndata[0] = sp[0].toString();
                                                                                    msg[0] = sp[1].toString();
                                                                                } catch (Exception e) {
                                                                                }
                                                                                if (kyndata[0].equals("تم")) {
                                                                                    Snackbar.make(view, "تمت العملية بنجاح", Snackbar.LENGTH_INDEFINITE)
                                                                                            .setAction("Action", null).show();

                                                                                }
                                                                                showdibgmotm(view, no, chr, amou, finalTittr, fnc, msg[0], kyndata[0]);

                                                                            } catch (Exception rty) {
                                                                            }
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onFailure(Call<String> call, Throwable t) {

                                                                        Snackbar.make(view, "قيد التنفيذ", Snackbar.LENGTH_INDEFINITE)
                                                                                .setAction("Action", null).show();

                                                                        Toast.makeText(kabinhne.this, "قيد التنفيذ", Toast.LENGTH_SHORT).show();
                                                                        try {
                                                                            dialogg.dismiss();

                                                                        } catch (Exception e) {
                                                                        }
                                                                    }
                                                                });
                                                            } catch (Exception f) {
                                                                try {
                                                                    dialogg.dismiss();

                                                                } catch (Exception ef) {
                                                                }
                                                            }
                                                        }
                                                    });

                                                    adb.setNeutralButton("إلغاء", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface d, int w) {
                                                            try {
                                                                dialogg.dismiss();

                                                            } catch (Exception e) {
                                                            }
                                                            Snackbar.make(view, "", Snackbar.LENGTH_SHORT)
                                                                    .setAction("Action", null).show();

                                                            Toast.makeText(kabinhne.this.getApplicationContext(), "تم التراجع", Toast.LENGTH_SHORT).show();

                                                        }

                                                    });
                                                    adb.show();
                                                } else {
                                                    try {
                                                        dialogg.dismiss();

                                                    } catch (Exception f) {
                                                    }
                                                    showdibgmotm(view, no, chr, amou, finalTittr, fnc, messg[0], ydata[0]);
                                                }
                                                Toast.makeText(kabinhne.this, "" + (String) response.body(), Toast.LENGTH_SHORT).show();
                                            } catch (Exception e) {
                                                try {
                                                    dialogg.dismiss();

                                                } catch (Exception dis) {
                                                }
                                            }
                                        } else {

                                            try {
                                                getbalancer();


                                            } catch (Exception dimiss) {

                                            }
                                            try {
                                                dialogg.dismiss();

                                            } catch (Exception f) {
                                            }

                                            final String n = response.body();

                                            final String[] ydata = {response.body()};
                                            final String[] messg = {response.body()};

                                            try {
                                                String[] sp = n.split(":");
                                                ydata[0] = sp[0].toString();
                                                messg[0] = sp[1].toString();
                                            } catch (Exception e) {
                                            }
                                            if (ydata[0].equals("تم")) {
                                                Snackbar.make(view, "تمت العملية بنجاح", Snackbar.LENGTH_INDEFINITE)
                                                        .setAction("Action", null).show();

                                            }

                                            showdibgmotm(view, no, chr, amou, finalTittr, fnc, messg[0], ydata[0]);
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<String> call, Throwable t) {
                                        try {

                                            dialogg.dismiss();

                                        } catch (Exception rtf) {
                                        }

                                        Snackbar.make(view, "قيد التنفيذ", Snackbar.LENGTH_INDEFINITE)
                                                .setAction("Action", null).show();
                                        Toast.makeText(kabinhne.this, "قيد التنفيذ", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            } catch (Exception xx) {
                                try {
                                    dialogg.dismiss();

                                } catch (Exception rty) {
                                }
                            }
                        }

                    }
                });
                viewa.findViewById(R.id.btnactionm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        alertDialog.dismiss();
                        try {
                            dialogg.dismiss();
                            dialogg.cancel();

                        } catch (Exception r) {
                        }
                    }
                });

                viewa.findViewById(R.id.btnactionop).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        alertDialog.dismiss();
                        try {
                            dialogg.dismiss();
                            dialogg.cancel();

                        } catch (Exception r) {
                        }
                        try {
                            String UName = String.valueOf(((SessionClass.Current.UName != null) ? SessionClass.Current.UName.toString() : "null"));
                            String UPsd = String.valueOf(((SessionClass.Current.UPsd != null) ? SessionClass.Current.UPsd.toString() : "null"));
                            String DeviceSerial = String.valueOf(((SessionClass.Current.DeviceSerial != null) ? SessionClass.Current.DeviceSerial.toString() : "null"));
                            String on;
                            if (chshgnob.isChecked()) {
                                on = "G";
                            } else {
                                on = "S";
                            }
                            String uncod = UName + ":" + UPsd + ":" + DeviceSerial + ":" + "PRODbNewR10" + ":" + typse[0] + ":" + "0" +
                                    ":" + on + ":" + "0" + ":" + "0" + ":" + f[0] + ":" + mno + ":" + amou + ":" + on;

                            String encoded0 = Base64.encodeToString(uncod.getBytes("UTF-8"), Base64.DEFAULT);

                            String encoded = Base64.encodeToString(encoded0.getBytes("UTF-8"), Base64.DEFAULT);
                            Intent sendIntent = new Intent("android.intent.action.VIEW");
                            sendIntent.setData(Uri.parse("sms:700000000"));
                            sendIntent.putExtra("sms_body", encoded);
                            startActivity(sendIntent);

                            Toast.makeText(kabinhne.this, "تم استخدام نظام الرسائل لهذه العملية", Toast.LENGTH_SHORT).show();

                        } catch (Exception et) {
                        }

                    }
                });
                if (alertDialog.getWindow() != null) {
                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }
                alertDialog.show();
            }
        } catch (Exception xxx) {

        }

    }

}
