/*
 * Unit tests for the edges of the gauge lookups, without Android.
 */
package net.draredex.wiregaugecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class SWGsTest
{
    private final SWGs swgs = new SWGs();

    @Test
    public void findSafeSWGIsInclusiveAndEndsAtTheLastGauge()
    {
        // 1300.0 gives gauge 20 but 1300.5 gives 19, so a rate equal to the requirement counts as
        // enough.
        assertEquals("20", swgs.findSafeSWG(1_300.0).getNumber());
        assertEquals("19", swgs.findSafeSWG(1_300.5).getNumber());
        assertNull(swgs.findSafeSWG(250_000.5));
    }

    @Test
    public void findNextSWGHasNoneForTheFirstGaugeAndOneForTheLast()
    {
        // The gauge for 0.0 has no thinner neighbour.
        assertNull(swgs.findNextSWG(swgs.findSafeSWG(0.0)));
        assertEquals("6/0", swgs.findNextSWG(swgs.findSafeSWG(250_000.0)).getNumber());
    }
}
