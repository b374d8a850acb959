// Stand-in for the toolkit's Reflection library: reads fields of Target.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4j.object.JavaObject;

public class Reflection {
	public Object Target;

	public Object GetField(String name) throws ReflectiveOperationException {
		JavaObject jo = new JavaObject();
		jo.setObject(Target);
		return jo.GetField(name);
	}
}
