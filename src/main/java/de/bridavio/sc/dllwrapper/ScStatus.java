package de.bridavio.sc.dllwrapper;

/**
 * Enumeration to represent any of the status codes of the Space Control
 * native API.
 * 
 * <pre>
 *  {@code
 *  enum ScStatus
 *  {
 *    SC_OK = 0,
 *    SC_COMMUNICATION_ERROR = 1,
 *    SC_WRONG_DEVICE_INDEX = 2,
 *    SC_PARAMETER_OUT_OF_RANGE = 3,
 *    SC_FILE_IO_ERROR = 4,
 *    SC_KEYSTROKE_ERROR = 5,
 *    SC_APPL_NOT_FOUND = 6,
 *    SC_REGISTRY_ERROR = 7,
 *    SC_NOT_SUPPORTED = 8,
 *    SC_EXEC_CMD_ERROR = 9,
 *    SC_THREAD_ERROR = 10,
 *    SC_WRONG_USER = 11,
 *    SC_ERR_END = 12
 *  };
 * }
 * </pre>
 */
public enum ScStatus
{
   /** OK. */
   SC_OK,

   /** Communication error. */
   SC_COMMUNICATION_ERROR,

   /** Wrong device index. */
   SC_WRONG_DEVICE_INDEX,

   /** Parameter out of range. */
   SC_PARAMETER_OUT_OF_RANGE,

   /** File I/O error. */
   SC_FILE_IO_ERROR,

   /** Keystroke error. */
   SC_KEYSTROKE_ERROR,

   /** Application not found. */
   SC_APPL_NOT_FOUND,

   /** Registry error. */
   SC_REGISTRY_ERROR,

   /** Not supported. */
   SC_NOT_SUPPORTED,

   /** Error executing a command. */
   SC_EXEC_CMD_ERROR,

   /** Thread error. */
   SC_THREAD_ERROR,

   /** Wrong user. */
   SC_WRONG_USER,

   /** Value to define enumeration end. */
   SC_ERR_END
}
