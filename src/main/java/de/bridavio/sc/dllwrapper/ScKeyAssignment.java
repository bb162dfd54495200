package de.bridavio.sc.dllwrapper;

import java.io.Serializable;

/**
 * Wrap structure ScKeyAssignment, key assignment settings of a Space Control
 * device.
 * <p>
 * 
 * <em>Note:</em><br/>
 * Assignment values are the function constants defined in the
 * {@link ScDevPars} class.
 */
@SuppressWarnings("serial")
public class ScKeyAssignment implements Cloneable, Serializable
{
   /**
    * Key, wheel and motion assignments.<br/>
    */
   public short m1,
      m2,
      m3,
      m4,
      m5,
      m6,
      mCtrl,
      mAlt,
      mShift,
      mEsc,
      mFront,
      mRight,
      mTop,
      mFit,
      m2D3D,
      mPanel,
      mMenue, m1B, m2B, m3B, m4B, m5B, m6B, mCtrlB, mAltB, mShiftB, mEscB, mFrontB, mRightB, mTopB, mFitB, m2D3DB, mPanelB, mMenueB, mWheelLeft, mWheelRight, mWheelL, mWheelR, mWheelLr, mWheelRl, mWheelLrl, mWheelRlr, mWheelLl, mWheelRr,
   /** Wheel slot assignments. */
   mWheelSlot[] = new short[MAX_WHEEL_SLOTS_NUM], mXll, mXlm, mXlh, mXrl, mXrm, mXrh, mYdl, mYdm, mYdh, mYul, mYum, mYuh, mZfl, mZfm, mZfh, mZbl, mZbm, mZbh, mAnyTraL, mAnyTraM, mAnyTraH, mArl, mArm, mArh, mAll, mAlm, mAlh, mBrl, mBrm,
      mBrh, mBll, mBlm, mBlh, mCrl, mCrm, mCrh, mCll, mClm, mClh, mAnyRotL, mAnyRotM, mAnyRotH, mAnyL, mAnyM, mAnyH, mAnyStarted, mAnyStopped;

   /**
    * Default constructor.
    */
   public ScKeyAssignment()
   {
   }

   /**
    * Create clone of this ScKeyAssignment-instance.
    */
   @Override
   public ScKeyAssignment clone()
   {
      try
      {
         // super.clone copies the short fields. mWheelSlot gets an array of its own, so writing a
         // slot through the clone leaves this instance unchanged.
         ScKeyAssignment ka = (ScKeyAssignment)super.clone();
         ka.mWheelSlot = this.mWheelSlot.clone();
         return ka;
      }
      catch (CloneNotSupportedException ex)
      {
         ex.printStackTrace();
         // Reached only if Cloneable were removed from the class.
         return null;
      }
   }

   /**
    * Returns string with values of all fields, for debugging purposes only.
    */
   public String convToString()
   {
      return "ScKeyAssignment:\n" + Util.convToString(this);
   }

   /**
    * Maximum wheel slot number.<br/>
    */
   public static final int MAX_WHEEL_SLOTS_NUM = 28;
}
