/*
 * Declares a package-private callback whose single method takes no arguments.
 */
package org.bravetra;

interface ChatUpdatedListener {
	public void onChatUpdated();
}
