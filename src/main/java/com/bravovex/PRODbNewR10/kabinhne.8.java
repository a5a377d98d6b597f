package com.bravovex.PRODbNewR10;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Activity whose three filler methods (wayyrsid, ymnBagatr, spaBagat) write into the same twelve
 * rows of text views and toggle the same row containers. Whichever ran last decides what the rows
 * show.
 */
public class kabinhne extends AppCompatActivity {
    TextView view_desserts,txtref;
    ListView listViewqp,listViewqpmtn,listViewqps,listViewqpspa;
    /**
     * Read only by onClickSelectConta, which acts on 1 and 3. At the initial 0 that method just
     * flips the two radio buttons.
     */
    int typppo = 0;

    LinearLayout kx5;
    /**
     * Twelve groups of four text views: the plain name is group 0, then 1 to 11. Each group has a
     * base field and "m", "mc" and "mcp" variants, and every filler method writes all four of a
     * group together.
     */
    TextView cTextMessgrdew,cTextMessgrdewm,cTextMessgrdewmc,cTextMessgrdewmcp,cTextMessgrdew1,cTextMessgrdew1m,
            cTextMessgrdew1mc,cTextMessgrdew1mcp,cTextMessgrdew2,cTextMessgrdew2m,cTextMessgrdew2mc,cTextMessgrdew2mcp,
            cTextMessgrdew3,cTextMessgrdew3m,cTextMessgrdew3mc,cTextMessgrdew3mcp,cTextMessgrdew4,cTextMessgrdew4m,cTextMessgrdew4mc,cTextMessgrdew4mcp
            ,cTextMessgrdew5,cTextMessgrdew5m,cTextMessgrdew5mc,cTextMessgrdew5mcp,cTextMessgrdew6,cTextMessgrdew6m,cTextMessgrdew6mc,cTextMessgrdew6mcp
            ,cTextMessgrdew7,cTextMessgrdew7m,cTextMessgrdew7mc,cTextMessgrdew7mcp,cTextMessgrdew8,cTextMessgrdew8m,cTextMessgrdew8mc,cTextMessgrdew8mcp
            ,cTextMessgrdew9,cTextMessgrdew9m,cTextMessgrdew9mc,cTextMessgrdew9mcp,cTextMessgrdew10,cTextMessgrdew10m,cTextMessgrdew10mc,cTextMessgrdew10mcp,
            cTextMessgrdew11,cTextMessgrdew11m,cTextMessgrdew11mc,cTextMessgrdew11mcp;

    /**
     * Both buttons get their checked state and colours set explicitly. The selected one gets an
     * R.color.wayyy background with white text, the other a white background with black text. Any
     * exception, including a missing view, ends the handler without a message.
     */
    public void onClickSelectContaarth(View v) {
        try {
            RadioButton btn_1intrnt = (RadioButton) findViewById(R.id.yb1intrnt);
            RadioButton btn_1hatf = (RadioButton) findViewById(R.id.yr1hatf);
            btn_1intrnt.setChecked(true);
            btn_1hatf.setChecked(false);
            btn_1intrnt.setBackgroundColor(btn_1intrnt.getContext().getResources().getColor(R.color.wayyy));
            btn_1intrnt.setTextColor(btn_1intrnt.getContext().getResources().getColor(R.color.white));
            btn_1hatf.setBackgroundColor(btn_1intrnt.getContext().getResources().getColor(R.color.white));
            btn_1hatf.setTextColor(btn_1intrnt.getContext().getResources().getColor(R.color.black));
            // QuiryH() runs only after both buttons hold their new state.
            QuiryH();
        } catch (Exception e) {

        }
    }

    /**
     * Mirror of onClickSelectContaarth with the roles of yb1intrnt and yr1hatf swapped.
     */
    public void onClickSelectContaarthh(View v) {
        try {
            RadioButton btn_1intrnt = (RadioButton) findViewById(R.id.yb1intrnt);
            RadioButton btn_1hatf = (RadioButton) findViewById(R.id.yr1hatf);
            btn_1intrnt.setChecked(false);
            btn_1hatf.setChecked(true);
            btn_1hatf.setBackgroundColor(btn_1intrnt.getContext().getResources().getColor(R.color.wayyy));
            btn_1hatf.setTextColor(btn_1intrnt.getContext().getResources().getColor(R.color.white));
            btn_1intrnt.setBackgroundColor(btn_1intrnt.getContext().getResources().getColor(R.color.white));
            btn_1intrnt.setTextColor(btn_1intrnt.getContext().getResources().getColor(R.color.black));
            QuiryH();
        } catch (Exception e) {

        }
    }

    public void onClickSelectConta(View v) {
        try {
            RadioButton btn_aes = (RadioButton) findViewById(R.id.rbtn);
            RadioButton btn_md5 = (RadioButton) findViewById(R.id.rbtnts);
            btn_aes.setChecked(false);
            btn_md5.setChecked(true);
            // The number is read as typed, with no trimming, so a leading space changes the
            // two-character prefix.
            String mobinumbera = ((AutoCompleteTextView) findViewById(R.id.mbo)).getText().toString();
            // the first two digits of the number select the operator
            if(mobinumbera.length() >= 2) {
                // Each prefix branch has its own try. If the Res... call throws, onbtn1ys1 is
                // skipped, but the method still goes on to the typppo == 3 check below.
                if (typppo == 1) {
                    // Only "73", "71" and "77" act here. Any other prefix leaves the lists as they
                    // were.
                    if (mobinumbera.substring(0, 2).equals("73")) {
                        try {
                            Resumtnt();

                            onbtn1ys1("listViewqp");
                        } catch (Exception e1) {
                        }
                    } else if (mobinumbera.substring(0, 2).equals("71")) {
                        try {
                            Resuspaf();

                            onbtn1ys1("listViewqp");
                        } catch (Exception e1) {
                        }

                    } else if (mobinumbera.substring(0, 2).equals("77")) {
                        try {
                            Resusymn();

                            onbtn1ys1("listViewqp");
                        } catch (Exception e1) {
                        }

                    }
                } else if (typppo == 3 && mobinumbera.substring(0, 2).equals("77")) {
                    try {
                        Resusymn();
                        onbtn1ys1("kx8");
                    } catch (Exception e1) {
                    }
                }
            }
            // This runs for typppo == 3 whatever the number. With a "77" prefix, onbtn1ys1("kx8")
            // has then run twice, once after Resusymn() and once here.
            if(typppo == 3 ) {
                onbtn1ys1("kx8");
            }
        } catch (Exception e) {

        }
    }

    /**
     * Fixed layout that shows the layyyyhcc panel and six row containers (kx7 to kabinhe) and
     * hides the rest. Only groups 0 to 3 are written. Groups 4 to 11 keep the text from an earlier
     * call, and their containers are hidden.
     */
    public void wayyrsid(String br, String sh, String av, String ty, int ee) {
        try {
            ((ListView) findViewById(R.id.listview_dessertmtn)).setVisibility(View.GONE);
            ((ListView) findViewById(R.id.listview_dessertspa)).setVisibility(View.GONE);
            ((ListView) findViewById(R.id.listview_dessert)).setVisibility(View.GONE);
            ((LinearLayout) findViewById(R.id.layyyyhcc)).setVisibility(View.VISIBLE);
            ((LinearLayout) findViewById(R.id.chslflin)).setVisibility(View.VISIBLE);

            ImageView tb3 = (ImageView) findViewById(R.id.iomrgm);
            tb3.setBackground(tb3.getContext().getResources().getDrawable(R.drawable.ic_contact_thapt));
            // txtref is a field that must already be bound, or this throws and the remaining rows
            // are never filled.
            txtref.setBackground(txtref.getContext().getResources().getDrawable(R.drawable.ic_logway));

            LinearLayout kx7 = (LinearLayout) findViewById(R.id.kx7);
            LinearLayout kainhex = (LinearLayout) findViewById(R.id.kainhex);
            LinearLayout kabinhex3 = (LinearLayout) findViewById(R.id.kabinhex3);
            LinearLayout kabinhex6 = (LinearLayout) findViewById(R.id.kabinhex6);
            LinearLayout kx6 = (LinearLayout) findViewById(R.id.kx6);
            LinearLayout kabinhe = (LinearLayout) findViewById(R.id.kabinhe);
            LinearLayout kabinhe3 = (LinearLayout) findViewById(R.id.kabinhe3);
            LinearLayout kabinhe6 = (LinearLayout) findViewById(R.id.kabinhe6);
            LinearLayout kx5 = (LinearLayout) findViewById(R.id.kx5);
            LinearLayout kabine = (LinearLayout) findViewById(R.id.kabine);
            LinearLayout kabine3 = (LinearLayout) findViewById(R.id.kabine3);
            LinearLayout kabine6 = (LinearLayout) findViewById(R.id.kabine6);
            LinearLayout kx9 = (LinearLayout) findViewById(R.id.kx9);
            LinearLayout kabine9 = (LinearLayout) findViewById(R.id.kabine9);
            LinearLayout kabine39 = (LinearLayout) findViewById(R.id.kabine39);
            LinearLayout kabine69 = (LinearLayout) findViewById(R.id.kabine69);
            kx7.setVisibility(View.VISIBLE);
            kainhex.setVisibility(View.VISIBLE);
            kabinhex3.setVisibility(View.VISIBLE);
            kabinhex6.setVisibility(View.VISIBLE);
            kx6.setVisibility(View.VISIBLE);
            kabinhe.setVisibility(View.VISIBLE);
            kabinhe3.setVisibility(View.GONE);
            kabinhe6.setVisibility(View.GONE);
            kx5.setVisibility(View.GONE);
            kabine.setVisibility(View.GONE);
            kabine3.setVisibility(View.GONE);
            kabine6.setVisibility(View.GONE);
            kx9.setVisibility(View.GONE);
            kabine9.setVisibility(View.GONE);
            kabine39.setVisibility(View.GONE);
            kabine69.setVisibility(View.GONE);

            // In each group the "mcp" value repeats the "m" value and "mc" is 4. For example,
            // group 0 gets 180, 250, 4, 250.
            cTextMessgrdew.setText( 180+"");
            cTextMessgrdewm.setText( 250+"");
            cTextMessgrdewmc.setText( 4+"");
            cTextMessgrdew1.setText( 500+"");
            cTextMessgrdew1m.setText( 610+"");
            cTextMessgrdew1mc.setText( 4+"");
            cTextMessgrdew2.setText( 900+"");
            cTextMessgrdew2m.setText( 1200+"");
            cTextMessgrdew2mc.setText( 4+"");
            cTextMessgrdew3.setText( 2000+"");
            cTextMessgrdew3m.setText( 2400+"");
            cTextMessgrdew3mc.setText( 4+"");
            cTextMessgrdewmcp.setText( 250+"");
            cTextMessgrdew1mcp.setText( 610+"");
            cTextMessgrdew2mcp.setText( 1200+"");
            cTextMessgrdew3mcp.setText( 2400+"");

        } catch (Exception e) {

        }
    }

    /**
     * Fixed layout that shows the listview_dessert list with the rows down to kabine6 and hides
     * layyyyhcc and the kx9 block. It writes all twelve groups.
     */
    public void ymnBagatr(String br,String sh,String av,String ty, int ee) {
        try {
            ((ListView) findViewById(R.id.listview_dessertmtn)).setVisibility(View.GONE);
            ((ListView) findViewById(R.id.listview_dessertspa)).setVisibility(View.GONE);
            ((ListView) findViewById(R.id.listview_dessert)).setVisibility(View.VISIBLE);
            ((LinearLayout) findViewById(R.id.layyyyhcc)).setVisibility(View.GONE);
            ((LinearLayout) findViewById(R.id.chslflin)).setVisibility(View.VISIBLE);

            txtref.setBackground(txtref.getContext().getResources().getDrawable(R.drawable.ic_logmobile));


            LinearLayout kx7 = (LinearLayout) findViewById(R.id.kx7);
            LinearLayout kainhex = (LinearLayout) findViewById(R.id.kainhex);
            LinearLayout kabinhex3 = (LinearLayout) findViewById(R.id.kabinhex3);
            LinearLayout kabinhex6 = (LinearLayout) findViewById(R.id.kabinhex6);
            LinearLayout kx6 = (LinearLayout) findViewById(R.id.kx6);
            LinearLayout kabinhe = (LinearLayout) findViewById(R.id.kabinhe);
            LinearLayout kabinhe3 = (LinearLayout) findViewById(R.id.kabinhe3);
            LinearLayout kabinhe6 = (LinearLayout) findViewById(R.id.kabinhe6);
            LinearLayout kx5 = (LinearLayout) findViewById(R.id.kx5);
            LinearLayout kabine = (LinearLayout) findViewById(R.id.kabine);
            LinearLayout kabine3 = (LinearLayout) findViewById(R.id.kabine3);
            LinearLayout kabine6 = (LinearLayout) findViewById(R.id.kabine6);
            LinearLayout kx9 = (LinearLayout) findViewById(R.id.kx9);
            LinearLayout kabine9 = (LinearLayout) findViewById(R.id.kabine9);
            LinearLayout kabine39 = (LinearLayout) findViewById(R.id.kabine39);
            LinearLayout kabine69 = (LinearLayout) findViewById(R.id.kabine69);
            kx7.setVisibility(View.VISIBLE);
            kainhex.setVisibility(View.VISIBLE);
            kabinhex3.setVisibility(View.VISIBLE);
            kabinhex6.setVisibility(View.VISIBLE);
            kx6.setVisibility(View.VISIBLE);
            kabinhe.setVisibility(View.VISIBLE);
            kabinhe3.setVisibility(View.VISIBLE);
            kabinhe6.setVisibility(View.VISIBLE);
            kx5.setVisibility(View.VISIBLE);
            kabine.setVisibility(View.VISIBLE);
            kabine3.setVisibility(View.VISIBLE);
            kabine6.setVisibility(View.VISIBLE);
            kx9.setVisibility(View.GONE);
            kabine9.setVisibility(View.GONE);
            kabine39.setVisibility(View.GONE);
            kabine69.setVisibility(View.GONE);

            // Here the base, "m" and "mcp" values are equal and "mc" is 1. For example, group 2
            // gets 1000, 1000, 1, 1000.
            cTextMessgrdew.setText( 200+"");
            cTextMessgrdewm.setText( 200+"");
            cTextMessgrdewmc.setText( 1+"");
            cTextMessgrdew1.setText( 500+"");
            cTextMessgrdew1m.setText( 500+"");
            cTextMessgrdew1mc.setText( 1+"");
            cTextMessgrdewmcp.setText( 200+"");
            cTextMessgrdew1mcp.setText( 500+"");
            cTextMessgrdew2mcp.setText( 1000+"");
            cTextMessgrdew3mcp.setText( 800+"");
            cTextMessgrdew4mcp.setText( 1200+"");
            cTextMessgrdew5mcp.setText( 1500+"");
            cTextMessgrdew6mcp.setText( 2600+"");
            cTextMessgrdew7mcp.setText( 3000+"");
            cTextMessgrdew8mcp.setText( 5000+"");
            cTextMessgrdew9mcp.setText( 6000+"");
            cTextMessgrdew10mcp.setText( 7500+"");
            cTextMessgrdew11mcp.setText( 10000+"");

            cTextMessgrdew2.setText( 1000+"");
            cTextMessgrdew2m.setText( 1000+"");
            cTextMessgrdew2mc.setText( 1+"");
            cTextMessgrdew3.setText( 800+"");
            cTextMessgrdew3m.setText( 800+"");
            cTextMessgrdew3mc.setText( 1+"");
            cTextMessgrdew4.setText( 1200+"");
            cTextMessgrdew4m.setText( 1200+"");
            cTextMessgrdew4mc.setText( 1+"");
            cTextMessgrdew5.setText( 1500+"");
            cTextMessgrdew5m.setText( 1500+"");
            cTextMessgrdew5mc.setText( 1+"");
            cTextMessgrdew6.setText( 2600+"");
            cTextMessgrdew6m.setText( 2600+"");
            cTextMessgrdew6mc.setText( 1+"");

            cTextMessgrdew7.setText( 3000+"");
            cTextMessgrdew7m.setText( 3000+"");
            cTextMessgrdew7mc.setText( 1+"");
            cTextMessgrdew8.setText( 5000+"");
            cTextMessgrdew8m.setText( 5000+"");
            cTextMessgrdew8mc.setText( 1+"");
            cTextMessgrdew9.setText( 6000+"");
            cTextMessgrdew9m.setText( 6000+"");
            cTextMessgrdew9mc.setText( 1+"");
            cTextMessgrdew10.setText( 7500+"");
            cTextMessgrdew10m.setText( 7500+"");
            cTextMessgrdew10mc.setText( 1+"");
            cTextMessgrdew11.setText( 10000+"");
            cTextMessgrdew11m.setText( 10000+"");
            cTextMessgrdew11mc.setText( 1+"");

        } catch (Exception e) {

        }
    }

    /**
     * Filled one entry per call. ee runs from 1 to 12 and writes group ee - 1, so ee = 4 fills
     * cTextMessgrdew3* and shows kx6 and kabinhe. Any other ee only computes the label.
     */
    public void spaBagat(String br,String sh,String av,String ty,int ee) {
        try {
            LinearLayout kdgdu5 = (LinearLayout) findViewById(R.id.layyyyhcc);
            LinearLayout kdgdu6 = (LinearLayout) findViewById(R.id.chslflin);
            LinearLayout kx7 = (LinearLayout) findViewById(R.id.kx7);
            LinearLayout kainhex = (LinearLayout) findViewById(R.id.kainhex);
            LinearLayout kabinhex3 = (LinearLayout) findViewById(R.id.kabinhex3);
            LinearLayout kabinhex6 = (LinearLayout) findViewById(R.id.kabinhex6);
            LinearLayout kx6 = (LinearLayout) findViewById(R.id.kx6);
            LinearLayout kabinhe = (LinearLayout) findViewById(R.id.kabinhe);
            LinearLayout kabinhe3 = (LinearLayout) findViewById(R.id.kabinhe3);
            LinearLayout kabinhe6 = (LinearLayout) findViewById(R.id.kabinhe6);
            LinearLayout kabine = (LinearLayout) findViewById(R.id.kabine);
            LinearLayout kabine3 = (LinearLayout) findViewById(R.id.kabine3);
            LinearLayout kabine6 = (LinearLayout) findViewById(R.id.kabine6);
            LinearLayout kx9 = (LinearLayout) findViewById(R.id.kx9);
            LinearLayout kabine9 = (LinearLayout) findViewById(R.id.kabine9);
            LinearLayout kabine39 = (LinearLayout) findViewById(R.id.kabine39);
            LinearLayout kabine69 = (LinearLayout) findViewById(R.id.kabine69);

            // strip the "*" marker and the category word from the label
            String labellaaa = br.replace("*", "  ").replace("فئة", "  ").replace("فئه", "  ");

            // Only the ee == 1 call switches the list views, shows layyyyhcc, hides chslflin and
            // sets the txtref logo. Later calls only fill their group and reveal more containers,
            // so entries are expected in order starting at 1.
            if(ee == 1) {
                // These list-view fields and view_desserts must already be bound. A null one
                // throws here, and the failure shows up as a toast.
                listViewqpmtn.setVisibility(View.GONE);
                listViewqpspa.setVisibility(View.VISIBLE);
                listViewqp.setVisibility(View.GONE);
                listViewqps.setVisibility(View.GONE);
                view_desserts.setVisibility(View.GONE);

                kdgdu5.setVisibility(View.VISIBLE);
                kdgdu6.setVisibility(View.GONE);
                kx7.setVisibility(View.VISIBLE);
                kainhex.setVisibility(View.VISIBLE);

                cTextMessgrdew.setText(labellaaa);
                cTextMessgrdewm.setText( sh);
                // "mc" is always 3 for entries written here, against 4 in wayyrsid and 1 in
                // ymnBagatr.
                cTextMessgrdewmc.setText( 3+"");
                // The "mcp" field takes ty, while "m" takes sh.
                cTextMessgrdewmcp.setText( ty);
                txtref.setBackground(txtref.getContext().getResources().getDrawable(R.drawable.ic_logsabafon));
            }else if(ee == 2) {
                cTextMessgrdew1.setText(labellaaa);
                cTextMessgrdew1m.setText( sh);
                cTextMessgrdew1mc.setText( 3+"");
                cTextMessgrdew1mcp.setText( ty);
                kabinhex3.setVisibility(View.VISIBLE);
            }else if(ee == 3) {
                cTextMessgrdew2.setText(labellaaa);
                cTextMessgrdew2m.setText( sh);
                cTextMessgrdew2mc.setText( 3+"");
                cTextMessgrdew2mcp.setText( ty);
                kabinhex6.setVisibility(View.VISIBLE);
            }else if(ee == 4) {
                cTextMessgrdew3.setText(labellaaa);
                cTextMessgrdew3m.setText( sh);
                cTextMessgrdew3mc.setText( 3+"");
                cTextMessgrdew3mcp.setText( ty);
                kx6.setVisibility(View.VISIBLE);
                kabinhe.setVisibility(View.VISIBLE);
            }else if(ee == 5) {
                cTextMessgrdew4.setText(labellaaa);
                cTextMessgrdew4m.setText( sh);
                cTextMessgrdew4mc.setText( 3+"");
                cTextMessgrdew4mcp.setText( ty);
                kabinhe3.setVisibility(View.VISIBLE);
            }else if(ee == 6) {
                cTextMessgrdew5.setText(labellaaa);
                cTextMessgrdew5m.setText( sh);
                cTextMessgrdew5mc.setText( 3+"");
                cTextMessgrdew5mcp.setText( ty);
                kabinhe6.setVisibility(View.VISIBLE);
            }else if(ee == 7) {
                cTextMessgrdew6.setText(labellaaa);
                cTextMessgrdew6m.setText( sh);
                cTextMessgrdew6mc.setText( 3+"");
                cTextMessgrdew6mcp.setText( ty);
                // This branch refers to kx5 with no local of that name, so it resolves to the kx5
                // field rather than a fresh findViewById lookup.
                kx5.setVisibility(View.VISIBLE);
                kabine.setVisibility(View.VISIBLE);
            }else if(ee == 8) {
                cTextMessgrdew7.setText(labellaaa);
                cTextMessgrdew7m.setText( sh);
                cTextMessgrdew7mc.setText( 3+"");
                cTextMessgrdew7mcp.setText( ty);
                kabine3.setVisibility(View.VISIBLE);
            }else if(ee == 9) {
                cTextMessgrdew8.setText(labellaaa);
                cTextMessgrdew8m.setText( sh);
                cTextMessgrdew8mc.setText( 3+"");
                cTextMessgrdew8mcp.setText( ty);
                kabine6.setVisibility(View.VISIBLE);
            }else if(ee == 10) {
                cTextMessgrdew9.setText(labellaaa);
                cTextMessgrdew9m.setText( sh);
                cTextMessgrdew9mc.setText( 3+"");
                cTextMessgrdew9mcp.setText( ty);
                kx9.setVisibility(View.VISIBLE);
                kabine9.setVisibility(View.VISIBLE);
            }else if(ee == 11) {
                cTextMessgrdew10.setText(labellaaa);
                cTextMessgrdew10m.setText( sh);
                cTextMessgrdew10mc.setText( 3+"");
                cTextMessgrdew10mcp.setText( ty);
                kabine39.setVisibility(View.VISIBLE);
            }else if(ee == 12) {
                cTextMessgrdew11.setText(labellaaa);
                cTextMessgrdew11m.setText( sh);
                cTextMessgrdew11mc.setText( 3+"");
                cTextMessgrdew11mcp.setText( ty);
                kabine69.setVisibility(View.GONE);

            }

        } catch (Exception e) {
            // Unlike the other methods, failures here are shown to the user as a long toast with
            // the exception message.
            Toast.makeText(this, e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }


}
