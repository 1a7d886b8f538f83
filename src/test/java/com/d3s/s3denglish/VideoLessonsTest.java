/*
 * Robolectric tests for module 1 of ContainerActivity: a category list, each category's video
 * list, and a YouTube play screen with the other videos beside it. LocalServer starts once for the
 * class. Each test launches the activity and then polls through TestUtil.await until the fragment
 * found under its class-name tag shows the expected rows. The last tests check the player
 * adapter's filter directly and the static video-id rules.
 */
package com.d3s.s3denglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.d3s.s3denglish.adapter.RecyclerVODPlayerAdapter2;
import com.d3s.s3denglish.fragment.VOA.VOAListFragment;
import com.d3s.s3denglish.fragment.VOA.VOAMainFragment;
import com.d3s.s3denglish.fragment.VOA.VOAYouTubePlayFragment;
import com.d3s.s3denglish.network.model.VodItem;
import com.d3s.s3denglish.stubs.LocalServer;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.youtube.player.YouTubePlayer;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoLessonsTest {
    /**
     * Set by launch or by a recreate. Every helper reads this field, so it must point at the
     * current activity.
     */
    private ContainerActivity activity;

    @BeforeClass
    public static void startServer() {
        // Static and @BeforeClass, so this runs once before all tests in the class.
        LocalServer.start();
    }

    private void launch() {
        // With module 1, the tests expect VOAMainFragment as the first screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("module", 1);
        activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    /** The list of the shown fragment of that class, once it shows `count` rows. */
    private RecyclerView listOf(Class<? extends Fragment> type, int count) {
        // A one-element array, because the lambda can only capture effectively final locals; the
        // array lets it hand the found list back out.
        RecyclerView[] list = new RecyclerView[1];
        TestUtil.await(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(type.getName());
            // Null while the fragment is not yet added or has no view, so the poll keeps waiting
            // instead of failing.
            list[0] = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.recyclerView);
            // Waits until the last row has a view holder, not just until the adapter count
            // matches. Only a laid-out list can be read by position: with count 3, it waits for
            // position 2 to be bound.
            return list[0] != null && list[0].getAdapter() != null
                    && list[0].getAdapter().getItemCount() == count
                    && list[0].findViewHolderForAdapterPosition(count - 1) != null;
        });
        return list[0];
    }

    private static String rowText(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which
        // would end in a NullPointerException here. Callers get the list through listOf first.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.txtview_channelname)).getText().toString();
    }

    private static void tap(RecyclerView list, int position) {
        // TestUtil.click also idles the main looper, so the click debounce resets before the next
        // tap.
        TestUtil.click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private SearchView searchView() {
        // Runs pending main-looper work before reading the toolbar menu, so the search item of the
        // screen now shown is found.
        shadowOf(Looper.getMainLooper()).idle();
        return TestUtil.searchView(activity);
    }

    private YouTubePlayer player() throws Exception {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(VOAYouTubePlayFragment.class.getName());
        // Reads the private "player" field by reflection. It stays null until the player is ready,
        // which is why callers await a non-null value.
        Field field = VOAYouTubePlayFragment.class.getDeclaredField("player");
        field.setAccessible(true);
        return (YouTubePlayer) field.get(f);
    }

    @Test
    public void categoriesFromServerAreFilteredBySearch() {
        launch();
        RecyclerView list = listOf(VOAMainFragment.class, 3);
        assertEquals("English in a Minute", rowText(list, 0));

        SearchView search = searchView();
        // The row view is taken while three rows are shown. After filtering, this holder no longer
        // maps to a position.
        View lastRow = list.findViewHolderForAdapterPosition(2).itemView;
        TestUtil.search(search, list, "GRAMMAR");
        // a row tapped before the filtered list is laid out has no position: the tap is ignored
        lastRow.performClick();
        // Waits for the filtered list to shrink to one row.
        list = listOf(VOAMainFragment.class, 1);
        assertEquals("Everyday Grammar", rowText(list, 0));
        // An empty query restores all three categories.
        search.setQuery("", false);
        listOf(VOAMainFragment.class, 3);
    }

    @Test
    public void categoryOpensItsVideosAndVideoPlaysById() throws Exception {
        launch();
        // Tapping row 1 opens that category's videos, two rows.
        tap(listOf(VOAMainFragment.class, 3), 1);
        RecyclerView videos = listOf(VOAListFragment.class, 2);
        assertEquals("Phrasal Verbs", rowText(videos, 1));

        tap(videos, 1);
        // The play screen lists the two videos beside the player.
        RecyclerView beside = listOf(VOAYouTubePlayFragment.class, 2);
        TestUtil.await(() -> {
            try {
                return player() != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The player gets the id of the tapped "Phrasal Verbs" row.
        assertEquals("Ph5vB8nL2xK", player().getVideoId());
        assertTrue(player().isPlaying());

        // A tap in the side list switches the same player to another video. player() is read again
        // after the tap.
        tap(beside, 0);
        assertEquals("Gr4mm9rDay1", player().getVideoId());
        assertTrue(player().isPlaying());
    }

    @Test
    public void videoListsFilterByName() {
        launch();
        tap(listOf(VOAMainFragment.class, 3), 1);
        TestUtil.search(searchView(), listOf(VOAListFragment.class, 2), "PHRASAL");
        RecyclerView videos = listOf(VOAListFragment.class, 1);
        assertEquals("Phrasal Verbs", rowText(videos, 0));

        tap(videos, 0);
        TestUtil.search(searchView(), listOf(VOAYouTubePlayFragment.class, 2), "PHRASAL");
        assertEquals("Phrasal Verbs", rowText(listOf(VOAYouTubePlayFragment.class, 1), 0));
    }

    @Test
    public void leavingBeforeTheVideosArriveIsSafe() throws Exception {
        List<Throwable> errors = new ArrayList<>();
        // Collects errors that RxJava cannot deliver instead of letting them crash the test. The
        // reset in finally restores the default handler for later tests.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            launch();
            // performClick without idling, so the video list request is still pending when the
            // screen is left.
            listOf(VOAMainFragment.class, 3).findViewHolderForAdapterPosition(1).itemView.performClick();
            FragmentManager fragments = activity.getSupportFragmentManager();
            // First runs the pending replace transaction, then pops it, so the video screen is
            // gone before its data arrives.
            fragments.executePendingTransactions();
            fragments.popBackStackImmediate();
            // The sleep gives the background request time to finish. The idle then delivers any
            // result on the main thread.
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Collections.emptyList(), errors);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void restoredCategoryScreenLoadsAgain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("module", 1);
        // The controller is kept so the same activity can be recreated later.
        ActivityController<ContainerActivity> controller = Robolectric.buildActivity(ContainerActivity.class, intent).setup();
        activity = controller.get();
        listOf(VOAMainFragment.class, 3);
        // recreate destroys and rebuilds the activity from saved state. The restored
        // VOAMainFragment must load its rows again.
        activity = controller.recreate().get();
        assertEquals("English in a Minute", rowText(listOf(VOAMainFragment.class, 3), 0));
    }

    @Test
    public void playerListSearchSkipsAdsAndKeepsVideosAddedDuringIt() {
        // An ad object at index 0, followed by two videos.
        ArrayList<Object> entries = new ArrayList<>(Arrays.asList(new UnifiedNativeAd() { },
                video("Phrasal Verbs"), video("Everyday Grammar")));
        RecyclerVODPlayerAdapter2 adapter = new RecyclerVODPlayerAdapter2(entries);
        // As TestUtil notes, Robolectric runs filtering and publishing at once, so the count can
        // be checked right after filter(). Only "Phrasal Verbs" matches, and the ad is left out.
        adapter.getFilter().filter("phrasal");
        assertEquals(1, adapter.getItemCount());
        // A video added while the filter is active must survive when the filter is cleared: ad + 2
        // videos + 1 new = 4.
        adapter.add(0, video("Phrasal Verbs 2"));
        adapter.getFilter().filter("");
        assertEquals(4, adapter.getItemCount());
    }

    private static VodItem video(String name) {
        VodItem video = new VodItem();
        video.setName(name);
        return video;
    }

    @Test
    public void videoIdRules() {
        // the "v" query parameter wins, whatever its length
        assertEquals("Eim7Kq2bT0a", VOAListFragment.extractVideoId("https://www.youtube.com/watch?v=Eim7Kq2bT0a&t=5s"));
        assertEquals("abc", VOAListFragment.extractVideoId("https://example.com/page?v=abc"));
        // else the id from the path: 11 characters as is, 10 get a leading "v", others none
        assertEquals("Pc3kE9aB1zQ", VOAListFragment.extractVideoId("https://youtu.be/Pc3kE9aB1zQ"));
        assertEquals("Ph5vB8nL2xK", VOAListFragment.extractIdFromUrl("https://www.youtube.com/embed/Ph5vB8nL2xK"));
        // The path id "c3kE9aB1zQ" has 10 characters, so it gets the leading "v" and becomes 11.
        assertEquals("vc3kE9aB1zQ", VOAListFragment.extractIdFromUrl("https://youtu.be/c3kE9aB1zQ"));
        // A 13-character path id gives null.
        assertNull(VOAListFragment.extractIdFromUrl("https://youtu.be/Pc3kE9aB1zQxy"));
        // only http(s) addresses, and nothing for empty input
        assertNull(VOAListFragment.extractVideoId("youtu.be/Pc3kE9aB1zQ"));
        assertNull(VOAListFragment.extractVideoId(""));
        assertNull(VOAListFragment.extractVideoId(null));
    }
}
