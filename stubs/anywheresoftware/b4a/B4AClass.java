// Replacement for the B4A core runtime: the base of class modules, which hold their own BA.
package anywheresoftware.b4a;

public interface B4AClass {
	boolean IsInitialized();

	abstract class ImplB4AClass implements B4AClass {
		protected BA ba;

		public boolean IsInitialized() {
			return ba != null;
		}
	}
}
