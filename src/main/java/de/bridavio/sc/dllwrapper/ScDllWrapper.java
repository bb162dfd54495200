/*
 * Loads a native device-controller library once, when the class is initialized, and exposes its
 * functions as public static sc-prefixed methods. Nearly every wrapper forwards its arguments to a
 * private native method that returns an int status; throwScEx turns that status into an ScStatus
 * via intToStatus and then either returns for SC_OK or throws the matching ScEx subclass. Since
 * each native returns only a status int, any data reaches the caller through the holder objects or
 * byte arrays passed in. The event constants and eventToString let callers label events, and the
 * other integer and string constants name setting indices and command opcodes. The static
 * initializer attempts the library load before any native method can run; if no candidate loads, a
 * later native call throws UnsatisfiedLinkError from the JVM.
 */
package de.bridavio.sc.dllwrapper;

import java.util.ArrayList;

import javax.swing.JOptionPane;

/**
 * All members are static and every field is a static final constant, so the class keeps no mutable
 * state of its own and is used without an instance; per-call state lives only in the holder
 * objects callers pass.
 */
public class ScDllWrapper
{
    // Constants only for the Java version of the dllwrapper
    public static final int LED_NUM = 33;
    public static final int MAX_BRIGHTNESS = 15;
    
    
    // Event IDs
    // ----------------------------------------------------------------------------------------------------------------
    
    // Special event indicating that no event occurred
    public static final int NOTHING_CHANGED                 = -1;
    
    // Basic settings for the given device have been changed
    public static final int BSC_SETTINGS_CHANGED            = 131072;
            
    // Advanced settings have been changed (setAdvancedSettings)
    public static final int ADV_SETTINGS_CHANGED            = 131073;
            
    // Device parameters have been changed (setDevPars)
    public static final int DEV_PARS_CHANGED                = 131074;


    // Scalable event IDs
    // ----------------------------------------------------------------------------------------------------------------
    
    // An unknown command has been send by 'execCmd'
    public static final int DEV_ERR_UNKNOWN_COMMAND         = 131075;
    
    // A command containing an invalid value has been send by 'execCmd'
    public static final int DEV_ERR_INVALID_VALUE           = 131076;
    
    // A command could not parsed successfully
    public static final int DEV_ERR_PARSE_ERROR             = 131077;
    
    // An unexpected internal error occured
    public static final int DEV_ERR_INTERNAL_ERROR          = 131078;
    
    // The invalid ID for a scalable event has been used
    public static final int DEV_ERR_INVALID_ID              = 131079;
    
    // The event buffer overflowed
    public static final int DEV_ERR_BUF_OVERFLOW            = 131080;

    
    // Cube events
    // ----------------------------------------------------------------------------------------------------------------
    
    // The cube has been set to the default orientation.
    public static final int DEV_FRONT                       = 131081;
    
    // The cube has been tilted to the right
    public static final int DEV_RIGHT                       = 131082;
    
    // The cube has been tilted upwards
    public static final int DEV_TOP                         = 131083;
    
    // The cube is lying in the luggage tray
    public static final int DEV_FIT                         = 131084;
    
    // The left wheel has been pushed
    public static final int DEV_WHEEL_LEFT                  = 131085;
    
    // The right wheel has been pushed
    public static final int DEV_WHEEL_RIGHT                 = 131086;


    // Configuration panel events
    // ----------------------------------------------------------------------------------------------------------------
    
    // The sensitivity dialog should be shown if the application currently has the focus.
    public static final int EVT_HNDL_SENS_DLG               = 131087;
    
    // The threshold dialog should be shown if the application currently has the focus.
    public static final int EVT_HNDL_THRESH_DLG             = 131088;
    
    // The LCD dialog should be shown if the application currently has the focus.
    public static final int EVT_HNDL_LCD_DLG                = 131089;
    
    // The LEDs dialog should be shown if the application currently has the focus.
    public static final int EVT_HNDL_LEDS_DLG               = 131090;
    
    // The current application moved to the foreground.
    public static final int EVT_APPL_IN_FRGRND              = 131091;
    
    // The keyboard dialog should be shown if the application currently has the focus.
    public static final int EVT_HNDL_KBD_DLG                = 131092;
    
    // The wheel function dialog should be shown if the application currently has the focus.
    public static final int EVT_HNDL_WFL_DLG                = 131093;
    
    /**
     * These four IDs continue the run after EVT_HNDL_WFL_DLG with 131094 to 131097, so DEV_CTRL is
     * the highest named event ID in this class and eventToString lists them last.
     */
    public static final int DEV_BACK                        = 131094;
    public static final int DEV_LEFT                        = 131095;
    public static final int DEV_BOTTOM                      = 131096;
    public static final int DEV_CTRL                        = 131097;


    // Start of event IDs for application defined functions
    public static final int APPL_FUNC_START                = 131104;
    
    
    // Opcodes for the execCmd function
    // ----------------------------------------------------------------------------------------------------------------
    
    // Start firmware update with the specified filename
    public static final String CMD_UPDATE_FIRMWARE = "0";
    
    // Start firmware update, choosing the firmware in a file dialog
    public static final String CMD_UPDATE_FIRMWARE_GUI = "1";
    
    // Accept all available FTDI devices
    public static final String CMD_ACCEPT_ALL_FTDIS = "2";

    // Blinks all leds for the specified amount of seconds
    public static final String CMD_BLINK_LEDS = "3";
    
    // injects (i.e. types) the given string into the current application
    public static final String CMD_INJECT_STRING = "4";
    
    // automatically zeroes the Cube after the provided amount of seconds
    public static final String CMD_SET_FAKE_ZERO = "7";


    // Basic Settings
    // ----------------------------------------------------------------------------------------------------------------
    public static final int BAUD                   = 0;
    /**
     * Setting indices run without gaps across the basic, extended and undocumented groups, from
     * BAUD at 0 to DEVICE_CHECKING_TIME at 19, so no two of them share a value.
     */
    public static final int MAX_BYTES_IN_RX_QUEUE  = 1;
    public static final int PORT                   = 2;
    public static final int CFG_AUTO_CHANGE        = 3;
    public static final int REMEMBER_LAST_CONFIG   = 4;
    public static final int DISABLE_CUBE_DEMO      = 5;


    // Extended Settings
    // ----------------------------------------------------------------------------------------------------------------
    public static final int EXPLORER_DELAY         = 6;
    public static final int DEVICE_TIMEOUT         = 7;
    public static final int SEND_MODE              = 8;
    public static final int SEND_DELAY             = 9;
    public static final int CAP_CHARACTERISTIC     = 10;
    public static final int SINGLE_COM_PER_APPL    = 11;
    public static final int ENABLE_LEGACY_COM1     = 12;
    public static final int ENABLE_LEGACY_COM2     = 13;


    // Undocumented
    // ----------------------------------------------------------------------------------------------------------------
    public static final int BLINK_PERIOD           = 14;
    public static final int SEARCH_TOP_WINDOW      = 15;
    public static final int SKIP_TIMEOUT           = 16;
    public static final int TIME_BEFORE_SLEEPING   = 17;
    public static final int WHEEL_ACCELERATOR      = 18;
    public static final int DEVICE_CHECKING_TIME   = 19;
    
    
    
    /**
     * Runs once when the JVM initializes this class, which happens before main or any static
     * wrapper executes, so the library load is attempted before any native method can be called.
     * Mac OS X and Linux are matched by exact equality on os.name, while Windows is matched by
     * prefix, so any os.name beginning with Windows takes that branch.
     */
    static
    {
        ArrayList<String> possible = new ArrayList<String>();
        
        String osName = System.getProperty("os.name");
        // Candidate paths are built from the working directory, not from the location of this
        // class or its jar, so starting the JVM from another directory changes which files are
        // found.
        String userDir = System.getProperty("user.dir");

        // The equals checks are case-sensitive; an os.name that differs only in case falls through
        // to the unsupported branch.
        if(osName.equals("Mac OS X"))
        {
            // Candidates are tried in list order: first a lib folder under the working directory,
            // then a build output folder in a sibling SC_DLL tree.
            possible.add(userDir + "/lib/libspc_ctrl_64.dylib");
            possible.add(userDir + "/../SC_DLL/dist/ReleaseOSX64/GNU-MacOSX/libspc_ctrl_64.dylib");
            loadLibrary(possible);
        }
        else if (osName.equals("Linux"))
        {
            possible.add(userDir + "/lib/libspc_ctrl.so");
            // Both a 64-bit and a 32-bit build are listed; System.load throws UnsatisfiedLinkError
            // for a library whose architecture does not match the running JVM, so loadLibrary
            // records that path and keeps trying the rest.
            possible.add(userDir + "/../SC_DLL/dist/ReleaseLinux64/GNU-Linux/libspc_ctrl_64.so.2.9.2");
            possible.add(userDir + "/../SC_DLL/dist/ReleaseLinux/GNU-Linux/libspc_ctrl_32.so.2.9.2");
            loadLibrary(possible);
        }
        else if (osName.startsWith("Windows"))
        {
            // Within each directory the 32-bit DLL precedes the 64-bit one, and the directories go
            // from packaged libs to Release to Debug builds, so a packaged library that links
            // takes precedence over any build output.
            possible.add(userDir + "\\libs\\win32\\spc_ctrlr_32.dll");
            possible.add(userDir + "\\libs\\win64\\spc_ctrlr_64.dll");
            
            possible.add(userDir + "\\..\\SC_DLL\\dist\\Release\\spc_ctrlr_32.dll");
            possible.add(userDir + "\\..\\SC_DLL\\dist\\Release\\spc_ctrlr_64.dll");
            
            possible.add(userDir + "\\..\\SC_DLL\\dist\\Debug\\spc_ctrlr_32.dll");
            possible.add(userDir + "\\..\\SC_DLL\\dist\\Debug\\spc_ctrlr_64.dll");
            // The boolean from loadLibrary is not used here; a failed load is reported only by the
            // dialog inside loadLibrary.
            loadLibrary(possible);
        }
        else
        {
            // For an unrecognized os.name no load is attempted and the initializer throws nothing;
            // this error dialog is the only signal.
            JOptionPane.showMessageDialog(null, "Operating system '" + osName + "' not supported!", "Load Error", JOptionPane.ERROR_MESSAGE);
        }
    }
    
    
    /**
     * Tries each path with System.load in list order and returns true at the first one that links;
     * each path that throws UnsatisfiedLinkError is appended to the failure message. For an empty
     * list the loop does nothing, success stays false and the dialog reads Loading, a blank line
     * and failed!. Only UnsatisfiedLinkError is caught, so any other error from System.load leaves
     * the loop and propagates out of the static initializer.
     */
    private static boolean loadLibrary(ArrayList<String> possible) 
    {
        boolean success = false;
        String msg = "";
        
        for(String lib : possible)
        {
            try
            {
                // System.load takes an absolute file path rather than a bare library name, so each
                // candidate names the exact file, extension included.
                System.load(lib);
                
                System.out.println("Library loaded: " + lib);
                success = true;
                // Breaking here keeps later candidates from also being loaded, so at most one
                // library variant is linked; with the Linux list, a successful load of
                // lib/libspc_ctrl.so means neither build output path is tried.
                break;
            }
            catch (UnsatisfiedLinkError e) 
            {
                // Failures accumulate one per line; two failed paths a and b give a, newline, b,
                // newline, which the dialog then places between Loading and failed!.
                msg += lib + "\n";
            }
        }
        
        if(!success)
        {
            // The message dialog is modal and blocks the thread running the static initializer
            // until dismissed, so class initialization only finishes afterwards.
            JOptionPane.showMessageDialog(null, "Loading\n" + msg + "\nfailed!", "Load Error", JOptionPane.ERROR_MESSAGE);
        }
        
        return success;
    }
    
    
    /**
     * Returns a printable label for an event. Any value below BSC_SETTINGS_CHANGED other than
     * NOTHING_CHANGED is treated as a key code and only echoed, including zero and negatives such
     * as -5, which gives Key event -5; -1 itself goes to the switch and gives NOTHING_CHANGED.
     */
    public static String eventToString(int event)
    {
        if(event != NOTHING_CHANGED && event < BSC_SETTINGS_CHANGED)
        {
            return "Key event " + event;
        }
        else
        {
            // Named IDs run without gaps from BSC_SETTINGS_CHANGED to DEV_CTRL. The free IDs 131098
            // to 131103, and everything from APPL_FUNC_START upward, fall to the default case. For
            // example, 131104 gives "Unknown event 131104".
            switch(event)
            {
                case NOTHING_CHANGED            : return "NOTHING_CHANGED";
                case BSC_SETTINGS_CHANGED       : return "BSC_SETTINGS_CHANGED";
                case ADV_SETTINGS_CHANGED       : return "ADV_SETTINGS_CHANGED";
                case DEV_PARS_CHANGED           : return "DEV_PARS_CHANGED";
                case DEV_ERR_UNKNOWN_COMMAND    : return "DEV_ERR_UNKNOWN_COMMAND";
                case DEV_ERR_INVALID_VALUE      : return "DEV_ERR_INVALID_VALUE";
                case DEV_ERR_PARSE_ERROR        : return "DEV_ERR_PARSE_ERROR";
                case DEV_ERR_INTERNAL_ERROR     : return "DEV_ERR_INTERNAL_ERROR";
                case DEV_ERR_INVALID_ID         : return "DEV_ERR_INVALID_ID";
                case DEV_ERR_BUF_OVERFLOW       : return "DEV_ERR_BUF_OVERFLOW";
                case DEV_FRONT                  : return "DEV_FRONT";
                case DEV_RIGHT                  : return "DEV_RIGHT";
                case DEV_TOP                    : return "DEV_TOP";
                case DEV_FIT                    : return "DEV_FIT";
                case DEV_WHEEL_LEFT             : return "DEV_WHEEL_LEFT";
                case DEV_WHEEL_RIGHT            : return "DEV_WHEEL_RIGHT";
                case EVT_HNDL_SENS_DLG          : return "EVT_HNDL_SENS_DLG";
                case EVT_HNDL_THRESH_DLG        : return "EVT_HNDL_THRESH_DLG";
                case EVT_HNDL_LCD_DLG           : return "EVT_HNDL_LCD_DLG";
                case EVT_HNDL_LEDS_DLG          : return "EVT_HNDL_LEDS_DLG";
                case EVT_APPL_IN_FRGRND         : return "EVT_APPL_IN_FRGRND";
                case EVT_HNDL_KBD_DLG           : return "EVT_HNDL_KBD_DLG";
                case EVT_HNDL_WFL_DLG           : return "EVT_HNDL_WFL_DLG";
                case DEV_BACK                   : return "DEV_BACK";
                case DEV_LEFT                   : return "DEV_LEFT";
                case DEV_BOTTOM                 : return "DEV_BOTTOM";
                case DEV_CTRL                   : return "DEV_CTRL";
                default                         : return "Unknown event " + event;
            }
        }
    }



    /**
     * Maps the native status codes 0 to 11 to ScStatus constants in that order; every other code,
     * negative or above 11, becomes SC_ERR_END, which throwScEx reports as a plain ScEx. For
     * example, 3 gives SC_PARAMETER_OUT_OF_RANGE and 12 gives SC_ERR_END.
     */
    private static ScStatus intToStatus(int errCode)
    {
        switch(errCode)
        {
            case 0  : return ScStatus.SC_OK                     ;
            case 1  : return ScStatus.SC_COMMUNICATION_ERROR    ;
            case 2  : return ScStatus.SC_WRONG_DEVICE_INDEX     ;
            case 3  : return ScStatus.SC_PARAMETER_OUT_OF_RANGE ;
            case 4  : return ScStatus.SC_FILE_IO_ERROR          ;
            case 5  : return ScStatus.SC_KEYSTROKE_ERROR        ;
            case 6  : return ScStatus.SC_APPL_NOT_FOUND         ;
            case 7  : return ScStatus.SC_REGISTRY_ERROR         ;
            case 8  : return ScStatus.SC_NOT_SUPPORTED          ;
            case 9  : return ScStatus.SC_EXEC_CMD_ERROR         ;
            case 10 : return ScStatus.SC_THREAD_ERROR           ;
            case 11 : return ScStatus.SC_WRONG_USER             ;
            default : return ScStatus.SC_ERR_END                ;
        }
    }
    
    
	/**
	 * Unlike most wrappers, this discards the native status, so it never throws ScEx; the answer
	 * is whatever the native call leaves in isRunning.
	 */
	public static void scIsProcessRunning(ScOneString appName, ScOneBoolean isRunning)
	{
            ScDllWrapper.isProcessRunning(appName, isRunning);
	}
	

	/**
	 * The key holder is passed through as is; a status of 7 from the native call surfaces here as
	 * ScRegistryEx through throwScEx.
	 */
	public static void scSetCurrentUserRegValue(ScThreeStrings key) throws ScEx
	{
            throwScEx(ScDllWrapper.setCurrentUserRegValue(key));
	}
	

	/**
	 * The looked-up value comes back in val, a holder the caller supplies, and defaultVal is
	 * forwarded unchanged alongside it.
	 */
	public static void scQueryCurrentUserRegValue(ScTwoStrings key, int defaultVal, ScOneString val) throws ScEx
	{
            throwScEx(ScDllWrapper.queryCurrentUserRegValue(key, defaultVal, val));
	}
	

	public static void scDelCurrentUserRegValue(ScTwoStrings key) throws ScEx
	{
            throwScEx(ScDllWrapper.delCurrentUserRegValue(key));
	}
	

	/**
	 * Both arguments are wrapped in fresh holders; a null daemonPath becomes a holder of an empty
	 * string, so the native call never receives a null path holder. Because the holders are
	 * created here, anything the native side writes into them is not visible to the caller.
	 */
	public static void scConnect2(boolean isMacroProcess, String daemonPath) throws ScEx
	{
            throwScEx(ScDllWrapper.connect2(new ScOneBoolean(isMacroProcess), daemonPath == null ? new ScOneString("") : new ScOneString(daemonPath)));
	}

        
	/**
	 * main calls this before any device-indexed wrapper, which is the order in which the wrappers
	 * are exercised in this class.
	 */
	public static void scConnect() throws ScEx
	{
            throwScEx(ScDllWrapper.connect());
	}
	
	
	/**
	 * Turns a native status into control flow: SC_OK returns normally and each error status throws
	 * its own ScEx subclass, built with no arguments, so callers tell errors apart by exception
	 * type. Example: code 2 becomes SC_WRONG_DEVICE_INDEX and then ScWrongDevIdxEx, while code 42
	 * becomes SC_ERR_END and then a plain ScEx. The default branch covers any ScStatus constant
	 * not listed and also yields a plain ScEx.
	 */
	private static void throwScEx(int errCode) throws ScEx
	{
            ScStatus status = intToStatus(errCode);
            
            switch(status)
            {
                case SC_OK                      : break;
                case SC_COMMUNICATION_ERROR     : throw new ScComErrEx();
                case SC_WRONG_DEVICE_INDEX      : throw new ScWrongDevIdxEx();
                case SC_PARAMETER_OUT_OF_RANGE  : throw new ScParOutOfRangeEx();
                case SC_FILE_IO_ERROR           : throw new ScFileIoEx();
                case SC_KEYSTROKE_ERROR         : throw new ScKeystrokeEx();
                case SC_APPL_NOT_FOUND          : throw new ScApplNotFoundEx();
                case SC_REGISTRY_ERROR          : throw new ScRegistryEx();
                case SC_NOT_SUPPORTED           : throw new ScNotSupportedEx();
                case SC_EXEC_CMD_ERROR          : throw new ScExecCmdErrEx();
                case SC_THREAD_ERROR            : throw new ScThreadErrEx();
                case SC_WRONG_USER              : throw new ScWrongUserEx();
                case SC_ERR_END                 : throw new ScEx();
                default                         : throw new ScEx();
            }
	}
	

	/**
	 * Disconnect and stop each take no arguments and report a failure only through the
	 * status-to-exception mapping.
	 */
	public static void scDisconnect() throws ScEx
	{
            throwScEx(ScDllWrapper.disconnect());
	}
	
	
	public static void scStop() throws ScEx
	{
            throwScEx(ScDllWrapper.stop());
	}
	
	
	/**
	 * The daemon version comes back in the two-string holder passed in; the wrapper itself sets no
	 * fields.
	 */
	public static void scGetDmnVrsn(ScTwoStrings version) throws ScEx
	{
            throwScEx(ScDllWrapper.getDmnVrsn(version));
	}
	

	/**
	 * The three-int holder is handed to the native call and should be read only after a normal
	 * return, since an error leaves through ScEx first.
	 */
	public static void scGetDevNum(ScThreeInts devNum) throws ScEx
	{
            throwScEx(ScDllWrapper.getDevNum(devNum));
	}
	

	public static void scGetFgAppl(ScTwoStrings fgAppl) throws ScEx
	{
            throwScEx(ScDllWrapper.getFgAppl(fgAppl));
	}
	

	/**
	 * Both log-parameter wrappers ignore the native status, like scIsProcessRunning, so a failure
	 * there cannot reach the caller as ScEx.
	 */
	public static void scGetDllLogPars(ScLogPars logPars)
	{
            ScDllWrapper.getDllLogPars(logPars);
	}
	

	public static void scSetDllLogPars(ScLogPars logPars)
	{
            ScDllWrapper.setDllLogPars(logPars);
	}

        
        /**
         * Takes a plain String and wraps it in a new holder, whereas scSetState below takes the
         * caller's two-string holder directly.
         */
        public static void scSetState2(String state) throws ScEx
        {
            throwScEx(ScDllWrapper.setState2(new ScOneString(state)));
        }
	
	
	public static void scSetState(ScTwoStrings info) throws ScEx
	{
            throwScEx(ScDllWrapper.setState(info));
	}
	

	public static void scSetMode(ScOneInt mode) throws ScEx
	{
            throwScEx(ScDllWrapper.setMode(mode));
	}
	

	/**
	 * par is forwarded unchecked as the parameter index and value receives the result; a rejected
	 * index arrives as whatever exception its status maps to, for instance ScParOutOfRangeEx for
	 * code 3.
	 */
	public static void scGetDaemonPar(int par, ScOneInt value) throws ScEx
	{
            throwScEx(ScDllWrapper.getDaemonPar(par, value));
	}


	/**
	 * Uses the same parameter index convention as scGetDaemonPar, with value carrying the new
	 * setting to the native side.
	 */
	public static void scSetDaemonPar(int par, ScOneInt value) throws ScEx
	{
            throwScEx(ScDllWrapper.setDaemonPar(par, value));
	}
	

	/**
	 * From here on, device wrappers take devIdx first and pass it through without a range check; a
	 * status of 2 from the native call surfaces as ScWrongDevIdxEx.
	 */
	public static void scGetDevInfo(int devIdx, ScDevInfo devInfo) throws ScEx
	{
            throwScEx(ScDllWrapper.getDevInfo(devIdx, devInfo));
	}
	

	public static void scGetDefDevPars(int devIdx, ScDevPars devPars) throws ScEx
	{
            throwScEx(ScDllWrapper.getDefDevPars(devIdx, devPars));
	}
	

	public static void scGetDevPars(int devIdx, ScDevPars devPars) throws ScEx
	{
            throwScEx(ScDllWrapper.getDevPars(devIdx, devPars));
	}
	

	public static void scSetDevPars(int devIdx, ScDevPars devPars) throws ScEx
	{
            throwScEx(ScDllWrapper.setDevPars(devIdx, devPars));
	}
	

	/**
	 * main calls this with device 0 and a freshly constructed ScDevPars right after scConnect.
	 */
	public static void scSetDevParsToDefaults(int devIdx, ScDevPars devPars) throws ScEx
	{
            throwScEx(ScDllWrapper.setDevParsToDefaults(devIdx, devPars));
	}
	

	/**
	 * Basic, advanced and advanced-sensitivity settings each have a get and set pair sharing one
	 * holder type, so a single object can be read, edited and written back.
	 */
	public static void scGetBasicSettings(int devIdx, ScBasicSettings settings) throws ScEx
        {
            throwScEx(ScDllWrapper.getBasicSettings(devIdx, settings));
        }


	public static void scSetBasicSettings(int devIdx, ScBasicSettings settings) throws ScEx
        {
            throwScEx(ScDllWrapper.setBasicSettings(devIdx, settings));
        }


	public static void scGetAdvancedSettings(int devIdx, ScAdvancedSettings settings) throws ScEx
        {
            throwScEx(ScDllWrapper.getAdvancedSettings(devIdx, settings));
        }


	public static void scSetAdvancedSettings(int devIdx, ScAdvancedSettings settings) throws ScEx
        {
            throwScEx(ScDllWrapper.setAdvancedSettings(devIdx, settings));
        }


	public static void scGetAdvSens(int devIdx, ScAdvSens sens) throws ScEx
        {
            throwScEx(ScDllWrapper.getAdvSens(devIdx, sens));
        }


	public static void scSetAdvSens(int devIdx, ScAdvSens sens) throws ScEx
        {
            throwScEx(ScDllWrapper.setAdvSens(devIdx, sens));
        }
	

	/**
	 * Mode values travel as single bytes in ScOneByte holders, for both the standard and the
	 * compression mode pairs.
	 */
	public static void scGetStdMode(int devIdx, ScOneByte stdMode) throws ScEx
	{
            throwScEx(ScDllWrapper.getStdMode(devIdx, stdMode));
	}
	

	public static void scSetStdMode(int devIdx, ScOneByte stdMode) throws ScEx
	{
            throwScEx(ScDllWrapper.setStdMode(devIdx, stdMode));
	}
	

	public static void scGetCmprMode(int devIdx, ScOneByte cmprMode) throws ScEx
	{
            throwScEx(ScDllWrapper.getCmprMode(devIdx, cmprMode));
	}
	
        
	public static void scSetCmprMode(int devIdx, ScOneByte cmprMode) throws ScEx
	{
            throwScEx(ScDllWrapper.setCmprMode(devIdx, cmprMode));
	}
	

	/**
	 * The overall sensitivity uses a two-int holder, whereas the per-axis translation and rotation
	 * sensitivities below use one int each.
	 */
	public static void scGetSens(int devIdx, ScTwoInts sens) throws ScEx
	{
            throwScEx(ScDllWrapper.getSens(devIdx, sens));
	}
        

	public static void scSetSens(int devIdx, ScTwoInts sens) throws ScEx
	{
            throwScEx(ScDllWrapper.setSens(devIdx, sens));
	}
	
        
	/**
	 * Each axis has its own native entry point; X, Y and Z translation come first, then X, Y and Z
	 * rotation, all with the same get and set shape.
	 */
	public static void scGetXTraSens(int devIdx, ScOneInt sens) throws ScEx
	{
            throwScEx(ScDllWrapper.getXTraSens(devIdx, sens));
	}


	public static void scSetXTraSens(int devIdx, ScOneInt sens) throws ScEx
	{
            throwScEx(ScDllWrapper.setXTraSens(devIdx, sens));
	}
        
        
	public static void scGetYTraSens(int devIdx, ScOneInt sens) throws ScEx
	{
            throwScEx(ScDllWrapper.getYTraSens(devIdx, sens));
	}


	public static void scSetYTraSens(int devIdx, ScOneInt sens) throws ScEx
	{
            throwScEx(ScDllWrapper.setYTraSens(devIdx, sens));
	}


	public static void scGetZTraSens(int devIdx, ScOneInt sens) throws ScEx
	{
            throwScEx(ScDllWrapper.getZTraSens(devIdx, sens));
	}


	public static void scSetZTraSens(int devIdx, ScOneInt sens) throws ScEx
	{
            throwScEx(ScDllWrapper.setZTraSens(devIdx, sens));
	}
        
        
	public static void scGetXRotSens(int devIdx, ScOneInt sens) throws ScEx
	{
            throwScEx(ScDllWrapper.getXRotSens(devIdx, sens));
	}


	public static void scSetXRotSens(int devIdx, ScOneInt sens) throws ScEx
	{
            throwScEx(ScDllWrapper.setXRotSens(devIdx, sens));
	}


	public static void scGetYRotSens(int devIdx, ScOneInt sens) throws ScEx
	{
            throwScEx(ScDllWrapper.getYRotSens(devIdx, sens));
	}


	public static void scSetYRotSens(int devIdx, ScOneInt sens) throws ScEx
	{
            throwScEx(ScDllWrapper.setYRotSens(devIdx, sens));
	}


	public static void scGetZRotSens(int devIdx, ScOneInt sens) throws ScEx
	{
            throwScEx(ScDllWrapper.getZRotSens(devIdx, sens));
	}


	public static void scSetZRotSens(int devIdx, ScOneInt sens) throws ScEx
	{
            throwScEx(ScDllWrapper.setZRotSens(devIdx, sens));
	}


	/**
	 * Send delay uses a two-int holder in both directions.
	 */
	public static void scGetSendDelay(int devIdx, ScTwoInts sendDelay) throws ScEx
	{
            throwScEx(ScDllWrapper.getSendDelay(devIdx, sendDelay));
	}


	public static void scSetSendDelay(int devIdx, ScTwoInts sendDelay) throws ScEx
	{
            throwScEx(ScDllWrapper.setSendDelay(devIdx, sendDelay));
	}
	
        
	/**
	 * Null radius is a single int holder, read and written through separate native calls.
	 */
	public static void scGetNullRad(int devIdx, ScOneInt nullRad) throws ScEx
	{
            throwScEx(ScDllWrapper.getNullRad(devIdx, nullRad));
	}


	public static void scSetNullRad(int devIdx, ScOneInt nullRad) throws ScEx
	{
            throwScEx(ScDllWrapper.setNullRad(devIdx, nullRad));
	}
	
        
	/**
	 * Takes only the device index; with no holder, the status is the only output.
	 */
	public static void scSetStdZero(int devIdx) throws ScEx
	{
            throwScEx(ScDllWrapper.setStdZero(devIdx));
	}


	/**
	 * Standard data is delivered into the ScStdData holder; scFetchStdData below has the same
	 * shape but calls a separate native function.
	 */
	public static void scGetStdData(int devIdx, ScStdData stdData) throws ScEx
	{
            throwScEx(ScDllWrapper.getStdData(devIdx, stdData));
	}


	public static void scFetchStdData(int devIdx, ScStdData stdData) throws ScEx
	{
            throwScEx(ScDllWrapper.fetchStdData(devIdx, stdData));
	}


	/**
	 * The caller allocates rawData, and this wrapper checks neither null nor length before handing
	 * it to the native call.
	 */
	public static void scGetRawData(int devIdx, byte[] rawData) throws ScEx
	{
            throwScEx(ScDllWrapper.getRawData(devIdx, rawData));
	}
	
        
	/**
	 * The enable flags follow one pattern: a combined flag, per-axis flags for X, Y and Z, and
	 * per-axis reverse flags, each read or written through an ScOneBoolean.
	 */
	public static void scGetTra(int devIdx, ScOneBoolean tra) throws ScEx
	{
            throwScEx(ScDllWrapper.getTra(devIdx, tra));
	}


	public static void scSetTra(int devIdx, ScOneBoolean tra) throws ScEx
	{
            throwScEx(ScDllWrapper.setTra(devIdx, tra));
	}


	public static void scGetXTra(int devIdx, ScOneBoolean tra) throws ScEx
	{
            throwScEx(ScDllWrapper.getXTra(devIdx, tra));
	}


	public static void scSetXTra(int devIdx, ScOneBoolean tra) throws ScEx
	{
            throwScEx(ScDllWrapper.setXTra(devIdx, tra));
	}


	public static void scGetYTra(int devIdx, ScOneBoolean tra) throws ScEx
	{
            throwScEx(ScDllWrapper.getYTra(devIdx, tra));
	}


	public static void scSetYTra(int devIdx, ScOneBoolean tra) throws ScEx
	{
            throwScEx(ScDllWrapper.setYTra(devIdx, tra));
	}


	public static void scGetZTra(int devIdx, ScOneBoolean tra) throws ScEx
	{
            throwScEx(ScDllWrapper.getZTra(devIdx, tra));
	}


	public static void scSetZTra(int devIdx, ScOneBoolean tra) throws ScEx
	{
            throwScEx(ScDllWrapper.setZTra(devIdx, tra));
	}


	public static void scGetXTraRev(int devIdx, ScOneBoolean tra) throws ScEx
	{
            throwScEx(ScDllWrapper.getXTraRev(devIdx, tra));
	}


	public static void scSetXTraRev(int devIdx, ScOneBoolean tra) throws ScEx
	{
            throwScEx(ScDllWrapper.setXTraRev(devIdx, tra));
	}


	public static void scGetYTraRev(int devIdx, ScOneBoolean tra) throws ScEx
	{
            throwScEx(ScDllWrapper.getYTraRev(devIdx, tra));
	}


	public static void scSetYTraRev(int devIdx, ScOneBoolean tra) throws ScEx
	{
            throwScEx(ScDllWrapper.setYTraRev(devIdx, tra));
	}


	public static void scGetZTraRev(int devIdx, ScOneBoolean tra) throws ScEx
	{
            throwScEx(ScDllWrapper.getZTraRev(devIdx, tra));
	}


	public static void scSetZTraRev(int devIdx, ScOneBoolean tra) throws ScEx
	{
            throwScEx(ScDllWrapper.setZTraRev(devIdx, tra));
	}


	/**
	 * Rotation flags mirror the translation group above, including a separate reverse flag for
	 * each axis.
	 */
	public static void scGetRot(int devIdx, ScOneBoolean rot) throws ScEx
	{
            throwScEx(ScDllWrapper.getRot(devIdx, rot));
	}


	public static void scSetRot(int devIdx, ScOneBoolean rot) throws ScEx
	{
            throwScEx(ScDllWrapper.setRot(devIdx, rot));
	}


	public static void scGetXRot(int devIdx, ScOneBoolean rot) throws ScEx
	{
            throwScEx(ScDllWrapper.getXRot(devIdx, rot));
	}


	public static void scSetXRot(int devIdx, ScOneBoolean rot) throws ScEx
	{
            throwScEx(ScDllWrapper.setXRot(devIdx, rot));
	}


	public static void scGetYRot(int devIdx, ScOneBoolean rot) throws ScEx
	{
            throwScEx(ScDllWrapper.getYRot(devIdx, rot));
	}


	public static void scSetYRot(int devIdx, ScOneBoolean rot) throws ScEx
	{
            throwScEx(ScDllWrapper.setYRot(devIdx, rot));
	}


	public static void scGetZRot(int devIdx, ScOneBoolean rot) throws ScEx
	{
            throwScEx(ScDllWrapper.getZRot(devIdx, rot));
	}


	public static void scSetZRot(int devIdx, ScOneBoolean rot) throws ScEx
	{
            throwScEx(ScDllWrapper.setZRot(devIdx, rot));
	}


	public static void scGetXRotRev(int devIdx, ScOneBoolean rot) throws ScEx
	{
            throwScEx(ScDllWrapper.getXRotRev(devIdx, rot));
	}


	public static void scSetXRotRev(int devIdx, ScOneBoolean rot) throws ScEx
	{
            throwScEx(ScDllWrapper.setXRotRev(devIdx, rot));
	}


	public static void scGetYRotRev(int devIdx, ScOneBoolean rot) throws ScEx
	{
            throwScEx(ScDllWrapper.getYRotRev(devIdx, rot));
	}


	public static void scSetYRotRev(int devIdx, ScOneBoolean rot) throws ScEx
	{
            throwScEx(ScDllWrapper.setYRotRev(devIdx, rot));
	}


	public static void scGetZRotRev(int devIdx, ScOneBoolean rot) throws ScEx
	{
            throwScEx(ScDllWrapper.getZRotRev(devIdx, rot));
	}


	public static void scSetZRotRev(int devIdx, ScOneBoolean rot) throws ScEx
	{
            throwScEx(ScDllWrapper.setZRotRev(devIdx, rot));
	}
	
        
	/**
	 * Another single boolean flag with its own get and set pair.
	 */
	public static void scGetDom(int devIdx, ScOneBoolean dom) throws ScEx
	{
            throwScEx(ScDllWrapper.getDom(devIdx, dom));
	}
	

	public static void scSetDom(int devIdx, ScOneBoolean dom) throws ScEx
	{
            throwScEx(ScDllWrapper.setDom(devIdx, dom));
	}
	

	/**
	 * The configuration file name comes back in the string holder.
	 */
	public static void scGetCfgFileName(int devIdx, ScOneString cfgName) throws ScEx
	{
            throwScEx(ScDllWrapper.getCfgFileName(devIdx, cfgName));
	}
	

	/**
	 * This overload forwards the caller's holder, so any text the native side writes there stays
	 * visible; the String overload below wraps a fresh holder whose contents are dropped on
	 * return.
	 */
	public static void scSaveDevPars(int devIdx, ScOneString cfgName) throws ScEx
	{
            throwScEx(ScDllWrapper.saveDevPars(devIdx, cfgName));
	}
	

	public static void scSaveDevPars(int devIdx, String cfgName) throws ScEx
	{
            throwScEx(ScDllWrapper.saveDevPars(devIdx, new ScOneString(cfgName)));
	}
	

	public static void scLoadDevPars(int devIdx, ScOneString cfgName, ScDevPars devPars) throws ScEx
	{
            throwScEx(ScDllWrapper.loadDevPars(devIdx, cfgName, devPars));
	}
	

	/**
	 * As with scSaveDevPars, the String form builds a new holder for the name, while the loaded
	 * parameters still come back in devPars.
	 */
	public static void scLoadDevPars(int devIdx, String cfgName, ScDevPars devPars) throws ScEx
	{
            throwScEx(ScDllWrapper.loadDevPars(devIdx, new ScOneString(cfgName), devPars));
	}
	

	/**
	 * Press and release are separate calls, so a caller that presses a key must make the matching
	 * scRelKey call with the same virtKey.
	 */
	public static void scPressKey(int devIdx, int virtKey) throws ScEx
	{
            throwScEx(ScDllWrapper.pressKey(devIdx, virtKey));
	}
	

	public static void scRelKey(int devIdx, int virtKey) throws ScEx
	{
            throwScEx(ScDllWrapper.relKey(devIdx, virtKey));
	}
	

	/**
	 * applFuncNum is forwarded unchanged; no mapping to event IDs is done here.
	 */
	public static void scTriggerFunction(int devIdx, int applFuncNum) throws ScEx
	{
            throwScEx(ScDllWrapper.triggerFunction(devIdx, applFuncNum));
	}
	

	/**
	 * setLeds takes three ints at once, while scGetLed and scSetLed address one LED by ledId.
	 */
	public static void scSetLeds(int devIdx, ScThreeInts leds) throws ScEx
	{
            throwScEx(ScDllWrapper.setLeds(devIdx, leds));
	}
	
	
	public static void scGetLed(int devIdx, int ledId, ScOneInt val) throws ScEx
	{
            throwScEx(ScDllWrapper.getLed(devIdx, ledId, val));
	}
	

	public static void scSetLed(int devIdx, int ledId, ScOneInt val) throws ScEx
	{
            throwScEx(ScDllWrapper.setLed(devIdx, ledId, val));
	}
        
        
	/**
	 * The Ex variants exchange LED values as a caller-allocated byte array, passed to the native
	 * call without a length check.
	 */
	public static void scGetLedsEx(int devIdx, byte[] ledVals) throws ScEx
	{
            throwScEx(ScDllWrapper.getLedsEx(devIdx, ledVals));
	}
        
        
	public static void scSetLedsEx(int devIdx, byte[] ledVals) throws ScEx
	{
            throwScEx(ScDllWrapper.setLedsEx(devIdx, ledVals));
	}
	
	
	/**
	 * The LCD value is a single int; its colour is set separately as three ints in r_g_b order.
	 */
	public static void scGetLcd(int devIdx, ScOneInt val) throws ScEx
	{
            throwScEx(ScDllWrapper.getLcd(devIdx, val));
	}
	

	public static void scSetLcd(int devIdx, ScOneInt val) throws ScEx
	{
            throwScEx(ScDllWrapper.setLcd(devIdx, val));
	}


	public static void scSetLcdColor(int devIdx, ScThreeInts r_g_b) throws ScEx
	{
            throwScEx(ScDllWrapper.setLcdColor(devIdx, r_g_b));
	}


	/**
	 * Unlike most text inputs in this class, str is passed as a plain String rather than a holder,
	 * next to the dsplId selector and an int holder.
	 */
	public static void scSetDsplString(int devIdx, int dsplId, String str, ScOneInt val) throws ScEx
	{
            throwScEx(ScDllWrapper.setDsplString(devIdx, dsplId, str, val));
	}
	
        
	/**
	 * Firmware update state comes back as two ints; the update itself is started through scExecCmd
	 * with the CMD_UPDATE_FIRMWARE opcodes.
	 */
	public static void scGetFmwUpdtState(int devIdx, ScTwoInts fmwUpdtState) throws ScEx
	{
            throwScEx(ScDllWrapper.getFmwUpdtState(devIdx, fmwUpdtState));
	}


	/**
	 * cmd is wrapped in a fresh holder, so any text the native side writes back is lost; a status
	 * of 9 from the native call surfaces as ScExecCmdErrEx.
	 */
	public static void scExecCmd(int devIdx, String cmd) throws ScEx
	{
            throwScEx(ScDllWrapper.execCmd(devIdx, new ScOneString(cmd)));
	}
        
        
        /**
         * Loading the class first triggers the library search; then this connects, resets device 0
         * to its defaults and prints any ScEx instead of exiting with an error status.
         */
        public static void main(String[] args)
        {
            // Test scSetDevParsToDefaults
            ScDevPars devPars = new ScDevPars();
            
            try
            {
                // If this throws, the defaults call below is skipped and control goes straight to
                // the catch.
                ScDllWrapper.scConnect();
                ScDllWrapper.scSetDevParsToDefaults(0, devPars);
            } 
            catch (ScEx ex)
            {
                ex.printStackTrace();
            }
        }
        
        
	// ******************************************** Native methods **********************************************
	
	
	private static native int isProcessRunning(ScOneString appName, ScOneBoolean isRunning);
	/**
	 * Each native method is bound by its JNI name to this package and class, so renaming the
	 * class, the package or any of these methods breaks linkage and the next call throws
	 * UnsatisfiedLinkError. All of them return an int status that the public wrappers pass to
	 * throwScEx or discard.
	 */
	private static native int setCurrentUserRegValue(ScThreeStrings key);
	private static native int queryCurrentUserRegValue(ScTwoStrings key, int defaultVal, ScOneString val);
	private static native int delCurrentUserRegValue(ScTwoStrings key);
	private static native int connect2(ScOneBoolean isMacroProcess, ScOneString daemonPath);
	private static native int connect();
	private static native int disconnect();
	private static native int stop();
	private static native int getDmnVrsn(ScTwoStrings version);
	private static native int getDevNum(ScThreeInts devNum);
	private static native int getFgAppl(ScTwoStrings fgAppl);
	private static native int getDllLogPars(ScLogPars logPars);
	private static native int setDllLogPars(ScLogPars logPars);
	private static native int setState2(ScOneString info);
	private static native int setState(ScTwoStrings info);
	private static native int setMode(ScOneInt mode);
	
	/**
	 * Device-level natives take the device index first, matching the wrapper signatures one to
	 * one.
	 */
	private static native int getDevInfo(int devIdx, ScDevInfo val);
	private static native int getDefDevPars(int devIdx, ScDevPars val);
	private static native int getDevPars(int devIdx, ScDevPars val);
	private static native int setDevPars(int devIdx, ScDevPars val);
	private static native int setDevParsToDefaults(int devIdx, ScDevPars val);
                
        private static native int getBasicSettings(int devIdx, ScBasicSettings settings);
        private static native int setBasicSettings(int devIdx, ScBasicSettings settings);
        private static native int getAdvancedSettings(int devIdx, ScAdvancedSettings settings);
        private static native int setAdvancedSettings(int devIdx, ScAdvancedSettings settings);
        private static native int getAdvSens(int devIdx, ScAdvSens settings);
        private static native int setAdvSens(int devIdx, ScAdvSens settings);
        
	private static native int getCfgFileName(int devIdx, ScOneString val);
	private static native int saveDevPars(int devIdx, ScOneString val);
	private static native int loadDevPars(int devIdx, ScOneString fileName, ScDevPars val);
	private static native int getStdMode(int devIdx, ScOneByte val);
	private static native int setStdMode(int devIdx, ScOneByte val);
	private static native int getCmprMode(int devIdx, ScOneByte val);
	private static native int setCmprMode(int devIdx, ScOneByte val);
	private static native int getSens(int devIdx, ScTwoInts val);
	private static native int setSens(int devIdx, ScTwoInts val);
        
        private static native int getXTraSens(int devIdx, ScOneInt val);
        private static native int setXTraSens(int devIdx, ScOneInt val);
        private static native int getYTraSens(int devIdx, ScOneInt val);
        private static native int setYTraSens(int devIdx, ScOneInt val);
        private static native int getZTraSens(int devIdx, ScOneInt val);
        private static native int setZTraSens(int devIdx, ScOneInt val);
        private static native int getXRotSens(int devIdx, ScOneInt val);
        private static native int setXRotSens(int devIdx, ScOneInt val);
        private static native int getYRotSens(int devIdx, ScOneInt val);
        private static native int setYRotSens(int devIdx, ScOneInt val);
        private static native int getZRotSens(int devIdx, ScOneInt val);
        private static native int setZRotSens(int devIdx, ScOneInt val);
	
        private static native int getSendDelay(int devIdx, ScTwoInts val);
	private static native int setSendDelay(int devIdx, ScTwoInts val);
        
        private static native int getNullRad(int devIdx, ScOneInt val);
	private static native int setNullRad(int devIdx, ScOneInt val);
        
	private static native int setStdZero(int devIdx);
	private static native int getStdData(int devIdx, ScStdData val);
	private static native int fetchStdData(int devIdx, ScStdData val);
	/**
	 * Raw data is exchanged as a Java byte array, the same way as in the Ex LED calls.
	 */
	private static native int getRawData(int devIdx, byte[] val);
	
        private static native int getTra(int devIdx, ScOneBoolean val);
	private static native int setTra(int devIdx, ScOneBoolean val);
        
        private static native int getXTra(int devIdx, ScOneBoolean val);
	private static native int setXTra(int devIdx, ScOneBoolean val);
        
        private static native int getYTra(int devIdx, ScOneBoolean val);
	private static native int setYTra(int devIdx, ScOneBoolean val);
        
        private static native int getZTra(int devIdx, ScOneBoolean val);
	private static native int setZTra(int devIdx, ScOneBoolean val);
        
        private static native int getXTraRev(int devIdx, ScOneBoolean val);
	private static native int setXTraRev(int devIdx, ScOneBoolean val);
        
        private static native int getYTraRev(int devIdx, ScOneBoolean val);
	private static native int setYTraRev(int devIdx, ScOneBoolean val);
        
        private static native int getZTraRev(int devIdx, ScOneBoolean val);
	private static native int setZTraRev(int devIdx, ScOneBoolean val);
        
        private static native int getRot(int devIdx, ScOneBoolean val);
	private static native int setRot(int devIdx, ScOneBoolean val);
        
        private static native int getXRot(int devIdx, ScOneBoolean val);
	private static native int setXRot(int devIdx, ScOneBoolean val);
        
        private static native int getYRot(int devIdx, ScOneBoolean val);
	private static native int setYRot(int devIdx, ScOneBoolean val);
        
        private static native int getZRot(int devIdx, ScOneBoolean val);
	private static native int setZRot(int devIdx, ScOneBoolean val);
        
        private static native int getXRotRev(int devIdx, ScOneBoolean val);
	private static native int setXRotRev(int devIdx, ScOneBoolean val);
        
        private static native int getYRotRev(int devIdx, ScOneBoolean val);
	private static native int setYRotRev(int devIdx, ScOneBoolean val);
        
        private static native int getZRotRev(int devIdx, ScOneBoolean val);
	private static native int setZRotRev(int devIdx, ScOneBoolean val);
        
        private static native int getDom(int devIdx, ScOneBoolean val);
	private static native int setDom(int devIdx, ScOneBoolean val);
        
	private static native int pressKey(int devIdx, int virtKey);
	private static native int relKey(int devIdx, int virtKey);
	private static native int triggerFunction(int devIdx, int applFuncNum);
	
        private static native int setLeds(int devIdx, ScThreeInts val);
        private static native int getLedsEx(int devIdx, byte[] val);
        private static native int setLedsEx(int devIdx, byte[] val);
	private static native int getLed(int devIdx, int ledId, ScOneInt val);
	private static native int setLed(int devIdx, int ledId, ScOneInt val);
	
        private static native int getLcd(int devIdx, ScOneInt val);
	private static native int setLcd(int devIdx, ScOneInt val);
	private static native int setLcdColor(int devIdx, ScThreeInts r_g_b);
	private static native int setDsplString(int devIdx, int dsplId, String str, ScOneInt val);
        
	private static native int getFmwUpdtState(int devIdx, ScTwoInts fmwUpdtState);
	private static native int execCmd(int devIdx, ScOneString cmd);
	
        
	/**
	 * The daemon parameter natives take a parameter index in place of a device index.
	 */
	private static native int getDaemonPar(int par, ScOneInt val);
	private static native int setDaemonPar(int par, ScOneInt val);
}
