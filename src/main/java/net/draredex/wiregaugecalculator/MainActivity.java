package net.draredex.wiregaugecalculator;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class MainActivity extends AppCompatActivity
{
    /** Holds the standard wire gauges **/
    private SWGs swgs = new SWGs();
    
    /* The views used by the calculator */
    EditText        currentEditText;
    EditText        rateEditText;
    TextView        safeSWGTextView;
    TextView        nextSWGTextView;
    TextView        safeSWGRateTextView;
    TextView        nextSWGRateTextView;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which look the views up in this layout;
        // the fields stay null until then and calculate() relies on them.
        setContentView(R.layout.activity_main);
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);

        /* Get the views */
        currentEditText = this.findViewById(R.id.currentEditText);
        rateEditText = this.findViewById(R.id.rateEditText);
        safeSWGTextView = this.findViewById(R.id.safeSWGTextView);
        nextSWGTextView = this.findViewById(R.id.nextSWGTextView);
        safeSWGRateTextView = this.findViewById(R.id.safeSWGRateTextView);
        nextSWGRateTextView = this.findViewById(R.id.nextSWGRateTextView);

        /* Screen diagonal in inches, based on the logical density */
        DisplayMetrics dm = getResources().getDisplayMetrics();
        double dpi = dm.density * DisplayMetrics.DENSITY_DEFAULT;
        double x = Math.pow(dm.widthPixels/dpi,2);
        double y = Math.pow(dm.heightPixels/dpi,2);
        double screenInches = Math.sqrt(x+y);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        if (id == R.id.action_settings)
        {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void calculate(View v)
    {
        /** If the "Current" value has zero length, then notify the user **/
        if (currentEditText.getText().length() <= 0)
        {
            Toast.makeText(this, "Enter a valid \"Current\" value.", Toast.LENGTH_SHORT).show();
            return;
        }

        /** If the "Rate" value has zero length, then notify the user **/
        if (rateEditText.getText().length() <= 0)
        {
            Toast.makeText(this, "Enter a valid \"Rate\" value.", Toast.LENGTH_SHORT).show();
            return;
        }

        /** Get the "current" and "rating" values entered by the user, notifying the user of one  **/
        /** that is not a number, such as a lone "."                                               **/
        double current;
        double rate;
        try
        {
            current = Double.parseDouble(currentEditText.getText().toString());
        }
        catch (NumberFormatException e)
        {
            Toast.makeText(this, "Enter a valid \"Current\" value.", Toast.LENGTH_SHORT).show();
            return;
        }
        try
        {
            rate = Double.parseDouble(rateEditText.getText().toString());
        }
        catch (NumberFormatException e)
        {
            Toast.makeText(this, "Enter a valid \"Rate\" value.", Toast.LENGTH_SHORT).show();
            return;
        }

        /** Calculate the required circular mils **/
        double requiredCMils = current * rate;

        /** Find a safe SWG **/
        SWG safeSWG = swgs.findSafeSWG(requiredCMils);

        // Example: current 10 at rate 500 needs 5,000 circular mils, giving gauge "15" (5,180). A
        // null result means more than 250,000 were needed, e.g. 600 at 500.
        if (safeSWG != null)
        {
            /** Display the safe Standard Wire Gauge **/
            safeSWGTextView.setText(safeSWG.getNumber());

            /** Calculate the max current as a proportion of the safe Standard Wire Gauge. Ensure **/
            /** values remain positive and real (i.e. not divide by zero).                        **/
            if (current == 0) current = 1;
            // The rating is the gauge's circular mils per unit of current: 5,180 / 10 = 518, which
            // is never below the entered rate for a positive current. The thinner next gauge
            // always falls below it: 4,100 / 10 = 410. With current 0 the divisor becomes 1, so
            // the rating equals the circular mils.
            double safeRating = safeSWG.getcMils()/current;

            /** Display the safe Standard Wire Gauge rating **/
            safeSWGRateTextView.setText("@ " + safeRating);

            /** Find the next gauge number after the safe SWG **/
            SWG nextSWG = swgs.findNextSWG(safeSWG);

            /** Does such a wire gauge exist? **/
            if (nextSWG != null)
            {
                /** Display the next SWG so that users can compare it with the safe one **/
                nextSWGTextView.setText(nextSWG.getNumber());

                /** Calculate the max current as a proportion of the next SWG rating **/
                double nextRating = nextSWG.getcMils()/current;

                /** Display the next Standard Wire Gauge rating **/
                nextSWGRateTextView.setText("@ " + nextRating);
            }
            else  /** Clear these fields because there is no such wire **/
            {
                // Reached when the safe gauge is the first entry, "50", for example when current
                // or rate is 0.
                nextSWGTextView.setText("");
                nextSWGRateTextView.setText("");
            }
        }
        else /** No match could be found, so reset the screen to its starting state **/
        {
            // All four fields are cleared so that no result from an earlier calculation stays on
            // screen.
            safeSWGTextView.setText("");
            safeSWGRateTextView.setText("");
            nextSWGTextView.setText("");
            nextSWGRateTextView.setText("");
        }
    }
}
