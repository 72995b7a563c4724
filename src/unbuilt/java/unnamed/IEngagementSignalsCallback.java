/*
 * A Binder interface for receiving engagement callbacks across processes: vertical scroll events,
 * the greatest scroll percentage, and session end, each with a Bundle of extras.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IEngagementSignalsCallback extends IInterface {
	/**
	 * Built once at class load by replacing every '$' with '.', which gives a dotted interface
	 * name.
	 */
	public static final String DESCRIPTOR = "android$support$customtabs$IEngagementSignalsCallback".replace('$', '.');

	public int getInterfaceVersion();

	public void onGreatestScrollPercentageIncreased(int percentage, Bundle extra) throws RemoteException;

	public void onSessionEnded(boolean flag, Bundle extra) throws RemoteException;

	public void onVerticalScrollEvent(boolean flag, Bundle extra) throws RemoteException;
}
