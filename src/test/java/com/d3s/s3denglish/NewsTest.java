/*
 * Robolectric tests of the news module, which is module 7 of ContainerActivity, run against a
 * LocalServer. Article and category URLs are built from the news.base.url system property.
 * Navigation goes through FragmentNavigator into the container. Each test waits on what the
 * visible fragment has rendered: either a category list's adapter or the views an article adds to
 * its LinearLayout. The cases cover a category list, an article split into title, image and
 * paragraph views, a heading without a link, leaving a page before it loads, and a page with no
 * list.
 */
package com.d3s.s3denglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.d3s.s3denglish.fragment.News.NewsDetailFragment2;
import com.d3s.s3denglish.fragment.News.NewsListFragment2;
import com.d3s.s3denglish.fragment.News.NewsMainFragment;
import com.d3s.s3denglish.fragment.News.NewsVnFragment2;
import com.d3s.s3denglish.manager.FragmentNavigator;
import com.d3s.s3denglish.stubs.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    private ContainerActivity activity;

    @Before
    public void openNews() {
        // Started before the activity is built, so the module's first requests reach it.
        LocalServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class).putExtra("module", 7);
        activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        // Module 7 must open on the news home fragment.
        assertTrue(shown() instanceof NewsMainFragment);
    }

    private Fragment shown() {
        // The fragment now in the container. It is looked up again on every call because each
        // replace swaps it.
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout_container);
    }

    /** Taps the button and waits for the category's list to be set. */
    private RecyclerView openCategory(int button) {
        TestUtil.click(activity.findViewById(button));
        // Checks both the fragment type and the adapter, so the list is read only after the
        // category fragment has set it.
        TestUtil.await(() -> shown() instanceof NewsListFragment2
                && ((RecyclerView) shown().getView().findViewById(R.id.recyclerView)).getAdapter() != null);
        return shown().getView().findViewById(R.id.recyclerView);
    }

    private static String title(RecyclerView list, int position) {
        // Goes through the view holder for an adapter position, so the row must already be laid
        // out.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.txtview_title)).getText().toString();
    }

    @Test
    public void categoryButtonListsItsArticlesTopStoryFirst() {
        RecyclerView list = openCategory(R.id.btnBBC2);
        // Three articles, with the top story as row 0.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Why we need sleep - Vì sao chúng ta cần ngủ", title(list, 0));
        assertEquals("Bees find a home in cities - Ong tìm được nhà ở thành phố", title(list, 1));
        // The progress bar is hidden once loading ends.
        assertEquals(View.GONE, shown().getView().findViewById(R.id.progressBar_loading).getVisibility());
    }

    @Test
    public void articleShowsTitleImageAndParagraphs() {
        RecyclerView list = openCategory(R.id.btnTheGioi);
        // Row 1 of the btnTheGioi category opens its article.
        TestUtil.click(list.findViewHolderForAdapterPosition(1).itemView);
        TestUtil.await(() -> shown() instanceof NewsDetailFragment2
                && ((LinearLayout) shown().getView().findViewById(R.id.linearLayout)).getChildCount() > 0);
        LinearLayout page = shown().getView().findViewById(R.id.linearLayout);
        // Four children in order: title, image, English paragraph, Vietnamese paragraph.
        assertEquals(4, page.getChildCount());
        assertEquals("An old library reopens - Một thư viện cổ mở cửa trở lại", ((TextView) page.getChildAt(0)).getText().toString());
        assertTrue(page.getChildAt(1) instanceof ImageView);
        assertEquals("After five years of repairs, the library welcomed readers again.", ((TextView) page.getChildAt(2)).getText().toString());
        assertEquals("Sau năm năm tu sửa, thư viện lại đón bạn đọc.", ((TextView) page.getChildAt(3)).getText().toString());
        assertEquals(View.GONE, shown().getView().findViewById(R.id.progressBar_loading).getVisibility());
    }

    @Test
    public void headingWithoutLinkStillShowsTheTitle() {
        // Opens an article directly. Per the test name its heading has no link, and the title must
        // still be the first child.
        FragmentNavigator.getInstance().replaceFragment(activity.getSupportFragmentManager(),
                NewsDetailFragment2.newInstance(System.getProperty("news.base.url") + "rice-exports-rise/"),
                R.id.frameLayout_container, true);
        TestUtil.await(() -> shown() instanceof NewsDetailFragment2
                && ((LinearLayout) shown().getView().findViewById(R.id.linearLayout)).getChildCount() > 0);
        LinearLayout page = shown().getView().findViewById(R.id.linearLayout);
        assertEquals("Rice exports rise - Xuất khẩu gạo tăng", ((TextView) page.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, shown().getView().findViewById(R.id.progressBar_loading).getVisibility());
    }

    @Test
    public void movingOnBeforeTheArticleLoadsIsSafe() throws Exception {
        FragmentManager fragments = activity.getSupportFragmentManager();
        // Opens one article, then replaces it with another before it can load.
        // executePendingTransactions makes each replace take effect at once.
        FragmentNavigator.getInstance().replaceFragment(fragments, NewsVnFragment2.newInstance(
                System.getProperty("news.base.url") + "city-opens-new-metro-line/"), R.id.frameLayout_container, true);
        fragments.executePendingTransactions();
        FragmentNavigator.getInstance().replaceFragment(fragments, NewsDetailFragment2.newInstance(
                System.getProperty("news.base.url") + "rice-exports-rise/"), R.id.frameLayout_container, true);
        fragments.executePendingTransactions();
        // A real sleep gives background loads time to finish, and idling then delivers their
        // results after the first fragment's view has been replaced.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();

        // Popping back shows the first fragment again, and its rebuilt page must settle at exactly
        // two children.
        fragments.popBackStackImmediate();
        TestUtil.await(() -> ((LinearLayout) shown().getView().findViewById(R.id.linearLayout)).getChildCount() == 2);
    }

    /** khoa-hoc holds one article: its page has the top story but no grid list. */
    @Test
    public void pageWithoutListShowsNoneAndHidesProgress() {
        // The list fragment reads its URL from a Bundle under URL_NEWS_PARAM, here the khoa-hoc
        // category page.
        Bundle data = new Bundle();
        data.putString("URL_NEWS_PARAM", System.getProperty("news.base.url") + "chuyen-muc/khoa-hoc");
        FragmentNavigator.getInstance().replaceFragment(activity.getSupportFragmentManager(),
                NewsListFragment2.newInstance(data), R.id.frameLayout_container, true);
        TestUtil.await(() -> shown() instanceof NewsListFragment2
                && ((RecyclerView) shown().getView().findViewById(R.id.recyclerView)).getAdapter() != null);
        // An adapter is still set, with zero items, which ends the wait above. The spinner is
        // hidden.
        assertEquals(0, ((RecyclerView) shown().getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(View.GONE, shown().getView().findViewById(R.id.progressBar_loading).getVisibility());
    }
}
