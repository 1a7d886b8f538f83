/*
 * Shows one dictionary entry sent by SearchActivity and can speak the headword aloud through the
 * platform text-to-speech engine. onCreate binds the views, sets up the toolbar and banner, reads
 * the direction flag and starts a voice data check, then fills the text views. The engine is
 * created only when that check returns a pass in onActivityResult, so speakWord must cope with a
 * null tts. releaseResources stops and shuts down the engine along with the ad.
 */
package com.d3s.s3denglish;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.d3s.s3denglish.entity.WordItem;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.Locale;

public class SearchDetailActivity extends BaseActivity implements TextToSpeech.OnInitListener {
    @BindView(R.id.button_speech)
    ImageButton mButtonSpeech;

    @BindView(R.id.tv_sword)
    TextView mTvSword;

    @BindView(R.id.tv_sphonotic)
    TextView mTvSphonotic;

    @BindView(R.id.tv_smeanings)
    TextView mTvSmeanings;

    private WordItem word;
    private TextToSpeech tts;
    /**
     * Direction flag read from the intent, defaulting to 0 when absent; a value of 1 hides the
     * speech button.
     */
    private int localeState = 0;
    // Ads
    private AdView adView;

    @BindView(R.id.fb_banner_container)
    LinearLayout adContainer;

    /**
     * Called asynchronously after the engine is constructed. On success it sets US English; on
     * failure it only logs, and tts stays non-null.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            tts.setLanguage(Locale.US);
        } else {
            Log.e("app", "Could not initialize TextToSpeech.");
        }
    }

    private void readLocaleAndCheckTts() {
        Intent intent = getIntent();
        localeState = intent.getIntExtra("LOCALE_STATE_KEY", 0);
        if (localeState == 1) {
            mButtonSpeech.setVisibility(View.INVISIBLE);
        }

        // Reuses the variable for a separate intent that asks the platform whether voice data is
        // installed; onActivityResult matches request code 0.
        intent = new Intent();
        intent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            // A pass creates the engine with this activity as its init listener. Any other result
            // opens the installer and leaves tts null, so the speech button does nothing for the
            // rest of this activity's life.
            if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
                // success, create the TTS instance
                tts = new TextToSpeech(this, this);
                tts.setLanguage(Locale.US);
            } else {
                // missing data, install it
                Intent installIntent = new Intent();
                installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                startActivity(installIntent);
            }
        }
    }

    private void setupAd() {
        adView = new AdView(this, getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
        adContainer.addView(adView);

        // Load it
        adView.loadAd();
    }

    private void showWord() {
        // Expects a WordItem under WORD_KEY. wordFrom goes to the headword view and wordTo to the
        // meanings view, and both use a font loaded from the app's assets.
        word = (WordItem) getIntent().getSerializableExtra("WORD_KEY");
        mTvSword.setText(word.wordFrom);
        mTvSmeanings.setText(word.wordTo);

        Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/ANTQUAB.TTF");
        mTvSword.setTypeface(myFont);
        mTvSmeanings.setTypeface(myFont);
    }

    @OnClick(R.id.button_speech)
    public void onClick(View v) {
        speakWord();
    }

    private void speakWord() {
        // the engine exists only once the voice data check has passed
        if (tts == null) {
            return;
        }
        tts.setLanguage(Locale.US);
        // Speaks whatever text the headword view currently shows.
        String text = mTvSword.getText().toString();
        // API 21 added the four-argument speak with an utterance id, and older devices use the
        // deprecated three-argument form. QUEUE_FLUSH drops any speech still playing, so repeated
        // taps restart the word.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            speakWordModern(text);
        } else {
            speakWordLegacy(text);
        }
    }

    @TargetApi(21)
    private void speakWordModern(String text) {
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
    }

    @SuppressWarnings("deprecation")
    private void speakWordLegacy(String text) {
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_word);
        ButterKnife.bind(this);
        initToolbar();
        initHomeButton();
        initCommon();
        setupAd();
        // The voice check finishes later in onActivityResult, so showWord runs before the engine
        // exists.
        readLocaleAndCheckTts();

        showWord();
    }

    @Override
    public void releaseResources() {
        if (adView != null) {
            adView.destroy();
        }
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
    }
}
