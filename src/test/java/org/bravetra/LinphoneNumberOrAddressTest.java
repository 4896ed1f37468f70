/*
 * Checks the natural ordering of LinphoneNumberOrAddress entries by sorting a mixed list and
 * comparing the resulting values.
 */
package org.bravetra;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class LinphoneNumberOrAddressTest {
	@Test
	public void sipAddressesFirstThenReversedValueOrder() {
		List<LinphoneNumberOrAddress> entries = new ArrayList<>(Arrays.asList(
				new LinphoneNumberOrAddress("200", false), new LinphoneNumberOrAddress("sip:a@host", true),
				new LinphoneNumberOrAddress("500", false), new LinphoneNumberOrAddress("sip:b@host", true)));
		Collections.sort(entries);
		List<String> values = new ArrayList<>();
		for (LinphoneNumberOrAddress entry : entries) {
			values.add(entry.getValue());
		}
		// SIP entries come before plain numbers, and each group is in descending value order:
		// "sip:b" before "sip:a", and "500" before "200".
		assertEquals(Arrays.asList("sip:b@host", "sip:a@host", "500", "200"), values);
	}
}
