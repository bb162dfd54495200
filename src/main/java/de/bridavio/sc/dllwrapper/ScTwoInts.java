package de.bridavio.sc.dllwrapper;

/**
 * Generic class holding two int values.
 */
public class ScTwoInts
{
   public int mVal1, mVal2;

   /**
    * Default constructor.
    */
   public ScTwoInts()
   {
      // Same as ScTwoInts(0, 0) and the Java default for int fields.
      mVal1 = 0;
      mVal2 = 0;
   }

   /**
    * Constructor with values.
    */
   public ScTwoInts(int val1, int val2)
   {
      this.mVal1 = val1;
      this.mVal2 = val2;
   }
}
