package de.bridavio.sc.dllwrapper;

/**
 * Generic class holding two string values.
 */
public class ScTwoStrings
{
   /**
    * Both stay null after the default constructor.
    */
   public String mVal1, mVal2;

   /**
    * Default constructor.
    */
   public ScTwoStrings()
   {
   }

   /**
    * Constructor with values.
    */
   public ScTwoStrings(String val1, String val2)
   {
      this.mVal1 = val1;
      this.mVal2 = val2;
   }
}
