/*
 * Has one button that takes the phrases returned by PhraseExporter.getAllPhrases and writes them
 * out as JSON.
 */
package com.d3s.s3denglish;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.d3s.s3denglish.application.AppController;
import com.d3s.s3denglish.dao.PhraseExporter;
import com.d3s.s3denglish.entity.WordItem;

import java.util.ArrayList;

public class UpdateDictDBActivity extends AppCompatActivity {
    Button updateButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_dict_db);
        updateButton = findViewById(R.id.button2);
        updateButton.setOnClickListener((v) -> onUpdateClicked(v));
    }

    private void onUpdateClicked(View v) {
        updateDictionary();
    }

    /**
     * Runs synchronously inside the click handler on the main thread; when the list is empty,
     * exportToJson is not called.
     */
    private void updateDictionary() {
        PhraseExporter exporter = new PhraseExporter(AppController.instance);
        ArrayList<WordItem> phrases = exporter.getAllPhrases();
        if (phrases.size() > 0) {
            exporter.exportToJson(phrases);
        }
    }
}
