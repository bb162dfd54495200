package de.bridavio.sc.dllwrapper;

/**
 * Wrap exception of ScStatus.SC_WRONG_USER.
 */
@SuppressWarnings("serial")
public class ScWrongUserEx extends ScEx
{
}
