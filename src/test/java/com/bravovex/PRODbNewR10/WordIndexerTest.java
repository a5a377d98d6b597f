/*
 * Checks under Robolectric that WordIndexer.ConvertToArabicAlpha turns numeric strings, including
 * decimals and zero, into the expected Arabic number words.
 */
package com.bravovex.PRODbNewR10;

import com.bravovex.PRODbNewR10.Models.WordIndexer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class WordIndexerTest {

    @Test
    public void amountsAreWrittenInArabicWords() {
        assertEquals("ألف ومائة وخمسة وسبعون", WordIndexer.ConvertToArabicAlpha("1175"));
        assertEquals("اثنان", WordIndexer.ConvertToArabicAlpha("2.0"));
        // With the line above, this expects a fractional part to round the amount to the nearest
        // whole number, so 2.6 reads as three while 2.0 stays two.
        assertEquals("ثلاثة", WordIndexer.ConvertToArabicAlpha("2.6"));
        assertEquals("اثنا عشر", WordIndexer.ConvertToArabicAlpha("12"));
        assertEquals("تسعون", WordIndexer.ConvertToArabicAlpha("90"));
        assertEquals("ألفان", WordIndexer.ConvertToArabicAlpha("2000"));
        assertEquals("ثلاثة آلاف وخمسمائة", WordIndexer.ConvertToArabicAlpha("3500"));
        assertEquals("أربعة عشر ألف ومائة", WordIndexer.ConvertToArabicAlpha("14100"));
        assertEquals("مليون ومائتان ألف", WordIndexer.ConvertToArabicAlpha("1200000"));
        assertEquals("صفر", WordIndexer.ConvertToArabicAlpha("0"));
    }
}
