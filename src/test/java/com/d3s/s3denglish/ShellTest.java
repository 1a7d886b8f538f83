/*
 * Robolectric checks for three pieces of the app shell. ContainerActivity installs its toolbar as
 * the support action bar. TimedInterstitialManager runs the continuation on every call when no ad
 * is ready. ZipExtractor writes an entry whose parent folder has no entry of its own. Each test
 * builds what it needs itself and shares no state with the others.
 */
package com.d3s.s3denglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;


import com.d3s.s3denglish.manager.TimedInterstitialManager;
import com.d3s.s3denglish.utils.ZipExtractor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    @Test
    public void containerUsesItsToolbarAsActionBar() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        assertNotNull(activity.getSupportActionBar());
    }

    @Test
    public void interstitialWithoutAdProceedsEveryTime() {
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class).setup().get();
        AtomicInteger proceeded = new AtomicInteger();
        TimedInterstitialManager manager = TimedInterstitialManager.getInstance();
        // Two calls in a row. The test expects the callback to run both times, so with no ad to
        // show, the interval never holds back the second call.
        manager.showWithInterval(proceeded::incrementAndGet, activity);
        manager.showWithInterval(proceeded::incrementAndGet, activity);
        assertEquals(2, proceeded.get());
    }

    @Test
    public void zipEntryInAFolderWithoutItsOwnEntryIsExtracted() throws Exception {
        File dir = Files.createTempDirectory("zip").toFile();
        File zip = new File(dir, "lesson.zip");
        // Closing the stream in try-with-resources finishes the archive, so the file is complete
        // before it is extracted.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // The archive holds only "audio/one.txt" and no "audio/" directory entry, so the
            // extractor must create out/audio itself.
            out.putNextEntry(new ZipEntry("audio/one.txt"));
            out.write("one".getBytes(StandardCharsets.UTF_8));
        }
        new ZipExtractor(zip.getPath(), dir.getPath() + "/out/").extract();
        assertEquals("one", new String(Files.readAllBytes(new File(dir, "out/audio/one.txt").toPath()),
                StandardCharsets.UTF_8));
    }
}
