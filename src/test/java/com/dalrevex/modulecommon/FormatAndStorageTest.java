/*
 * Checks UnionDataFormatUtil's text formatting, StorageUtil's key-value store and
 * NovelRepository's shelf queries over LitePal. The tests share no state except the f field. The
 * shelf test initializes LitePal itself before saving its two rows.
 */
package com.dalrevex.modulecommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.dalrevex.AppTestRunner;
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil;
import com.dalrevex.modulenovel.bean.ShelfItemBean;
import com.dalrevex.modulenovel.logic.repository.NovelRepository;
import com.dalrevex.union_basic.utils.StorageUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;

import java.util.List;

/** The formatting rules (counts, durations, status texts), the key-value storage and the shelf cache in LitePal. */
@RunWith(AppTestRunner.class)
public class FormatAndStorageTest {
    private final UnionDataFormatUtil f = UnionDataFormatUtil.INSTANCE;

    @Test
    public void countsAndDurations() {
        // 9999 prints as plain digits, while 12000 becomes 1.2 with the 万 unit (12000 / 10000 =
        // 1.2).
        assertEquals("9999", f.formatCount(9999));
        assertEquals("1.2万", f.formatCount(12000));
        assertEquals("2万字", f.formatCountWithUnit(20000));
        // formatDuration takes seconds and never rolls minutes into hours: 3725 s = 62 min 5 s,
        // which gives 62:05.
        assertEquals("00:00", f.formatDuration(0));
        assertEquals("00:05", f.formatDuration(5));
        assertEquals("62:05", f.formatDuration(3725));
        assertEquals("连载", f.getAuditStatusText(1));
        assertEquals("断更", f.getAuditStatusText(7));
        // The second argument chooses between the two texts for status 4: 1 gives 已上架 and 0 gives
        // 已签约.
        assertEquals("已上架", f.getGoodsStatusText(4, 1));
        assertEquals("已签约", f.getGoodsStatusText(4, 0));
    }

    @Test
    public void countWithSuffixStylesTheUnitAndTheSuffix() {
        // 1500 gives "1.5千\n推荐票". Index 3 is 千, index 4 is the newline and the suffix starts at 5.
        // So the size span found over 3..4 starts at the unit, and the colour span starts at the
        // suffix.
        Spanned s = (Spanned) f.formatCountWithSuffix(1500, "推荐票", 0xff112233);
        assertEquals("1.5千\n推荐票", s.toString());
        assertEquals(2, s.getSpans(0, s.length(), AbsoluteSizeSpan.class).length);
        assertEquals(3, s.getSpanStart(s.getSpans(3, 4, AbsoluteSizeSpan.class)[0]));
        ForegroundColorSpan color = s.getSpans(0, s.length(), ForegroundColorSpan.class)[0];
        assertEquals(5, s.getSpanStart(color));
        assertEquals(0xff112233, color.getForegroundColor());
        // A small count such as 12 gets no unit, only the newline and the suffix.
        assertEquals("12\n票", f.formatCountWithSuffix(12, "票", 0).toString());
    }

    @Test
    public void storageKeepsTypesAndNullRemoves() {
        StorageUtil s = StorageUtil.INSTANCE;
        s.put("n", 3);
        s.put("b", true);
        s.put("t", "x");
        assertEquals(3, s.getInt("n", 0));
        assertEquals(true, s.getBoolean("b", false));
        // Putting null removes the key, so getString returns its null default. getToken for the
        // missing key gives an empty string instead.
        s.put("t", null);
        assertNull(s.getString("t", null));
        assertEquals("", s.getToken("t"));
    }

    @Test
    public void shelfCacheWhereFindAndDelete() {
        LitePal.initialize(org.robolectric.RuntimeEnvironment.getApplication()); // as the start task does
        ShelfItemBean a = new ShelfItemBean();
        a.setNovel_id(1);
        ShelfItemBean b = new ShelfItemBean();
        b.setNovel_id(2);
        b.setGroup_id(5);
        // Row a keeps its default group, so only b matches group "5", and a is the one row
        // findDefaultShelf returns.
        LitePal.saveAll(List.of(a, b));
        assertEquals(2, NovelRepository.INSTANCE.findShelfByGroup("5").get(0).getNovel_id());
        assertEquals(1, NovelRepository.INSTANCE.findDefaultShelf().size());
        // Deleting by group_id removes b only, so the default shelf still holds novel 1.
        LitePal.deleteAll(ShelfItemBean.class, "group_id = ?", "5");
        assertEquals(0, NovelRepository.INSTANCE.findShelfByGroup("5").size());
        assertEquals(1, NovelRepository.INSTANCE.findDefaultShelf().get(0).getNovel_id());
    }
}
