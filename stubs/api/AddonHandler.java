// Stand-in for BTW CE's AddonHandler: only its log.
package api;

public class AddonHandler {
	public static void logMessage(String message) {
		System.out.println(message);
	}
}
