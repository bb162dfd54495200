package de.bridavio.sc.dllwrapper;

/**
 * Generic class holding one byte value.
 */
public class ScOneByte
{
   public byte mVal;

   /**
    * Default constructor.
    */
   public ScOneByte()
   {
      // Same value Java already gives a byte field by default.
      mVal = 0;
   }

   /**
    * Constructor with value.
    */
   public ScOneByte(byte val)
   {
      this.mVal = val;
   }
}
