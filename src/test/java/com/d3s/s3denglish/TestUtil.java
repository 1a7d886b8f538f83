package com.d3s.s3denglish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

/**
 * Waits for work that finishes on a background thread and posts back to the main looper.
 */
public class TestUtil {
    /**
     * Clicks and runs what the click posted, so ButterKnife's click debouncing is enabled again
     * before the next click, in this test or the next.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The search field in the screen's toolbar menu.
     */
    public static SearchView searchView(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        return (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
    }

    /**
     * Types a query. Android filters on a worker thread and publishes the result on the main
     * thread (Robolectric runs both at once): the filtering step alone must not change the rows
     * that the list counts.
     */
    public static void search(SearchView search, RecyclerView list, String query) {
        // Row count before filtering, compared once the worker step has run.
        int shown = list.getAdapter().getItemCount();
        try {
            // performFiltering is protected in Filter. Calling it by reflection runs only the
            // worker step and does not publish its result.
            Method filtering = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
            filtering.setAccessible(true);
            filtering.invoke(((Filterable) list.getAdapter()).getFilter(), query);
        } catch (ReflectiveOperationException e) {
            // A failed lookup, or an exception thrown inside performFiltering, fails the test.
            throw new AssertionError(e);
        }
        if (list.getAdapter().getItemCount() != shown) {
            throw new AssertionError("rows changed before the filter result was published");
        }
        // Passing false changes the text without submitting it. The field's query listener then
        // filters in full.
        search.setQuery(query, false);
    }

    /**
     * Polls for up to 10 s, every 20 ms, and idles the main looper before each check so posted
     * results are seen. The condition runs on the test thread. An interrupt ends the wait with
     * IllegalStateException.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("condition not reached in 10 s");
    }
}
