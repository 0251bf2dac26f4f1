package com.dalrevex.module_column;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.module_column.bean.ColumnArticle;
import com.dalrevex.module_column.ui.activity.ColumnArticleListActivity;
import com.dalrevex.module_column.ui.activity.ColumnListActivity;
import com.dalrevex.module_column.ui.fragment.ColumnArticleListFragment;
import com.dalrevex.modulemy.LoginTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The column page of the recommend tab (/column/fragment/column_index): home data and section lists from the server. */
@RunWith(AppTestRunner.class)
public class ColumnHomeTest {
    @Test
    public void columnTabListsArticles() throws Exception {
        AppDriver app = FragmentHost.show("/column/fragment/column_index").settle(2000);
        String tree = app.tree();
        // recommended columns and editor picks (api/columnIndex), one tab a section (api/homeColumnArticleSection)
        assertTrue(tree, tree.contains("山河笔记") && tree.contains("离乡那天的雨") && tree.contains("书评"));
        // the first section's articles, newest first (api/homeColumnArticleList)
        assertEquals(List.of("离乡那天的雨", "写给旧梦的信", "江湖夜雨十年灯"), titles(app));
        // 主编力荐's 更多 lists the block's editor picks alone (api/columnRecommend)
        ArrayList<View> found = new ArrayList<>();
        app.current.getWindow().getDecorView().findViewsWithText(found, "主编力荐", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).findViewById(R.id.more_tv).performClick();
        app.settle(2500);
        assertTrue(app.tree(), app.current instanceof ColumnArticleListActivity);
        assertEquals(List.of("离乡那天的雨", "侠客的剑"), titles(app));
    }

    /** the titles in the screen's first article list */
    private static List<String> titles(AppDriver app) {
        List<String> titles = new ArrayList<>();
        for (Fragment f : ((FragmentActivity) app.current).getSupportFragmentManager().getFragments()) {
            if (f instanceof ColumnArticleListFragment && titles.isEmpty()) {
                for (Object a : ((ColumnArticleListFragment) f).getBinding().smartRecyclerView.getAdapter().getData()) {
                    titles.add(((ColumnArticle) a).getArticle_title());
                }
            }
        }
        return titles;
    }

    @Test
    @Config(qualifiers = "h1600dp") // a screen tall enough for the placeholder layouts' lists
    public void followedColumnShowsUnderAttention() throws Exception {
        AppDriver app = LoginTest.logIn("13800000090", "909090").settle(3000);
        // follow column 2's author on its page, then 关注 on the column home lists that column's articles
        app.route("/column/activity/column_detail", "mColumnId=2").settle(2500).click("attention_tv").settle(1500);
        app = FragmentHost.show("/column/fragment/column_index").click("column_attention_tv").settle(2500);
        String tree = app.tree();
        assertTrue(tree, app.current instanceof ColumnArticleListActivity && tree.contains("关注"));
        assertTrue(tree, tree.contains("读《山河旧梦》") && tree.contains("夜读札记") && !tree.contains("离乡那天的雨"));
    }

    @Test
    @Config(qualifiers = "h1600dp") // a screen tall enough for the placeholder layouts' lists
    public void sortShowsAllColumns() throws Exception {
        AppDriver app = FragmentHost.show("/column/fragment/column_index").click("column_sort_tv").settle(2500);
        String tree = app.tree();
        assertTrue(tree, app.current instanceof ColumnListActivity && tree.contains("全部专栏"));
        assertTrue(tree, tree.contains("山河笔记") && tree.contains("林间书话") && tree.contains("江湖杂谈"));
    }
}
