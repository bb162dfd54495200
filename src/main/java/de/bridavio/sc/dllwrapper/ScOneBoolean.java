package de.bridavio.sc.dllwrapper;

/**
 * Generic class holding one boolean value.
 */
public class ScOneBoolean
{
   /**
    * Public and mutable, so a holder passed to a method can carry a new value back out.
    */
   public boolean mVal;

   /**
    * Default constructor.
    */
   public ScOneBoolean()
   {
   }

   /**
    * Constructor with value.
    */
   public ScOneBoolean(boolean val)
   {
      this.mVal = val;
   }
}
