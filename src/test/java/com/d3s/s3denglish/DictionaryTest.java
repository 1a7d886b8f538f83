/*
 * Robolectric tests of the dictionary screen, opened through ContainerActivity.openModule("2").
 * Queries are typed into the search box and the results are read back from laid-out rows as
 * word=summary strings. After each change the main looper clock is advanced 500 ms, so any search
 * posted with a delay has run. The cases cover prefix search in both directions, the empty query,
 * rows tapped after the results changed, the detail screen's text-to-speech gate, and the JSON
 * export of all phrases.
 */
package com.d3s.s3denglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.d3s.s3denglish.entity.WordItem;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

    /** Opens the dictionary as the home grid does: openModule("2") from an app screen. */
    private SearchActivity openDictionary() {
        ContainerActivity home = Robolectric.buildActivity(ContainerActivity.class).setup().get();
        home.openModule("2");
        Intent started = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(SearchActivity.class, started).setup().get();
    }

    private List<String> type(SearchActivity activity, String text) {
        activity.mSearchBox.setText(text);
        // Advances the looper clock 500 ms so a search scheduled after the text change has time to
        // run before rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return shown(activity.mRecyclerView);
    }

    private static List<String> shown(RecyclerView list) {
        // An unspecified measure, then a 480x2000 layout, so the list binds rows. Only bound rows
        // are children, so results beyond that height would not be returned.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each row reads as word=summary, e.g. "help=giúp đỡ".
            rows.add(((TextView) row.findViewById(R.id.tv_name)).getText() + "="
                    + ((TextView) row.findViewById(R.id.tv_ssummary)).getText());
        }
        return rows;
    }

    @Test
    public void prefixSearchesEachDirectionAndToggleClears() {
        SearchActivity activity = openDictionary();
        // The leading space and the capital H still match, and every word starting with "hel"
        // comes back in order, including the two-word "hello there".
        assertEquals(Arrays.asList("hello=xin chào", "hello there=chào bạn", "help=giúp đỡ"),
                type(activity, " Hel"));

        // Switching direction empties the result list and relabels the button "Việt - Anh".
        TestUtil.click(activity.mButtonToggle);
        assertEquals(0, activity.mRecyclerView.getAdapter().getItemCount());
        assertEquals("Việt - Anh", activity.mButtonToggle.getText().toString());

        // Vietnamese words now match by prefix, and the summary is the English side.
        assertEquals(Arrays.asList("xin chào=hello", "xin lỗi=sorry"), type(activity, "xin"));
    }

    @Test
    public void emptyBoxRunsNoSearch() {
        SearchActivity activity = openDictionary();
        assertEquals(2, type(activity, "good").size());
        // An empty query leaves the previous two results in place instead of clearing them or
        // listing everything.
        assertEquals(2, type(activity, "").size());
    }

    @Test
    public void eachScreenKeepsItsResultsAndStaleTapsAreIgnored() {
        SearchActivity first = openDictionary();
        type(first, "good");
        // A second dictionary screen is opened. The first screen must keep its own two results.
        openDictionary();
        assertEquals(2, first.mRecyclerView.getAdapter().getItemCount());

        // a row tapped before the new results are laid out has no position: nothing opens
        View row = first.mRecyclerView.getChildAt(1);
        first.mSearchBox.setText("thank");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        row.performClick();
        // The stale tap must start no detail screen.
        assertNull(shadowOf(first).getNextStartedActivity());
    }

    @Test
    public void resultOpensDetailWhoseSpeakButtonWaitsForVoiceCheck() {
        SearchActivity activity = openDictionary();
        type(activity, "thank");
        // For "thank", the first row is "thank you", and tapping it starts the detail screen.
        TestUtil.click(activity.mRecyclerView.getChildAt(0));
        Intent detailIntent = shadowOf(activity).getNextStartedActivity();
        SearchDetailActivity detail =
                Robolectric.buildActivity(SearchDetailActivity.class, detailIntent).setup().get();
        assertEquals("thank you", detail.mTvSword.getText().toString());
        assertEquals("cảm ơn", detail.mTvSmeanings.getText().toString());
        // The word is shown in a typeface loaded from the asset path fonts/ANTQUAB.TTF.
        assertEquals("fonts/ANTQUAB.TTF",
                shadowOf(detail.mTvSword.getTypeface()).getFontDescription().getFamilyName());

        // On creation the detail screen asks for a TTS data check through startActivityForResult.
        // Until that result arrives, tapping speak creates no TextToSpeech.
        Intent check = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, check.getAction());
        TestUtil.click(detail.mButtonSpeech);
        assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance());

        // Delivering the PASS result and idling lets the screen create its engine, so the next tap
        // speaks the shown word.
        shadowOf(detail).receiveResult(check, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, null);
        shadowOf(Looper.getMainLooper()).idle();
        TestUtil.click(detail.mButtonSpeech);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals("thank you", shadowOf(tts).getLastSpokenText());
    }

    @Test
    public void exportWritesEveryPhraseToJson() throws Exception {
        openDictionary();
        UpdateDictDBActivity export = Robolectric.buildActivity(UpdateDictDBActivity.class).setup().get();
        // button2 runs the export. The file is read back right after the click returns.
        TestUtil.click(export.findViewById(R.id.button2));

        // The export lands in S3DEnglishED/Dict_e_v_2.json on external storage, as a JSON array of
        // WordItem.
        File json = new File(Environment.getExternalStorageDirectory(), "S3DEnglishED/Dict_e_v_2.json");
        try (Reader reader = new FileReader(json)) {
            WordItem[] items = new Gson().fromJson(reader, WordItem[].class);
            List<String> words = new ArrayList<>();
            for (WordItem item : items) {
                words.add(item._id + " " + item.wordFrom);
            }
            // Every phrase, in id order 1 to 5, printed as _id and wordFrom. Here wordFrom holds
            // the Vietnamese text.
            assertEquals(Arrays.asList("1 xin chào", "2 xin lỗi", "3 cảm ơn", "4 chúc ngủ ngon",
                    "5 tạm biệt"), words);
        }
    }
}
