package de.bridavio.sc.dllwrapper;

/**
 * Generic class holding three string values.
 */
public class ScThreeStrings
{
   /**
    * All three stay null unless set by the value constructor or assigned.
    */
   public String mVal1, mVal2, mVal3;

   /**
    * Default constructor.
    */
   public ScThreeStrings()
   {
   }

   /**
    * Constructor with values.
    */
   public ScThreeStrings(String val1, String val2, String val3)
   {
      this.mVal1 = val1;
      this.mVal2 = val2;
      this.mVal3 = val3;
   }
}
