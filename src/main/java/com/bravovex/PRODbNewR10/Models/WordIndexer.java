/*
 * Rounds a numeric string to a whole number and spells it in Arabic words. The number is split
 * into three-digit groups for billions, millions and thousands, plus the remainder. Each group is
 * spelled by belowThousand and followed by its scale word, and the parts are joined with " و".
 * Only digits below one trillion are spelled, because the billions group is taken modulo 1000.
 */
package com.bravovex.PRODbNewR10.Models;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes an amount in Arabic words, rounded to whole units: "1175" gives
 * "ألف ومائة وخمسة وسبعون".
 */
public class WordIndexer {

    private static final String[] ONES = {"", "واحد", "اثنان", "ثلاثة", "أربعة", "خمسة", "ستة", "سبعة", "ثمانية", "تسعة",
            "عشرة", "أحد عشر", "اثنا عشر", "ثلاثة عشر", "أربعة عشر", "خمسة عشر", "ستة عشر", "سبعة عشر", "ثمانية عشر", "تسعة عشر"};
    private static final String[] TENS = {"", "", "عشرون", "ثلاثون", "أربعون", "خمسون", "ستون", "سبعون", "ثمانون", "تسعون"};
    private static final String[] HUNDREDS = {"", "مائة", "مائتان", "ثلاثمائة", "أربعمائة", "خمسمائة", "ستمائة", "سبعمائة", "ثمانمائة", "تسعمائة"};
    // Billions, millions and thousands, each with its word for one, for two and for three to ten
    private static final long[] SCALES = {1000000000L, 1000000L, 1000L};
    private static final String[][] SCALE_NAMES = {{"مليار", "ملياران", "مليارات"}, {"مليون", "مليونان", "ملايين"}, {"ألف", "ألفان", "آلاف"}};

    public static String ConvertToArabicAlpha(String amount) {
        // A null amount throws NullPointerException and a non-numeric one throws
        // NumberFormatException. Math.round rounds halves up, so "2.5" gives 3. A negative amount
        // matches none of the branches below and yields an empty string.
        long n = Math.round(Double.parseDouble(amount.trim()));
        if (n == 0) {
            return "صفر";
        }
        List<String> parts = new ArrayList<>();
        for (int i = 0; i < SCALES.length; i++) {
            // For 1175, the billions and millions groups are 0 and add nothing. The thousands
            // group is 1175 / 1000 % 1000 = 1, giving the bare singular "ألف". The remainder 175
            // adds "مائة وخمسة وسبعون".
            int group = (int) (n / SCALES[i] % 1000);
            if (group == 1) {
                parts.add(SCALE_NAMES[i][0]);
            } else if (group == 2) {
                parts.add(SCALE_NAMES[i][1]);
            } else if (group >= 3 && group <= 10) {
                parts.add(belowThousand(group) + " " + SCALE_NAMES[i][2]);
            } else if (group > 10) {
                parts.add(belowThousand(group) + " " + SCALE_NAMES[i][0]);
            }
        }
        int rest = (int) (n % 1000);
        if (rest > 0) {
            parts.add(belowThousand(rest));
        }
        return TextUtils.join(" و", parts);
    }

    private static String belowThousand(int n) {
        List<String> parts = new ArrayList<>();
        if (n >= 100) {
            parts.add(HUNDREDS[n / 100]);
        }
        int r = n % 100;
        // Units are spelled before tens, so 75 → "خمسة وسبعون". Exact tens use TENS alone, and 1
        // to 19 come straight from ONES.
        if (r >= 20 && r % 10 != 0) {
            parts.add(ONES[r % 10] + " و" + TENS[r / 10]);
        } else if (r >= 20) {
            parts.add(TENS[r / 10]);
        } else if (r > 0) {
            parts.add(ONES[r]);
        }
        return TextUtils.join(" و", parts);
    }
}
