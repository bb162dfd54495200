package de.bridavio.sc.dllwrapper;

/**
 * Wrap exception of ScStatus.SC_NOT_SUPPORTED.
 */
@SuppressWarnings("serial")
public class ScNotSupportedEx extends ScEx
{
}
