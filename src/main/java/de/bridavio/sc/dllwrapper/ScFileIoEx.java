package de.bridavio.sc.dllwrapper;

/**
 * Wrap exception of ScStatus.SC_FILE_IO_ERROR.
 */
@SuppressWarnings("serial")
public class ScFileIoEx extends ScEx
{
}
