package com.dalrevex.module_column;

import static org.junit.Assert.assertTrue;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The column page of the recommend tab (/column/fragment/column_index): the home data and a section's articles from the server. */
@RunWith(AppTestRunner.class)
public class ColumnHomeTest {
    @Test
    public void columnTabListsArticles() throws Exception {
        String tree = FragmentHost.show("/column/fragment/column_index").settle(2000).tree();
        // editor picks (api/columnIndex), recommended columns, and the first section's list (api/homeColumnArticleList)
        assertTrue(tree, tree.contains("写给旧梦的信") || tree.contains("离乡那天的雨"));
        assertTrue(tree, tree.contains("山河笔记"));
        assertTrue(tree, tree.contains("江湖夜雨十年灯"));
    }
}
