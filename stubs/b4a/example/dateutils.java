// Stand-in for the toolkit's DateUtils module: the app calls only its process globals.
package b4a.example;

public class dateutils {
	public static String _process_globals() throws Exception {
		return "";
	}
}
