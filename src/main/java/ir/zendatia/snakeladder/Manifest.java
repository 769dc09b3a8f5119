/*
 * Exposes one custom permission name as a string constant under permission.
 */
package ir.zendatia.snakeladder;

public final class Manifest
{
	public final static class permission
	{
		public final static String DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION = "ir.zendatia.snakeladder.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
	}
}
