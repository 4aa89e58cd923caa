/*
 * Robolectric tests for the launcher activity, each starting from a freshly set-up instance that
 * `launch` builds. A helper fills the Current and Rate fields and clicks Calculate, and another
 * reads the four result views. Several tests first run a valid calculation, so a later input can
 * be seen either to keep those results or to clear them.
 */
package net.draredex.wiregaugecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /**
     * Reassigned by `launch` before every test, so no activity state carries from one test to the
     * next.
     */
    MainActivity activity;

    /** Starts the activity that the manifest names as the launcher, as Android would. */
    @Before
    public void launch() throws Exception
    {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // `get(0)` throws if nothing answers the launcher intent, and `asSubclass` throws if the
        // launcher class is not a `MainActivity`.
        ActivityInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0).activityInfo;
        activity = Robolectric.buildActivity(
                Class.forName(launcher.name).asSubclass(MainActivity.class), main)
                .setup().get();
    }

    @Test
    public void launcherShowsItsToolbarAsActionBarWithTheAppName()
    {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Checking both the action bar and the toolbar shows that the toolbar is the view showing
        // the action bar's title.
        assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle());
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle());
    }

    private void calculate(String current, String rate)
    {
        ((EditText) activity.findViewById(R.id.currentEditText)).setText(current);
        ((EditText) activity.findViewById(R.id.rateEditText)).setText(rate);
        // `performClick` returns true only when a click listener is attached, so this also fails
        // if Calculate has none.
        assertTrue(activity.findViewById(R.id.calculateButton).performClick());
    }

    private String text(int id)
    {
        // Reads the text as shown, so an empty string means the field was cleared.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void assertResults(String safe, String safeRate, String next, String nextRate)
    {
        assertEquals(safe, text(R.id.safeSWGTextView));
        assertEquals(safeRate, text(R.id.safeSWGRateTextView));
        assertEquals(next, text(R.id.nextSWGTextView));
        assertEquals(nextRate, text(R.id.nextSWGRateTextView));
    }

    @Test
    public void calculateShowsTheSafeGaugeAndTheNextThinnerOne()
    {
        calculate("10", "500");
        // Rates are shown with a leading "@ " and one decimal place.
        assertResults("15", "@ 518.0", "16", "@ 410.0");
    }

    @Test
    public void anEmptyOrUnreadableFieldIsToldAndLeavesTheResultsAlone()
    {
        // This valid result must still be on screen after the four rejected inputs below.
        calculate("10", "500");
        calculate("", "500");
        assertEquals("Enter a valid \"Current\" value.", ShadowToast.getTextOfLatestToast());
        calculate("10", "");
        assertEquals("Enter a valid \"Rate\" value.", ShadowToast.getTextOfLatestToast());
        // A lone "." is rejected with the same message as an empty field.
        calculate(".", "500");
        assertEquals("Enter a valid \"Current\" value.", ShadowToast.getTextOfLatestToast());
        calculate("10", ".");
        assertEquals("Enter a valid \"Rate\" value.", ShadowToast.getTextOfLatestToast());
        assertResults("15", "@ 518.0", "16", "@ 410.0");
    }

    @Test
    public void aRequirementPastTheTableClearsEarlierResults()
    {
        calculate("10", "500");
        // No gauge meets this requirement, so all four fields are emptied instead of keeping the
        // earlier answer.
        calculate("600", "500");
        assertResults("", "", "", "");
    }

    @Test
    public void theThinnestGaugeClearsTheNextFields()
    {
        calculate("10", "500");
        // A current of 0 selects gauge 50, which has no thinner gauge, so only the "next" fields
        // are cleared.
        calculate("0", "500");
        assertResults("50", "@ 1.0", "", "");
    }

    @Test
    public void theOptionsMenuHoldsSettingsAndChoosingItIsHandled()
    {
        // Runs pending main-looper work before the toolbar's menu is read.
        ShadowLooper.idleMainLooper();
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        MenuItem settings = menu.findItem(R.id.action_settings);
        assertNotNull(settings);
        assertEquals("Settings", settings.getTitle());
        // Returns true only if selecting the item is handled.
        assertTrue(menu.performIdentifierAction(R.id.action_settings, 0));
    }
}
