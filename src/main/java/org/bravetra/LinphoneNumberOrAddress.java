/*
 * Serializable value holding one phone number or SIP address, plus an optional earlier value for
 * update operations. Its ordering puts SIP addresses before numbers and sorts each group by value
 * in descending order.
 */
package org.bravetra;

import java.io.Serializable;

public class LinphoneNumberOrAddress implements Serializable , Comparable<LinphoneNumberOrAddress> {
	private static final long serialVersionUID = -2301689469730072896L;
	private String value;
	/**
	 * Previous value of an entry being updated; null unless passed to the three-argument
	 * constructor or set through setOldValue.
	 */
	private String oldValueForUpdatePurpose;
	private boolean isSIPAddress;
	
	public LinphoneNumberOrAddress(String value, boolean isSIPAddress) {
		super();
		this.value = value;
		this.isSIPAddress = isSIPAddress;
		this.oldValueForUpdatePurpose = null;
	}
	public LinphoneNumberOrAddress(String value, boolean isSIPAddress, String oldValueForUpdatePurpose) {
		this(value,isSIPAddress);
		this.oldValueForUpdatePurpose = oldValueForUpdatePurpose;
	}
	@Override
	public int compareTo(LinphoneNumberOrAddress other) {
		if (other.isSIPAddress() == this.isSIPAddress()) {
			// Arguments are swapped, so the order is descending: this "a" against other "b" gives
			// a positive result, placing "a" after "b".
			return other.getValue().compareTo(this.getValue());
		} else {
			return this.isSIPAddress() ? -1 : 1;
		}
	}
	
	public boolean isSIPAddress() {
		return isSIPAddress;
	}
	
	public String getOldValue() {
		return this.oldValueForUpdatePurpose;
	}
	
	public void setOldValue(String oldValueForUpdatePurpose) {
		this.oldValueForUpdatePurpose = oldValueForUpdatePurpose;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
