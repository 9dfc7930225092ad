/*
 * Loads each named module's BuildConfig class by reflection and prints one line holding the module
 * name and its four static build constants.
 */
import java.lang.reflect.Field;

/**
 * Prints the app build of each module named on the command line, for example:
 * java -cp target/classes examples/PrintBuildConfig.java cart storeLocator
 */
public class PrintBuildConfig {
  public static void main(String[] args) throws Exception {
    for (String module : args) {
      // Module names are case-sensitive package segments, as in storeLocator; an unknown name
      // throws ClassNotFoundException and ends the run.
      Class<?> config = Class.forName("co.belvirex.app." + module + ".BuildConfig");
      StringBuilder line = new StringBuilder(module);
      for (String name : new String[] {"APPLICATION_ID", "BUILD_TYPE", "FLAVOR", "DEBUG"}) {
        Field field = config.getField(name);
        line.append(' ').append(name).append('=').append(field.get(null));
      }
      System.out.println(line);
    }
  }
}
