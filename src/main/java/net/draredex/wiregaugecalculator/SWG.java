package net.draredex.wiregaugecalculator;

/**
 * One row of the gauge table. SWGs matches rows by their circular mils value, so calling setcMils
 * on a listed row can break the ascending order its lookups need.
 */
public class SWG
{
    /** Wire gauge is a string such as "20" or "4/0" **/
    String number;

    /** Circular mils are stored as a double     **/
    /** This helps with the current calculations **/
    double cMils;

    public SWG(String number, double cMils)
    {
        this.number = number;
        this.cMils = cMils;
    }

    public void setNumber(String number)
    {
        this.number = number;
    }

    public String getNumber()
    {
        return this.number;
    }

    public void setcMils(double cMils)
    {
        this.cMils = cMils;
    }

    public double getcMils()
    {
        return this.cMils;
    }
}
