package com.bravovex.PRODbNewR10;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Activity whose mtnBagat fills one of twelve four-view rows and reveals the row containers up to
 * that row.
 */
public class kabinhne extends AppCompatActivity {

    /**
     * Four text views for each of twelve rows. The plain name gets the cleaned code, m gets
     * mtnmsgo, mc gets "2" and mcp gets mtnmsgocb. All must hold views, as must txtref, before
     * mtnBagat runs.
     */
    TextView  cTextMessgrdew,cTextMessgrdewm,cTextMessgrdewmc,cTextMessgrdewmcp,cTextMessgrdew1,cTextMessgrdew1m,cTextMessgrdew1mc
            ,cTextMessgrdew1mcp,cTextMessgrdew2,cTextMessgrdew2m,cTextMessgrdew2mc,cTextMessgrdew2mcp,cTextMessgrdew3,cTextMessgrdew3m
            ,cTextMessgrdew3mc,cTextMessgrdew3mcp,cTextMessgrdew4,cTextMessgrdew4m,cTextMessgrdew4mc,cTextMessgrdew4mcp,cTextMessgrdew5,
            cTextMessgrdew5m,cTextMessgrdew5mc,cTextMessgrdew5mcp,cTextMessgrdew6,cTextMessgrdew6m,cTextMessgrdew6mc,cTextMessgrdew6mcp,
            cTextMessgrdew7,cTextMessgrdew7m,cTextMessgrdew7mc,cTextMessgrdew7mcp,cTextMessgrdew8,cTextMessgrdew8m,cTextMessgrdew8mc,
            cTextMessgrdew8mcp,cTextMessgrdew9,cTextMessgrdew9m,cTextMessgrdew9mc,cTextMessgrdew9mcp,cTextMessgrdew10,
            cTextMessgrdew10m,cTextMessgrdew10mc,cTextMessgrdew10mcp,cTextMessgrdew11,cTextMessgrdew11m,cTextMessgrdew11mc,
            cTextMessgrdew11mcp,txtref;


    // Shows the MTN list, fills the text views of row i and reveals the rows up to that one.
    public void mtnBagat(String mtnagcode, String mtnmsgo, String mtnmsgoc, String mtnmsgocb, int i)
    {
        // Any failure inside ends silently in the empty catch. This includes a null mtnagcode, an
        // unbound txtref or text view, or an id missing from the current layout (findViewById then
        // returns null and the next call throws). Steps done before the throw stay applied, so the
        // screen can be left half switched.
        try
        {
            // The MTN list is shown and the other two lists hidden before any row work, so this
            // switch happens even when i matches no branch.
            ListView listmtn = findViewById(R.id.listview_dessertmtn);
            listmtn.setVisibility(View.VISIBLE);
            ListView list = findViewById(R.id.listview_dessertspa);
            list.setVisibility(View.GONE);
            ListView listap = findViewById(R.id.listview_dessert);
            listap.setVisibility(View.GONE);

            String searchT = "*";
            // The two search words differ only in their last letter, so both spellings are
            // replaced.
            String searchT3 = "فئة";
            String searchT55 = "فئه";
            // Each "*" and each of the two words below becomes two spaces, and nothing is trimmed.
            // For example, "*12*" gives "  12  ", six characters from four. The result goes only
            // to the first view of the chosen row.
            String realcode = mtnagcode.replace(searchT, "  ");
            String realcode0 = realcode.replace(searchT3, "  ");
            String realcode1 = realcode0.replace(searchT55, "  ");


            // The panel switch mirrors the list switch: layyyyhcc is shown and chslflin hidden.
            LinearLayout tabmtn = findViewById(R.id.layyyyhcc);
            tabmtn.setVisibility(View.VISIBLE);
            LinearLayout tabap = findViewById(R.id.chslflin);
            tabap.setVisibility(View.GONE);

            // txtref must hold a view before this call. If it is null, the exception skips every
            // row update below, while the list and panel switches above remain.
            txtref.setBackground(txtref.getContext().getResources().getDrawable(R.drawable.ic_logmtn));

            LinearLayout cddrow = findViewById(R.id.kx7);

            LinearLayout cddrow1 = findViewById(R.id.kainhex);

            LinearLayout kabii = findViewById(R.id.kabinhex3);
            LinearLayout kabi = findViewById(R.id.kabinhex6);

            LinearLayout cddrow5 = findViewById(R.id.kx6);

            LinearLayout done = findViewById(R.id.kabinhe);
            LinearLayout don = findViewById(R.id.kabinhe3);
            LinearLayout do3 = findViewById(R.id.kabinhe6);

            LinearLayout cddrow7 = findViewById(R.id.kx5);

            LinearLayout dos = findViewById(R.id.kabine);
            LinearLayout dos3 = findViewById(R.id.kabine3);

            LinearLayout dos5 = findViewById(R.id.kabine6);

            LinearLayout cddrow8 = findViewById(R.id.kx9);

            LinearLayout kabine9 = findViewById(R.id.kabine9);
            LinearLayout kabine39 = findViewById(R.id.kabine39);
            LinearLayout kabine69 = findViewById(R.id.kabine69);



            // Only i from 1 to 12 fills a row. Any other value still switches the lists, panels
            // and logo above, but fills and hides nothing. Row i writes the views whose suffix is
            // i - 1, with no suffix for i == 1. For example, i == 5 fills cTextMessgrdew4,
            // cTextMessgrdew4m, cTextMessgrdew4mc and cTextMessgrdew4mcp.
            if (i == 1){
                cddrow.setVisibility(View.VISIBLE);
                cddrow1.setVisibility(View.VISIBLE);

                cTextMessgrdew.setText(realcode1);
                cTextMessgrdewm.setText(mtnmsgo);

                // The third view of each row always gets the literal "2", whatever the arguments.
                cTextMessgrdewmc.setText("2");
                cTextMessgrdewmcp.setText(mtnmsgocb);

                // Each branch sets every container, showing those up to row i and hiding the rest.
                // A later call with a smaller i therefore hides rows again. Text already written
                // into a hidden row is not cleared and reappears when a larger i shows it.
                kabii.setVisibility(View.GONE);
                kabi.setVisibility(View.GONE);
                cddrow5.setVisibility(View.GONE);
                done.setVisibility(View.GONE);
                don.setVisibility(View.GONE);
                do3.setVisibility(View.GONE);
                cddrow7.setVisibility(View.GONE);
                dos.setVisibility(View.GONE);
                dos3.setVisibility(View.GONE);
                dos5.setVisibility(View.GONE);
                cddrow8.setVisibility(View.GONE);
                kabine9.setVisibility(View.GONE);
                kabine39.setVisibility(View.GONE);
                kabine69.setVisibility(View.GONE);
            }else if (i == 2){
                // cddrow and cddrow1 are made visible in every branch. kabii appears from i == 2
                // and kabi from i == 3.
                cddrow.setVisibility(View.VISIBLE);
                cddrow1.setVisibility(View.VISIBLE);

                cTextMessgrdew1.setText(realcode1);
                cTextMessgrdew1m.setText(mtnmsgo);

                cTextMessgrdew1mc.setText("2");
                cTextMessgrdew1mcp.setText(mtnmsgocb);

                kabii.setVisibility(View.VISIBLE);
                kabi.setVisibility(View.GONE);
                cddrow5.setVisibility(View.GONE);
                done.setVisibility(View.GONE);
                don.setVisibility(View.GONE);
                do3.setVisibility(View.GONE);
                cddrow7.setVisibility(View.GONE);
                dos.setVisibility(View.GONE);
                dos3.setVisibility(View.GONE);
                dos5.setVisibility(View.GONE);
                cddrow8.setVisibility(View.GONE);
                kabine9.setVisibility(View.GONE);
                kabine39.setVisibility(View.GONE);
                kabine69.setVisibility(View.GONE);
            }else if (i == 3){
                cddrow.setVisibility(View.VISIBLE);
                cddrow1.setVisibility(View.VISIBLE);

                cTextMessgrdew2.setText(realcode1);
                cTextMessgrdew2m.setText(mtnmsgo);

                cTextMessgrdew2mc.setText("2");
                cTextMessgrdew2mcp.setText(mtnmsgocb);

                kabii.setVisibility(View.VISIBLE);
                kabi.setVisibility(View.VISIBLE);
                cddrow5.setVisibility(View.GONE);
                done.setVisibility(View.GONE);
                don.setVisibility(View.GONE);
                do3.setVisibility(View.GONE);
                cddrow7.setVisibility(View.GONE);
                dos.setVisibility(View.GONE);
                dos3.setVisibility(View.GONE);
                dos5.setVisibility(View.GONE);
                cddrow8.setVisibility(View.GONE);
                kabine9.setVisibility(View.GONE);
                kabine39.setVisibility(View.GONE);
                kabine69.setVisibility(View.GONE);
            }else if (i == 4){
                cddrow.setVisibility(View.VISIBLE);
                cddrow1.setVisibility(View.VISIBLE);

                cTextMessgrdew3.setText(realcode1);
                cTextMessgrdew3m.setText(mtnmsgo);

                cTextMessgrdew3mc.setText("2");
                cTextMessgrdew3mcp.setText(mtnmsgocb);

                // cddrow5 and done both first appear at i == 4. The same pairing holds for cddrow7
                // with dos at 7 and for cddrow8 with kabine9 at 10. The two members of a pair
                // share one threshold in every branch.
                kabii.setVisibility(View.VISIBLE);
                kabi.setVisibility(View.VISIBLE);
                cddrow5.setVisibility(View.VISIBLE);
                done.setVisibility(View.VISIBLE);
                don.setVisibility(View.GONE);
                do3.setVisibility(View.GONE);
                cddrow7.setVisibility(View.GONE);
                dos.setVisibility(View.GONE);
                dos3.setVisibility(View.GONE);
                dos5.setVisibility(View.GONE);
                cddrow8.setVisibility(View.GONE);
                kabine9.setVisibility(View.GONE);
                kabine39.setVisibility(View.GONE);
                kabine69.setVisibility(View.GONE);
            }else if (i == 5){
                cddrow.setVisibility(View.VISIBLE);
                cddrow1.setVisibility(View.VISIBLE);

                cTextMessgrdew4.setText(realcode1);
                cTextMessgrdew4m.setText(mtnmsgo);

                cTextMessgrdew4mc.setText("2");
                cTextMessgrdew4mcp.setText(mtnmsgocb);
                kabii.setVisibility(View.VISIBLE);
                kabi.setVisibility(View.VISIBLE);
                cddrow5.setVisibility(View.VISIBLE);
                done.setVisibility(View.VISIBLE);
                don.setVisibility(View.VISIBLE);
                do3.setVisibility(View.GONE);
                cddrow7.setVisibility(View.GONE);
                dos.setVisibility(View.GONE);
                dos3.setVisibility(View.GONE);
                dos5.setVisibility(View.GONE);
                cddrow8.setVisibility(View.GONE);
                kabine9.setVisibility(View.GONE);
                kabine39.setVisibility(View.GONE);
                kabine69.setVisibility(View.GONE);
            }else if (i == 6){
                cddrow.setVisibility(View.VISIBLE);
                cddrow1.setVisibility(View.VISIBLE);

                cTextMessgrdew5.setText(realcode1);
                cTextMessgrdew5m.setText(mtnmsgo);

                cTextMessgrdew5mc.setText("2");
                cTextMessgrdew5mcp.setText(mtnmsgocb);

                kabii.setVisibility(View.VISIBLE);
                kabi.setVisibility(View.VISIBLE);
                cddrow5.setVisibility(View.VISIBLE);
                done.setVisibility(View.VISIBLE);
                don.setVisibility(View.VISIBLE);
                do3.setVisibility(View.VISIBLE);
                cddrow7.setVisibility(View.GONE);
                dos.setVisibility(View.GONE);
                dos3.setVisibility(View.GONE);
                dos5.setVisibility(View.GONE);
                cddrow8.setVisibility(View.GONE);
                kabine9.setVisibility(View.GONE);
                kabine39.setVisibility(View.GONE);
                kabine69.setVisibility(View.GONE);
            }else if (i == 7){
                cddrow.setVisibility(View.VISIBLE);
                cddrow1.setVisibility(View.VISIBLE);

                cTextMessgrdew6.setText(realcode1);
                cTextMessgrdew6m.setText(mtnmsgo);

                cTextMessgrdew6mc.setText("2");
                cTextMessgrdew6mcp.setText(mtnmsgocb);

                kabii.setVisibility(View.VISIBLE);
                kabi.setVisibility(View.VISIBLE);
                cddrow5.setVisibility(View.VISIBLE);
                done.setVisibility(View.VISIBLE);
                don.setVisibility(View.VISIBLE);
                do3.setVisibility(View.VISIBLE);
                cddrow7.setVisibility(View.VISIBLE);
                dos.setVisibility(View.VISIBLE);
                dos3.setVisibility(View.GONE);
                dos5.setVisibility(View.GONE);
                cddrow8.setVisibility(View.GONE);
                kabine9.setVisibility(View.GONE);
                kabine39.setVisibility(View.GONE);
                kabine69.setVisibility(View.GONE);
            }else if (i == 8){
                cddrow.setVisibility(View.VISIBLE);
                cddrow1.setVisibility(View.VISIBLE);

                cTextMessgrdew7.setText(realcode1);
                cTextMessgrdew7m.setText(mtnmsgo);

                cTextMessgrdew7mc.setText("2");
                cTextMessgrdew7mcp.setText(mtnmsgocb);

                kabii.setVisibility(View.VISIBLE);
                kabi.setVisibility(View.VISIBLE);
                cddrow5.setVisibility(View.VISIBLE);
                done.setVisibility(View.VISIBLE);
                don.setVisibility(View.VISIBLE);
                do3.setVisibility(View.VISIBLE);
                cddrow7.setVisibility(View.VISIBLE);
                dos.setVisibility(View.VISIBLE);
                dos3.setVisibility(View.VISIBLE);
                dos5.setVisibility(View.GONE);
                cddrow8.setVisibility(View.GONE);
                kabine9.setVisibility(View.GONE);
                kabine39.setVisibility(View.GONE);
                kabine69.setVisibility(View.GONE);
            }else if (i == 9){
                cddrow.setVisibility(View.VISIBLE);
                cddrow1.setVisibility(View.VISIBLE);

                cTextMessgrdew8.setText(realcode1);
                cTextMessgrdew8m.setText(mtnmsgo);

                cTextMessgrdew8mc.setText("2");
                cTextMessgrdew8mcp.setText(mtnmsgocb);

                kabii.setVisibility(View.VISIBLE);
                kabi.setVisibility(View.VISIBLE);
                cddrow5.setVisibility(View.VISIBLE);
                done.setVisibility(View.VISIBLE);
                don.setVisibility(View.VISIBLE);
                do3.setVisibility(View.VISIBLE);
                cddrow7.setVisibility(View.VISIBLE);
                dos.setVisibility(View.VISIBLE);
                dos3.setVisibility(View.VISIBLE);
                dos5.setVisibility(View.VISIBLE);
                cddrow8.setVisibility(View.GONE);
                kabine9.setVisibility(View.GONE);
                kabine39.setVisibility(View.GONE);
                kabine69.setVisibility(View.GONE);
            }else if (i == 10){
                cddrow.setVisibility(View.VISIBLE);
                cddrow1.setVisibility(View.VISIBLE);

                cTextMessgrdew9.setText(realcode1);
                cTextMessgrdew9m.setText(mtnmsgo);

                cTextMessgrdew9mc.setText("2");
                cTextMessgrdew9mcp.setText(mtnmsgocb);

                kabii.setVisibility(View.VISIBLE);
                kabi.setVisibility(View.VISIBLE);
                cddrow5.setVisibility(View.VISIBLE);
                done.setVisibility(View.VISIBLE);
                don.setVisibility(View.VISIBLE);
                do3.setVisibility(View.VISIBLE);
                cddrow7.setVisibility(View.VISIBLE);
                dos.setVisibility(View.VISIBLE);
                dos3.setVisibility(View.VISIBLE);
                dos5.setVisibility(View.VISIBLE);
                cddrow8.setVisibility(View.VISIBLE);
                kabine9.setVisibility(View.VISIBLE);
                kabine39.setVisibility(View.GONE);
                kabine69.setVisibility(View.GONE);
            }

            else if (i == 11){
                cddrow.setVisibility(View.VISIBLE);
                cddrow1.setVisibility(View.VISIBLE);

                cTextMessgrdew10.setText(realcode1);
                cTextMessgrdew10m.setText(mtnmsgo);

                cTextMessgrdew10mc.setText("2");
                cTextMessgrdew10mcp.setText(mtnmsgocb);

                kabii.setVisibility(View.VISIBLE);
                kabi.setVisibility(View.VISIBLE);
                cddrow5.setVisibility(View.VISIBLE);
                done.setVisibility(View.VISIBLE);
                don.setVisibility(View.VISIBLE);
                do3.setVisibility(View.VISIBLE);
                cddrow7.setVisibility(View.VISIBLE);
                dos.setVisibility(View.VISIBLE);
                dos3.setVisibility(View.VISIBLE);
                dos5.setVisibility(View.VISIBLE);
                cddrow8.setVisibility(View.VISIBLE);
                kabine9.setVisibility(View.VISIBLE);
                kabine39.setVisibility(View.VISIBLE);
                kabine69.setVisibility(View.GONE);
            }
            else if (i == 12){
                cddrow.setVisibility(View.VISIBLE);
                cddrow1.setVisibility(View.VISIBLE);

                cTextMessgrdew11.setText(realcode1);
                cTextMessgrdew11m.setText(mtnmsgo);

                cTextMessgrdew11mc.setText("2");
                cTextMessgrdew11mcp.setText(mtnmsgocb);

                kabii.setVisibility(View.VISIBLE);
                kabi.setVisibility(View.VISIBLE);
                cddrow5.setVisibility(View.VISIBLE);
                done.setVisibility(View.VISIBLE);
                don.setVisibility(View.VISIBLE);
                do3.setVisibility(View.VISIBLE);
                cddrow7.setVisibility(View.VISIBLE);
                dos.setVisibility(View.VISIBLE);
                dos3.setVisibility(View.VISIBLE);
                dos5.setVisibility(View.VISIBLE);
                cddrow8.setVisibility(View.VISIBLE);
                kabine9.setVisibility(View.VISIBLE);
                kabine39.setVisibility(View.VISIBLE);
                kabine69.setVisibility(View.VISIBLE);
            }
        }catch (Exception ex){

        }
    }

}
