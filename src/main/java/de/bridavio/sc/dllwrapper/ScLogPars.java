package de.bridavio.sc.dllwrapper;

/**
 * Wrap structure ScLogPars, contains log file related settings like file path,
 * maximal size as well as flags for the different log levels to actually
 * write.
 */
public class ScLogPars
{
   /**
    * Path and file name to log file.<br/>
    */
   public String mLogFile;
   /**
    * Maximal size of log file.<br/>
    */
   public int mMaxSize;
   /**
    * Log to file?, log to console?, DEFAULTS: <code>false</code>.<br/>
    */
   public boolean mIsLogToFile, mIsLogToCnsl;

   /**
    * Log warnings?<br/>
    */
   public boolean mIsWrn;
   /**
    * Log critical errors?<br/>
    */
   public boolean mIsCrt;
   /**
    * Log trace?<br/>
    */
   public boolean mIsTrc;
   /**
    * Log level DCM?<br/>
    */
   public boolean mIsDcm;
   /**
    * Log level ICM?<br/>
    */
   public boolean mIsIcm;
   /**
    * Log info?<br/>
    */
   public boolean mIsInf;
   /**
    * Log debug?<br/>
    */
   public boolean mIsDbg;
   /**
    * Log temporary?<br/>
    */
   public boolean mIsTmp;

   /**
    * File names excluded from logging.<br/>
    */
   public String mExclFileToLog;

   /**
    * Default constructor, initializing the log parameters with default values.
    */
   public ScLogPars()
   {
      // With mIsLogToFile, mIsLogToCnsl and every level flag false, nothing is written until the
      // caller enables them.
      this.mLogFile = "default_log.txt";
      this.mMaxSize = 500;
      this.mIsLogToFile = false;
      this.mIsLogToCnsl = false;
      this.mIsWrn = false;
      this.mIsCrt = false;
      this.mIsTrc = false;
      this.mIsDcm = false;
      this.mIsIcm = false;
      this.mIsInf = false;
      this.mIsDbg = false;
      this.mIsTmp = false;

      // Set explicitly, so this field is never null after construction, unlike the Java default.
      this.mExclFileToLog = "";
   }
}
