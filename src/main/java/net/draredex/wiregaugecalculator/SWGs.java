package net.draredex.wiregaugecalculator;

import java.util.ArrayList;
import java.util.List;

public class SWGs
{
    /** A list of all the standard wire gauges **/
    List<SWG> swgs = new ArrayList<>();

    /**
     * Entries must stay in strictly ascending circular mils. findSafeSWG returns the first entry
     * that is large enough. findNextSWG identifies an entry by its circular mils value, so a
     * duplicate value would always match the earlier row.
     */
    public SWGs()
    {
        swgs.add(new SWG("50", 1.0));
        swgs.add(new SWG("49", 1.44));
        swgs.add(new SWG("48", 2.56));
        swgs.add(new SWG("47", 4.0));
        swgs.add(new SWG("46", 5.76));
        swgs.add(new SWG("45", 7.84));
        swgs.add(new SWG("44", 10.2));
        swgs.add(new SWG("43", 13.0));
        swgs.add(new SWG("42", 16.0));
        swgs.add(new SWG("41", 19.4));
        swgs.add(new SWG("40", 23.0));
        swgs.add(new SWG("39", 27.0));
        swgs.add(new SWG("38", 36.0));
        swgs.add(new SWG("37", 46.2));
        swgs.add(new SWG("36", 57.8));
        swgs.add(new SWG("35", 70.6));
        swgs.add(new SWG("34", 84.6));
        swgs.add(new SWG("33", 100.0));
        swgs.add(new SWG("32", 117.0));
        swgs.add(new SWG("31", 135.0));
        swgs.add(new SWG("30", 154.0));
        swgs.add(new SWG("29", 185.0));
        swgs.add(new SWG("28", 219.0));
        swgs.add(new SWG("27", 269.0));
        swgs.add(new SWG("26", 324.0));
        swgs.add(new SWG("25", 400.0));
        swgs.add(new SWG("24", 484.0));
        swgs.add(new SWG("23", 576.0));
        swgs.add(new SWG("22", 784.0));
        swgs.add(new SWG("21", 1_020.0));
        swgs.add(new SWG("20", 1_300.0));
        swgs.add(new SWG("19", 1_600.0));
        swgs.add(new SWG("18", 2_300.0));
        swgs.add(new SWG("17", 3_140.0));
        swgs.add(new SWG("16", 4_100.0));
        swgs.add(new SWG("15", 5_180.0));
        swgs.add(new SWG("14", 6_400.0));
        swgs.add(new SWG("13", 8_460.0));
        swgs.add(new SWG("12", 10_800.0));
        swgs.add(new SWG("11", 13_500.0));
        swgs.add(new SWG("10", 16_400.0));
        swgs.add(new SWG("9", 20_700.0));
        swgs.add(new SWG("8", 25_600.0));
        swgs.add(new SWG("7", 31_000.0));
        swgs.add(new SWG("6", 36_900.0));
        swgs.add(new SWG("5", 44_900.0));
        swgs.add(new SWG("4", 53_800.0));
        swgs.add(new SWG("3", 63_500.0));
        swgs.add(new SWG("2", 76_200.0));
        swgs.add(new SWG("1", 90_000.0));
        swgs.add(new SWG("0", 105_000.0));
        swgs.add(new SWG("2/0", 121_000.0));
        swgs.add(new SWG("3/0", 138_000.0));
        swgs.add(new SWG("4/0", 160_000.0));
        swgs.add(new SWG("5/0", 187_000.0));
        swgs.add(new SWG("6/0", 215_000.0));
        swgs.add(new SWG("7/0", 250_000.0));
    }

    public SWG findSafeSWG(double requiredCMils)
    {
        /** Iterate through the list to find the SWG with Circular Mils that is the next safe value **/
        /** as measured against the required Circular Mils. Note that this relies on the order of   **/
        /** the List of SWGs to be sequential in ascending value as they are added to the List      **/
        /** above.                                                                                  **/
        for (SWG swg : swgs)
        {
            // The comparison is inclusive: requiring 1,300 returns "20" itself, while 1,300.5
            // returns "19" (1,600). A zero or negative requirement returns "50".
            if (requiredCMils <= swg.getcMils())
            {
                /** Found a match, return the SWG that is a "safe" match (may be bigger than you want) **/
                return swg;
            }
        }

        // Reached when more than 250,000 are required ("7/0"), or for NaN, which fails every
        // comparison.
        return null;
    }

    /********************************************************/
    /** Find the next gauge number after a given SWG, i.e. **/
    /** the entry just before it in the list (a thinner    **/
    /** wire). Returns null if the given SWG is the first  **/
    /** entry of the list, or is not found.                **/
    /********************************************************/
    public SWG findNextSWG(SWG baseSWG)
    {
        // Example: base "15" (5,180) returns "16" (4,100). The base is matched by circular mils
        // alone, so any SWG with an equal value matches that row.
        boolean foundBaseSWG = false;
        SWG previousSWG = null;

        /** Iterate through the SWG list, remembering the entry before the base one.  Note that  **/
        /** the method relies on:                                                                  **/
        /**  o Base SWG must be from the list hence, must be found in the list.                    **/
        /**  o SWG list is in order of *ascending* circular mils.                                  **/
        for (SWG currentSWG : swgs)
        {
            // This runs one iteration after the base matched, so previousSWG still holds the entry
            // just before the base; for "50" that is null. For "7/0" the loop ends first and the
            // entry before it is returned below.
            if (foundBaseSWG) return previousSWG;

            /** Found the base SWG in the list, signal the remembered SWG should be returned **/
            if (currentSWG.getcMils() == baseSWG.getcMils())
            {
                foundBaseSWG = true;
                continue;
            }

            previousSWG = currentSWG;
        }

        /** Reached the end of the List: the base was the last entry, or it was not found **/
        return foundBaseSWG ? previousSWG : null;
    }
}
