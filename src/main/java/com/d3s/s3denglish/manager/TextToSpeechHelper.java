/*
 * Manages one lazily created TextToSpeech engine that speaks US English. checkTtsData shows a
 * progress dialog and asks the platform to check its voice data. getTts creates the engine with
 * this object as its init listener, and onInit sets the language, records readiness and dismisses
 * that dialog, so checkTtsData is expected to run before the engine is first created. speak
 * flushes any queued speech and picks the speak overload by API level, and shutdownTts releases
 * the engine so the next getTts builds a new one.
 */
package com.d3s.s3denglish.manager;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

public class TextToSpeechHelper implements TextToSpeech.OnInitListener
{
    private static TextToSpeechHelper instance;

    private TextToSpeech tts;
    private ProgressDialog progressDialog;
    private Context context;
    private boolean ready = false;

    public TextToSpeechHelper(Context context){
        this.context = context;
    }

    /**
     * The first context passed is kept for the life of the shared instance; later contexts are
     * ignored.
     */
    public static TextToSpeechHelper getInstance(Context context) {
        if(instance == null) {
            instance = new TextToSpeechHelper(context);
        }

        return instance;
    }

    @TargetApi(21)
    private void speakLollipop(String text) {
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null , null);
    }

    private void speakLegacy(String text) {
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    public void checkTtsData (Activity activity)
    {
        progressDialog = new ProgressDialog (activity);
        progressDialog.show();

        Intent checkIntent = new Intent();
        checkIntent.setAction (TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
        activity.startActivityForResult (checkIntent, 0);
    }

    public boolean isReady() {
        return ready;
    }

    public TextToSpeech getTts() {
        if(tts == null) {
            tts = new TextToSpeech(context, this);
        }

        return tts;
    }

    public void shutdownTts() {
        if(tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;

            ready = false;
        }
    }

    /**
     * If getTts has not yet created the engine, the call throws and the catch only prints the
     * stack trace.
     */
    public void speak(String text) {
        try{
            tts.setLanguage(Locale.US);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                speakLollipop(text);
            }

            else {
                speakLegacy(text);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInit (int status)
    {
        if (status == TextToSpeech.SUCCESS) {
            tts.setLanguage(Locale.US);
            ready = true;
        }
        else {
            ready = false;
        }

        progressDialog.dismiss();
    }

}
