package de.bridavio.sc.dllwrapper;

/**
 * Base exception class for the Space Control Java Wrapper.
 */
@SuppressWarnings("serial")
public class ScEx extends Exception
{
}
