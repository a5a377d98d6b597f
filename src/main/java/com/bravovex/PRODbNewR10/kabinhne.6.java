package com.bravovex.PRODbNewR10;

import android.database.sqlite.SQLiteDatabase;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

public class kabinhne extends AppCompatActivity {

    SQLiteDatabase db;

    String DATABASE_NAME = "PRODbNewR10";

    private String TABLE_NAMEm = "promtn";

    private String SQL_CREATEm = "CREATE TABLE IF NOT EXISTS promtn(Id INTEGER PRIMARY KEY," +
            "bname VARCHAR ,pricym VARCHAR,pricboy VARCHAR, name VARCHAR);";

   private String TABLE_NAMEs = "portable3";

    private String SQL_CREATEs = "CREATE TABLE IF NOT EXISTS protable3(Id INTEGER PRIMARY KEY," +
            "bname VARCHAR ,pricym VARCHAR,pricboy VARCHAR, name VARCHAR);";

    private String TABLE_NAME = "portable";
    private String SQL_SELECT_ALL = "iiio";
    private String SQL_SELECT_ID = "pppo";

    private String SQL_CREATE = "CREATE TABLE IF NOT EXISTS protable(Id INTEGER PRIMARY KEY," +
            "bname VARCHAR ,pricym VARCHAR,pricboy VARCHAR, name VARCHAR);";

    /**
     * Drops and recreates promtn, so every call erases its rows; the connection is closed before
     * returning, so db must be reopened before later use.
     */
    public void SQLiteDataBaseBuildm(){
        try{
            this.db = openOrCreateDatabase(this.DATABASE_NAME, MODE_PRIVATE, null);
            db.execSQL("DROP TABLE IF EXISTS promtn");
            db.execSQL(SQL_CREATEm);
            db.close();
        }catch(Exception ex){
            // Any failure in open, drop or create only shows the exception message; the table may
            // be left dropped.
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same drop-and-recreate pattern for protable3, erasing its rows on each call.
     */
    public void SQLiteDataBaseBuilds(){
        try{
            this.db = openOrCreateDatabase(this.DATABASE_NAME, MODE_PRIVATE, null);
            db.execSQL("DROP TABLE IF EXISTS protable3");
            db.execSQL(SQL_CREATEs);
            db.close();
        }catch(Exception ex){
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same drop-and-recreate pattern for protable, erasing its rows on each call.
     */
    public void SQLiteDataBaseBuild(){
        try{
            this.db = openOrCreateDatabase(this.DATABASE_NAME, MODE_PRIVATE, null);
            db.execSQL("DROP TABLE IF EXISTS protable");
            db.execSQL(SQL_CREATE);
            db.close();
        }catch(Exception ex){
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    Boolean EditTextEmptyHold ;
    String NameHolder,NumberHolder ;
    EditText editTextName,editTextPhoneNumber;

    /**
     * EditTextEmptyHold ends true only when both name and number are non-empty.
     */
    public void CheckEditTextStatus(){

        NameHolder = editTextName.getText().toString() ;
        NumberHolder = editTextPhoneNumber.getText().toString();

            if(TextUtils.isEmpty(NameHolder) || TextUtils.isEmpty(NumberHolder))
            {

                EditTextEmptyHold = false ;

            }
            else {

                EditTextEmptyHold = true ;
            }


    }

    /**
     * Only the values 1 and 3 select a branch in onClickSelectContac.
     */
    int typppo = 0 ;

    /**
     * The pair is cleared and set by hand to behave as one exclusive choice; any exception, such
     * as a missing view, is swallowed.
     */
    public void onClickSelectContam(View view) {
       try{ final RadioButton rbtn1 =
               (RadioButton) this.findViewById(R.id.rbtnmtn);
        final RadioButton rbtn2 =
                (RadioButton) this.findViewById(R.id.rbtntsmtn);
        rbtn1.setChecked(false);
        rbtn2.setChecked(true);}catch (Exception e){}
    }

    public void onClickSelectContacm(View view) {
        try{
        final RadioButton rbtn1 =
                (RadioButton) this.findViewById(R.id.rbtnmtn);
        final RadioButton rbtn2 =
                (RadioButton) this.findViewById(R.id.rbtntsmtn);
        rbtn1.setChecked(true);
        rbtn2.setChecked(false);}catch (Exception e){}
    }

    /**
     * Example: "7712345" with typppo 1 calls Resusymn, then loads "listViewqp".
     */
    public void onClickSelectContac(View view) {
        try{
        final RadioButton rbtn1 =
                (RadioButton) this.findViewById(R.id.rbtn);
        final RadioButton rbtn2 =
                (RadioButton) this.findViewById(R.id.rbtnts);

        rbtn1.setChecked(true);
        rbtn2.setChecked(false);

        AutoCompleteTextView aCTextView = (AutoCompleteTextView) findViewById(R.id.mbo);
        String strng = aCTextView.getText().toString();

        // The first two digits of the entered number pick the list to load
        if (strng.length() >= 2) {
           {if(typppo == 1 && strng.substring(0,2).equals("73")) {try {Resumtnt();onbtn1ys1("listViewqp");}catch (Exception e){}}
           else{if(typppo == 1 && strng.substring(0,2).equals("71")) {try {Resuspaf();onbtn1ys1("listViewqp");}catch (Exception e){}}
           else{if(typppo == 1 && strng.substring(0,2).equals("77")) {try {Resusymn();onbtn1ys1("listViewqp");}catch (Exception e){}}
           else{if(typppo == 3 && strng.substring(0,2).equals("77")) {try {Resusymn();onbtn1ys1("kx8");}catch (Exception e){}}}}}}
        }
            // With typppo 3 this runs for any input, so a "77" number triggers onbtn1ys1("kx8")
            // twice.
            if(typppo == 3){onbtn1ys1("kx8");}
        }catch (Exception e){}
    }


}
