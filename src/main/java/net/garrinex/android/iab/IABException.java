/*
 * Checked exception that keeps a message and its causing exception.
 */
package net.garrinex.android.iab;

public class IABException extends Exception
{
    public IABException(final String message, final Exception exception)
    {
        super(message, exception);
    }
}
