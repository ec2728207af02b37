package common;

import java.util.ArrayList;
import java.util.List;

import app.ui.Telemetry;

public final class SdkState {
	public static final List installedPackages = new ArrayList();
	public static Telemetry telemetry;
}
