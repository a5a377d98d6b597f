package com.bravovex.PRODbNewR10;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Activity whose onbtn1ys1 switches which panel is on screen. The styling then follows the first
 * digits typed into mbo. Every view field used here must be bound before onbtn1ys1 runs.
 */
public class kabinhne extends AppCompatActivity {


    LinearLayout ly1, ly2, ly3, ly4, ly5, kx8;
    TextView txtref, view_desserts;
    AutoCompleteTextView mbo;
    Button yr1, yb1, ys1;
    LinearLayout rsidymn;

    ListView listViewqp;
    ListView listViewqps;
    ListView listViewq;
    ListView listViewqpspa;
    ListView listViewqpmtn;


    /**
     * Shows the panel named by sect and hides the others: "rsidymn", "kx8" or "listViewqp". Any
     * other value, empty included, falls to the last branch and shows ly1. Matching is exact and
     * case-sensitive.
     */
    public void onbtn1ys1(String sect)
    {
        // This catch is empty, so any exception just stops the method part way. A null sect throws
        // at the first equals, so nothing changes. An unbound field leaves the visibilities before
        // it applied and the ones after it not applied.
        try
        {
            // This branch hides ly4, and the kx8 branch does not. The kx8 branch hides
            // listViewqpmtn, and this one does not. Each of those views keeps whatever state it
            // had when the other branch runs.
            if (sect.equals("rsidymn"))
            {
                rsidymn.setVisibility(View.VISIBLE);
                ly3.setVisibility(View.GONE);
                ly1.setVisibility(View.GONE);
                ly4.setVisibility(View.GONE);
                listViewq.setVisibility(View.GONE);
                ly5.setVisibility(View.GONE);
                ly2.setVisibility(View.GONE);
                kx8.setVisibility(View.GONE);
                listViewqp.setVisibility(View.GONE);
                listViewqps.setVisibility(View.GONE);
                view_desserts.setVisibility(View.GONE);
                listViewqpspa.setVisibility(View.GONE);

                // An empty mbo skips all prefix styling. The yb1/ys1 colour reset below still
                // runs.
                String kabyyyn = mbo.getText().toString();
                if (!kabyyyn.equals(""))
                {
                    try{
                        // Safe without a length check because the text is known to be non-empty
                        // here. txa is the first character only and is used for the leading "0"
                        // test.
                        String txa = kabyyyn.substring(0, 1);
                        // With a single character, nothing in this block runs, so yr1 keeps its
                        // earlier visibility and colours.
                        if (kabyyyn.length() >= 2) {
                            // The first two digits of the number select the styling.
                            String txa2 = kabyyyn.substring(0, 2);
                            // yr1 is hidden when the first two characters are "73" or "70", or the
                            // text starts with "0". For example, "0512" gives txa "0", so yr1 is
                            // hidden.
                            if (!txa2.equals("73") && !txa2.equals("70") && !txa.equals("0")) {
                                // yr1 is shown only for "77" and "71". Any other prefix, such as
                                // "78", leaves yr1's visibility and colours unchanged.
                                if (txa2.equals("77") || txa2.equals("71")) {
                                    yr1.setVisibility(View.VISIBLE);
                                    Button tsidy = findViewById(R.id.tsdidrsid);
                                    if (txa2.equals("71")) {
                                        tsidy.setBackgroundColor(tsidy.getContext().getResources().getColor(R.color.backs2));
                                        tsidy.setTextColor(tsidy.getContext().getResources().getColor(R.color.white));
                                        yr1.setBackgroundColor(yr1.getContext().getResources().getColor(R.color.backs2));
                                        yr1.setTextColor(yr1.getContext().getResources().getColor(R.color.black));
                                    } else {
                                        tsidy.setBackgroundColor(tsidy.getContext().getResources().getColor(R.color.ymnmobil));
                                        tsidy.setTextColor(tsidy.getContext().getResources().getColor(R.color.white));
                                        yr1.setBackgroundColor(yr1.getContext().getResources().getColor(R.color.ymnmobil));
                                        yr1.setTextColor(yr1.getContext().getResources().getColor(R.color.white));
                                    }
                                }
                            } else {
                                yr1.setVisibility(View.GONE);
                            }
                        }
                    }
                    catch (Exception v)
                    {
                        // Only this branch reports a failure in the prefix block, as a toast with
                        // the exception text. The other two branches swallow it.
                        Toast.makeText(this, v.toString(), Toast.LENGTH_SHORT).show();
                    }

                }
                // This branch shows rsidymn, so its two sibling buttons are reset to black on
                // white. yr1 is left alone here, so the prefix colours above stay on it.
                yb1.setTextColor(yb1.getContext().getResources().getColor(R.color.black));
                ys1.setTextColor(ys1.getContext().getResources().getColor(R.color.black));
                yb1.setBackgroundColor(yb1.getContext().getResources().getColor(R.color.white));
                ys1.setBackgroundColor(ys1.getContext().getResources().getColor(R.color.white));

            }
            
            
            
             else if (sect.equals("kx8"))
            {

                // Hides the other panels first. kx8 itself is shown inside the prefix block, not
                // here.
                listViewqpspa.setVisibility(View.GONE);
                listViewqpmtn.setVisibility(View.GONE);
                listViewqp.setVisibility(View.GONE);
                listViewqps.setVisibility(View.GONE);
                view_desserts.setVisibility(View.GONE);
                rsidymn.setVisibility(View.GONE);
                ly3.setVisibility(View.GONE);
                ly1.setVisibility(View.GONE);
                // An empty mbo leaves kx8 hidden from earlier calls. It is never made visible
                // here, while the other panels are already hidden.
                String kabyyyn = mbo.getText().toString();
                if (!kabyyyn.equals("")) {
                    try {
                        String txa = kabyyyn.substring(0, 1);
                        // Shown before the prefix is known. The unknown-prefix and
                        // single-character paths below hide it again, so kx8 stays visible only
                        // for "73", "71", "70" and "77".
                        kx8.setVisibility(View.VISIBLE);
                        // Same prefix rule as in the rsidymn branch. The yr1 colours set here do
                        // not last, because the reset after this block overwrites them.
                        if (kabyyyn.length() >= 2) {
                            String txa2 = kabyyyn.substring(0, 2);
                            if (!txa2.equals("73") && !txa2.equals("70") && !txa.equals("0")) {
                                if (txa2.equals("77") || txa2.equals("71")) {
                                    yr1.setVisibility(View.VISIBLE);
                                    Button tsidy = (Button) findViewById(R.id.tsdidrsid);
                                    if (txa2.equals("71")) {
                                        tsidy.setBackgroundColor(tsidy.getContext().getResources().getColor(R.color.backs2));
                                        tsidy.setTextColor(tsidy.getContext().getResources().getColor(R.color.white));
                                        yr1.setBackgroundColor(yr1.getContext().getResources().getColor(R.color.backs2));
                                        yr1.setTextColor(yr1.getContext().getResources().getColor(R.color.black));
                                    } else {
                                        tsidy.setBackgroundColor(tsidy.getContext().getResources().getColor(R.color.ymnmobil));
                                        tsidy.setTextColor(tsidy.getContext().getResources().getColor(R.color.white));
                                        yr1.setBackgroundColor(yr1.getContext().getResources().getColor(R.color.ymnmobil));
                                        yr1.setTextColor(yr1.getContext().getResources().getColor(R.color.white));
                                    }
                                }
                            } else {
                                yr1.setVisibility(View.GONE);
                            }
                            // Each recognised prefix sets its own look: header drawable on txtref,
                            // contact image on iomrgm, layout visibility, and one background
                            // drawable on all twelve kabine/kabinhe cells. All four prefix
                            // branches must style the same twelve cells, or a cell keeps the look
                            // from a previous prefix.
                            if (txa2.equals("73")) {

                                // For "73", the laythadsl layout is hidden and layyyyh and
                                // layyyyhcc are shown. Only "77" shows chslflin.
                                LinearLayout tids = findViewById(R.id.laythadsl);
                                tids.setVisibility(View.GONE);
                                LinearLayout tidss = findViewById(R.id.layyyyh);
                                tidss.setVisibility(View.VISIBLE);
                                LinearLayout tidsss = findViewById(R.id.layyyyhcc);
                                tidsss.setVisibility(View.VISIBLE);
                                ImageView kabotre = findViewById(R.id.iomrgm);
                                kabotre.setBackground(kabotre.getContext().getResources().getDrawable(R.drawable.ic_contactmtnnnnt));
                                LinearLayout lays = findViewById(R.id.chslflin);
                                lays.setVisibility(View.GONE);
                                txtref.setBackground(txtref.getContext().getResources().getDrawable(R.drawable.ic_logmtn));
                                // ys1 is the selected button in this branch, so the prefix colour
                                // goes on ys1. The reset after the block touches only yr1 and yb1.
                                ys1.setBackgroundColor(ys1.getContext().getResources().getColor(R.color.mtn));
                                ys1.setTextColor(ys1.getContext().getResources().getColor(R.color.black));
                                TextView kbs1 = findViewById(R.id.kabinhex1);
                                kbs1.setBackground(kbs1.getContext().getResources().getDrawable(R.drawable.bttyccvm));
                                TextView kabns = findViewById(R.id.kabinhex4);
                                kabns.setBackground(kabns.getContext().getResources().getDrawable(R.drawable.bttyccvm));
                                TextView kabsn = findViewById(R.id.kabinhex7);
                                kabsn.setBackground(kabsn.getContext().getResources().getDrawable(R.drawable.bttyccvm));
                                TextView kaboy1 = findViewById(R.id.kabinhe1);
                                kaboy1.setBackground(kaboy1.getContext().getResources().getDrawable(R.drawable.bttyccvm));
                                TextView kbs4 = findViewById(R.id.kabinhe4);
                                kbs4.setBackground(kbs4.getContext().getResources().getDrawable(R.drawable.bttyccvm));
                                TextView kabo7 = findViewById(R.id.kabinhe7);
                                kabo7.setBackground(kabo7.getContext().getResources().getDrawable(R.drawable.bttyccvm));
                                TextView kaboyl = findViewById(R.id.kabine1);
                                kaboyl.setBackground(kaboyl.getContext().getResources().getDrawable(R.drawable.bttyccvm));
                                TextView kab4 = findViewById(R.id.kabine4);
                                kab4.setBackground(kab4.getContext().getResources().getDrawable(R.drawable.bttyccvm));
                                TextView kabnee = findViewById(R.id.kabine7);
                                kabnee.setBackground(kabnee.getContext().getResources().getDrawable(R.drawable.bttyccvm));
                                TextView kabynl = findViewById(R.id.kabine79);
                                kabynl.setBackground(kabynl.getContext().getResources().getDrawable(R.drawable.bttyccvm));
                                TextView kabys = findViewById(R.id.kabine49);
                                kabys.setBackground(kabys.getContext().getResources().getDrawable(R.drawable.bttyccvm));
                                TextView kabg = findViewById(R.id.kabine19);
                                kabg.setBackground(kabg.getContext().getResources().getDrawable(R.drawable.bttyccvm));


                            } else if (txa2.equals("71")) {

                                // For "71", the layout visibility matches "73". Only the colours
                                // and drawables differ.
                                LinearLayout tids = findViewById(R.id.laythadsl);
                                tids.setVisibility(View.GONE);
                                LinearLayout tidss = findViewById(R.id.layyyyh);
                                tidss.setVisibility(View.VISIBLE);
                                LinearLayout lays = findViewById(R.id.chslflin);
                                lays.setVisibility(View.GONE);
                                ImageView kabotre = findViewById(R.id.iomrgm);
                                kabotre.setBackground(kabotre.getContext().getResources().getDrawable(R.drawable.ic_contactspppppn));
                                LinearLayout tidsss = findViewById(R.id.layyyyhcc);
                                tidsss.setVisibility(View.VISIBLE);
                                ys1.setBackgroundColor(ys1.getContext().getResources().getColor(R.color.backs2));
                                ys1.setTextColor(ys1.getContext().getResources().getColor(R.color.black));
                                txtref.setBackground(txtref.getContext().getResources().getDrawable(R.drawable.ic_logsabafon));
                                TextView kbs1 = findViewById(R.id.kabinhex1);
                                kbs1.setBackground(kbs1.getContext().getResources().getDrawable(R.drawable.bttyccvs));
                                TextView kabns = findViewById(R.id.kabinhex4);
                                kabns.setBackground(kabns.getContext().getResources().getDrawable(R.drawable.bttyccvs));
                                TextView kabsn = findViewById(R.id.kabinhex7);
                                kabsn.setBackground(kabsn.getContext().getResources().getDrawable(R.drawable.bttyccvs));
                                TextView kaboy1 = findViewById(R.id.kabinhe1);
                                kaboy1.setBackground(kaboy1.getContext().getResources().getDrawable(R.drawable.bttyccvs));
                                TextView kbs4 = findViewById(R.id.kabinhe4);
                                kbs4.setBackground(kbs4.getContext().getResources().getDrawable(R.drawable.bttyccvs));
                                TextView kabo7 = findViewById(R.id.kabinhe7);
                                kabo7.setBackground(kabo7.getContext().getResources().getDrawable(R.drawable.bttyccvs));
                                TextView kaboyl = findViewById(R.id.kabine1);
                                kaboyl.setBackground(kaboyl.getContext().getResources().getDrawable(R.drawable.bttyccvs));
                                TextView kab4 = findViewById(R.id.kabine4);
                                kab4.setBackground(kab4.getContext().getResources().getDrawable(R.drawable.bttyccvs));
                                TextView kabnee = findViewById(R.id.kabine7);
                                kabnee.setBackground(kabnee.getContext().getResources().getDrawable(R.drawable.bttyccvs));
                                TextView kabynl = findViewById(R.id.kabine79);
                                kabynl.setBackground(kabynl.getContext().getResources().getDrawable(R.drawable.bttyccvs));
                                TextView kabys = findViewById(R.id.kabine49);
                                kabys.setBackground(kabys.getContext().getResources().getDrawable(R.drawable.bttyccvs));
                                TextView kabg = findViewById(R.id.kabine19);
                                kabg.setBackground(kabg.getContext().getResources().getDrawable(R.drawable.bttyccvs));


                            } else if (txa2.equals("70")) {

                                // For "70", layyyyh is hidden as well, and ys1's colours are not
                                // set. ys1 keeps whatever an earlier call left on it.
                                LinearLayout tids = findViewById(R.id.laythadsl);
                                tids.setVisibility(View.GONE);
                                LinearLayout lays = findViewById(R.id.chslflin);
                                lays.setVisibility(View.GONE);
                                ImageView kabotre = findViewById(R.id.iomrgm);
                                kabotre.setBackground(kabotre.getContext().getResources().getDrawable(R.drawable.ic_contact_thapt));
                                LinearLayout tidss = findViewById(R.id.layyyyh);
                                tidss.setVisibility(View.GONE);
                                LinearLayout tidsss = findViewById(R.id.layyyyhcc);
                                tidsss.setVisibility(View.VISIBLE);
                                txtref.setBackground(txtref.getContext().getResources().getDrawable(R.drawable.ic_logway));
                                TextView kbs1 = findViewById(R.id.kabinhex1);
                                kbs1.setBackground(kbs1.getContext().getResources().getDrawable(R.drawable.bttyccvwy));
                                TextView kabns = findViewById(R.id.kabinhex4);
                                kabns.setBackground(kabns.getContext().getResources().getDrawable(R.drawable.bttyccvwy));
                                TextView kabsn = findViewById(R.id.kabinhex7);
                                kabsn.setBackground(kabsn.getContext().getResources().getDrawable(R.drawable.bttyccvwy));
                                TextView kaboy1 = findViewById(R.id.kabinhe1);
                                kaboy1.setBackground(kaboy1.getContext().getResources().getDrawable(R.drawable.bttyccvwy));
                                TextView kbs4 = findViewById(R.id.kabinhe4);
                                kbs4.setBackground(kbs4.getContext().getResources().getDrawable(R.drawable.bttyccvwy));
                                TextView kabo7 = findViewById(R.id.kabinhe7);
                                kabo7.setBackground(kabo7.getContext().getResources().getDrawable(R.drawable.bttyccvwy));
                                TextView kaboyl = findViewById(R.id.kabine1);
                                kaboyl.setBackground(kaboyl.getContext().getResources().getDrawable(R.drawable.bttyccvwy));
                                TextView kab4 = findViewById(R.id.kabine4);
                                kab4.setBackground(kab4.getContext().getResources().getDrawable(R.drawable.bttyccvwy));
                                TextView kabnee = findViewById(R.id.kabine7);
                                kabnee.setBackground(kabnee.getContext().getResources().getDrawable(R.drawable.bttyccvwy));
                                TextView kabynl = findViewById(R.id.kabine79);
                                kabynl.setBackground(kabynl.getContext().getResources().getDrawable(R.drawable.bttyccvwy));
                                TextView kabys = findViewById(R.id.kabine49);
                                kabys.setBackground(kabys.getContext().getResources().getDrawable(R.drawable.bttyccvwy));
                                TextView kabg = findViewById(R.id.kabine19);
                                kabg.setBackground(kabg.getContext().getResources().getDrawable(R.drawable.bttyccvwy));


                            } else if (txa2.equals("77")) {

                                // For "77", chslflin is shown and layyyyhcc is hidden, the reverse
                                // of the other three prefixes.
                                LinearLayout tids = findViewById(R.id.laythadsl);
                                tids.setVisibility(View.GONE);
                                LinearLayout tidss = findViewById(R.id.layyyyh);
                                tidss.setVisibility(View.VISIBLE);
                                LinearLayout lays = findViewById(R.id.chslflin);
                                lays.setVisibility(View.VISIBLE);
                                ImageView kabotre = findViewById(R.id.iomrgm);
                                kabotre.setBackground(kabotre.getContext().getResources().getDrawable(R.drawable.ic_contactymn));
                                txtref.setBackground(txtref.getContext().getResources().getDrawable(R.drawable.ic_logmobile));
                                LinearLayout tidsss = findViewById(R.id.layyyyhcc);
                                tidsss.setVisibility(View.GONE);

                                ys1.setBackgroundColor(ys1.getContext().getResources().getColor(R.color.ymnmobil));
                                ys1.setTextColor(ys1.getContext().getResources().getColor(R.color.white));

                                TextView kbs1 = findViewById(R.id.kabinhex1);
                                kbs1.setBackground(kbs1.getContext().getResources().getDrawable(R.drawable.bttyccv));
                                TextView kabns = findViewById(R.id.kabinhex4);
                                kabns.setBackground(kabns.getContext().getResources().getDrawable(R.drawable.bttyccv));
                                TextView kabsn = findViewById(R.id.kabinhex7);
                                kabsn.setBackground(kabsn.getContext().getResources().getDrawable(R.drawable.bttyccv));
                                TextView kaboy1 = findViewById(R.id.kabinhe1);
                                kaboy1.setBackground(kaboy1.getContext().getResources().getDrawable(R.drawable.bttyccv));
                                TextView kbs4 = findViewById(R.id.kabinhe4);
                                kbs4.setBackground(kbs4.getContext().getResources().getDrawable(R.drawable.bttyccv));
                                TextView kabo7 = findViewById(R.id.kabinhe7);
                                kabo7.setBackground(kabo7.getContext().getResources().getDrawable(R.drawable.bttyccv));
                                TextView kaboyl = findViewById(R.id.kabine1);
                                kaboyl.setBackground(kaboyl.getContext().getResources().getDrawable(R.drawable.bttyccv));
                                TextView kab4 = findViewById(R.id.kabine4);
                                kab4.setBackground(kab4.getContext().getResources().getDrawable(R.drawable.bttyccv));
                                TextView kabnee = findViewById(R.id.kabine7);
                                kabnee.setBackground(kabnee.getContext().getResources().getDrawable(R.drawable.bttyccv));
                                TextView kabynl = findViewById(R.id.kabine79);
                                kabynl.setBackground(kabynl.getContext().getResources().getDrawable(R.drawable.bttyccv));
                                TextView kabys = findViewById(R.id.kabine49);
                                kabys.setBackground(kabys.getContext().getResources().getDrawable(R.drawable.bttyccv));
                                TextView kabg = findViewById(R.id.kabine19);
                                kabg.setBackground(kabg.getContext().getResources().getDrawable(R.drawable.bttyccv));

                            } else {
                                // Reached for an unrecognised two-character prefix, such as "78"
                                // or "05". kx8 is hidden again, so it was visible only briefly.
                                LinearLayout tidsss = findViewById(R.id.layyyyhcc);
                                tidsss.setVisibility(View.GONE);
                                LinearLayout lays = findViewById(R.id.chslflin);
                                lays.setVisibility(View.GONE);
                                kx8.setVisibility(View.GONE);
                                // A leading "0" gives its own look: it checks the yb1intrnt radio
                                // button, shows laythadsl and hides layyyyh. Any other unknown
                                // prefix changes nothing beyond hiding kx8, layyyyhcc and
                                // chslflin.
                                if (txa.equals("0")) {
                                    RadioButton rads = findViewById(R.id.yb1intrnt);
                                    rads.setChecked(true);
                                    ImageView kabotre = findViewById(R.id.iomrgm);
                                    kabotre.setBackground(kabotre.getContext().getResources().getDrawable(R.drawable.ic_contact_thapt));
                                    LinearLayout tids = findViewById(R.id.layyyyh);
                                    tids.setVisibility(View.GONE);
                                    LinearLayout lay = findViewById(R.id.laythadsl);
                                    lay.setVisibility(View.VISIBLE);
                                    txtref.setBackground(txtref.getContext().getResources().getDrawable(R.drawable.m15));

                                }
                            }
                        } else {
                            // Reached when mbo holds a single character. This path is the same as
                            // the unknown-prefix path above, so a lone "0" also gets the
                            // leading-zero look.
                            LinearLayout tidsss = findViewById(R.id.layyyyhcc);
                            tidsss.setVisibility(View.GONE);
                            LinearLayout lays = findViewById(R.id.chslflin);
                            lays.setVisibility(View.GONE);
                            kx8.setVisibility(View.GONE);
                            if (txa.equals("0")) {
                                RadioButton rads = findViewById(R.id.yb1intrnt);
                                rads.setChecked(true);
                                ImageView kabotre = findViewById(R.id.iomrgm);
                                kabotre.setBackground(kabotre.getContext().getResources().getDrawable(R.drawable.ic_contact_thapt));
                                LinearLayout tids = findViewById(R.id.layyyyh);
                                tids.setVisibility(View.GONE);
                                LinearLayout lay = findViewById(R.id.laythadsl);
                                lay.setVisibility(View.VISIBLE);
                                txtref.setBackground(txtref.getContext().getResources().getDrawable(R.drawable.m15));

                            }
                        }
                    }
                    catch (Exception s){}
                }
                // Runs after the prefix block, even if that block threw, because its catch is
                // empty.
                listViewq.setVisibility(View.GONE);
                ly5.setVisibility(View.GONE);
                ly2.setVisibility(View.GONE);
                // The order matters here. This runs after the prefix block, so it replaces any yr1
                // colours set above with black on white.
                yr1.setTextColor(yr1.getContext().getResources().getColor(R.color.black));
                yb1.setTextColor(yb1.getContext().getResources().getColor(R.color.black));
                yr1.setBackgroundColor(yr1.getContext().getResources().getColor(R.color.white));
                yb1.setBackgroundColor(yb1.getContext().getResources().getColor(R.color.white));
                listViewqp.setVisibility(View.GONE);
                listViewqps.setVisibility(View.GONE);
                view_desserts.setVisibility(View.GONE);

            }
            
            
            
             else if(sect.equals("listViewqp")){
                // Starts from the default list trio: listViewqp, listViewqps and view_desserts.
                // The "73" and "71" paths below swap that trio for another list.
                rsidymn.setVisibility(View.GONE);
                ly3.setVisibility(View.GONE);
                ly1.setVisibility(View.GONE);
                ly4.setVisibility(View.GONE);
                listViewq.setVisibility(View.GONE);
                ly5.setVisibility(View.GONE);
                ly2.setVisibility(View.GONE);
                kx8.setVisibility(View.GONE);
                // With an empty mbo or an unknown prefix, this trio stays visible. listViewqpmtn
                // and listViewqpspa are then not hidden by this branch.
                view_desserts.setVisibility(View.VISIBLE);
                listViewqps.setVisibility(View.VISIBLE);
                listViewqp.setVisibility(View.VISIBLE);

                // Empty text skips the prefix block. The yr1/ys1 reset at the end still runs.
                String kabyyyn = mbo.getText().toString();
                if (!kabyyyn.equals("")){
                    try{
                        String txa = kabyyyn.substring(0, 1);
                        // A single character does nothing in this branch, unlike the kx8 branch,
                        // which hides layouts and can apply the leading-zero look.
                        if (kabyyyn.length() >= 2) {
                            String txa2 = kabyyyn.substring(0, 2);
                            if (!txa2.equals("73") && !txa2.equals("70") && !txa.equals("0")) {
                                if (txa2.equals("77") || txa2.equals("71")) {
                                    yr1.setVisibility(View.VISIBLE);
                                    Button tsidy = (Button) findViewById(R.id.tsdidrsid);
                                    if (txa2.equals("71")) {
                                        tsidy.setBackgroundColor(tsidy.getContext().getResources().getColor(R.color.backs2));
                                        tsidy.setTextColor(tsidy.getContext().getResources().getColor(R.color.white));
                                        yr1.setBackgroundColor(yr1.getContext().getResources().getColor(R.color.backs2));
                                        yr1.setTextColor(yr1.getContext().getResources().getColor(R.color.black));
                                    } else {
                                        tsidy.setBackgroundColor(tsidy.getContext().getResources().getColor(R.color.ymnmobil));
                                        tsidy.setTextColor(tsidy.getContext().getResources().getColor(R.color.white));
                                        yr1.setBackgroundColor(yr1.getContext().getResources().getColor(R.color.ymnmobil));
                                        yr1.setTextColor(yr1.getContext().getResources().getColor(R.color.white));
                                    }
                                }
                            } else {
                                yr1.setVisibility(View.GONE);
                            }
                            // For "73", the default trio is replaced by listViewqpmtn alone. yb1
                            // is the selected button in this branch, so it takes the prefix
                            // colour.
                            if (txa2.equals("73")) {
                                listViewqp.setVisibility(View.GONE);
                                view_desserts.setVisibility(View.GONE);
                                listViewqps.setVisibility(View.GONE);
                                listViewqpmtn.setVisibility(View.VISIBLE);
                                listViewqpspa.setVisibility(View.GONE);
                                LinearLayout tidsss = findViewById(R.id.layyyyhcc);
                                tidsss.setVisibility(View.VISIBLE);
                                LinearLayout lays = findViewById(R.id.chslflin);
                                lays.setVisibility(View.GONE);
                                txtref.setBackground(txtref.getContext().getResources().getDrawable(R.drawable.ic_logmtn));
                                ImageView kabotre = findViewById(R.id.iomrgm);
                                kabotre.setBackground(kabotre.getContext().getResources().getDrawable(R.drawable.ic_contactmtnnnnt));
                                yb1.setBackgroundColor(yb1.getContext().getResources().getColor(R.color.mtn));
                                yb1.setTextColor(yb1.getContext().getResources().getColor(R.color.black));
                                // Only nine cells are restyled here. kabine79, kabine49 and
                                // kabine19 keep their previous background in this branch.
                                TextView kbs1 = findViewById(R.id.kabinhex1);
                                kbs1.setBackground(kbs1.getContext().getResources().getDrawable(R.drawable.bttyccvm));
                                TextView kabns = findViewById(R.id.kabinhex4);
                                kabns.setBackground(kabns.getContext().getResources().getDrawable(R.drawable.bttyccvm));
                                TextView kabsn = findViewById(R.id.kabinhex7);
                                kabsn.setBackground(kabsn.getContext().getResources().getDrawable(R.drawable.bttyccvm));
                                TextView kaboy1 = findViewById(R.id.kabinhe1);
                                kaboy1.setBackground(kaboy1.getContext().getResources().getDrawable(R.drawable.bttyccvm));
                                TextView kbs4 = findViewById(R.id.kabinhe4);
                                kbs4.setBackground(kbs4.getContext().getResources().getDrawable(R.drawable.bttyccvm));
                                TextView kabo7 = findViewById(R.id.kabinhe7);
                                kabo7.setBackground(kabo7.getContext().getResources().getDrawable(R.drawable.bttyccvm));
                                TextView kaboyl = findViewById(R.id.kabine1);
                                kaboyl.setBackground(kaboyl.getContext().getResources().getDrawable(R.drawable.bttyccvm));
                                TextView kab4 = findViewById(R.id.kabine4);
                                kab4.setBackground(kab4.getContext().getResources().getDrawable(R.drawable.bttyccvm));
                                TextView kabnee = findViewById(R.id.kabine7);
                                kabnee.setBackground(kabnee.getContext().getResources().getDrawable(R.drawable.bttyccvm));


                            } else if (txa2.equals("71")) {
                                // For "71", the trio is replaced by listViewqpspa alone, and
                                // listViewqpmtn is hidden.
                                LinearLayout lays = findViewById(R.id.chslflin);
                                lays.setVisibility(View.GONE);
                                listViewqp.setVisibility(View.GONE);
                                view_desserts.setVisibility(View.GONE);
                                listViewqps.setVisibility(View.GONE);
                                listViewqpmtn.setVisibility(View.GONE);
                                listViewqpspa.setVisibility(View.VISIBLE);
                                LinearLayout tidsss = findViewById(R.id.layyyyhcc);
                                tidsss.setVisibility(View.VISIBLE);
                                txtref.setBackground(txtref.getContext().getResources().getDrawable(R.drawable.ic_logsabafon));
                                ImageView kabotre = findViewById(R.id.iomrgm);
                                kabotre.setBackground(kabotre.getContext().getResources().getDrawable(R.drawable.ic_contactspppppn));
                                yb1.setBackgroundColor(yb1.getContext().getResources().getColor(R.color.backs2));
                                yb1.setTextColor(yb1.getContext().getResources().getColor(R.color.black));
                                TextView kbs1 = findViewById(R.id.kabinhex1);
                                kbs1.setBackground(kbs1.getContext().getResources().getDrawable(R.drawable.bttyccvs));
                                TextView kabns = findViewById(R.id.kabinhex4);
                                kabns.setBackground(kabns.getContext().getResources().getDrawable(R.drawable.bttyccvs));
                                TextView kabsn = findViewById(R.id.kabinhex7);
                                kabsn.setBackground(kabsn.getContext().getResources().getDrawable(R.drawable.bttyccvs));
                                TextView kaboy1 = findViewById(R.id.kabinhe1);
                                kaboy1.setBackground(kaboy1.getContext().getResources().getDrawable(R.drawable.bttyccvs));
                                TextView kbs4 = findViewById(R.id.kabinhe4);
                                kbs4.setBackground(kbs4.getContext().getResources().getDrawable(R.drawable.bttyccvs));
                                TextView kabo7 = findViewById(R.id.kabinhe7);
                                kabo7.setBackground(kabo7.getContext().getResources().getDrawable(R.drawable.bttyccvs));
                                TextView kaboyl = findViewById(R.id.kabine1);
                                kaboyl.setBackground(kaboyl.getContext().getResources().getDrawable(R.drawable.bttyccvs));
                                TextView kab4 = findViewById(R.id.kabine4);
                                kab4.setBackground(kab4.getContext().getResources().getDrawable(R.drawable.bttyccvs));
                                TextView kabnee = findViewById(R.id.kabine7);
                                kabnee.setBackground(kabnee.getContext().getResources().getDrawable(R.drawable.bttyccvs));

                            } else if (txa2.equals("77")) {
                                // For "77", the default trio is shown again and both alternative
                                // lists are hidden. This undoes a previous "73" or "71" selection.
                                LinearLayout lays = findViewById(R.id.chslflin);
                                lays.setVisibility(View.VISIBLE);
                                LinearLayout tidsss = findViewById(R.id.layyyyhcc);
                                tidsss.setVisibility(View.GONE);
                                txtref.setBackground(txtref.getContext().getResources().getDrawable(R.drawable.ic_logmobile));
                                listViewqpspa.setVisibility(View.GONE);
                                ImageView kabotre = findViewById(R.id.iomrgm);
                                kabotre.setBackground(kabotre.getContext().getResources().getDrawable(R.drawable.ic_contactymn));
                                listViewqpmtn.setVisibility(View.GONE);
                                // These three calls repeat the state set at the start of the
                                // branch. They keep this path correct if the opening lines change.
                                view_desserts.setVisibility(View.VISIBLE);
                                listViewqps.setVisibility(View.VISIBLE);
                                listViewqp.setVisibility(View.VISIBLE);
                                yb1.setBackgroundColor(yb1.getContext().getResources().getColor(R.color.ymnmobil));
                                yb1.setTextColor(yb1.getContext().getResources().getColor(R.color.white));
                                TextView kbs1 = findViewById(R.id.kabinhex1);
                                kbs1.setBackground(kbs1.getContext().getResources().getDrawable(R.drawable.bttyccv));
                                TextView kabns = findViewById(R.id.kabinhex4);
                                kabns.setBackground(kabns.getContext().getResources().getDrawable(R.drawable.bttyccv));
                                TextView kabsn = findViewById(R.id.kabinhex7);
                                kabsn.setBackground(kabsn.getContext().getResources().getDrawable(R.drawable.bttyccv));
                                TextView kaboy1 = findViewById(R.id.kabinhe1);
                                kaboy1.setBackground(kaboy1.getContext().getResources().getDrawable(R.drawable.bttyccv));
                                TextView kbs4 = findViewById(R.id.kabinhe4);
                                kbs4.setBackground(kbs4.getContext().getResources().getDrawable(R.drawable.bttyccv));
                                TextView kabo7 = findViewById(R.id.kabinhe7);
                                kabo7.setBackground(kabo7.getContext().getResources().getDrawable(R.drawable.bttyccv));
                                TextView kaboyl = findViewById(R.id.kabine1);
                                kaboyl.setBackground(kaboyl.getContext().getResources().getDrawable(R.drawable.bttyccv));
                                TextView kab4 = findViewById(R.id.kabine4);
                                kab4.setBackground(kab4.getContext().getResources().getDrawable(R.drawable.bttyccv));
                                TextView kabnee = findViewById(R.id.kabine7);
                                kabnee.setBackground(kabnee.getContext().getResources().getDrawable(R.drawable.bttyccv));
                            }  else {
                                // For an unknown prefix, this branch shows chslflin, while the kx8
                                // branch hides it for the same input.
                                LinearLayout tidsss = findViewById(R.id.layyyyhcc);
                                tidsss.setVisibility(View.GONE);
                                LinearLayout lays = findViewById(R.id.chslflin);
                                lays.setVisibility(View.VISIBLE);

                                // A leading "0" only checks yb1intrnt and sets the header drawable
                                // here. The contact image and laythadsl/layyyyh are not changed,
                                // unlike in the kx8 branch.
                                if (txa.equals("0")) {
                                    RadioButton rads = findViewById(R.id.yb1intrnt);
                                    rads.setChecked(true);
                                    txtref.setBackground(txtref.getContext().getResources().getDrawable(R.drawable.m15));

                                }
                            }
                        }
                    }
                    catch (Exception s){}
                }

                // Resets the two buttons not selected in this branch. It does not touch yb1, so
                // the prefix colour set on yb1 above stays.
                yr1.setTextColor(yr1.getContext().getResources().getColor(R.color.black));
                ys1.setTextColor(ys1.getContext().getResources().getColor(R.color.black));
                yr1.setBackgroundColor(yr1.getContext().getResources().getColor(R.color.white));
                ys1.setBackgroundColor(ys1.getContext().getResources().getColor(R.color.white));

            }
            
             else {
                // Fallback for any other sect value: shows ly1 and hides the rest. mbo is not
                // read, and listViewqpmtn and listViewqpspa keep their current visibility.
                listViewqp.setVisibility(View.GONE);
                listViewqps.setVisibility(View.GONE);
                view_desserts.setVisibility(View.GONE);
                rsidymn.setVisibility(View.GONE);
                ly3.setVisibility(View.GONE);
                ly1.setVisibility(View.VISIBLE);
                ly4.setVisibility(View.GONE);
                listViewq.setVisibility(View.GONE);
                ly5.setVisibility(View.GONE);
                ly2.setVisibility(View.GONE);
                kx8.setVisibility(View.GONE);
            }
        }
        catch (Exception v)
        {}
    }
}
