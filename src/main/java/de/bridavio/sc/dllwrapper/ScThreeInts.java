package de.bridavio.sc.dllwrapper;

/**
 * Generic class holding three int values.
 */
public class ScThreeInts
{
   public int mVal1, mVal2, mVal3;

   /**
    * Default constructor.
    */
   public ScThreeInts()
   {
      // Equal to the Java default, so this matches ScThreeInts(0, 0, 0).
      mVal1 = 0;
      mVal2 = 0;
      mVal3 = 0;
   }

   /**
    * Constructor with values.
    */
   public ScThreeInts(int val1, int val2, int val3)
   {
      this.mVal1 = val1;
      this.mVal2 = val2;
      this.mVal3 = val3;
   }
}
