// Stand-in for the Facebook ads SDK (an ad service): the members this module calls.
package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

public class AdSettings {
	static final Set<String> testDevices = new HashSet<>();

	public static void addTestDevice(String deviceIdHash) {
		testDevices.add(deviceIdHash);
	}
}
