/*
 * Plays one listen-and-read lesson taken from the StoryItem in the intent. onCreate disables play
 * and wires up the seek bar. It then shows the lesson, or, when the content is empty, first
 * fetches it by id through the API on an IO thread and handles the reply on the main thread.
 * showLesson sets the text and, if there is an audio URL, prepares a MediaPlayer asynchronously;
 * onPrepared sets the seek bar range and enables play. While audio plays, updateTimeTask refreshes
 * the time and bar every 200 ms through the main handler. releaseResources stops the task,
 * disposes the fetch and releases the player.
 */
package com.d3s.s3denglish;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.d3s.s3denglish.network.model.LessonResponse;
import com.d3s.s3denglish.network.model.StoryItem;
import com.d3s.s3denglish.utils.ApiFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Locale;


/**
 * Shows one listen-and-read lesson: its text, and its audio with a play/pause button, a seek bar
 * and the current and total times. A lesson passed without its text is fetched by id first.
 */
public class ListenAndReadDetailActivity extends BaseActivity {
    public static final String LESSON_KEY_EXTRA = "LESSON_KEY";
    /**
     * Delay between position refreshes: five updates a second.
     */
    private static final long TIME_UPDATE_MS = 200;

    @BindView(R.id.textView1)
    TextView mTextViewContent;
    @BindView(R.id.songCurrentDurationLabel)
    TextView mTextViewCurrentDuration;
    @BindView(R.id.songTotalDurationLabel)
    TextView mTextViewTotalDuration;
    @BindView(R.id.btnPlay)
    ImageButton mBtnPlay;
    @BindView(R.id.songProgressBar)
    SeekBar mSongProgressBar;
    @BindView(R.id.progressBar_loading)
    ProgressBar mProgressBar;

    /**
     * Replaced by the fetched lesson when the passed one has no content.
     */
    private StoryItem lesson;
    private MediaPlayer mediaPlayer;
    /**
     * Becomes true once the player is prepared; until then, drags on the seek bar are ignored.
     */
    private boolean prepared;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    /** Moves the current time and the seek bar along while the audio plays. */
    private final Runnable updateTimeTask = new Runnable() {
        @Override
        public void run() {
            // Runs on the main looper, so the views can be changed directly.
            showPosition(mediaPlayer.getCurrentPosition());
            // Stops rescheduling itself once playback pauses or ends; togglePlay posts it again on
            // the next start.
            if (mediaPlayer.isPlaying()) {
                handler.postDelayed(this, TIME_UPDATE_MS);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listen_and_read_detail);
        ButterKnife.bind(this);
        initToolbar();
        initHomeButton();
        setupWindow();

        // The extra must be present, since the name is read without a null check.
        lesson = getIntent().getParcelableExtra(LESSON_KEY_EXTRA);
        setTitle(lesson.getName());
        // Play stays disabled until onPrepared, so togglePlay only runs with a prepared player.
        // For a lesson without audio, the button is never enabled.
        mBtnPlay.setEnabled(false);
        mBtnPlay.setOnClickListener(v -> togglePlay());
        mSongProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser excludes the setProgress calls made by showPosition, so only the user's
                // drags seek.
                if (fromUser && prepared) {
                    mediaPlayer.seekTo(progress);
                    showPosition(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Both times read 00:00 until the duration is known.
        showPosition(0);
        mTextViewTotalDuration.setText(formatTime(0));

        // A passed item may lack its text; null or empty content triggers the fetch by id.
        if (TextUtils.isEmpty(lesson.getContent())) {
            loadLesson();
        } else {
            showLesson();
        }
    }

    private void loadLesson() {
        mProgressBar.setVisibility(View.VISIBLE);
        subscriptions.add(ApiFactory.createService().getListenReadItem(lesson.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLessonLoaded, this::onLoadError));
    }

    private void onLessonLoaded(LessonResponse response) {
        mProgressBar.setVisibility(View.INVISIBLE);
        // Only result "1" with a non-empty list counts, and its first item replaces the lesson.
        // Otherwise nothing more is shown.
        if ("1".equals(response.getResult()) && response.getData() != null && !response.getData().isEmpty()) {
            lesson = response.getData().get(0);
            showLesson();
        }
    }

    private void onLoadError(Throwable e) {
        mProgressBar.setVisibility(View.INVISIBLE);
        e.printStackTrace();
    }

    private void showLesson() {
        mTextViewContent.setText(lesson.getContent());
        if (!TextUtils.isEmpty(lesson.getAudioUrl())) {
            preparePlayer(lesson.getAudioUrl());
        }
    }

    private void preparePlayer(String url) {
        mProgressBar.setVisibility(View.VISIBLE);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this::onPrepared);
        mediaPlayer.setOnCompletionListener(mp -> onCompleted());
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            mProgressBar.setVisibility(View.INVISIBLE);
            return true;
        });
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            mProgressBar.setVisibility(View.INVISIBLE);
            e.printStackTrace();
        }
    }

    private void onPrepared(MediaPlayer mp) {
        prepared = true;
        mProgressBar.setVisibility(View.INVISIBLE);
        // The bar's range is the duration in milliseconds, so each progress value is a position in
        // the audio.
        mSongProgressBar.setMax(mp.getDuration());
        mTextViewTotalDuration.setText(formatTime(mp.getDuration()));
        mBtnPlay.setEnabled(true);
    }

    private void togglePlay() {
        // Pausing removes any pending refresh. Starting posts one refresh at once, and
        // updateTimeTask keeps reposting itself from there.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            handler.removeCallbacks(updateTimeTask);
            showPlaying(false);
        } else {
            mediaPlayer.start();
            showPlaying(true);
            handler.post(updateTimeTask);
        }
    }

    private void onCompleted() {
        handler.removeCallbacks(updateTimeTask);
        // Shows the final position, which the cancelled task may not have reached.
        showPosition(mediaPlayer.getCurrentPosition());
        showPlaying(false);
    }

    private void showPlaying(boolean playing) {
        mBtnPlay.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        mBtnPlay.setContentDescription(getString(playing ? R.string.listen_read_pause : R.string.listen_read_play));
    }

    private void showPosition(int positionMs) {
        mSongProgressBar.setProgress(positionMs);
        mTextViewCurrentDuration.setText(formatTime(positionMs));
    }

    private static String formatTime(int ms) {
        // Minutes are not wrapped into hours. For 125000 ms: 125000/60000 = 2 and 125 % 60 = 5,
        // giving "02:05". For 3700000 ms the result is "61:40".
        return String.format(Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60);
    }

    @Override
    public void releaseResources() {
        // Called from onDestroy through BaseActivity. Clearing disposes the pending fetch so its
        // callbacks no longer reach the views, and the player is set to null after release.
        handler.removeCallbacks(updateTimeTask);
        subscriptions.clear();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
