/*
 * Screen that shows the "text" argument in a TextView. Tapping the text opens the "url" argument
 * with a view intent and closes the host.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public final class AppPopupScreen extends Screen implements View.OnClickListener {
	public AppPopupScreen(ScreenHost host) {
		super(host);
	}

	@Override
	public final View createView(Bundle arguments, Bundle saved) {
		TextView textView = new TextView(this.host.getActivity());
		textView.setText(arguments.getString("text"));
		textView.setOnClickListener(this);
		return textView;
	}

	@Override
	public final void onClick(View view) {
		openUrlAndClose();
	}
}
