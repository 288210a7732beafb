/*
 * Exercises the product tab and the product detail screen against the product data file in the
 * directory named by the stub.data property. Data and images arrive asynchronously, so waitFor
 * polls the main looper in real time until a condition holds. texts flattens every TextView in a
 * tree into a '|'-separated string, so whole screens can be matched against expected text. The
 * detail test also covers banner autoplay, the service button's recorded event, recreation with
 * kept state and the back button. The last test corrupts the product file to check the error path.
 */
package com.dorvimex.xh;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvimex.xh.model.GoodsModel;
import com.dorvimex.xh.ui.main.MainActivity;
import com.dorvimex.xh.ui.main.product.ProductFragment;
import com.dorvimex.xh.ui.product.productdetail.ProductDetailActivity;
import com.stx.xhb.androidx.XBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.concurrent.CompletableFuture;
import java.util.function.BooleanSupplier;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import unnamed.DetailImageViewModel;
import unnamed.RoundedCornersTransformation;
import unnamed.ActivityMainBinding;
import unnamed.BaseProductDetailBinding;
import com.dorvimex.xh.room.eventpoint.EventPointDb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Product tab and product detail against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProductTest {

    /**
     * Idles the main looper and then checks the condition, sleeping 20 ms of real time between
     * rounds so work on other threads can progress. After 5000 ms it fails and includes the latest
     * toast text, so any error message shown appears in the failure.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out; toast " + ShadowToast.getTextOfLatestToast());
            Thread.sleep(20);
        }
    }

    static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        // Appends each TextView's text plus a '|' in depth-first order. Visibility is not checked,
        // so hidden text and Button labels are included too.
        if (view instanceof TextView) sb.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) sb.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }

    @SuppressWarnings("unchecked")
    static <T> T binding(android.app.Activity activity) {
        // The first child of android.R.id.content is the root of the layout inflated through data
        // binding. The cast to T is unchecked, so the caller chooses the binding type.
        return (T) DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Set inside productList's wait loop and read by later assertions in the same test.
     */
    private ProductFragment fragment;

    private static RecyclerView detailRows(BaseProductDetailBinding b) {
        // Follows a fixed path into the detail layout: the root, its first child, that child's
        // first child, then the fourth child, which must be the detail-image RecyclerView.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) ((ViewGroup) b.getRoot()).getChildAt(0)).getChildAt(0);
        return (RecyclerView) scroll.getChildAt(3);
    }

    /** Opens the product tab and waits for its list to show the given number of rows. */
    private RecyclerView productList(ActivityController<MainActivity> main, int rows) throws InterruptedException {
        View tab = ((ActivityMainBinding) binding(main.get())).bottomTab.getChildAt(1);
        ((ViewGroup) tab).getChildAt(0).performClick();
        waitFor(() -> {
            for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
                if (f instanceof ProductFragment && f.getView() != null) fragment = (ProductFragment) f;
            }
            // getChildCount counts laid-out row views, not adapter items.
            return fragment != null && ((RecyclerView) ((ViewGroup) fragment.getView()).getChildAt(0)).getChildCount() == rows;
        });
        return (RecyclerView) ((ViewGroup) fragment.getView()).getChildAt(0);
    }

    @Test
    public void tabListsProductsReversedAndTapOpensDetail() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView list = productList(main, 3);
        String rows = texts(list);
        // The regex fixes both the order and the prices of the three rows. The unescaped dots in
        // the prices match any character.
        assertTrue(rows, rows.matches("温和洁面乳\\|29.9\\|柔护面巾\\|12.8\\|草本洗护套装\\|19.9\\|"));
        ImageView cover = (ImageView) ((ViewGroup) list.getChildAt(2)).getChildAt(0);
        waitFor(() -> cover.getDrawable() != null);

        list.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("草本洗护套装", ((GoodsModel) intent.getSerializableExtra("model")).getTitle());

        ActivityController<ProductDetailActivity> detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup();
        ProductDetailActivity activity = detail.get();
        BaseProductDetailBinding detailBinding = binding(activity);
        String shown = texts(activity.getWindow().getDecorView());
        // The header shows the lowest to highest spec price: 9.9-29.9 comes from the specs 9.9,
        // 19.9 and 29.9 checked on the next line. It is followed by the title and the sold count
        // in 万件.
        assertTrue(shown, shown.contains("9.9-29.9|草本洗护套装|已售1.2万件|"));
        assertTrue(shown, shown.contains("9.9|单瓶装|19.9|两瓶装|29.9|三瓶装|"));
        BindingRecyclerViewAdapter<DetailImageViewModel> adapter = (BindingRecyclerViewAdapter<DetailImageViewModel>) detailRows(detailBinding).getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals("images/p1-detail1.png", adapter.getAdapterItem(0).imgUrl.get());
        assertEquals("images/p1-detail2.png", adapter.getAdapterItem(1).imgUrl.get());
        // Transformations with radii 12 and 4 must differ in both equals and hashCode.
        RoundedCornersTransformation corners = new RoundedCornersTransformation(activity, 12);
        assertNotEquals(new RoundedCornersTransformation(activity, 4), corners);
        assertNotEquals(new RoundedCornersTransformation(activity, 4).hashCode(), corners.hashCode());

        XBanner banner = detailBinding.banner;
        assertEquals(View.VISIBLE, banner.getVisibility());
        ViewPager2 pager = (ViewPager2) banner.getChildAt(0);
        assertEquals(2, pager.getAdapter().getItemCount());
        // Six seconds of looper time is expected to move the two-page banner by exactly one page,
        // from 0 to 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(1, pager.getCurrentItem());

        // Room rejects this call on the main thread, so the tables are cleared on a new thread.
        // get() blocks until that finishes, before the click is made.
        CompletableFuture.runAsync(() -> EventPointDb.getInstance().clearAllTables(), r -> new Thread(r).start()).get();
        detailBinding.serviceButton.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(HomeTest.CONTACT, view.getDataString());
        // The service tap is expected to record exactly one event whose functionName is the
        // product title.
        assertEquals("草本洗护套装", HomeTest.waitForRows(1).get(0).getAsString("functionName"));

        // Recreated with its ViewModel kept, the screen shows its rows once.
        String rowsShown = texts(activity.getWindow().getDecorView());
        // The text captured before recreate must match the new screen, and the image list must
        // still hold 2 items, not 4.
        activity = detail.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(rowsShown, texts(activity.getWindow().getDecorView()));
        detailBinding = binding(activity);
        assertEquals(2, detailRows(detailBinding).getAdapter().getItemCount());

        detailBinding.backButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detailHidesEmptyBannerAndShowsSinglePrice() {
        // Only a title, a quantity, a price and an empty banners string are set, so the header is
        // expected to show the single price 29.9 instead of a range.
        GoodsModel goods = new GoodsModel();
        goods.setTitle("温和洁面乳");
        goods.setQuantity("0.8");
        goods.setPrice("29.9");
        goods.setBanners("");
        Intent intent = new Intent().putExtra("model", goods);
        ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        assertEquals(View.GONE, ((BaseProductDetailBinding) binding(activity)).banner.getVisibility());
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("29.9|温和洁面乳|已售0.8万件|"));
    }

    @Test
    public void tabShowsServerMessageAndNoRowsWhenNotOk() throws Exception {
        // products.json is overwritten with the truncated JSON [{, and the saved bytes are
        // restored in finally so later tests read the original file even if an assertion fails.
        Path products = new File(System.getProperty("stub.data"), "products.json").toPath();
        byte[] original = Files.readAllBytes(products);
        try {
            Files.write(products, "[{".getBytes());
            productList(Robolectric.buildActivity(MainActivity.class).setup(), 0);
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("服务器错误"));
            assertEquals(0, ((RecyclerView) ((ViewGroup) fragment.getView()).getChildAt(0)).getAdapter().getItemCount());
        } finally {
            Files.write(products, original);
        }
    }
}
