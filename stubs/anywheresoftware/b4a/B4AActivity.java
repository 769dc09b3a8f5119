// Replacement for the B4A core runtime: the type of every activity module.
package anywheresoftware.b4a;

public interface B4AActivity {
}
