/*
 * Holds an ad unit id and extras Bundle that AdRequestInfo copies out.
 */
package adrequest;

import android.os.Bundle;

public final class RequestBuilder {
	public String adUnitId;
	public Bundle extras;

	public final void setExtras(Bundle extras) {
		this.extras = extras;
	}
}
