// Stand-in for the toolkit's HttpUtils2 service: the jobs need no process globals here.
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service {
	public static String _process_globals() throws Exception {
		return "";
	}
}
