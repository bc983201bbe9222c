/*
 * Gives each bindable property name a fixed integer id from 0 to 9; DataBinderMapperImpl turns
 * these ids back into names.
 */
package renrora.co.il;

public class BR {
  public static final int _all = 0;

  public static final int broadcast = 1;

  public static final int confirmPassword = 2;

  public static final int currentSong = 3;

  public static final int email = 4;

  public static final int fullName = 5;

  public static final int item = 6;

  public static final int password = 7;

  public static final int visibility = 8;

  public static final int vm = 9;
}
