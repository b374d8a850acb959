/*
 * Holds no process state; its globals routine only returns an empty string.
 */
package ralletia.asianhotgirl;

public class firebasemessaging {
public static String  _process_globals() throws Exception{
return "";
}
}
