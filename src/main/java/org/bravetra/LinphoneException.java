package org.bravetra;

/**
 * LinphoneException is an extended Exception class.
 * <ul>
 *     <li>LinphoneException() Default constructor.
 *     <li>LinphoneException(<b>String</b>) Takes error message as string.
 *     <li>LinphoneException(<b>Throwable</b>) Takes a Throwable instance as a parameter
 *     <li>LinphoneException(<b>String</b>, <b>Throwable</b>)
 * </ul>
 */
public class LinphoneException extends Exception {
    /**
     * This is a checked exception, so callers must catch or declare it. Each constructor only
     * forwards to Exception.
     */
    public LinphoneException() {
		super();
	} 
	
	public LinphoneException(String detailMessage) {
		super(detailMessage);
	} 
	
	public LinphoneException(Throwable throwable) {
		super(throwable);
	} 
	
	public LinphoneException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}
}
