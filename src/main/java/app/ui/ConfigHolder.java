package app.ui;

public final class ConfigHolder {
	public static final RemoteConfig config = new RemoteConfig();
}
