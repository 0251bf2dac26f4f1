/*
 * Drives the product details route and checks what the page shows and how the spec sheet adds to
 * the cart, reading the view tree after each wait. Tests either open the route directly or first
 * log in through LoginTest.logIn, then settle so server responses land before any assertion. The
 * private helpers look up views by id name only inside the sheet, while text walks any view tree
 * depth first and is reused by MallOrderTest to find a menu entry by its label.
 */
package com.dalrevex.modulemall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.modulemall.ui.activity.BuyOrderActivity;
import com.dalrevex.modulemy.LoginTest;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A product's page (/mall/activity/product_details) and adding a spec of it to the cart. */
@RunWith(AppTestRunner.class)
public class MallDetailTest {
    @Test
    public void productPageShowsItsSpecs() throws Exception {
        // The settle wait lets the product load before the tree is read, and the tree is the
        // failure message so a failing run shows what did render.
        AppDriver app = new AppDriver().route("/mall/activity/product_details", "productId=1").settle(2000);
        String tree = app.tree();
        assertTrue(tree, tree.contains("山河旧梦 书签礼盒") && tree.contains("六枚金属书签") && tree.contains("银色"));
    }

    @Test
    public void addToCartStaysWithinTheStock() throws Exception {
        AppDriver app = LoginTest.logIn("13800000002", "654321");
        app.route("/mall/activity/product_details", "productId=1").settle(2000);
        ViewGroup sheet = openSheet(app);
        // Three taps on the plus control but the count must read 2: openSheet picks 银色 with stock
        // 2, so the third tap must not raise the quantity.
        for (int i = 0; i < 3; i++) click(sheet, "tv_add");
        assertEquals("2", ((TextView) find(sheet, "tv_count")).getText().toString());
        click(sheet, "add_cart_btn");
        app.settle(1500);
        // find returning null means the add button is gone from the current window, which is how
        // the test tells that the add went through.
        assertNull("added: the sheet closes", app.find("add_cart_btn"));
        // the cart holds the whole stock of 银色 now: the server refuses one more, the sheet stays
        sheet = openSheet(app);
        click(sheet, "add_cart_btn");
        app.settle(1500);
        assertNotNull(app.find("add_cart_btn"));
    }

    @Test
    public void productsOnSaleOfferTheirFirstSpec() throws Exception {
        AppDriver app = LoginTest.logIn("13800000002", "654321");
        app.route("/mall/activity/product_details", "productId=2").settle(2000);
        // Nothing in the sheet is tapped before adding, so this passes only if the sheet opens
        // with a spec of product 2 already chosen.
        app.click("tv_cart").settle(500).click("add_cart_btn").settle(1500);
        assertNull("米白 added: the sheet closes", app.find("add_cart_btn"));
        app.route("/mall/activity/product_details", "productId=3").settle(2000);
        app.click("tv_buy").settle(500).click("buy_now_btn").settle(2000);
        // Buying product 3 the same way must land on the order screen with a total of 25.00.
        assertTrue(app.tree(), app.current instanceof BuyOrderActivity && app.tree().contains("合计：￥25.00"));
    }

    /** The spec sheet, with 银色 (stock 2) picked. */
    private static ViewGroup openSheet(AppDriver app) throws Exception {
        app.click("tv_cart").settle(500);
        // The sheet is taken as the add button's parent, so tv_add and tv_count must be inside
        // that same group for the id lookups in find to reach them.
        ViewGroup sheet = (ViewGroup) app.find("add_cart_btn").getParent();
        text(sheet, "银色").performClick();
        return sheet;
    }

    private static View find(ViewGroup sheet, String id) {
        // getIdentifier turns an id name into the numeric id of the app's package, so tests can
        // name views as the layouts do.
        return sheet.findViewById(sheet.getResources().getIdentifier(id, "id", sheet.getContext().getPackageName()));
    }

    private static void click(ViewGroup sheet, String id) {
        find(sheet, id).performClick();
    }

    /**
     * Returns the first TextView, in depth-first child order, whose text equals the string exactly
     * (contentEquals compares the characters of any CharSequence), or null when no view matches.
     */
    static View text(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = text(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
