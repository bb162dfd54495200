package de.bridavio.sc.dllwrapper;

/**
 * Wrap exception of ScStatus.SC_EXEC_CMD_ERROR.
 */
@SuppressWarnings("serial")
public class ScExecCmdErrEx extends ScEx
{
}
