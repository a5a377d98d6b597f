package com.bravovex.PRODbNewR10;

import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;
import com.bravovex.PRODbNewR10.Models.PROSOFTTMHMLllm;
import com.bravovex.PRODbNewR10.Models.WordIndexer;
import com.bravovex.PRODbNewR10.Services.tstr;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class kabinhne extends AppCompatActivity {
    tstr transeService ;

    String SQLiteDataBaseQueryHolder ;
    String DeviceSerial;
    TextView  txam, cTextMessgrdew;
    public double ymnnsbne=14.894;
    public double spansbne=11.85;
    EditText opftr,sarbagsdglog;
    Cursor cursor;
    SQLiteDatabase db;
    ProgressDialog dialogg;
    AutoCompleteTextView mbo;
    TextView oppo,cTextMessgrdew1,cTextMessgrdew2,cTextMessgrdew3,cTextMessgrdewm,cTextMessgrdewmcp,cTextMessgrdewmc;
    TextView cTextMessgrdew1mcp,cTextMessgrdew1mc,cTextMessgrdew1m;
    TextView cTextMessgrdew2mcp,cTextMessgrdew2mc,cTextMessgrdew2m;
    TextView cTextMessgrdew3mcp,cTextMessgrdew3mc,cTextMessgrdew3m;
    Button yr1;
    String DATABASE_NAME="PRODbNewR10";
    String evalue="0";


    /**
     * Each of these four handlers sends one display row's four text views with type "ybs". Any
     * error, such as a view not yet bound, is silently ignored.
     */
    public void kabinhe(View view){
        try {
            showdibgmo(view,cTextMessgrdew3m.getText().toString(),cTextMessgrdew3.getText().toString(),cTextMessgrdew3mcp.getText().toString(),cTextMessgrdew3mc.getText().toString(),"ybs");
        }
        catch (Exception ex){
        }
    }
    public void kabinhex6(View view){
        try {
            showdibgmo(view,cTextMessgrdew2m.getText().toString(),cTextMessgrdew2.getText().toString(),cTextMessgrdew2mcp.getText().toString(),cTextMessgrdew2mc.getText().toString(),"ybs");
        }
        catch (Exception ex){
        }
    }
    public void kabinhex3(View view){
        try {
            showdibgmo(view,cTextMessgrdew1m.getText().toString(),cTextMessgrdew1.getText().toString(),cTextMessgrdew1mcp.getText().toString(),cTextMessgrdew1mc.getText().toString(),"ybs");
        }
        catch (Exception ex){
        }
    }
    public void kainhex(View view){
        try {
            showdibgmo(view,cTextMessgrdewm.getText().toString(),cTextMessgrdew.getText().toString(),cTextMessgrdewmcp.getText().toString(),cTextMessgrdewmc.getText().toString(),"ybs");

        }
        catch (Exception ex){
        }
    }
    /**
     * The type follows the number prefix: "1" with "ybs" for numbers starting with "77" or shorter
     * than two characters, otherwise "3" with "ybswh". The sarbagsdglog text is passed both as the
     * second and third argument.
     */
    public void kainhexmn(View view){
        try {
            EditText sarbhne=findViewById(R.id.sarbagsdglog);
            String vstr=mbo.getText().toString();
            String ty = "1";

            String typpp="ybs";
            if(vstr.length()>=2) {
                String bb=vstr.substring(0,2);
                if(!bb.equals("77")){
                    ty = "3";
                    typpp="ybswh";
                }
            }

            showdibgmo(view,"0",sarbhne.getText().toString(),sarbhne.getText().toString(),ty,typpp);

        }
        catch (Exception ex){
        }
    }
    public void tsdiadslll(View view){
        try {
            EditText showsss=findViewById(R.id.sarbagma);
            RadioButton yb1intrnt=findViewById(R.id.yb1intrnt);

            String valueduu="1";
            // An unchecked yb1intrnt selects "2". The same value goes in both as the second
            // argument and as the final one, with type "5".
            if(!yb1intrnt.isChecked()){
                valueduu="2";
            }
            showdibgmo(view,"0",valueduu,showsss.getText().toString(),"5",valueduu);
        }
        catch (Exception ex){
        }
    }
    public void showdibg(View view) {
        try {
            String vstr=mbo.getText().toString();
            AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AlertDialogTheme);
            // Numbers shorter than eight characters are rejected before any row data is read.
            if(vstr.length()>=8) {
                // The tapped view must sit directly inside the row LinearLayout that holds the
                // dessert fields, or the lookups below fail and the outer catch shows a toast.
                LinearLayout item=(LinearLayout)view.getParent();
                // Strips the trailing ".0" a whole-number amount picks up as text, for example
                // "500.0" becomes "500".
                String finalAmmmioamo=(((TextView) item.findViewById(R.id.dessermm)).getText().toString()).replace(".0","").trim();
                String quantityString= ((TextView) item.findViewById(R.id.dessert_number)).getText().toString();
                String quantityString2= ((TextView) item.findViewById(R.id.dessert_name)).getText().toString();
                String typooorg = ((TextView) item.findViewById(R.id.dessertyp)).getText().toString();
                // Type "1" rows need confirmation through a dialog; every other type is sent
                // straight away with "bg".
                if(typooorg.equals("1")){
                    View view1 = LayoutInflater.from(this).inflate(R.layout.layout_seccuss_dialogbg, (ConstraintLayout) findViewById(R.id.layoutdialogonbg));
                    Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fed_out);
                    if(view1.getVisibility()==View.INVISIBLE) {
                        view1.startAnimation(anim);
                        view1.setVisibility(View.VISIBLE);
                    }
                    else {
                        view1.startAnimation(anim);
                        view1.setVisibility(View.VISIBLE);
                    }
                    builder.setView(view1);
                    AlertDialog alret = builder.create();
                    // Sends with "bgt" and closes only the confirmation dialog.
                    view1.findViewById(R.id.btnactionkm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v1) {
                            try {
                                showdibgmo(v1,quantityString,quantityString2,finalAmmmioamo,typooorg,"bgt");
                            } catch (Exception ex) {
                                Toast.makeText(kabinhne.this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                            alret.dismiss();
                        }
                    });
                    view1.findViewById(R.id.btnactionmmn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v2) {
                            try {
                                // Sends with "bgtf" and then also closes the activity's progress
                                // dialog. The inner catch keeps a missing dialogg from stopping
                                // the rest.
                                showdibgmo(v2,quantityString,quantityString2,finalAmmmioamo,typooorg,"bgtf");
                            } catch (Exception ex2) {
                                Toast.makeText(kabinhne.this, ex2.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                            try{
                                alret.dismiss();
                                kabinhne.this.dialogg.dismiss();
                                kabinhne.this.dialogg.cancel();
                            }
                            catch (Exception ex){}
                        }
                    });
                    // Cancel sends nothing and closes both dialogs.
                    view1.findViewById(R.id.btnactionmmnop).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v3) {
                            alret.dismiss();
                            try{
                                kabinhne.this.dialogg.dismiss();
                                kabinhne.this.dialogg.cancel();
                            }
                            catch (Exception ex){}
                        }
                    });
                    if (alret.getWindow() != null) {
                        // The window background is cleared so only the shape drawn by the inflated
                        // layout shows.
                        alret.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    alret.show();
                } else {
                    try {
                        showdibgmo(view, quantityString, quantityString2, finalAmmmioamo,typooorg,"bg");
                    } catch (Exception ex2) {
                        Toast.makeText(this, ex2.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
            else {
                Toast.makeText(this, "رقم الهاتف غير صحيح", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    public void getbalancer (){
        try{
            // With no session user name, the literal text "null" is sent rather than a null field.
            String UName=String.valueOf(SessionClass.Current.UName!=null?SessionClass.Current.UName.toString():"null");
            PROSOFTTMHMLllm ok = new PROSOFTTMHMLllm();
            ok.HSABT=String.valueOf(SessionClass.Current.DeviceSerial!=null?SessionClass.Current.DeviceSerial.toString():"null");
            ok.MGHSAB=99;
            ok.RGMFATSQ=0;
            ok.NFOSRQP=20;
            // This is the activity's own DeviceSerial field, not the session value used for HSABT
            // above.
            ok.TRIHFAQ=DeviceSerial;
            ok.PIANFSQ="0";
            ok.TPSQFA=1;
            ok.FATP=0;
            ok.SCMKZ="0";
            ok.FARID=1;
            ok.RMZAMLH="يمني";
            ok.SARFAMLH=1;
            ok.MRTC="0";
            ok.PROZPAINNO=UName;
            RSA rsa = new RSA(1024);
            transeService
                    .Transn(ok)
                    .enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {

                            try {
                                if(response!=null&&response.isSuccessful()){
                                    // This exact zero-balance body is ignored, so txam keeps its
                                    // last value rather than showing a zero total.
                                    if((""+response.body()).equals("  اجمالي الرصيد لكم  0 يمني")) {
                                        return;
                                    }
                                    else {
                                        txam.setText(""+response.body());
                                    }

                                }
                                else if((""+response.body()).equals("  اجمالي الرصيد لكم  0 يمني")) {
                                    return;
                                }
                                else {
                                    txam.setText(""+response.body());
                                }
                            }
                            catch (Exception ex){
                            }
                        }
                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                        }
                    });
        }
        catch (Exception ex){
        }
    }
    /**
     * Refreshes mbo's suggestions from the prosearch table. With text present it may save the
     * number and then searches by substring. With empty text and status 2 it offers the first
     * three saved rows.
     */
    public void flavvor(int status){
        String mo = mbo.getText().toString();
        boolean vstr=mo.equals("");

        if(!vstr){
            ArrayList<String> guests;
            try {
                // Throws on empty text, but that case never reaches here because of the equals("")
                // check above.
                String last = mo.substring(0,1);
                try {
                    if(mo.length()>=2){
                        String bb=mo.substring(0,2);
                        // Because bb starts with last, last is always "7" here, so the button is
                        // hidden exactly when the number starts with "73".
                        if(bb.equals("73")&&last!="0"){
                            yr1.setVisibility(View.GONE);
                        }
                        else {
                            yr1.setVisibility(View.VISIBLE);
                        }
                    }
                }
                catch (Exception ex){

                }
                try {
                    String s1O = mo.substring(0,1);
                    // Only complete numbers are remembered: nine characters when the text starts
                    // with "7", eight otherwise.
                    if((s1O.equals("7")&&mo.length()==9)||(!s1O.equals("7")&&mo.length()==8)){
                        // quotes are doubled so the typed text stays a plain SQL literal
                        SQLiteDataBaseQueryHolder = "INSERT INTO prosearch (bname) VALUES('"+mo.replace("'","''")+"');";
                        try {
                            hhhhop(SQLiteDataBaseQueryHolder);
                        }
                        catch (Exception ex){
                            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                catch (Exception ex){
                    Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                }
                db = openOrCreateDatabase(DATABASE_NAME,Context.MODE_PRIVATE,null);
                // Looks up at most eight saved numbers containing the typed text anywhere. The
                // text goes in as a bound argument, so it needs no quoting here.
                cursor = db.rawQuery("SELECT *  FROM prosearch where bname LIKE ? LIMIT 8",new String[]{"%"+mo+"%"});
                guests = new ArrayList<>();
            }
            catch (Exception ex){
                // Returning here skips setting the adapter, so mbo keeps its previous suggestions.
                return;
            }
            try {
                if(cursor==null)
                    return;
                if (cursor.moveToFirst()) {
                    do {
                        try {
                            guests.add(cursor.getString(cursor.getColumnIndex("bname")));
                        }
                        catch (Exception ex){}
                    } while (cursor.moveToNext());
                    cursor.close();
                    cursor.deactivate();
                }
            }
            catch (Exception ex){
                Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
            }
            try {
                ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.custom_dropdown, guests);
                mbo.setAdapter(adapter);
                mbo.setTextColor(Color.RED);
            }
            catch(Exception ex){
            }
        }
        else if(status==2) {
            ArrayList<String> guests;
            try {
                db = openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE,null);
                cursor = db.rawQuery("SELECT *  FROM  prosearch  LIMIT 3",null);
                guests = new ArrayList<>();
            }
            catch (Exception ex){
                return;
            }
            try {
                if(cursor==null)
                    return;
                if (cursor.moveToFirst()) {
                    do {
                        try {
                            guests.add(cursor.getString(cursor.getColumnIndex("bname")));
                        }
                        catch (Exception ex){}
                    } while (cursor.moveToNext());
                    cursor.close();
                    cursor.deactivate();
                }
            }
            catch(Exception ex){
                Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
            }
            try{
                ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.custom_dropdown, guests);
                // Suggestions show after one typed character, so the three stored numbers appear
                // as soon as typing starts.
                mbo.setThreshold(1);
                mbo.setAdapter(adapter);
                mbo.setTextColor(Color.RED);
            }
            catch (Exception ex){
                Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Recomputes the paired amount fields and the spelled-out amount in oppo from the first two
     * digits of mbo. Only the "77" and "71" prefixes do anything, and text shorter than two
     * characters is ignored.
     */
    public void accouybni(int source) {
        try {
            String mo = mbo.getText().toString();
            String Sor = sarbagsdglog.getText().toString();
            String Alt = opftr.getText().toString();
            if(mo.length()>=2) {
                String bb=mo.substring(0,2);
                if(bb.equals("77")){
                    oppo.setText("");
                    try {
                        // evalue picks the direction. "2" derives sarbagsdglog from opftr, "1"
                        // derives opftr from sarbagsdglog, and any other value leaves both fields
                        // as typed.
                        if(evalue.equals("2")){
                            try {
                                if(!Alt.equals("")) {
                                    double a = Double.parseDouble(opftr.getText().toString());
                                    // Grosses the entered amount up so that taking ymnnsbne
                                    // percent off the result gives the input back: 1000 gives 1000
                                    // + 14894 / 85.106 = 1175.005, shown as "1175".
                                    double totalss=a+((a * ymnnsbne) / (100 - ymnnsbne));
                                    String a1 = "" + String.format("%.0f", totalss);
                                    sarbagsdglog.setText(a1.toString());
                                }
                                else {
                                    sarbagsdglog.setText("");
                                }
                            }
                            catch (Exception ex){
                                Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                        else if(evalue.equals("1")){
                            try {
                                if(!Sor.equals("")) {
                                    double A2 = Double.parseDouble(sarbagsdglog.getText().toString());
                                    // Inverse of the gross-up above: 1175 - 1175 * 0.14894 =
                                    // 999.9955, shown as "1000". Rounding to whole units means a
                                    // round trip can drift by one.
                                    double totalss2=A2-((A2 * ymnnsbne) / (100));
                                    String A2o = "" + String.format("%.0f", totalss2);
                                    opftr.setText(A2o.toString());
                                }
                                else {
                                    opftr.setText("");
                                }
                            }
                            catch (Exception ex){
                                Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    catch(Exception ex){
                        Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    try{
                        // Sor was read before the recalculation, so this check uses the field as
                        // it was on entry, while the spelled amount uses the current text.
                        if(!Sor.equals("")){
                            String Krdswg= WordIndexer.ConvertToArabicAlpha(sarbagsdglog.getText().toString());
                            oppo.setText("المبلغ كتابة:"+Krdswg+" يمني");
                        }
                    }
                    catch (Exception ex){Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();}
                }
                else if(bb.equals("71")){
                    oppo.setText("");
                    try {
                        if(evalue.equals("2")){
                            try {
                                if(!Alt.equals("")) {
                                    double a = Double.parseDouble(opftr.getText().toString());
                                    // For the "71" prefix, opftr holds a total and sarbagsdglog a
                                    // count at spansbne each: 1185 / 11.85 = 100.
                                    String a1 = "" + String.format("%.0f", (a/spansbne));
                                    sarbagsdglog.setText(a1.toString());
                                }
                                else {
                                    sarbagsdglog.setText("");
                                }
                            }
                            catch (Exception ex){
                                Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                        else if(evalue.equals("1")){
                            try {
                                if(!Sor.equals("")) {
                                    double A2 = Double.parseDouble(sarbagsdglog.getText().toString());
                                    // Count to total: 100 * 11.85 = 1185.
                                    String A2o = "" + String.format("%.0f", (A2*spansbne));
                                    opftr.setText(A2o.toString());
                                }
                                else {
                                    opftr.setText("");
                                }
                            }
                            catch (Exception ex){
                                Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    catch(Exception ex){}
                    try{
                        if(!Alt.equals("")){
                            String Krdswg= WordIndexer.ConvertToArabicAlpha(opftr.getText().toString());
                            oppo.setText("المبلغ كتابة:"+Krdswg+" يمني"+" عدد"+String.valueOf(sarbagsdglog.getText().toString())+" سعر الوحدة"+String.valueOf(spansbne));
                        }
                    }
                    catch (Exception ex){Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();}

                }
            }
        } catch (Exception ex) {
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    public void InsertDataIntoSQLiteDatabase(){
    }
    public void SQLiteTableBuild(){
    }

}
