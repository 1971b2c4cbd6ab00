package uni.B6390D5;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "uni.B6390D5";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 207;
  public static final String VERSION_NAME = "2.0.7";
  public static final String OAK = "YOUR_OAK_HERE";
  public static final String UTSVersion = "42363339304435";
}
