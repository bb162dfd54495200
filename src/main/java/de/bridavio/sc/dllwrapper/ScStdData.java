package de.bridavio.sc.dllwrapper;

/**
 * Wrap structure ScStdData, motion data structure of a Space Control device.
 */
public class ScStdData
{
   /**
    * Per-axis values, held as 16-bit shorts: range -32768 to 32767.
    */
   public short mX, mY, mZ, mA, mB, mC;
   /**
    * Translation and rotation band (low, mid, high).<br/>
    */
   public int mTraLmh, mRotLmh,
   /**
    * Which event has happened?<br/>
    */
      mEvent,
   /**
    * Event's time stamp, seconds and microseconds.<br/>
    */
      mTvSec, mTvUsec;
}
