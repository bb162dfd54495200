package de.bridavio.sc.dllwrapper;

import java.io.Serializable;

/**
 * Wrap structure ScAdvancedSettings, advanced settings of a Space Control
 * device.<br/>
 * <br/>
 * 
 * <em>Notes:</em><br/>
 * The constants <b>OBJ_SCREEN ... CAM_HOVER</b> and <b>DF ... FR</b> are the
 * integer representation of the corresponding native enumerations.
 */
@SuppressWarnings("serial")
public class ScAdvancedSettings implements Cloneable, Serializable
{
   /**
    * Advanced sensitivity settings.<br/>
    */
   public ScAdvSens mSens;
   /**
    * Axes activated? / reversed?<br/>
    */
   public boolean mIsX, mIsY, mIsZ, mIsXRev, mIsYRev, mIsZRev;
   /**
    * Axes re-map.<br/>
    */
   public int mXRemap, mYRemap, mZRemap;
   /**
    * Axes activated?<br/>
    */
   public boolean mIsA, mIsB, mIsC,
      /**
       * Axes reversed?<br/>
       */
      mIsARev, mIsBRev, mIsCRev;
   /**
    * Axes re-map.<br/>
    */
   public int mARemap, mBRemap, mCRemap;
   /**
    * Mouse direction per axis.<br/>
    */
   public int mMouseDirX, mMouseDirY, mMouseDirZ, mMouseDirA, mMouseDirB, mMouseDirC;
   /**
    * Mouse motion activated?, mouse to restore? and absolute motion?, send
    * delay, sample number for moving average.<br/>
    */
   public boolean mIsMouseMove, mIsMouseToRestore, mIsMouseAbs;
   public int mSendDelay, mAverageNum;
   /**
    * Remap on, motion band bounds for translation and rotation (low/ mid,
    * mid/ high).<br/>
    */
   public boolean mIsRemap;
   /**
    * Band bounds are 16-bit shorts, range -32768 to 32767.
    */
   public short mTraLmBnd, mTraMhBnd, mRotLmBnd, mRotMhBnd;
   /**
    * Flags determining what to send to the foreground window.<br/>
    */
   public boolean mIsToSendToFgWin, mIsSpcFuncToSend, mIsWheelAssShown,
   mIsWsFuncToSend, mIsCapFuncToSend, mAreChangesToSend;
   /**
    * Int values determining the red and green brightness.<br/>
    */
   public int mBrightnessRed, mBrightnessGreen;
   /**
    * Use device specific lights?<br/>
    */
   public boolean mAreDevLights;
   /**
    * Rotation center mode.<br/>
    */
   public int mRotCenterMode
   /**
    * Move mode.<br/>
    */
      , mMoveMode;
   /**
    * Right hand mode?<br/>
    */
   public boolean mIsRightHandMode;
   /**
    * Clock mode?<br/>
    */
   public boolean mIsClock;
   /**
    * Auto fit?<br/>
    */
   public boolean mIsAutoFit;
   /**
    * Language, see <code>DF, EN, DE, FR</code>, and picture.<br/>
    */
   public int mLanguage, mPicture;

   /**
    * Default constructor, creates sub object for advanced settings.
    */
   public ScAdvancedSettings()
   {
      // After construction mSens is never null, because clone and convToString dereference it. Its
      // fields start at 0, not the default 7, since setToDefaults is not called.
      this.mSens = new ScAdvSens();
   }

   /**
    * Create clone of this ScAdvancedSettings-instance.
    */
   @Override
   public ScAdvancedSettings clone()
   {
      try
      {
         // super.clone copies the primitives but leaves mSens pointing at this instance's object
         // until the next line replaces it.
         ScAdvancedSettings as = (ScAdvancedSettings)super.clone();
         // Deep copy of the sensitivity block, so edits to the clone's mSens leave this instance
         // unchanged.
         as.mSens = this.mSens.clone();
         return as;
      }
      catch (CloneNotSupportedException ex)
      {
         ex.printStackTrace();
         // Reached only if Cloneable were removed from the class; callers would then receive null.
         return null;
      }
   }

   /**
    * Returns string with values of all fields, for debugging only.
    */
   public String convToString()
   {
      // After the header come the sensitivity values, then this object's own fields.
      StringBuffer sb = new StringBuffer("ScAdvancedSettings:\n");
      sb.append(this.mSens.convToString());
      sb.append(Util.convToString(this));
      return sb.toString();
   }

   /** Enumeration value. */
   public static final int OBJ_SCREEN = 0;
   /** Enumeration value. */
   public static final int OBJ_ORIGIN = 1;
   /** Enumeration value. */
   public static final int CAM_STANDARD = 2;
   /** Enumeration value. */
   public static final int CAM_TARGET = 3;
   /** Enumeration value. */
   public static final int CAM_HOVER = 4;
   /** Enumeration value. */
   public static final int DF = 0;
   /** Enumeration value. */
   public static final int EN = 1;
   /** Enumeration value. */
   public static final int DE = 2;
   /** Enumeration value. */
   public static final int FR = 3;
}
