/*
 * Tests how PinyinHelper turns a name into capitalised pinyin syllables and into lowercase
 * initials, keeping Latin letters and digits. It also tests matching a keyword against either
 * form, where a match gives the covered characters of the original name as a start and a length in
 * an IntRange.
 */
package com.tencent.qqgame.chatgame.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.qqgame.chatgame.core.data.bean.IntRange;

import org.junit.Test;

public class PinyinHelperTest {

    @Test
    public void pinyinKeywordMapsBackToTheNameChars() {
        String name = "张三丰a1";
        String pinyin = PinyinHelper.toPinyin(null, name);
        assertEquals("ZhangSanFengA1", pinyin);
        assertEquals("zsfa1", PinyinHelper.toInitials(null, name));

        IntRange range = new IntRange();
        // "SANf" matches regardless of case, from the second syllable into the third: start 1,
        // length 2.
        assertTrue(PinyinHelper.matchPinyin(pinyin, "SANf", range));
        assertEquals(1, range.start);
        assertEquals(2, range.end);
        assertEquals("三丰", name.substring(range.start, range.start + range.end));

        // A keyword may run to the end and take in the non-Chinese characters. "fenga1" covers the
        // third character plus "a" and "1": start 2, length 3.
        assertTrue(PinyinHelper.matchPinyin(pinyin, "fenga1", range));
        assertEquals(2, range.start);
        assertEquals(3, range.end);
    }

    @Test
    public void pinyinKeywordMustStartAtASyllable() {
        IntRange range = new IntRange();
        range.start = -1;
        String pinyin = PinyinHelper.toPinyin(null, "张三");
        // A keyword that starts inside a syllable, or that runs past the text, fails. A failed
        // match leaves the range as it was.
        assertFalse(PinyinHelper.matchPinyin(pinyin, "angsan", range));
        assertFalse(PinyinHelper.matchPinyin(pinyin, "zhangsanx", range));
        assertEquals(-1, range.start);
    }

    @Test
    public void initialsMatchGivesCharPositions() {
        IntRange range = new IntRange();
        String initials = PinyinHelper.toInitials(null, "李张三丰");
        // The initials of the name are "lzsf", so "ZS" matches from character 1 for two
        // characters. A space in the keyword prevents any match.
        assertTrue(PinyinHelper.matchInitials(initials, "ZS", range));
        assertEquals(1, range.start);
        assertEquals(2, range.end);
        assertFalse(PinyinHelper.matchInitials(initials, "lz s", range));
    }
}
