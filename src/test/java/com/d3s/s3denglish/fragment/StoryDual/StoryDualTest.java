/*
 * Robolectric tests for module 3, the dual-language stories. Before each test, LocalServer starts,
 * the activity launches, and the test waits until three story rows are children of the list. Rows
 * are then read by child index. The tests check the English title over the Vietnamese one, search,
 * the two-tab detail fetched by id, and a detail whose result is not 1.
 */
package com.d3s.s3denglish.fragment.StoryDual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.d3s.s3denglish.ContainerActivity;
import com.d3s.s3denglish.R;
import com.d3s.s3denglish.TestUtil;
import com.d3s.s3denglish.manager.FragmentNavigator;
import com.d3s.s3denglish.network.model.StoryItem2;
import com.d3s.s3denglish.stubs.LocalServer;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoryDualTest {
    private ContainerActivity activity;
    private RecyclerView list;

    @Before
    public void openModule3() {
        // Unlike the video tests, this runs before every test.
        LocalServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("module", 3);
        activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.recyclerView);
        // Waits for three children, so the rows are bound and rowText can read them.
        TestUtil.await(() -> list.getAdapter() != null && list.getChildCount() == 3);
    }

    private String rowText(int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private String pageText(ViewPager pager, int page) {
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page);
        return ((TextView) fragment.getView().findViewById(R.id.textView1)).getText().toString();
    }

    @Test
    public void listsTheServersStoriesEnglishOverVietnamese() {
        // The English name goes in txtview_channelname and the Vietnamese one in txtview_subtitle.
        assertEquals("The Fox and the Grapes", rowText(0, R.id.txtview_channelname));
        assertEquals("Con cáo và chùm nho", rowText(0, R.id.txtview_subtitle));
        assertEquals("Cậu bé chăn cừu", rowText(2, R.id.txtview_subtitle));
    }

    @Test
    public void searchFiltersByNameIgnoringCaseAndEmptyQueryRestores() {
        SearchView search = TestUtil.searchView(activity);
        TestUtil.search(search, list, "TORTOISE");
        // Waits for both the adapter count and the child count to drop to 1, so the old rows have
        // left the layout too.
        TestUtil.await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("Rùa và thỏ", rowText(0, R.id.txtview_subtitle));
        search.setQuery("", false);
        TestUtil.await(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void tapOpensEnglishAndVietnameseTabsOfTheStoryFetchedById() {
        TestUtil.click(list.getChildAt(1));
        // The pager exists only once the detail screen replaces the list.
        TestUtil.await(() -> activity.findViewById(R.id.viewpager) != null);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Waits until page 1's fragment has a view, so both tab texts can be read.
        TestUtil.await(() -> pager.getAdapter() != null
                && ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView() != null);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("English", tabs.getTabAt(0).getText().toString());
        assertEquals("Việt Ngữ", tabs.getTabAt(1).getText().toString());
        assertTrue(pageText(pager, 0).startsWith("The hare laughed"));
        assertTrue(pageText(pager, 1).startsWith("Thỏ chế nhạo rùa"));
    }

    @Test
    public void resultOtherThanOneLeavesThePagerEmpty() {
        StoryItem2 unknown = new StoryItem2();
        // The test expects the answer for id "999" to carry a result other than 1.
        unknown.setId("999");
        // The request runs inside subscribe, so its answer is on the main looper once idled.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        try {
            // Opens the detail directly, through the same navigator the app uses, and adds it to
            // the back stack.
            FragmentNavigator.getInstance().replaceFragment(activity.getSupportFragmentManager(),
                    StoryDualDetailFragment.newInstance(unknown), R.id.frameLayout_container, true);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Restores the normal io scheduler so later tests are not run inline.
            RxJavaPlugins.reset();
        }
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // With that result, no adapter is set and no tabs are created.
        assertNull(pager.getAdapter());
        assertEquals(0, ((TabLayout) activity.findViewById(R.id.tabs)).getTabCount());
    }
}
