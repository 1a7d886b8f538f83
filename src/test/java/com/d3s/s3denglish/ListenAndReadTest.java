/*
 * Robolectric tests of the listen-and-read module, which is module 5 of ContainerActivity. Lessons
 * come from a LocalServer started before each test, appear in a RecyclerView, are filtered through
 * the toolbar search, and a tapped lesson opens ListenAndReadDetailActivity. A MediaPlayer create
 * listener keeps the shadow of the player the app makes, so tests can read its state and position.
 * Durations or load failures are registered per audio URL before the screen loads it, and playback
 * time moves only as the main looper is idled for set durations.
 */
package com.d3s.s3denglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.d3s.s3denglish.fragment.ListenRead.ListenAndReadFragment;
import com.d3s.s3denglish.network.model.StoryItem;
import com.d3s.s3denglish.stubs.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ListenAndReadTest {
    private LocalServer server;
    /**
     * Shadow of the most recently created MediaPlayer, set by the create listener. It stays null
     * until the app makes a player.
     */
    private ShadowMediaPlayer player;

    @Before
    public void setUp() {
        server = LocalServer.start();
        // Registered before any activity is built, so the first player a screen creates is already
        // captured.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
    }

    private DataSource audio(String name) {
        // The URL must equal what the app passes to the player, e.g. root +
        // "api/listen_read/audio/at-the-airport.mp3". Otherwise the registered MediaInfo or
        // exception does not apply.
        return DataSource.toDataSource(server.root() + "api/listen_read/audio/" + name + ".mp3");
    }

    private RecyclerView lessonList(ContainerActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits for the adapter, which is set only once the lessons have been loaded.
        TestUtil.await(() -> list.getAdapter() != null);
        // An exact 480x800 measure and layout, so rows become children and
        // findViewHolderForAdapterPosition finds them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    private ContainerActivity openModule() {
        // The module extra is an int. 5 opens this module.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class).putExtra("module", 5);
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    private ListenAndReadDetailActivity openFirstLesson() {
        ContainerActivity activity = openModule();
        // Taps the first row and checks that it started the detail screen, then builds that screen
        // from the same intent.
        TestUtil.click(lessonList(activity).findViewHolderForAdapterPosition(0).itemView);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListenAndReadDetailActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ListenAndReadDetailActivity.class, started).setup().get();
    }

    private static String name(RecyclerView list, int position) {
        // Reads a laid-out child, so position must lie within the rows that fit in the 800 px
        // layout.
        return ((TextView) list.getChildAt(position).findViewById(R.id.txtview_channelname)).getText().toString();
    }

    @Test
    public void listsLessonsAndFiltersThemByName() {
        ContainerActivity activity = openModule();
        RecyclerView list = lessonList(activity);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout_container)
                instanceof ListenAndReadFragment);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("At the Airport", name(list, 0));

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The search item shows up in the toolbar menu only after setup, so the test waits for it
        // before getting the SearchView.
        TestUtil.await(() -> toolbar.getMenu().findItem(R.id.action_search) != null);
        SearchView search = TestUtil.searchView(activity);
        // Upper-case "MARKET" still matches "A Day at the Market", so the filter ignores case.
        TestUtil.search(search, list, "MARKET");
        TestUtil.await(() -> list.getAdapter().getItemCount() == 1);
        // Laid out again so the filtered row becomes child 0 before name() reads it.
        lessonList(activity);
        assertEquals("A Day at the Market", name(list, 0));

        // Clearing the query brings back all three lessons.
        search.setQuery("", false);
        TestUtil.await(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void tappedLessonOpensWithItsText() {
        ListenAndReadDetailActivity detail = openFirstLesson();
        assertEquals("At the Airport", detail.getTitle().toString());
        assertTrue(detail.mTextViewContent.getText().toString().startsWith("Anna arrives at the airport"));
    }

    @Test
    public void playStartsThePlayerAndTheTimesFollowIt() {
        // 90000 ms long with no preparation delay, so once prepared the screen shows 01:30 as the
        // total.
        ShadowMediaPlayer.addMediaInfo(audio("at-the-airport"), new MediaInfo(90000, 0));
        ListenAndReadDetailActivity detail = openFirstLesson();
        // Play becomes enabled only after the audio has prepared.
        TestUtil.await(() -> detail.mBtnPlay.isEnabled());
        assertEquals("01:30", detail.mTextViewTotalDuration.getText().toString());
        assertEquals("00:00", detail.mTextViewCurrentDuration.getText().toString());

        TestUtil.click(detail.mBtnPlay);
        assertEquals(State.STARTED, player.getState());
        assertEquals(detail.getString(R.string.listen_read_pause), detail.mBtnPlay.getContentDescription());
        // 5.2 s of looper time moves playback forward. The clock then reads 00:05 and the bar
        // holds the position in ms, within 100 of 5100.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5200));
        assertEquals("00:05", detail.mTextViewCurrentDuration.getText().toString());
        assertEquals(5100, detail.mSongProgressBar.getProgress(), 100);

        // The user drags the seek bar: the player follows, and so does the time.
        shadowOf(detail.mSongProgressBar).getOnSeekBarChangeListener()
                .onProgressChanged(detail.mSongProgressBar, 60000, true);
        shadowOf(Looper.getMainLooper()).idle();
        // Within 300 ms of the seek target, leaving room for playback that goes on while the
        // looper idles.
        assertEquals(60000, player.getCurrentPositionRaw(), 300);
        assertEquals("01:00", detail.mTextViewCurrentDuration.getText().toString());

        // A second tap on the same button pauses the player and switches the description back to
        // play.
        TestUtil.click(detail.mBtnPlay);
        assertEquals(State.PAUSED, player.getState());
        assertEquals(detail.getString(R.string.listen_read_play), detail.mBtnPlay.getContentDescription());
    }

    @Test
    public void lessonWithoutTextIsFetchedByIdWithItsAudio() {
        ShadowMediaPlayer.addMediaInfo(audio("my-first-job"), new MediaInfo(30000, 0));
        // Only id and name are set. Per the test name, the screen fetches lesson "3" by id, and
        // the text and 30 s audio come from that fetch.
        StoryItem item = new StoryItem();
        item.setId("3");
        item.setName("My First Job");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListenAndReadDetailActivity.class)
                .putExtra(ListenAndReadDetailActivity.LESSON_KEY_EXTRA, item);
        ListenAndReadDetailActivity detail = Robolectric.buildActivity(ListenAndReadDetailActivity.class, intent).setup().get();
        TestUtil.await(() -> detail.mBtnPlay.isEnabled());
        assertTrue(detail.mTextViewContent.getText().toString().startsWith("My first job was"));
        assertEquals("00:30", detail.mTextViewTotalDuration.getText().toString());
    }

    @Test
    public void audioThatFailsToLoadLeavesPlayOff() {
        // An IOException registered for this URL makes loading the audio fail.
        ShadowMediaPlayer.addException(audio("at-the-airport"), new IOException("not found"));
        ListenAndReadDetailActivity detail = openFirstLesson();
        // Idles so any error handling has run before checking that play stays disabled and the
        // spinner is invisible.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(detail.mBtnPlay.isEnabled());
        assertEquals(View.INVISIBLE, detail.mProgressBar.getVisibility());
    }
}
