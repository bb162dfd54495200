package de.bridavio.sc.dllwrapper;

/**
 * Generic class holding one int value.
 */
public class ScOneInt
{
   public int mVal;

   /**
    * Default constructor.
    */
   public ScOneInt()
   {
      // Same value Java already gives an int field by default.
      mVal = 0;
   }

   /**
    * Constructor with value.
    */
   public ScOneInt(int val)
   {
      this.mVal = val;
   }
}
