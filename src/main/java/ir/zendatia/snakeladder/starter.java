package ir.zendatia.snakeladder;

/**
 * The starter module. It declares no process globals, so there is nothing to set.
 */
public class starter {
public static String  _process_globals() throws Exception{
return "";
}
}
