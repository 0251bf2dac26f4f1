package com.dalrevex.module_column;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.module_column.bean.ColumnArticle;
import com.dalrevex.module_column.ui.fragment.ColumnArticleListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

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
        List<String> titles = new ArrayList<>();
        for (Fragment f : ((FragmentActivity) app.current).getSupportFragmentManager().getFragments()) {
            if (f instanceof ColumnArticleListFragment && titles.isEmpty()) {
                for (Object a : ((ColumnArticleListFragment) f).getBinding().smartRecyclerView.getAdapter().getData()) {
                    titles.add(((ColumnArticle) a).getArticle_title());
                }
            }
        }
        assertEquals(List.of("离乡那天的雨", "写给旧梦的信", "江湖夜雨十年灯"), titles);
    }
}
