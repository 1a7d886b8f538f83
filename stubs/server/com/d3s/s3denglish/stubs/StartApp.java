// The start command (README): stands in for the Android device that hosts the app. It starts the
// local server, points the app's settings at it, launches the launcher MainActivity under
// Robolectric and prints what the home screen shows. Not part of the test run (its name matches
// none of surefire's test patterns); run it with -Dtest=StartApp.
package com.d3s.s3denglish.stubs;

import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.d3s.s3denglish.MainActivity;
import com.d3s.s3denglish.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        LocalServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        GridView grid = activity.findViewById(R.id.gridview);
        ListAdapter tiles = grid.getAdapter();
        System.out.println("S3D English: home screen, " + tiles.getCount() + " tiles");
        for (int i = 0; i < tiles.getCount(); i++) {
            TextView title = tiles.getView(i, null, grid).findViewById(R.id.textView_title);
            System.out.println("  [" + tiles.getItemId(i) + "] " + title.getText());
        }
    }
}
