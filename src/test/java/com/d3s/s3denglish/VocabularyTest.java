/*
 * Robolectric tests for module 8, the vocabulary screens. Before each test,
 * WordDatabaseHelper.prepareDatabase sets up the word database, and only then is the activity
 * built. The helpers take the fragment in frameLayout_container and lay out its RecyclerView by
 * hand. They read row texts by view id from the children, and click taps a row by its English
 * title. The tests cover categories, search in English and Vietnamese, adapter filtering and
 * swapping, ad rows, the word list, the word pager and text-to-speech.
 */
package com.d3s.s3denglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.d3s.s3denglish.adapter.RecyclerVocaAdapterTest;
import com.d3s.s3denglish.dao.VocabularyDao;
import com.d3s.s3denglish.entity.VocaItem;
import com.d3s.s3denglish.fragment.Vocabulary.VocaDetailWrapperFragment;
import com.d3s.s3denglish.fragment.Vocabulary.VocaListFragment;
import com.d3s.s3denglish.fragment.Vocabulary.adapter.RecyclerVocaAdapter;
import com.d3s.s3denglish.utils.WordDatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VocabularyTest {
    private ContainerActivity activity;

    @Before
    public void setUp() {
        // Runs before the activity is built, so the first screen reads the prepared database.
        new WordDatabaseHelper(RuntimeEnvironment.getApplication()).prepareDatabase();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("module", 8);
        activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        // Runs work that was posted during setup, so the first fragment has its view.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment top() {
        // The screen shown now is whichever fragment occupies the container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout_container);
    }

    private RecyclerView list() {
        return laidOut(top().getView().findViewById(R.id.recyclerView));
    }

    private static RecyclerView laidOut(RecyclerView recyclerView) {
        // Measures and lays out at 480x2000 px so rows become children. texts() reads children
        // only, so rows that are not laid out would be missing; 2000 px holds these short lists.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 2000);
        return recyclerView;
    }

    private List<String> texts(int id) {
        List<String> texts = new ArrayList<>();
        RecyclerView recyclerView = list();
        // Children are read in layout order from the top, which is row order for these lists.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            texts.add(((TextView) recyclerView.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private void click(String title) {
        RecyclerView recyclerView = list();
        // A title that is not shown gives index -1. getChildAt then returns null, and the click
        // fails with a NullPointerException.
        TestUtil.click(recyclerView.getChildAt(texts(R.id.txtview_title).indexOf(title)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void search(String query, String... expected) {
        TestUtil.search(TestUtil.searchView(activity), list(), query);
        // Compares the whole title list in order. Every poll calls list(), so the list is laid out
        // again each time.
        TestUtil.await(() -> texts(R.id.txtview_title).equals(Arrays.asList(expected)));
    }

    private View currentPage() {
        ViewPager pager = top().getView().findViewById(R.id.myviewpager);
        // The view of the pager adapter's page fragment at the current index.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void categoriesComeFromTheCopiedDatabase() {
        // Three categories in database order, each with its Vietnamese title underneath.
        assertEquals(Arrays.asList("Animals", "Fruits", "Colors"), texts(R.id.txtview_title));
        assertEquals(Arrays.asList("Động vật", "Trái cây", "Màu sắc"), texts(R.id.txtview_title_vi));
        assertNotNull(((ImageView) list().getChildAt(0).findViewById(R.id.imgview_icon)).getDrawable());
        String file = activity.getDatabasePath("WordEng.sqlite").getPath();
        // Opens the file read-only, outside the app. Its three rows in categories_voca match the
        // three rows on screen.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file, null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(3, db.rawQuery("select * from categories_voca", null).getCount());
        db.close();
    }

    @Test
    public void searchFiltersOnEnglishAndVietnamese() {
        // Matching ignores case ("FRUIT" finds "Fruits"), and "màu" matches the Vietnamese "Màu
        // sắc" of Colors.
        search("FRUIT", "Fruits");
        search("màu", "Colors");
        search("", "Animals", "Fruits", "Colors");
        // Opens the Animals words, so the searches below run on the word list.
        click("Animals");
        // an icon tapped before the filtered list is laid out has no row: the tap is ignored
        View icon = list().getChildAt(2).findViewById(R.id.imgview_icon);
        TestUtil.search(TestUtil.searchView(activity), list(), "chó");
        icon.performClick();
        // The Vietnamese "chó" finds the English row "dog".
        search("chó", "dog");
        search("BIRD", "bird");
    }

    @Test
    public void wordsSwappedInDuringASearchStayWhenItIsCleared() {
        // Filter to "cat", then swap in three new words. Clearing the query must show the three
        // swapped words, not the two old ones.
        RecyclerVocaAdapter adapter = new RecyclerVocaAdapter(activity, new ArrayList<>(words("cat", "dog")));
        adapter.getFilter().filter("cat");
        adapter.swapData(new ArrayList<>(words("red", "blue", "green")));
        adapter.getFilter().filter("");
        assertEquals(3, adapter.getItemCount());
    }

    @Test
    public void adRowsLeaveEveryWordARow() {
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Seven words give eight rows: one ad row is added, and no word is pushed out, so w6 lands
        // at position 7.
        recyclerView.setAdapter(new RecyclerVocaAdapterTest(activity,
                words("w0", "w1", "w2", "w3", "w4", "w5", "w6")));
        laidOut(recyclerView);
        assertEquals(8, recyclerView.getAdapter().getItemCount());
        assertEquals("w6", ((TextView) recyclerView.findViewHolderForAdapterPosition(7).itemView
                .findViewById(R.id.txtview_title)).getText().toString());
    }

    private static ArrayList<VocaItem> words(String... english) {
        ArrayList<VocaItem> words = new ArrayList<>();
        for (String word : english) {
            VocaItem item = new VocaItem();
            // English and Vietnamese are set to the same text, so a search on either field finds
            // the word.
            item.setEnglish(word);
            item.setVi(word);
            words.add(item);
        }
        return words;
    }

    @Test
    public void categoryListsItsWords() {
        click("Fruits");
        assertTrue(top() instanceof VocaListFragment);
        assertEquals(Arrays.asList("apple", "banana", "orange"), texts(R.id.txtview_title));
        assertEquals(Arrays.asList("quả táo", "quả chuối", "quả cam"), texts(R.id.txtview_title_vi));
        // The first word of category 2 in the DAO carries the audio file "apple.mp3".
        assertEquals("apple.mp3", ((VocaItem) new VocabularyDao(activity).getVocabulariesByCategory(2).get(0)).getAudio());
    }

    @Test
    public void wordOpensItsPageAndCloseGoesBack() {
        click("Colors");
        // "blue" is the second of three Colors words. The pager opens with three pages at index 1.
        click("blue");
        assertTrue(top() instanceof VocaDetailWrapperFragment);
        ViewPager pager = top().getView().findViewById(R.id.myviewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        View page = currentPage();
        assertEquals("blue", text(page, R.id.tvenglish));
        assertEquals("/bluː/", text(page, R.id.tv_pronounce));
        assertEquals("adj", text(page, R.id.tv_type));
        assertEquals("màu xanh dương", text(page, R.id.tvtranslate));
        assertEquals("The sky is blue today.", text(page, R.id.tv_example));
        // No image prefix is configured: the placeholder shows.
        assertNotNull(((ImageView) page.findViewById(R.id.imgview_word)).getDrawable());

        // The close button returns to the Colors word list in its original order.
        TestUtil.click(top().getView().findViewById(R.id.imageButtonClose));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(top() instanceof VocaListFragment);
        assertEquals(Arrays.asList("red", "blue", "green"), texts(R.id.txtview_title));
    }

    @Test
    public void speakersSpeakTheWord() {
        click("Animals");
        ShadowActivity shadowActivity = shadowOf(activity);
        // Opening a word list is expected to start the voice-data check for a result. Answering
        // with CHECK_VOICE_DATA_PASS and idling lets the screen create its TextToSpeech.
        Intent check = shadowActivity.getNextStartedActivityForResult().intent;
        assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, check.getAction());
        shadowActivity.receiveResult(check, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, null);
        shadowOf(Looper.getMainLooper()).idle();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertNotNull(tts);

        RecyclerView recyclerView = list();
        // Row 1 is "dog". Tapping its icon speaks the word.
        TestUtil.click(recyclerView.getChildAt(1).findViewById(R.id.imgview_icon));
        assertEquals("dog", shadowOf(tts).getLastSpokenText());

        click("bird");
        // The sound button on bird's page speaks the word shown on the current page.
        TestUtil.click(currentPage().findViewById(R.id.imgview_sound));
        assertEquals("bird", shadowOf(tts).getLastSpokenText());
    }
}
