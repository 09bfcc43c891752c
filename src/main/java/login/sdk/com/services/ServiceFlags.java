package login.sdk.com.services;

/**
 * The heartbeat loop exits at once unless running is set to true before the service starts.
 */
public class ServiceFlags {
	/**
	 * 为 true 时 PollingService 的心跳线程持续运行。
	 */
	public static boolean running = false ;

}
