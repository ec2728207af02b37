/*
 * Supplies an l3_2 instance chosen by two integer arguments.
 */
package app.ui;

import com.google.android.gms.internal.measurement.l3_2;

public abstract class BridgeProvider {
	public abstract l3_2 getInterface(int i, int i1);
}
